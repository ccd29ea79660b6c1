/*
 * Has the same behaviour as LordanorHotSubHeartObserver, observing a heart-add request for one
 * user. When a non-null HeartAddBean arrives, its id, animation, heap count, icon and title go
 * into a PrivateGiftBean along with the recipient's username. That bean becomes the map payload of
 * a CustomGiftContent, which is written into the user's private conversation as a sent outgoing
 * message. Failures with code 8001 open a confirmation dialog, and other failures show the server
 * message as a toast.
 */
package com.caltatia.moduleplaymate.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.caltatia.businessbase.chat.customMessage.CustomGiftContent
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.mine.HeartAddBean
import com.caltatia.businessbase.network.bean.system.PrivateGiftBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.moduleplaymate.R
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.lang.reflect.Type
import app.router.WebNavigator

class LordanorSubHeartObserver(private val item: UserMiniPortraitVo) :
    IStateObserver<HeartAddBean>() {

    override fun onErrorToast(): Boolean {
        return false
    }

    override fun onErrorToastMsg(
        code: Int,
        msg: String?
    ) {
        super.onErrorToastMsg(
            code,
            msg
        )
        // The dialog is shown on whatever activity is currently on top, cast to FragmentActivity.
        if (code == 8001) {//钻石不足
            val bundle = Bundle()
            bundle.putString("intent_title", StringUtils.getString(R.string.dimond_not_enough))
            (BaseDialogFragment.createAndShow(
                ActivityUtils.getTopActivity() as FragmentActivity,
                CommonDialog::class.java,
                bundle
            ) as CommonDialog).setListener(object : CommonDialog.ButtonClickListener {

                // Confirming the dialog hands off to WebNavigator, and no other button has a
                // handler here.
                override fun onSubmit() {
                    WebNavigator.showDialog()
                }
            })
        } else {//其他情况
            // For codes other than 8001 the message is shown as given, even when it is null.
            ToastUtils.showText(msg)
        }
    }

    override fun onDataChange(heartAddBean: HeartAddBean?) {
        super.onDataChange(heartAddBean)
        // No gift record is created when the response carries no data.
        if (heartAddBean == null) {
            return
        }
        val customGiftContent = CustomGiftContent()
        val privateGiftBean = PrivateGiftBean()
        privateGiftBean.giftId = heartAddBean.id.toLong()
        privateGiftBean.animationSrc = heartAddBean.animationSrc
        privateGiftBean.heapNum = heartAddBean.heapNum.toInt()
        privateGiftBean.giftIcon = heartAddBean.iconSrc
        privateGiftBean.giftName = heartAddBean.title
        // The username is taken from the constructor's item, because the response only describes
        // the gift.
        privateGiftBean.toName = item.username
        // The fastjson round trip flattens the bean into a String-to-Any map whose keys match its
        // properties, for example giftId and heapNum.
        customGiftContent.data =
            JSON.parseObject<MutableMap<String, Any>>(
                JSON.toJSONString(privateGiftBean),
                MutableMap::class.java as Type
            )
        customGiftContent.type = 20002
        val message = Message
            .obtain(
                item.uid,
                Conversation.ConversationType.PRIVATE,
                customGiftContent
            )
        // The message is inserted into local storage for item.uid with status SENT rather than
        // delivered, and no callback is given.
        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE,
            item.uid,
            Message.SentStatus.SENT,
            customGiftContent,
            null
        )
    }

}
