/*
 * Shows a bottom gift dialog for a chat room, where the user picks recipients, a gift, and a
 * quantity, then sends. initViews reads the recipient list that was left in MemoryCache, builds a
 * one-page gift pager, and loads the wallet. Taps in the pager come back through GiftEventCenter
 * into onGiftSelected. A person is selected when their SendGiftPerson.level is 1, and the
 * select-all button, the per-person toggle, the quantity presets and sendGift all read or write
 * that field. The balance field is lowered locally when a paid gift is sent, then reset from
 * AppPrefs when the wallet loads, when a send succeeds or fails, and in the animation callbacks.
 * Group gifts (goodsType 7) go through sendGiftToSomeOne before their animation plays; all other
 * gifts go straight to showAnimalGiftDialog.
 */
package com.caltatia.modulechatroom.fragment

import app.chatroom.adapter.SelectedPeopleAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.SlidingTabLayout
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.IntentConstant.SendGiftSceneType
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSendGiftRequest
import com.caltatia.businessbase.network.bean.mine.MyWalletResponse
import com.caltatia.businessbase.network.bean.system.GiftListBean
import com.caltatia.businessbase.network.bean.system.GiftVo
import com.caltatia.businessbase.network.bean.system.SendGiftResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.network.net.NetException
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.BigDecimalUtils
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.MemoryCache
import com.caltatia.businessbase.utils.NumberFormatUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.businessbase.widget.dialog.RoomWhiteCenterPopup
import com.caltatia.businessbase.widget.gift.helper.GiftEventCenter
import com.caltatia.businessbase.widget.gift.helper.GiftManager
import com.caltatia.businessbase.widget.gift.helper.GiftNumAdapter
import com.caltatia.businessbase.widget.gift.helper.GiftNumItem
import com.caltatia.businessbase.widget.gift.helper.GiftSendBean
import com.caltatia.businessbase.widget.gift.ui.GiftTabFragment
import com.caltatia.businessbase.widget.gift.ui.PrivateSelfSendGiftAnimalFragment
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.data.SendGiftPerson
import chatroom.databinding.SpecialGiftDialogBinding
import app.config2.ViewModelHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.expression.TitledFragmentPagerAdapter
import com.lxj.xpopup.XPopup
import app.router.MineRouter
import app.router.WebNavigator
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.UserViewModel
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Registers with GiftEventCenter in initViews and unregisters in onDestroy, so onGiftSelected only
 * fires while the dialog exists.
 */
class GiftDialogFragment : BaseDialog<SpecialGiftDialogBinding>(), GiftEventCenter.GiftListener {

    private var giftType = 0
    /**
     * Category from the last onGiftSelected call; sendGift treats 3 as backpack stock and any
     * other value as paid from balance.
     */
    private var giftBigType = 0
    /**
     * Null until a gift is tapped; sendGift and onGiftNumSelected check for that and show a toast
     * instead of sending.
     */
    private var selectedGift: GiftVo? = null
    /**
     * The pager's only page; onPrivateChatGiftEvent reloads its tabs when packet gifts change.
     */
    private var giftPageFragment: GiftTabFragment? = null
    /**
     * Local copy of the wallet balance, used by sendGift for its affordability check. It is cut
     * right away when a paid gift is sent, then replaced by AppPrefs' value whenever a wallet or
     * send result comes back.
     */
    private var balance: Double = 0.0
    /**
     * Looked up again by tag before each use, because the animation dialog lives in the activity's
     * fragment manager and can outlive this dialog.
     */
    private var animalFragment: PrivateSelfSendGiftAnimalFragment? = null
    private val walletViewModel: UserViewModel by viewModel()
    private val giftViewModel: ChatRoomViewModel by viewModel()
    private var listener: GiftListener? = null
    /**
     * Pages for the ViewPager; initGiftPager sets offscreenPageLimit to this list's size so no
     * page is recreated.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private var pagerAdapter: TitledFragmentPagerAdapter? = null
    private var roomId: String? = null //房间id
    private var touchView: View? = null//点击透传背景
    /**
     * Filled once by initGiftInfos and handed to GiftNumAdapter in initViews.
     */
    private val giftInfoList = ArrayList<GiftNumItem>()//礼物数量item集合
    private var giftAdapter: GiftNumAdapter? = null//礼物数量adapter
    /**
     * Its text is the chosen quantity; sendGift reads the quantity back with toInt, so the text
     * must always hold a whole number.
     */
    private var selectedNumText: TextView? = null//已选数量
    private var giftNumList: ListView? = null//礼物数量列表
    private var giftNumLayout: LinearLayout? = null//礼物数量布局
    private var selectedNumLayout: LinearLayout? = null//礼物数量选择器布局
    private var adCover: ImageView? = null //广告封面
    private var slidingTabLayout: SlidingTabLayout? = null
    private var selectAllButton: Button? = null//全麦按钮
    private var personRecyclerView: RecyclerView? = null
    /**
     * Taken from MemoryCache in initViews and edited in place through each person's level; stays
     * null if that read fails, and the dialog then dismisses.
     */
    private var sendGiftPersons: List<SendGiftPerson>? = null
    private var personAdapter: SelectedPeopleAdapter? = null
    private var viewPager: ViewPager? = null
    private var moneyText: TextView? = null

    /**
     * Checks the lock, recipients, gift, and then stock or balance, each with its own toast, and
     * only then builds the GiftSendBean. Example: 3 selected people with a count of 10 need 30
     * backpack items, or 10 × 3 × realPrice from balance; with realPrice 20 that is 600, so a
     * balance of 500 stops here.
     */
    private fun sendGift() {
        // A locked gift cannot be sent at all; its descTip is shown as the reason.
        if (selectedGift != null && selectedGift?.lock == 1) {
            ToastUtils.showText(selectedGift?.descTip)//提示
            return
        }
        // Only people whose level is 1 receive the gift; the others stay in the list but are
        // skipped.
        val targetPersons: MutableList<SendGiftPerson> = ArrayList()
        for (person in sendGiftPersons!!) {
            if (person.level == 1) {
                targetPersons.add(person)
            }
        }
        if (targetPersons.size == 0) {
            ToastUtils.showText("请选择要赠送的人")
            return
        }
        if (selectedGift == null) {
            ToastUtils.showText("请挑选礼物")
            return
        }
        //当前选择数量
        val selectedNum = selectedNumText!!.text.toString().toInt()
        // The stock check covers every recipient at once. With heapNum 25, 3 people and a count of
        // 10, the 30 needed exceeds 25, so the send is rejected.
        if (giftBigType == 3) {//背包礼物
            if (selectedGift!!.heapNum < targetPersons.size * selectedNum) {//礼物数量不足
                ToastUtils.showText("礼物数量不足")
                return
            }
            // Searches every packet page for the gift with the same id and lowers its stock
            // locally before any request is made. An item that reaches 0 is removed from its page,
            // and break ends that page's loop right after the removal, so the shifted indices are
            // never read.
            val giftData = GiftManager.getInstance().getPacketGiftsUnchecked()
            for (i in giftData.indices) {
                val giftItems: GiftListBean = giftData[i]
                for (j in giftItems.giftList.indices) {
                    val selfSendGiftItem = giftItems.giftList[j] as GiftVo
                    if (selfSendGiftItem.id == selectedGift!!.id) {
                        selfSendGiftItem.heapNum =
                            selfSendGiftItem.heapNum - targetPersons.size * selectedNum
                        if (selfSendGiftItem.heapNum == 0) {
                            giftItems.giftList.removeAt(j)
                        }
                        // Posts the changed item so other views can update their display of it.
                        BusUtils.getDefault().eventBusPost(
                            SystemEvent.UpdatePacketGiftDataEvent(
                                selfSendGiftItem
                            )
                        )
                        break
                    }
                }
            }
        } else {//非背包礼物
            LogUtils.d(
                "Robin moneyNot Enough: " + giftBigType + " money: " + balance + " left: " +
                        selectedGift!!.realPrice * targetPersons.size * selectedNum
            )
            // Checked against the local balance field, which may already include earlier cuts that
            // no response has confirmed yet.
            if (balance < selectedGift!!.realPrice * targetPersons.size * selectedNum) {
                //余额不足
                ToastUtils.showRes(R.string.money_not_enough)
                // Posted in addition to the toast, so other listeners can react to the low
                // balance.
                BusUtils.getDefault().eventBusPost(SystemEvent.MoneyNotEnoughEvent())
                return
            }
            //更新余额
            balance = BigDecimalUtils.subtract(
                balance, BigDecimalUtils.multiply(
                    selectedGift!!.realPrice.toDouble(), BigDecimalUtils.multiply(
                        targetPersons.size.toDouble(), (selectedNum.toDouble())
                    )
                )
            )
            val decimalFormat = DecimalFormat("#")
            // Prints the balance without trailing zeros or exponent; for example, 480.0 becomes
            // "480".
            moneyText!!.text = BigDecimal.valueOf(balance).stripTrailingZeros().toPlainString()
        }
        // Gathers display names in the same order as the recipients.
        val personNames: ArrayList<String> = ArrayList()
        for (i in targetPersons.indices) {
            personNames.add(targetPersons[i].nickName)
        }
        // Uses the "全麦" text instead of an avatar only when select-all is on and there is more
        // than one candidate; otherwise it uses the first selected person's avatar. allMic below
        // uses the same test.
        val userIcon: String = if (selectAllButton!!.isSelected &&
            sendGiftPersons!!.size > 1
        ) "全麦" else targetPersons[0].avatarUrl
        // The constructor receives the gift's stockId, not its id; sendGiftToSomeOne later reads
        // bean.giftId and bean.userIds from this bean.
        val mSendGiftBean = GiftSendBean(
            personNames, selectedGift!!.stockId, userIcon,
            selectedGift!!.title, selectedGift!!.iconSrc, 2000L
        )
        mSendGiftBean.giftSendSize = selectedNum
        mSendGiftBean.giftVo = selectedGift
        mSendGiftBean.isFromPack = selectedGift!!.isFroomPack //是否背包礼物
        mSendGiftBean.allMic = if (selectAllButton!!.isSelected &&
            sendGiftPersons!!.size > 1
        ) 1 else 0
        mSendGiftBean.sceneType = SendGiftSceneType.FROM_CHAT_ROOM
        mSendGiftBean.fromAvatar = AppPrefs.getUserLoginData().avatarSrc //头像
        mSendGiftBean.fromName = "您" //昵称
        mSendGiftBean.fromUid = AppPrefs.getUserId() //uid
        LogUtils.d("Robin mSendGiftBean getIsFromPack: " + mSendGiftBean.isFromPack)
        // A group gift gets giftNum, a group key built from the room id, the sender's uid and the
        // bean's groupSuffix, and groupState 1. Its animation starts only after the request
        // succeeds, in sendGiftToSomeOne's onDataChange.
        if (isGroupGiftSelected) {//群礼物
            mSendGiftBean.giftNum = selectedNum
            mSendGiftBean.group =
                "gr_" + roomId + "_" + AppPrefs.getUserLoginData().uid + "_" + mSendGiftBean.groupSuffix
            mSendGiftBean.setGroupState(1)
            sendGiftToSomeOne(mSendGiftBean)
        } else {
            showAnimalGiftDialog(mSendGiftBean)
        }
    }

    /**
     * The tag is the fully qualified class name; the field becomes null if there is no activity or
     * no fragment with that tag.
     */
    private fun findAnimalFragment() {
        val activity = activity ?: return
        animalFragment =
            activity.supportFragmentManager.findFragmentByTag("com.caltatia.businessbase.widget.gift.ui.PrivateSelfSendGiftAnimalFragment") as PrivateSelfSendGiftAnimalFragment?
    }

    /**
     * Reads the current selection, so onSendClick can decide whether to throttle before a bean
     * exists.
     */
    private val isGroupGiftSelected: Boolean
        get() = selectedGift?.goodsType == 7

    /**
     * Tests the gift stored in the bean, so the response handler still tests the gift that was
     * actually sent even if the selection has changed since.
     */
    private fun isGroupGift(mSendGiftBean: GiftSendBean): Boolean {
        return mSendGiftBean.giftVo?.goodsType == 7
    }

    /**
     * Five fixed quantity presets, all with type 1, added from 1314 down to 1; onGiftNumSelected
     * copies a type-1 item's number straight into the count.
     */
    private fun initGiftInfos() {
        val vo1 = GiftNumItem(
            1, "1314", "一生一世"
        )
        val vo2 = GiftNumItem(
            1, "520", "我爱你"
        )
        val vo3 = GiftNumItem(
            1, "66", "好运连连"
        )
        val vo4 = GiftNumItem(
            1, "10", "十全十美"
        )
        val vo5 = GiftNumItem(
            1, "1", "一心一意"
        )
        giftInfoList.add(vo1)
        giftInfoList.add(vo2)
        giftInfoList.add(vo3)
        giftInfoList.add(vo4)
        giftInfoList.add(vo5)
    }

    /**
     * Copies the bean into a ChatRoomSendGiftRequest and observes the result with the top activity
     * as lifecycle owner; the cast fails if that activity is not a LifecycleOwner. The group
     * fields are sent only for goodsType 7.
     */
    private fun sendGiftToSomeOne(mSendGiftBean: GiftSendBean) {
        val requestBean = ChatRoomSendGiftRequest()
        requestBean.roomId = roomId
        requestBean.giftId = mSendGiftBean.giftId
        requestBean.giftNum = mSendGiftBean.giftNum
        requestBean.isFromPack = mSendGiftBean.isFromPack
        requestBean.toUserList = mSendGiftBean.userIds
        requestBean.allMic = mSendGiftBean.allMic
        if (mSendGiftBean.giftVo.goodsType == 7) { //群礼物
            requestBean.groupState = mSendGiftBean.groupState
            requestBean.group = mSendGiftBean.group
        }
        LogUtils.d("Robin setIsFromPack: " + mSendGiftBean.isFromPack)
        ViewModelHolder.instance?.chatRoomViewModel?.sendRoomGift(requestBean)
            ?.observe(ActivityUtils.getTopActivity() as LifecycleOwner,
                object : IStateObserver<SendGiftResponse>() {
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // Resetting from AppPrefs undoes the local cut sendGift made, because the
                        // send failed.
                        balance = AppPrefs.getWalletMoney()
                        moneyText?.text = NumberFormatUtils.formatPrice(NumberFormatUtils.formatDecimal(AppPrefs.getWalletMoney()))
                        if (e is NetException) {
                            // Only NetException codes get special handling; any other error shows
                            // its message as a toast.
                            when (e.code) {
                                // 6100 opens the real-name dialog instead of showing a toast.
                                6100 ->
                                    showRealNameDialog()
                                // For 7007 the error data is parsed as a SendGiftResponse, and its
                                // tip and time fill a RoomWhiteCenterPopup on the top activity.
                                // The popup's item click does nothing.
                                7007 -> {
                                    val result = JSON.parseObject(
                                        e.data, SendGiftResponse::class.java
                                    )
                                    val silencePopup = RoomWhiteCenterPopup(
                                        ActivityUtils.getTopActivity() as FragmentActivity,
                                        "礼物赠送冷静提醒",
                                        result.tip,
                                        com.caltatia.businessbase.R.color.wanyu_color_999999,
                                        false,
                                        true,
                                        "确定",
                                        "",
                                        result.time.toLong(),
                                        true,
                                        object : RoomWhiteCenterPopup.OnClickItemListener {
                                            override fun onItemClick(v: View?, pos: Int) {

                                            }

                                        })
                                    XPopup.Builder(ActivityUtils.getTopActivity()).asCustom(
                                        silencePopup
                                    ).show()
                                }
                                // Posts the event with no toast here, unlike the local check in
                                // sendGift, which shows both.
                                8001 -> {//余额不足
                                    BusUtils.getDefault()
                                        .eventBusPost(SystemEvent.MoneyNotEnoughEvent())
                                }
                                else ->
                                    ToastUtils.showText(e.info)
                            }
                        } else {
                            ToastUtils.showText(e?.message)
                        }
                    }

                    override fun onErrorToast(): Boolean = false

                    override fun onDataChange(data: SendGiftResponse?) {
                        super.onDataChange(data)
                        // A null response stores 0.0. The server's diamondBalance then becomes the
                        // wallet value in AppPrefs, the label text and the balance field.
                        AppPrefs.putWalletMoney(if (data == null) 0.0 else data.diamondBalance)
                        moneyText!!.text = NumberFormatUtils.formatPrice(NumberFormatUtils.formatDecimal(AppPrefs.getWalletMoney()))
                        balance = AppPrefs.getWalletMoney()
                        // Only group gifts animate from here, with the luck result copied into the
                        // bean first; other gifts already started their animation in sendGift.
                        if (isGroupGift(mSendGiftBean)) {
                            if (data != null) {
                                mSendGiftBean.hasLuckBigPrize = data.hasLuckBigPrize
                                mSendGiftBean.winTimes = data.winTimes
                            }
                            showAnimalGiftDialog(mSendGiftBean)
                        }
                    }
                })
    }

    private fun openRecharge() {
        WebNavigator.showDialog()
    }

    //礼物动画
    private fun showAnimalGiftDialog(mSendGiftBean: GiftSendBean) {
        // Reuses the animation dialog if it is already showing; otherwise creates a new one that
        // cannot be cancelled.
        findAnimalFragment()
        if (animalFragment == null || !animalFragment!!.isShowing) {
            val args = Bundle()
            animalFragment = BaseDialogFragment.createAndShow(
                activity,
                PrivateSelfSendGiftAnimalFragment::class.java, args
            ) as PrivateSelfSendGiftAnimalFragment
            animalFragment!!.isCancelable = false
        }
        // The listener is set only when none is attached, so repeated sends keep the first
        // listener. Both callbacks reset balance and the label from AppPrefs.
        if (animalFragment!!.sendGiftListener == null) {
            animalFragment!!.sendGiftListener =
                object : PrivateSelfSendGiftAnimalFragment.GiftSendListener {

                    override fun onCancel() {
                        balance = AppPrefs.getWalletMoney()
                        moneyText?.text = NumberFormatUtils.formatPrice(NumberFormatUtils.formatDecimal(AppPrefs.getWalletMoney()))
                    }

                    override fun onSendSuccess(mSendGiftResponse: SendGiftResponse?) {
                        moneyText!!.text = NumberFormatUtils.formatPrice(NumberFormatUtils.formatDecimal(AppPrefs.getWalletMoney()))
                        balance = AppPrefs.getWalletMoney()
                    }

                }
        }
        // The select-all button is passed to showGift as its view, so nothing is shown if that
        // button was never found.
        if (selectAllButton != null) {
            animalFragment!!.showGift(
                selectAllButton!!,
                mSendGiftBean
            )
        }
    }

    /**
     * Called by GiftEventCenter. It always updates the selection; a plain select resets the count
     * to "1", and a send request sends right away.
     */
    override fun onGiftSelected(
        bigType: Int,
        type: Int,
        gift: GiftVo,
        isSend: Boolean
    ) {
        this.giftBigType = bigType
        this.giftType = type
        this.selectedGift = gift
        LogUtils.d("Robin selectGiftData: $bigType type: $type")
        if (!isSend) {
            selectedNumText?.text = "1"
        } else {
            // Any throwable from sendGift is printed and swallowed, so the dialog stays open.
            try {
                sendGift()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

    }

    /**
     * Order matters: views and listeners are set up first, then the recipients are read; the list,
     * pager, wallet and count adapter are built only after the recipient list is confirmed
     * non-null.
     */
    override fun initViews() {
        roomId = requireArguments().getString("intent_room_id")
        slidingTabLayout = findView(R.id.slidingtablayout)
        viewPager = findView(R.id.view_pager)
        selectAllButton = findView(R.id.btn_select_all)
        personRecyclerView = findView(R.id.rv_in_seat_persons)
        giftNumList = findView(R.id.lv_select_gift_num)
        selectedNumText = findView(R.id.tv_selected_num)
        giftNumLayout = findView(R.id.ll_selct_gift_num)
        selectedNumLayout = findView(R.id.ll_selected_num)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        personRecyclerView?.layoutManager = layoutManager
        personAdapter = SelectedPeopleAdapter(activity)
        personRecyclerView?.adapter = personAdapter
        moneyText = findView<TextView>(R.id.tv_money)
        touchView = findView(R.id.view_touch)
        adCover = findView(R.id.iv_ad_cover)
        val llContain = findView<LinearLayout>(R.id.ll_contain)

        //点击屏蔽事件穿透
        findView<FrameLayout>(R.id.layout_text).setOnClickListener { v -> onTextClick(v) }
        //点击其他地方关闭弹窗
        llContain.setOnClickListener { v -> onCloseClick(v) }
        selectAllButton?.setOnClickListener(this)
        touchView?.setOnClickListener(this)
        findView<View>(R.id.tv_recharge_money).setOnClickListener(this)
        // Paired with removeListener in onDestroy.
        GiftEventCenter.getInstance().addListener(this)
        initGiftInfos()
        // Dismissing here does not return, so the rest of setup still runs.
        if (activity?.isFinishing == true) {
            dismissAllowingStateLoss()
        }
        try {
            // The cast throws if the cache holds something other than a list, including null; the
            // dismiss call then runs and sendGiftPersons stays null, which stops setup at the null
            // check below.
            sendGiftPersons = MemoryCache.get("open_give_gift_person") as List<SendGiftPerson>
        } catch (t: Throwable) {
            t.printStackTrace()
            dismissAllowingStateLoss()
        }
        // Removed whether or not the read succeeded, so a later dialog never sees this list.
        MemoryCache.remove("open_give_gift_person")
        selectAllButton?.visibility = View.VISIBLE
        if (sendGiftPersons == null) {
            dismissAllowingStateLoss()
            return
        }
        // Hides select-all when the only candidate's nickName equals the current user id.
        if (sendGiftPersons!!.size == 1 && TextUtils.equals(sendGiftPersons!![0].nickName, AppPrefs.getUserId())) {
            selectAllButton?.visibility = View.GONE
        }
        refreshPersonList()
        initGiftPager()
        observeWallet()
        giftAdapter = GiftNumAdapter(context, giftInfoList)
        giftNumList?.adapter = giftAdapter
        // Quantity clicks go to onGiftNumSelected, which also closes the list.
        giftNumList?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id -> onGiftNumSelected(parent, view, position, id) }
        findView<View>(R.id.view_dismiss).setOnClickListener(this)
        selectedNumText?.setOnClickListener(this)
        selectedNumLayout?.setOnClickListener(this)
        findView<View>(R.id.ll_send).setOnClickListener { v -> onSendClick(v) }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_special_gift
    }

    /**
     * Shown on the top activity because this is reached from a network callback; submit opens
     * real-name verification through MineRouter.
     */
    fun showRealNameDialog() {
        val bundleCES = Bundle()
        bundleCES.putString("intent_title", "根据监管要求，为保障用户账号安全以及权益需要实名认证后才能解锁该功能呃～")
        bundleCES.putString("intent_sub_title", "")
        bundleCES.putString("intent_submit", "去认证")
        val realNameDialog =
            BaseDialogFragment.createAndShow(
                ActivityUtils.getTopActivity() as FragmentActivity,
                CommonDialog::class.java, bundleCES
            ) as CommonDialog
        realNameDialog.setListener(object : CommonDialog.ButtonClickListener {
            override fun onSubmit() {
                MineRouter.toRealNameAuthActivity()
            }
        })
    }

    /**
     * Loads the wallet once per view; the observer is tied to viewLifecycleOwner.
     */
    private fun observeWallet() {
        walletViewModel.loadMyWallet()
            .observe(viewLifecycleOwner, object : IStateObserver<MyWalletResponse>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    balance = AppPrefs.getWalletMoney()
                    // The error path shows the stored value with raw toString, while the success
                    // path formats it.
                    moneyText?.text = AppPrefs.getWalletMoney().toString()
                }

                override fun onErrorToast(): Boolean = false

                override fun onDataChange(data: MyWalletResponse?) {
                    super.onDataChange(data)
                    // A null response stores 0.0 as the wallet balance.
                    AppPrefs.putWalletMoney(if (data == null) 0.0 else data.getBalance())
                    balance = AppPrefs.getWalletMoney()
                    moneyText?.text =
                        NumberFormatUtils.formatPrice(NumberFormatUtils.formatDecimal(AppPrefs.getWalletMoney()))
                }
            })
    }

    /**
     * Hides the row when there are no candidates; otherwise sets the adapter data and sends
     * toggles to onPersonToggle.
     */
    fun refreshPersonList() {
        if (sendGiftPersons == null || sendGiftPersons!!.size == 0) {
            personRecyclerView!!.visibility = View.GONE
        } else {
            personRecyclerView!!.visibility = View.VISIBLE
            //设置选人列表数据源
            personAdapter!!.setPersons(sendGiftPersons)
            personAdapter!!.setOnPersonSelectListener { personPosition -> onPersonToggle(personPosition) }
        }
    }

    /**
     * Builds one titled page with GiftTabFragment.newInstance(100, 100); it uses
     * childFragmentManager, so the page belongs to this dialog.
     */
    fun initGiftPager() {
        val titles: MutableList<String> = ArrayList()
        titles.add("礼物")
        giftPageFragment = GiftTabFragment.newInstance(100, 100)
        fragments.add(giftPageFragment!!)
        pagerAdapter =
            TitledFragmentPagerAdapter(childFragmentManager, fragments, titles)
        viewPager?.adapter = pagerAdapter
        slidingTabLayout?.setViewPager(viewPager)
        viewPager?.offscreenPageLimit = fragments.size
    }

    fun setGiftListener(listener: GiftListener?) {
        this.listener = listener
    }

    /**
     * 监听
     */
    interface GiftListener

    /**
     * Besides returning BOTTOM, each call clears the window dim and makes the dialog cancelable.
     */
    override fun getGravity(): Int {
        clearWindowDim()
        isCancelable = true
        return Gravity.BOTTOM
    }

    /**
     * One handler for the clickable views wired with this in initViews; ids without a branch are
     * ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_select_all) {
            // Select-all flips every person's level to the new state and redraws the list, so
            // toggling it twice clears all selections.
            val selected = !selectAllButton?.isSelected!!
            for (person in sendGiftPersons!!) {
                person.level = if (selected) 1 else 0
            }
            selectAllButton?.isSelected = selected
            personAdapter?.setPersons(sendGiftPersons)
        } else if (v.id == R.id.view_touch) {
            if (touchView != null) {
                touchView?.visibility = View.GONE
            }
        } else if (v.id == R.id.tv_recharge_money) {
            openRecharge()
        } else if (v.id == R.id.view_dismiss) {//点击空处隐藏
            giftNumLayout?.visibility = View.GONE
            findView<View>(R.id.view_dismiss).visibility = View.GONE
        } else if (v.id == R.id.ll_selected_num) {
            // The quantity selector shows or hides the list, and the dismiss overlay follows it,
            // so a tap outside the list closes it.
            giftNumLayout?.visibility = if (giftNumLayout?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            findView<View>(R.id.view_dismiss).visibility = giftNumLayout?.visibility ?: View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops receiving gift selections after the dialog is destroyed.
        GiftEventCenter.getInstance().removeListener(this)
    }

    /**
     * Reloads tab 3 of the gift page when packet gifts change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateChatGiftEvent(event: SystemEvent.UpdatePacketGiftEvent) {
        giftPageFragment!!.loadTabs(3)
    }

    //更新礼物描述提示
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateChatGiftEvent(event: SystemEvent.giftStockDescGiftEvent) {
        // The tip bar is hidden when there is no gift, no tip or an empty tip, or when goodsType
        // is 5; in every other case the tip is shown. Nothing happens while binding is null.
        binding?.let {
            if (event.giftVo == null || event.giftVo.descTip == null) {
                it.llTipMark.gone()
            } else {
                if (event.giftVo.goodsType == 5) {
                    it.llTipMark.gone()
                    return@let
                }
                it.tvTipMark.text = event.giftVo.descTip
                if (TextUtils.isEmpty(event.giftVo.descTip)) {
                    it.llTipMark.gone()
                } else {
                    it.llTipMark.visible()
                }
            }
        }
    }

    /**
     * A type-2 item sets the count to the most the selected people can be sent: from AppPrefs'
     * wallet when isFroomPack is 0, otherwise from heapNum. Any other item copies its number.
     * Either way the list and overlay close afterwards.
     */
    private fun onGiftNumSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        val item = giftInfoList[position]
        // Reads the stored wallet value, not the balance field, so local cuts not yet confirmed
        // are ignored here.
        val walletMoney = AppPrefs.getWalletMoney()
        //选取出已选择的人
        val targetPersons: MutableList<SendGiftPerson> = ArrayList()
        for (person in sendGiftPersons!!) {
            if (person.level == 1) {
                targetPersons.add(person)
            }
        }
        if (item.type == 2) {
            if (targetPersons.size == 0) {
                ToastUtils.showText("请选择要赠送的人")
                return
            }
            if (selectedGift == null) {
                ToastUtils.showText("请挑选礼物")
                return
            }
            if (selectedGift!!.isFroomPack == 0) {
                // The minimum is one gift per selected person; for example, 3 people at price 30
                // need at least 90.
                if (walletMoney < selectedGift!!.realPrice * targetPersons.size) {
                    ToastUtils.showRes(R.string.money_not_enough)
                    BusUtils.getDefault().eventBusPost(SystemEvent.MoneyNotEnoughEvent())
                    return
                } else {
                    val giveNumber: Int =
                        (walletMoney / (selectedGift!!.realPrice * targetPersons.size)).toInt()
                    selectedNumText?.text = giveNumber.toString()
                }
            } else {
                // Integer division: 25 in stock across 3 people gives 8 each.
                val giveNumber: Int = selectedGift!!.heapNum / targetPersons.size
                selectedNumText?.text = giveNumber.toString()
            }
        } else {
            selectedNumText?.text = item.number.toString()
        }
        giftNumLayout?.visibility = View.GONE
        findView<View>(R.id.view_dismiss).visibility = View.GONE
    }

    private fun onTextClick(view: View) {
        //点击屏蔽事件穿透
    }

    private fun onCloseClick(view: View) { //点击其他位置关闭弹窗
        dismissAllowingStateLoss()
    }

    /**
     * Flips one person's level, then sets select-all only if every person is now at level 1;
     * deselecting anyone clears it.
     */
    private fun onPersonToggle(personPosition: Int) {
        sendGiftPersons!![personPosition].level =
            if (sendGiftPersons!![personPosition].level == 1) 0 else 1
        //是否全选
        var isAllSelect = true
        for (person in sendGiftPersons!!) {
            if (person.level != 1) {
                isAllSelect = false
                break
            }
        }
        selectAllButton!!.isSelected = isAllSelect
        personAdapter!!.setPersons(sendGiftPersons)
    }

    /**
     * Only group gifts are throttled, with 150 passed to ClickThrottle.isRapidClick; a rapid click
     * is dropped. Any throwable from sendGift is printed and swallowed.
     */
    private fun onSendClick(view: View) {
        try {
            //只有群礼物才加点击间隔
            if (isGroupGiftSelected) {
                if (!ClickThrottle.isRapidClick(150)) {//点击太快，丢弃这次点击
                    sendGift()
                }
            } else {
                sendGift()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
