// Stand-in for RongCloud IMLib io.rong.message.HQVoiceMessage (the IM SDK is not served): "RC:HQVCMsg", a recorded voice clip.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A JSON body of remoteUrl, duration and extra. obtain keeps the local uri as mediaUrl, which
 * encode then writes as remoteUrl. Unlike the SDK's class, it has no Parcel CREATOR.
 */
@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MessageContent {
    private Uri mediaUrl;
    private int duration;

    public HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.has("remoteUrl")) mediaUrl = Uri.parse(json.getString("remoteUrl"));
            duration = json.optInt("duration");
            if (json.has("extra")) setExtra(json.optString("extra"));
        } catch (Exception ignored) {
        }
    }

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        HQVoiceMessage m = new HQVoiceMessage();
        m.mediaUrl = localUri;
        m.duration = duration;
        return m;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            if (mediaUrl != null) json.put("remoteUrl", mediaUrl.toString());
            json.put("duration", duration);
            if (getExtra() != null) json.put("extra", getExtra());
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, mediaUrl == null ? null : mediaUrl.toString());
        ParcelUtils.writeToParcel(dest, duration);
    }
}
