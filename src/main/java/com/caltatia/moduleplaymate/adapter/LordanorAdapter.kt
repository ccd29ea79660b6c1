/*
 * Binds a list of user portraits, one row each, showing the avatar, name, gender, age, level, a
 * description line, a slogan, the online state and up to three pictures in a nested horizontal
 * list. Tapping the bottom layout opens a private chat with the row's user. Tapping a picture
 * opens the shared PlaymateListHelper viewer at that picture. The viewer carries a cover view
 * whose bottom area also opens the chat and dismisses the viewer, and dismissing the viewer resets
 * the status and navigation bar styling. The whole bind runs inside a catch-all, so a failing row
 * is printed and left partly bound.
 */
package com.caltatia.moduleplaymate.adapter

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.GlideImageCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.moduleplaymate.R
import lordanor.binding.ItemLordanorSubBinding
import viewer.indicator.NumberIndicatorDelegate
import viewer.PlaymateListHelper
import viewer.ViewerOptions
import viewer.LoadingIndicator
import app.router.ChatRoutes

class LordanorAdapter(private val transferee: PlaymateListHelper) :
    BaseQuickAdapter<UserMiniPortraitVo, BaseDataBindingHolder<ItemLordanorSubBinding>>(
        R.layout.item_lordanor_sub
    ) {

    init {
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemLordanorSubBinding>, item: UserMiniPortraitVo) {
        try {
            // Without a data binding the row is left untouched.
            val binding = holder.dataBinding ?: return
            val avatarContext = binding.ivAvatar.context
            ImageLoader.loadImageWithWidth(avatarContext, item.avatarSrc, binding.ivAvatar, 20f + 66f)
            binding.tagText.text = item.username
            // The gold style applies only when the VIP check passes and isHide is 0; every other
            // user gets dark text and a white shader.
            if (AppPrefs.hasVipType(item.vipInfo) && (item.vipInfo!!.isHide == 0)) {
                holder.setTextColor(R.id.tv_user_name, getColor(holder.itemView.context, R.color.color_ffc55e))
                // The gradient's width is the text size times the character count, so 5 characters
                // at 42px give 210px; both ends use the same color, so the glyphs are painted that
                // single color.
                val mShader = LinearGradient(
                    0f, 0f,
                    binding.tagText.paint.textSize * binding.tagText.text.length,
                    0f,
                    getColor(context, R.color.color_ffc55e),
                    getColor(context, R.color.color_ffc55e),
                    Shader.TileMode.CLAMP
                )
                // While a shader is set on a Paint, it rather than the paint color fills the drawn
                // text of tagText.
                binding.tagText.paint.shader = mShader
                binding.tagText.invalidate()
            } else {
                holder.setTextColor(R.id.tv_user_name, getColor(holder.itemView.context, R.color.color_1a1a1a))
                val mShader = LinearGradient(
                    0f, 0f,
                    binding.tagText.paint.textSize * binding.tagText.text.length,
                    0f,
                    getColor(context, R.color.wanyu_white),
                    getColor(context, R.color.wanyu_white),
                    Shader.TileMode.CLAMP
                )
                binding.tagText.paint.shader = mShader
                binding.tagText.invalidate()
            }
            // Every row's name is drawn in fake bold, whatever the VIP state.
            binding.tagText.paint.isFakeBoldText = true

            // The online view is prepared here, but whether it shows is decided by item.online
            // below.
            binding.onLineView.showOnline()
            binding.genderAndAgeView.setGenderAndAge(item.gender, item.age)
            binding.genderAndAgeView.visible()
            binding.level.setLevel(item.level)
            // Example: constellation "Leo", height 170 and jobTitle "Designer" give "Leo170cm ·
            // Designer"; a height of 0 or an empty field is skipped, and the dot appears only with
            // a job title.
            val info = item.let {
                val stringBuilder = StringBuilder()
                if (!TextUtils.isEmpty(it.constellation)) {
                    stringBuilder.append(it.constellation ?: "")
                }
                if (it.height != 0) {
                    stringBuilder.append(
                        "${it.height.toString()}cm"
                    )
                }
                if (!TextUtils.isEmpty(it.jobTitle)) {
                    stringBuilder.append(" · ${it.jobTitle}")
                }
                stringBuilder
            }
            holder.setText(R.id.tv_description, info)

            // The text is cleared as well as hidden, so a recycled row cannot keep an earlier
            // user's slogan.
            if (TextUtils.isEmpty(item.slogon)) {
                binding.tvSlogon.text = ""
                binding.tvSlogon.gone()
            } else {
                binding.tvSlogon.text = item.slogon
                binding.tvSlogon.visible()
            }

            if (item.online == 1) {
                binding.onLineView.visible()
            } else {
                binding.onLineView.gone()
            }

            // The listener is set again on each bind so that it opens the chat for the current
            // item, not for an earlier one in a recycled row.
            binding.bottomLayout.setOnClickListener {
                ChatRoutes.openPrivateChat(item.uid, item.username)
            }

            val recycler = binding.ryActiveImg
            val picList = item.picList
            // A null or empty picture list hides the strip entirely.
            if (picList == null || picList.isEmpty()) {
                recycler.visibility = View.GONE
            } else {
                recycler.visibility = View.VISIBLE
                recycler.isNestedScrollingEnabled = false
                // The picture adapter is created once per nested RecyclerView and reused on later
                // binds of that row view.
                var pictureAdapter = recycler.adapter as UserPictureAdapter?

                if (pictureAdapter == null) {
                    pictureAdapter = UserPictureAdapter()
                    recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    recycler.adapter = pictureAdapter
                    // Touches on the picture strip are passed to the row's itemView, and the row's
                    // result is returned as the strip's.
                    recycler.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View, event: MotionEvent): Boolean {
                            return holder.itemView.onTouchEvent(event)
                        }

                    })
                }
                // At most the first three pictures are shown.
                if (picList.size > 3) {
                    pictureAdapter.setList(picList.subList(0, 3))
                } else {
                    pictureAdapter.setList(picList)
                }
                //封面
                val coverView: View = View.inflate(context, R.layout.layout_fate_pic_cover, null)
                var contentTv = coverView.findViewById<TextView>(R.id.tv_content)
                contentTv.text =
                    if (0 == AppPrefs.getUserLoginData().gender?.toInt()) {
                        "私信"
                    } else {
                        "私信"
                    }
                val ll_bottom = coverView.findViewById<LinearLayout>(R.id.ll_bottom)
                // The cover's bottom bar opens the chat and then closes the viewer.
                ll_bottom.setOnClickListener {
                    ChatRoutes.openPrivateChat(item.uid, item.username)
                    transferee.dismiss()
                }
                pictureAdapter.setOnItemClickListener { _, _, position ->

                    val thumbList = pictureAdapter.data
                    val imgList = ArrayList<String>()
                    for (data in thumbList) {
                        imgList.add(data.src)
                    }
                    item.imgList = imgList
                    val defaultImg = R.mipmap.icon_default_photo
                    // The viewer is configured from scratch on every picture tap, starting at the
                    // tapped position and bound to the strip's iv_cover views.
                    transferee.applyConfig(
                        ViewerOptions.builder()
                            .setSourceList(item.imgList)
                            .setPlaceholder(defaultImg)
                            .setErrorImage(defaultImg)
                            .setProgressIndicator(LoadingIndicator())
                            .setIndexIndicator(NumberIndicatorDelegate())
                            .setImageLoader(GlideImageCache.create(context))
                            .setCurrentIndex(position)
                            //添加自定义的底部
                            .setCustomView(coverView)
                            .enableScaleTransition(true)
                            .enableDragClose(true)
                            .bindRecyclerView(recycler, R.id.iv_cover)
                    ).show(object : PlaymateListHelper.OnStateChangeListener {
                        override fun onShow() {
                        }

                        override fun onDismiss() {
                            // After the viewer closes, the top activity's bar styling is reset and
                            // then set to light status bar text with dark navigation icons.
                            ImmersionBar.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).reset()
                            ImmersionBar.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).statusBarDarkFont(false).navigationBarDarkIcon(true)
                                .init()
                        }

                    })
                }
            }
        } catch (e: Throwable) {
            // Any error while binding is only printed, and the row keeps whatever was set before
            // the failure.
            e.printStackTrace()
        }
    }
}
