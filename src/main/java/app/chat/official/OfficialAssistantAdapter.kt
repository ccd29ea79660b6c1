/*
 * Binds official-assistant messages into list rows, showing a formatted send time and the message
 * text with every occurrence of each event's text turned into a blue, underlined, tappable span.
 * convert formats the time, prepares the tip view with setMovementMethodDefault and only then
 * assigns the text that buildEventSpans returns. Each span is an OfficialEventSpan that keeps its
 * own event and, when tapped, routes on eventType and eventNavigate to a web page, profile
 * editing, verification, earnings, user detail or a customer-service chat, or does nothing.
 */
package app.chat.official

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.caltatia.businessbase.network.bean.chat.OfficialAssistantData
import com.caltatia.modulechat.R
import io.rong.imkit.utils.RongDateUtils
import com.qmuiteam.qmui.span.QMUITouchableSpan
import app.router.ChatRoutes
import app.router.MineRouter
import app.router.WebNavigator

class OfficialAssistantAdapter : BaseQuickAdapter<OfficialAssistantData, BaseViewHolder>(R.layout.item_official_assistant) {

    override fun convert(holder: BaseViewHolder, item: OfficialAssistantData) {
        // sentTime is formatted with RongDateUtils' conversation-list format, using the row's
        // context.
        val sendTime = RongDateUtils.getConversationListFormatDate(item.sentTime, holder.itemView.context)
        holder.setText(R.id.tv_time, sendTime)
        val tip = holder.getView<QMUISpanTouchFixTextView>(R.id.tv_office_tip)
        tip.setMovementMethodDefault()
        val eventSpans = buildEventSpans(tip, item)
        tip.text = eventSpans
    }

    /**
     * Returns the content wrapped in a SpannableString, with no spans when content or events is
     * null; otherwise every event's text is searched for left to right in the content. Example: in
     * "去认证，去认证" with eventTxt "去认证", spans cover [0,3) and [4,7), and the next search from 7
     * returns -1.
     */
    private fun buildEventSpans(tv: TextView, tipData: OfficialAssistantData): SpannableString {
        val content = tipData.content ?: ""
        val builder = SpannableString(content)
        if (tipData.content == null || tipData.events == null) return builder
        for (bean in tipData.events!!) {
            // An empty eventTxt would match at every position with zero length, and the loop below
            // would never advance. So that event is skipped and later events are still processed.
            if (TextUtils.isEmpty(bean.eventTxt)) continue
            // 为内容中每一处事件文字设置可点击样式
            var index = content.indexOf(bean.eventTxt)
            while (index > -1) {
                val start = index
                val end = index + bean.eventTxt.length
                // Each occurrence gets its own span object, and the same resolved color is passed
                // for both color arguments.
                val span = OfficialEventSpan(bean,
                    ContextCompat.getColor(tv.context, R.color.wanyu_color_0082E9),
                    ContextCompat.getColor(tv.context, R.color.wanyu_color_0082E9))
                span.setIsNeedUnderline(true)
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of a range joins the
                // span and text inserted at its end does not.
                builder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // The search resumes at the end of the last match, so overlapping occurrences are
                // not spanned twice: "aa" in "aaa" gives only [0,2).
                index = content.indexOf(bean.eventTxt, end)
            }
        }
        return builder
    }

    /**
     * Keeps the event it was built for and passes color, bgColor, 0 and 0 to QMUITouchableSpan.
     */
    class OfficialEventSpan(private val bean: OfficialAssistantData.EventsBean, color: Int, bgColor: Int) :
        QMUITouchableSpan(color, bgColor, 0, 0) {

        /**
         * Branches are tested top to bottom and the first match wins, so eventType 1 is handled
         * before any eventNavigate code. An unlisted code, and each code whose branch is empty,
         * does nothing on tap.
         */
        override fun onSpanClick(widget: View) {
            when {
                // For eventType 1, eventNavigate itself is passed to WebNavigator.openWebView as
                // the address.
                bean.eventType != null && bean.eventType == 1 -> {
                    // 外部链接
                    WebNavigator.openWebView(bean.eventNavigate)
                }
                bean.eventNavigate == "EVENT_USER_PROFILE" -> {
                    // 个人资料完善
                    MineRouter.getEditUserInfoActivity()
                }
                bean.eventNavigate == "EVENT_UPLOAD_PIC" -> {
                    // 上传封面
                    MineRouter.getEditUserInfoActivity()
                }
                bean.eventNavigate == "EVENT_UPLOAD_VOICE" ||
                bean.eventNavigate == "EVENT_ISSUE_NEWS" -> {
                    // 发布语音/动态：不做处理
                }
                bean.eventNavigate == "EVENT_ACTIVE_VERIFY" ||
                bean.eventNavigate == "EVENT_REAL_VERIFY" -> {
                    // 活人认证/真人认证
                    MineRouter.toRealNameAuthActivity()
                }
                bean.eventNavigate == "EVENT_SCORE_INCOME" -> {
                    // 积分收入
                    MineRouter.toMyEarningsActivity()
                }
                bean.eventNavigate == "EVENT_DIAMOND_INCOME" -> {
                    // 钻石收入
                    WebNavigator.showDialog()
                }
                bean.eventNavigate == "EVENT_USER_DETAIL" -> {
                    // 用户详情
                    MineRouter.toUserDetailActivity(bean.params["targetUid"] ?: "")
                }
                bean.eventNavigate == "EVENT_KEFU_CHAT" -> {
                    //和客服聊天
                    ChatRoutes.openPrivateChat("10086","官方客服")
                }
                bean.eventNavigate == "EVENT_CLAN_USER_APPLY_JOINS" -> {
                    // 宗族申请审核：不做处理
                }
                bean.eventNavigate == "EVENT_CLAN_DETAIL" -> {
                    // 宗族详情：不做处理
                }
                bean.eventNavigate == "EVENT_CLAN_CHAT_ROOM" -> {
                    // 宗族房间：不做处理
                }
                bean.eventNavigate == "EVENT_VIDEO_SHOW" -> {
                    // 视频秀
                    MineRouter.getEditUserInfoActivity()
                }
            }
        }
    }
}
