// Stand-in for RongCloud IMKit io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji (the IM kit is not
// served): the kit swaps emoji for its own images; here the platform draws them, so the text is returned as is.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.text.SpannableStringBuilder;

public class AndroidEmoji {
    public static CharSequence ensure(String input) {
        return input == null ? new SpannableStringBuilder("") : new SpannableStringBuilder(input);
    }
}
