/*
 * Shows a full-width dialog, three quarters of the screen tall, that lists call/chat price options
 * fetched through UserCallViewModel for the type passed in its arguments. initViews reads the
 * "type" and "value" arguments first, wires up the list and click handlers, and then calls
 * loadPrices, so the fetch uses the argument values. When the prices arrive, any entry whose price
 * text equals selectedValue is marked selected before the list is shown. Tapping a row moves the
 * selection flag to that row and closes the dialog.
 */
package com.caltatia.modulemine.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel.UserCallViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.caltatia.businessbase.network.bean.mine.CallChatPriceBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.modulemine.R
import mine.adapter.PricePickerAdapter
import mine.databinding.PriceChoiceBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChoicePriceDialog : BaseDialog<PriceChoiceBinding>() {

    val adapter by lazy { PricePickerAdapter() }

    /**
     * The price to preselect in the list; it comes from the "value" argument and is compared as a
     * decimal string against each entry's price.
     */
    var selectedValue: Int = 0
        private set

    /**
     * Passed to fetchCallChatPrices; it stays "0" when there are no arguments and is otherwise
     * replaced by the "type" argument.
     */
    private var priceType: String = "0"

    private val viewModel: UserCallViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.dialog_choice_price
    }


    override fun onStart() {
        super.onStart()
        //设置背景
        val window = dialog?.window
        if (window != null) {
            val dm = ColorDrawable(Color.TRANSPARENT)
            window.setBackgroundDrawable(dm)
            val lp = window.attributes
            lp.gravity = gravity
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is 0.75 times the screen height, truncated; 2000 gives 1500.
            lp.height =
                (0.75 * ScreenUtils.getScreenHeight()).toInt()

            window.attributes = lp
        }
        // Back-press cancelling and outside-touch cancelling both follow isCancelableOnTouchOutside().
        isCancelable = isCancelableOnTouchOutside()
        dialog?.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
    }

    override fun initViews() {

        if (arguments != null) {
            // Whenever arguments exist, the "type" key must be present, or the !! throws.
            priceType = requireArguments().getString("type")!!
            selectedValue = requireArguments().getInt("value")
        }
        binding?.priceList?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ChoicePriceDialog.adapter
        }
        binding?.backButton?.setOnClickListener { dismissAllowingStateLoss() }
        adapter.setOnItemClickListener { _, _, position ->
            val callChatPriceBean = adapter.getItem(position)

            // Clearing every entry first keeps at most one row selected, and notifyDataSetChanged
            // redraws all rows because any of them may have changed.
            adapter.data.forEach { it.isSelected = false }

            callChatPriceBean.isSelected = true

            adapter.notifyDataSetChanged()
            dismissAllowingStateLoss()
        }
        when (priceType) {
            "1" -> {

            }
            "2" -> {

            }
            "3" -> {

            }
        }
        loadPrices()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {

        }
    }

    private fun loadPrices() {

        viewModel.fetchCallChatPrices(priceType)
            .observe(viewLifecycleOwner, object : IStateObserver<ArrayList<CallChatPriceBean>>() {
                override fun onDataChange(data: ArrayList<CallChatPriceBean>?) {
                    super.onDataChange(data)
                    if (data != null) {
                        for (entry in data) {
                            // The match is on text: a selectedValue of 30 becomes "30", so an
                            // entry priced "30" is marked, while "30.0" would not be.
                            if (entry.price.equals("" + selectedValue)) {
                                entry.isSelected = true
                            }
                        }
                        // A null result leaves the adapter's current list unchanged.
                        adapter.setList(data)
                    }
                }
            })
    }

    companion object
}
