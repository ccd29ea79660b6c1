/*
 * Declares a package-private class that has no fields or methods.
 */
package freemarker.template;

class OooO0o_2 {
}
