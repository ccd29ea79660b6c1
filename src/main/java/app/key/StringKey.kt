/*
 * A Qualifier wrapping a plain string; keys with the same string are equal, and toString returns
 * it.
 */
package app.key

class StringKey(override val value: String) : Qualifier {

    override fun equals(other: Any?): Boolean {
        return this === other || other is StringKey && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
