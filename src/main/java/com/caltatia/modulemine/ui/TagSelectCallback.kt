/*
 * Turns a tag picked in TagPickerDialog into an EditProfileRequest holding only voiceId and
 * submits it through the activity.
 */
package com.caltatia.modulemine.ui

import com.caltatia.businessbase.network.bean.account.Tag
import com.caltatia.businessbase.network.bean.mine.EditProfileRequest
import com.caltatia.businessbase.widget.dialog.TagPickerDialog

class TagSelectCallback(private val activity: EditUserInfoActivity) :
    TagPickerDialog.OnTagSelectedListener {
    override fun onTagSelected(tag: Tag?) {
        val request = EditProfileRequest()
        // A null tag submits voiceId 0.
        request.voiceId = tag?.id ?: 0
        activity.submitProfileRequest(request)
    }
}
