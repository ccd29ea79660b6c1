/*
 * A Qualifier keyed by a Kotlin class, with the class's JVM name as its value; equality and
 * hashing follow the class itself.
 */
package app.key

import app.reflect.getFullName
import kotlin.reflect.KClass

class ClassKey(private val type: KClass<*>) : Qualifier {

    override val value: String = type.getFullName()

    override fun equals(other: Any?): Boolean {
        return this === other || other is ClassKey && type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "q:'$value'"
    }
}
