// Stand-in for Geetest OneLogin (com.geetest.onelogin, not served): callbacks of a token request and of its auth page.
package com.geetest.onelogin.listener;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.geetest.onelogin.view.GTContainerWithLifecycle;
import com.geetest.onelogin.view.GTGifView;
import com.geetest.onelogin.view.GTVideoView;
import com.geetest.onelogin.view.LoadingImageView;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    /** The result of the token request: status 200 with process_id, token, authcode, operator; else errorCode. */
    public abstract void onResult(JSONObject jsonObject);

    public void actionAfterStartActivityCalled() {
    }

    public void onBackButtonClick() {
    }

    public void onSwitchButtonClick() {
    }

    public void onPrivacyCheckBoxClick(boolean isChecked) {
    }

    public void onAuthActivityViewInit(TextView tvTitle, TextView tvNumber, TextView tvSwitchAccount,
                                       TextView tvLogin, TextView tvSlogan, TextView tvPrivacy,
                                       CheckBox checkBox, RelativeLayout rvCheckBox, RelativeLayout rvTitle,
                                       RelativeLayout rvSecondRoot, RelativeLayout rvMainLayout, LinearLayout lvPrivacy,
                                       RelativeLayout rvLogin, RelativeLayout rvSwitchAccount, ImageView ivBack,
                                       ImageView ivLogo, LoadingImageView ivLoading,
                                       GTGifView gifLoading, GTContainerWithLifecycle bgContainer, GTVideoView vdoViBackground,
                                       ImageView imageBackground, FrameLayout flRoot) {
    }
}
