/*
 * Turns two-finger touch events into rotation steps. A pointer down or up event with exactly two
 * pointers sets the baseline slope between pointers 0 and 1. Each later move converts the old and
 * new slopes to angles with atan and reports their difference and the midpoint. The new slope then
 * becomes the baseline.
 */
package com.caltatia.viewer.view.image;

import android.view.MotionEvent;

    public class RotateGestureDetector {

        private float prevAngle;
        private float currAngle;

        private float x0, y0;
        private float x1, y1;

        private RotateListener listener;

        public RotateGestureDetector(RotateListener listener){
            this.listener=listener;
        }

        private float calculateAngle(MotionEvent event) {
            x0 = event.getX(0);
            y0 = event.getY(0);
            x1 = event.getX(1);
            y1 = event.getY(1);
            // This returns a slope, not an angle, so direction is known only modulo 180°; a
            // vertical pair gives an infinite slope, which atan maps to ±90°.
            return (y1 - y0) / (x1 - x0);
        }

        public void onTouchEvent(MotionEvent event) {

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    if (event.getPointerCount() == 2) {
                        prevAngle = calculateAngle(event);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() > 1) {
                        currAngle = calculateAngle(event);
                        double delta_deg = Math.toDegrees(Math.atan(currAngle)) - Math.toDegrees(Math.atan(prevAngle));
                        //阈值
                        if(Math.abs(delta_deg) <= 120.0f){
                            listener.onRotate((float) delta_deg, (x1 + x0) / 2f, (y1 + y0) / 2f);
                        }
                        prevAngle = currAngle;
                    }
                    break;
            }
        }
    }
