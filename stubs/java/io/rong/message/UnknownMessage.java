// Stand-in for RongCloud IMLib io.rong.message.UnknownMessage (the IM SDK is not served): a body of a type this client did not register.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.model.MessageContent;

public class UnknownMessage extends MessageContent {
    private final String objectName;
    private final byte[] body;

    public UnknownMessage(String objectName, byte[] body) {
        this.objectName = objectName;
        this.body = body;
    }

    public String getObjectName() {
        return objectName;
    }

    @Override
    public byte[] encode() {
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(objectName);
        dest.writeByteArray(body);
    }
}
