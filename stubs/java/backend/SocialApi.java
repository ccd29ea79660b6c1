// Stand-in for the app's backend (/api-user, /api-room, /api-chat, /api-payment): gifts, ranks, headlines, guilds, calls, user lists.
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Ranks are built from the gifts sent: rank_rich / rank_guard by diamonds sent, rank_charm by
 * diamonds received, rank_new by diamonds received by users who joined in the last 7 days,
 * rank_room by diamonds sent in each room. rankPeriodType 1 = today, 2 = last 7 days, 3 = last 30
 * days, anything else = all time.
 *
 * <p>Guild roles (/org/mineRole): 11 guild leader, 31 room owner whose room is in a guild, 32 room
 * owner outside any guild, 41 user settled in a room, 42 none of these.
 */
final class SocialApi {
    private SocialApi() {
    }

    static void register(BackendServer s) {
        // gifts
        s.route("/api-user/conf/gift/list", true, SocialApi::giftList);
        s.route("/api-user/gift/pack/list", true, c -> Json.arr(List.of(Json.obj("groupId", 99, "groupType", 2,
                "groupName", "背包", "giftList", packGifts(c)))));
        s.route("/api-user/gift/room/send", true, SocialApi::sendRoomGift);
        s.route("/api-user/gift/outroom/send", true, c -> {
            Store.User to = c.target("toUserId");
            return sendGift(c, c.lng("giftId"), c.num("giftNum", 1), List.of(to), null);
        });
        s.route("/api-user/loveShow/list/beloved", true, SocialApi::headlines);

        // ranks and votes
        s.route("/api-user/global/ranklist", true, c -> rank(c, null));
        s.route("/api-user/room/ranklist/inner", true, c -> rank(c, c.room()));
        s.route("/api-room/interact/vote/self/rank/list", true, SocialApi::voteRank);
        s.route("/api-room/interact/vote/clearsign", true, c -> {
            Store.Room r = c.room();
            requireRoomAdmin(c, r);
            r.votes.remove(c.lng("targetUid"));
            return null;
        });
        s.route("/api-room/interact/vote/clearup", true, c -> {
            Store.Room r = c.room();
            requireRoomAdmin(c, r);
            JsonElement t = c.body.get("targetUsers");
            if (t != null && t.isJsonArray()) {
                for (JsonElement e : t.getAsJsonArray()) {
                    if (e.isJsonObject()) r.votes.remove(Json.lng(e.getAsJsonObject(), "uid", 0));
                    else if (e.isJsonPrimitive()) r.votes.remove(e.getAsLong());
                }
            }
            return null;
        });
        s.route("/api-room/interact/vote/clearall", true, c -> {
            Store.Room r = c.room();
            requireRoomAdmin(c, r);
            r.votes.clear();
            return null;
        });

        // private chat and calls
        s.route("/api-chat/chat/restrict/info", true, SocialApi::chatRestrict);
        s.route("/api-chat/call/price/get", true, c -> {
            Store.User u = c.store.user(c.lng("targetUid"));
            if (u == null) u = c.me;
            return Json.obj("uid", u.uid, "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc),
                    "age", String.valueOf(AccountApi.age(u)), "gender", u.gender, "city", Json.str(u.profile, "city"),
                    "audioPrice", 0, "videoPrice", 0, "chatPrice", 0, "callType", 1, "enableChatCost", 0,
                    "enableAudio", u.settings.getOrDefault("SETTING_ONLINE_AUDIO", 1),
                    "enableVideo", u.settings.getOrDefault("SETTING_ONLINE_VIDEO", 1));
        });
        s.route("/api-chat/chat/price", true, c -> new JsonArray());
        s.route("/api-chat/call/apply", true, SocialApi::applyCall);
        s.route("/api-chat/call/stop", true, c -> {
            for (Store.CallRec rec : c.store.calls) {
                if (String.valueOf(rec.recId).equals(c.str("callRecId")) && (rec.fromUid == c.me.uid || rec.toUid == c.me.uid)) {
                    if (rec.end != 0) return null; // ended already (by the other side, or the other side's screen closing)
                    rec.end = System.currentTimeMillis();
                    // the callee's own timer ending an unanswered call once its waitTime has run is no decline
                    boolean rangOut = rec.answered == 0 && rec.end - rec.start >= rec.waitTime * 1000L;
                    rec.stopCause = rec.fromUid == c.me.uid ? 1 : rangOut ? 3 : 2;
                    // the other side hears of the end as of the call: a call message of type 2 (its screen closes)
                    long other = rec.fromUid == c.me.uid ? rec.toUid : rec.fromUid;
                    JsonObject end = Json.obj("type", 2, "callRecId", String.valueOf(rec.recId), "callType", rec.callType);
                    io.rong.imlib.IMCloud.publishEncoded(String.valueOf(c.me.uid), String.valueOf(other), "QL:CallMsg", 3,
                            Json.obj("type", 2, "data", end.toString()).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    return null;
                }
            }
            throw new ApiException(400, "通话不存在");
        });
        s.route("/api-chat/call/list", true, c -> calls(c, false));
        s.route("/api-chat/call/missed/list", true, c -> calls(c, true));

        // user lists
        s.route("/api-user/sys/advert/list", true, c -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject b : c.store.banners.getOrDefault(c.str("position"), List.of())) {
                JsonObject o = b.deepCopy();
                o.addProperty("coverSrc", c.server.fileUrl(Json.str(b, "coverSrc")));
                JsonObject params = o.getAsJsonObject("params");
                if (params.has("url")) params.addProperty("url", c.server.baseUrl() + Json.str(params, "url"));
                out.add(o);
            }
            return Json.arr(out);
        });
        s.route("/api-user/list/category/list", true, c -> Json.arr(List.of(
                Json.obj("id", 1, "layoutType", 1, "title", "推荐", "iconSrc", "", "functionCode", "recommend", "subCatList", new JsonArray()),
                Json.obj("id", 2, "layoutType", 1, "title", "新人", "iconSrc", "", "functionCode", "new", "subCatList", new JsonArray()))));
        s.route("/api-user/list/classify/list", true, SocialApi::userList);

        // guilds
        s.route("/api-user/org/list", true, SocialApi::orgList);
        s.route("/api-user/org/mine", true, c -> {
            Store.Org o = c.store.orgOfUser(c.me.uid);
            Store.Room own = c.store.roomOwnedBy(c.me.uid); // a room outside any guild: the page asks to join one for it
            return o == null ? Json.obj("orgId", "0", "uid", c.me.uid, "applyState", applyState(c, null),
                    "settleRoomId", own == null ? "" : String.valueOf(own.roomId), "settleRoomName", own == null ? "" : own.name)
                    : orgMine(c, o);
        });
        s.route("/api-user/org/mineRole", true, c -> Json.obj("userRole", role(c)));
        s.route("/api-user/org/edit", true, c -> {
            Store.Org o = ledOrg(c);
            if (c.str("name") != null && !c.str("name").trim().isEmpty()) o.name = c.str("name").trim();
            if (c.str("cover") != null) o.cover = c.str("cover");
            if (c.str("intro") != null) o.intro = c.str("intro");
            if (c.str("notice") != null) o.notice = c.str("notice");
            return null;
        });
        s.route("/api-user/org/daystats", true, c -> {
            Store.Org o = c.store.orgs.get(c.lng("orgId"));
            if (o == null) o = c.store.orgOfUser(c.me.uid);
            long income = 0;
            if (o != null) for (Long roomId : o.roomIds) income += roomIncome(c, roomId);
            return Json.obj("totalIncome", String.valueOf(income), "normalTotalIncome", String.valueOf(income),
                    "totalMicUser", "0");
        });
        s.route("/api-user/org/mine/rooms", true, SocialApi::orgRooms);
        s.route("/api-user/org/mine/room/applies", true, SocialApi::orgApplies);
        s.route("/api-user/org/mine/members", true, SocialApi::orgMembers);
        s.route("/api-user/org/room/settlein/apply", true, c -> roomApply(c, 1));
        s.route("/api-user/org/room/settleout/apply", true, c -> roomApply(c, 2));
        s.route("/api-user/org/room/settlein/audit", true, SocialApi::auditRoomApply);
        s.route("/api-user/org/room/settleout/audit", true, SocialApi::auditRoomApply);
        s.route("/api-user/org/room/kickout", true, c -> {
            Store.Org o = ledOrg(c);
            long roomId = c.lng("roomId");
            if (!o.roomIds.remove(roomId)) throw new ApiException(400, "房间不在公会内");
            Store.Room r = c.store.rooms.get(roomId);
            if (r != null) r.orgId = 0;
            return null;
        });
        s.route("/api-user/org/rooms/forjoin", true, c -> {
            List<JsonElement> out = new ArrayList<>();
            for (Store.Org o : c.store.orgs.values()) {
                for (Long id : o.roomIds) {
                    Store.Room r = c.store.rooms.get(id);
                    out.add(Json.obj("roomId", String.valueOf(r.roomId), "roomName", r.name,
                            "roomCover", c.server.fileUrl(r.coverSrc), "creatorId", r.ownerUid, "orgId", o.orgId,
                            "orgName", o.name, "orgCover", c.server.fileUrl(o.cover), "orgLeaderUid", o.leaderUid,
                            "roomUserCnt", r.members.size(), "state", joinState(c, r)));
                }
            }
            List<JsonElement> page = Json.page(out, c.body);
            return Json.obj("total", out.size(), "list", Json.arr(page));
        });

        // members of a room (guild side)
        s.route("/api-room/manage/room/settlein", true, c -> userSettle(c, 1));
        s.route("/api-room/manage/room/settleout", true, c -> userSettle(c, 2));
        s.route("/api-room/manage/room/settlein/audit", true, SocialApi::auditUserSettle);
        s.route("/api-room/manage/room/settleout/audit", true, SocialApi::auditUserSettle);
        s.route("/api-room/manage/room/settle/list", true, SocialApi::settleList);
        s.route("/api-room/manage/room/settle/invite", true, c -> {
            Store.Room r = ownRoom(c);
            Store.User t = c.target("targetUid");
            if (c.store.roomOfMember(t.uid) != null) throw new ApiException(400, "对方已入驻其他房间");
            Store.Settle st = newSettle(c, t.uid, r.roomId, 1);
            st.invite = true;
            // the invitee gets the invite message (QL:ChatInviteIm) from the room's owner; its 加入/拒绝 answer it.
            // The owner's chat with the invitee keeps it too: there it shows the invitee's answer
            JsonObject data = Json.obj("recId", String.valueOf(st.recId), "uid", String.valueOf(c.me.uid),
                    "targetId", String.valueOf(t.uid), "content", "邀请" + t.username + "入驻房间「" + r.name + "」",
                    "targetContent", c.me.username + "邀请你入驻房间「" + r.name + "」");
            io.rong.imlib.IMCloud.publishEncoded(String.valueOf(c.me.uid), String.valueOf(t.uid), "QL:ChatInviteIm", 3,
                    Json.obj("type", 1, "data", data.toString()).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), true);
            return Json.obj("recId", String.valueOf(st.recId));
        });
        s.route("/api-room/manage/room/invite/reply", true, c -> {
            Store.Settle st = settle(c, c.str("recId"));
            if (!st.invite || st.uid != c.me.uid) throw new ApiException(400, "邀请不存在");
            if (st.state != 0) throw new ApiException(400, "邀请已处理");
            boolean agree = c.num("agree", 0) == 1 || "true".equals(c.str("agree"));
            st.state = agree ? 1 : 2;
            if (agree) c.store.rooms.get(st.roomId).members.add(st.uid);
            return null;
        });
        s.route("/api-room/manage/room/invite/reply/state", true, c -> Json.obj("state", listState(settle(c, c.str("recId")).state)));
        s.route("/api-room/manage/room/members", true, SocialApi::roomMembers);
        s.route("/api-room/manage/room/user/freeze", true, c -> {
            Store.Room r = ownRoom(c);
            long t = c.lng("targetUid");
            if (!r.members.contains(t)) throw new ApiException(400, "不是本房间成员");
            if (c.num("isFreeze", 1) == 1) r.frozen.add(t);
            else r.frozen.remove(t);
            return null;
        });
        s.route("/api-room/manage/room/user/unbind", true, c -> {
            Store.Room r = ownRoom(c);
            long t = c.lng("targetUid");
            if (!r.members.remove(t)) throw new ApiException(400, "不是本房间成员");
            r.frozen.remove(t);
            return null;
        });
        s.route("/api-room/manage/room/useradding/search", true, c -> {
            Store.User u = c.store.user(c.lng("uid"));
            List<JsonElement> out = new ArrayList<>();
            if (u != null) {
                Store.Room settled = c.store.roomOfMember(u.uid);
                Store.Org org = c.store.orgOfUser(u.uid);
                out.add(Json.obj("uid", String.valueOf(u.uid), "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc),
                        "gender", u.gender, "honourCode", String.valueOf(u.uid),
                        "isOrgLeader", c.store.orgLedBy(u.uid) != null ? 1 : 0,
                        "isRoomCreator", c.store.roomOwnedBy(u.uid) != null ? 1 : 0,
                        "orgId", org == null ? "0" : String.valueOf(org.orgId),
                        "settleRoomId", settled == null ? "0" : String.valueOf(settled.roomId)));
            }
            return Json.obj("total", out.size(), "list", Json.arr(out));
        });
        s.route("/api-room/stat/room/daystats", true, c -> {
            long income = roomIncome(c, c.lng("roomId"));
            return Json.obj("totalIncome", String.valueOf(income), "normalTotalIncome", String.valueOf(income),
                    "totalMicDuration", "0", "totalMicUser", "0");
        });
        s.route("/api-room/stat/room/user/daystats", true, c -> {
            long income = c.store.received(c.lng("uid") == 0 ? c.me.uid : c.lng("uid"));
            return Json.obj("totalIncome", String.valueOf(income), "totalMicDuration", "0", "totalMicUser", "0");
        });
    }

    // ---- gifts ----

    static JsonObject giftVo(Call c, Store.Gift g) {
        return Json.obj("id", g.id, "stockId", g.id, "goodsType", g.goodsType, "title", g.title,
                "iconSrc", Seed.giftIcon(c, g), "animationSrc", c.server.fileUrl(g.animation), "iconAnimationSrc", "",
                "mediaType", g.mediaType, "soundSrc", "",
                "price", g.price, "realPrice", g.price, "moneyType", 1, "heapNum", 0, "heapUnit", "", "nobleRank", 0,
                "lock", 0, "choosed", false, "isFroomPack", 0, "sendNum", 0, "showTip", "", "leftCornerMark", "",
                "descTip", "", "actFlag", 0);
    }

    /** The user's pack: one entry a gift held, heapNum the count, marked as from the pack. */
    static JsonArray packGifts(Call c) {
        List<JsonElement> gifts = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : c.me.pack.entrySet()) {
            JsonObject vo = giftVo(c, c.store.gifts.get(e.getKey()));
            vo.addProperty("heapNum", e.getValue());
            vo.addProperty("isFroomPack", 1);
            gifts.add(vo);
        }
        return Json.arr(gifts);
    }

    private static JsonElement giftList(Call c) {
        List<JsonElement> gifts = new ArrayList<>();
        for (Store.Gift g : c.store.gifts.values()) gifts.add(giftVo(c, g));
        return Json.arr(List.of(Json.obj("groupId", 1, "groupType", 1, "groupName", "礼物", "giftList", Json.arr(gifts))));
    }

    private static JsonElement sendRoomGift(Call c) {
        Store.Room r = c.room();
        if (!r.online.contains(c.me.uid)) throw new ApiException(400, "请先进入房间");
        List<Store.User> to = new ArrayList<>();
        if (c.num("allMic", 0) == 1) {
            for (Store.Seat seat : r.seats) if (seat.uid != 0 && seat.uid != c.me.uid) to.add(c.store.user(seat.uid));
        } else {
            for (String id : Json.strList(c.body, "toUserList")) {
                Store.User u = c.store.user(parse(id));
                if (u == null) throw new ApiException(400, "用户不存在");
                to.add(u);
            }
        }
        JsonElement answer = sendGift(c, c.lng("giftId"), c.num("giftNum", 1), to, r);
        // the room's IM notice 30010 (a gift on the public screen): one a receiver, one for all the mics
        Store.Gift g = c.store.gifts.get(c.lng("giftId"));
        JsonObject extra = Json.obj("uid", String.valueOf(c.me.uid), "username", c.me.username,
                "avatarSrc", c.server.fileUrl(c.me.avatarSrc), "userRole", r.role(c.me.uid),
                "level", AccountApi.level(c.store.sent(c.me.uid)), "seatIndex", r.seatOf(c.me.uid));
        for (Store.User u : to) {
            RoomApi.notice(r, c.me, 30010, Json.obj("fromUid", String.valueOf(c.me.uid), "fromName", c.me.username,
                    "fromAvatar", c.server.fileUrl(c.me.avatarSrc), "giftId", g.id, "giftName", g.title,
                    "giftIcon", Seed.giftIcon(c, g), "price", String.valueOf(g.price), "toUid", String.valueOf(u.uid),
                    "toName", u.username, "heapNum", c.num("giftNum", 1), "allType", c.num("allMic", 0),
                    "chatRoomUserExtra", extra, "animationSrc", c.server.fileUrl(g.animation), "mediaType", g.mediaType,
                    "soundSrc", ""));
            if (c.num("allMic", 0) == 1) break;
        }
        RoomApi.voteNotice(c, r);
        return answer;
    }

    /** Takes price x number x receivers off the sender (8001 when too little), or number x receivers out of the
     *  sender's pack when sent from it (isFromPack 1), then records each gift. */
    static JsonElement sendGift(Call c, long giftId, int num, List<Store.User> to, Store.Room room) {
        Store.Gift g = c.store.gifts.get(giftId);
        if (g == null) throw new ApiException(400, "礼物不存在");
        if (num <= 0) throw new ApiException(400, "礼物数量错误");
        if (to.isEmpty()) throw new ApiException(400, "请选择送礼对象");
        long each = g.price * num;
        long cost = each * to.size();
        boolean fromPack = c.num("isFromPack", 0) == 1;
        if (fromPack) {
            int left = c.me.pack.getOrDefault(g.id, 0) - num * to.size();
            if (left < 0) throw new ApiException(400, "礼物数量不足");
            if (left == 0) c.me.pack.remove(g.id);
            else c.me.pack.put(g.id, left);
        } else if (c.me.diamond < cost) {
            throw new ApiException(8001, "余额不足", Json.obj("diamondBalance", c.me.diamond, "coinBalance", c.me.coin));
        } else {
            c.me.diamond -= cost;
        }
        for (Store.User u : to) {
            Store.GiftRecord rec = new Store.GiftRecord();
            rec.fromUid = c.me.uid;
            rec.toUid = u.uid;
            rec.giftId = g.id;
            rec.num = num;
            rec.value = each;
            rec.roomId = room == null ? 0 : room.roomId;
            c.store.giftRecords.add(rec);
            if (!fromPack) c.store.addWalletRecord(c.me, "送礼", "送给" + u.username + " " + g.title + "x" + num, -each, u.uid, 2);
            if (room != null) {
                room.contribution.merge(c.me.uid, each, Long::sum);
                room.votes.merge(u.uid, each, Long::sum);
            }
        }
        BackendServer.log(c.me.uid + " sent " + g.title + "x" + num + " to " + to.size() + " user(s), balance " + c.me.diamond);
        return Json.obj("diamondBalance", c.me.diamond, "coinBalance", c.me.coin, "hasLuckBigPrize", 0, "winTimes", 0);
    }

    private static JsonElement headlines(Call c) {
        List<Store.GiftRecord> recs = new ArrayList<>(c.store.giftRecords);
        recs.sort(Comparator.comparingLong((Store.GiftRecord g) -> g.value).reversed().thenComparingLong(g -> -g.time));
        List<JsonElement> out = new ArrayList<>();
        int sort = 0;
        for (Store.GiftRecord g : Json.page(recs, c.body)) {
            Store.Gift gift = c.store.gifts.get(g.giftId);
            out.add(Json.obj("recId", c.store.giftRecords.indexOf(g) + 1, "sender", AccountApi.portrait(c, c.store.user(g.fromUid)),
                    "receiver", AccountApi.portrait(c, c.store.user(g.toUid)), "giftName", gift.title,
                    "giftNum", String.valueOf(g.num), "giftSrc", Seed.giftIcon(c, gift), "worth", g.value,
                    "worthTotal", g.value, "timestamp", g.time, "sort", ++sort, "headLevel", 0, "content", "",
                    "comments", 0, "likes", 0, "isLike", 0, "duration", 0));
        }
        return Json.arr(out);
    }

    // ---- ranks ----

    private static boolean inPeriod(Store.GiftRecord g, int period) {
        LocalDate day = java.time.Instant.ofEpochMilli(g.time).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate today = LocalDate.now();
        switch (period) {
            case 1:
                return day.equals(today);
            case 2:
                return !day.isBefore(today.minusDays(6));
            case 3:
                return !day.isBefore(today.minusDays(29));
            default:
                return true;
        }
    }

    private static JsonElement rank(Call c, Store.Room inRoom) {
        String code = AccountApi.nz(c.str("rankCode"));
        int period = c.num("rankPeriodType", 0);
        Map<Long, Long> totals = new LinkedHashMap<>();
        long weekAgo = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        for (Store.GiftRecord g : c.store.giftRecords) {
            if (!inPeriod(g, period)) continue;
            if (inRoom != null && g.roomId != inRoom.roomId) continue;
            switch (code) {
                case "rank_room":
                    if (g.roomId != 0) totals.merge(g.roomId, g.value, Long::sum);
                    break;
                case "rank_charm":
                    totals.merge(g.toUid, g.value, Long::sum);
                    break;
                case "rank_new":
                    if (c.store.user(g.toUid).createdAt >= weekAgo) totals.merge(g.toUid, g.value, Long::sum);
                    break;
                default:
                    totals.merge(g.fromUid, g.value, Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(totals.entrySet());
        sorted.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        boolean rooms = "rank_room".equals(code);
        List<JsonElement> list = new ArrayList<>();
        JsonObject self = null;
        for (int i = 0; i < sorted.size(); i++) {
            Map.Entry<Long, Long> e = sorted.get(i);
            long gap = i == 0 ? 0 : sorted.get(i - 1).getValue() - e.getValue();
            JsonObject row = rankRow(c, rooms, e.getKey(), e.getValue(), i + 1, gap);
            list.add(row);
            if (!rooms && e.getKey() == c.me.uid) self = row;
        }
        if (self == null && !rooms) self = rankRow(c, false, c.me.uid, 0, 0, sorted.isEmpty() ? 0 : sorted.get(sorted.size() - 1).getValue());
        return Json.obj("rankList", Json.arr(list), "selfInRanking", self != null && Json.num(self, "rankNo", 0) > 0 ? 1 : 0,
                "selfRank", self);
    }

    private static JsonObject rankRow(Call c, boolean room, long id, long value, int rankNo, long gap) {
        JsonObject o = Json.obj("rankNo", rankNo, "rankValue", value, "rankValueFormat", String.valueOf(value),
                "prevUpGapValue", gap, "prevUpGapValueFormat", String.valueOf(gap), "userType", 0);
        if (room) {
            Store.Room r = c.store.rooms.get(id);
            Store.User owner = c.store.user(r.ownerUid);
            o.addProperty("roomId", String.valueOf(r.roomId));
            o.addProperty("roomName", r.name);
            o.addProperty("roomCoverSrc", c.server.fileUrl(r.coverSrc));
            o.addProperty("uid", owner.uid);
            o.addProperty("username", owner.username);
            o.addProperty("avatar", c.server.fileUrl(owner.avatarSrc));
        } else {
            Store.User u = c.store.user(id);
            o.addProperty("uid", u.uid);
            o.addProperty("username", u.username);
            o.addProperty("avatar", c.server.fileUrl(u.avatarSrc));
            o.addProperty("gender", u.gender);
            o.addProperty("level", AccountApi.level(c.store.sent(u.uid)));
            o.addProperty("charmLevel", AccountApi.level(c.store.received(u.uid)));
            o.add("vipInfo", AccountApi.vip(u));
        }
        return o;
    }

    /** Who gave the target's votes in this room. */
    private static JsonElement voteRank(Call c) {
        Store.Room r = c.room();
        long target = c.lng("targetUid");
        Map<Long, Long> totals = new HashMap<>();
        for (Store.GiftRecord g : c.store.giftRecords) {
            if (g.roomId == r.roomId && g.toUid == target) totals.merge(g.fromUid, g.value, Long::sum);
        }
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(totals.entrySet());
        sorted.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        List<JsonElement> list = new ArrayList<>();
        JsonObject self = null;
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject row = rankRow(c, false, sorted.get(i).getKey(), sorted.get(i).getValue(), i + 1,
                    i == 0 ? 0 : sorted.get(i - 1).getValue() - sorted.get(i).getValue());
            list.add(row);
            if (sorted.get(i).getKey() == c.me.uid) self = row;
        }
        return Json.obj("rankList", Json.arr(list), "selfInRanking", self == null ? 0 : 1, "selfRank", self);
    }

    private static void requireRoomAdmin(Call c, Store.Room r) {
        if (r.role(c.me.uid) == 0) throw new ApiException(400, "没有权限");
    }

    // ---- chat and calls ----

    private static JsonElement chatRestrict(Call c) {
        Store.User t = c.store.user(c.lng("targetUid"));
        boolean blocked = t != null && t.blocked.contains(c.me.uid);
        List<JsonElement> gifts = new ArrayList<>();
        for (Store.Gift g : c.store.gifts.values()) gifts.add(giftVo(c, g));
        return Json.obj("limitType", blocked ? 1 : 0, "msgTip", blocked ? "对方已将你拉黑" : "", "msgTipEvent", "",
                "msgNum", 0, "visitTip", "", "visitTipEvent", "", "visitNum", 0, "giftList", Json.arr(gifts),
                "enableSendPic", blocked ? 0 : 1, "disabledSendPicTip", "", "enableSendAudio", blocked ? 0 : 1,
                "disabledSendAudioTip", "", "priceTip", "");
    }

    private static JsonElement applyCall(Call c) {
        long targetUid = c.lng("targetUid");
        if (targetUid == 0) targetUid = c.lng("uid");
        Store.User t = c.store.user(targetUid);
        if (t == null) throw new ApiException(400, "用户不存在");
        if (t.uid == c.me.uid) throw new ApiException(400, "不能呼叫自己");
        if (t.blocked.contains(c.me.uid)) throw new ApiException(400, "对方已将你拉黑");
        Store.CallRec rec = new Store.CallRec();
        rec.recId = c.store.newId();
        rec.fromUid = c.me.uid;
        rec.toUid = t.uid;
        rec.callType = c.num("callType", c.num("type", 1));
        rec.waitTime = c.store.callWaitTime;
        c.store.calls.add(rec);
        int rel = c.store.relation(c.me.uid, t.uid);
        // The callee hears of the call through the IM cloud: a call message (QL:CallMsg, type 1) whose data is the
        // call as the callee sees it (CusomCallInfo: the caller, the channel and the callee's own token).
        JsonObject invite = Json.obj("type", 1, "callRecId", String.valueOf(rec.recId), "callType", rec.callType,
                "uid", String.valueOf(c.me.uid), "username", c.me.username, "avatarSrc", c.server.fileUrl(c.me.avatarSrc),
                "rtcChannelId", "call_" + rec.recId, "rtcChannelToken", "rtc:call_" + rec.recId + ":" + t.uid,
                "rtmChannelId", "call_" + rec.recId, "rtmChannelToken", "rtm:" + t.uid, "waitTime", rec.waitTime,
                "sendContent", "发起了通话", "receiveContent", "邀请你通话");
        io.rong.imlib.IMCloud.publishEncoded(String.valueOf(c.me.uid), String.valueOf(t.uid), "QL:CallMsg", 3,
                Json.obj("type", 1, "data", invite.toString()).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return Json.obj("callRecId", String.valueOf(rec.recId), "rtcChannelId", "call_" + rec.recId,
                "rtcToken", "rtc:call_" + rec.recId + ":" + c.me.uid, "rtmChannelId", "call_" + rec.recId,
                "rtmToken", "rtm:" + c.me.uid, "uid", String.valueOf(t.uid), "username", t.username,
                "avatarSrc", c.server.fileUrl(t.avatarSrc), "isFollow", rel == 1 || rel == 3 ? 1 : 0,
                "vipInfo", AccountApi.vip(t), "background", "", "age", AccountApi.age(t), "gender", t.gender,
                "city", Json.str(t.profile, "city"), "notEnoughMoney", 0, "waitTime", rec.waitTime);
    }

    /** A user joined an RTC channel (Agora's notification): the callee joining the call's channel answers it. */
    static void userJoined(BackendServer s, String channel, long uid) {
        synchronized (s.store) {
            for (Store.CallRec rec : s.store.calls) {
                if (("call_" + rec.recId).equals(channel) && rec.toUid == uid && rec.answered == 0 && rec.end == 0) {
                    rec.answered = System.currentTimeMillis();
                }
            }
        }
    }

    private static JsonElement calls(Call c, boolean missedOnly) {
        List<JsonElement> out = new ArrayList<>();
        for (int i = c.store.calls.size() - 1; i >= 0; i--) {
            Store.CallRec rec = c.store.calls.get(i);
            if (rec.fromUid != c.me.uid && rec.toUid != c.me.uid) continue;
            boolean missed = rec.toUid == c.me.uid && rec.answered == 0 && rec.stopCause != 2;
            if (missedOnly && !missed) continue;
            Store.User other = c.store.user(rec.fromUid == c.me.uid ? rec.toUid : rec.fromUid);
            long dur = rec.end == 0 || rec.answered == 0 ? 0 : (rec.end - rec.answered) / 1000;
            out.add(Json.obj("uid", String.valueOf(other.uid), "username", other.username,
                    "avatarSrc", c.server.fileUrl(other.avatarSrc), "callTime", rec.start, "callType", rec.callType,
                    "effectDuration", dur, "isOnline", other.online ? 1 : 0, "stopCause", rec.stopCause));
        }
        return Json.arr(Json.page(out, c.body));
    }

    private static JsonElement userList(Call c) {
        String code = AccountApi.nz(c.str("functionCode"));
        JsonObject filter = c.body.has("filter") && c.body.get("filter").isJsonObject() ? c.body.getAsJsonObject("filter") : null;
        int gender = Json.num(filter, "gender", 0);
        long weekAgo = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        List<Store.User> users = new ArrayList<>();
        for (Store.User u : c.store.users.values()) {
            if (u.uid == c.me.uid || u.regStep != 0) continue;
            if (gender != 0 && u.gender != gender) continue;
            if ("new".equals(code) && u.createdAt < weekAgo) continue;
            users.add(u);
        }
        users.sort(Comparator.comparing((Store.User u) -> !u.online).thenComparingLong(u -> -u.createdAt));
        List<JsonElement> out = new ArrayList<>();
        for (Store.User u : Json.page(users, c.body)) out.add(AccountApi.portrait(c, u));
        return Json.arr(out);
    }

    // ---- guilds ----

    private static int role(Call c) {
        if (c.store.orgLedBy(c.me.uid) != null) return 11;
        Store.Room own = c.store.roomOwnedBy(c.me.uid);
        if (own != null) return c.store.orgOfRoom(own.roomId) != null ? 31 : 32;
        return c.store.roomOfMember(c.me.uid) != null ? 41 : 42;
    }

    /** 0 nothing asked, 1 an application is waiting, 2 the last one was answered. */
    private static int applyState(Call c, Store.Org o) {
        Store.Room own = c.store.roomOwnedBy(c.me.uid);
        if (own != null) {
            Store.OrgApply last = null;
            for (Store.OrgApply a : c.store.orgApplies) if (a.roomId == own.roomId && (o == null || a.orgId == o.orgId)) last = a;
            return last == null ? 0 : last.applyStatus == 0 ? 1 : 2;
        }
        Store.Settle last = null;
        for (Store.Settle s : c.store.settles) if (s.uid == c.me.uid && !s.invite) last = s;
        return last == null ? 0 : last.state == 0 ? 1 : 2;
    }

    private static JsonObject stats(String income) {
        return Json.obj("totalIncome", income, "normalTotalIncome", income, "totalMicDuration", "0", "totalMicUser", "0",
                "startDayTime", LocalDate.now().toString(), "endDayTime", LocalDate.now().toString());
    }

    private static long roomIncome(Call c, long roomId) {
        long sum = 0;
        for (Store.GiftRecord g : c.store.giftRecords) if (g.roomId == roomId) sum += g.value;
        return sum;
    }

    private static int orgUsers(Call c, Store.Org o) {
        int n = 1;
        for (Long id : o.roomIds) {
            Store.Room r = c.store.rooms.get(id);
            n += r.members.size() + (r.ownerUid == o.leaderUid ? 0 : 1);
        }
        return n;
    }

    private static JsonObject orgBean(Call c, Store.Org o) {
        int waiting = 0;
        for (Store.OrgApply a : c.store.orgApplies) if (a.orgId == o.orgId && a.applyStatus == 0) waiting++;
        Store.Room own = c.store.roomOwnedBy(c.me.uid);
        return Json.obj("orgId", String.valueOf(o.orgId), "orgName", o.name, "orgCover", c.server.fileUrl(o.cover),
                "orgIntro", o.intro, "orgNotice", o.notice, "leaderUid", o.leaderUid, "uid", c.me.uid,
                "isOrgLeader", o.leaderUid == c.me.uid ? 1 : 0, "roomCnt", o.roomIds.size(), "userCnt", orgUsers(c, o),
                "applyTotal", waiting, "applyEvt", 0, "applyState", applyState(c, o),
                "settleRoomCreatorUid", own == null ? 0 : own.ownerUid);
    }

    private static JsonObject orgMine(Call c, Store.Org o) {
        JsonObject b = orgBean(c, o);
        long income = 0;
        for (Long id : o.roomIds) income += roomIncome(c, id);
        Store.Room room = c.store.roomOwnedBy(c.me.uid);
        if (room == null || c.store.orgOfRoom(room.roomId) != o) room = c.store.roomOfMember(c.me.uid);
        b.addProperty("settleRoomId", room == null ? "" : String.valueOf(room.roomId));
        b.addProperty("settleRoomName", room == null ? "" : room.name);
        b.add("orgStats", stats(String.valueOf(income)));
        b.add("roomStats", stats(room == null ? "0" : String.valueOf(roomIncome(c, room.roomId))));
        b.add("userStats", stats(String.valueOf(c.store.received(c.me.uid))));
        return b;
    }

    private static JsonElement orgList(Call c) {
        List<JsonElement> out = new ArrayList<>();
        long only = c.lng("orgId");
        for (Store.Org o : c.store.orgs.values()) if (only == 0 || o.orgId == only) out.add(orgBean(c, o));
        return Json.obj("total", out.size(), "list", Json.arr(Json.page(out, c.body)));
    }

    /** The room as the join list reads it: 1 my settle-in waits, 2 my settle-out waits, 0 neither. */
    private static int joinState(Call c, Store.Room r) {
        for (Store.Settle s : c.store.settles) {
            if (s.uid == c.me.uid && s.roomId == r.roomId && !s.invite && s.state == 0) return s.submitType;
        }
        return 0;
    }

    /** A record's state as the app's application lists read it: 1 waiting, 2 refused, 3 passed (filter 0 = all). */
    private static int listState(int state) {
        return state == 0 ? 1 : state == 1 ? 3 : 2;
    }

    private static Store.Org ledOrg(Call c) {
        Store.Org o = c.store.orgLedBy(c.me.uid);
        if (o == null) throw new ApiException(400, "你不是会长");
        return o;
    }

    private static Store.Org myOrg(Call c) {
        Store.Org o = c.store.orgOfUser(c.me.uid);
        if (o == null) throw new ApiException(400, "你还没有加入公会");
        return o;
    }

    private static JsonElement orgRooms(Call c) {
        Store.Org o = myOrg(c);
        long only = c.lng("roomId");
        List<JsonElement> out = new ArrayList<>();
        for (Long id : o.roomIds) {
            if (only != 0 && id != only) continue;
            Store.Room r = c.store.rooms.get(id);
            out.add(Json.obj("roomId", String.valueOf(r.roomId), "roomName", r.name, "roomCover", c.server.fileUrl(r.coverSrc),
                    "creatorId", String.valueOf(r.ownerUid), "orgId", String.valueOf(o.orgId), "orgName", o.name,
                    "orgCover", c.server.fileUrl(o.cover), "orgLeaderUid", String.valueOf(o.leaderUid),
                    "roomStats", stats(String.valueOf(roomIncome(c, r.roomId))), "roomClassify", RoomApi.classify(r),
                    "roomUserCnt", r.members.size(), "state", 1, "classifyId", String.valueOf(r.classifyId),
                    "classify", Seed.typeName(r.roomType), "realHotNum", Json.str(RoomApi.statistic(r), "realHotNum")));
        }
        return Json.obj("total", out.size(), "list", Json.arr(Json.page(out, c.body)));
    }

    private static JsonElement orgApplies(Call c) {
        Store.Org o = ledOrg(c);
        int evt = c.num("applyEvt", 0);
        int status = c.num("applyStatus", 0);
        List<JsonElement> out = new ArrayList<>();
        int waiting = 0;
        for (Store.OrgApply a : c.store.orgApplies) {
            if (a.orgId != o.orgId) continue;
            if (evt != 0 && a.applyEvt != evt) continue;
            if (a.applyStatus == 0) waiting++;
            if (status > 0 && listState(a.applyStatus) != status) continue;
            Store.Room r = c.store.rooms.get(a.roomId);
            out.add(Json.obj("recId", String.valueOf(a.recId), "applyEvt", a.applyEvt, "applyStatus", listState(a.applyStatus),
                    "applyTime", a.applyTime, "creatorUid", String.valueOf(r.ownerUid), "optSource", a.optSource,
                    "orgId", String.valueOf(o.orgId), "roomCover", c.server.fileUrl(r.coverSrc),
                    "roomId", String.valueOf(r.roomId), "roomName", r.name));
        }
        return Json.obj("total", out.size(), "applyingTotal", waiting, "list", Json.arr(Json.page(out, c.body)));
    }

    private static JsonObject memberRow(Call c, Store.Org o, Store.Room r, Store.User u) {
        return Json.obj("uid", String.valueOf(u.uid), "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc),
                "gender", u.gender, "honourCode", String.valueOf(u.uid), "roomId", r == null ? "" : String.valueOf(r.roomId),
                "isOrgLeader", o != null && o.leaderUid == u.uid ? 1 : 0, "isRoomCreator", r != null && r.ownerUid == u.uid ? 1 : 0,
                "isFreeze", r != null && r.frozen.contains(u.uid) ? 1 : 0, "freezeFrom", 0, "freezeOptUid", 0, "freezeTime", 0,
                "userStats", stats(String.valueOf(c.store.received(u.uid))));
    }

    private static JsonElement orgMembers(Call c) {
        Store.Org o = myOrg(c);
        long onlyRoom = c.lng("roomId");
        long onlyUid = c.lng("uid");
        List<JsonElement> out = new ArrayList<>();
        for (Long id : o.roomIds) {
            if (onlyRoom != 0 && id != onlyRoom) continue;
            Store.Room r = c.store.rooms.get(id);
            List<Long> uids = new ArrayList<>();
            uids.add(r.ownerUid);
            uids.addAll(r.members);
            for (Long uid : uids) {
                if (onlyUid != 0 && uid != onlyUid) continue;
                out.add(memberRow(c, o, r, c.store.user(uid)));
            }
        }
        return Json.obj("total", out.size(), "list", Json.arr(Json.page(out, c.body)));
    }

    /** A room owner asks to settle the room in (1) or out of (2) a guild. */
    private static JsonElement roomApply(Call c, int evt) {
        Store.Room r = c.room();
        if (r.ownerUid != c.me.uid) throw new ApiException(400, "只有房主可以申请");
        Store.Org o = c.store.orgs.get(c.lng("orgId"));
        if (o == null && evt == 2) o = c.store.orgOfRoom(r.roomId);
        if (o == null) throw new ApiException(400, "公会不存在");
        Store.Org current = c.store.orgOfRoom(r.roomId);
        if (evt == 1 && current != null) throw new ApiException(400, "房间已加入公会");
        if (evt == 2 && current != o) throw new ApiException(400, "房间不在该公会");
        for (Store.OrgApply a : c.store.orgApplies) {
            if (a.roomId == r.roomId && a.applyStatus == 0) throw new ApiException(400, "已有申请在审核中");
        }
        Store.OrgApply a = new Store.OrgApply();
        a.recId = c.store.newId();
        a.orgId = o.orgId;
        a.roomId = r.roomId;
        a.applyEvt = evt;
        c.store.orgApplies.add(a);
        return null;
    }

    private static JsonElement auditRoomApply(Call c) {
        Store.Org o = ledOrg(c);
        Store.OrgApply a = null;
        for (Store.OrgApply x : c.store.orgApplies) if (String.valueOf(x.recId).equals(c.str("applyRecId"))) a = x;
        if (a == null || a.orgId != o.orgId) throw new ApiException(400, "申请不存在");
        if (a.applyStatus != 0) throw new ApiException(400, "申请已处理");
        boolean pass = c.num("auditPass", 0) == 1;
        a.applyStatus = pass ? 1 : 2;
        if (pass) {
            Store.Room r = c.store.rooms.get(a.roomId);
            if (a.applyEvt == 1) {
                o.roomIds.add(r.roomId);
                r.orgId = o.orgId;
            } else {
                o.roomIds.remove(r.roomId);
                r.orgId = 0;
            }
        }
        return null;
    }

    private static Store.Room ownRoom(Call c) {
        Store.Room r = c.store.roomOwnedBy(c.me.uid);
        if (r == null) throw new ApiException(400, "你还没有房间");
        return r;
    }

    private static Store.Settle newSettle(Call c, long uid, long roomId, int type) {
        for (Store.Settle s : c.store.settles) {
            if (s.uid == uid && s.roomId == roomId && s.state == 0) throw new ApiException(400, "已有申请在审核中");
        }
        Store.Settle s = new Store.Settle();
        s.recId = c.store.newId();
        s.uid = uid;
        s.roomId = roomId;
        s.submitType = type;
        c.store.settles.add(s);
        return s;
    }

    private static Store.Settle settle(Call c, String recId) {
        for (Store.Settle s : c.store.settles) if (String.valueOf(s.recId).equals(recId)) return s;
        throw new ApiException(400, "记录不存在");
    }

    /** A user asks to settle in (1) or out of (2) a room. */
    private static JsonElement userSettle(Call c, int type) {
        Store.Room r = type == 2 && c.lng("roomId") == 0 ? c.store.roomOfMember(c.me.uid) : c.room();
        if (r == null) throw new ApiException(400, "你还没有入驻房间");
        if (type == 1 && c.store.roomOfMember(c.me.uid) != null) throw new ApiException(400, "你已入驻房间");
        if (type == 2 && !r.members.contains(c.me.uid)) throw new ApiException(400, "你不是本房间成员");
        if (r.ownerUid == c.me.uid) throw new ApiException(400, "房主无需申请");
        newSettle(c, c.me.uid, r.roomId, type);
        return null;
    }

    private static JsonElement auditUserSettle(Call c) {
        Store.Room r = ownRoom(c);
        Store.Settle s = settle(c, c.str("recId"));
        if (s.roomId != r.roomId || s.invite) throw new ApiException(400, "记录不存在");
        if (s.state != 0) throw new ApiException(400, "申请已处理");
        boolean pass = c.num("auditPass", 0) == 1;
        s.state = pass ? 1 : 2;
        if (pass) {
            if (s.submitType == 1) r.members.add(s.uid);
            else {
                r.members.remove(s.uid);
                r.frozen.remove(s.uid);
            }
        }
        return null;
    }

    private static JsonElement settleList(Call c) {
        Store.Room r = ownRoom(c);
        int type = c.num("submitType", 0);
        List<JsonElement> out = new ArrayList<>();
        int waiting = 0;
        for (Store.Settle s : c.store.settles) {
            if (s.roomId != r.roomId || s.invite) continue;
            if (type != 0 && s.submitType != type) continue;
            if (s.state == 0) waiting++;
            Store.User u = c.store.user(s.uid);
            out.add(Json.obj("recId", String.valueOf(s.recId), "uid", u.uid, "username", u.username,
                    "avatarSrc", c.server.fileUrl(u.avatarSrc), "state", listState(s.state), "submitType", s.submitType));
        }
        return Json.obj("total", out.size(), "applyingTotal", waiting, "list", Json.arr(Json.page(out, c.body)));
    }

    private static JsonElement roomMembers(Call c) {
        Store.Room r = ownRoom(c);
        Store.Org o = c.store.orgOfRoom(r.roomId);
        long only = c.lng("eqUid");
        List<JsonElement> out = new ArrayList<>();
        for (Long uid : r.members) {
            if (only != 0 && uid != only) continue;
            JsonObject row = memberRow(c, o, r, c.store.user(uid));
            row.addProperty("orgId", o == null ? "0" : String.valueOf(o.orgId));
            row.addProperty("settleRoomId", r.roomId);
            out.add(row);
        }
        return Json.obj("total", out.size(), "list", Json.arr(Json.page(out, c.body)));
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
