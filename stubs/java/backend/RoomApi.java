// Stand-in for the app's backend (/api-user, /api-room, /api-chat, /api-payment): voice rooms, seats, queue, admins, kicks, settings, backgrounds, online users.
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Roles in a room: 1 owner, 2 admin, 0 everyone else. Seats 0..7; a seat's uid 0 = free.
 * /interact/seat: type 1 = up (to seatIndex), 0 = down. /interact/seat/apply: operation 1 = join
 * the queue, 0 = leave it. /manage/seat/set: can_speak and can_use with status 1 = allowed,
 * can_music with status 1 = music on. /manage/room/set: ban_msg_type, password (status = the
 * number), open, auto_seat.
 */
final class RoomApi {
    private RoomApi() {
    }

    static void register(BackendServer s) {
        // lists
        s.route("/api-room/room/home/recommend/list", true, c -> roomList(c, 0, true));
        s.route("/api-room/room/home/expand/list", true, c -> roomList(c, 0, false));
        s.route("/api-room/list/type", true, c -> roomList(c, c.num("roomType", 0), false));
        s.route("/api-room/manage/my/room/list", true, RoomApi::myRooms);
        s.route("/api-room/portal/attention/list", true, RoomApi::attentionList);
        s.route("/api-room/room/home/guest/list", true, RoomApi::guests);
        s.route("/api-user/list/search/combine", true, RoomApi::search);

        // types and creation
        s.route("/api-room/manage/chg1/home/tabs", true, c -> {
            List<JsonElement> tabs = new ArrayList<>();
            for (String[] t : Seed.ROOM_TYPES) tabs.add(Json.obj("roomType", Integer.parseInt(t[0]), "typeName", t[1]));
            return Json.obj("tabs", Json.arr(tabs));
        });
        s.route("/api-room/manage/chg1/type/list", true, c -> {
            JsonObject map = new JsonObject();
            // keyed by the type's name, which the create screen titles each tab with
            for (String[] t : Seed.ROOM_TYPES) map.add(t[1], Seed.classifies(Integer.parseInt(t[0])));
            return map;
        });
        s.route("/api-room/conf/roomtype/classify/list", true, c -> Seed.classifies(c.num("roomType", 1)));
        s.route("/api-room/manage/chg1/room/name", true, c -> Json.obj("roomName", c.me.username + "的房间"));
        s.route("/api-room/manage/chg1/create", true, RoomApi::create);

        // entering and leaving
        s.route("/api-room/interact/join", true, c -> join(c, c.room()));
        s.route("/api-room/interact/find/room", true, RoomApi::findRoom);
        s.route("/api-room/interact/leave", true, c -> {
            leave(c.room(), c.me);
            return null;
        });

        // seats and queue
        s.route("/api-room/interact/seat", true, RoomApi::seat);
        s.route("/api-room/interact/seat/apply", true, RoomApi::applySeat);
        s.route("/api-room/interact/seat/give", true, c -> {
            Store.Room r = c.room();
            requireAdmin(c, r);
            Store.User t = c.target("targetUid");
            if (!r.online.contains(t.uid)) throw new ApiException(400, "对方不在房间内");
            BackendServer.log("room " + r.roomId + ": " + c.me.uid + " invites " + t.uid + " to seat " + c.num("seatIndex", -1));
            // 30008 (ChatRoomInviteUserMicData): the invited user's room screen asks them to take the seat
            notice(r, c.me, 30008, Json.obj("hostName", c.me.username, "uid", String.valueOf(t.uid),
                    "roomId", String.valueOf(r.roomId), "seatIndex", c.num("seatIndex", -1)));
            return null;
        });
        s.route("/api-room/info/user/wait/list", true, c -> {
            Store.Room r = c.room();
            List<JsonElement> out = new ArrayList<>();
            for (Long uid : r.queue) out.add(memberRow(c, r, c.store.user(uid)));
            return Json.arr(Json.page(out, c.body));
        });
        s.route("/api-room/manage/seat/set", true, RoomApi::setSeat);
        s.route("/api-room/manage/ban/all/seat", true, c -> {
            Store.Room r = c.room();
            requireAdmin(c, r);
            r.banAllSeat = c.num("lockState", 0);
            for (Store.Seat seat : r.seats) seat.isBanSeat = r.banAllSeat;
            return null;
        });
        s.route("/api-room/manage/seat/play/music", true, c -> null);

        // people in the room
        s.route("/api-room/info/user/list", true, c -> {
            Store.Room r = c.room();
            List<JsonElement> out = new ArrayList<>();
            for (Long uid : r.online) out.add(memberRow(c, r, c.store.user(uid)));
            return Json.arr(Json.page(out, c.body));
        });
        s.route("/api-room/info/user/top/list", true, c -> {
            Store.Room r = c.room();
            List<Long> uids = new ArrayList<>(r.contribution.keySet());
            uids.sort(Comparator.comparingLong((Long u) -> r.contribution.get(u)).reversed());
            List<JsonElement> out = new ArrayList<>();
            for (Long uid : uids) out.add(memberRow(c, r, c.store.user(uid)));
            return Json.arr(out);
        });
        s.route("/api-room/manage/admin/list", true, c -> userRefs(c, c.room(), c.room().admins));
        s.route("/api-room/manage/admin/set", true, RoomApi::setAdmin);
        s.route("/api-room/manage/user/kickout", true, RoomApi::kick);
        s.route("/api-room/manage/user/kickout/list", true, c -> userRefs(c, c.room(), c.room().kicked));
        s.route("/api-room/manage/user/ban/msg", true, c -> {
            Store.Room r = c.room();
            requireAdmin(c, r);
            Store.User t = c.target("targetUid");
            if (c.num("operation", 1) == 1) r.bannedMsg.add(t.uid);
            else r.bannedMsg.remove(t.uid);
            // the IM chat room's gag follows, so the user's sends there fail
            io.rong.imlib.IMCloud.gagRoomUser(String.valueOf(r.roomId), String.valueOf(t.uid),
                    r.bannedMsg.contains(t.uid));
            return null;
        });
        s.route("/api-room/relation/card/get", true, RoomApi::userCard);
        s.route("/api-room/relation/collect", true, c -> {
            Store.Room r = c.room();
            if (c.num("operation", 1) == 1) r.collectors.add(c.me.uid);
            else r.collectors.remove(c.me.uid);
            return null;
        });
        s.route("/api-room/relation/setting/update", true, c -> {
            c.me.settings.put(Json.str(c.body, "settingKey"), c.num("settingState", 0));
            return null;
        });

        // room settings
        s.route("/api-room/manage/room/set/info", true, c -> {
            Store.Room r = c.room();
            return Json.obj("autoSeat", r.autoSeat, "banAllSeat", r.banAllSeat, "banMsgType", r.banMsgType,
                    "hasPassword", r.pwd == null ? 0 : 1, "open", r.open);
        });
        s.route("/api-room/manage/room/set", true, RoomApi::modifySettings);
        s.route("/api-room/info/edit", true, RoomApi::editInfo);
        s.route("/api-room/support/background/get", true, RoomApi::backgrounds);
        s.route("/api-room/support/background/update", true, c -> {
            Store.Room r = c.room();
            requireAdmin(c, r);
            int bgId = c.num("bgId", 0);
            String src = c.str("picSrc");
            if (bgId > 0 && (src == null || src.isEmpty())) src = Seed.backgroundSrc(c, bgId);
            r.bgId = bgId;
            r.backgroundSrc = AccountApi.nz(src);
            return null;
        });
        s.route("/api-room/manage/room/widget/conf", true, c -> Json.obj(
                "bowlWidget", Json.obj("isEnabled", 0, "canObtain", 0, "isObtain", 0, "isSign", 0, "countDown", 0),
                "dayRechargeGift", Json.obj("isEnabled", 0, "canTake", 0),
                "firstRechargeGift", Json.obj("isEnabled", 0, "canTake", 0),
                "game", Json.obj("gameShowZoo", 0), "roomConf", Json.obj("selfGiveGiftEnabled", 1)));
        s.route("/api-room/manage/room/clearscreen", true, c -> {
            requireAdmin(c, c.room());
            return null;
        });
        s.route("/api-room/interact/bullet/screen", true, c -> {
            Store.Room r = c.room();
            if (r.bannedMsg.contains(c.me.uid)) throw new ApiException(400, "你已被禁言");
            return null;
        });
        s.route("/api-chat/call/matching/inlove/talent/tags", true, c -> new JsonArray());
    }

    // ---- views ----

    static JsonObject statistic(Store.Room r) {
        long hot = r.online.size() * 10L;
        for (long v : r.contribution.values()) hot += v;
        return Json.obj("popularNum", r.online.size(), "popularNumStr", String.valueOf(r.online.size()),
                "memberCount", r.online.size(), "memberCountStr", String.valueOf(r.online.size()),
                "richNum", 0, "richNumStr", "0", "realHotNum", String.valueOf(hot), "realHotNumStr", String.valueOf(hot));
    }

    static JsonObject classify(Store.Room r) {
        for (JsonElement e : Seed.classifies(r.roomType)) {
            if (Json.num(e.getAsJsonObject(), "classifyId", 0) == r.classifyId) return e.getAsJsonObject();
        }
        return null;
    }

    /** RoomMiniInfoVo. */
    static JsonObject mini(Call c, Store.Room r) {
        Store.User owner = c.store.user(r.ownerUid);
        List<JsonElement> mic = new ArrayList<>();
        for (Store.Seat seat : r.seats) {
            if (seat.uid != 0) mic.add(simple(c, c.store.user(seat.uid)));
        }
        List<JsonElement> on = new ArrayList<>();
        for (Long uid : r.online) on.add(simple(c, c.store.user(uid)));
        return Json.obj("roomId", r.roomId, "roomCode", r.roomCode, "roomName", r.name, "roomNotice", r.notice,
                "coverSrc", c.server.fileUrl(r.coverSrc), "compereUid", r.ownerUid,
                "compereUsername", owner == null ? "" : owner.username,
                "compereAvatarSrc", owner == null ? "" : c.server.fileUrl(owner.avatarSrc),
                "isOpen", r.open, "isPwd", r.pwd == null ? 0 : 1, "subtitle", "", "typeId", r.roomType,
                "typeName", Seed.typeName(r.roomType), "marketTag", "", "statistic", statistic(r),
                "isCollect", c.me != null && r.collectors.contains(c.me.uid), "micUsers", Json.arr(mic),
                "onlineUsers", Json.arr(on), "roomClassifyVo", classify(r), "roomClassify", classify(r));
    }

    static JsonObject simple(Call c, Store.User u) {
        return Json.obj("uid", u.uid, "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc));
    }

    /** ChatRoomDetailResponse as the signed-in user sees it. */
    static JsonObject detail(Call c, Store.Room r) {
        Store.User owner = c.store.user(r.ownerUid);
        JsonObject profile = Json.obj("roomId", String.valueOf(r.roomId), "roomCode", r.roomCode,
                "ownerId", String.valueOf(r.ownerUid), "ownerUsername", owner.username,
                "ownerAvatarSrc", c.server.fileUrl(owner.avatarSrc), "roomName", r.name,
                "coverSrc", c.server.fileUrl(r.coverSrc), "backgroundSrc", c.server.fileUrl(r.backgroundSrc),
                "roomNotice", r.notice, "welcomeWords", r.welcome, "pwd", r.role(c.me.uid) > 0 && r.pwd != null ? r.pwd : "",
                "rtcChannelId", "room_" + r.roomId, "rtcToken", "rtc:" + r.roomId + ":" + c.me.uid,
                "rtmChannelId", "room_" + r.roomId, "rtmToken", "rtm:" + c.me.uid, "roomHoldType", 0,
                "roomClassify", classify(r), "typeId", r.roomType, "typeName", Seed.typeName(r.roomType),
                "isOpen", r.open, "auditState", 1);
        JsonObject scene = Json.obj("profile", profile, "statistic", statistic(r),
                "setting", Json.obj("isAutoSeat", r.autoSeat, "banMsgType", r.banMsgType),
                "roomNotice", r.notice, "systemNotice", "", "activityNotice", "", "heartbeat", null,
                "normalBullet", 0, "highBullet", 0, "applyCount", r.queue.size(), "isInnerPking", 0);
        List<JsonElement> seats = new ArrayList<>();
        for (int i = 0; i < Store.SEATS; i++) {
            Store.Seat seat = r.seats[i];
            JsonObject user = null;
            if (seat.uid != 0) {
                Store.User u = c.store.user(seat.uid);
                user = Json.obj("uid", String.valueOf(u.uid), "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc),
                        "gender", u.gender, "userRole", r.role(u.uid), "isBanMsg", r.bannedMsg.contains(u.uid) ? 1 : 0,
                        "diamondBalance", String.valueOf(u.diamond), "voteNum", r.votes.getOrDefault(u.uid, 0L).intValue(),
                        "voteNumFormat", String.valueOf(r.votes.getOrDefault(u.uid, 0L)), "voteStatus", 0,
                        "isEachOther", 0, "headWearSrc", "", "waveColor", "");
            }
            seats.add(Json.obj("userInfo", user, "seatInfo", Json.obj("seatType", i == 0 ? 1 : 0, "seatIndex", i,
                    "seatNo", i, "isMusic", seat.isMusic, "isBanSeat", seat.isBanSeat, "isBanSpeak", seat.isBanSpeak,
                    "leaveState", 0, "isChoiceClick", false)));
        }
        Store.Org org = c.store.orgOfRoom(r.roomId);
        JsonObject orgVo = org == null ? null : Json.obj("orgId", String.valueOf(org.orgId), "orgNo", String.valueOf(org.orgId),
                "name", org.name, "shortName", org.name, "cover", c.server.fileUrl(org.cover),
                "leaderUid", String.valueOf(org.leaderUid));
        return Json.obj("roomSceneVo", scene, "seatInfos", Json.arr(seats), "myInfo", myInfo(c, r),
                "roomOrgVo", orgVo, "roomClanVo", null, "gameCardVo", null, "isDailyTaskComplete", 0);
    }

    static JsonObject myInfo(Call c, Store.Room r) {
        Store.User u = c.me;
        List<Long> visits = c.store.roomVisits.getOrDefault(u.uid, new ArrayList<>());
        long times = visits.stream().filter(id -> id == r.roomId).count();
        Store.Room own = c.store.roomOwnedBy(u.uid);
        Store.Org org = own == null ? null : c.store.orgOfRoom(own.roomId);
        return Json.obj("uid", String.valueOf(u.uid), "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc),
                "age", AccountApi.age(u), "gender", u.gender, "userRole", r.role(u.uid),
                "level", AccountApi.level(c.store.sent(u.uid)), "charmLevel", AccountApi.level(c.store.received(u.uid)),
                "contributionValue", r.contribution.getOrDefault(u.uid, 0L).intValue(), "vipInfo", AccountApi.vip(u),
                "seatIndex", r.seatOf(u.uid), "waitSeat", r.queue.contains(u.uid) ? 1 : 0,
                "isCollect", r.collectors.contains(u.uid) ? 1 : 0, "isFirstEnter", times <= 1 ? 1 : 0, "isHide", 0,
                "isNewUser", u.regStep != 0 ? 1 : 0, "isBanMsg", r.bannedMsg.contains(u.uid) ? 1 : 0,
                "giftPlayShow", u.settings.getOrDefault("GIFT_PLAY_SHOW", 1), "freeHornNum", 0, "callingFirst", 0,
                "nobleLevel", 0, "textColor", "",
                "currSettleRoomStatus", org == null ? 0 : 1, "settleRoomId", org == null ? null : own.roomId);
    }

    /** ChatRoomOnlineListData / ChatRoomWaitUserData. */
    static JsonObject memberRow(Call c, Store.Room r, Store.User u) {
        long contrib = r.contribution.getOrDefault(u.uid, 0L);
        return Json.obj("uid", String.valueOf(u.uid), "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc),
                "gender", u.gender, "age", AccountApi.age(u), "level", AccountApi.level(c.store.sent(u.uid)),
                "charmLevel", AccountApi.level(c.store.received(u.uid)), "userRole", r.role(u.uid),
                "seatIndex", r.seatOf(u.uid), "roomId", String.valueOf(r.roomId),
                "isBanMsg", r.bannedMsg.contains(u.uid) ? 1 : 0, "contributionValue", contrib,
                "contributionValueStr", String.valueOf(contrib), "headWearSrc", "", "nobleTagSrc", "",
                "nobleIconSrc", "", "vipInfo", AccountApi.vip(u));
    }

    /** ArrayList&lt;KickOutUser&gt;: roomId, uid, username, avatarSrc. */
    private static JsonElement userRefs(Call c, Store.Room r, Iterable<Long> uids) {
        List<JsonElement> out = new ArrayList<>();
        for (Long uid : uids) {
            Store.User u = c.store.user(uid);
            out.add(Json.obj("roomId", String.valueOf(r.roomId), "uid", String.valueOf(u.uid), "username", u.username,
                    "avatarSrc", c.server.fileUrl(u.avatarSrc), "gender", u.gender, "age", AccountApi.age(u)));
        }
        return Json.arr(out);
    }

    // ---- lists ----

    private static JsonElement roomList(Call c, int roomType, boolean recommend) {
        List<String> ignore = Json.strList(c.body, "ignoreRooms");
        List<Store.Room> rooms = new ArrayList<>();
        for (Store.Room r : c.store.rooms.values()) {
            if (roomType != 0 && r.roomType != roomType) continue;
            if (ignore.contains(String.valueOf(r.roomId))) continue;
            if (r.open == 0 && r.role(c.me.uid) == 0) continue;
            rooms.add(r);
        }
        rooms.sort(Comparator.comparingLong((Store.Room r) -> Json.lng(statistic(r), "realHotNum", 0)).reversed()
                .thenComparingLong(r -> -r.createdAt));
        if (recommend && rooms.size() > 6) rooms = rooms.subList(0, 6);
        List<JsonElement> out = new ArrayList<>();
        for (Store.Room r : Json.page(rooms, c.body)) out.add(mini(c, r));
        return Json.arr(out);
    }

    private static JsonElement myRooms(Call c) {
        List<JsonElement> out = new ArrayList<>();
        for (Store.Room r : c.store.rooms.values()) {
            int role = r.role(c.me.uid);
            if (role == 0) continue;
            out.add(Json.obj("roomId", String.valueOf(r.roomId), "roomCode", r.roomCode, "roomName", r.name,
                    "coverSrc", c.server.fileUrl(r.coverSrc), "roomRole", role,
                    "isSettleRoom", c.store.orgOfRoom(r.roomId) == null ? 0 : 1));
        }
        return Json.arr(Json.page(out, c.body));
    }

    private static JsonElement attentionList(Call c) {
        List<JsonElement> collected = new ArrayList<>();
        for (Store.Room r : c.store.rooms.values()) if (r.collectors.contains(c.me.uid)) collected.add(mini(c, r));
        List<JsonElement> visited = new ArrayList<>();
        List<Long> visits = new ArrayList<>(c.store.roomVisits.getOrDefault(c.me.uid, new ArrayList<>()));
        java.util.Collections.reverse(visits);
        for (Long id : new java.util.LinkedHashSet<>(visits)) {
            Store.Room r = c.store.rooms.get(id);
            if (r != null) visited.add(mini(c, r));
        }
        JsonArray recommend = (JsonArray) roomList(c, 0, true);
        return Json.obj("attentionList", Json.arr(Json.page(collected, c.body)), "visitList", Json.arr(visited),
                "recommendList", recommend);
    }

    private static JsonElement guests(Call c) {
        List<JsonElement> out = new ArrayList<>();
        for (Store.Room r : c.store.rooms.values()) {
            for (Store.Seat seat : r.seats) {
                if (seat.uid == 0) continue;
                Store.User u = c.store.user(seat.uid);
                out.add(Json.obj("roomId", String.valueOf(r.roomId), "uid", String.valueOf(u.uid),
                        "userAvatarSrc", c.server.fileUrl(u.avatarSrc), "userVoiceSrc", "", "userVoiceTagName", ""));
            }
        }
        return Json.arr(out);
    }

    private static JsonElement search(Call c) {
        String code = AccountApi.nz(c.str("code")).trim();
        List<JsonElement> rooms = new ArrayList<>();
        List<JsonElement> users = new ArrayList<>();
        if (!code.isEmpty()) {
            for (Store.Room r : c.store.rooms.values()) {
                if (r.roomCode.equals(code) || r.name.contains(code)) rooms.add(mini(c, r));
            }
            for (Store.User u : c.store.users.values()) {
                if (String.valueOf(u.uid).equals(code) || u.username.contains(code)) users.add(AccountApi.portrait(c, u));
            }
        }
        return Json.obj("findedRoom", Json.obj("targetRoomList", Json.arr(rooms), "recommendRoomList", roomList(c, 0, true)),
                "findedUser", Json.obj("targetUserList", Json.arr(users), "recommendUserList", new JsonArray()));
    }

    // ---- creating, entering, leaving ----

    private static JsonElement create(Call c) {
        if (c.store.roomOwnedBy(c.me.uid) != null) throw new ApiException(400, "你已经创建过房间了");
        String name = AccountApi.nz(c.str("roomName")).trim();
        if (name.isEmpty()) throw new ApiException(400, "请输入房间名称");
        Store.Room r = c.store.newRoom(c.me);
        r.name = name;
        r.roomType = c.num("roomType", 1);
        r.classifyId = c.num("classifyId", 1);
        r.coverSrc = AccountApi.nz(c.str("coverSrc"));
        r.notice = AccountApi.nz(c.str("roomDesc"));
        int bgId = c.num("bgId", 0);
        if (bgId > 0) {
            r.bgId = bgId;
            r.backgroundSrc = Seed.backgroundSrc(c, bgId);
        }
        BackendServer.log("room " + r.roomId + " created by " + c.me.uid);
        return Json.obj("roomId", r.roomId, "roomName", r.name, "coverSrc", c.server.fileUrl(r.coverSrc),
                "backgroundSrc", c.server.fileUrl(r.backgroundSrc), "ownerId", r.ownerUid, "isPwd", 0, "auditState", 1,
                "typeId", r.roomType, "typeName", Seed.typeName(r.roomType), "roomClassifyVo", classify(r),
                "rtcChannelId", "room_" + r.roomId, "rtmChannelId", "room_" + r.roomId);
    }

    static JsonElement join(Call c, Store.Room r) {
        Store.User me = c.me;
        if (r.kicked.contains(me.uid)) throw new ApiException(400, "你已被踢出该房间");
        if (r.pwd != null && r.role(me.uid) == 0 && !r.online.contains(me.uid) && !samePwd(r.pwd, c.str("pwd"))) {
            throw new ApiException(6002, c.str("pwd") == null ? "请输入房间密码" : "密码错误");
        }
        if (me.currentRoomId != 0 && me.currentRoomId != r.roomId) {
            Store.Room old = c.store.rooms.get(me.currentRoomId);
            if (old != null) leave(old, me);
        }
        if (r.online.add(me.uid)) {
            c.store.roomVisits.computeIfAbsent(me.uid, k -> new ArrayList<>()).add(r.roomId);
            // the members in the room see the newcomer's entering row (30001, ChatRoomEnterData)
            notice(r, me, 30001, Json.obj("roomId", String.valueOf(r.roomId), "uid", String.valueOf(me.uid),
                    "username", me.username, "avatarSrc", c.server.fileUrl(me.avatarSrc), "userRole", r.role(me.uid), "mountTip", ""));
        }
        me.currentRoomId = r.roomId;
        // the owner takes the host seat when entering an empty one
        if (r.ownerUid == me.uid && r.seats[0].uid == 0 && r.seatOf(me.uid) < 0) r.seats[0].uid = me.uid;
        return detail(c, r);
    }

    private static boolean samePwd(String stored, String given) {
        if (given == null) return false;
        try {
            return Long.parseLong(stored) == Long.parseLong(given.trim());
        } catch (NumberFormatException e) {
            return stored.equals(given);
        }
    }

    private static JsonElement findRoom(Call c) {
        int type = c.num("findType", 0);
        Store.Room best = null;
        for (Store.Room r : c.store.rooms.values()) {
            if (type != 0 && r.roomType != type) continue;
            if (r.pwd != null || r.open == 0 || r.kicked.contains(c.me.uid)) continue;
            if (best == null || r.online.size() > best.online.size()) best = r;
        }
        if (best == null) throw new ApiException(400, "暂时没有合适的房间");
        return join(c, best);
    }

    static void leave(Store.Room r, Store.User u) {
        r.online.remove(u.uid);
        r.queue.remove(u.uid);
        int seat = r.seatOf(u.uid);
        if (seat >= 0) r.seats[seat].uid = 0;
        if (u.currentRoomId == r.roomId) u.currentRoomId = 0;
    }

    private static void requireAdmin(Call c, Store.Room r) {
        if (r.role(c.me.uid) == 0) throw new ApiException(400, "没有权限");
    }

    // ---- seats ----

    private static JsonElement seat(Call c) {
        Store.Room r = c.room();
        long targetUid = c.lng("targetUid");
        Store.User t = targetUid == 0 ? c.me : c.target("targetUid");
        boolean other = t.uid != c.me.uid;
        if (other) requireAdmin(c, r);
        if (!r.online.contains(t.uid)) throw new ApiException(400, other ? "对方不在房间内" : "请先进入房间");
        int type = c.num("type", 1);
        int current = r.seatOf(t.uid);
        if (type == 1) {
            int idx = c.num("seatIndex", -1);
            if (idx < 0) idx = freeSeat(r, r.role(t.uid) == 1);
            if (idx < 0 || idx >= Store.SEATS) throw new ApiException(400, "麦位已满");
            Store.Seat seat = r.seats[idx];
            if (seat.uid != 0 && seat.uid != t.uid) throw new ApiException(400, "该麦位已有人");
            if (seat.isBanSeat == 1 && r.role(c.me.uid) == 0) throw new ApiException(400, "该麦位已锁定");
            if (idx == 0 && r.role(t.uid) == 0) throw new ApiException(400, "主持位仅房主和管理员可上");
            if (current >= 0) r.seats[current].uid = 0;
            seat.uid = t.uid;
            r.queue.remove(t.uid);
            seatNotice(r, c.me, t, idx, 1);
        } else {
            if (current < 0) throw new ApiException(400, "不在麦上");
            r.seats[current].uid = 0;
            seatNotice(r, c.me, t, current, 2);
        }
        return null;
    }

    /** The room's IM notice 30005 (a user went up, status 1, or down, status 2, a seat), from which the room screens refresh the seat. */
    private static void seatNotice(Store.Room r, Store.User from, Store.User u, int seatIndex, int status) {
        JsonObject data = Json.obj("roomId", String.valueOf(r.roomId), "uid", String.valueOf(u.uid), "seatIndex", seatIndex,
                "username", u.username, "avatarSrc", u.avatarSrc, "userRole", r.role(u.uid), "status", status,
                "leaveState", 0, "voteNum", r.votes.getOrDefault(u.uid, 0L), "voteNumFormat", String.valueOf(r.votes.getOrDefault(u.uid, 0L)));
        notice(r, from, 30005, data);
    }

    /** The room's IM notice 30034 (ChatRoomVoteData): the heart values (gifts received here) of the users on the seats. */
    static void voteNotice(Call c, Store.Room r) {
        List<JsonElement> votes = new ArrayList<>();
        for (int i = 0; i < Store.SEATS; i++) {
            Store.User u = c.store.user(r.seats[i].uid);
            if (u == null) continue;
            long v = r.votes.getOrDefault(u.uid, 0L);
            votes.add(Json.obj("uid", String.valueOf(u.uid), "username", u.username, "seatIndex", i, "voteNum", v,
                    "voteNumFormat", String.valueOf(v), "voteStatus", 0));
        }
        notice(r, c.me, 30034, Json.obj("roomId", String.valueOf(r.roomId), "status", 1, "voteArr", Json.arr(votes)));
    }

    /** A room notice (QL:ChatRoomMsg {type, data}) to every member of the room's IM chat room. */
    static void notice(Store.Room r, Store.User from, int type, JsonObject data) {
        JsonObject msg = Json.obj("type", type, "data", data.toString());
        io.rong.imlib.IMCloud.notifyRoom(String.valueOf(from.uid), String.valueOf(r.roomId), "QL:ChatRoomMsg",
                msg.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static int freeSeat(Store.Room r, boolean host) {
        for (int i = host ? 0 : 1; i < Store.SEATS; i++) {
            if (r.seats[i].uid == 0 && r.seats[i].isBanSeat == 0) return i;
        }
        return -1;
    }

    private static JsonElement applySeat(Call c) {
        Store.Room r = c.room();
        if (!r.online.contains(c.me.uid)) throw new ApiException(400, "请先进入房间");
        if (c.num("operation", 1) == 1) {
            if (r.seatOf(c.me.uid) >= 0) throw new ApiException(400, "你已经在麦上了");
            if (r.autoSeat == 1) {
                int idx = freeSeat(r, false);
                if (idx >= 0) {
                    r.seats[idx].uid = c.me.uid;
                    return null;
                }
            }
            if (!r.queue.contains(c.me.uid)) r.queue.add(c.me.uid);
        } else {
            r.queue.remove(c.me.uid);
        }
        return null;
    }

    private static JsonElement setSeat(Call c) {
        Store.Room r = c.room();
        requireAdmin(c, r);
        int idx = c.num("seatIndex", -1);
        if (idx < 0 || idx >= Store.SEATS) throw new ApiException(400, "麦位不存在");
        Store.Seat seat = r.seats[idx];
        int status = c.num("status", 0);
        String setting = AccountApi.nz(c.str("setting"));
        switch (setting) {
            case "can_speak":
                seat.isBanSpeak = status == 1 ? 0 : 1;
                // 30006 (ChatRoomMicForbidOrCancelData): the seat user's mic, status 1 muted, 2 not
                notice(r, c.me, 30006, Json.obj("roomId", String.valueOf(r.roomId), "seatIndex", idx,
                        "uid", String.valueOf(seat.uid), "status", seat.isBanSpeak == 1 ? 1 : 2, "normalCanOpt", 0));
                break;
            case "can_use":
                seat.isBanSeat = status == 1 ? 0 : 1;
                // 30007 (ChatRoomSeatForbidOrCancelData): the seat locked, status 1, or unlocked, 0
                notice(r, c.me, 30007, Json.obj("roomId", String.valueOf(r.roomId), "seatIndex", idx, "status", seat.isBanSeat));
                break;
            case "can_music":
                seat.isMusic = status;
                break;
            default:
                throw new ApiException(400, "未知设置: " + setting);
        }
        return null;
    }

    // ---- managing ----

    private static JsonElement setAdmin(Call c) {
        Store.Room r = c.room();
        if (r.role(c.me.uid) != 1) throw new ApiException(400, "只有房主可以设置管理员");
        Store.User t = c.target("targetUid");
        if (t.uid == r.ownerUid) throw new ApiException(400, "不能设置房主");
        if (c.num("operation", 1) == 1) r.admins.add(t.uid);
        else r.admins.remove(t.uid);
        return null;
    }

    private static JsonElement kick(Call c) {
        Store.Room r = c.room();
        requireAdmin(c, r);
        Store.User t = c.target("targetUid");
        if (c.num("operation", 1) == 1) {
            if (r.role(t.uid) >= r.role(c.me.uid) && r.role(c.me.uid) != 1) throw new ApiException(400, "没有权限");
            if (t.uid == r.ownerUid) throw new ApiException(400, "不能踢出房主");
            int seat = r.seatOf(t.uid);
            leave(r, t);
            if (seat >= 0) seatNotice(r, c.me, t, seat, 2);
            r.kicked.add(t.uid);
        } else {
            r.kicked.remove(t.uid);
        }
        return null;
    }

    private static JsonElement userCard(Call c) {
        Store.Room r = c.room();
        Store.User u = c.target("targetUid");
        int rel = c.store.relation(c.me.uid, u.uid);
        JsonArray wall = AccountApi.giftWall(c, u.uid);
        List<JsonElement> cards = new ArrayList<>();
        for (JsonElement e : wall) {
            JsonObject g = e.getAsJsonObject();
            cards.add(g);
        }
        long charm = c.store.received(u.uid);
        return Json.obj("uid", String.valueOf(u.uid), "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc),
                "honourCode", String.valueOf(u.uid), "age", AccountApi.age(u), "gender", u.gender,
                "level", AccountApi.level(c.store.sent(u.uid)), "isOnline", u.online ? 1 : 0, "slogon", u.slogon,
                "seatIndex", r.seatOf(u.uid), "userRole", r.role(u.uid), "isFollow", rel == 1 || rel == 3 ? 1 : 0,
                "isFriend", rel == 3 ? 1 : 0, "charmNum", charm, "charmLevel", AccountApi.level(charm),
                "charmNumFormat", String.valueOf(charm), "richCount", c.store.sent(u.uid),
                "fansCount", String.valueOf(c.store.fans(u.uid)), "giftCount", wall.size(),
                "isBanMsg", r.bannedMsg.contains(u.uid) ? 1 : 0, "vipInfo", AccountApi.vip(u), "isOfficial", 0,
                "guardList", new JsonArray(), "headWearSrc", "", "cardWearSrc", "",
                "giftWall", Json.obj("giftList", Json.arr(cards), "receiveNum", wall.size(), "totalNum", c.store.gifts.size()));
    }

    private static JsonElement modifySettings(Call c) {
        Store.Room r = c.room();
        requireAdmin(c, r);
        int status = c.num("status", 0);
        String setting = AccountApi.nz(c.str("setting"));
        switch (setting) {
            case "ban_msg_type":
                r.banMsgType = status;
                break;
            case "password":
                // the app sends the digits as a number; 0 or less clears the password
                r.pwd = status <= 0 ? null : String.valueOf(status);
                break;
            case "open":
                // public (1): shown on the home page and open to everyone, no password
                r.open = status;
                if (status == 1) r.pwd = null;
                break;
            case "auto_seat":
                r.autoSeat = status;
                break;
            default:
                throw new ApiException(400, "未知设置: " + setting);
        }
        return null;
    }

    private static JsonElement editInfo(Call c) {
        Store.Room r = c.room();
        requireAdmin(c, r);
        Map<String, String> f = new LinkedHashMap<>();
        for (String k : new String[]{"roomName", "coverSrc", "roomNotice", "welcomeWords", "classifyId", "banMsgType"}) {
            String v = c.str(k);
            if (v != null) f.put(k, v);
        }
        if (f.containsKey("roomName")) {
            if (f.get("roomName").trim().isEmpty()) throw new ApiException(400, "房间名称不能为空");
            r.name = f.get("roomName").trim();
        }
        if (f.containsKey("coverSrc")) r.coverSrc = f.get("coverSrc");
        if (f.containsKey("roomNotice")) r.notice = f.get("roomNotice");
        if (f.containsKey("welcomeWords")) r.welcome = f.get("welcomeWords");
        if (f.containsKey("classifyId") && !f.get("classifyId").isEmpty()) r.classifyId = (int) Json.lng(c.body, "classifyId", r.classifyId);
        if (f.containsKey("banMsgType") && !f.get("banMsgType").isEmpty()) r.banMsgType = (int) Json.lng(c.body, "banMsgType", r.banMsgType);
        JsonObject passed = Json.obj("auditState", 1);
        return Json.obj("roomId", r.roomId, "roomName", r.name, "coverSrc", c.server.fileUrl(r.coverSrc),
                "backgroundSrc", c.server.fileUrl(r.backgroundSrc), "roomNotice", r.notice, "welcomeWords", r.welcome,
                "banMsgType", r.banMsgType, "roomClassify", classify(r), "auditName", passed, "auditCover", passed,
                "auditNotice", passed, "auditWelcome", passed, "auditBackground", passed);
    }

    private static JsonElement backgrounds(Call c) {
        Store.Room r = c.room();
        List<JsonElement> out = new ArrayList<>();
        for (int i = 1; i <= Seed.BACKGROUNDS.length; i++) {
            String src = Seed.backgroundSrc(c, i);
            out.add(Json.obj("picId", i, "picSrc", src, "thumbnailSrc", src, "title", Seed.BACKGROUNDS[i - 1],
                    "selected", r.bgId == i));
        }
        return Json.arr(out);
    }
}
