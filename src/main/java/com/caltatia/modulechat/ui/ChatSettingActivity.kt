/*
 * Runs the private-chat settings screen for one other user, who arrives through routing as
 * userMiniPortraitVo. initData binds taps on the follow title, the clear-history row, the report
 * row and the block container, and sets the block switch and the follow title from the user's
 * relation code. Follow and block requests go through UserViewModel, and their replies rewrite the
 * cached relation and the views; BlockRelationObserver handles block replies. Blocking and
 * clearing history first ask for confirmation in a CommonDialog. Clearing history works on the
 * RongIM private conversation keyed by the user's uid.
 */
package com.caltatia.modulechat.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.mine.BlockRelationRequest
import com.caltatia.businessbase.network.bean.mine.FollowRequest
import com.caltatia.businessbase.network.bean.mine.ReportInfo
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.modulechat.R
import app.chat.databinding.ActivityChatSettingBinding
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.MineRouter
import app.viewmodel.UserCallViewModel
import app.viewmodel.UserViewModel

/**
 * 聊天设置
 *
 */
@Route(path = "/chat/ChatSettingActivity")
class ChatSettingActivity : BaseVmActivity<ActivityChatSettingBinding>() {

    /**
     * The key must match the extra read in ChatSettingActivity$$ARouter$$Autowired. Without this object,
     * follow, block and report do nothing, and clearing history throws on the !! access.
     */
    @Autowired(name = "mUserMiniPortraitVo")
    @JvmField
    var userMiniPortraitVo: UserMiniPortraitVo? = null

    /**
     * Read from the relationCode intent extra; it stays 0 when that extra is absent.
     */
    @Autowired
    @JvmField
    var relationCode: Int = 0

    /**
     * Follow and block send different request types, so OPERATION_FOLLOW and OPERATION_BLOCK can
     * share the value 1; the block values must match BlockRelationObserver's.
     */
    companion object {
        private const val OPERATION_UNFOLLOW = 2
        private const val OPERATION_FOLLOW = 1
        private const val OPERATION_BLOCK = 1
        private const val OPERATION_UNBLOCK = 2
        private const val RELATION_BLOCKED = 4
    }

    private fun onInitialized() {

    }

    override fun onViewClick(id: Int) {
        super.onViewClick(id)
    }

    private val viewModel by viewModel<UserCallViewModel>()

    private val relationViewModel by viewModel<UserViewModel>()

    /**
     * Listeners are bound even when no user was passed; only the switch and title setup depends on
     * the user being present.
     */
    override fun initData() {
        //设置标题
        getTitleBar()?.setTitle("私聊设置")

        getBinding()?.apply {
            tvTitle.setOnClickListener {
                onFollowClick(this@ChatSettingActivity, it)
            }
            llSecond.setOnClickListener {
                onClearHistoryClick(this@ChatSettingActivity, it)
            }

            llThird.setOnClickListener {
                onReportClick(this@ChatSettingActivity, it)
            }
            // A relation of 4 checks the block switch; 1 or 3 count as followed, so the title
            // offers unfollowing; for example, relation 3 shows the unfollow label.
            userMiniPortraitVo?.apply {
                //是否拉黑
                swSwitch.isChecked = relation == RELATION_BLOCKED

                //是否已关注
                if (relation == 1 || relation == 3) {
                    tvTitle.text = "取消关注"
                } else {
                    tvTitle.text = "关注"
                }
            }
            flContainer.setOnClickListener {
                // Inside apply, this is the binding, so the handler reads the switch's checked
                // state at the moment of the tap.
                onBlockToggleClick(this, this@ChatSettingActivity, it)
            }
        }
        onInitialized()
    }

    private fun onFollowClick(activity: ChatSettingActivity, view: View) {
        activity.toggleFollow()
    }

    /**
     * The confirmation dialog is shown on whatever activity is on top; only its submit button
     * clears history, and cancel does nothing.
     */
    private fun onClearHistoryClick(activity: ChatSettingActivity, view: View) {
        val bundle = Bundle()
        bundle.putString(
            "intent_title",
            "确定要清除聊天数据吗？"
        )
        bundle.putString(
            "intent_submit",
            "确定"
        )
        // Throws ClassCastException if the top activity is not a FragmentActivity.
        val topActivity = ActivityUtils.getTopActivity() as FragmentActivity

        val dialog = BaseDialogFragment.createAndShow(
            topActivity,
            CommonDialog::class.java, bundle
        ) as CommonDialog
        dialog.setListener(object : CommonDialog.ButtonClickListener {
            override fun onSubmit() {
                activity.clearChatHistory()
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Opens the report screen with only the target uid set; nothing happens when no user was
     * passed.
     */
    private fun onReportClick(activity: ChatSettingActivity, view: View) {
        activity.userMiniPortraitVo?.let { user ->
            val info = ReportInfo()
            info.targetUid = user.uid
            MineRouter.toReportActivity(info)
        }
    }

    private fun onBlockToggleClick(
        thisRun: ActivityChatSettingBinding,
        activity: ChatSettingActivity,
        view: View
    ) {
        // A checked switch means the user is blocked now, so the tap unblocks at once with no
        // dialog; an unchecked switch asks for confirmation first.
        if (thisRun.swSwitch.isChecked) {
            //解除拉黑
            activity.sendBlockRelation(OPERATION_UNBLOCK)
            return
        }

        val bundle = Bundle()
        bundle.putString(
            "intent_title",
            "确定拉黑ta吗？"
        )
        bundle.putString(
            "intent_sub_title",
            "拉黑后你将不再收到对方的消息和呼叫，且在好友列表互相看不到对方"
        )
        bundle.putString(
            "intent_submit",
            "确定"
        )
        val topActivity = ActivityUtils.getTopActivity() as FragmentActivity

        val dialog = BaseDialogFragment.createAndShow(
            topActivity,
            CommonDialog::class.java, bundle
        ) as CommonDialog
        dialog.setListener(object : CommonDialog.ButtonClickListener {
            override fun onSubmit() {
                // The switch is not changed here; BlockRelationObserver checks it only after the
                // request delivers data.
                activity.sendBlockRelation(OPERATION_BLOCK)
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Does nothing when no user was passed; the observer gets the same operation so it can tell a
     * block reply from an unblock reply.
     */
    private fun sendBlockRelation(operation: Int) {
        userMiniPortraitVo?.let { thisApply ->
            val request = BlockRelationRequest()
            request.targetUid = thisApply.uid
            request.operation = operation
            relationViewModel.blockRelation(request).observe(this, BlockRelationObserver(operation, thisApply, this))
        }
    }
    private fun toggleFollow() {
        userMiniPortraitVo ?: return
        val followRequest = FollowRequest()
        followRequest.targetUid = userMiniPortraitVo!!.uid
        // The operation is chosen from the cached relation: 1 or 3 sends OPERATION_UNFOLLOW (2),
        // and any other value sends OPERATION_FOLLOW (1); for example, relation 4 (blocked) sends
        // a follow.
        followRequest.operation = if (userMiniPortraitVo!!.relation == 1 || userMiniPortraitVo!!.relation == 3) {
            OPERATION_UNFOLLOW
        } else {
            OPERATION_FOLLOW
        }
        relationViewModel.follow(followRequest).observe(this, object : IStateObserver<Int>() {
            override fun onDataChange(userRelation: Int?) {
                super.onDataChange(userRelation)
                // The reply carries the new relation code, which replaces the cached one, so the
                // next tap picks the opposite operation.
                userMiniPortraitVo!!.relation = userRelation!!
                // The label follows the operation that was sent, not the returned relation.
                if (followRequest.operation == OPERATION_FOLLOW) {
                    ToastUtils.showText(this@ChatSettingActivity.getString(R.string.admire_success))
                    this@ChatSettingActivity.getBinding()?.apply {
                        tvTitle.text = "取消关注"
                    }
                } else {
                    this@ChatSettingActivity.getBinding()?.apply {
                        tvTitle.text = "关注"
                    }
                }
            }
        })
    }
    /**
     * Fetches at most 100 messages, starting from the newest because -1 is passed as the oldest
     * id. Only those messages are deleted remotely; then all local messages of the conversation
     * are cleared. On error, nothing is cleared and a toast is shown; on a null list, nothing is
     * cleared and no feedback is shown.
     */
    fun clearChatHistory() {
        RongIM.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE,
            userMiniPortraitVo!!.uid, -1, 100,
            object : RongIMClient.ResultCallback<List<Message>?>() {
                override fun onSuccess(resultMeta: List<Message>?) {
                    if (resultMeta != null) {
                        val messageIds = IntArray(resultMeta.size)
                        for (i in resultMeta.indices) {
                            messageIds[i] = resultMeta[i].messageId
                        }
                        // Skips the remote delete when the fetch returned no messages.
                        if (messageIds.size > 0) {
                            // With a null callback, the remote delete's outcome is not awaited,
                            // and the local clear below starts right away.
                            RongIMClient.getInstance().deleteRemoteMessages(
                                Conversation.ConversationType.PRIVATE,
                                userMiniPortraitVo!!.uid,
                                resultMeta.toTypedArray(),
                                null
                            )
                        }
                        // Clears the local messages of the whole conversation, not only the
                        // fetched ones; ClearHistoryCallback shows the success toast.
                        RongIM.getInstance().clearMessages(
                            Conversation.ConversationType.PRIVATE,
                            userMiniPortraitVo!!.uid, ClearHistoryCallback()
                        )
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    ToastUtils.showText("清除聊天数据失败")
                }
            })
    }


}
