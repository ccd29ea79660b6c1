/*
 * Shows dialogs through BaseDialogFragment on whichever FragmentActivity is on top, passing their
 * texts in a Bundle under shared intent_* keys. Each dialog's button listener is bridged to a
 * PermissionDialogCallback by a private adapter. showPermissionDialog first checks runtime
 * permissions and, when all are granted, skips the dialog and calls onConfirm directly. The other
 * two builders always show a dialog, and only createContactMeTipDialog returns it to the caller.
 */
package com.caltatia.businessbase.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.businessbase.widget.dialog.ContactMeTipDialog

object PermissionDialogHelper {

    interface PermissionDialogCallback {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Counts as granted only when no entry reports PERMISSION_DENIED, so an empty array yields
     * true.
     */
    fun hasAllPermissions(mContexts: Context, mPermissions: Array<String>): Boolean {
        return mPermissions.none { permission ->
            isPermissionDenied(mContexts, permission)
        }
    }

    /**
     * The passed activity is used only for the permission check; the dialog is attached to the top
     * activity, so the two may differ.
     */
    fun showPermissionDialog(
        context: FragmentActivity,
        permissions: Array<String>,
        content: String,
        mDialogClickInterface: PermissionDialogCallback
    ) {
        // Example: with two permissions where one is denied, the dialog appears and the caller
        // waits for a button; with both granted, onConfirm runs synchronously and no dialog is
        // created.
        if (!hasAllPermissions(context, permissions)) {
            val bundle = Bundle().apply {
                putString("intent_title", "\u6743\u9650\u7533\u8bf7")
                putString("intent_sub_title", content)
                putString("intent_submit", "\u53bb\u5f00\u542f")
            }

            // The cast fails at runtime when the top activity is not a FragmentActivity.
            val activity = ActivityUtils.getTopActivity() as FragmentActivity
            val dialog = BaseDialogFragment.createAndShow(
                activity,
                CommonDialog::class.java,
                bundle
            ) as CommonDialog
            // Submit maps to onConfirm and cancel to onCancel; confirming does not itself request
            // any permission.
            dialog.setListener(CommonCenterDialogAdapter(mDialogClickInterface))
        } else {
            mDialogClickInterface.onConfirm()
        }
    }

    /**
     * Returns the shown dialog so the caller can keep a reference; with a null callback, button
     * presses notify no one.
     */
    fun createContactMeTipDialog(
        title: String?,
        content: String?,
        submit: String?,
        cancel: String?,
        mDialogClickInterface: PermissionDialogCallback?
    ): ContactMeTipDialog {
        val bundle = Bundle().apply {
            putString("intent_title", title)
            putString("intent_sub_title", content)
            putString("intent_submit", submit)
            putString("intent_cancel", cancel)
            putBoolean("intent_ok_dismiss", true)
        }
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        val dialog = BaseDialogFragment.createAndShow(
            activity,
            ContactMeTipDialog::class.java,
            bundle
        ) as ContactMeTipDialog
        dialog.setOnSubmitListener(ContactMeDialogAdapter(mDialogClickInterface))
        return dialog
    }

    /**
     * Unlike showPermissionDialog, this performs no permission check and takes every text from the
     * caller; the callback may be null.
     */
    fun showCommonCenterDialog(
        title: String?,
        content: String?,
        submit: String?,
        cancel: String?,
        mDialogClickInterface: PermissionDialogCallback?
    ) {
        val bundle = Bundle().apply {
            putString("intent_title", title)
            putString("intent_sub_title", content)
            putString("intent_submit", submit)
            putString("intent_cancel", cancel)
        }

        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        val dialog = BaseDialogFragment.createAndShow(
            activity,
            CommonDialog::class.java,
            bundle
        ) as CommonDialog
        dialog.setListener(CommonCenterSimpleAdapter(mDialogClickInterface))
    }

    /**
     * Compares against PERMISSION_DENIED, so any result other than denied is treated as granted.
     */
    private fun isPermissionDenied(mContexts: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
            PackageManager.PERMISSION_DENIED
    }

    private class ContactMeDialogAdapter(
        private val callback: PermissionDialogCallback?
    ) : ContactMeTipDialog.OnSubmitListener {
        override fun onSubmit() {
            callback?.onCancel()
        }
    }

    private class CommonCenterDialogAdapter(
        private val callback: PermissionDialogCallback?
    ) : CommonDialog.ButtonClickListener {
        override fun onSubmit() {
            callback?.onConfirm()
        }

        override fun onCancel() {
            // Run the dialog's default cancel handling before notifying the caller
            super.onCancel()
            callback?.onCancel()
        }
    }

    /**
     * Differs from CommonCenterDialogAdapter only in not running the listener's default onCancel
     * before notifying the callback.
     */
    private class CommonCenterSimpleAdapter(
        private val callback: PermissionDialogCallback?
    ) : CommonDialog.ButtonClickListener {
        override fun onSubmit() {
            callback?.onConfirm()
        }

        override fun onCancel() {
            callback?.onCancel()
        }
    }
}
