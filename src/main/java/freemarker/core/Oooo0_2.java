/*
 * Declares a final class that implements o0OoOo0_2 and adds no members of its own.
 */
package freemarker.core;

final class Oooo0_2 implements o0OoOo0_2 {
}
