/*
 * When the tag list arrives, opens a TagPickerDialog with the list, the current voice tag to
 * preselect and the type 22. It wires the picker to TagSelectCallback so that a choice is sent
 * back as a profile edit.
 */
package com.caltatia.modulemine.ui

import android.os.Bundle
import com.caltatia.businessbase.network.bean.account.Tag
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.TagPickerDialog

class TagListObserver(private val activity: EditUserInfoActivity) :
    IStateObserver<ArrayList<Tag>>(null) {
    override fun onDataChange(data: ArrayList<Tag>?) {
        super.onDataChange(data)
        val args = Bundle()
        val userInfo = activity.userInfo
        // Preselects the user's voice tag. If there is no user info, 0 is passed.
        args.putInt("common_key", userInfo?.voiceTagId ?: 0)
        args.putInt("type", 22)
        // The whole list is stored under the key "Tag", and a null list is stored as null.
        args.putSerializable("Tag", data)
        (BaseDialogFragment.createAndShow(
            activity,
            TagPickerDialog::class.java,
            args
        ) as TagPickerDialog).setListener(
            TagSelectCallback(activity)
        )
    }
}
