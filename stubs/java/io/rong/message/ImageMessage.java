// Stand-in for RongCloud IMLib io.rong.message.ImageMessage (the IM SDK is not served): "RC:ImgMsg", JSON {localUri, imageUri, extra}.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A JSON body of imageUri, thumbUri and extra. localUri is never encoded, so a decoded copy holds
 * only the remote uri, which getMediaUrl then returns. Unlike the SDK's class, it has no Parcel
 * CREATOR.
 */
@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private Uri thumbUri;
    private Uri localUri;
    private Uri remoteUri;

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.has("imageUri")) remoteUri = Uri.parse(json.getString("imageUri"));
            if (json.has("thumbUri")) thumbUri = Uri.parse(json.getString("thumbUri"));
            if (json.has("extra")) setExtra(json.optString("extra"));
        } catch (Exception ignored) {
        }
    }

    public static ImageMessage obtain(Uri thumbUri, Uri localUri) {
        ImageMessage m = new ImageMessage();
        m.thumbUri = thumbUri;
        m.localUri = localUri;
        return m;
    }

    public Uri getThumUri() {
        return thumbUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        this.remoteUri = remoteUri;
    }

    /** The uri to show: the local file on the sender's side, the remote one elsewhere. */
    public Uri getMediaUrl() {
        return localUri != null ? localUri : remoteUri;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            if (remoteUri != null) json.put("imageUri", remoteUri.toString());
            if (thumbUri != null) json.put("thumbUri", thumbUri.toString());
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
        ParcelUtils.writeToParcel(dest, localUri == null ? null : localUri.toString());
        ParcelUtils.writeToParcel(dest, remoteUri == null ? null : remoteUri.toString());
    }
}
