// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (library not served by Maven Central).
package me.jessyan.autosize.internal;

/** A screen that picks its own design size: the base side and its size in dp. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
