// Stand-in for RongCloud IMKit io.rong.imkit.userinfo.RongUserInfoManager (the IM kit is not served): the kit's cache
// of user info, with observers told of each refresh.
package io.rong.imkit.userinfo;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongUserInfoManager {
    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group group);

        void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo);
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private UserInfo currentUserInfo;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * A user missing from the cache gives null in this stub and nothing is fetched, unlike IMKit,
     * which asks the app's user-info provider.
     */
    public synchronized UserInfo getUserInfo(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        synchronized (this) {
            users.put(info.getUserId(), info);
        }
        for (UserDataObserver o : observers) o.onUserUpdate(info);
    }

    public void setCurrentUserInfo(UserInfo info) {
        currentUserInfo = info;
        refreshUserInfoCache(info);
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }
}
