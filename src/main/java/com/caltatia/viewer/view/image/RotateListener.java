/*
 * Receives each rotation step in degrees and the midpoint of the two pointers.
 */
package com.caltatia.viewer.view.image;

interface RotateListener {

    void onRotate(float angle,float dx,float dy);
}
