/*
 * Serves a fixed set of banner pages to a ViewPager. The constructor builds one BannerLayout per
 * entity up front and binds each one to the owning BannerView. The pager then adds and removes
 * those same views by position and never creates new ones. layouts is package-visible so
 * BannerView can read each page's entity and play state.
 */
package com.caltatia.businessbase.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import banner.model.BannerClickListener;
import banner.model.BannerEntity;

public class BannerPagerAdapter extends PagerAdapter {
    private List<BannerEntity> entities = new ArrayList<>();
    private BannerClickListener clickListener;
    private Context context;
    private final BannerView bannerView;
    List<BannerLayout> layouts = new ArrayList<>();

    public BannerPagerAdapter(Context context, List<BannerEntity> infos, BannerView bannerView) {
        this.context = context;
        // Keeps the caller's list itself; BannerView passes its padded loop list, so the pages
        // include the two edge copies.
        this.entities = infos;
        this.bannerView = bannerView;
        createLayouts();
    }

    private void createLayouts() {
        for (BannerEntity info : entities) {
            BannerLayout layout = new BannerLayout(context);
            layout.bindEntity(info, bannerView);
            layouts.add(layout);
        }
    }

    public void setClickListener(BannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(layouts.get(position));
    }

    @Override
    public int getCount() {
        return layouts.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final BannerLayout layout = layouts.get(position);
        // The listener reads clickListener at click time, so a listener set after the page was
        // added still fires. The reported index is position - 1, so with the loop list the first
        // real page is reported as 0.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onBannerClick(position - 1, layout);
                }
            }
        });

        // Inserted at index 0 of the container. The same prebuilt view is returned as the key,
        // which isViewFromObject matches by identity.
        container.addView(layout, 0);
        return layouts.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
