/*
 * Represents one framed push message: a 2-byte type, a 2-byte header length and a 4-byte payload
 * length, then the encoded header, then the payload bytes. A message is either built field by
 * field (or from a Packet) and serialized with writeTo, or parsed from a buffer with readFrom.
 * Most fields live in the BlobHeader, which the getters and setters wrap. The payload may be
 * encrypted with a key derived from a secret and the message id, so the id must be settled before
 * setPayload is called, because getId assigns one on first use.
 */
package com.xiaomi.push;

import android.text.TextUtils;

import app.log.Logger;
import com.xiaomi.push.service.Crypto;
import com.xiaomi.push.service.IdUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class Blob {
    private static final byte[] EMPTY = new byte[0];
    private static long idCounter = 0;
    /**
     * Fixed for the life of the class, so every id generated in this process shares the same
     * prefix.
     */
    private static String idPrefix = (RandomUtils.randomString(5) + "-");
    private final long createTime = System.currentTimeMillis();
    private BlobHeader header;
    /**
     * Frame type, written first by writeTo; fromPacket sets 3 for a plaintext payload and 2 for an
     * encrypted one.
     */
    private short type = 2;
    String from = null;
    /**
     * Starts empty rather than null so getSize and writeTo can read its length before any payload
     * is set.
     */
    private byte[] payload = EMPTY;
    int version;

    /**
     * Locally built messages get version 1; the package-private constructor used by readFrom sets
     * 2.
     */
    public Blob() {
        this.header = new BlobHeader();
        this.version = 1;
    }

    @Deprecated
    public static Blob fromPacket(Packet packet, String secret) {
        Blob blob = new Blob();
        int chid;
        try {
            // A missing or non-numeric channel id falls back to channel 1.
            chid = Integer.parseInt(packet.getChannelId());
        } catch (Exception e) {
            Logger.info("Blob parse chid err " + e.getMessage());
            chid = 1;
        }
        blob.setChid(chid);
        // The id must be set before setPayload, because the encryption key is derived from
        // getId(); otherwise a freshly generated id would become part of the key.
        blob.setId(packet.getId());
        blob.setFullFrom(packet.getFullFrom());
        blob.setFrom(packet.getFrom());
        blob.setCommand("XMLMSG", null);
        try {
            blob.setPayload(packet.getPayload().getBytes("utf8"), secret);
            // Type and command are only adjusted after the payload is stored; if UTF-8 encoding
            // fails they keep the defaults, type 2 and XMLMSG.
            if (TextUtils.isEmpty(secret)) {
                blob.setType((short) 3);
            } else {
                blob.setType((short) 2);
                blob.setCommand("SECMSG", null);
            }
        } catch (UnsupportedEncodingException e) {
            Logger.info("Blob setPayload err： " + e.getMessage());
        }
        return blob;
    }

    static Blob readFrom(ByteBuffer byteBuffer) throws IOException {
        try {
            // Slicing makes index 0 the buffer's current position, so the absolute reads below
            // address the start of the frame.
            byteBuffer = byteBuffer.slice();
            short blobType = byteBuffer.getShort(0);
            short headerLength = byteBuffer.getShort(2);
            int payloadLength = byteBuffer.getInt(4);
            // The payload must fit after the 8-byte prefix and the header, e.g. limit 100 with a
            // 20-byte header allows at most 72 payload bytes; a header longer than the buffer
            // makes the right side negative, so it is rejected too.
            if (headerLength < 0 || payloadLength < 0 || payloadLength > byteBuffer.limit() - 8 - headerLength) {
                throw new IOException("Malformed Input");
            }
            BlobHeader blobHeader = new BlobHeader();
            // Reads the header straight from the backing array, so the buffer must be
            // array-backed; any failure here is rethrown as the same Malformed Input IOException.
            blobHeader.readFrom(byteBuffer.array(), byteBuffer.arrayOffset() + 8, headerLength);
            byte[] data = new byte[payloadLength];
            ((Buffer) byteBuffer).position(headerLength + 8);
            byteBuffer.get(data, 0, payloadLength);
            return new Blob(blobHeader, blobType, data);
        } catch (Exception e) {
            Logger.info("read Blob err :" + e.getMessage());
            throw new IOException("Malformed Input");
        }
    }

    /**
     * Yields ids such as prefix-0, prefix-1; synchronized so concurrent callers never get the same
     * counter value.
     */
    public static synchronized String nextId() {
        return idPrefix + Long.toString(idCounter++);
    }

    public void setTimestamp(long timestamp) {
        this.header.setTimestamp(timestamp);
    }

    public int getChid() {
        return this.header.getChid();
    }

    public long getCreateTime() {
        return this.createTime;
    }

    /**
     * Passing null allocates exactly getSize() bytes; a caller-supplied buffer must be
     * array-backed and have room left at its position.
     */
    ByteBuffer writeTo(ByteBuffer byteBuffer) {
        if (byteBuffer == null) {
            byteBuffer = ByteBuffer.allocate(getSize());
        }
        byteBuffer.putShort(this.type);
        byteBuffer.putShort((short) this.header.getEncodedLength());
        byteBuffer.putInt(this.payload.length);
        int position = byteBuffer.position();
        // The header is encoded directly into the backing array, bypassing the buffer, so the
        // position is advanced by hand before the payload is put.
        this.header.writeTo(byteBuffer.array(), byteBuffer.arrayOffset() + position, this.header.getEncodedLength());
        ((Buffer) byteBuffer).position(position + this.header.getEncodedLength());
        byteBuffer.put(this.payload);
        return byteBuffer;
    }

    public String getCommand() {
        return this.header.getCommand();
    }

    public short getType() {
        return this.type;
    }

    public void setChid(int chid) {
        this.header.setChid(chid);
    }

    /**
     * A zero uid or an empty string leaves the existing header value unchanged.
     */
    public void setUserInfo(long uid, String appId, String device) {
        if (uid != 0) {
            this.header.setUid(uid);
        }
        if (!TextUtils.isEmpty(appId)) {
            this.header.setAppId(appId);
        }
        if (!TextUtils.isEmpty(device)) {
            this.header.setDevice(device);
        }
    }

    public void setId(String id) {
        this.header.setId(id);
    }

    public void setCommand(String command, String extra) {
        if (TextUtils.isEmpty(command)) {
            throw new IllegalArgumentException("command should not be empty");
        }
        this.header.setCommand(command);
        this.header.markCommandSet();
        if (!TextUtils.isEmpty(extra)) {
            this.header.setCommandExtra(extra);
        }
    }

    /**
     * Without a secret the data is stored as given with cipher 0; otherwise cipher 1 is set and
     * the stored payload is the encrypted form, keyed from the secret and the current id.
     */
    public void setPayload(byte[] data, String secret) {
        if (TextUtils.isEmpty(secret)) {
            this.header.setCipher(0);
            this.payload = data;
            return;
        }
        this.header.setCipher(1);
        this.payload = Crypto.encrypt(Crypto.generateKey(secret, getId()), data);
    }

    public void setType(short type) {
        this.type = type;
    }

    public boolean isEncrypted() {
        return this.header.isEncrypted();
    }

    public byte[] getEncodedPayload() {
        return BlobEncoder.encode(this, this.payload);
    }

    public int getVersion() {
        return this.header.getVersion();
    }

    /**
     * Cipher 1 runs the stored payload through Crypto.encrypt with a key from the secret and id
     * before encoding; cipher 0 or any other value encodes the payload unchanged, logging unknown
     * ciphers.
     */
    public byte[] getEncryptedPayload(String secret) {
        if (this.header.getCipher() == 1) {
            return BlobEncoder.encode(this, Crypto.encrypt(Crypto.generateKey(secret, getId()), this.payload));
        }
        if (this.header.getCipher() == 0) {
            return BlobEncoder.encode(this, this.payload);
        }
        Logger.info("unknow cipher = " + this.header.getCipher());
        return BlobEncoder.encode(this, this.payload);
    }

    public long getSequence() {
        return this.header.getSequence();
    }

    /**
     * The 8 covers the type, header-length and payload-length fields that precede the header.
     */
    public int getSize() {
        return (this.header.getHeaderSize() + 8) + this.payload.length;
    }

    public void setSequence(long sequence) {
        this.header.setSequence(sequence);
    }

    public String getAppId() {
        return this.header.getAppIdRaw();
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean hasUid() {
        return this.header.hasUid();
    }

    public String getDevice() {
        return this.header.getDevice();
    }

    public long getUid() {
        return this.header.getUid();
    }

    public void setUid(long uid) {
        this.header.setUid(uid);
    }

    /**
     * Expects uid@appId/device, e.g. 123@app/phone gives uid 123, app id app and device phone. A
     * missing @ or /, or a non-numeric uid, throws inside the try and is only logged; the header
     * stays untouched because the setters run only after all parsing succeeds.
     */
    public void setFullFrom(String fullFrom) {
        if (!TextUtils.isEmpty(fullFrom)) {
            int indexOf = fullFrom.indexOf("@");
            try {
                long parseLong = Long.parseLong(fullFrom.substring(0, indexOf));
                int indexOf2 = fullFrom.indexOf("/", indexOf);
                String substring = fullFrom.substring(indexOf + 1, indexOf2);
                fullFrom = fullFrom.substring(indexOf2 + 1);
                this.header.setUid(parseLong);
                this.header.setAppId(substring);
                this.header.setDevice(fullFrom);
            } catch (Exception e) {
                Logger.info("Blob parse user err " + e.getMessage());
            }
        }
    }

    /**
     * The ID_NOT_AVAILABLE marker reads as null; a header without an id gets one from nextId on
     * the first call, so later calls and the encryption key see the same value.
     */
    public String getId() {
        String id = this.header.getId();
        if ("ID_NOT_AVAILABLE".equals(id)) {
            return null;
        }
        if (!this.header.hasId()) {
            id = nextId();
            this.header.setId(id);
        }
        return id;
    }

    public String getFrom() {
        return this.from;
    }

    /**
     * Rebuilt in the same uid@appId/device shape that setFullFrom parses, or null when the header
     * has no user info.
     */
    public String getFullFrom() {
        if (this.header.hasUserInfo()) {
            return Long.toString(this.header.getUid()) + "@" + this.header.getAppId() + "/" + this.header.getDeviceName();
        }
        return null;
    }

    @Override
    public String toString() {
        return "Blob [chid=" + getChid() + "; Id=" + IdUtils.formatId(getId()) + "; cmd=" + getCommand() + "; type=" + getType() + "; from=" + getFullFrom() + " ]";
    }

    Blob(BlobHeader blobHeader, short type, byte[] payload) {
        this.header = blobHeader;
        this.type = type;
        this.payload = payload;
        this.version = 2;
    }
}
