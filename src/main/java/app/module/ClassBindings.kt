/*
 * Adds a class to a Koin definition's secondary types, for chaining.
 */
package app.module

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition

fun <T> BeanDefinition<T>.bind(clazz: KClass<*>): BeanDefinition<T> {
    secondaryTypes = secondaryTypes + clazz
    return this
}
