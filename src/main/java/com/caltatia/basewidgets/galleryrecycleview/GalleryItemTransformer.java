package com.caltatia.basewidgets.galleryrecycleview;

import android.view.View;

/** Shrinks the gallery items away from the centre: full size when centred, 80% one item off. */
public class GalleryItemTransformer implements GalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        float scale = 1f - 0.2f * Math.abs(fraction);
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
