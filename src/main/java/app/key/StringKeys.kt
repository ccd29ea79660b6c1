/*
 * Shorthand that wraps a name in a StringKey qualifier.
 */
package app.key

fun of(name: String) = StringKey(name)
