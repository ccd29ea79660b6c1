// Stand-in for the app's backend (/api-user, /api-room, /api-chat, /api-payment): sign-in, profile, relations, settings, wallet, check-in, recharge, reports.
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AccountApi {
    private AccountApi() {
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Diamonds for day 1..7 of a check-in streak. */
    static final int[] CHECK_IN_REWARDS = {10, 20, 30, 40, 50, 60, 100};
    static final String[] SETTING_KEYS = {
            "SETTING_AUDIO_ONLINE", "SETTING_CALL_BACKGROUND", "SETTING_CHAT_BACKGROUND", "SETTING_CHAT_ONLINE",
            "SETTING_CUPID_CONTACT", "SETTING_FRIEND_CALL", "SETTING_NOTIFY_AGREE_FRIEND_TIP_LAYER",
            "SETTING_NOTIFY_APPLY_FRIEND_TIP_LAYER", "SETTING_NOTIFY_COMMENT", "SETTING_NOTIFY_ENJOY",
            "SETTING_NOTIFY_LIKES", "SETTING_NOTIFY_ONLINE_FOLLOW", "SETTING_NOTIFY_PUSH_TIP", "SETTING_ONLINE_AUDIO",
            "SETTING_ONLINE_VIDEO", "SETTING_PRIVACY_CLOSE_PERSONAL_RECOMMEND", "SETTING_PRIVACY_FLOATING_HIDE_USER",
            "SETTING_PRIVACY_HIDE", "SETTING_PRIVACY_HIDE_CHARM", "SETTING_PRIVACY_HIDE_CITY_LOCATION",
            "SETTING_PRIVACY_HIDE_GIFT_FLOAT", "SETTING_PRIVACY_HIDE_HOME_FIND_TA", "SETTING_PRIVACY_HIDE_HOME_GIFT_WALL",
            "SETTING_PRIVACY_HIDE_HOME_GUARD_RANK", "SETTING_PRIVACY_HIDE_HOME_JOIN_CLAN",
            "SETTING_PRIVACY_HIDE_HOME_RICH_AND_CHARM", "SETTING_PRIVACY_HIDE_JOIN_ROOM_FOLLOW",
            "SETTING_PRIVACY_HIDE_NEARBY", "SETTING_PRIVACY_HIDE_RANK", "SETTING_PRIVACY_HIDE_RICH",
            "SETTING_PRIVACY_HIDE_ROOM_LIST", "SETTING_PRIVACY_HIDE_USER_LIST", "SETTING_PRIVACY_HIDE_VIP",
            "SETTING_PRIVACY_SECRET", "SETTING_VIDEO_ONLINE"};

    static void register(BackendServer s) {
        // sign-in and account
        s.route("/api-user/login/sms", false, AccountApi::sendSms);
        s.route("/api-user/login/phone", false, AccountApi::loginPhone);
        s.route("/api-user/login/pwd", false, AccountApi::loginPwd);
        s.route("/api-user/login/onekey", false, AccountApi::loginOneKey);
        s.route("/api-user/sys/app/poweron", false, c -> null);
        s.route("/api-user/ad/app/activate", false, c -> null);
        s.route("/api-user/ad/app/reg", false, c -> null);
        s.route("/api-user/sys/conf/app/viewFrame", false, AccountApi::systemData);
        s.route("/api-user/sys/keepAlive", true, c -> null);
        s.route("/api-user/profile/reg/whole", true, AccountApi::registerProfile);
        s.route("/api-user/setting/pwd/change", true, c -> {
            c.me.pwd = c.str("pwd");
            return null;
        });
        s.route("/api-user/logout", true, c -> {
            c.store.usersByToken.remove(c.me.token);
            c.me.token = null;
            c.me.online = false;
            return null;
        });
        s.route("/api-user/logout/revoke", true, c -> {
            // the account is closed: its token and its phone number no longer sign it in
            c.store.usersByToken.remove(c.me.token);
            c.me.token = null;
            c.store.usersByPhone.remove(c.me.phone);
            return null;
        });
        s.route("/api-user/info/phone", true, c -> Json.obj("region", c.me.region, "phone", c.me.phone, "uid", c.me.uid));
        s.route("/api-user/setting/phone/change", true, c -> {
            // the new number with the SMS code sent to it; the account then signs in with the new number
            String phone = c.str("phone");
            String expected = phone == null ? null : c.store.smsCodes.get(phone);
            if (expected == null || !expected.equals(c.str("sms"))) throw new ApiException(400, "验证码错误");
            if (c.store.usersByPhone.containsKey(phone)) throw new ApiException(400, "该手机号已被绑定");
            c.store.smsCodes.remove(phone);
            c.store.usersByPhone.remove(c.me.phone);
            c.me.phone = phone;
            c.me.region = String.valueOf(c.num("region", 86));
            c.store.usersByPhone.put(phone, c.me);
            return null;
        });

        // profile
        s.route("/api-user/profile/personal/data", true, c -> userInfo(c, c.me));
        s.route("/api-user/profile/user/data", true, AccountApi::userDetail);
        s.route("/api-user/info/portrait/get", true, c -> portrait(c, c.target("targetUid")));
        s.route("/api-user/profile/edit/get", true, AccountApi::editInfo);
        s.route("/api-user/profile/edit/act", true, AccountApi::editProfile);
        s.route("/api-user/profile/avatar/state", true, c -> Json.obj("auditState", c.me.avatarSrc.isEmpty() ? 0 : 1));
        s.route("/api-user/profile/pic/add", true, AccountApi::addPicture);
        s.route("/api-user/profile/pic/delete", true, c -> {
            long id = c.lng("picId");
            c.me.pics.removeIf(p -> p.picId == id);
            return null;
        });
        s.route("/api-user/profile/pic/sort", true, AccountApi::sortPictures);
        s.route("/api-user/profile/show/video/add", true, c -> {
            c.me.profile.add("videoShow", Json.obj("src", c.server.fileUrl(c.str("src")),
                    "width", c.num("width", 0), "height", c.num("height", 0), "duration", c.num("duration", 0)));
            return null;
        });
        s.route("/api-user/profile/profession/list", true, c -> Seed.professions());
        // uploads go to this server's file store (see BackendServer): endpoint <base>oss, bucket "app"
        s.route("/api-user/sys/oss/stsToken/get", true, c -> Json.obj("endpoint", c.server.baseUrl() + "oss",
                "ossBucket", BackendServer.BUCKET, "accessKeyId", "local", "accessKeySecret", "local",
                "securityToken", "sts:" + c.me.uid, "expiration", System.currentTimeMillis() + 3600_000L));
        s.route("/api-user/info/search", true, c -> {
            Store.User u = c.store.user(c.lng("targetUid"));
            if (u == null) throw new ApiException(400, "用户不存在");
            return Json.obj("uid", String.valueOf(u.uid), "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc));
        });

        // relations
        s.route("/api-user/relation/follow", true, AccountApi::follow);
        s.route("/api-user/relation/get", true, c -> Json.el(c.store.relation(c.me.uid, c.lng("targetUid"))));
        s.route("/api-user/relation/list", true, AccountApi::relationList);
        s.route("/api-user/relation/doBlock", true, c -> {
            long t = c.target("targetUid").uid;
            if (c.num("operation", 1) == 1) c.me.blocked.add(t);
            else c.me.blocked.remove(t);
            return null;
        });
        s.route("/api-user/relation/inform", true, c -> {
            JsonObject r = c.body.deepCopy();
            r.addProperty("fromUid", c.me.uid);
            c.store.reports.add(r);
            BackendServer.log("report from " + c.me.uid + ": " + r);
            return null;
        });
        s.route("/api-user/setting/feedback", true, c -> {
            JsonObject r = c.body.deepCopy();
            r.addProperty("fromUid", c.me.uid);
            c.store.feedback.add(r);
            BackendServer.log("feedback from " + c.me.uid + ": " + r);
            return null;
        });

        // settings
        s.route("/api-user/setting/list", true, AccountApi::settingList);
        s.route("/api-user/setting/edit", true, c -> {
            String code = c.str("code");
            if (code == null || code.isEmpty()) throw new ApiException(400, "参数错误");
            c.me.settings.put(code, c.num("state", 0));
            return null;
        });
        s.route("/api-user/certify/call/enabled", true, c -> {
            // calls are turned on only by a user whose real name has passed
            if (c.num("enabled", 0) == 1 && c.me.realVerify != 1) throw new ApiException(8101, "请先完成实名认证");
            c.me.settings.put(c.num("type", 1) == 2 ? "SETTING_ONLINE_VIDEO" : "SETTING_ONLINE_AUDIO", c.num("enabled", 0));
            return null;
        });

        // verification
        s.route("/api-user/certify/states", true, c -> Json.obj("activeRewardTitle", "", "activeVerifyState",
                c.me.profile.has("activeVerify") ? 1 : 0, "realRewardTitle", "", "realVerifyState", c.me.realVerify));
        s.route("/api-user/certify/realname", true, AccountApi::realName);
        s.route("/api-payment/v1/recharge/verify", true, AccountApi::realName);
        s.route("/api-user/certify/active", true, c -> {
            c.me.profile.addProperty("activeVerify", 1);
            return Json.obj("pass", 1);
        });
        s.route("/api-user/anchor/credentials/info", true, c -> Json.obj(
                "isJoinOrg", c.store.orgOfUser(c.me.uid) != null ? 1 : 0, "isRealVerify", c.me.realVerify,
                "isWithdrawVerify", c.me.profile.has("withdrawVerify") ? 1 : 0,
                "withdrawVerifyState", c.me.profile.has("withdrawVerify") ? 1 : 0));
        s.route("/api-user/anchor/withdraw/verify", true, c -> {
            c.me.profile.addProperty("withdrawVerify", 1);
            return null;
        });

        // wallet, check-in, recharge
        s.route("/api-user/wallet/myWallet", true, c -> Json.obj("balance", c.me.diamond, "anchor", false,
                "coin", c.me.coin, "score", String.valueOf(c.store.received(c.me.uid)), "showWiaBtn", 0,
                "useageDiamond", c.me.diamond, "withdrawDiamond", 0));
        s.route("/api-user/score/income", true, c -> Json.obj("score", String.valueOf(c.store.received(c.me.uid)),
                "showWiaBtn", 0, "withdrawal", "0"));
        s.route("/api-user/wallet/record/list", true, AccountApi::walletRecords);
        s.route("/api-user/task/checkIn/get", true, c -> checkIn(c, false));
        s.route("/api-user/task/checkIn/act", true, c -> checkIn(c, true));
        s.route("/api-payment/recharge/init", true, c -> Json.obj("balance", String.valueOf(c.me.diamond),
                "isFirst", c.store.orders.values().stream().noneMatch(o -> o.uid == c.me.uid && o.credited) ? 1 : 0,
                "moneyList", Seed.rechargePrices(), "rechargeMethod", 1, "userVerify", c.me.realVerify));
        s.route("/api-payment/recharge/submit", true, c -> submitRecharge(c, false));
        s.route("/api-payment/recharge/checkstatus", true, c -> {
            Store.Order o = checkOrder(c);
            return Json.obj("useageDiamond", String.valueOf(c.me.diamond), "tradeNo", o.tradeNo);
        });
        s.route("/api-payment/recharge/vip/init", true, c -> Json.obj("moneyList", Seed.vipPrices(), "rechargeMethod", 1));
        s.route("/api-payment/recharge/vip/submit", true, c -> submitRecharge(c, true));
        s.route("/api-payment/recharge/vip/checkstatus", true, c -> {
            checkOrder(c);
            long start = Json.lng(c.me.profile, "vipStart", 0);
            long end = Json.lng(c.me.profile, "vipExpire", 0);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return Json.obj("startTime", start, "expireTime", end, "startTimeFormat", f.format(new Date(start)),
                    "expireTimeFormat", f.format(new Date(end)));
        });
        s.route("/api-user/vip/rights/list", true, c -> new JsonArray());
        s.route("/api-user/gift/pack/worth/list/", true, c -> {
            long worth = 0;
            for (Map.Entry<Long, Integer> e : c.me.pack.entrySet()) worth += c.store.gifts.get(e.getKey()).price * e.getValue();
            return Json.obj("giftList", SocialApi.packGifts(c), "giftTotalDiamond", String.valueOf(worth));
        });
    }

    // ---- sign-in ----

    private static JsonElement sendSms(Call c) {
        // The code goes to the server log and is kept in smsCodes for loginPhone and phone/change
        // to match; nothing is sent to the phone, unlike a real SMS sign-in backend, which
        // delivers the code by text message.
        String phone = c.str("phone");
        if (phone == null || !phone.matches("\\d{5,20}")) throw new ApiException(400, "请输入正确的手机号");
        int len = c.num("smsLength", 6);
        if (len < 4 || len > 8) len = 6;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < len; i++) code.append(RANDOM.nextInt(10));
        c.store.smsCodes.put(phone, code.toString());
        BackendServer.log("SMS code for " + phone + ": " + code);
        return null;
    }

    private static JsonElement loginPhone(Call c) {
        String phone = c.str("phone");
        String code = c.str("smsCode");
        String expected = phone == null ? null : c.store.smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) throw new ApiException(400, "验证码错误");
        c.store.smsCodes.remove(phone);
        JsonElement signedIn = signIn(c, phone);
        String region = c.str("region");
        if (region != null && !region.isEmpty()) c.store.usersByPhone.get(phone).region = region;
        return signedIn;
    }

    private static JsonElement loginPwd(Call c) {
        Store.User u = c.store.usersByPhone.get(c.str("phone"));
        if (u == null || u.pwd == null || !u.pwd.equals(c.str("pwd"))) throw new ApiException(400, "账号或密码错误");
        return signIn(c, u.phone);
    }

    /**
     * The phone number is read straight out of the token after ONE_LOGIN_PREFIX, so any such token
     * signs in its number, unlike a real one-click login backend, which exchanges the token with
     * the carrier's service to learn the number.
     */
    private static JsonElement loginOneKey(Call c) {
        String token = c.str("sdkToken");
        if (token == null || !token.startsWith(BackendServer.ONE_LOGIN_PREFIX)) throw new ApiException(400, "一键登录失败，请使用验证码登录");
        String phone = token.substring(BackendServer.ONE_LOGIN_PREFIX.length());
        if (!phone.matches("\\d{5,20}")) throw new ApiException(400, "一键登录失败，请使用验证码登录");
        return signIn(c, phone);
    }

    private static JsonElement signIn(Call c, String phone) {
        Long until = c.store.banUntil.get(phone);
        if (until != null && (until < 0 || until > System.currentTimeMillis())) {
            String content = c.store.banContent.get(phone);
            throw new ApiException(102, content, Json.obj("content", content,
                    "effectTime", until < 0 ? -1L : until - System.currentTimeMillis()));
        }
        Store.User u = c.store.usersByPhone.get(phone);
        if (u == null) {
            u = c.store.newUser(phone);
            BackendServer.log("new user " + u.uid + " for " + phone);
        } else {
            c.store.renewToken(u);
        }
        u.online = true;
        return Json.obj("apiToken", u.token, "uid", String.valueOf(u.uid), "username", u.username,
                "avatarSrc", c.server.fileUrl(u.avatarSrc), "gender", u.gender, "age", age(u), "regStep", u.regStep,
                "rongToken", "rong:" + u.uid, "isBindPhone", 1, "loginStatus", u.regStep == 0 ? 1 : 0,
                "realVerify", u.realVerify, "activeVerify", u.profile.has("activeVerify") ? 1 : 0,
                "honourCode", String.valueOf(u.uid), "isAnchor", false, "rank", 0, "thirdType", 0,
                "vipInfo", vip(u));
    }

    private static JsonElement registerProfile(Call c) {
        String name = c.str("username");
        // the registration screen sends username "": the user keeps the name given at sign-up
        if (name != null && !name.trim().isEmpty()) c.me.username = name.trim();
        c.me.gender = c.num("gender", 0);
        c.me.birthday = nz(c.str("birthday"));
        c.me.avatarSrc = nz(c.str("avatarSrc"));
        c.me.inviteCode = nz(c.str("inviteCode"));
        c.me.regStep = 0;
        return null;
    }

    private static JsonElement systemData(Call c) {
        String h5 = c.server.baseUrl() + "h5/";
        JsonObject o = new JsonObject();
        for (String k : new String[]{"vipPageUrl", "noblePageUrl", "propPageUrl", "rechargePageUrl", "levelPageUrl",
                "charmLevelPageUrl", "privacyAgreementPageUrl", "userAgreementPageUrl", "vipAgreementPageUrl",
                "anchorAgreementPageUrl", "orgAnchorAgreementPageUrl", "withdrawIntroPageUrl", "callAgreementPageUrl",
                "loveShowHelpPageUrl", "taskPageUrl", "promotionPageUrl", "pickPeachPageUrl", "inviteRewardUrl",
                "musicPageUrl", "weeklyGiftRankPageUrl", "roomSharePageUrl", "manageAgreementPageUrl",
                "orgSettledAgreementPageUrl", "boxDesPageUrl", "charmUpDescPageUrl", "gameCarRulePageUrl",
                "rechargeConsumeRecordPageUrl", "noCheatPageUrl", "greatGodPageUrl", "buyVipPageUrl",
                "giftResetPageUrl", "notifySetHelperPageUrl", "certifyAgreementPageUrl", "friendsPageUrl",
                "anchorCertificateAgreementPageUrl", "personalSharePageUrl", "scoreRecordPageUrl",
                "childrenPrivacyAgreementPageUrl", "withdrawPageUrl", "rechargeAgreementPageUrl", "helpUrl",
                "thirdSdkPageUrl", "rechargeHalfPageUrl", "turntablePageUrl", "scoreMallUrl", "tvWallDescPageUrl",
                "userRevokePageUrl", "myPropPageUrl"}) {
            o.addProperty(k, h5 + k.replace("PageUrl", "").replace("Url", ""));
        }
        o.addProperty("isShowBigEmoji", 1);
        o.addProperty("isIgnoreRegRole", 1);
        o.addProperty("callSwitch", 1);
        o.addProperty("intimacyMinScore", 0);
        o.addProperty("dwarf", 0);
        o.addProperty("showInloveMatch", 0);
        o.addProperty("weChat", "");
        o.addProperty("qqGroup", "");
        o.addProperty("chatGroup", "");
        o.add("mainList", new JsonArray());
        o.add("mineList", new JsonArray());
        String v = c.store.updateVersion;
        o.add("updateInfo", Json.obj("isUpdate", v == null ? 0 : 1, "updateVersion", v == null ? "" : v,
                "updateDesc", v == null ? "" : c.store.updateDesc, "downloadUrl", v == null ? "" : c.server.fileUrl("upgrade/" + v + ".apk")));
        return o;
    }

    // ---- profile ----

    static JsonObject vip(Store.User u) {
        int on = Json.lng(u.profile, "vipExpire", 0) > System.currentTimeMillis() ? 1 : 0;
        return Json.obj("level", on, "type", on, "inEffect", on, "isHide", 0, "isOfficial", 0, "rank", 0,
                "age", age(u), "gender", u.gender, "hasTakeVipCoin", 0, "title", "", "subtitle", "",
                "rankIcon", "", "rankText", "", "vipTakeCoinDesc", "", "vipTakeCoinNum", "0");
    }

    static int age(Store.User u) {
        try {
            return Period.between(LocalDate.parse(u.birthday.substring(0, 10)), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int level(long diamonds) {
        int lv = 0;
        while (diamonds >= 100 && lv < 100) {
            diamonds /= 2;
            lv++;
        }
        return lv;
    }

    static JsonObject roomInfo(Call c, Store.User u) {
        if (u.currentRoomId == 0) return null;
        Store.Room r = c.store.rooms.get(u.currentRoomId);
        if (r == null) return null;
        return Json.obj("roomId", r.roomId, "roomName", r.name, "coverSrc", c.server.fileUrl(r.coverSrc), "seatIndex", r.seatOf(u.uid));
    }

    static JsonArray picList(Call c, Store.User u) {
        List<JsonElement> out = new ArrayList<>();
        for (Store.Picture p : u.pics) {
            out.add(Json.obj("picId", p.picId, "src", c.server.fileUrl(p.src), "audit", p.audit, "uid", u.uid,
                    "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(p.time)), "isVideo", false));
        }
        return Json.arr(out);
    }

    static JsonObject relationData(Call c, Store.User u) {
        int visitors = u.visitors.size();
        return Json.obj("fansNum", c.store.fans(u.uid), "followNum", u.follows.size(), "friendNum", c.store.friends(u.uid),
                "heartbeatNum", 0, "newFansNum", 0, "newVisitorNum", visitors, "newsCount", 0, "newsLikeCount", 0,
                "relationSit", 0, "visitorNum", visitors, "voiceLikeNum", 0);
    }

    /** UserMiniPortraitVo. */
    static JsonObject portrait(Call c, Store.User u) {
        JsonObject o = Json.obj("uid", String.valueOf(u.uid), "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc),
                "age", age(u), "gender", u.gender, "slogon", u.slogon, "level", level(c.store.sent(u.uid)),
                "charmLevel", level(c.store.received(u.uid)), "honourCode", String.valueOf(u.uid),
                "online", u.online ? 1 : 0, "vipInfo", vip(u), "picList", picList(c, u),
                "roomInfo", roomInfo(c, u), "height", Json.num(u.profile, "height", 0),
                "job", Json.str(u.profile, "jobTitle"), "jobTitle", Json.str(u.profile, "jobTitle"),
                "isOfficial", 0, "isAnchor", 0, "showNotifyPushTip", 0, "showApplyFriendNotifyTip", 0,
                "showAgreeFriendNotifyTip", 0);
        if (c.me != null) {
            int rel = c.store.relation(c.me.uid, u.uid);
            o.addProperty("relation", rel);
            o.addProperty("follow", rel == 1 || rel == 3 ? 1 : 0);
            o.addProperty("isFriend", rel == 3 ? 1 : 0);
        }
        o.add("serviceState", Json.obj("audioEnable", u.settings.getOrDefault("SETTING_ONLINE_AUDIO", 1),
                "videoEnable", u.settings.getOrDefault("SETTING_ONLINE_VIDEO", 1), "audioCertified", 0, "videoCertified", 0));
        return o;
    }

    /** UserInfoResponse: the signed-in user's own page. */
    private static JsonElement userInfo(Call c, Store.User u) {
        Store.Room own = c.store.roomOwnedBy(u.uid);
        Store.Org org = own == null ? null : c.store.orgOfRoom(own.roomId);
        return Json.obj("uid", u.uid, "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc),
                "gender", u.gender, "slogon", u.slogon, "diamond", String.valueOf(u.diamond),
                "score", String.valueOf(c.store.received(u.uid)), "level", level(c.store.sent(u.uid)),
                "charmLevel", level(c.store.received(u.uid)), "honourCode", u.uid, "realVerify", u.realVerify,
                "activeVerify", u.profile.has("activeVerify") ? 1 : 0, "isDefaultAvatar", u.avatarSrc.isEmpty() ? 1 : 0,
                "ipAddr", "本地", "chatPrice", "0", "videoPrice", "0", "videoVerify", 0, "voiceLike", 0, "blockState", 0,
                "createRoomId", own == null ? "" : String.valueOf(own.roomId),
                "settleRoomId", org == null ? "" : String.valueOf(own.roomId),
                "userRelationData", relationData(c, u), "vipInfo", vip(u), "bannerList", new JsonArray());
    }

    /** UserDetailResponse: another user's page; reading it counts as a visit. */
    private static JsonElement userDetail(Call c) {
        Store.User u = c.target("targetUid");
        if (u.uid != c.me.uid) {
            long[] v = u.visitors.computeIfAbsent(c.me.uid, k -> new long[2]);
            v[0] = System.currentTimeMillis();
            v[1]++;
        }
        List<JsonElement> items = new ArrayList<>();
        for (String[] f : new String[][]{{"height", "身高"}, {"weight", "体重"}, {"city", "城市"}, {"jobTitle", "职业"}, {"schoolName", "学校"}}) {
            String val = Json.str(u.profile, f[0]);
            if (val != null && !val.isEmpty()) items.add(Json.obj("code", f[0], "title", f[1], "val", val));
        }
        JsonArray gifts = giftWall(c, u.uid);
        int rel = c.store.relation(c.me.uid, u.uid);
        return Json.obj("uid", String.valueOf(u.uid), "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc),
                "age", age(u), "gender", u.gender, "slogon", u.slogon, "honourCode", String.valueOf(u.uid),
                "level", level(c.store.sent(u.uid)), "richLevel", level(c.store.sent(u.uid)), "richLevelTitle", "",
                "charmLevel", level(c.store.received(u.uid)), "charmLevelTitle", "", "realVerify", u.realVerify,
                "activeVerify", u.profile.has("activeVerify") ? 1 : 0, "blockState", c.me.blocked.contains(u.uid) ? 1 : 0,
                "relation", rel, "isOnline", u.online ? 1 : 0, "chatPrice", "0", "audioPrice", "0", "videoPrice", "0",
                "voiceLike", 0, "videoShowState", 0, "videoShow", u.profile.get("videoShow"),
                "picList", picList(c, u), "vipInfo", vip(u), "roomInfo", roomInfo(c, u),
                "userRelationData", relationData(c, u),
                "receiveGifts", Json.obj("receiveNum", gifts.size(), "totalNum", c.store.gifts.size(), "giftList", gifts),
                "mineTopNews", Json.obj("newsPics", new JsonArray(), "newsTotal", 0),
                "profileItems", new JsonArray(), "profileItemData", Json.arr(items));
    }

    /** Gifts a user received, one entry per gift with the count. */
    static JsonArray giftWall(Call c, long uid) {
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (Store.GiftRecord g : c.store.giftRecords) if (g.toUid == uid) counts.merge(g.giftId, g.num, Integer::sum);
        List<JsonElement> out = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : counts.entrySet()) {
            Store.Gift g = c.store.gifts.get(e.getKey());
            if (g == null) continue;
            out.add(Json.obj("giftId", g.id, "giftNum", e.getValue(), "hasReceive", 1, "price", g.price, "title", g.title,
                    "cover", Seed.giftIcon(c, g), "animationFile", ""));
        }
        return Json.arr(out);
    }

    private static JsonElement editInfo(Call c) {
        Store.User u = c.me;
        JsonObject o = u.profile.deepCopy();
        o.remove("activeVerify");
        o.remove("withdrawVerify");
        o.remove("vipStart");
        o.remove("vipExpire");
        JsonObject base = Json.obj("uid", u.uid, "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc),
                "gender", u.gender, "birthday", u.birthday, "age", age(u), "slogon", u.slogon, "honourCode", u.uid,
                "realVerify", u.realVerify, "activeVerify", u.profile.has("activeVerify") ? 1 : 0, "blockState", 0,
                "videoShowState", 0, "picList", picList(c, u), "professionName", Json.str(u.profile, "jobTitle"),
                "professionSecondId", Json.num(u.profile, "jobId", 0));
        for (Map.Entry<String, JsonElement> e : base.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    private static JsonElement editProfile(Call c) {
        Store.User u = c.me;
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            if (e.getValue() == null || e.getValue().isJsonNull()) continue;
            String k = e.getKey();
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null;
            switch (k) {
                case "username":
                    if (v == null || v.trim().isEmpty()) throw new ApiException(400, "昵称不能为空");
                    u.username = v.trim();
                    break;
                case "avatarSrc":
                    u.avatarSrc = nz(v);
                    break;
                case "slogon":
                    u.slogon = nz(v);
                    break;
                case "birthday":
                    u.birthday = nz(v);
                    break;
                case "apiToken":
                    break;
                case "professionSecondId":
                    // the job picked from the profession list: its id and name are the profile's job
                    u.profile.addProperty("jobId", e.getValue().getAsInt());
                    u.profile.addProperty("jobTitle", Seed.professionName(e.getValue().getAsInt()));
                    break;
                default:
                    u.profile.add(k, e.getValue());
            }
        }
        return null;
    }

    private static JsonElement addPicture(Call c) {
        String src = c.str("picSrc");
        if (src == null || src.isEmpty()) throw new ApiException(400, "图片不能为空");
        Store.Picture p = new Store.Picture();
        p.picId = c.store.newId();
        p.src = src;
        c.me.pics.add(p);
        return Json.obj("picId", p.picId, "src", c.server.fileUrl(p.src), "audit", p.audit, "isVideo", false,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(p.time)));
    }

    private static JsonElement sortPictures(Call c) {
        List<String> ids = Json.strList(c.body, "picIdList");
        List<Store.Picture> sorted = new ArrayList<>();
        for (String id : ids) {
            for (Store.Picture p : c.me.pics) if (String.valueOf(p.picId).equals(id) && !sorted.contains(p)) sorted.add(p);
        }
        for (Store.Picture p : c.me.pics) if (!sorted.contains(p)) sorted.add(p);
        c.me.pics.clear();
        c.me.pics.addAll(sorted);
        return null;
    }

    private static JsonElement realName(Call c) {
        String name = c.str("name");
        String id = c.str("idNumber");
        // Only the name and the form of the ID number (17 digits, then a digit or X) are checked;
        // no identity service is asked whether they match, unlike a real-name check, which does
        // ask one.
        if (name == null || name.trim().isEmpty() || id == null || !id.matches("\\d{17}[\\dXx]")) {
            throw new ApiException(400, "请填写正确的姓名和身份证号");
        }
        c.me.realName = name.trim();
        c.me.realVerify = 1;
        return null;
    }

    // ---- relations ----

    private static JsonElement follow(Call c) {
        Store.User t = c.target("targetUid");
        if (t.uid == c.me.uid) throw new ApiException(400, "不能关注自己");
        if (c.num("operation", 1) == 1) {
            if (t.blocked.contains(c.me.uid)) throw new ApiException(400, "对方已将你拉黑");
            c.me.follows.putIfAbsent(t.uid, System.currentTimeMillis());
        } else {
            c.me.follows.remove(t.uid);
        }
        return Json.el(c.store.relation(c.me.uid, t.uid));
    }

    /** relation: 1 follows, 2 fans, 3 friends, 4 who visited me, 5 whom I visited, 6 whom I blocked. */
    private static JsonElement relationList(Call c) {
        long who = c.lng("targetUid");
        Store.User u = who == 0 ? c.me : c.target("targetUid");
        int kind = c.num("relation", 1);
        List<JsonObject> rows = new ArrayList<>();
        switch (kind) {
            case 2:
                for (Store.User f : c.store.users.values()) {
                    Long t = f.follows.get(u.uid);
                    if (t != null) rows.add(relationRow(c, f, t));
                }
                break;
            case 3:
                for (Map.Entry<Long, Long> e : u.follows.entrySet()) {
                    if (c.store.relation(u.uid, e.getKey()) == 3) rows.add(relationRow(c, c.store.user(e.getKey()), e.getValue()));
                }
                break;
            case 4:
                for (Map.Entry<Long, long[]> e : u.visitors.entrySet()) {
                    JsonObject r = relationRow(c, c.store.user(e.getKey()), e.getValue()[0]);
                    r.addProperty("visitTime", e.getValue()[0]);
                    r.addProperty("visitCount", e.getValue()[1]);
                    rows.add(r);
                }
                break;
            case 5:
                for (Store.User v : c.store.users.values()) {
                    long[] e = v.visitors.get(u.uid);
                    if (e == null) continue;
                    JsonObject r = relationRow(c, v, e[0]);
                    r.addProperty("beVisitedTime", e[0]);
                    r.addProperty("beVisitedCount", e[1]);
                    rows.add(r);
                }
                break;
            case 6:
                for (Long t : u.blocked) rows.add(relationRow(c, c.store.user(t), 0));
                break;
            default:
                for (Map.Entry<Long, Long> e : u.follows.entrySet()) rows.add(relationRow(c, c.store.user(e.getKey()), e.getValue()));
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> Json.lng(r, "followTime", 0)).reversed());
        return Json.obj("total", rows.size(), "topUserList", new JsonArray(), "userList", Json.arr(Json.page(rows, c.body)));
    }

    private static JsonObject relationRow(Call c, Store.User u, long time) {
        return Json.obj("uid", String.valueOf(u.uid), "username", u.username, "avatarSrc", c.server.fileUrl(u.avatarSrc),
                "age", age(u), "gender", u.gender, "level", level(c.store.sent(u.uid)),
                "charmLevel", level(c.store.received(u.uid)), "honourCode", String.valueOf(u.uid),
                "online", u.online ? 1 : 0, "relation", c.store.relation(c.me.uid, u.uid), "followTime", time,
                "beFollowedTime", time, "friendTime", time, "city", Json.str(u.profile, "city"),
                "vipInfo", vip(u), "playingRoom", roomInfo(c, u), "isNewFollow", 0, "noRights", 0);
    }

    private static JsonElement settingList(Call c) {
        JsonObject o = new JsonObject();
        for (String k : SETTING_KEYS) o.addProperty(k, c.me.settings.getOrDefault(k, 0));
        return o;
    }

    // ---- wallet ----

    private static JsonElement walletRecords(Call c) {
        Map<String, List<JsonElement>> byDay = new LinkedHashMap<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");
        int tradeType = c.num("tradeType", 0);
        List<Store.WalletRecord> mine = new ArrayList<>();
        for (Store.WalletRecord w : c.store.walletRecords) {
            if (w.uid == c.me.uid && (tradeType == 0 || w.tradeType == tradeType)) mine.add(0, w);
        }
        for (Store.WalletRecord w : Json.page(mine, c.body)) {
            byDay.computeIfAbsent(day.format(new Date(w.time)), k -> new ArrayList<>()).add(Json.obj(
                    "title", w.title, "summary", w.summary, "updateNum", (w.delta >= 0 ? "+" : "") + w.delta,
                    "balance", String.valueOf(w.balance), "targetUid", w.targetUid == 0 ? "" : String.valueOf(w.targetUid),
                    "timestamp", w.time, "timeStr", time.format(new Date(w.time))));
        }
        List<JsonElement> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonElement>> e : byDay.entrySet()) {
            out.add(Json.obj("date", e.getKey(), "recordList", Json.arr(e.getValue())));
        }
        return Json.arr(out);
    }

    private static JsonElement checkIn(Call c, boolean act) {
        Store.User u = c.me;
        LocalDate today = LocalDate.now();
        int streak = 0;
        LocalDate d = u.checkIns.contains(today) ? today : today.minusDays(1);
        while (u.checkIns.contains(d)) {
            streak++;
            d = d.minusDays(1);
        }
        int reward = 0;
        if (act) {
            if (u.checkIns.contains(today)) throw new ApiException(400, "今天已经签到过了");
            u.checkIns.add(today);
            streak++;
            reward = CHECK_IN_REWARDS[(streak - 1) % CHECK_IN_REWARDS.length];
            u.diamond += reward;
            c.store.addWalletRecord(u, "签到奖励", "连续签到" + streak + "天", reward, 0, 1);
        }
        int inCycle = streak == 0 ? 0 : (streak - 1) % CHECK_IN_REWARDS.length + 1;
        List<JsonElement> days = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < CHECK_IN_REWARDS.length; i++) {
            days.add(Json.obj("signNum", i + 1, "rewards", CHECK_IN_REWARDS[i], "isCheckIn", i < inCycle ? 1 : 0));
            total += CHECK_IN_REWARDS[i];
        }
        return Json.obj("canCheckIn", u.checkIns.contains(today) ? 0 : 1, "continuousDays", streak,
                "totalDays", u.checkIns.size(), "currentRewards", reward, "totalRewards", total,
                "checkInList", Json.arr(days), "goodsReward", null);
    }

    private static JsonElement submitRecharge(Call c, boolean vip) {
        String priceId = c.str("priceId");
        JsonObject price = null;
        for (JsonElement e : vip ? Seed.vipPrices() : Seed.rechargePrices()) {
            if (String.valueOf(priceId).equals(Json.str(e.getAsJsonObject(), "confId"))) price = e.getAsJsonObject();
        }
        if (price == null) throw new ApiException(400, "充值档位不存在");
        Store.Order o = new Store.Order();
        o.tradeNo = "T" + System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 6);
        o.uid = c.me.uid;
        o.priceId = priceId;
        o.vip = vip;
        o.diamond = Json.lng(price, "diamond", 0);
        o.money = vip ? Json.str(price, "disMoney") : Json.str(price, "money");
        o.months = Json.num(price, "effectMonth", 0);
        o.rechargeType = c.num("rechargeType", 1);
        c.store.orders.put(o.tradeNo, o);
        BackendServer.log("recharge order " + o.tradeNo + " for " + c.me.uid + ": " + o.money + " (unpaid)");
        if (vip) {
            return Json.obj("tradeOrderNo", o.tradeNo, "rechargeType", o.rechargeType, "disMoney", o.money,
                    "oriMoney", Json.str(price, "oriMoney"), "effectMonth", o.months,
                    "prepayParam", "tradeNo=" + o.tradeNo + "&money=" + o.money);
        }
        return Json.obj("tradeOrderNo", o.tradeNo, "rechargeType", o.rechargeType, "money", o.money,
                "diamond", String.valueOf(o.diamond), "addDiamond", "0", "addCoin", "0", "firstAddCoin", "0",
                "firstAddDiamond", "0", "prepayParam", "tradeNo=" + o.tradeNo + "&money=" + o.money);
    }

    /** Credits a paid order once; an unpaid one is refused. */
    private static Store.Order checkOrder(Call c) {
        Store.Order o = c.store.orders.get(c.str("tradeNo"));
        if (o == null || o.uid != c.me.uid) throw new ApiException(400, "订单不存在");
        if (!o.paid) throw new ApiException(400, "订单未支付");
        if (!o.credited) {
            o.credited = true;
            if (o.vip) {
                long now = System.currentTimeMillis();
                long from = Math.max(now, Json.lng(c.me.profile, "vipExpire", 0));
                if (from == now) c.me.profile.addProperty("vipStart", now);
                c.me.profile.addProperty("vipExpire", from + o.months * 30L * 24 * 3600 * 1000);
            } else {
                c.me.diamond += o.diamond;
                c.store.addWalletRecord(c.me, "充值", "订单" + o.tradeNo, o.diamond, 0, 1);
            }
        }
        return o;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }
}
