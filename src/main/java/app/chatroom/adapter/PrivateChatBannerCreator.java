/*
 * Builds and binds one banner page. createView inflates item_private_chat_banner and keeps its
 * image view in a field, and bind then loads the cover into that view, so createView must run
 * first on the same instance, which serves a single view.
 */
package app.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltatia.basewidgets.RoundImageView;
import com.caltatia.businessbase.network.bean.account.BannerInfo;
import com.caltatia.modulechatroom.R;

import app.banner.BannerClickHandler;
import app.view.ViewBinder;

/**
 * banner 图
 */
public class PrivateChatBannerCreator implements ViewBinder<BannerInfo> {
    private RoundImageView bannerView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_private_chat_banner, null);
        bannerView = view.findViewById(R.id.iv_banner);
        return view;
    }

    @Override
    public void bind(Context context, int position, BannerInfo item) {
        ((RequestBuilder) Glide.with(context).load(item.getCoverSrc()).placeholder(R.mipmap.icon_default_photo)).into(bannerView);
        // The listener is replaced on every bind, so a tap always sends the item from the latest
        // bind, with an empty string as the second argument.
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerClickHandler.handleClick(item,"");
            }
        });
    }
}
