/*
 * Shows a dialog for a photo at a given position and tells a caller-set listener whether the user
 * picked change or delete. initViews reads the position from the fragment arguments and makes the
 * dialog the click handler. onClick maps the clicked view id to onChange or onDelete, then
 * dismisses.
 */
package com.caltatia.businessbase.widget.dialog

import android.view.View
import app.databinding.DialogDeleteOrChangePhotoBinding
import com.caltatia.businessbase.R

class DeleteOrChangePhotoDialog : BaseDialog<DialogDeleteOrChangePhotoBinding>(), View.OnClickListener {

    companion object {

    }

    private var position = 0
    private var listener: DeleteOrChangeListener? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_or_change_photo
    }

    override fun initViews() {
        // Falls back to -1 when the arguments hold no position; requireArguments throws if no
        // arguments bundle was set at all.
        position = requireArguments().getInt("position", -1)
        binding?.apply {
            changeText.setOnClickListener(this@DeleteOrChangePhotoDialog)
            deleteText.setOnClickListener(this@DeleteOrChangePhotoDialog)
        }
    }

    fun setListener(onDeleteOrChangeListener: DeleteOrChangeListener?) {
        listener = onDeleteOrChangeListener
    }

    interface DeleteOrChangeListener {
        fun onDelete(position: Int)

        fun onChange(position: Int)
    }
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_change -> {
                // With no listener set, nothing is reported and the dialog stays open on this
                // click.
                listener?.apply {
                    onChange(position)
                    dismiss()
                }
            }
            R.id.tv_delete -> {
                listener?.apply {
                    onDelete(position)
                    dismiss()
                }
            }
        }
    }
}
