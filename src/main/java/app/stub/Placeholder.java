/*
 * Final class that declares no fields, constructors or methods.
 */
package app.stub;

public final class Placeholder {}
