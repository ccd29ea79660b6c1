/*
 * Memoizes JVM class names in a concurrent map; a miss computes the name and stores it.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getFullName(): String = cache[this] ?: saveCache()

fun KClass<*>.saveCache(): String {
    return java.name.also { cache[this] = it }
}
