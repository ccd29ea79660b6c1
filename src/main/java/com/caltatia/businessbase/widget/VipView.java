/*
 * Shows a single membership badge icon inflated from a layout. It picks one of twenty images from
 * the member's rank and whether the membership is current. Every constructor ends in initView, so
 * the icon view exists before setVipLevel can be called.
 */
package com.caltatia.businessbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.network.bean.account.UserVip;

/**
 * 类描述：用户身份
 */
public class VipView extends LinearLayout {

    private View rootView;
    private Context context;
    private ImageView vipIcon;

    public VipView(Context context) {
        // Passes null attributes, but still reaches initView through the constructor chain.
        this(context, null);
    }

    /**
     * Inflates into this LinearLayout itself with attach set to true, so the badge layout becomes
     * a child of this view.
     */
    private void initView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_vip, this, true);
        vipIcon = rootView.findViewById(R.id.iv_vip_icon);
    }

    public void setVipLevel(UserVip userVip) {
        // A null userVip throws NullPointerException here. Type 0 selects the expired image for
        // the rank and any other type selects the valid one, so rank 3 with type 1 shows
        // icon_vip_valid_3.
        int type = userVip.getType();
        int level = userVip.getRank();
        // Ranks outside 1 to 10 fall to default and leave the icon that was shown before
        // untouched.
        switch (level) {
            case 1:
                vipIcon.setImageResource(type == 0 ? R.mipmap.icon_vip_expired_1 : R.mipmap.icon_vip_valid_1);
                break;
            case 2:
                vipIcon.setImageResource(type == 0 ? R.mipmap.icon_vip_expired_2 : R.mipmap.icon_vip_valid_2);
                break;
            case 3:
                vipIcon.setImageResource(type == 0 ? R.mipmap.icon_vip_expired_3 : R.mipmap.icon_vip_valid_3);
                break;
            case 4:
                vipIcon.setImageResource(type == 0 ? R.mipmap.icon_vip_expired_4 : R.mipmap.icon_vip_valid_4);
                break;
            case 5:
                vipIcon.setImageResource(type == 0 ? R.mipmap.icon_vip_expired_5 : R.mipmap.icon_vip_valid_5);
                break;
            case 6:
                vipIcon.setImageResource(type == 0 ? R.mipmap.icon_vip_expired_6 : R.mipmap.icon_vip_valid_6);
                break;
            case 7:
                vipIcon.setImageResource(type == 0 ? R.mipmap.icon_vip_expired_7 : R.mipmap.icon_vip_valid_7);
                break;
            case 8:
                vipIcon.setImageResource(type == 0 ? R.mipmap.icon_vip_expired_8 : R.mipmap.icon_vip_valid_8);
                break;
            case 9:
                vipIcon.setImageResource(type == 0 ? R.mipmap.icon_vip_expired_9 : R.mipmap.icon_vip_valid_9);
                break;
            case 10:
                vipIcon.setImageResource(type == 0 ? R.mipmap.icon_vip_expired_10 : R.mipmap.icon_vip_valid_10);
                break;
            default:
                break;
        }
    }

    public VipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs after the superclass constructor, so the inflated children are added to a
        // fully built layout.
        initView(context);
    }
}
