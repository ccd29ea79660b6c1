// Stand-in for RongCloud IMKit's image engine (the IM kit is not served): loads portraits with Glide.
package io.rong.imkit.config;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imlib.model.Conversation;

public class KitImageEngine {
    public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadConversationPortrait(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
