/*
 * Contract for keys whose identity is exposed as a string.
 */
package app.key

interface Qualifier {
    val value: String
}
