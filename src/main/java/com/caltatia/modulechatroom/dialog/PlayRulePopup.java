/*
 * Shows a chat room's play rules in a full-width popup whose height fits its content, tied to an
 * activity. The constructor inflates the layout and looks up the rule text view. setRule fills
 * that view, and showAtLocation sets the host window to full opacity before the popup appears.
 */
package com.caltatia.modulechatroom.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caltatia.modulechatroom.R;

/**
 * 聊天室玩法规则
 */

public class PlayRulePopup extends PopupWindow {
    private Activity activity;//上下文

    protected Window window;//根据上下文得到的window

    public PlayRulePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        window = activity.getWindow();

        View view= LayoutInflater.from(activity).inflate(R.layout.popup_chat_room_play_rule, null);
        setContentView(view);
        ruleText = view.findViewById(R.id.tv_room_rule);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    private final TextView ruleText;

    public void setRule(String rule){
        // A null or empty rule shows the room_play_rule_empty_tips string instead, so the text
        // view is never left blank.
        ruleText.setText(TextUtils.isEmpty(rule) ? activity.getString(R.string.room_play_rule_empty_tips) : rule);
    }



    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Sets the activity window's alpha to 1 on every show, so the window behind the popup is
        // drawn fully opaque.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1f;
        window.setAttributes(wl);
        super.showAtLocation(parent, gravity, x, y);
    }



}
