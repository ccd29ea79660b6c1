/*
 * Shows one page of gifts as a four-column grid and keeps the selection highlight in step with
 * gift selections broadcast by GiftEventCenter. newInstance sets the list, group type, category
 * and mode before the fragment is shown, and initView hands that list to GiftListAdapter. Later
 * in-place changes to giftList are pushed to the adapter with setList or notifyDataSetChanged. The
 * listener is added in initView and removed in onDestroy, while an EventBus handler updates stack
 * counts for category 3 pages and drops items whose count reaches zero.
 */
package com.caltatia.businessbase.widget.gift.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.caltatia.businessbase.R
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.network.bean.system.GiftVo
import com.caltatia.businessbase.widget.gift.helper.GiftEventCenter
import app.databinding.PrivateInfoBinding
import org.greenrobot.eventbus.Subscribe
import gift.ui.GiftListAdapter
import org.greenrobot.eventbus.ThreadMode

class GiftGridFragment : BaseFragment<PrivateInfoBinding>(),
    GiftEventCenter.GiftListener {
    private var adapter: GiftListAdapter? = null
    /**
     * Set only through newInstance; while it is null, onGiftSelected does nothing.
     */
    private var giftList: ArrayList<GiftVo>? = null
    private var groupType = 0
    /**
     * Compared with the bigType of each selection event, so only a page of the matching category
     * gets a highlight; the value 3 also enables the stack-count handler.
     */
    private var giftCategory = 0
    /**
     * Passed to the adapter as its mode.
     */
    private var from = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_private_info
    }

    override fun initData() {
    }

    override fun initView() {
        setContainerBackgroundColor(requireActivity().resources.getColor(R.color.wanyu_transparent))
        val binding = getBinding()
        // The adapter is built only while a binding exists; otherwise it stays null and the
        // adapter?. calls below are skipped.
        if (binding != null) {
            adapter = GiftListAdapter(activity, giftCategory, groupType)
            adapter!!.setMode(from)
            adapter!!.setHasStableIds(true)
            adapter!!.setNewInstance(giftList)
            binding.list.setLayoutManager(GridLayoutManager(activity, 4))
            binding.list.setAdapter(adapter)
        }
        // Added whether or not a binding existed; removed in onDestroy.
        GiftEventCenter.getInstance().addListener(this)
    }

    /**
     * Clears every flag, then marks at most one item: the last one whose id matches, and only when
     * the event's bigType equals this page's category. Example: category 3, event bigType 3, gift
     * id 7 at index 2 marks index 2 only, while an event with bigType 1 just clears all flags.
     */
    override fun onGiftSelected(bigType: Int, type: Int, gift: GiftVo, isSend: Boolean) {
        if (giftList == null) return
        var pos = -1
        for (i in giftList!!.indices) {
            giftList!![i].isChoosed = false
            if (bigType == 3 && giftCategory == bigType && gift.id == giftList!![i].id) {
                pos = i
            } else if (bigType != 3 && giftCategory == bigType && gift.id == giftList!![i].id) {
                pos = i
            }
        }
        if (pos >= 0) {
            giftList!![pos].isChoosed = true
        }
        adapter?.setList(giftList)
    }

    override fun onDestroy() {
        super.onDestroy()
        GiftEventCenter.getInstance().removeListener(this)
    }

    /**
     * Delivered on the main thread; only pages of category 3 react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePacketGiftDataEvent(event: SystemEvent.UpdatePacketGiftDataEvent) {
        if (giftCategory != 3) return
        var i = 0
        while (i < giftList!!.size) {
            val item: GiftVo = giftList!![i]
            // Only the selected item with the event's id is touched, and its heapNum is copied
            // from the event.
            if (item.isChoosed && item.id == event.mGiftVo.id) {
                item.heapNum = event.mGiftVo.heapNum
                // A count of zero removes the item; setting i to the size makes the loop end after
                // i++, so no shifted index is read.
                if (event.mGiftVo.heapNum == 0) {
                    giftList?.removeAt(i)
                    // 结束遍历
                    i = giftList!!.size
                }
                adapter?.notifyDataSetChanged()
            }
            i++
        }
    }

    companion object {
        fun newInstance(
            dataList: List<GiftVo?>?,
            groupType: Int,
            giftCategory: Int,
            from: Int
        ): GiftGridFragment {
            return GiftGridFragment().apply {
                // The list is cast, not copied, so the fragment works on the caller's list, and a
                // list that is not an ArrayList throws ClassCastException here.
                giftList = dataList as ArrayList<GiftVo>?
                this.groupType = groupType
                this.giftCategory = giftCategory
                this.from = from
            }
        }
    }
}
