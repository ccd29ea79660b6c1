/*
 * Copies a user id through ClipboardUtils under Robolectric, then reads the first item of the
 * system ClipboardManager's primary clip, checking both the returned success flag and the stored
 * text.
 */
package com.caltatia.businessbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipboardUtilsTest {
    @Test
    public void copiesAUserIdToTheClipboard() {
        Context context = RuntimeEnvironment.getApplication();

        assertTrue(ClipboardUtils.copyToClipboard(context, "1000123"));

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1000123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
