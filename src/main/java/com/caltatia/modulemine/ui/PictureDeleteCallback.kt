/*
 * Confirming the dialog deletes the picture at the stored list position by its picId; cancelling
 * does nothing.
 */
package com.caltatia.modulemine.ui

import com.caltatia.businessbase.network.bean.mine.UserPicture
import com.caltatia.businessbase.widget.dialog.CommonDialog

class PictureDeleteCallback(
    private val activity: EditUserInfoActivity,
    private val position: Int,
    private val picture: UserPicture,
) : CommonDialog.ButtonClickListener {

    override fun onSubmit() {
        activity.deletePicture(position, picture.picId)
    }

    override fun onCancel() {}

}
