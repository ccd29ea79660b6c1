// Stand-in for RongCloud IMLib io.rong.message.RecallNotificationMessage (the IM SDK is not served): "RC:RcNtf", a recalled message's trace.
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * Unlike the SDK's JSON body, the whole body here is the operator id's UTF-8 bytes.
 */
@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    private String operatorId;

    public RecallNotificationMessage() {
    }

    public RecallNotificationMessage(byte[] data) {
        super(data);
        operatorId = new String(data, StandardCharsets.UTF_8);
    }

    public String getOperatorId() {
        return operatorId;
    }

    @Override
    public byte[] encode() {
        return operatorId == null ? new byte[0] : operatorId.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, operatorId);
    }
}
