// Stand-in for the app's backend (/api-user, /api-room, /api-chat, /api-payment): the catalogue it starts with (gifts, room types, prices, a host, a guild).
package backend;

import backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * What a fresh server holds before the app writes anything: the gift catalogue, room types and
 * their classifies, room backgrounds, recharge prices, professions, and one host user with an open
 * room settled in one guild, so that the lobby and the guild list have something to show, and one
 * lobby banner that opens a page of the server; the host signs in like anyone else, with phone
 * {@link #HOST_PHONE} and an SMS code. Every
 * seeded picture is a plain one-colour PNG served from the server's own file store.
 */
final class Seed {
    private Seed() {
    }

    /** A 1x1 PNG of one grey colour, built here (signature, IHDR, IDAT, IEND). */
    static byte[] placeholderPng() {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A});
            java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13);
            ihdr.putInt(1).putInt(1).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", ihdr.array());
            java.util.zip.Deflater d = new java.util.zip.Deflater();
            d.setInput(new byte[]{0, (byte) 0xCC, (byte) 0xCC, (byte) 0xCC});
            d.finish();
            byte[] buf = new byte[64];
            int n = d.deflate(buf);
            d.end();
            chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 1x1 GIF of one colour in two frames of a second each: the smallest file that animates. */
    static byte[] placeholderGif() {
        byte[] frame = {0x21, (byte) 0xF9, 4, 0, 100, 0, 0, 0, // graphic control: 100/100 s
                0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, // image: 1x1 at 0,0
                2, 2, 0x44, 1, 0}; // LZW data: the pixel is colour 0
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.writeBytes("GIF89a".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        out.writeBytes(new byte[]{1, 0, 1, 0, (byte) 0x80, 0, 0, // 1x1, a table of two colours
                (byte) 0x8C, 0x7A, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});
        out.writeBytes(frame);
        out.writeBytes(frame);
        out.write(0x3B);
        return out.toByteArray();
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        java.nio.ByteBuffer len = java.nio.ByteBuffer.allocate(4).putInt(data.length);
        out.write(len.array());
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(t);
        crc.update(data);
        out.write(t);
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The seeded host (owner of the seeded room, leader of the seeded guild) signs in with this number. */
    static final String HOST_PHONE = "13800000000";

    static final String[][] ROOM_TYPES = {{"1", "交友"}, {"2", "K歌"}, {"3", "派对"}};
    static final String[][] CLASSIFIES = {{"1", "闲聊"}, {"2", "情感"}, {"3", "唱歌"}, {"4", "游戏"}};
    static final String[] BACKGROUNDS = {"星空", "海边", "森林", "城市"};
    private static final Object[][] GIFTS = {
            {1L, "玫瑰", 1L}, {2L, "棒棒糖", 10L}, {3L, "爱心", 52L}, {4L, "香槟", 188L},
            {5L, "跑车", 1314L}, {6L, "城堡", 5200L}};
    private static final Object[][] PRICES = {
            {"1", "6", 60L}, {"2", "30", 300L}, {"3", "98", 980L}, {"4", "298", 2980L}, {"5", "648", 6480L}};

    static void fill(BackendServer s) {
        Store st = s.store;
        st.files.put(BackendServer.BUCKET + "/seed/placeholder.png", placeholderPng());
        for (Object[] g : GIFTS) {
            Store.Gift gift = new Store.Gift();
            gift.id = (Long) g[0];
            gift.title = (String) g[1];
            gift.price = (Long) g[2];
            st.gifts.put(gift.id, gift);
        }
        // one gift plays an effect: a plain placeholder animation
        st.files.put(BackendServer.BUCKET + "/seed/placeholder.gif", placeholderGif());
        st.gifts.get(2L).animation = "seed/placeholder.gif";
        st.gifts.get(2L).mediaType = "gif";
        Store.User host = st.newUser(HOST_PHONE);
        host.username = "小七";
        host.gender = 2;
        host.birthday = "2000-01-01";
        host.regStep = 0;
        host.avatarSrc = "seed/placeholder.png";
        host.slogon = "欢迎来到我的房间";
        Store.Room room = st.newRoom(host);
        room.name = "小七的交友房";
        room.coverSrc = "seed/placeholder.png";
        room.notice = "文明聊天，友好互动";
        room.welcome = "欢迎光临";
        Store.Org org = new Store.Org();
        org.orgId = st.newId();
        org.name = "星光公会";
        org.cover = "seed/placeholder.png";
        org.intro = "一起玩，一起聊";
        org.notice = "新人入会请联系会长";
        org.leaderUid = host.uid;
        org.roomIds.add(room.roomId);
        room.orgId = org.orgId;
        st.orgs.put(org.orgId, org);
        st.banners.put("HOME_TOP_BANNER", new ArrayList<>(List.of(Json.obj("coverSrc", "seed/placeholder.png",
                "title", "新人活动", "type", 1, "params", Json.obj("url", "h5/newcomer")))));
        BackendServer.log("seeded host " + host.uid + " (phone " + HOST_PHONE + "), room " + room.roomId + ", guild " + org.orgId);
    }

    static String typeName(int roomType) {
        for (String[] t : ROOM_TYPES) if (Integer.parseInt(t[0]) == roomType) return t[1];
        return "";
    }

    static JsonArray classifies(int roomType) {
        List<JsonElement> out = new ArrayList<>();
        for (String[] c : CLASSIFIES) {
            out.add(Json.obj("classifyId", Integer.parseInt(c[0]), "classifyName", c[1], "roomType", roomType,
                    "typeName", typeName(roomType), "classifyColor", "#FF7A59", "classifyIcon", "", "classifyBgSrc", "",
                    "isSelect", false));
        }
        return Json.arr(out);
    }

    static String backgroundSrc(Call c, int bgId) {
        return bgId < 1 || bgId > BACKGROUNDS.length ? "" : c.server.fileUrl("seed/placeholder.png");
    }

    static String giftIcon(Call c, Store.Gift g) {
        return c.server.fileUrl("seed/placeholder.png");
    }

    static JsonArray rechargePrices() {
        List<JsonElement> out = new ArrayList<>();
        for (Object[] p : PRICES) {
            out.add(Json.obj("confId", p[0], "money", p[1], "diamond", String.valueOf(p[2]), "addDiamond", "0",
                    "addCoin", "0", "firstAddCoin", "0", "firstAddDiamond", "0", "deviceType", "1", "producesId", p[0],
                    "isChoose", false));
        }
        return Json.arr(out);
    }

    static JsonArray vipPrices() {
        List<JsonElement> out = new ArrayList<>();
        out.add(Json.obj("confId", "v1", "title", "月度会员", "oriMoney", "30", "disMoney", "30", "effectMonth", 1,
                "dayCoin", "0", "dayNums", "30", "deviceType", 1, "disStartTime", "", "disEndTime", "", "firstGive", 0,
                "producesId", "v1", "reduceDesc", "", "totalCoin", 0, "isChoose", false));
        out.add(Json.obj("confId", "v3", "title", "季度会员", "oriMoney", "90", "disMoney", "80", "effectMonth", 3,
                "dayCoin", "0", "dayNums", "90", "deviceType", 1, "disStartTime", "", "disEndTime", "", "firstGive", 0,
                "producesId", "v3", "reduceDesc", "", "totalCoin", 0, "isChoose", false));
        return Json.arr(out);
    }

    static JsonArray professions() {
        String[][] p = {{"1", "互联网", "程序员", "产品经理"}, {"2", "教育", "教师", "培训师"}, {"3", "学生", "大学生", "研究生"}};
        List<JsonElement> out = new ArrayList<>();
        int id = 100;
        for (String[] row : p) {
            int parent = Integer.parseInt(row[0]);
            List<JsonElement> kids = new ArrayList<>();
            for (int i = 2; i < row.length; i++) {
                kids.add(Json.obj("name", row[i], "confId", id++, "parentId", parent, "children", new JsonArray()));
            }
            out.add(Json.obj("name", row[1], "confId", parent, "parentId", 0, "isSelected", false, "children", Json.arr(kids)));
        }
        return Json.arr(out);
    }

    /** The name of the job with this confId in the profession list, "" when none has it. */
    static String professionName(int confId) {
        for (JsonElement trade : professions()) {
            for (JsonElement job : trade.getAsJsonObject().getAsJsonArray("children")) {
                if (job.getAsJsonObject().get("confId").getAsInt() == confId) {
                    return job.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return "";
    }
}
