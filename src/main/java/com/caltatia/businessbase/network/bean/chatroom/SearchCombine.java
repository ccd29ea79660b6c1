/*
 * Holds search results in two groups, rooms and users, each with a recommend list and a target
 * list. FindRoom and FindUser are inner, non-static classes, so each instance needs an enclosing
 * SearchCombine and is created as outer.new FindRoom(). Getters return the stored list itself, so
 * changes a caller makes to a returned list show up in the bean.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo;
import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class SearchCombine extends BaseBean {

    /**
     * Either group is null when not set, and each list inside a group can be null as well.
     */
    private FindRoom findedRoom;
    private FindUser findedUser;

    public FindRoom getFindedRoom() {
        return findedRoom;
    }

    public void setFindedRoom(FindRoom findedRoom) {
        this.findedRoom = findedRoom;
    }

    public FindUser getFindedUser() {
        return findedUser;
    }

    public void setFindedUser(FindUser findedUser) {
        this.findedUser = findedUser;
    }

    /**
     * As a non-static inner class, FindRoom keeps a hidden reference to its SearchCombine and
     * cannot be created without one.
     */
    public class FindRoom extends BaseBean {
        private List<RoomMiniInfoVo> recommendRoomList;
        private List<RoomMiniInfoVo> targetRoomList;


        /**
         * Returns the stored reference with no copy and no empty-list default, so it may be null.
         */
        public List<RoomMiniInfoVo> getTargetRoomList() {
            return targetRoomList;
        }

        public void setTargetRoomList(List<RoomMiniInfoVo> targetRoomList) {
            this.targetRoomList = targetRoomList;
        }

        public List<RoomMiniInfoVo> getRecommendRoomList() {
            return recommendRoomList;
        }

        public void setRecommendRoomList(List<RoomMiniInfoVo> recommendRoomList) {
            this.recommendRoomList = recommendRoomList;
        }
    }

    /**
     * FindUser has the same two-list shape as FindRoom but holds UserMiniPortraitVo items, and it
     * also needs an enclosing instance.
     */
    public class FindUser extends BaseBean {
        private List<UserMiniPortraitVo> recommendUserList;
        private List<UserMiniPortraitVo> targetUserList;

        public List<UserMiniPortraitVo> getRecommendUserList() {
            return recommendUserList;
        }

        public void setRecommendUserList(List<UserMiniPortraitVo> recommendUserList) {
            this.recommendUserList = recommendUserList;
        }

        public List<UserMiniPortraitVo> getTargetUserList() {
            return targetUserList;
        }

        public void setTargetUserList(List<UserMiniPortraitVo> targetUserList) {
            this.targetUserList = targetUserList;
        }
    }
}
