/*
 * A settings-row widget that inflates item_setting through data binding, fills its child views
 * from SettingItem XML attributes and reveals children according to a right-side style number. The
 * constructor order matters: the binding must exist before initAttributes writes texts and icons,
 * and applyRightStyle runs last so it sees the rightStyle read from XML. After construction, the
 * public setters and getters read and write the same child views directly. Every edit in the input
 * field ends in a call to notifyTextChanged with this view.
 */
package com.caltatia.businessbase.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SettingItemBinding
import com.caltatia.businessbase.R

class SettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var leftText: String? = null
    private var rightIcon: Drawable? = null
    /**
     * Defaults to 0 when the attribute is absent, so tv1 and tv11 are made visible.
     */
    private var rightStyle = 0//显示选项
    private var binding: SettingItemBinding? = null

    init {
        inflateBinding(context)
        // Must follow inflateBinding, because every attribute branch writes into binding children.
        initAttributes(context, attrs)
        // Runs after initAttributes so the XML value of rightStyle, not the default, picks the
        // visible children.
        applyRightStyle(rightStyle)
        binding?.root?.setOnClickListener {

        }
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // afterTextChanged also fires when setRightEditText replaces the text from code,
                // not only on user typing.
                notifyTextChanged(this@SettingView)
            }

        })
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItem)
        // getIndexCount covers only attributes actually set in XML, so a child whose attribute is
        // missing keeps its layout value.
        val count: Int = typedArray.getIndexCount()
        for (i in 0 until count) {
            val attr = typedArray.getIndex(i)
            when (attr) {
                R.styleable.SettingItem_leftText -> {
                    leftText = typedArray.getString(attr)
                    binding?.tv1?.text = leftText
                }
                R.styleable.SettingItem_rightStyle -> {
                    // Any value outside 0–5 matches no branch in applyRightStyle, so no child is
                    // made visible there.
                    rightStyle = typedArray.getInt(attr, 0)
                }
                R.styleable.SettingItem_rightText -> {
                    binding?.tv11?.text = typedArray.getString(attr)
                }
                R.styleable.SettingItem_rightIcon -> {
                    rightIcon = typedArray.getDrawable(attr)
                    binding?.imageView?.setImageDrawable(rightIcon)
                }
                R.styleable.SettingItem_rightIconText -> {
                    binding?.textView1?.text = typedArray.getString(attr)
                }
                R.styleable.SettingItem_bottomText -> {
                    binding?.tv10?.text = typedArray.getString(attr)
                }
                R.styleable.SettingItem_leftTopText-> {
                    binding?.tv0?.text = typedArray.getString(attr)
                }
                R.styleable.SettingItem_editTextHInt -> {
                    binding?.editText?.hint = typedArray.getString(attr)
                }
            }
        }

        // Every read must happen before recycle, since the TypedArray cannot be used afterwards.
        typedArray.recycle()
    }

    companion object {
        private fun notifyTextChanged(setItem: SettingView): OnEditTextChangeListener? {
            return null
        }
    }

    interface OnSettingItemClickListener {}
    fun setOnSettingItemClick(onSettingItemClick: OnSettingItemClickListener?) {
    }

    interface OnCheckedChangeListener {}
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
    }

    interface OnEditTextChangeListener {
    }

    private fun inflateBinding(context: Context) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_setting, this, true)
        // Runs on every inflation, so the radio button starts checked even when the radio group is
        // shown later by style 3.
        binding?.rbAlive?.isChecked = true
    }

    private fun applyRightStyle(mRightStyle: Int) {
        // Branches only set VISIBLE and never hide anything, so the result depends on each child's
        // visibility in the layout; for example, style 2 shows tv1 and imageView and leaves the
        // rest unchanged.
        when (mRightStyle) {
            0//只显示文本
            -> {
                binding?.tv1?.visibility = VISIBLE
                binding?.tv11?.visibility = VISIBLE
            }
            1//显示文本、标签
            -> {
                binding?.tv1?.visibility = VISIBLE
                binding?.imageView?.visibility = VISIBLE
                binding?.textView1?.visibility = VISIBLE
            }
            2//显示文本、箭头
            -> {
                binding?.tv1?.visibility = VISIBLE
                binding?.imageView?.visibility = VISIBLE
            }
            3//显示文本、选择
            -> {
                binding?.tv1?.visibility = VISIBLE
                binding?.radioGroup?.visibility = VISIBLE
            }
            4//显示输入框
            -> {
                binding?.tv1?.visibility = VISIBLE
                binding?.editText?.visibility = VISIBLE
            }
            5//显示两段文本
            -> {
                binding?.tv1?.visibility = VISIBLE
                binding?.tv10?.visibility = VISIBLE
            }
        }
    }

    var rightText: String?
        get() = binding?.tv11?.text.toString()
        set(mText) {
            binding?.tv11?.text = mText
        }

    fun setRightTextIcon(text: String?) {
        binding?.textView1?.text = text
    }

    fun setRightEditText(text: String?) {
        binding?.editText?.setText(text)
    }

    fun setMainContent(text: String) {
        binding?.tv10?.text = text
    }

    fun setInputType(type: Int) {
        binding?.editText?.inputType = type
    }

    fun getEditText(): String {
        // Returns the text "null" when there is no binding, because toString is called on a
        // nullable value.
        return binding?.editText?.text.toString()
    }
}
