/*
 * Defines ALL as 0, the key mapped to "_all" in InnerBrLookup.
 */
package com.caltatia.moduleplaymate;

public class BrIds {
  public static final int ALL = 0;
}
