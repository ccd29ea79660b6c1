// Stand-in for Geetest OneLogin (com.geetest.onelogin, not served): the auth page that shows the device's
// masked number, the agreement checkbox, the login button and the "other number" switch, on the theme's images.
package com.geetest.onelogin;

import android.app.Activity;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.view.GTContainerWithLifecycle;
import com.geetest.onelogin.view.LoadingImageView;

public class OneLoginAuthActivity extends Activity {
    private OneLoginHelper helper;
    private OneLoginThemeConfig config;
    private AbstractOneLoginListener listener;
    private CheckBox checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = OneLoginHelper.with();
        config = helper.themeConfig();
        listener = helper.listener();
        if (config == null || listener == null) {
            finish();
            return;
        }
        helper.attach(this);
        if (config.getStatusBarColor() != 0) {
            getWindow().setStatusBarColor(config.getStatusBarColor());
        }

        FrameLayout flRoot = new FrameLayout(this);
        GTContainerWithLifecycle bgContainer = new GTContainerWithLifecycle(this);
        ImageView imageBackground = new ImageView(this);
        imageBackground.setScaleType(ImageView.ScaleType.FIT_XY);
        imageBackground.setImageResource(drawable(config.getAuthBGImgPath()));
        bgContainer.addView(imageBackground, new FrameLayout.LayoutParams(-1, -1));
        flRoot.addView(bgContainer, new FrameLayout.LayoutParams(-1, -1));

        RelativeLayout rvMainLayout = new RelativeLayout(this);
        flRoot.addView(rvMainLayout);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        rvMainLayout.addView(column, new RelativeLayout.LayoutParams(-1, -1));

        RelativeLayout rvTitle = new RelativeLayout(this);
        ImageView ivBack = new ImageView(this);
        TextView tvTitle = new TextView(this);
        rvTitle.addView(ivBack, new RelativeLayout.LayoutParams(dp(40), dp(40)));
        rvTitle.addView(tvTitle);
        column.addView(rvTitle, new LinearLayout.LayoutParams(-1, dp(48)));

        RelativeLayout rvSecondRoot = new RelativeLayout(this);
        column.addView(rvSecondRoot);
        ImageView ivLogo = new ImageView(this);
        ivLogo.setImageResource(drawable(config.getLogoImgPath()));
        ivLogo.setVisibility(config.isLogoHidden() ? View.GONE : View.VISIBLE);
        column.addView(ivLogo, new LinearLayout.LayoutParams(dp(80), dp(80)));

        TextView tvNumber = text(helper.maskedNumber(), config.getNumberColor(), config.getNumberSize());
        tvNumber.setTypeface(config.getNumberTypeface());
        tvNumber.setGravity(Gravity.CENTER);
        column.addView(tvNumber);
        TextView tvSlogan = text(sloganOf(helper.operator()), config.getSloganColor(), config.getSloganSize());
        tvSlogan.setGravity(Gravity.CENTER);
        column.addView(tvSlogan);

        RelativeLayout rvLogin = new RelativeLayout(this);
        TextView tvLogin = text(config.getLogBtnText(), config.getLogBtnTextColor(), config.getLogBtnTextSize());
        tvLogin.setGravity(Gravity.CENTER);
        rvLogin.addView(tvLogin, new RelativeLayout.LayoutParams(-1, -1));
        LoadingImageView ivLoading = new LoadingImageView(this);
        ivLoading.setVisibility(View.GONE);
        rvLogin.addView(ivLoading);
        column.addView(rvLogin, new LinearLayout.LayoutParams(dp(305), dp(50)));

        RelativeLayout rvSwitchAccount = new RelativeLayout(this);
        TextView tvSwitchAccount = text(config.getSwitchText(), config.getSwitchColor(), config.getSwitchSize());
        tvSwitchAccount.setGravity(Gravity.CENTER);
        rvSwitchAccount.addView(tvSwitchAccount, new RelativeLayout.LayoutParams(-1, -1));
        rvSwitchAccount.setBackgroundResource(drawable(config.getSwitchImgPath()));
        rvSwitchAccount.setVisibility(config.isSwitchHidden() ? View.GONE : View.VISIBLE);
        column.addView(rvSwitchAccount, new LinearLayout.LayoutParams(dp(305), dp(50)));

        LinearLayout lvPrivacy = new LinearLayout(this);
        lvPrivacy.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout rvCheckBox = new RelativeLayout(this);
        checkBox = new CheckBox(this);
        int checkedBox = drawable(config.getCheckBoxCheckedImgPath()), uncheckedBox = drawable(config.getCheckBoxUncheckedImgPath());
        if (checkedBox != 0 && uncheckedBox != 0) { // the theme's box images, ticked and not
            StateListDrawable box = new StateListDrawable();
            box.addState(new int[]{android.R.attr.state_checked}, getDrawable(checkedBox));
            box.addState(new int[0], getDrawable(uncheckedBox));
            checkBox.setButtonDrawable(box);
        }
        checkBox.setChecked(helper.isPrivacyChecked());
        logBtnImage(rvLogin);
        rvCheckBox.addView(checkBox);
        lvPrivacy.addView(rvCheckBox);
        TextView tvPrivacy = text(clauseText(), config.getClauseBaseColor(), config.getClauseSize());
        lvPrivacy.addView(tvPrivacy);
        column.addView(lvPrivacy);
        setContentView(flRoot);

        ivBack.setOnClickListener(v -> {
            listener.onBackButtonClick();
            finish();
        });
        checkBox.setOnCheckedChangeListener((b, checked) -> {
            helper.setPrivacyChecked(checked);
            listener.onPrivacyCheckBoxClick(checked);
            logBtnImage(rvLogin);
        });
        // Unlike the SDK, which shakes the agreement line as configured and, once it is ticked,
        // shows the loading view while it asks the carrier for a token, this stub only toasts when
        // unticked and otherwise calls onResult at once with ivLoading left hidden.
        rvLogin.setOnClickListener(v -> {
            if (!checkBox.isChecked()) {
                Toast.makeText(this, config.getPrivacyUnCheckedToastText(), Toast.LENGTH_SHORT).show();
                return;
            }
            listener.onResult(helper.tokenResult());
        });
        rvSwitchAccount.setOnClickListener(v -> listener.onSwitchButtonClick());

        listener.onAuthActivityViewInit(tvTitle, tvNumber, tvSwitchAccount, tvLogin, tvSlogan, tvPrivacy,
                checkBox, rvCheckBox, rvTitle, rvSecondRoot, rvMainLayout, lvPrivacy, rvLogin, rvSwitchAccount,
                ivBack, ivLogo, ivLoading, null, bgContainer, null, imageBackground, flRoot);
    }

    @Override
    public void onBackPressed() {
        if (config != null && config.isBlockBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /** The login button's image: the theme's checked one once the agreement is ticked, else its unchecked one. */
    private void logBtnImage(View rvLogin) {
        rvLogin.setBackgroundResource(drawable(checkBox.isChecked() ? config.getLogBtnImgPath() : config.getLogBtnUncheckedImgPath()));
    }

    /** A drawable the theme names, looked up in the app's resources (0, no image, when it names none). */
    private int drawable(String name) {
        return name == null ? 0 : getResources().getIdentifier(name, "drawable", getPackageName());
    }

    /**
     * The clauses come out as plain text: the url at s[i + 2] and the theme's clause colour are
     * never used, while the SDK shows each clause name as a link to its page.
     */
    private String clauseText() {
        String[] s = config.getClauseStrings();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 3 < s.length; i += 4) {
            sb.append(s[i]);
            if (i == 0) {
                sb.append(quote(operatorClause(helper.operator())));
            }
            if (!s[i + 1].isEmpty()) {
                sb.append(quote(s[i + 1]));
            }
            sb.append(s[i + 3]);
        }
        return sb.toString();
    }

    private String quote(String name) {
        return config.isAddFrenchQuotes() ? "《" + name + "》" : name;
    }

    private static String operatorClause(String operator) {
        switch (operator) {
            case "CU":
                return "联通统一认证服务条款";
            case "CT":
                return "天翼账号服务与隐私协议";
            default:
                return "中国移动认证服务条款";
        }
    }

    private static String sloganOf(String operator) {
        switch (operator) {
            case "CU":
                return "中国联通提供认证服务";
            case "CT":
                return "天翼账号提供认证服务";
            default:
                return "中国移动提供认证服务";
        }
    }

    private TextView text(String s, int color, int sizeSp) {
        TextView tv = new TextView(this);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return tv;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
