/*
 * Shows a wheel of tag names passed in as a serialized list and reports the chosen Tag to a
 * listener. The type argument picks the header text, the preselected id picks the starting wheel
 * row, and wheel scrolls update selectedIndex, which the sure button reads to look up the tag in
 * the same list.
 */
package com.caltatia.businessbase.widget.dialog

import android.view.View
import com.contrarywind.view.WheelView
import com.caltatia.businessbase.R
import com.caltatia.businessbase.network.bean.account.Tag
import app.databinding.CommonItemBinding

class TagPickerDialog : BaseDialog<CommonItemBinding>() {
    /**
     * Tag id to preselect, not a wheel index; 0 when the argument is absent.
     */
    private var selectedId: Int = 0
    /**
     * Index into both names and tagList, which are filled in the same order.
     */
    private var selectedIndex: Int = 0
    private var listener: OnTagSelectedListener? = null
    private var type: Int = 0
    private val names: MutableList<String> = ArrayList()
    private var tagList: ArrayList<Tag>? = ArrayList()

    override fun initViews() {
        if (arguments != null) {
            selectedId = requireArguments().getInt("common_key")
            type = requireArguments().getInt("type")
            tagList= requireArguments().getSerializable("Tag") as ArrayList<Tag>?
        }
        binding?.run {
            val wheelView = wheelView
            wheelView.setCyclic(false)
            // Types without a case leave the header as the layout sets it.
            when (type) {
                2 -> {
                    textSecond.text = "性别"
                }

                16 -> {
                    textSecond.text = "学历"
                }

                17 -> {
                    textSecond.text = "年收入"
                }

                18 -> {
                    textSecond.text = "居住情况"
                }

                19 -> {
                    textSecond.text = "是否购房"
                }

                20 -> {
                    textSecond.text = "是否购车"
                }
                21 -> {
                    textSecond.text = "认证状态"
                }

                22 -> {
                    textSecond.text = "音色类型"
                }

                23 -> {
                    textSecond.text = "房间"
                }

            }
            tagList!!.forEach {
                names.add(it.name)
            }
            val adapter = StringWheelAdapter(names)
            wheelView.adapter = adapter
            wheelView.setDividerType(WheelView.DividerType.WRAP)
            wheelView.setOnItemSelectedListener { index -> selectedIndex = index }
            // If several tags share the id, the last one wins; with no match the index keeps its
            // current value.
            for (i in tagList!!.indices) {
                if (tagList!![i].id == selectedId) {
                    selectedIndex = i
                }
            }
            // Only an empty list reaches this: 0 >= 0 sets the index to -1, which the sure
            // handler's check then skips.
            if (selectedIndex >= names.size) {
                selectedIndex = names.size - 1
            }
            wheelView.currentItem = selectedIndex
            textThird.setOnClickListener(this@TagPickerDialog)
            textFirst.setOnClickListener(this@TagPickerDialog)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_item
    }

    fun setListener(onTagSelectedListener: OnTagSelectedListener?) {
        listener = onTagSelectedListener
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_sure -> {
                // The tag is looked up by wheel position, so names and tagList must stay aligned;
                // dismiss runs whether or not a listener was called.
                if (listener != null && selectedIndex >= 0) {
                    val tag: Tag = tagList!![selectedIndex]
                    listener?.onTagSelected(tag)
                }
                dismiss()
            }

            R.id.tv_cancel -> dismiss()
        }
    }

    interface OnTagSelectedListener {
        fun onTagSelected(tag: Tag?)
    }

    companion object {
    }
}
