/*
 * Keeps the app's persistent settings behind static getters and setters, most of which go straight
 * to SpUtils.INSTANCE. Objects are stored as JSON strings: Gson for most, and fastjson for search
 * history and played songs. An empty string marks a cleared object. Login state is central:
 * saveLoginData writes the login JSON, token and user id together, then pushes request parameters
 * into the WebView cookie store, while isLoggedIn only checks the token. Several keys, such as the
 * song settings, append the current user id, so they read different values once another user logs
 * in.
 */
package com.caltatia.businessbase.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.caltatia.businessbase.network.bean.account.UserLoginData;
import com.caltatia.businessbase.network.bean.account.UserNobleVo;
import com.caltatia.businessbase.network.bean.account.UserVip;
import com.caltatia.businessbase.network.bean.chatroom.SongPlayedBean;
import com.caltatia.businessbase.network.bean.system.GiftListBean;
import com.caltatia.businessbase.network.bean.system.GiftListStorageBean;
import com.caltatia.businessbase.network.bean.system.SystemData;

import java.util.ArrayList;
import java.util.List;

import app.config2.ApiConfig;
import app.config2.AppConfig;

/**
 * 应用级偏好设置
 * 
 * 封装 SpUtils 提供类型安全的键值存储接口
 */
public class AppPrefs {

    /**
     * In-memory copy of the device id, filled on the first getDeviceId call and never persisted.
     * Because it is public, writing an empty value here makes the next getDeviceId call compute it
     * again.
     */
    public static String cachedDeviceId = "";

    // ==================== 用户相关 ====================

    public static void clearLoginData() {
        // Clearing goes through saveLoginData(null) so the token, user id, noble info and cookie
        // are reset together. The registered flag is then put back to true, which is also its
        // default.
        saveLoginData(null);
        setRegistered(true);
    }

    public static String getUserId() {
        return SpUtils.INSTANCE.getString("user_id", "");
    }

    public static void setUserId(String userId) {
        SpUtils.INSTANCE.put("user_id", userId);
    }

    public static String getToken() {
        return SpUtils.INSTANCE.getString("token", "");
    }

    public static void setToken(String token) {
        SpUtils.INSTANCE.put("token", token);
    }

    public static String getLoginToken() {
        return getToken();
    }

    /**
     * 保存登录数据
     */
    public static void saveLoginData(UserLoginData loginData) {
        // Null clears each login key to an empty string rather than removing it, so the getters
        // see their empty defaults and isLoggedIn turns false. Noble info is reset only on this
        // branch; saving a non-null login leaves it as it was.
        if (loginData == null) {
            SpUtils.INSTANCE.put("userLoginInfo", "");
            setToken("");
            setUserId("");
            setNobleInfo(null);
        } else {
            // The whole object is stored as JSON, but the token and uid are also copied into their
            // own keys so getToken and getUserId never have to parse it.
            SpUtils.INSTANCE.put("userLoginInfo", GsonUtils.toJson(loginData));
            setToken(loginData.getApiToken());
            setUserId(loginData.getUid());
        }

        // The cookie step runs for both login and logout, so the common-params cookie for the API
        // base URL is rewritten either way. Any Throwable here is printed and swallowed, so a
        // cookie failure cannot interrupt the preference writes above or reach the caller.
        try {
            // createInstance has to come before CookieSyncManager.getInstance() below, which
            // relies on an instance already existing.
            CookieSyncManager.createInstance(AppConfig.application);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // 将公共请求参数同步到 WebView 的 Cookie
            cookieManager.setCookie(ApiConfig.getBaseUrl(),
                    "common-params=" + RequestParamsBuilder.buildJsonParams(com.blankj.utilcode.util.ActivityUtils.getTopActivity()));
            CookieSyncManager.getInstance().sync();
        } catch (Throwable ignored) {

            ignored.printStackTrace();
        }
    }

    public static UserLoginData getUserLoginData() {
        String json = SpUtils.INSTANCE.getString("userLoginInfo", "");
        // An empty string is the marker written by saveLoginData(null), so it maps to null rather
        // than to a blank object.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.fromJson(json, UserLoginData.class);
    }

    /**
     * Alias of getUserLoginData: it parses the stored JSON on each call and returns null when
     * logged out.
     */
    public static UserLoginData getLoginInfo() {
        return getUserLoginData();
    }

    public static UserLoginData getUserInfo() {
        return getUserLoginData();
    }

    /**
     * Alias of saveLoginData, including its cookie side effect.
     */
    public static void save(UserLoginData loginData) {
        saveLoginData(loginData);
    }

    /**
     * Logged-in state depends only on a non-empty token, not on whether login JSON is stored.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }
    
    // ==================== VIP相关 ====================

    /**
     * 判断VIP类型是否有效
     *
     * @param vipInfo VIP信息
     * @return Boolean
     */
    public static boolean hasVipType(UserVip vipInfo) {
        // A null info object and type 0 both count as no VIP; any other type value counts as VIP.
        return vipInfo != null && vipInfo.getType() != 0;
    }

    public static boolean isVipUser() {
        // Parses the stored login JSON on every call; returns false when logged out.
        UserLoginData loginData = getUserLoginData();
        return loginData != null && hasVipType(loginData.getVipInfo());
    }

    // ==================== 贵族相关 ====================

    public static void setNobleInfo(com.caltatia.businessbase.network.bean.account.UserNobleVo nobleInfo) {
        // Null stores an empty string as the cleared marker, the same convention used for the
        // login and system data keys.
        if (nobleInfo == null) {
            SpUtils.INSTANCE.put("nobleInfo", "");
        } else {
            SpUtils.INSTANCE.put("nobleInfo", GsonUtils.toJson(nobleInfo));
        }
    }
    
    // ==================== 设备相关 ====================

    public static String getDeviceId() {
        // Computed at most once per process while the cache stays non-empty, with dashes stripped.
        // For example, a UUID-shaped 36-character value with four dashes becomes 32 characters.
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = DeviceUtils.getDeviceUuid(AppConfig.application).replace("-", "");
        }
        return cachedDeviceId;
    }

    public static String getDeviceLon() {
        return SpUtils.INSTANCE.getString("deviceLon", "");
    }

    public static String getDeviceLat() {
        return SpUtils.INSTANCE.getString("deviceLat", "");
    }

    public static void setChangeUrl(int value) {
        SpUtils.INSTANCE.put("ChangeUrl", value);
    }

    public static int getChangeUrl() {
        // Returns 1 until setChangeUrl has been called.
        return SpUtils.INSTANCE.getInt("ChangeUrl", 1);
    }
    
    // ==================== 系统数据 ====================

    public static void setSystemData(SystemData value) {
        if (value == null) {
            SpUtils.INSTANCE.put("SYSTEM_DATA", "");
        } else {
            SpUtils.INSTANCE.put("SYSTEM_DATA", GsonUtils.toJson(value));
        }
    }

    public static SystemData getSystemData() {
        // Unlike getUserLoginData, an empty store yields a fresh SystemData instead of null, so
        // getCallSwitch and getShowInloveMatch can call straight into the result when nothing has
        // been saved.
        SystemData systemData = new SystemData();
        String systemDataStr = SpUtils.INSTANCE.getString("SYSTEM_DATA", "");
        if (TextUtils.isEmpty(systemDataStr)) {
            return systemData;
        }
        systemData = GsonUtils.fromJson(systemDataStr, SystemData.class);
        return systemData;
    }

    public static int getCallSwitch() {
        // Each call re-reads and re-parses the stored system JSON.
        return getSystemData().getCallSwitch();
    }
    
    public static int getShowInloveMatch() {
        return getSystemData().getShowInloveMatch();
    }

    public static int getShowInloveMatch2() {
        // Alias that returns exactly what getShowInloveMatch returns.
        return getShowInloveMatch();
    }
    
    // ==================== 搜索历史 ====================

    public static void setSearchHistory(List<String> records) {
        // Replaces the whole stored list on each call, so callers must pass the full history, not
        // just a new entry.
        SpUtils.INSTANCE.put("searchHistoryRecord", JSON.toJSONString(records));
    }

    public static List<String> getSearchHistory() {
        String jsonStr = SpUtils.INSTANCE.getString("searchHistoryRecord", "");
        // Reads the JSON array written by setSearchHistory; the key is an empty string until the
        // first save.
        return JsonUtils.fromJsonArray(jsonStr, String.class);
    }
    
    // ==================== 主播状态 ====================

    public static void setAnchor(int value) {
        // Stored as a boolean: only 1 means anchor, and any other int is saved as false.
        SpUtils.INSTANCE.put("isAnchor", value == 1);
    }

    public static Boolean isAnchor() {
        return SpUtils.INSTANCE.getBoolean("isAnchor", false);
    }

    // ==================== 电话标记 ====================

    public static void setCallingFirst(int value) {
        SpUtils.INSTANCE.put("callingFirst", value);
    }

    public static Integer getCallingFirst() {
        return SpUtils.INSTANCE.getInt("callingFirst", 0);
    }

    // ==================== 房间相关 ====================

    public static void setLastRoomId(String roomId) {
        SpUtils.INSTANCE.put("room_id_last", roomId);
    }

    public static String getLastRoomId() {
        return SpUtils.INSTANCE.getString("room_id_last", "");
    }

    // ==================== 注册状态 ====================

    public static boolean isRegistered() {
        // Defaults to true when never written, the same value clearLoginData restores.
        return SpUtils.INSTANCE.getBoolean("is_register", true);
    }

    public static void setRegistered(boolean value) {
        SpUtils.INSTANCE.put("is_register", value);
    }

    // ==================== 隐私协议 ====================

    public static boolean isPrivacyAgreementShown() {
        return SpUtils.INSTANCE.getBoolean("ShowPrivacyAgreementDialog", false);
    }

    public static void setPrivacyAgreementShown(boolean value) {
        SpUtils.INSTANCE.put("ShowPrivacyAgreementDialog", value);
    }

    // ==================== 青少年模式 ====================

    public static void setYouthModePassword(String password) {
        SpUtils.INSTANCE.put("youth_mode_password", password);
    }

    public static String getYouthModePassword() {
        return SpUtils.INSTANCE.getString("youth_mode_password", "");
    }

    public static void setShowYouthMode(boolean value) {
        SpUtils.INSTANCE.put("show_youthMode", value);
    }

    // ==================== 进房状态 ====================

    public static void setEnterRoom(boolean value) {
        SpUtils.INSTANCE.put("enterRoom", value);
    }
    
    // ==================== 安全相关 ====================

    public static boolean isSmDeviceIdFinished() {
        return SpUtils.INSTANCE.getBoolean("SmDeviceIdFinish", false);
    }

    // ==================== 通知设置 ====================

    public static void setAgreeFriendNotifyTip(int value) {
        SpUtils.INSTANCE.put("showAgreeFriendNotifyTip", value);
    }

    public static void setApplyFriendNotifyTip(int value) {
        SpUtils.INSTANCE.put("showApplyFriendNotifyTip", value);
    }
    
    // ==================== 关闭日期 ====================

    public static void setCloseYouthModeDate(String value) {
        SpUtils.INSTANCE.put("close_youth_Mode_date", value);
    }

    public static String getCloseYouthModeDate() {
        return SpUtils.INSTANCE.getString("close_youth_Mode_date", "");
    }

    public static void setCloseSignInDate(String value) {
        SpUtils.INSTANCE.put("close_sign_in_date", value);
    }

    public static String getCloseSignInDate() {
        return SpUtils.INSTANCE.getString("close_sign_in_date", "");
    }

    public static void setCloseNotificationsDate(String value) {
        SpUtils.INSTANCE.put("close_notifications_date", value);
    }

    public static String getCloseNotificationsDate() {
        return SpUtils.INSTANCE.getString("close_notifications_date", "");
    }
    
    // ==================== 用户等级 ====================

    public static void setUserLevel(int value) {
        SpUtils.INSTANCE.put("user_level", value);
    }
    
    // ==================== 其他 ====================

    public static void setShowGame(int value) {
        SpUtils.INSTANCE.put("is_show_game", value);
    }

    public static void setOneRole(int value) {
        SpUtils.INSTANCE.put("one_role", value);
    }

    public static int getShowGame() {
        return SpUtils.INSTANCE.getInt("is_show_game", 1);
    }

    public static void setGiftScreenShown(int value) {
        SpUtils.INSTANCE.put("is_show_gift_screen", value);
    }

    public static int isGiftScreenShown() {
        return SpUtils.INSTANCE.getInt("is_show_gift_screen", 1);
    }

    public static String getCity() {
        return SpUtils.INSTANCE.getString("city", "");
    }

    public static String getTextSignature() {
        return SpUtils.INSTANCE.getString("text_signature", "");
    }

    public static void setTextSignature(String value) {
        SpUtils.INSTANCE.put("text_signature", value);
    }

    public static String getRoomBackground() {
        return SpUtils.INSTANCE.getString("ROOM_BACKGROUND", "");
    }

    public static void setRoomBackground(String backgrounds) {
        SpUtils.INSTANCE.put("ROOM_BACKGROUND", backgrounds);
    }

    public static boolean isHmCoreUpdated() {
        return SpUtils.INSTANCE.getBoolean("is_update_hm_core", false);
    }

    public static void setHmCoreUpdated(boolean isUpdate) {
        SpUtils.INSTANCE.put("is_update_hm_core", isUpdate);
    }
    
    // ==================== 钱包 ====================

    public static void setWalletMoney(double value) {
        // Stored as text via String.valueOf, so 12.5 is saved as "12.5" and parsed back by
        // Double.valueOf in getWalletMoney.
        SpUtils.INSTANCE.put("WALLET_MONEY", String.valueOf(value));
    }

    public static void putWalletMoney(double value) {
        setWalletMoney(value);
    }

    public static double getWalletMoney() {
        // The default "0" parses to 0.0. A stored string that is not a number makes Double.valueOf
        // throw NumberFormatException.
        return Double.valueOf(SpUtils.INSTANCE.getString("WALLET_MONEY", "0"));
    }
    
    // ==================== 礼物列表缓存 ====================

    public static void setGiftListChat(ArrayList<GiftListBean> musicBean) {
        // A null or empty list clears the key with an empty string instead of saving a wrapper
        // with no items, so getGiftListChat then returns null. A non-empty list is wrapped in
        // GiftListStorageBean and saved as Gson JSON.
        GiftListStorageBean bean = new GiftListStorageBean();
        if (musicBean == null || musicBean.size() == 0) {
            bean = null;
        } else {
            bean.setGiftListBeans(musicBean);
        }
        if (bean == null) {
            SpUtils.INSTANCE.put("GIFT_LIST_CHAT", "");
        } else {
            SpUtils.INSTANCE.put("GIFT_LIST_CHAT", GsonUtils.toJson(bean));
        }
    }

    public static GiftListStorageBean getGiftListChat() {
        // Returns null both before the first save and after an empty list was saved.
        String value = SpUtils.INSTANCE.getString("GIFT_LIST_CHAT", "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return GsonUtils.fromJson(value, GiftListStorageBean.class);
    }

    public static void setGiftListPrivate(ArrayList<GiftListBean> musicBean) {
        // Follows the same rule as setGiftListChat, where null or empty clears the key, but under
        // the private-chat key.
        GiftListStorageBean bean = new GiftListStorageBean();
        if (musicBean == null || musicBean.size() == 0) {
            bean = null;
        } else {
            bean.setGiftListBeans(musicBean);
        }
        if (bean == null) {
            SpUtils.INSTANCE.put("GIFT_LIST_PRIVATE", "");
        } else {
            SpUtils.INSTANCE.put("GIFT_LIST_PRIVATE", GsonUtils.toJson(bean));
        }
    }

    public static GiftListStorageBean getGiftListPrivate() {
        String value = SpUtils.INSTANCE.getString("GIFT_LIST_PRIVATE", "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return GsonUtils.fromJson(value, GiftListStorageBean.class);
    }

    public static void setGiftListLoveWall(ArrayList<GiftListBean> musicBean) {
        // Follows the same empty-clears rule, under the love-wall key.
        GiftListStorageBean bean = new GiftListStorageBean();
        if (musicBean == null || musicBean.size() == 0) {
            bean = null;
        } else {
            bean.setGiftListBeans(musicBean);
        }
        if (bean == null) {
            SpUtils.INSTANCE.put("GIFT_LIST_LOVE_WALL", "");
        } else {
            SpUtils.INSTANCE.put("GIFT_LIST_LOVE_WALL", GsonUtils.toJson(bean));
        }
    }

    public static GiftListStorageBean getGiftListLoveWall() {
        String value = SpUtils.INSTANCE.getString("GIFT_LIST_LOVE_WALL", "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return GsonUtils.fromJson(value, GiftListStorageBean.class);
    }

    public static void setGiftListPacket(ArrayList<GiftListBean> musicBean) {
        // Follows the same empty-clears rule, under the packet key.
        GiftListStorageBean bean = new GiftListStorageBean();
        if (musicBean == null || musicBean.size() == 0) {
            bean = null;
        } else {
            bean.setGiftListBeans(musicBean);
        }
        if (bean == null) {
            SpUtils.INSTANCE.put("GIFT_LIST_PACKET", "");
        } else {
            SpUtils.INSTANCE.put("GIFT_LIST_PACKET", GsonUtils.toJson(bean));
        }
    }

    public static GiftListStorageBean getGiftListPacket() {
        String value = SpUtils.INSTANCE.getString("GIFT_LIST_PACKET", "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return GsonUtils.fromJson(value, GiftListStorageBean.class);
    }
    
    // ==================== 音乐播放 ====================

    public static int getSongPlayMethod() {
        // The key is suffixed with the current user id, so user 1001 reads songPlayMethod1001.
        // With nobody logged in the suffix is empty and the key is shared. The default is 0.
        return Integer.valueOf(SpUtils.INSTANCE.getInt("songPlayMethod" + getUserId(), 0));
    }

    public static void setSongPlayMethod(int value) {
        SpUtils.INSTANCE.put("songPlayMethod" + getUserId(), value);
    }

    public static int getSongPlayVoiceVolume() {
        // The default volume is 50. The key text must match setSongPlayVoiceVolume's exactly, or
        // saved volumes are not found.
        return Integer.valueOf(SpUtils.INSTANCE.getInt("songPlayVoideVolume" + getUserId(), 50));
    }

    public static void setSongPlayVoiceVolume(int value) {
        SpUtils.INSTANCE.put("songPlayVoideVolume" + getUserId(), value);
    }

    public static void saveSongPlayed(SongPlayedBean songPlayedBean) {
        // Written with fastjson, so getSongPlayed must keep parsing with fastjson to read the same
        // format. The key is per user, as with the other song settings.
        SpUtils.INSTANCE.put("chatroom_song" + getUserId(), JSON.toJSONString(songPlayedBean));
    }

    public static SongPlayedBean getSongPlayed() {
        // Returns an empty bean, not null, when nothing is stored, so removeSongPlayed and
        // setSelectedMusicPath can change it and save it without a null check.
        SongPlayedBean songPlayedBean = new SongPlayedBean();
        String songsJson = SpUtils.INSTANCE.getString("chatroom_song" + getUserId(), "");
        if (TextUtils.isEmpty(songsJson)) {
            return songPlayedBean;
        }
        songPlayedBean = JSON.parseObject(songsJson, SongPlayedBean.class);
        return songPlayedBean;
    }

    public static SongPlayedBean getSongsPlayed() {
        return getSongPlayed();
    }

    public static void removeSongPlayed(String localMusicPath) {
        SongPlayedBean songPlayedBean = AppPrefs.getSongPlayed();
        // Removes every entry equal to the path, so localMusicPath must be non-null because equals
        // is called on it. After a removal, i steps back so the element that shifted into slot i
        // is checked too. For [a, a, b] removing a: at i=0 the first a goes and i becomes -1, the
        // loop's i++ makes it 0, the second a goes, and then b is kept.
        ArrayList<String> list = songPlayedBean.getmDatas();
        for (int i = 0; i < list.size(); i++) {
            if (i >= 0 && i < list.size()) {
                if (localMusicPath.equals(list.get(i))) {
                    list.remove(i);
                    i--;
                }
            }
        }
        // The bean read at the start is saved back whole, making this a read-modify-write of the
        // current user's song key.
        AppPrefs.saveSongPlayed(songPlayedBean);
    }

    public static void setSelectedMusicPath(String musicPath) {
        SongPlayedBean songPlayedBean = AppPrefs.getSongPlayed();
        // Only the selected path changes; the played list read from storage is written back
        // unchanged.
        songPlayedBean.setSelecedMusicPath(musicPath);
        AppPrefs.saveSongPlayed(songPlayedBean);
    }
    
    // ==================== 应用激活 ====================

    public static void setAppActivateAdded(boolean value) {
        SpUtils.INSTANCE.put("isAddAppActivate", value);
    }

    public static boolean isAppActivateAdded() {
        // Returns false until setAppActivateAdded(true) has been stored.
        return SpUtils.INSTANCE.getBoolean("isAddAppActivate", false);
    }
}
