/*
 * Groups the event types posted on the app's bus as static nested classes of one holder, each
 * extending BaseBusEvent. Types with no fields, such as the tab, message-list, love-wall or gift
 * refreshes, carry meaning only by their class. The rest take a payload in the constructor and
 * expose it through getters and setters; UpdatePacketGiftDataEvent instead exposes a public field.
 * No event checks or copies what it is given, so a null or out-of-range value reaches the receiver
 * unchanged.
 */
package com.caltatia.businessbase.bus;

import com.caltatia.businessbase.network.bean.mine.ShareBean;
import com.caltatia.businessbase.network.bean.system.GiftVo;

import io.rong.imlib.RongIMClient;

/**
 * Serves only as a namespace: it has no fields or methods of its own, and every event is a static
 * nested class, so an event can be created without an outer instance.
 */
public class SystemEvent {

    /**
     * 更新Tab用户头像
     */
    public static class UpdateTabUserImgEvent extends BaseBusEvent {
    }

    public static class MainPageOnBackPressedEvent extends BaseBusEvent {
    }

    public static class ClearNotificationEvent extends BaseBusEvent {
    }

    public static class CleanUnreadMsgEvent extends BaseBusEvent {//清除未读消息消息
    }

    public static class RequestTokenEvent extends BaseBusEvent {
    }


    public static class WebViewAllFinish extends BaseBusEvent {
    }

    /**
     * Carries why the app is being left: whether the account is banned, plus a tips text and a
     * content text.
     */
    public static class ExitAppEvent extends BaseBusEvent {
        private boolean bannedAccount;
        private String tips;
        private String content ;

        /**
         * Default for an ordinary exit: content becomes an empty string and bannedAccount false,
         * while tips stays null, so readers of getTips must handle null.
         */
        public ExitAppEvent() {
            this.content = "";
            this.bannedAccount = false;
        }

        /**
         * Stores all three values as given; a null here is not replaced with the empty defaults
         * the no-argument constructor uses.
         */
        public ExitAppEvent(boolean bannedAccount, String tips,String content) {
            this.bannedAccount = bannedAccount;
            this.tips = tips;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isBannedAccount() {
            return bannedAccount;
        }

        public void setBannedAccount(boolean bannedAccount) {
            this.bannedAccount = bannedAccount;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    /**
     * Wraps a Rong IM connection status; the field is package-private, so code in this package can
     * also read it without the getter.
     */
    public static class ConnectedEvent extends BaseBusEvent {
        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus;
        public ConnectedEvent(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
            this.connectionStatus = connectionStatus;
        }
        public RongIMClient.ConnectionStatusListener.ConnectionStatus getConnectionStatus() {
            return connectionStatus;
        }

        public void setConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
            this.connectionStatus = connectionStatus;
        }
    }

    public static class MoneyNotEnoughEvent extends BaseBusEvent {
        /**
         * Null until setTipMsg is called or a message is passed to the constructor.
         */
        private String tipMsg ;

        public MoneyNotEnoughEvent() {
        }

        public String getTipMsg() {
            return tipMsg;
        }

        public void setTipMsg(String tipMsg) {
            this.tipMsg = tipMsg;
        }

        public MoneyNotEnoughEvent(String s) {
            this.tipMsg = s;
        }
    }

    public static class RechargeVipEvent extends BaseBusEvent {
    }

    public static class RefreshMessageListEvent extends BaseBusEvent {
    }

    public static class RefreshOnlineUserListEvent extends BaseBusEvent {
    }


    public static class PreViewEvent extends BaseBusEvent {


        private String src;

        public PreViewEvent(String src) {
            this.src = src;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }

    /**
     * Carries a single data string, stored and returned without any processing in this class.
     */
    public static class WebPageEncryptionEvent extends BaseBusEvent {
        private String data;

        public WebPageEncryptionEvent(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }


    public static class RefreshLoveWallEvent extends BaseBusEvent {
    }


    /**
     * Names a love-wall record by its long recId; nothing here rejects a zero or negative id.
     */
    public static class DeleteLoveWallEvent extends BaseBusEvent {
        private long recId ;

        public DeleteLoveWallEvent(long recId) {
            this.recId = recId;
        }

        public long getRecId() {
            return recId;
        }

        public void setRecId(long recId) {
            this.recId = recId;
        }
    }

    /**
     * Sends the like state and the like and comment counts for one love-wall record, identified by
     * recId.
     */
    public static class SyncLoveWallDataEvent extends BaseBusEvent {
        private  int isLike;//是否喜欢
        private  int likes;//喜欢数量
        private  int comments;//评论数量

        private  long recId ;

        /**
         * Argument order is isLike, likes, comments, recId, and the first three are all int, so
         * swapping them still compiles; for example (1, 12, 3, 42L) gives isLike 1, 12 likes and 3
         * comments for record 42.
         */
        public SyncLoveWallDataEvent(int isLike, int likes, int comments, long recId) {
            this.isLike = isLike;
            this.likes = likes;
            this.comments = comments;
            this.recId = recId;
        }

        public int getComments() {
            return comments;
        }

        public int getIsLike() {
            return isLike;
        }

        public int getLikes() {
            return likes;
        }

        public long getRecId() {
            return recId;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setRecId(long recId) {
            this.recId = recId;
        }
    }


    /**
     * Tells a web view screen whether to show its title bar, according to the boolean given here.
     */
    public static class WebViewShowTitleBarEvent extends BaseBusEvent {
        private boolean showTitleBar ;

        public WebViewShowTitleBarEvent(boolean showTitleBar) {
            this.showTitleBar = showTitleBar;
        }

        public boolean isShowTitleBar() {
            return showTitleBar;
        }

        public void setShowTitleBar(boolean showTitleBar) {
            this.showTitleBar = showTitleBar;
        }
    }

    public static class WebDialogFinish extends BaseBusEvent {
    }



    /**
     * Carries one flag, showWhiteFont, and no other state.
     */
    public static class WebViewShowStatusBarEvent extends BaseBusEvent {

        private boolean showWhiteFont ;

        public WebViewShowStatusBarEvent(boolean showWhiteFont) {
            this.showWhiteFont = showWhiteFont;
        }

        public boolean isShowWhiteFont() {
            return showWhiteFont;
        }

        public void setShowWhiteFont(boolean showWhiteFont) {
            this.showWhiteFont = showWhiteFont;
        }
    }


    /**
     * Carries a title string; a null title is stored as is.
     */
    public static class WebViewShowTitleEvent extends BaseBusEvent {

        private String title ;

        public WebViewShowTitleEvent(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Carries a tab index with no range check, so an index outside the tabs reaches the receiver
     * unchanged.
     */
    public static class ChangeTabEvent extends BaseBusEvent {

        private int index ;

        public ChangeTabEvent(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }


    /**
     * Pairs a ShareBean with an int shareType; the type codes are not defined in this class, and
     * neither value is checked.
     */
    public static class ShareEvent extends BaseBusEvent {

        private ShareBean shareBean ;
        private int shareType ;

        public ShareEvent(ShareBean shareBean, int shareType) {
            this.shareBean = shareBean;
            this.shareType = shareType;
        }

        public ShareBean getShareBean() {
            return shareBean;
        }

        public void setShareBean(ShareBean shareBean) {
            this.shareBean = shareBean;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }


    /**
     * 启用道具
     */
    public static class PropUseNoticeEvent extends BaseBusEvent {
        private String data ;

        public PropUseNoticeEvent(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
    /**
     * 屏幕
     */
    public static class ScreentEvent extends BaseBusEvent {
        private String content;
        private String headUrl;

        /**
         * Takes headUrl first and content second, the reverse of the field order, so the two
         * strings are easy to swap.
         */
        public ScreentEvent(String headUrl, String content) {
            this.headUrl = headUrl;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }
    }
    /**
     * 聊天室礼物活动通知扬声器
     */
    public static class ChatRoomScreentEvent extends BaseBusEvent {

        private String content;
        private String headUrl;

        /**
         * Same argument order as ScreentEvent, headUrl then content; the two classes hold
         * identical fields but are separate types.
         */
        public ChatRoomScreentEvent(String headUrl,String content) {
            this.headUrl = headUrl;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }
    }

    //添加福袋草莓礼物
    public static class giftStockDescGiftEvent extends BaseBusEvent {

        /**
         * Holds the GiftVo to add; its accessors are named getGiftVo and setGiftVo, without the m
         * prefix.
         */
        private GiftVo mGiftVo;

        public giftStockDescGiftEvent(GiftVo mGiftVo) {
            this.mGiftVo = mGiftVo;
        }

        public GiftVo getGiftVo() {
            return mGiftVo;
        }

        public void setGiftVo(GiftVo mGiftVo) {
            this.mGiftVo = mGiftVo;
        }
    }

    public static class UpdatePrivateGiftEvent extends BaseBusEvent {
    }


    public static class UpdatePacketGiftEvent extends BaseBusEvent {
    }

    /**
     * Exposes its GiftVo only through the public field mGiftVo; there is no getter, so receivers
     * read the field directly.
     */
    public static class UpdatePacketGiftDataEvent extends BaseBusEvent {
        public GiftVo mGiftVo;

        public UpdatePacketGiftDataEvent(GiftVo mGiftVo) {
            this.mGiftVo = mGiftVo;
        }
    }


    public static class BuyNobelEvent extends BaseBusEvent {
    }

    public static class RealNameEvent extends BaseBusEvent {
    }

    public static class UpdateFamilyGiftEvent extends BaseBusEvent {
    }
}
