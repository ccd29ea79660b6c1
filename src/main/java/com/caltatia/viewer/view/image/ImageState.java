/*
 * Holds a snapshot of one image's state: its on-screen rectangle, the start and end rectangles of
 * an animation, its bounds, a focus point, its scale, its rotation and its scale type. The
 * constructor copies each RectF and PointF into its own fields, so later changes to the caller's
 * objects do not alter the snapshot.
 */
package com.caltatia.viewer.view.image;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * 具体图片的状态
 */
public class ImageState {

    RectF rect=new RectF();//屏幕上显示的矩阵
    RectF startRect=new RectF();//开始动画的矩阵
    RectF endRect=new RectF();//结束动画的矩阵
    RectF boundsRect=new RectF();//图片边界矩阵
    PointF focusPoint=new PointF();
    float scale;//相对原图的缩放比例
    float rotation;//旋转的角度
    ImageView.ScaleType scaleType;

    public ImageState(RectF rect, RectF startRect, RectF endRect, RectF boundsRect,
        PointF focusPoint,float scale,
        float rotation,
        ImageView.ScaleType scaleType) {
        this.rect.set(rect);
        this.startRect.set(startRect);
        this.endRect.set(endRect);
        this.scale = scale;
        this.scaleType = scaleType;
        this.rotation = rotation;
        this.boundsRect.set(boundsRect);
        this.focusPoint.set(focusPoint);
    }

}
