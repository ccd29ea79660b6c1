// Stand-in for the app's backend (/api-user, /api-room, /api-chat, /api-payment): what it keeps, in memory, for one run.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * All state of the stand-in. Every handler runs while holding the store's lock, so plain
 * collections are enough. Nothing outlives the process.
 */
final class Store {
    static final int SEATS = 8;

    static final class Picture {
        long picId;
        String src;
        long time = System.currentTimeMillis();
        /** Review state: 1 under review until approved (approvePictures), 3 approved. */
        int audit = 1;
    }

    static final class User {
        long uid;
        String phone;
        /** the phone number's country code, as the SMS login gave it */
        String region = "86";
        String pwd;
        String token;
        String username = "";
        String avatarSrc = "";
        int gender;
        String birthday = "";
        String slogon = "";
        String inviteCode = "";
        int regStep;
        long diamond;
        long coin;
        int realVerify;
        String realName;
        /** Fields of the profile editor that have no column of their own (height, city, ...). */
        final JsonObject profile = new JsonObject();
        final List<Picture> pics = new ArrayList<>();
        final Map<String, Integer> settings = new HashMap<>();
        /** uid followed -> time of the follow. */
        final Map<Long, Long> follows = new LinkedHashMap<>();
        final Set<Long> blocked = new LinkedHashSet<>();
        /** visitor uid -> {last visit time, visit count}. */
        final Map<Long, long[]> visitors = new LinkedHashMap<>();
        final Set<LocalDate> checkIns = new HashSet<>();
        /** The gift pack: gift id -> how many the user holds. */
        final Map<Long, Integer> pack = new LinkedHashMap<>();
        long currentRoomId;
        long createdAt = System.currentTimeMillis();
        boolean online;
    }

    static final class Seat {
        long uid;
        int isBanSeat;
        int isBanSpeak;
        int isMusic;
    }

    static final class Room {
        long roomId;
        String roomCode;
        long ownerUid;
        String name = "";
        String coverSrc = "";
        String backgroundSrc = "";
        int bgId;
        String notice = "";
        String welcome = "";
        int roomType = 1;
        int classifyId = 1;
        String pwd;
        int open = 1;
        int banMsgType;
        int autoSeat;
        int banAllSeat;
        long orgId;
        final Seat[] seats = new Seat[SEATS];
        final List<Long> queue = new ArrayList<>();
        final Set<Long> admins = new LinkedHashSet<>();
        final Set<Long> kicked = new LinkedHashSet<>();
        final Set<Long> bannedMsg = new LinkedHashSet<>();
        final Set<Long> online = new LinkedHashSet<>();
        final Set<Long> collectors = new LinkedHashSet<>();
        /** uid -> diamonds sent in this room. */
        final Map<Long, Long> contribution = new HashMap<>();
        /** uid -> diamonds received in this room since the last clear (the seat's vote count). */
        final Map<Long, Long> votes = new HashMap<>();
        /** Users settled in this room (its members in the guild), and the frozen ones among them. */
        final Set<Long> members = new LinkedHashSet<>();
        final Set<Long> frozen = new HashSet<>();
        long createdAt = System.currentTimeMillis();

        Room() {
            for (int i = 0; i < SEATS; i++) seats[i] = new Seat();
        }

        int seatOf(long uid) {
            for (int i = 0; i < SEATS; i++) if (seats[i].uid == uid) return i;
            return -1;
        }

        int role(long uid) {
            if (uid == ownerUid) return 1;
            return admins.contains(uid) ? 2 : 0;
        }
    }

    static final class Gift {
        long id;
        String title;
        long price;
        int goodsType = 1;
        /** The effect played when it is sent (a file in the file store, "" for none) and its media type. */
        String animation = "";
        String mediaType = "";
    }

    static final class GiftRecord {
        long fromUid;
        long toUid;
        long giftId;
        int num;
        long value;
        long roomId;
        long time = System.currentTimeMillis();
    }

    static final class WalletRecord {
        long uid;
        String title;
        String summary;
        long delta;
        long balance;
        long targetUid;
        int tradeType;
        long time = System.currentTimeMillis();
    }

    static final class Org {
        long orgId;
        String name;
        String cover = "";
        String intro = "";
        String notice = "";
        long leaderUid;
        final Set<Long> roomIds = new LinkedHashSet<>();
        final Set<Long> frozen = new HashSet<>();
    }

    static final class OrgApply {
        long recId;
        long orgId;
        long roomId;
        /** 1 = settle in, 2 = settle out. */
        int applyEvt;
        /** 0 = waiting, 1 = passed, 2 = refused. */
        int applyStatus;
        /** 1 = asked by the room, 2 = invited by the guild. */
        int optSource = 1;
        long applyTime = System.currentTimeMillis();
    }

    /** A user's request to settle in (submitType 1) or out of (2) a room, or the room's invitation. */
    static final class Settle {
        long recId;
        long uid;
        long roomId;
        int submitType = 1;
        /** 0 = waiting, 1 = passed, 2 = refused. */
        int state;
        boolean invite;
        long time = System.currentTimeMillis();
    }

    static final class CallRec {
        long recId;
        long fromUid;
        long toUid;
        int callType;
        long start = System.currentTimeMillis();
        long answered; // when the callee joined the call's channel; 0 = never answered
        long end;
        /** 1 the caller ended it, 2 the callee (declined or hung up), 3 it rang out unanswered on the callee's side. */
        int stopCause;
        /** Seconds the call rings or waits for an answer (the apply answer's and the call message's waitTime). */
        int waitTime;
    }

    static final class Order {
        String tradeNo;
        long uid;
        String priceId;
        long diamond;
        String money;
        int rechargeType;
        boolean vip;
        int months;
        boolean paid;
        boolean credited;
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    /** phone -> last SMS code made for it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Banned phone numbers: the notice and the end of the ban in epoch ms (-1 = permanent). */
    final Map<String, String> banContent = new HashMap<>();
    final Map<String, Long> banUntil = new HashMap<>();
    final Map<Long, Room> rooms = new LinkedHashMap<>();
    final Map<Long, Gift> gifts = new LinkedHashMap<>();
    final List<GiftRecord> giftRecords = new ArrayList<>();
    final List<WalletRecord> walletRecords = new ArrayList<>();
    final Map<Long, Org> orgs = new LinkedHashMap<>();
    final List<OrgApply> orgApplies = new ArrayList<>();
    final List<Settle> settles = new ArrayList<>();
    final List<CallRec> calls = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    /** uid -> room ids visited, latest last. */
    final Map<Long, List<Long>> roomVisits = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Banners by position (HOME_TOP_BANNER, ...): coverSrc (a file key), title, type, params (url: a page of the server). */
    final Map<String, List<JsonObject>> banners = new HashMap<>();
    /** The newer app version announced, or null; its notes. Its package is the file upgrade/<version>.apk. */
    String updateVersion;
    String updateDesc = "";
    /** The waitTime (seconds) of the calls applied for from now on. */
    int callWaitTime = 60;

    private long nextUid = 100001;
    private long nextRoomId = 200001;
    private long nextId = 1;

    long newId() {
        return nextId++;
    }

    User newUser(String phone) {
        User u = new User();
        u.uid = nextUid++;
        u.phone = phone;
        u.username = "用户" + u.uid;
        u.regStep = 1; // the app reads regStep 0 as "profile complete", anything else as "registration pending"
        u.token = UUID.randomUUID().toString().replace("-", "");
        users.put(u.uid, u);
        if (phone != null) usersByPhone.put(phone, u);
        usersByToken.put(u.token, u);
        return u;
    }

    /** A new sign-in gets a new token; the old one stops working. */
    void renewToken(User u) {
        if (u.token != null) usersByToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.token, u);
    }

    Room newRoom(User owner) {
        Room r = new Room();
        r.roomId = nextRoomId++;
        r.roomCode = String.valueOf(r.roomId);
        r.ownerUid = owner.uid;
        rooms.put(r.roomId, r);
        return r;
    }

    User user(long uid) {
        return users.get(uid);
    }

    Room roomOwnedBy(long uid) {
        for (Room r : rooms.values()) if (r.ownerUid == uid) return r;
        return null;
    }

    Org orgOfRoom(long roomId) {
        for (Org o : orgs.values()) if (o.roomIds.contains(roomId)) return o;
        return null;
    }

    Org orgLedBy(long uid) {
        for (Org o : orgs.values()) if (o.leaderUid == uid) return o;
        return null;
    }

    /** The room a user is settled in as a member, or null. */
    Room roomOfMember(long uid) {
        for (Room r : rooms.values()) if (r.members.contains(uid)) return r;
        return null;
    }

    /** The guild a user belongs to: the one they lead, the one their room is in, or their settled room's. */
    Org orgOfUser(long uid) {
        Org led = orgLedBy(uid);
        if (led != null) return led;
        Room own = roomOwnedBy(uid);
        if (own != null && orgOfRoom(own.roomId) != null) return orgOfRoom(own.roomId);
        Room settled = roomOfMember(uid);
        return settled == null ? null : orgOfRoom(settled.roomId);
    }

    /** 0 none, 1 I follow, 2 follows me, 3 both; 4 I blocked the other, 5 the other blocked me. */
    int relation(long me, long other) {
        User a = users.get(me);
        User b = users.get(other);
        if (a != null && a.blocked.contains(other)) return 4;
        if (b != null && b.blocked.contains(me)) return 5;
        boolean iFollow = a != null && a.follows.containsKey(other);
        boolean followsMe = b != null && b.follows.containsKey(me);
        if (iFollow && followsMe) return 3;
        if (iFollow) return 1;
        if (followsMe) return 2;
        return 0;
    }

    int fans(long uid) {
        int n = 0;
        for (User u : users.values()) if (u.follows.containsKey(uid)) n++;
        return n;
    }

    int friends(long uid) {
        int n = 0;
        User me = users.get(uid);
        if (me == null) return 0;
        for (Long f : me.follows.keySet()) if (relation(uid, f) == 3) n++;
        return n;
    }

    long received(long uid) {
        long sum = 0;
        for (GiftRecord g : giftRecords) if (g.toUid == uid) sum += g.value;
        return sum;
    }

    long sent(long uid) {
        long sum = 0;
        for (GiftRecord g : giftRecords) if (g.fromUid == uid) sum += g.value;
        return sum;
    }

    void addWalletRecord(User u, String title, String summary, long delta, long targetUid, int tradeType) {
        WalletRecord w = new WalletRecord();
        w.uid = u.uid;
        w.title = title;
        w.summary = summary;
        w.delta = delta;
        w.balance = u.diamond;
        w.targetUid = targetUid;
        w.tradeType = tradeType;
        walletRecords.add(w);
    }
}
