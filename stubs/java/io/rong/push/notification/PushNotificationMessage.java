// Stand-in for RongCloud push io.rong.push.notification.PushNotificationMessage (the push SDK is not served).
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels four strings in field order. The SDK's class also carries the conversation type, target
 * id, object name and push id, which this stub lacks.
 */
public class PushNotificationMessage implements Parcelable {
    private String senderId;
    private String senderName;
    private String pushData;
    private String pushContent;

    public PushNotificationMessage() {
    }

    protected PushNotificationMessage(Parcel in) {
        senderId = in.readString();
        senderName = in.readString();
        pushData = in.readString();
        pushContent = in.readString();
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(senderId);
        dest.writeString(senderName);
        dest.writeString(pushData);
        dest.writeString(pushContent);
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            return new PushNotificationMessage(in);
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };
}
