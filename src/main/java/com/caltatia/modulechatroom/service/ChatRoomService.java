/*
 * Keeps a minimized chat room alive as a draggable floating window while the user is outside the
 * room. start() fills a shared static intent with the room details and starts the service.
 * onCreate builds the float view, takes a wake lock and registers with the message dispatcher and
 * the event bus; onStartCommand then reads the extras and redraws the view. Incoming messages go
 * through the main-thread handler, are filtered by delay, type, room and admin role, and are
 * stored in ChatRoomMessageCache. Tapping the float rejoins the room, several bus events stop the
 * service, and onDestroy undoes what onCreate set up.
 */
package com.caltatia.modulechatroom.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.ActivityUtils;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.PulsatorLayout;
import com.caltatia.basewidgets.ShapeUtils;
import com.caltatia.businessbase.bus.BusUtils;
import com.caltatia.businessbase.bus.ChatRoomEvent;
import com.caltatia.businessbase.bus.SystemEvent;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomKickedOutData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomLeaveData;
import com.caltatia.businessbase.network.bean.chatroom.im.ChatRoomMessageContent;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.ChatRoomUtil;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.businessbase.utils.ScreenUtils;
import com.caltatia.businessbase.utils.ToastUtils;
import com.caltatia.businessbase.widget.dialog.RoomWhiteCenterPopup;
import com.caltatia.businessbase.widget.floatwindow.DraggableFloatView;
import com.caltatia.businessbase.widget.floatwindow.FloatWindowManager;
import com.caltatia.modulechatroom.R;
import com.caltatia.modulechatroom.utils.ChatRoomExitHandler;
import com.caltatia.modulechatroom.utils.ChatRoomMessageCache;

import java.util.ArrayList;
import java.util.List;

import app.config2.AppConfig;

import chat.dispatch.ChatMessageDispatcher;

import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatRoomService extends Service implements ChatMessageDispatcher.MessageListener,LifecycleOwner{
    private RelativeLayout rootLayout;
    private CircleImageView photoView;
    private TextView nameView;

    /**
     * Set by the first onCreate and cleared by stop() and onDestroy; stop() only acts while it is
     * non-null.
     */
    private  static ChatRoomService instance;

    /**
     * One intent is reused by start() and stop(); each start() overwrites its extras, so the room
     * from the last call wins.
     */
    private  static Intent serviceIntent = new Intent(AppConfig.appContext, ChatRoomService.class);

    /**
     * Static, so it outlives a single service instance. onCreate builds it once with reference
     * counting off, so the one release in onDestroy frees it however many times acquire ran.
     */
    private  static PowerManager.WakeLock wakeLock;

    private FloatWindowManager floatView;

    private String roomId;
    private String roomIcon;
    private String chatRoomName;
    private String pwd = "";


    private ChatRoomDetailResponse detailResponse;
    /**
     * Drives the owner's state: CREATED in onCreate, RESUMED in onStartCommand or onBind, STOPPED
     * in onUnbind and DESTROYED in onDestroy.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);//实例化LifecycleRegistry，这里传一个owner（这个owner就是当前的服务）

    /**
     * start() sets this true as soon as it requests startService, before onCreate runs; stop()
     * sets it false only when an instance exists.
     */
    public static boolean running = false;


    /**
     * The handler is created with the service, which Android builds on the main thread, so every
     * message sent from onMessage is handled there; msg.obj is always the content given to
     * onMessage.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ChatRoomMessageContent content = (ChatRoomMessageContent) msg.obj;
            ChatRoomService.this.dispatchMessage(content);
        }
    };


    //延迟超过1.5s后仍需处理的消息类型
    private boolean isSpecialType(int type) {
        // Only these types are cached once a message's delay exceeds 1500. For example, type 103
        // with a delay of 2000 is kept, while type 30002 with a delay of 2000 is dropped.
        switch (type) {
            case 103:
            case 104:
            case 30001:
            case 30003:
            case 30005:
            case 30010:
            case 30013:
            case 30014:
            case 30015:
            case 30034:
            case 30039:
            case 30041:
            case 40003:
            case 300001:
            case 300002:
                return true;
        }
        return false;
    }

    /**
     * 最小化时按消息类型筛选后加入消息缓存
     */
    private void dispatchMessage(ChatRoomMessageContent chatRoomMessageContent) {
        if (chatRoomMessageContent == null) return;
        // The check is strict: a delay of exactly 1500 is not over the limit and goes on to the
        // room check and the second switch.
        if (chatRoomMessageContent.getDistanceTime() > 1500) {//超过1.5s的消息只保留特定类型
            if (isSpecialType(chatRoomMessageContent.getType())) {
                addMessage(chatRoomMessageContent);
            }
            return;
        }
        //接受进入或者退出消息的房间号
        switch (chatRoomMessageContent.getType()){
            // Types 30002 and 30001 carry their own room id. A message for any room other than the
            // minimized one returns here without being cached, and so does every such message when
            // getRoomId() is null.
            case 30002:
                if (!chatRoomMessageContent.getChatRoomLeaveData().getRoomId().equals(getRoomId()))return;
                break;
            case 30001:
                if (!chatRoomMessageContent.getChatRoomEnterData().getRoomId().equals(getRoomId()))return;
                break;
        }

        // At 1500 or less, only the types below are cached, and 30003 and 30005 also need an admin
        // role. Types 30013, 30015 and 300002 from the list above have no case here, so they are
        // cached only when delayed.
        switch (chatRoomMessageContent.getType()) {
            case 103:
            case 104:
            case 30010:
            case 30034:
            case 30039:
                addMessage(chatRoomMessageContent);
                break;
            case 30001:
                addMessage(chatRoomMessageContent);
                break;
            case 30003:
                if (isRoomAdmin()) {
                    addMessage(chatRoomMessageContent);
                }
                break;
            case 30005:
                if (isRoomAdmin()) {
                    addMessage(chatRoomMessageContent);
                }
                break;
            case 30014:
            case 30041:
            case 40003:
            case 300001:
                addMessage(chatRoomMessageContent);
                break;
        }
    }
    /**
     * True when the stored detail's own user role is above zero. Returns false until
     * onStartCommand has set detailResponse, and again after onDestroy clears it.
     */
    private boolean isRoomAdmin() {
        if(detailResponse == null)return false;
        return detailResponse.getMyInfo().getUserRole() > 0;
    }
    private void initFloatView() {
        // Builds the float from chatroom_min_show, places it, starts the pulse and a spin on the
        // photo, and makes a tap rejoin the room. refreshView needs the views found here.
        floatView= FloatWindowManager.getInstance(this, R.layout.chatroom_min_show);
        // x is the screen width minus dp2px(102f), and y is the screen height minus 200dp. For
        // example, if dp2px gives 306 on a 1080-wide screen, x = 1080 - 306 = 774.
        floatView.setPosition(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(102f),
                ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(200f));

        photoView = floatView.getFloatView().findViewById(R.id.riv_photo);

        rootLayout = floatView.getFloatView().findViewById(R.id.rl_main);
        nameView = floatView.getFloatView().findViewById(R.id.tv_chatroom_name);

        PulsatorLayout pulsator = floatView.getFloatView().findViewById(R.id.pulsator);

        pulsator.setColor(ContextCompat.getColor(pulsator.getContext(), R.color.font_color_1));
        pulsator.startAnimation();

        floatView.setTouchButtonClickListener(new DraggableFloatView.TouchButtonClickListener(){
            @Override
            public void onClick(View view) {
                // Rejoins the stored room with its password and passes the service as the
                // lifecycle owner. roomId and pwd are read when the tap happens, so they hold the
                // values from the latest onStartCommand.
                ChatRoomUtil.INSTANCE.joinRoom(ChatRoomService.this::getLifecycle,roomId,1,pwd,"");
            }
        });

        ShapeUtils.setShapeBackground(rootLayout, ContextCompat.getColor(this, R.color.wanyu_transparent),
                8,
                ContextCompat.getColor(this, R.color.wanyu_transparent),
                8, 0, 4);


        // One full turn about the photo's centre every 5000 ms, at constant speed, repeating
        // without end.
        Animation rotateAnim = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnim.setFillAfter(true);
        rotateAnim.setDuration(5000L);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setRepeatMode(Animation.INFINITE);
        rotateAnim.setInterpolator(new LinearInterpolator());

        floatView.getFloatView().findViewById(R.id.riv_photo).startAnimation(rotateAnim);
    }

    /**
     * 打开聊天室最小化
     */
    public static void start(ChatRoomDetailResponse chatRoomDetailResponse,String roomId,String roomIcon,String chatRoomName,String pwd){
        // onStartCommand reads these extras back under the same keys; the detail response travels
        // as a Serializable.
        serviceIntent.putExtra("mChatRoomDetailResponse", chatRoomDetailResponse);
        serviceIntent.putExtra("roomId", roomId);
        serviceIntent.putExtra("roomIcon", roomIcon);
        serviceIntent.putExtra("chatRoomName", chatRoomName);
        serviceIntent.putExtra("pwd", pwd);
        AppConfig.appContext.startService(serviceIntent);
        running = true;
    }
    /**
     * 刷新控件显示
     */
    private void refreshView(){
        // Runs from onStartCommand after onCreate has built the views, so photoView and nameView
        // are already set. It also writes the room id into both the static AppConfig.channel and
        // AppConfig.baseUrl.
        AppConfig.channel =AppConfig.baseUrl = roomId;
        ImageLoader.loadBlankPlaceholder(photoView.getContext(), roomIcon, photoView);
        nameView.setText(chatRoomName);
        nameView.setSelected(true);
    }
    /**
     * 关闭聊天室最小化
     */
    public static void stop(){
       // Clearing instance first means a second call finds it null and does nothing.
       if (instance!=null){
           instance = null;
           AppConfig.appContext.stopService(serviceIntent);
           running = false;
       }
    }

    public  void addMessage(ChatRoomMessageContent chatRoomMessageContent) {
        // Wraps one message in a list so single and batch adds share the empty check and the cache
        // call.
        List<ChatRoomMessageContent> chatRoomMessageContents = new ArrayList<>();
        chatRoomMessageContents.add(chatRoomMessageContent);
        addMessages(chatRoomMessageContents);
    }

    public void addMessages(List<ChatRoomMessageContent> chatRoomMessageContents) {
        // An empty batch never reaches the cache.
        if (chatRoomMessageContents.size() == 0) {
            return;
        }
        ChatRoomMessageCache.getInstance().addMessages(chatRoomMessageContents);
    }
    @Override
    public void onMessage(ChatRoomMessageContent message) {
        // Posts the message instead of handling it here, so filtering and caching always run on
        // the handler's main thread, whatever thread calls this.
        Message handMessage = handler.obtainMessage();
        handMessage.obj = message;
        handler.sendMessage(handMessage);
    }


    public String getRoomId() {
        return roomId;
    }


    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // 绑定状态至RESUME
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Returns null, so binding gives clients no interface, but the registry is still moved to
        // RESUMED.
        return null;
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onCreate() {
        // Only the first created service becomes the instance.
        if(instance==null){
            instance = this;
        }
        //获取电源管理器对象
        if(wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            wakeLock = powerManager.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.FULL_WAKE_LOCK), "ChatRoomService");
            wakeLock.setReferenceCounted(false);
        }
        // Builds the float only when it or its view is missing, then refreshes it on every create.
        if (floatView==null||floatView.getFloatView()==null){
            initFloatView();
        }
        floatView.refresh();
        // The lock stays held from here until onDestroy releases it.
        wakeLock.acquire();
        // Both registrations are undone in onDestroy.
        ChatMessageDispatcher.getInstance().addListener(this);
        BusUtils.getDefault().eventBusRegister(this);
        // 状态至CREATED
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onDestroy() {
        // Clears the room data. After this, room-id comparisons fail and isRoomAdmin returns
        // false.
        roomId = null;
        roomIcon = null;
        chatRoomName = null;
        pwd = null;
        detailResponse = null;
        ChatMessageDispatcher.getInstance().removeListener(this);
        if (photoView!=null)photoView.clearAnimation();
        // With reference counting off, this single release frees the lock.
        if (wakeLock!=null)wakeLock.release();
        instance = null;
        if(floatView!=null) {
            floatView.removeView();
        }
        BusUtils.getDefault().eventBusUnRegister(this);
        // 状态至DESTROYED
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemEvent.ExitAppEvent exitAppEvent) {
        // Both the exit-app event and a back press on the main page only stop the service.
        stop();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
         // Reads the extras that start() wrote. Because this returns START_NOT_STICKY, the system
         // does not recreate the service with a null intent after its process dies.
         roomId = intent.getStringExtra("roomId");
         roomIcon = intent.getStringExtra("roomIcon");
         chatRoomName = intent.getStringExtra("chatRoomName");
         pwd = intent.getStringExtra("pwd");
         detailResponse = (ChatRoomDetailResponse) intent.getSerializableExtra("mChatRoomDetailResponse");
         refreshView();
        // 状态至RESUMED
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Moves to STOPPED when clients unbind.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return super.onUnbind(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemEvent.MainPageOnBackPressedEvent backPressedEvent) {
        stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatRoomEvent.ChatRoomFinishEvent chatRoomFinishEvent) {
        // Stops first, then asks ChatRoomExitHandler to leave the room if a room id is still set.
        stop();
        if (!TextUtils.isEmpty(getRoomId())) {
            ChatRoomExitHandler.getInstance().exitChatRoom(getRoomId());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onEvent(ChatRoomEvent.ChatRoomKickOutEvent chatRoomKickOutEvent){
        ChatRoomKickedOutData chatRoomKickedOutData = chatRoomKickOutEvent.getChatRoomKickedOutData();
        // Ignores a kick meant for another room or another user. A null current room id also
        // returns here.
        if (chatRoomKickedOutData == null || !chatRoomKickedOutData.getRoomId().equals(getRoomId()) || !chatRoomKickedOutData.getUid().equals(AppPrefs.getUserId())) {
            return;
        }
        ToastUtils.INSTANCE.showText("你已被请出派对");
        stop();
        if (!TextUtils.isEmpty(getRoomId())) {
            ChatRoomExitHandler.getInstance().exitChatRoom(getRoomId());
        }
    };
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatRoomEvent.ChatRoomLeaveEvent leaveEvent) {
        ChatRoomLeaveData chatRoomLeaveData = leaveEvent.getChatRoomLeaveData();
        if (detailResponse==null)return;
        int userRole = detailResponse.getMyInfo().getUserRole();
        // Only leave data for this room with needLeave equal to 1 goes on; a missing
        // detailResponse has already returned above.
        if (chatRoomLeaveData == null || !chatRoomLeaveData.getRoomId().equals(getRoomId()) || chatRoomLeaveData.getNeedLeave() != 1) {
            return;
        }
        // A user whose role is not 1 gets a popup that must be answered; a role of 1 gets nothing
        // here.
        if (userRole != 1) {//1是房主
            /*房主退出后弹窗*/
            RoomWhiteCenterPopup roomMainPopup = new RoomWhiteCenterPopup((FragmentActivity) ActivityUtils.getTopActivity(), "房主已退出派对", "其他成员也将退出房间", R.color.wanyu_color_999999, false, true, "确定", "", 5000L, false,
                    new RoomWhiteCenterPopup.OnClickItemListener() {
                        @Override
                        public void onItemClick(@Nullable View view, int position) {
                            // Only callback position 1 stops the service and leaves the room; any
                            // other position leaves it running.
                            if (position == 1) {
                                stop();
                                if (!TextUtils.isEmpty(getRoomId())) {
                                    ChatRoomExitHandler.getInstance().exitChatRoom(getRoomId());
                                }
                            }
                        }
                    });
            // Back presses and outside touches do not dismiss the popup, and it is destroyed once
            // dismissed.
            new XPopup.Builder(ActivityUtils.getTopActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(roomMainPopup)
                    .show();
        }
    }
}
