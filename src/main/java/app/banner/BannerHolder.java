/*
 * Binds a BannerInfo to an inflated banner item: createView inflates the layout and keeps its
 * ImageView, and bind loads the item's cover into that view with Glide, showing a default photo
 * until it arrives, and routes taps to BannerClickHandler with an empty second argument.
 * createView must run before bind, which uses the kept view.
 */
package app.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caltatia.businessbase.R;
import com.caltatia.businessbase.network.bean.account.BannerInfo;

import app.view.ViewBinder;

public class BannerHolder implements ViewBinder<BannerInfo> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        View bannerView = LayoutInflater.from(context).inflate(R.layout.item_chat_list_banner, null);
        imageView = bannerView.findViewById(R.id.iv_banner);
        return bannerView;
    }

    @Override
    public void bind(Context context, int position, BannerInfo item) {
        Glide.with(context).load(item.getCoverSrc()).placeholder(R.mipmap.icon_default_photo).into(imageView);
        // A new listener replaces the old one on each bind, so a reused view reports the item
        // bound last.
        imageView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                BannerClickHandler.handleClick(item,"");
            }
        });
    }
}
