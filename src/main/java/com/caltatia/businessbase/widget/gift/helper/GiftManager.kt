/*
 * Holds the app's in-memory gift lists by category and refreshes them from the network through a
 * view model the caller supplies. Each load saves the response in AppPrefs, reads it back, updates
 * the matching list, then rebuilds the flat icon and title list in GiftBaseInfoManager. Some loads
 * also post an event bus notice. setChatViewModel must run first, since both load methods do
 * nothing while the view model is null.
 */
package com.caltatia.businessbase.widget.gift.helper

import androidx.lifecycle.LifecycleOwner
import app.viewmodel.UserCallViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.network.bean.chat.ReqGiftListData
import com.caltatia.businessbase.network.bean.system.GiftListBean
import com.caltatia.businessbase.network.bean.system.GiftListStorageBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs

class GiftManager private constructor() {
    companion object {
        private var instance: GiftManager? = null

        /**
         * Creates the instance on the first call and returns that same one on every later call.
         */
        fun getInstance(): GiftManager {
            if (instance == null) {
                instance = GiftManager()
            }
            return instance!!
        }
    }

    private var privateGifts: List<GiftListBean> = ArrayList()
    private var commonGifts: List<GiftListBean> = ArrayList()
    private var packetGifts: List<GiftListBean> = ArrayList()
    private var luckyGifts: List<GiftListBean> = ArrayList()
    private var cachedGifts: List<GiftListBean> = ArrayList()
    private var chatViewModel: UserCallViewModel? = null

    /**
     * Resets isChoosed on every gift in place and returns the very list it was given, so each
     * getter below clears any selection made through an earlier result.
     */
    private fun clearChoosed(dataList: List<GiftListBean>): List<GiftListBean> {
        for (bean in dataList) {
            for (vo in bean.giftList) {
                vo.isChoosed = false;
            }
        }

        return dataList
    }

    fun setChatViewModel(chatViewModel: UserCallViewModel) {
        this.chatViewModel = chatViewModel
    }

    fun getPrivateGifts(): List<GiftListBean> {
        return clearChoosed(privateGifts)
    }

    fun getPacketGifts(): List<GiftListBean> {
        return clearChoosed(packetGifts)
    }

    fun getCachedGifts(): List<GiftListBean> {
        return clearChoosed(cachedGifts)
    }

    /**
     * Unlike getPacketGifts, leaves the isChoosed flags as they are.
     */
    fun getPacketGiftsUnchecked(): List<GiftListBean> {
        return packetGifts
    }

    fun getCommonGifts(): List<GiftListBean> {
        return clearChoosed(commonGifts)
    }

    fun setPrivateGifts(list: List<GiftListBean>) {
        privateGifts = list;
    }

    fun setPacketGifts(list: List<GiftListBean>) {
        packetGifts = list;
    }

    fun setCommonGifts(list: List<GiftListBean>) {
        commonGifts = list;
    }

    fun setLuckyGifts(list: List<GiftListBean>) {
        luckyGifts = list;
    }

    /**
     * 按类型获取礼物列表
     */
    fun loadGiftListByType(type: Int) {
        // The observer is bound to the current top activity, which must implement LifecycleOwner
        // or the cast throws.
        chatViewModel?.fetchGiftListFiltered(ReqGiftListData(type))?.observe(ActivityUtils.getTopActivity() as LifecycleOwner, object : IStateObserver<ArrayList<GiftListBean>>() {

            override fun onErrorToast(): Boolean {
                return false
            }

            override fun onDataChange(mGiftListBeans: ArrayList<GiftListBean>?) {
                super.onDataChange(mGiftListBeans)

                // 按类型缓存礼物列表
                when (type) {
                    // Type 2 is saved as private gifts, 1 as chat gifts and 5 as love wall gifts;
                    // any other type is neither saved nor applied, though syncGiftInfos still
                    // runs.
                    2 -> {
                        AppPrefs.setGiftListPrivate(mGiftListBeans)
                    }
                    1 -> {
                        AppPrefs.setGiftListChat(mGiftListBeans)
                    }
                    5 -> {
                        AppPrefs.setGiftListLoveWall(mGiftListBeans)
                    }
                }

                when (type) {
                    2 -> {
                        val bean: GiftListStorageBean? = AppPrefs.getGiftListPrivate()
                        // The list is read back from AppPrefs and replaced only when it holds at
                        // least one group, so an empty response keeps the old private gifts and
                        // posts no event.
                        if (bean != null && bean.giftListBeans.size > 0) {
                            setPrivateGifts(bean.giftListBeans)
                            BusUtils.getDefault().eventBusPost(com.caltatia.businessbase.bus.SystemEvent.UpdatePrivateGiftEvent())
                        }
                    }

                    1 -> {
                        val bean: GiftListStorageBean? = AppPrefs.getGiftListChat()
                        if (bean != null && bean.giftListBeans.size > 0) {
                            setCommonGifts(bean.giftListBeans)
                        }
                    }
                    5 -> {
                        val bean: GiftListStorageBean? = AppPrefs.getGiftListLoveWall()
                        if (bean != null && bean.giftListBeans.size > 0) {
                            // Lucky gifts are kept only in memory; syncGiftInfos leaves them out.
                            setLuckyGifts(bean.giftListBeans)
                        }
                    }
                }
                syncGiftInfos()
            }
        })
    }

    /**
     * 获取包裹礼物列表
     */
    fun loadGifts() {
        chatViewModel?.fetchGiftList()?.observe(ActivityUtils.getTopActivity() as LifecycleOwner, object : IStateObserver<ArrayList<GiftListBean>>() {
            override fun onDataChange(response: ArrayList<GiftListBean>?) {
                super.onDataChange(response)
                AppPrefs.setGiftListPacket(response)
                val bean = AppPrefs.getGiftListPacket()
                // Unlike the typed loads, an empty or missing saved packet list clears the
                // in-memory packets.
                if (bean != null && bean.giftListBeans.size > 0) {
                    setPacketGifts(bean.giftListBeans)
                } else { // 没有缓存数据时置空
                    setPacketGifts(ArrayList())
                }
                syncGiftInfos()

                // Posted only after syncGiftInfos has rebuilt the base info list.
                BusUtils.getDefault().eventBusPost(com.caltatia.businessbase.bus.SystemEvent.UpdatePacketGiftEvent())
            }
        })
    }

    /**
     * 此方法应该每次异步更新礼物列表后调用
     */
    fun syncGiftInfos() {
        // Joins common, packet and private gifts in that order, leaving out lucky and cached
        // gifts, and turns each gift into one GiftBaseInfo. For example, common groups of 3 and 2
        // gifts plus one packet group of 4 give 9 entries, the first 5 from common. The getters
        // used here also clear every isChoosed flag as a side effect.
        val gifts: MutableList<GiftListBean> = ArrayList()
        gifts.addAll(getCommonGifts())
        gifts.addAll(getPacketGifts())
        gifts.addAll(getPrivateGifts())
        val infoList: ArrayList<GiftBaseInfo> = ArrayList()
        for (index in gifts.indices) {
            val temps = gifts[index]
            for (vo in temps.giftList) {
                infoList.add(GiftBaseInfo(vo.iconSrc, vo.title))
            }
        }
        GiftBaseInfoManager.getInstance().setGiftList(infoList)
    }
}
