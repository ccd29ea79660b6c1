// Stand-in for Geetest OneLogin (com.geetest.onelogin, not served): the look of the auth page, built by the app.
// Only what the stand-in's auth page shows is kept; sizes are dp/sp, colours ARGB ints.
package com.geetest.onelogin.config;

import android.graphics.Typeface;

public class OneLoginThemeConfig {
    final Builder b;

    private OneLoginThemeConfig(Builder b) {
        this.b = b;
    }

    public int getStatusBarColor() { return b.statusBarColor; }
    public String getAuthBGImgPath() { return b.authBGImgPath; }
    public String getLogoImgPath() { return b.logoImgPath; }
    public boolean isLogoHidden() { return b.logoHidden; }
    public String getLogBtnImgPath() { return b.logBtnImgPath; }
    public String getLogBtnUncheckedImgPath() { return b.logBtnUncheckedImgPath; }
    public String getSwitchImgPath() { return b.switchImgPath; }
    public String getCheckBoxUncheckedImgPath() { return b.checkBoxUncheckedImgPath; }
    public String getCheckBoxCheckedImgPath() { return b.checkBoxCheckedImgPath; }
    public String getPrivacyUnCheckedToastText() { return b.privacyUnCheckedToastText; }
    public String getLogBtnText() { return b.logBtnText; }
    public int getLogBtnTextColor() { return b.logBtnTextColor; }
    public int getLogBtnTextSize() { return b.logBtnTextSize; }
    public int getNumberColor() { return b.numberColor; }
    public int getNumberSize() { return b.numberSize; }
    public Typeface getNumberTypeface() { return b.numberTypeface; }
    public String getSwitchText() { return b.switchText; }
    public int getSwitchColor() { return b.switchColor; }
    public int getSwitchSize() { return b.switchSize; }
    public boolean isSwitchHidden() { return b.switchHidden; }
    public int getSloganColor() { return b.sloganColor; }
    public int getSloganSize() { return b.sloganSize; }
    public boolean isPrivacyDefaultChecked() { return b.privacyDefaultChecked; }
    public int getClauseBaseColor() { return b.clauseBaseColor; }
    public int getClauseColor() { return b.clauseColor; }
    public int getClauseSize() { return b.clauseSize; }
    public String[] getClauseStrings() { return b.clauseStrings; }
    public boolean isAddFrenchQuotes() { return b.addFrenchQuotes; }
    public boolean isBlockBackPressed() { return b.blockBackPressed; }

    public static class Builder {
        int statusBarColor;
        String authBGImgPath;
        String logoImgPath;
        boolean logoHidden;
        String logBtnImgPath;
        String logBtnUncheckedImgPath;
        String switchImgPath;
        String checkBoxUncheckedImgPath;
        String checkBoxCheckedImgPath;
        String privacyUnCheckedToastText = "";
        String logBtnText = "";
        int logBtnTextColor = 0xFFFFFFFF;
        int logBtnTextSize = 16;
        int numberColor = 0xFF000000;
        int numberSize = 22;
        Typeface numberTypeface = Typeface.DEFAULT;
        String switchText = "";
        int switchColor = 0xFF000000;
        int switchSize = 14;
        boolean switchHidden;
        int sloganColor = 0xFF888888;
        int sloganSize = 12;
        boolean privacyDefaultChecked;
        int clauseBaseColor = 0xFF888888;
        int clauseColor = 0xFF000000;
        int clauseSize = 10;
        String[] clauseStrings = new String[0];
        boolean addFrenchQuotes;
        boolean blockBackPressed;

        /**
         * Keeps only the colour; style and lightColor are ignored here, while the SDK also applies
         * them to the status bar.
         */
        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean lightColor) {
            statusBarColor = color;
            return this;
        }

        /**
         * Every argument is ignored in this stub, so the page's title bar keeps a fixed 48dp
         * height and no colour of its own; the SDK applies them.
         */
        public Builder setAuthNavLayout(int color, int height, boolean translucent, boolean hidden) {
            return this;
        }

        public Builder setPrivacyUnCheckedToastText(String text) {
            privacyUnCheckedToastText = text;
            return this;
        }

        public Builder setAuthBGImgPath(String drawableName) {
            authBGImgPath = drawableName;
            return this;
        }

        /**
         * Size and offsets are ignored here (the page draws an 80dp logo in its column), while the
         * SDK sizes and places the logo with them.
         */
        public Builder setLogoImgView(String drawableName, int width, int height, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            logoImgPath = drawableName;
            logoHidden = hidden;
            return this;
        }

        public Builder setAuthNavReturnImgView(String drawableName, int width, int height, boolean hidden, int offsetX) {
            return this;
        }

        /**
         * Only the two images are kept; the stub page fixes the button at 305 by 50 dp and ignores
         * the offsets, unlike the SDK.
         */
        public Builder setLogBtnLayout(String checkedDrawable, String uncheckedDrawable, int width, int height, int offsetY, int offsetBottomY, int offsetX) {
            logBtnImgPath = checkedDrawable;
            logBtnUncheckedImgPath = uncheckedDrawable;
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            logBtnText = text;
            logBtnTextColor = color;
            logBtnTextSize = size;
            return this;
        }

        public Builder setLogBtnLoadingView(String drawableName, int width, int height, int offsetRight) {
            return this;
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            numberColor = color;
            numberSize = size;
            return this;
        }

        public Builder setNumberViewTypeface(Typeface typeface) {
            numberTypeface = typeface;
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            switchText = text;
            switchColor = color;
            switchSize = size;
            switchHidden = hidden;
            return this;
        }

        public Builder setSwitchViewLayout(String drawableName, int width, int height) {
            switchImgPath = drawableName;
            return this;
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            sloganColor = color;
            sloganSize = size;
            return this;
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX, boolean gravityCenter) {
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedDrawable, String checkedDrawable, boolean defaultChecked, int width, int height, int offsetY) {
            checkBoxUncheckedImgPath = uncheckedDrawable;
            checkBoxCheckedImgPath = checkedDrawable;
            privacyDefaultChecked = defaultChecked;
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            clauseBaseColor = baseColor;
            this.clauseColor = clauseColor;
            clauseSize = size;
            return this;
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) {
            return this;
        }

        /** Three clauses, each as (text before, clause name, clause url, text after); an empty name is no clause. */
        public Builder setPrivacyClauseTextStrings(String... strings) {
            clauseStrings = strings;
            return this;
        }

        public Builder setPrivacyAddFrenchQuotes(boolean add) {
            addFrenchQuotes = add;
            return this;
        }

        public Builder setProtocolShakeStyle(ProtocolShakeStyle style) {
            return this;
        }

        /**
         * blockBackButton is ignored here, so the page's back image still closes it, unlike the
         * SDK, which blocks that button as well.
         */
        public Builder setBlockReturnEvent(boolean blockBackKey, boolean blockBackButton) {
            blockBackPressed = blockBackKey;
            return this;
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig(this);
        }
    }
}
