// Stand-in for the RongCloud IM cloud (not reachable here): one in-memory store that every signed-in user of the run shares.
// It keeps each user's conversations and message history, unread counts, drafts, pins, message expansions and chat-room
// membership and gags, and hands new messages to the client of the user who is connected. Bodies travel encoded and are
// decoded for the receiver through the registered message types, as the real cloud does.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.UnknownMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class IMCloud {
    /** The cloud's side of one connected client. */
    public interface Sink {
        void deliver(Message message);

        void expansionChanged(Message message, Map<String, String> changed);
    }

    private static final class Conv {
        final Conversation meta;
        final List<Message> messages = new ArrayList<>();

        Conv(Conversation meta) {
            this.meta = meta;
        }
    }

    private static final Map<String, LinkedHashMap<String, Conv>> boxes = new HashMap<>();
    private static final Map<String, Set<String>> rooms = new HashMap<>();
    private static final Map<String, Set<String>> gagged = new HashMap<>();
    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private static final Map<String, Sink> sinks = new HashMap<>();
    private static int nextId = 1;

    private IMCloud() {
    }

    public static synchronized void registerType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) types.put(tag.value(), type);
    }

    public static String objectNameOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED | MessageTag.ISCOUNTED : tag.flag();
    }

    /** The user id a token stands for, or null for a token the cloud never issued. */
    public static String userOfToken(String token) {
        if (token == null || !token.startsWith("rong:")) return null;
        String id = token.substring("rong:".length());
        return id.isEmpty() ? null : id;
    }

    public static synchronized void attach(String userId, Sink sink) {
        sinks.put(userId, sink);
    }

    public static synchronized void detach(String userId, Sink sink) {
        if (sinks.get(userId) == sink) sinks.remove(userId);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private static LinkedHashMap<String, Conv> box(String userId) {
        LinkedHashMap<String, Conv> box = boxes.get(userId);
        if (box == null) {
            box = new LinkedHashMap<>();
            boxes.put(userId, box);
        }
        return box;
    }

    private static Conv conv(String userId, Conversation.ConversationType type, String targetId, boolean create) {
        LinkedHashMap<String, Conv> box = box(userId);
        Conv c = box.get(key(type, targetId));
        if (c == null && create) {
            c = new Conv(Conversation.obtain(type, targetId, targetId));
            box.put(key(type, targetId), c);
        }
        return c;
    }

    private static MessageContent decode(String objectName, byte[] body, MessageContent original) {
        Class<? extends MessageContent> type = types.get(objectName);
        if (type == null) return new UnknownMessage(objectName, body);
        try {
            MessageContent content = type.getConstructor(byte[].class).newInstance((Object) body);
            if (content.getExtra() == null && original != null) content.setExtra(original.getExtra());
            return content;
        } catch (Exception e) {
            return original;
        }
    }

    private static void store(String owner, Message m, boolean counted) {
        Conv c = conv(owner, m.getConversationType(), m.getTargetId(), true);
        c.messages.add(m);
        Conversation meta = c.meta;
        meta.setLatestMessage(m.getContent());
        meta.setLatestMessageId(m.getMessageId());
        meta.setSenderUserId(m.getSenderUserId());
        meta.setObjectName(m.getObjectName());
        meta.setSentTime(m.getSentTime());
        meta.setReceivedTime(m.getReceivedTime());
        meta.setSentStatus(m.getSentStatus());
        if (counted && m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            meta.setUnreadMessageCount(meta.getUnreadMessageCount() + 1);
        }
    }

    private static Message copyFor(Message sent, Conversation.ConversationType type, String targetId, String objectName, byte[] body) {
        Message m = new Message();
        m.setMessageId(nextId++);
        m.setConversationType(type);
        m.setTargetId(targetId);
        m.setSenderUserId(sent.getSenderUserId());
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.SENT);
        m.setSentTime(sent.getSentTime());
        m.setReceivedTime(System.currentTimeMillis());
        m.setObjectName(objectName);
        m.setContent(decode(objectName, body, sent.getContent()));
        m.setUId(sent.getUId());
        m.setCanIncludeExpansion(sent.isCanIncludeExpansion());
        if (sent.getExpansion() != null) m.setExpansion(new HashMap<>(sent.getExpansion()));
        return m;
    }

    /**
     * Takes a message from a connected user and hands it on. PRIVATE: stored for the sender (SEND) and the peer
     * (RECEIVE, counted if the type says so). GROUP: for every user given in members. CHATROOM: given to the room's
     * members, not stored. Returns the sender's copy, or null when refused (sender not in the chat room or gagged
     * there).
     */
    public static Message send(String from, Message message, List<String> groupMembers) {
        List<Sink> targets = new ArrayList<>();
        List<Message> copies = new ArrayList<>();
        synchronized (IMCloud.class) {
            MessageContent content = message.getContent();
            String objectName = objectNameOf(content);
            int flag = flagOf(content);
            boolean persisted = (flag & MessageTag.ISPERSISTED) != 0;
            boolean counted = (flag & MessageTag.ISCOUNTED) != 0;
            byte[] body = content == null ? new byte[0] : content.encode();
            Conversation.ConversationType type = message.getConversationType();
            String targetId = message.getTargetId();
            if (type == Conversation.ConversationType.CHATROOM) {
                Set<String> members = rooms.get(targetId);
                if (members == null || !members.contains(from) || isGagged(targetId, from)) return null;
            }

            message.setMessageId(nextId++);
            message.setSenderUserId(from);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentStatus(Message.SentStatus.SENT);
            message.setSentTime(System.currentTimeMillis());
            message.setObjectName(objectName);
            if (message.getUId() == null) message.setUId(UUID.randomUUID().toString());
            if (persisted && type != Conversation.ConversationType.CHATROOM) store(from, message, false);

            List<String> receivers = new ArrayList<>();
            if (type == Conversation.ConversationType.CHATROOM) {
                receivers.addAll(rooms.get(targetId));
            } else if (groupMembers != null) {
                receivers.addAll(groupMembers);
            } else {
                receivers.add(targetId);
            }
            receivers.remove(from);
            for (String to : receivers) {
                String convTarget = type == Conversation.ConversationType.PRIVATE ? from : targetId;
                Message copy = copyFor(message, type, convTarget, objectName, body);
                if (persisted && type != Conversation.ConversationType.CHATROOM) store(to, copy, counted);
                Sink sink = sinks.get(to);
                if (sink != null) {
                    targets.add(sink);
                    copies.add(copy);
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) targets.get(i).deliver(copies.get(i));
        return message;
    }

    /**
     * A notice the app's server sends to a chat room through the cloud's server API, under its object name: every
     * member that is connected gets it (the user whose action it tells of too), decoded through the registered types.
     */
    public static void notifyRoom(String fromId, String roomId, String objectName, byte[] body) {
        List<Sink> targets = new ArrayList<>();
        List<Message> copies = new ArrayList<>();
        synchronized (IMCloud.class) {
            Set<String> members = rooms.get(roomId);
            if (members == null) return;
            Message sent = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, new UnknownMessage(objectName, body));
            sent.setSenderUserId(fromId);
            sent.setSentTime(System.currentTimeMillis());
            sent.setUId(UUID.randomUUID().toString());
            for (String to : members) {
                Sink sink = sinks.get(to);
                if (sink == null) continue;
                targets.add(sink);
                copies.add(copyFor(sent, Conversation.ConversationType.CHATROOM, roomId, objectName, body));
            }
        }
        for (int i = 0; i < targets.size(); i++) targets.get(i).deliver(copies.get(i));
    }

    /** A message the app's server publishes from a system account (1001-1003 etc.) to users, as the cloud's server API does. */
    public static void publish(String fromId, Conversation.ConversationType type, String targetId, List<String> toUsers, MessageContent content) {
        Message m = Message.obtain(targetId, type, content);
        send(fromId, m, type == Conversation.ConversationType.PRIVATE ? null : toUsers);
    }

    /**
     * A message the app's server encodes itself (a type whose encode() gives nothing on the device, such as a call
     * message), sent from one user to another; stored and counted as its flag says.
     */
    public static void publishEncoded(String fromId, String toUser, String objectName, int flag, byte[] body) {
        publishEncoded(fromId, toUser, objectName, flag, body, false);
    }

    /**
     * As above; includeSender (the server API's isIncludeSender) keeps it in the sender's conversation too (SEND), and
     * the sender's connected client gets that copy as the cloud syncs it.
     */
    public static void publishEncoded(String fromId, String toUser, String objectName, int flag, byte[] body, boolean includeSender) {
        Message copy;
        Message own = null;
        Sink sink;
        Sink senderSink = null;
        synchronized (IMCloud.class) {
            Message sent = new Message();
            sent.setSenderUserId(fromId);
            sent.setSentTime(System.currentTimeMillis());
            sent.setUId(UUID.randomUUID().toString());
            copy = copyFor(sent, Conversation.ConversationType.PRIVATE, fromId, objectName, body);
            if ((flag & MessageTag.ISPERSISTED) != 0) store(toUser, copy, (flag & MessageTag.ISCOUNTED) != 0);
            if (includeSender && (flag & MessageTag.ISPERSISTED) != 0) {
                own = copyFor(sent, Conversation.ConversationType.PRIVATE, toUser, objectName, body);
                own.setMessageDirection(Message.MessageDirection.SEND);
                store(fromId, own, false);
                senderSink = sinks.get(fromId);
            }
            sink = sinks.get(toUser);
        }
        if (sink != null) sink.deliver(copy);
        if (senderSink != null) senderSink.deliver(own);
    }

    public static void insertOutgoing(String owner, Conversation.ConversationType type, String targetId, Message.SentStatus status, MessageContent content, Message into) {
        synchronized (IMCloud.class) {
            into.setMessageId(nextId++);
            into.setConversationType(type);
            into.setTargetId(targetId);
            into.setSenderUserId(owner);
            into.setMessageDirection(Message.MessageDirection.SEND);
            into.setSentStatus(status);
            into.setSentTime(System.currentTimeMillis());
            into.setObjectName(objectNameOf(content));
            into.setContent(content);
            into.setUId(UUID.randomUUID().toString());
            store(owner, into, false);
        }
    }

    public static synchronized List<Conversation> conversations(String owner, Set<Conversation.ConversationType> only) {
        List<Conversation> list = new ArrayList<>();
        for (Conv c : box(owner).values()) {
            if (only == null || only.contains(c.meta.getConversationType())) list.add(c.meta);
        }
        list.sort((a, b) -> {
            if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
            return Long.compare(b.getSentTime(), a.getSentTime());
        });
        return list;
    }

    public static synchronized Conversation conversation(String owner, Conversation.ConversationType type, String targetId) {
        Conv c = conv(owner, type, targetId, false);
        return c == null ? null : c.meta;
    }

    /** Newest first: count messages older than beforeId (-1 or 0: from the newest). */
    public static synchronized List<Message> history(String owner, Conversation.ConversationType type, String targetId, int beforeId, int count) {
        List<Message> out = new ArrayList<>();
        Conv c = conv(owner, type, targetId, false);
        if (c == null) return out;
        for (int i = c.messages.size() - 1; i >= 0 && out.size() < count; i--) {
            Message m = c.messages.get(i);
            if (beforeId <= 0 || m.getMessageId() < beforeId) out.add(m);
        }
        return out;
    }

    public static synchronized int unread(String owner, Set<Conversation.ConversationType> only) {
        int total = 0;
        for (Conv c : box(owner).values()) {
            if (only == null || only.contains(c.meta.getConversationType())) total += c.meta.getUnreadMessageCount();
        }
        return total;
    }

    public static synchronized void clearUnread(String owner, Conversation.ConversationType type, String targetId) {
        Conv c = conv(owner, type, targetId, false);
        if (c == null) return;
        c.meta.setUnreadMessageCount(0);
        for (Message m : c.messages) m.getReceivedStatus().setRead();
    }

    public static synchronized boolean remove(String owner, Conversation.ConversationType type, String targetId) {
        return box(owner).remove(key(type, targetId)) != null;
    }

    public static synchronized void clearMessages(String owner, Conversation.ConversationType type, String targetId) {
        Conv c = conv(owner, type, targetId, false);
        if (c == null) return;
        c.messages.clear();
        c.meta.setLatestMessage(null);
        c.meta.setUnreadMessageCount(0);
    }

    public static synchronized void deleteMessages(String owner, Conversation.ConversationType type, String targetId, Message[] messages) {
        Conv c = conv(owner, type, targetId, false);
        if (c == null || messages == null) return;
        Set<Integer> ids = new LinkedHashSet<>();
        for (Message m : messages) ids.add(m.getMessageId());
        c.messages.removeIf(m -> ids.contains(m.getMessageId()));
        Message last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        c.meta.setLatestMessage(last == null ? null : last.getContent());
    }

    public static synchronized boolean setTop(String owner, Conversation.ConversationType type, String targetId, boolean top, boolean create) {
        Conv c = conv(owner, type, targetId, create);
        if (c == null) return false;
        c.meta.setTop(top);
        return true;
    }

    public static synchronized void saveDraft(String owner, Conversation.ConversationType type, String targetId, String draft) {
        Conv c = conv(owner, type, targetId, draft != null && !draft.isEmpty());
        if (c != null) c.meta.setDraft(draft);
    }

    public static synchronized String draft(String owner, Conversation.ConversationType type, String targetId) {
        Conv c = conv(owner, type, targetId, false);
        return c == null ? null : c.meta.getDraft();
    }

    /** Sets keys on every stored copy of the message with this UId; the other connected users hear of it. */
    public static void updateExpansion(String by, String uId, Map<String, String> changes) {
        List<Sink> targets = new ArrayList<>();
        List<Message> copies = new ArrayList<>();
        synchronized (IMCloud.class) {
            for (Map.Entry<String, LinkedHashMap<String, Conv>> box : boxes.entrySet()) {
                for (Conv c : box.getValue().values()) {
                    for (Message m : c.messages) {
                        if (!uId.equals(m.getUId())) continue;
                        HashMap<String, String> exp = m.getExpansion() == null ? new HashMap<>() : m.getExpansion();
                        exp.putAll(changes);
                        m.setExpansion(exp);
                        Sink sink = sinks.get(box.getKey());
                        if (sink != null && !box.getKey().equals(by)) {
                            targets.add(sink);
                            copies.add(m);
                        }
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) targets.get(i).expansionChanged(copies.get(i), changes);
    }

    public static synchronized void joinRoom(String userId, String roomId) {
        Set<String> members = rooms.get(roomId);
        if (members == null) {
            members = new LinkedHashSet<>();
            rooms.put(roomId, members);
        }
        members.add(userId);
    }

    public static synchronized boolean quitRoom(String userId, String roomId) {
        Set<String> members = rooms.get(roomId);
        return members != null && members.remove(userId);
    }

    /**
     * The app's server gags a user in a chat room (or lifts the gag), as the cloud's chat-room gag API does: the user's
     * sends there are refused.
     */
    public static synchronized void gagRoomUser(String roomId, String userId, boolean gag) {
        Set<String> users = gagged.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
        if (gag) users.add(userId);
        else users.remove(userId);
    }

    public static synchronized boolean isGagged(String roomId, String userId) {
        Set<String> users = gagged.get(roomId);
        return users != null && users.contains(userId);
    }

    public static synchronized Set<String> roomMembers(String roomId) {
        Set<String> members = rooms.get(roomId);
        return members == null ? new LinkedHashSet<>() : new LinkedHashSet<>(members);
    }

    /** Forgets everything (a fresh cloud for a new test run). */
    public static synchronized void reset() {
        boxes.clear();
        rooms.clear();
        gagged.clear();
        sinks.clear();
        nextId = 1;
    }
}
