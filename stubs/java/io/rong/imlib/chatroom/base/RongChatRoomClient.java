// Stand-in for RongCloud IMLib io.rong.imlib.chatroom.base.RongChatRoomClient (the IM SDK is not served): chat-room join
// through the shared in-memory cloud, for the connected user.
package io.rong.imlib.chatroom.base;

import io.rong.imlib.IMCloud;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;

public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    /** defMessageCount is the history count to fetch on join; the stand-in keeps no chat-room history. */
    public void joinChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        String me = RongIMClient.getInstance().getCurrentUserId();
        RongIMClient.post(() -> {
            if (me == null) {
                if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.RC_CONNECTION_NOT_READY);
                return;
            }
            if (roomId == null || roomId.isEmpty()) {
                if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
                return;
            }
            IMCloud.joinRoom(me, roomId);
            if (callback != null) callback.onSuccess();
        });
    }
}
