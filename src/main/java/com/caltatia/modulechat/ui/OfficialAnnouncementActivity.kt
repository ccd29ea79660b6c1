/*
 * Builds an announcement list from the latest messages of the private conversation "1003", shown
 * in a refreshable list. initView sets up the title bar and list, starts the first fetch and
 * clears unread status. Each fetch ends the refresh animation and clears unread status when any
 * messages came back. If the first fetch finds nothing, it retries once after 500 ms. showHints
 * turns matching custom messages into OfficeHintData rows and replaces the adapter's contents.
 */
package com.caltatia.modulechat.ui

import app.chat.official.OfficialAnnouncementAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.chat.customMessage.CustomMessageContent
import com.caltatia.businessbase.network.bean.chat.OfficeHintData
import com.caltatia.modulechat.R
import app.chat.databinding.ActivityOfficialAnnouncementBinding
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

@Route(path = "/chat/OfficialAnnouncementActivity")
class OfficialAnnouncementActivity : BaseVmActivity<ActivityOfficialAnnouncementBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays null until initView runs, so showHints does nothing before that.
     */
    private var adapter: OfficialAnnouncementAdapter? = null
    /**
     * Allows exactly one delayed retry. It is cleared before the retry is scheduled, so an empty
     * retry does not schedule another.
     */
    private var firstLoad = true

    override fun initData() {
        initView()
    }

    /**
     * Called both by the refresh listener and directly from initView.
     */
    override fun onRefresh() {
        fetchLatestMessages()
    }

    private fun fetchLatestMessages() {
        // Loads at most the 50 latest messages of the private conversation with sender "1003".
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE,
            "1003",
            50,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onError(e: RongIMClient.ErrorCode) {
                    // On error only the refresh animation stops; the list keeps its rows.
                    binding?.refreshLayout?.finishRefresh()

                }

                override fun onSuccess(messages: List<Message>) {
                    binding?.refreshLayout?.finishRefresh()
                    if (messages.size > 0) {
                        //设置消息已读
                        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE,
                            "1003",
                            null)
                    } else if (firstLoad) {
                        firstLoad = false
                        // Posting on titleBar runs the retry on the main thread after 500 ms; no
                        // retry happens if titleBar is null.
                        titleBar?.postDelayed({ fetchLatestMessages() }, 500)
                    }
                    // Also runs on an empty result, so the list becomes empty in that case.
                    showHints(messages)
                }
            }
        )
    }


    private fun showHints(messages: List<Message>) {
        val list = ArrayList<OfficeHintData>()
        messages.forEach {
            // Messages that do not carry CustomMessageContent are skipped.
            val content = it.content as? CustomMessageContent ?: return@forEach
            // Only type 10086 becomes a row. content.data is wrapped in a JSONObject and written
            // out as a JSON string before fastjson parses it into OfficeHintData.
            if (content.type == 10086) {
                val data =
                    JSON.parseObject(JSONObject(content.data).toJSONString(), OfficeHintData::class.java)
                // The time shown comes from the message's sentTime, not from the payload.
                data.sendTime = it.sentTime
                list.add(data)
            }
        }
        // setNewInstance replaces all rows, keeping the order of the returned messages.
        adapter?.setNewInstance(list)
    }

    fun initView() {
        initStatusBar(true)
        titleBar?.setTitle(R.string.office_hint)
        titleBar?.setDarkStyle()
        binding?.let {
            it.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            it.refreshLayout.setOnRefreshListener { onRefresh() }
            adapter = OfficialAnnouncementAdapter()
            it.recyclerView.layoutManager = LinearLayoutManager(this)
            it.recyclerView.adapter = adapter
            // Starts the first fetch. The unread clear below runs right away, whatever the fetch
            // returns.
            onRefresh()
            //设置消息已读
            RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE,
                "1003",
                null)
        }
    }

    companion object
}
