/*
 * Binds each RoomMiniInfoVo to an item_team_sub cell through data binding. It loads the cover and
 * host avatar, then fills in the room name, classify name, ID, host name and hot-number text. It
 * then gives the classify tag one of three colour styles at random and hides the tag when its text
 * is empty. All binding runs inside runCatching, so an exception prints its stack trace and skips
 * the remaining steps for that cell.
 */
package com.caltatia.moduleplaymate.adapter

import android.graphics.Color
import android.text.TextUtils
import lordanor.binding.ItemTeamSubBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kotlin.ktx.invisible
import com.kotlin.ktx.visible
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.moduleplaymate.R
import java.util.Random

class RoomMiniAdapter :
    BaseQuickAdapter<RoomMiniInfoVo, BaseDataBindingHolder<ItemTeamSubBinding>>(R.layout.item_team_sub) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTeamSubBinding>,
        item: RoomMiniInfoVo
    ) {
        kotlin.runCatching {
            // When the holder has no binding, nothing is bound.
            holder.dataBinding?.run {
                //房间封面图
                ImageLoader.loadImageWithWidth(
                    ivAvatar.context,
                    item.coverSrc,
                    ivAvatar, 86f
                )

                //房主
                ImageLoader.loadImageWithWidth(
                    ivAvatar.context,
                    item.compereAvatarSrc,
                    ivOwn, 86f
                )

                //房间名称
                extraText.text = item.roomName

                //玩法类型
                tvTypeName.text = item.roomClassify?.classifyName ?: ""

                //房间ID
                detailText.text =
                    "ID " + if (!TextUtils.isEmpty(item.roomCode)) {
                        // A non-empty roomCode is shown first; for example, an empty roomCode with
                        // roomId 123 shows "ID 123".
                        item.roomCode
                    } else {
                        // roomId is used when roomCode is null or empty.
                        item.roomId
                    }

                //房主
                titleText.text = item.compereUsername

                //热度值
                subtitleText.text =
                    item.statistic.realHotNumStr
                //随机选择类型标签的样式
                val random = Random()
                // nextInt(3) returns 0 to 2, so adding 1 picks style 1, 2 or 3 with equal chance.
                // A new Random on each bind means a cell may change colour when it is rebound
                // during scrolling.
                when (random.nextInt(3) + 1) {
                    1 -> {
                        tvTypeName.setBackgroundResource(R.drawable.shape_class_type_1)
                        tvTypeName.setTextColor(Color.parseColor("#25BEB1"))
                    }
                    2 -> {
                        tvTypeName.setBackgroundResource(R.drawable.shape_class_type_2)
                        tvTypeName.setTextColor(Color.parseColor("#C7B370"))
                    }
                    3 -> {
                        tvTypeName.setBackgroundResource(R.drawable.shape_class_type_3)
                        tvTypeName.setTextColor(Color.parseColor("#807DD7"))
                    }
                    else -> {
                        tvTypeName.setBackgroundResource(R.drawable.shape_class_type_1)
                        tvTypeName.setTextColor(Color.parseColor("#25BEB1"))
                    }
                }
                // The tag text is the classify name, or empty when roomClassify is null, so rooms
                // without a classify hide the tag.
                if (tvTypeName.text.toString().isEmpty()) {
                    tvTypeName.invisible()
                } else {
                    // Visibility is set in both branches because recycled holders may carry the
                    // hidden state from an earlier item.
                    tvTypeName.visible()
                }

            }
        }.onFailure {
            // Errors are only printed, and the cell keeps whatever was bound before the failure.
            it.printStackTrace()
        }

    }
}
