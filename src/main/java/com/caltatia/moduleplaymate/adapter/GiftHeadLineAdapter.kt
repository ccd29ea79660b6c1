/*
 * Binds gift headline rows in two layouts: type 4 rows get a live countdown, a blessing count and
 * a like icon, while type 0 and any other type get the plain sender, receiver and gift layout.
 * Only one CountDownTimer exists per adapter, held in `timer`, so binding any countdown row
 * cancels the previous countdown before starting a new one. Each tick writes the remaining seconds
 * back into the item, and the finish callback asks the owner to refresh through OnRefreshListener.
 * The owner calls cancelTimer to stop the countdown still running.
 */
package com.caltatia.moduleplaymate.adapter

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.giftHeadLine.GiftHeadLineResponse
import com.caltatia.businessbase.utils.DateUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.moduleplaymate.R
import com.caltatia.moduleplaymate.ui.CountdownView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

/**
 *@description  礼物头条
 */
class GiftHeadLineAdapter(
    val onClickItemListener: OnRefreshListener
) :
    BaseMultiItemQuickAdapter<GiftHeadLineResponse, BaseViewHolder>() {

    /**
     * The single countdown shared by every type 4 row; it is replaced on each countdown bind and
     * is null until the first one.
     */
    private var timer: CountDownTimer? = null

    init {
        addItemType(4, R.layout.item_gift_head_lines2)
        addItemType(0, R.layout.item_gift_head_lines)
        // Taps on iv_like go to the adapter's child click listener; this adapter only draws the
        // like state from item.isLike.
        addChildClickViewIds(R.id.iv_like)
    }

    /**
     * Dispatch by item.itemType: 4 picks the countdown binding, and 0 or any unexpected value
     * falls back to the plain binding.
     */
    override fun convert(holder: BaseViewHolder, item: GiftHeadLineResponse) {
        when (item.itemType) {
            0 -> {
                bindNormalItem(holder, item)
            }

            4 -> {
                bindCountdownItem(holder, item)
            }

            else -> bindNormalItem(holder, item)
        }
    }

    private fun bindNormalItem(holder: BaseViewHolder, item: GiftHeadLineResponse) {
        val sender = item.sender
        holder.setText(R.id.tv_from_user_name, sender.username)
        // Every image here, like the avatars, is loaded with the same requested width of 86f (20f
        // + 66f).
        ImageLoader.loadImageWithWidth(
            context,
            sender.avatarSrc,
            holder.getView(R.id.iv_home_wall_from_avatar),
            20f + 66f
        )

        val receiver = item.receiver
        holder.setText(R.id.tv_to_user_name, item.receiver.username)
        ImageLoader.loadImageWithWidth(
            context,
            receiver.avatarSrc,
            holder.getView(R.id.iv_home_wall_to_avatar),
            20f + 66f
        )

        holder.setText(R.id.tv_gift_name, item.giftName)
        holder.setText(R.id.tv_worth, item.worth.toString())

        ImageLoader.loadImageWithWidth(
            context,
            item.giftSrc,
            holder.getView(R.id.iv_gift_icon),
            20f + 66f
        )
        holder.setText(R.id.tv_send_time, DateUtils.formatRelativeTime(item.timestamp))

    }

    private fun bindCountdownItem(holder: BaseViewHolder, item: GiftHeadLineResponse) {

        //倒计时
        val countdownView = holder.getView<CountdownView>(R.id.view_count_down)
        // The countdown stays hidden until the first onTick with at least one whole second left
        // makes it visible.
        countdownView.visibility = View.GONE
        timer?.cancel()
        // item.duration is in seconds, so it is scaled to milliseconds; a duration of 3725 starts
        // a 3,725,000 ms countdown that ticks every second.
        timer = GiftCountDownTimer(countdownView, item, this, item.duration * 1000)
        timer?.start()

        val sender = item.sender
        holder.setText(R.id.tv_from_user_name, sender.username)
        ImageLoader.loadImageWithWidth(
            context,
            sender.avatarSrc,
            holder.getView(R.id.iv_home_wall_from_avatar),
            20f + 66f
        )

        val receiver = item.receiver
        holder.setText(R.id.tv_to_user_name, item.receiver.username)
        ImageLoader.loadImageWithWidth(
            context,
            receiver.avatarSrc,
            holder.getView(R.id.iv_home_wall_to_avatar),
            20f + 66f
        )

        holder.setText(R.id.tv_gift_name, item.giftName)
        holder.setText(R.id.tv_worth, item.worth.toString())

        ImageLoader.loadImageWithWidth(
            context,
            item.giftSrc,
            holder.getView(R.id.iv_gift_icon),
            20f + 66f
        )
        holder.setText(R.id.tv_send_time, DateUtils.formatRelativeTime(item.timestamp))
        //送礼祝福
        holder.setText(R.id.tv_likes, "${item.likes}人祝福")
        val ivLike = holder.getView<ImageView>(R.id.iv_like)
        // Only isLike == 1 shows the liked icon; every other value shows the not-liked icon.
        ivLike.setImageResource(if (item.isLike == 1) R.drawable.ic_gift_like else R.drawable.ic_gift_dislike)
    }

    /**
     * 倒计时
     */
    private class GiftCountDownTimer(
        private val countdownView: CountdownView,
        private val response: GiftHeadLineResponse,
        private val adapter: GiftHeadLineAdapter,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Example: 3,725,000 ms left gives leftSeconds 3725, leftDay 0, leftHour 1, leftMinute
            // 62 - 60 = 2 and leftSec 3725 - 3600 - 120 = 5, so the view shows 1:02:05.
            val leftSeconds = millisUntilFinished / 1000
            // With under one second left, the division gives 0, and the view and item are left
            // unchanged for that tick.
            if (leftSeconds != 0L) {
                //天
                val leftDay = millisUntilFinished / (1000 * 60 * 60 * 24)
                //小时
                val leftHour = millisUntilFinished / (1000 * 60 * 60) - leftDay * 24

                //分
                val leftMinute =
                    millisUntilFinished / (1000 * 60) - leftDay * 24 * 60 - leftHour * 60
                //秒
                val leftSec =
                    leftSeconds - leftDay * 24 * 60 * 60 - leftHour * 60 * 60 - leftMinute * 60

                // Days are not passed on, so with more than a day left the view shows only the
                // hour remainder within the current day.
                countdownView.updateTime(leftHour, leftMinute, leftSec)
                // Saving the remaining seconds means a later rebind restarts the countdown from
                // what is left, not from the original duration.
                response.duration = leftSeconds
                countdownView.visibility = View.VISIBLE
            }
        }

        override fun onFinish() {
            // When the countdown ends, the owner is asked to refresh the list.
            adapter.onClickItemListener.onRefresh()
        }

    }

    /** Stops the running countdown; the owning screen calls it when it is destroyed. */
    fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * Callback the adapter uses only from GiftCountDownTimer.onFinish.
     */
    interface OnRefreshListener {

        fun onRefresh()
    }
}
