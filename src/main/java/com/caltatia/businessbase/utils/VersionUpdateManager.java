/*
 * Offers the upgrade dialog when the stored system data flags an update. checkUpdate reads the
 * data from AppPrefs and then needs a FragmentActivity on top to host the dialog. A missing piece
 * ends the call quietly.
 */
package com.caltatia.businessbase.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.caltatia.businessbase.network.bean.system.SystemData;
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment;
import com.caltatia.businessbase.widget.dialog.UpgradeDialog;

/**
 * Offers the upgrade that the system settings announce.
 */
public class VersionUpdateManager {
    /**
     * Created eagerly and holds no state.
     */
    private static final VersionUpdateManager INSTANCE = new VersionUpdateManager();

    public static VersionUpdateManager getInstance() {
        return INSTANCE;
    }

    /** Shows the upgrade dialog on the top screen when the settings offer a newer version. */
    public void checkUpdate() {
        SystemData data = AppPrefs.getSystemData();
        SystemData.UpdateVo updateInfo = data == null ? null : data.getUpdateInfo();
        // An isUpdate of 0 means there is nothing to offer, and any other value goes on.
        if (updateInfo == null || updateInfo.getIsUpdate() == 0) {
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        // This also covers a null top activity, since instanceof is false for null.
        if (!(top instanceof FragmentActivity)) {
            return;
        }
        Bundle bundle = new Bundle();
        // Here the dialog is always offered as optional, never forced.
        bundle.putBoolean("forceUpdate", false);
        BaseDialogFragment.createAndShow((FragmentActivity) top, UpgradeDialog.class, bundle);
    }
}
