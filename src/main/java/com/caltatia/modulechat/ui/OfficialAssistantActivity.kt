/*
 * Shows the messages of private conversation "1002" in a RecyclerView. initData sets up the title
 * bar and list, shows the loading state, and calls loadMessages, which fetches up to 50 of the
 * latest messages through the IM client. On success, convertMessages parses the custom-message
 * payloads into OfficialAssistantData and replaces the adapter's list. An empty first result
 * triggers one delayed retry, an error shows the error state, and onReload starts loading again.
 */
package com.caltatia.modulechat.ui

import app.chat.official.OfficialAssistantAdapter
import app.chat.databinding.ActivityOfficialAssistantBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.chat.customMessage.CustomMessageContent
import com.caltatia.businessbase.network.bean.chat.OfficialAssistantData
import com.caltatia.businessbase.utils.AppDebugCheck
import com.caltatia.businessbase.utils.JsonUtils
import androidx.recyclerview.widget.LinearLayoutManager
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.UserCallViewModel

@Route(path = "/chat/OfficialAssistantActivity")
class OfficialAssistantActivity : BaseVmActivity<ActivityOfficialAssistantBinding>() {

    private val viewModel by viewModel<UserCallViewModel>()

    private val adapter by lazy {
        OfficialAssistantAdapter()
    }

    /**
     * Cleared on the first empty result, so an empty conversation is retried at most once per
     * activity; onReload does not set it back to true.
     */
    private var autoRetry = true

    companion object

    private fun loadMessages() {
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "1002", 50, object : RongIMClient.ResultCallback<List<Message>>(){
            override fun onSuccess(messages: List<Message>) {
                showContent()
                if (messages.isNotEmpty()) {
                    RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "1002", null)
                } else if (autoRetry) {
                    // Nothing loaded yet: try once more after a short delay
                    autoRetry = false
                    // Posting on the title bar view runs the retry on the main thread 500 ms
                    // later.
                    getTitleBar()!!.postDelayed({
                        loadMessages()
                    }, 500)
                }
                // Runs even when the list is empty, so the adapter is set to an empty list before
                // any retry fills it.
                convertMessages(messages)
            }

            override fun onError(e: RongIMClient.ErrorCode) {
                showError()
            }
        })
    }

    private fun convertMessages(messages: List<Message>) {
        val list = mutableListOf<OfficialAssistantData>()
        messages.forEach {
            val sentTime = it.sentTime
            // Messages that do not carry CustomMessageContent are skipped.
            val content = it.content as? CustomMessageContent ?: return@forEach
            val data = content.data
            // The payload is wrapped in a fastjson JSONObject and serialized back to a string so
            // JsonUtils can map it; sentTime then comes from the message itself.
            val assistantData: OfficialAssistantData = JsonUtils.fromJson(JSONObject(data).toJSONString(), OfficialAssistantData::class.java)
            assistantData.sentTime = sentTime
            list.add(assistantData)
        }
        adapter.setList(list)
    }

    override fun onReload() {
        super.onReload()
        loadMessages()
    }

    override fun initData() {
        applyStatusBar(true)
        getTitleBar()?.let {
            it.setTitle("通知消息")
            it.setDarkStyle()
        }
        binding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(this)
            it.recyclerView.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                if (AppDebugCheck.isRapidClickDefault()) return@setOnItemClickListener
                adapter.getItem(position)
            }
        }
        showLoading()
        loadMessages()
        // Unread status is cleared here whether or not the load succeeds; onSuccess clears it
        // again after a non-empty load.
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "1002", null)
    }
}
