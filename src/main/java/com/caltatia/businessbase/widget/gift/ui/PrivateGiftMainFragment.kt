/*
 * Presents a bottom dialog for sending a gift to one user, with a gift tab and a backpack tab, a
 * count picker and the diamond balance. initViews reads the recipient and scene from the arguments
 * and wires the views. It then asks GiftManager to load lists, builds two GiftTabFragment tabs,
 * observes the wallet and registers with GiftEventCenter; onDestroy removes that registration. A
 * selection arrives through onGiftSelected. sendGift checks real-name status, recipient, and
 * balance or backpack stock, deducts the cost on screen and passes a GiftSendBean to
 * sendGiftToSomeOne. That method posts the request and restores the balance from AppPrefs on
 * error; on success it plays the animation and, outside the family-room scene, sends a custom
 * RongIM private message unless the gift name ends with 宝箱.
 */
package com.caltatia.businessbase.widget.gift.ui

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.SlidingTabLayout
import com.kotlin.ktx.gone
import com.lxj.xpopup.XPopup
import com.caltatia.businessbase.R
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.IntentConstant.SendGiftSceneType
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.chat.customMessage.CustomGiftContent
import com.caltatia.businessbase.network.bean.mine.MessageExtraBean
import com.caltatia.businessbase.network.bean.mine.MyWalletResponse
import com.caltatia.businessbase.network.bean.system.GiftListBean
import com.caltatia.businessbase.network.bean.system.GiftVo
import com.caltatia.businessbase.network.bean.system.PrivateGiftBean
import com.caltatia.businessbase.network.bean.system.SendGiftRequest
import com.caltatia.businessbase.network.bean.system.SendGiftResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.network.net.NetException
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.JsonUtils
import com.caltatia.businessbase.utils.NumberFormatUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.businessbase.widget.dialog.RoomWhiteCenterPopup
import com.caltatia.businessbase.widget.gift.helper.GiftEventCenter
import com.caltatia.businessbase.widget.gift.helper.GiftManager
import com.caltatia.businessbase.widget.gift.helper.GiftNumAdapter
import com.caltatia.businessbase.widget.gift.helper.GiftNumItem
import com.caltatia.businessbase.widget.gift.helper.GiftSendBean
import app.databinding.PrivateGiftMainBinding
import app.router.MineRouter
import app.router.WebNavigator
import app.viewmodel.UserViewModel
import app.config2.ViewModelHolder
import ui.expression.TitledFragmentPagerAdapter
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.lang.reflect.Type
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivateGiftMainFragment :  BaseDialog<PrivateGiftMainBinding>() ,GiftEventCenter.GiftListener {
    private var tabLayout: SlidingTabLayout? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: TitledFragmentPagerAdapter? = null
    private var inputNum: TextView? = null


    private var balanceView: TextView? = null
    /**
     * Holds the type passed with the last onGiftSelected call.
     */
    private var giftType = 0

    private var giftAdapter: GiftNumAdapter? = null

    private var giftListView: ListView? = null

    private var selectedNumLayout: LinearLayout? = null

    private var bottomLayout: LinearLayout? = null

    /**
     * Recipient id from the intent_user_id argument; sendGift stops while it is empty, and it
     * becomes the target id of the RongIM conversation.
     */
    private var userId: String? = null

    /**
     * Last gift reported by onGiftSelected; its isFroomPack value decides whether sendGift charges
     * the wallet (0) or draws from backpack stock (1).
     */
    private var selectedGift: GiftVo? = null

    private var userName: String? = null

    /**
     * Used only in the FROM_MESSAGE_CHAT scene, where it is wrapped in MessageExtraBean as the
     * message extra.
     */
    private var score:String? = null

    private var isBottle: Int = 0


    private var grKey: String? = null

    /**
     * From intent_news_id; copied through the GiftSendBean into the request.
     */
    private var newsId: Long = 0


    private var packFragment:GiftTabFragment? = null

    // 页面类型
    private var sceneType = 0



    /**
     * Koin-provided; used here only to load the wallet.
     */
    private val viewModel: UserViewModel  by viewModel()


    /**
     * Shown, hidden and given a click action by onGiftStockDescGiftEvent.
     */
    private var stockDescImage:ImageView? = null


    /**
     * From intent_say_hi. When true, the send button and count bar are hidden and tv_add_gift is
     * shown. onGiftSelected with needSend then goes to sendSayHi instead of sendGift.
     */
    private var sayHi = false

    private var handler = Handler()

    private fun sendSayHi(){
        if (selectedGift == null){
            ToastUtils.showText("请挑选礼物")
            return
        }
        selectedGift!!.heapNum = 1

        if (currentDialog != null && currentDialog?.isShowing!!) {
            currentDialog?.dismissAllowingStateLoss()
            currentDialog = null
        }
    }

    /**
     * Loads the wallet bound to the view lifecycle; a null payload leaves both AppPrefs and the
     * label unchanged. The value passes through AppPrefs before being formatted, the same way
     * sendGiftToSomeOne restores it on error.
     */
    private fun observeBalance() {
        viewModel.loadMyWallet().observe(
            viewLifecycleOwner,
            object : IStateObserver<MyWalletResponse>() {
                override fun onErrorToast() = false
                override fun onDataChange(data: MyWalletResponse?) {
                    super.onDataChange(data)
                    if (data == null) return
                    AppPrefs.setWalletMoney(data.balance)
                    balanceView?.text = NumberFormatUtils.formatPrice(
                        NumberFormatUtils.formatDecimal(
                            AppPrefs.getWalletMoney()
                        )
                    )
                }
            }
        )
    }

    /**
     * Animation dialog, possibly an instance already added to the activity; findAnimalFragment
     * refreshes it before each use.
     */
    private var sendAnimalFragment: PrivateSendGiftAnimalFragment? = null


    /**
     * Searches the activity's fragment manager, not the child manager, using the class's full name
     * as the tag; without an activity the field keeps its previous value.
     */
    private fun findAnimalFragment() {
        val fragmentActivity = activity ?: return
        val manager = fragmentActivity.supportFragmentManager
        sendAnimalFragment =
            manager.findFragmentByTag("com.caltatia.businessbase.widget.gift.ui.PrivateSendGiftAnimalFragment") as PrivateSendGiftAnimalFragment?
    }
    /**
     * True only in the family-room scene; that scene loads list type 8 instead of 2 and skips the
     * RongIM message after a successful send.
     */
    private fun isBottomSceneFlag(): Boolean {
        return sceneType == SendGiftSceneType.FROM_FAMILY_ROOM
    }

    /**
     * A selected gift with goodsType 7 counts as lucky; no selection counts as not lucky.
     */
    private fun isLuckGift(): Boolean {
        return !(selectedGift == null || selectedGift!!.goodsType != 7)
    }


    /**
     * Set to this in initViews; each path that closes the dialog nulls it afterwards, so a second
     * close request finds nothing to dismiss.
     */
    private var currentDialog: PrivateGiftMainFragment? = null

    /**
     * Checks run in this order: real-name status, recipient, balance text, selected gift, then
     * count, so the real-name dialog takes precedence over every other message. For a wallet gift
     * the cost is count times realPrice. For example, 5 × 20 = 100 against a balance of 90 is
     * refused; against 120 the label drops to 20 before the server answers.
     */
    private fun sendGift() {

        //检查用户是否完成实名认证
        val realVerify = AppPrefs.getUserLoginData().realVerify
        // Any value other than 3, null included, stops the send and opens the real-name dialog.
        if (realVerify==null|| realVerify.toInt()!= 3) {
            showRealNameDialog()
            return
        }

        if (TextUtils.isEmpty(userId)) {
            ToastUtils.showText("请选择送礼对象")
            return
        }
        LogUtils.d("Alex tv_test 3:" + System.currentTimeMillis())

        // 我自己的余额
        if (balanceView!!.text.toString() == ""){
            // An empty label is treated as a balance of 0 so the parse below gets a number.
            balanceView!!.text = "0"
        }
        val balance = Integer.valueOf(balanceView!!.text.toString())
        if (selectedGift == null) {
            ToastUtils.showText("请挑选礼物")
            return
        }
        // giftPrice holds the count read from the count label, not a price; the cost below
        // multiplies it by realPrice.
        val giftPrice: Int = inputNum!!.text.toString().toInt()
        if (selectedGift!!.isFroomPack == 0){
            if (giftPrice * selectedGift!!.realPrice > balance) {
                ToastUtils.showRes(R.string.money_not_enough)
                BusUtils.getDefault().eventBusPost(SystemEvent.MoneyNotEnoughEvent())
                return
            }
            // The deduction shows at once; sendGiftToSomeOne replaces it with the AppPrefs value
            // on error and with the server balance on success.
            balanceView!!.text = (balance - giftPrice * selectedGift!!.realPrice).toString()
        }else if (selectedGift!!.isFroomPack == 1){
            // A backpack send may not exceed the stack held in heapNum, e.g. sending 3 from a
            // stack of 2 is refused.
            if (giftPrice > selectedGift!!.heapNum){
                ToastUtils.showRes(R.string.packet_gift_not_enough)
                return
            }

            var packetGiftsList: List<GiftListBean?>? = null
            // Each group is scanned for the selected id. The matching item's heapNum drops by the
            // count, and an item that reaches 0 is removed from its group.
            packetGiftsList = GiftManager.getInstance()?.getPacketGiftsUnchecked()

            for (m in packetGiftsList!!.indices) {
                val giftListBean = packetGiftsList[m]
                for (i in giftListBean!!.giftList.indices) {
                    val childGiftItem = giftListBean.giftList[i]
                    if (childGiftItem!!.id == selectedGift!!.id) {
                        childGiftItem.heapNum = childGiftItem.heapNum - giftPrice
                        if (childGiftItem.heapNum == 0 ){
                            // Removing by index inside this indexed loop works only because the
                            // break right after it ends the loop.
                            giftListBean.giftList.removeAt(i)
                        }
                        // UpdatePacketGiftDataEvent carries the changed item to listeners; the
                        // break ends only this group's scan, and the outer loop goes on to later
                        // groups.
                        BusUtils.getDefault().eventBusPost(SystemEvent.UpdatePacketGiftDataEvent(childGiftItem))
                        break
                    }
                }
            }
        }

        // Records this send's count on the selected GiftVo.
        selectedGift!!.sendNum=giftPrice
        val mSendGiftBean = GiftSendBean(
            userId, selectedGift!!.stockId, userName, selectedGift!!.title, selectedGift!!.iconSrc,
            2000L
        )
        mSendGiftBean.giftNum = Integer.valueOf(inputNum!!.text.toString())
        mSendGiftBean.newsId = newsId
        mSendGiftBean.giftVo = selectedGift
        mSendGiftBean.sceneType = sceneType
        mSendGiftBean.isFromPack = selectedGift!!.isFroomPack


        mSendGiftBean.fromAvatar =  AppPrefs.getUserLoginData().avatarSrc
        // The sender is the local user, so the display name is fixed to 您 while avatar and uid
        // come from the login data.
        mSendGiftBean.fromName =  "您"
        mSendGiftBean.fromUid =  AppPrefs.getUserId()

        LogUtils.d("Alex mSendGiftBean getIsFromPack: " + mSendGiftBean.isFromPack)
        // Lucky gifts also get giftSendSize, a group key built as gr_ + grKey + _ + uid + _ +
        // stockId, and groupState 1; both branches then send the same way.
        if (isLuckGift()) {
            mSendGiftBean.giftSendSize = giftPrice
            mSendGiftBean.group =
                "gr_" + grKey + "_" + AppPrefs.getUserLoginData().uid + "_" + selectedGift!!.stockId
            mSendGiftBean.groupState = 1
            sendGiftToSomeOne(mSendGiftBean)
        } else {
            sendGiftToSomeOne(mSendGiftBean)
        }
    }

    /**
     * Same goodsType 7 test as isLuckGift, but on the gift stored in the bean, so the answer does
     * not change if the selection moves on before the response arrives.
     */
    private fun isLuckGiftBeanCheck(sendGiftBean: GiftSendBean): Boolean {
        return !(sendGiftBean.giftVo == null || sendGiftBean.giftVo!!.goodsType != 7)
    }

    /**
     * Entries of the count picker in display order; the picker's click position indexes straight
     * into this list.
     */
    private val giftItems: MutableList<GiftNumItem> = ArrayList()

    /**
     * Type 2 marks the all-in entry, whose count is worked out on click; type 1 entries carry a
     * fixed count as their number text. Called once from initViews; a second call would append the
     * entries again.
     */
    private fun initGiftItems() {

        val giftAllInItem = GiftNumItem(2, "all in", "余额清空")
        val gift1314Item = GiftNumItem(1, "1314", "一生一世")
        val gift520Item = GiftNumItem(1, "520", "我爱你")
        val gift99Item = GiftNumItem(1, "99", "恭喜发财")
        val gift66Item = GiftNumItem(1, "66", "六六大顺")
        val gift10Item = GiftNumItem(1, "10", "十全十美")
        val gift1Item = GiftNumItem(1, "1", "一心一意")
        giftItems.add(giftAllInItem)
        giftItems.add(gift1314Item)
        giftItems.add(gift520Item)
        giftItems.add(gift99Item)
        giftItems.add(gift66Item)
        giftItems.add(gift10Item)
        giftItems.add(gift1Item)
    }

    /**
     * Reuses the animation dialog if one is showing, otherwise creates one the user cannot cancel.
     * The listener is attached only when none is set; when the dialog's queue drains, the listener
     * dismisses the gift dialog. The gift is then shown anchored at the count layout.
     */
    private fun showGiftAnimation(sendGiftBean: GiftSendBean) {
        findAnimalFragment()
        if(sendAnimalFragment==null|| !sendAnimalFragment!!.isShowing){
            val args = Bundle()
            val baseDialog = BaseDialogFragment.createAndShow(activity, PrivateSendGiftAnimalFragment::class.java, args)
            sendAnimalFragment = baseDialog as PrivateSendGiftAnimalFragment
            sendAnimalFragment!!.isCancelable = false
        }
        if (sendAnimalFragment!!.listener == null) {
            sendAnimalFragment!!.setListener(object : PrivateSendGiftAnimalFragment.GiftEventListener {
                override fun onQueueEmpty() {
                    if (currentDialog != null && currentDialog?.isShowing!!) {
                        currentDialog?.dismissAllowingStateLoss()
                        currentDialog = null
                    }
                }

                override fun onGiftConsumed(mSendGiftBean: GiftSendBean?) {
                }
            })
        }

        sendAnimalFragment!!.showGift(selectedNumLayout!!, sendGiftBean)
    }


    /**
     * 发送礼物至服务器
     */
    private fun sendGiftToSomeOne(sendGiftBean:GiftSendBean){

        // Copies the bean into a SendGiftRequest and posts it through the chat view model from
        // ViewModelHolder. The result is observed with the activity as lifecycle owner, so it is
        // delivered while the activity is active, whatever the state of this dialog's view.
        val sendGiftRequest = SendGiftRequest()
        sendGiftRequest.giftId = sendGiftBean.giftId
        sendGiftRequest.giftNum = sendGiftBean.giftNum
        sendGiftRequest.toUserId = sendGiftBean.userId
        sendGiftRequest.newsId = sendGiftBean.newsId
        sendGiftRequest.sceneType = sendGiftBean.sceneType
        sendGiftRequest.isFromPack = sendGiftBean.isFromPack
        sendGiftRequest.giftType = sendGiftBean.giftType
        sendGiftRequest.giftType = sendGiftBean.giftType

        LogUtils.d("Alex setIsFromPack: " + sendGiftBean.isFromPack)
        ViewModelHolder.getInstance()?.chatViewModel?.sendGift(request = sendGiftRequest)
            ?.observe(
                activity,
                object : IStateObserver<SendGiftResponse>() {
                    // Every error first puts the balance label back to the AppPrefs value, undoing
                    // sendGift's on-screen deduction.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        balanceView?.text = NumberFormatUtils.formatPrice(
                            NumberFormatUtils.formatDecimal(AppPrefs.getWalletMoney())
                        )
                        if (e is NetException) {
                            when (e.code) {
                                // For 7007 the error payload is parsed as a SendGiftResponse. Its
                                // tip and time fill a centered popup titled 礼物赠送冷静提醒 on the top
                                // activity; the popup's click handler does nothing.
                                7007 -> {
                                    val response =
                                        JSON.parseObject(e.data, SendGiftResponse::class.java)
                                    ActivityUtils.getTopActivity().let {
                                        RoomWhiteCenterPopup(it as FragmentActivity, "礼物赠送冷静提醒", response.tip, R.color.wanyu_color_999999, false,true, "确定","", response.time.toLong(),true,object :
                                            RoomWhiteCenterPopup.OnClickItemListener {
                                            override fun onItemClick(v: View?, pos: Int) {
                                            }

                                        }).let {
                                                window->
                                            XPopup.Builder(ActivityUtils.getTopActivity())
                                                .asCustom(window)
                                                .show()
                                        }
                                    }
                                }
                                // 8001 only posts MoneyNotEnoughEvent; any other code, and any
                                // non-network error, shows the exception message as a toast.
                                8001 -> BusUtils.getDefault().eventBusPost(SystemEvent.MoneyNotEnoughEvent())
                                else -> {
                                    ToastUtils.showText(e.message)
                                }
                            }
                        } else {
                            ToastUtils.showText(e?.message)
                        }
                    }

                    override fun onErrorToast() = false
                    override fun onDataChange(mSendGiftResponse: SendGiftResponse?) {
                        super.onDataChange(mSendGiftResponse)
                        // A response without diamondBalance is stored as 0.0.
                        AppPrefs.setWalletMoney(mSendGiftResponse?.diamondBalance?:0.0)
                        // Shown as observeBalance shows it: sendGift reads it back as a whole number.
                        balanceView?.text = NumberFormatUtils.formatPrice(
                            NumberFormatUtils.formatDecimal(AppPrefs.getWalletMoney())
                        )
                        // The animation starts before the chat message is built, so it also plays
                        // in the cases that return or skip sending below.
                        showGiftAnimation(sendGiftBean)
                        var giftVo: GiftVo = sendGiftBean.giftVo
                        // PrivateGiftBean gathers gift, recipient and sender details; it is turned
                        // into JSON and parsed back into a map so CustomGiftContent.data holds
                        // plain key-value pairs.
                        val giftItem = PrivateGiftBean()
                        giftItem.giftName = sendGiftBean.giftName
                        giftItem.giftIcon = sendGiftBean.giftImg
                        giftItem.giftId = sendGiftBean.giftId
                        giftItem.price = giftVo.realPrice
                        giftItem.toUid = sendGiftBean.userId
                        giftItem.toName = sendGiftBean.userName
                        giftItem.soundSrc = giftVo.soundSrc
                        giftItem.heapNum = sendGiftBean.giftNum
                        giftItem.heapUnit = giftVo.heapUnit
                        val loginData = AppPrefs.getUserLoginData()
                        giftItem.fromAvatar = loginData.avatarSrc
                        giftItem.fromName =  loginData.username
                        giftItem.fromUid = loginData.uid
                        giftItem.mediaType = giftVo.mediaType
                        giftItem.animationSrc = giftVo.animationSrc

                        val content = CustomGiftContent()
                        val hashMap = JSON.parseObject<MutableMap<String, Any>>(
                            JSON.toJSONString(giftItem),
                            MutableMap::class.java as Type
                        )
                        content.data = hashMap
                        content.type = 20002
                        // Only messages sent from the chat scene carry the score extra.
                        if (sceneType == SendGiftSceneType.FROM_MESSAGE_CHAT) {
                            content.extra = JsonUtils.toJson(MessageExtraBean(score))
                        }
                        // For lucky gifts, the prize fields from the response (0 when absent) are
                        // copied onto the bean, and the bean is shown once more.
                        if (isLuckGiftBeanCheck(sendGiftBean)) {
                            sendGiftBean.hasLuckBigPrize = mSendGiftResponse?.hasLuckBigPrize ?: 0
                            sendGiftBean.winTimes = mSendGiftResponse?.winTimes ?: 0
                            showGiftAnimation(sendGiftBean)
                        }
                        // The family-room scene stops here, after the balance update and
                        // animation, without a RongIM message.
                        if (isBottomSceneFlag()) {
                            return
                        }
                        val conversationType = Conversation.ConversationType.PRIVATE
                        // The message goes to a private conversation whose target id is the
                        // recipient's userId.
                        val message = Message.obtain(userId, conversationType, content)
                        val giftName = sendGiftBean.giftName
                        // Gifts whose name ends with 宝箱 get no chat message.
                        if (!giftName.endsWith("宝箱")){
                            RongIM.getInstance().sendMessage(message, null, null, null)
                        }
                    }
                }
            )
    }


    /**
     * Called by GiftEventCenter. Each selection resets the count to 1, so an all-in or preset
     * count never carries over to another gift. With needSend the send starts at once, going to
     * sendSayHi in say-hi mode.
     */
    override fun onGiftSelected(bigType: Int, type: Int, gift: GiftVo, needSend: Boolean) {

        LogUtils.d("Alex selectGiftData: " + gift.isFroomPack)
             giftType = type
             selectedGift = gift

             inputNum?.text = 1.toString()
             // 判断是否点击发送按钮
             if (needSend) {
                 if(sayHi){
                     sendSayHi()
                 }else{
                     sendGift()
                 }
             }

    }

    /**
     * Builds the gift tab (first argument 4) and the backpack tab (3); the refresh events pass the
     * same numbers to loadTabs. Both list types are 8 in the family room and 2 elsewhere. An
     * offscreenPageLimit equal to the tab count keeps both pages alive. Tabs are appended to
     * fragments, so a second call would duplicate them.
     */
    fun initTabs() {
        var titles: MutableList<String> = java.util.ArrayList<String>()
        titles?.add("礼物")

        titles?.add("背包")

        val giftListType = if (isBottomSceneFlag()) { 8 } else {  2 }
        val packListType = if (isBottomSceneFlag()) { 8 } else {  2 }
        giftFragment = GiftTabFragment.newInstance(4, giftListType)
        fragments.add(giftFragment!!)

        packFragment = GiftTabFragment.newInstance(3, packListType)
        fragments.add(packFragment!!)

        pagerAdapter = TitledFragmentPagerAdapter(
            childFragmentManager,
            fragments,
            titles
        )
        viewPager!!.adapter = pagerAdapter
        tabLayout!!.setViewPager(viewPager)
        viewPager!!.offscreenPageLimit = fragments.size
    }

    /**
     * 标签数据内容
     */
    private val fragments: MutableList<Fragment> = java.util.ArrayList<Fragment>()
    private var giftFragment: GiftTabFragment? = null
    /**
     * arguments!! requires the dialog to be created with a Bundle; a missing key falls back to
     * null, 0 or false.
     */
    override fun initViews() {
        // Recorded so the animation listener, the recharge path and sendSayHi can dismiss this
        // instance.
        currentDialog = this
        val arguments = arguments
        sayHi = arguments!!.getBoolean("intent_say_hi", false)
        userId = arguments.getString("intent_user_id")
        userName = arguments.getString("intent_user_name")
        newsId = arguments.getLong("intent_news_id")
        sceneType = arguments.getInt("intent_send_gift_scene_type")
        isBottle = arguments.getInt("intent_is_bottle")
        score = arguments.getString("intent_is_score")
        tabLayout = binding?.stlMain
        viewPager = binding?.vpMain
        stockDescImage = binding?.ivAdCover
        binding?.run {
            // A tap on the root view dismisses the dialog.
            mboundView0.setOnClickListener { dismissAllowingStateLoss() }
            llSend.setOnClickListener { sendGift() }
            balanceView = this.tvDiamondTotal
            inputNum = this.tvSelectedNum
            this@PrivateGiftMainFragment.selectedNumLayout = this.llSelctGiftNum
            bottomLayout = this.llSelectedNum
            giftListView = this.lvSelectGiftNum
            // Say-hi mode shows only tv_add_gift; normal mode shows the send button and count bar
            // and hides tv_add_gift.
            llSend.visibility = if(sayHi) View.GONE else View.VISIBLE

            bottomLayout?.visibility = if(sayHi) View.GONE else View.VISIBLE

            tvAddGift.visibility = if(!sayHi) View.GONE else View.VISIBLE
            tvAddGift.setOnClickListener(this@PrivateGiftMainFragment)
        }



        initGiftItems()

        // 选择礼物数量选择控件
        giftAdapter = GiftNumAdapter(context, giftItems)
        giftListView?.adapter = giftAdapter
        // All-in for a wallet gift fills in the largest whole count the balance pays for, e.g.
        // 100.0 / 30.0 gives 3; at least one unit must be affordable. All-in for a backpack gift
        // fills in the whole stack. Every accepted choice closes the picker and its dismiss
        // overlay.
        giftListView?.setOnItemClickListener { parent, view, position, id ->
            val item = giftItems[position]
            val myWalletBalance: Double = AppPrefs.getWalletMoney()
            if (item.type == 2){
                if (selectedGift == null) {
                    ToastUtils.showText("请挑选礼物")
                    return@setOnItemClickListener
                }
                if (selectedGift!!.isFroomPack == 0){
                    if (myWalletBalance < selectedGift!!.realPrice) {
                        ToastUtils.showRes(R.string.money_not_enough)
                        BusUtils.getDefault().eventBusPost(SystemEvent.MoneyNotEnoughEvent())
                        return@setOnItemClickListener
                    }
                    // 余额可购买的整数份数
                    var ss = (myWalletBalance / selectedGift!!.realPrice).toInt()
                    inputNum?.text = ss.toString()
                }else{

                    val giftSize = selectedGift!!.heapNum
                    inputNum?.text = giftSize.toString()
                }

            }else{
                inputNum?.text = item.number.toString()
            }

            selectedNumLayout?.visibility = View.GONE
            binding?.viewDismiss?.gone()
        }
        // These views route to onClick, which acts only on the ids it checks.
        inputNum?.setOnClickListener(this)
        balanceView?.setOnClickListener(this)
        bottomLayout?.setOnClickListener(this)
        binding?.run {
            viewDismiss.setOnClickListener(this@PrivateGiftMainFragment)
            tvRechargeMoney.setOnClickListener(this@PrivateGiftMainFragment)
        }
        // Uses the same list type that initTabs gives the tabs.
        if (isBottomSceneFlag()) {
            GiftManager.getInstance()?.loadGiftListByType(8)
        } else {
            GiftManager.getInstance()?.loadGiftListByType(2)
        }
        GiftManager.getInstance()?.loadGifts()
        initTabs()
        observeBalance()
        // Registering last means selections reach this dialog only after views and tabs exist;
        // onDestroy removes the registration.
        GiftEventCenter.getInstance().addListener(this)
    }

    override fun getLayoutId() = R.layout.dialog_private_gift_main

    /**
     * Shown on the top activity rather than inside this dialog; its submit button leads to the
     * real-name screen through CertifyDialogListener.
     */
    fun showRealNameDialog() {
        val args = Bundle()
        args.putString(
            "intent_title", "根据监管要求，为保障用户账号安全以及权益需要实名认证后才能解锁该功能呃～"

        )
        args.putString("intent_sub_title", "")
        args.putString("intent_submit", "去认证")
        val baseDialog = BaseDialogFragment.createAndShow(ActivityUtils.getTopActivity() as FragmentActivity, CommonDialog::class.java, args)
        (baseDialog as CommonDialog).setListener(CertifyDialogListener())
    }

    /**
     * Besides returning bottom gravity, each call clears the window dim and makes the dialog
     * cancelable.
     */
    override fun getGravity(): Int {
        clearWindowDim()
        setCancelable(true)
        return Gravity.BOTTOM
    }

    /**
     * Rapid repeat clicks are dropped first. Tapping the count bar toggles the picker and gives
     * the dismiss overlay the same visibility, so a tap on the overlay closes the picker.
     */
    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClickDefault()) {
            return
        }
        if (v.id == R.id.view_dismiss) {
            selectedNumLayout!!.visibility = View.GONE
            binding?.viewDismiss?.gone()
        } else if (v.id == R.id.ll_selected_num) {

            selectedNumLayout!!.visibility = if(selectedNumLayout!!.visibility!= View.VISIBLE) View.VISIBLE else View.GONE
            binding?.viewDismiss?.visibility = selectedNumLayout!!.visibility


        } else if (v.id == R.id.tv_recharge_money) {
            // Opens the recharge web dialog, then dismisses this one through currentDialog.
            closeRechargeDialog()
        }else if(v.id == R.id.tv_add_gift) {
            sendSayHi()

        }
    }

    private fun closeRechargeDialog() {
        WebNavigator.showDialog()
        if (currentDialog != null && currentDialog?.isShowing!!) {
            currentDialog?.dismissAllowingStateLoss()
            currentDialog = null
        }

    }

    /**
     * Unregisters from GiftEventCenter so it stops calling onGiftSelected on a destroyed dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        GiftEventCenter.getInstance().removeListener(this)
    }

    /**
     * 礼物全称展示信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftStockDescGiftEvent(event: SystemEvent.giftStockDescGiftEvent) {
        // The cover appears only when the event's gift has a stockDesc. Otherwise the image is
        // INVISIBLE, which keeps its space in the layout. A click opens jumpData in a web view
        // only for jumpType 2.
        if (event.giftVo != null && event.giftVo.stockDesc != null) {
            ImageLoader.loadImage(
                activity,
                event.giftVo.stockDesc.cover, stockDescImage!!
            )
            stockDescImage!!.setOnClickListener { view: View? ->
                val jumpType = event.giftVo.stockDesc.jumpType.toInt()
                val jumpData = event.giftVo.stockDesc.jumpData
                if (jumpType == 2) {
                    WebNavigator.openWebView(jumpData)
                }
            }
            stockDescImage!!.visibility = View.VISIBLE
        } else {
            stockDescImage!!.visibility = View.INVISIBLE
        }
    }
    /**
     * 刷新背包
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePacketGiftEvent(event: SystemEvent.UpdatePacketGiftEvent) {
            // Reloads the backpack tab with the same 3 it was created with.
            packFragment?.loadTabs(3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePrivateGiftEvent(event: SystemEvent.UpdatePrivateGiftEvent) {
        // Reloads the gift tab with 4, matching initTabs.
        giftFragment?.loadTabs(4)
    }


    /**
     * Submit opens the real-name authentication screen; this listener handles no other button.
     */
    class CertifyDialogListener : CommonDialog.ButtonClickListener{
        override fun onSubmit() {
            MineRouter.toRealNameAuthActivity()
        }

    }
}
