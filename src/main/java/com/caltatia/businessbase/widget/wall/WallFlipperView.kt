/*
 * Turns gift headline responses into flipper pages. setNoticeData rebuilds the queued, history and
 * combined lists, then uses createNoticeView to inflate one full-size child for each combined
 * entry, with queued entries first. The ViewFlipper base moves between those children through
 * showNext.
 */
package com.caltatia.businessbase.widget.wall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.caltatia.businessbase.R
import com.caltatia.businessbase.network.bean.giftHeadLine.GiftHeadLineResponse
import com.caltatia.businessbase.utils.ImageLoader
import java.util.ArrayList
import java.util.LinkedList
import java.util.Queue

/**
 * 礼物墙控件
 */
class WallFlipperView : ViewFlipper, View.OnClickListener {

    /**
     * 排队中的数据
     */
    private val queueData = arrayListOf<GiftHeadLineResponse>()

    /**
     * 历史数据
     */
    private val hisData = arrayListOf<GiftHeadLineResponse>()

    /**
     * 显示使用的数据，总数据
     */
    private val totalData = arrayListOf<GiftHeadLineResponse>()

    /**
     * FIFO queue of headlines backed by a LinkedList.
     */
    private val queue: Queue<GiftHeadLineResponse> = LinkedList()

    private var context:Context? = null

    /**
     * Show time for history entries, 0 until setHisDataShowTime is called.
     */
    private var hisDataShowTime = 0L

    constructor(context: Context?) : super(context) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 生成视图
     */
    private fun createNoticeView(notice: GiftHeadLineResponse): View {
        // Inflating with a null parent leaves the layout params unset; setNoticeData supplies
        // MATCH_PARENT params when it adds the view.
        val noticeView = LayoutInflater.from(getContext()).inflate(R.layout.tv_wall_flipper_layout, null)
        val from_icon = noticeView.findViewById<ImageView>(R.id.iv_home_wall_from_avatar)
        val to_icon = noticeView.findViewById<ImageView>(R.id.iv_home_wall_to_avatar)
        val gift_icon = noticeView.findViewById<ImageView>(R.id.iv_gift_icon)
        val from_name = noticeView.findViewById<TextView>(R.id.tv_from_user_name)
        val to_name = noticeView.findViewById<TextView>(R.id.tv_to_user_name)
        val gift_name = noticeView.findViewById<TextView>(R.id.tv_gift_name)

        val sendnotice = notice.sender

        // The sender, the receiver and the gift each get a name, plus an image loaded with the
        // same 86f width argument.
        from_name.setText(notice.sender.username)

        ImageLoader.loadImageWithWidth(getContext(), sendnotice.avatarSrc, from_icon, 86f)

        val receivenotice = notice.receiver
        to_name.setText(notice.receiver.username)

        ImageLoader.loadImageWithWidth(getContext(), receivenotice.avatarSrc, to_icon,86f)

        gift_name.setText(notice.giftName)
        ImageLoader.loadImageWithWidth(getContext(), notice.giftSrc, gift_icon, 86f)

        return noticeView
    }

    /**
     * Copies the caller's lists into the fields, so later changes to those lists do not change the
     * pages. For example, 2 queued and 3 history entries give 5 children: indices 0–1 are queued
     * entries and 2–4 are history.
     */
    fun setNoticeData(queueData:ArrayList<GiftHeadLineResponse>,hisData:ArrayList<GiftHeadLineResponse>){
        // Clearing first keeps a repeat call from appending to the previous data.
        totalData.clear()
        this.queueData.clear()
        this.hisData.clear()
        this.queueData.addAll(queueData)
        this.hisData.addAll(hisData)
        totalData.addAll(this.queueData)
        totalData.addAll(this.hisData)

        // Removing the old children before adding keeps the page count equal to the size of
        // totalData.
        removeAllViews()
        totalData.forEachIndexed { index, giftHeadLineResponse ->
            addView(createNoticeView(giftHeadLineResponse),FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }

    fun setHisDataShowTime(hisDataShowTime: Long) {
        this.hisDataShowTime = hisDataShowTime
    }

    override fun showNext() {
        super.showNext()
    }

    fun setOnNoticeClickListener(onNoticeClickListener: NoticeClickListener?) {

    }

    fun setOnNoticeClickListener(onShowNextListener: ShowNextListener?) {

    }

    override fun onClick(v: View) {

    }

    interface NoticeClickListener

    interface ShowNextListener
}
