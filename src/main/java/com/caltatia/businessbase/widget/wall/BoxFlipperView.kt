/*
 * Flipper view for wall queue beans that keeps separate queued, history and combined lists plus a
 * FIFO queue. Moving between children is left to the ViewFlipper base.
 */
package com.caltatia.businessbase.widget.wall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewFlipper
import com.caltatia.businessbase.network.bean.chatroom.TvWallQueueDataBean
import java.util.LinkedList
import java.util.Queue

class BoxFlipperView : ViewFlipper,View.OnClickListener {

    /**
     * 排队中的数据
     */
    private val queueData = arrayListOf<TvWallQueueDataBean>()

    /**
     * 历史数据
     */
    private val hisData = arrayListOf<TvWallQueueDataBean>()

    /**
     * 显示使用的数据，总数据
     */
    private val totalData = arrayListOf<TvWallQueueDataBean>()

    /**
     * Show time for history entries, 0 until setHisDataShowTime is called.
     */
    private var hisDataShowTime = 0L

    /**
     * Backed by a LinkedList, so entries leave in the order they were added.
     */
    private val queue:Queue<TvWallQueueDataBean> = LinkedList()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setHisDataShowTime(hisDataShowTime: Long) {
        this.hisDataShowTime = hisDataShowTime
    }

    /**
     * Hands straight to ViewFlipper to display the next child.
     */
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
