/*
 * Binds each UserMiniPortraitVo into a hot-list cell. The cell shows the avatar, a bold name
 * coloured by VIP status, gender and age, an optional slogan and an online marker, plus a hi
 * button that opens a private chat with that user. All binding runs inside a try/catch that prints
 * any failure, which can leave a cell only partly filled.
 */
package com.caltatia.moduleplaymate.adapter

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import androidx.core.content.ContextCompat
import lordanor.binding.LordanorHotSubBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.moduleplaymate.R
import viewer.PlaymateListHelper
import app.router.ChatRoutes

class HotLordanorAdapter(private var transferee: PlaymateListHelper) :
    BaseQuickAdapter<UserMiniPortraitVo, BaseDataBindingHolder<LordanorHotSubBinding>>(R.layout.item_lordanor_hot_sub) {

    init {
        // Taps on the avatar go to the adapter's item-child click listener instead of being
        // handled in convert.
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(holder: BaseDataBindingHolder<LordanorHotSubBinding>, item: UserMiniPortraitVo) {
        try {
            holder.dataBinding?.run {
                ImageLoader.loadImageWithWidth(ivAvatar.context, item.avatarSrc, ivAvatar, 86f)
                tvUserName.text = item.username
                val vipInfo = item.vipInfo
                // The VIP colour applies only when hasVipType is true and isHide is 0. Every other
                // case falls back to the plain colour.
                if (AppPrefs.hasVipType(vipInfo) && vipInfo.isHide == 0) {
                    holder.setTextColor(
                        R.id.tv_user_name,
                        ContextCompat.getColor(holder.itemView.context, R.color.color_ffc55e)
                    )
                    // The gradient width is textSize times the character count, so 14px text with
                    // 5 characters gives 70px. Both ends use the same colour, so the shader paints
                    // one solid colour.
                    val shader = LinearGradient(
                        0f, 0f, tvUserName.paint.textSize * tvUserName.text.length, 0f,
                        ContextCompat.getColor(context, R.color.color_ffc55e),
                        ContextCompat.getColor(context, R.color.color_ffc55e), Shader.TileMode.CLAMP
                    )
                    tvUserName.paint.shader = shader
                    tvUserName.invalidate()
                } else {
                    holder.setTextColor(
                        R.id.tv_user_name,
                        ContextCompat.getColor(holder.itemView.context, R.color.color_1a1a1a)
                    )
                    // This branch also sets its own shader, so a recycled view does not keep the
                    // VIP shader from an earlier item.
                    val shader = LinearGradient(
                        0f, 0f, tvUserName.paint.textSize * tvUserName.text.length, 0f,
                        ContextCompat.getColor(context, R.color.wanyu_white),
                        ContextCompat.getColor(context, R.color.wanyu_white), Shader.TileMode.CLAMP
                    )
                    tvUserName.paint.shader = shader
                    tvUserName.invalidate()
                }
                tvUserName.paint.isFakeBoldText = true
                // showOnline runs on every bind, but whether the marker is visible depends on
                // item.online further down.
                onLineView.showOnline()
                genderAge.setGenderAndAge(item.gender, item.age)
                genderAge.visible()
                // A null or empty slogan clears the text and hides the view, so a recycled cell
                // shows no stale slogan.
                if (TextUtils.isEmpty(item.slogon)) {
                    tvSlogon.text = ""
                    tvSlogon.gone()
                } else {
                    tvSlogon.text = item.slogon
                    tvSlogon.visible()
                }
                // The marker is shown only when online is exactly 1. Any other value hides it.
                if (item.online == 1) {
                    onLineView.visible()
                } else {
                    onLineView.gone()
                }
                // The listener is set again on each bind so it uses this item's uid and username.
                ivHi.setOnClickListener {
                    ChatRoutes.openPrivateChat(item.uid, item.username)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
