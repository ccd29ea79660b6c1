/*
 * Protocol Buffers message with thirteen optional fields, numbered 1 to 13, each paired with a
 * presence flag that its setter raises. mergeFrom reads tagged fields from a CodedInputStream
 * through the same setters, so a parsed field counts as present. computeSize and writeTo then
 * visit exactly the present fields in field-number order, so the computed size matches the bytes
 * written. getSerializedSize caches that size in memoizedSize. A field counts as present only
 * after its setter runs, even when the value set equals the default.
 */
package com.xiaomi.push;

import java.io.IOException;

public final class PushMessage2 extends AbstractPacket {
    /**
     * Presence flags: each is set only by its setter, no code shown clears it, and it alone
     * decides whether the field is sized and written.
     */
    private boolean hasLevel;
    private boolean hasType;
    private boolean hasFrom;
    private boolean hasTo;
    private boolean hasContent;
    private boolean hasSubject;
    private boolean hasThread;
    private boolean hasLang;
    private boolean hasExtension;
    private boolean hasPriority;
    private boolean hasCondition;
    private boolean hasFallbackCondition;
    private boolean hasVersion;
    private int type = 0;
    private String from = "";
    private String to = "";
    private String content = "";
    private int level = 0;
    private String subject = "";
    private String thread = "";
    private String lang = "";
    private PushExtension extension = null;
    private int priority = 0;
    /**
     * Byte-string fields; the constructor sets both to ByteData.EMPTY, so they start non-null
     * until a setter stores another value.
     */
    private ByteData condition;
    private ByteData fallbackCondition;
    private int version = 0;
    /**
     * Cached serialized size, where -1 means not yet computed. Only computeSize writes it, so
     * setters called after a size is cached do not change what getSerializedSize returns.
     */
    private int memoizedSize;

    public PushMessage2() {
        ByteData defaultValue = ByteData.EMPTY;
        this.condition = defaultValue;
        this.fallbackCondition = defaultValue;
        this.memoizedSize = -1;
    }

    public PushMessage2 setType(int i) {
        this.hasType = true;
        this.type = i;
        return this;
    }

    public boolean hasType() {
        return this.hasType;
    }

    public int getType() {
        return this.type;
    }

    public PushMessage2 setFrom(String str) {
        this.hasFrom = true;
        this.from = str;
        return this;
    }

    public boolean hasFrom() {
        return this.hasFrom;
    }

    public String getFrom() {
        return this.from;
    }

    public PushMessage2 setTo(String str) {
        this.hasTo = true;
        this.to = str;
        return this;
    }

    public boolean hasTo() {
        return this.hasTo;
    }

    public String getTo() {
        return this.to;
    }

    public PushMessage2 setContent(String str) {
        this.hasContent = true;
        this.content = str;
        return this;
    }

    public boolean hasContent() {
        return this.hasContent;
    }

    public String getContent() {
        return this.content;
    }

    public PushMessage2 setLevel(int i) {
        this.hasLevel = true;
        this.level = i;
        return this;
    }

    public boolean hasLevel() {
        return this.hasLevel;
    }

    public int getLevel() {
        return this.level;
    }

    public PushMessage2 setSubject(String str) {
        this.hasSubject = true;
        this.subject = str;
        return this;
    }

    public boolean hasSubject() {
        return this.hasSubject;
    }

    public String getSubject() {
        return this.subject;
    }

    public PushMessage2 setThread(String str) {
        this.hasThread = true;
        this.thread = str;
        return this;
    }

    public boolean hasThread() {
        return this.hasThread;
    }

    public String getThread() {
        return this.thread;
    }

    public PushMessage2 setLang(String str) {
        this.hasLang = true;
        this.lang = str;
        return this;
    }

    public boolean hasLang() {
        return this.hasLang;
    }

    public String getLang() {
        return this.lang;
    }

    /**
     * Rejects null with NullPointerException before touching any state, so hasExtension stays
     * unchanged on that failure.
     */
    public PushMessage2 setExtension(PushExtension pushExtension) {
        if (pushExtension != null) {
            this.hasExtension = true;
            this.extension = pushExtension;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasExtension() {
        return this.hasExtension;
    }

    public PushExtension getExtension() {
        return this.extension;
    }

    public PushMessage2 setPriority(int i) {
        this.hasPriority = true;
        this.priority = i;
        return this;
    }

    public boolean hasPriority() {
        return this.hasPriority;
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * Accepts any value, including null, and marks the field present either way.
     */
    public PushMessage2 setCondition(ByteData value) {
        this.hasCondition = true;
        this.condition = value;
        return this;
    }

    public boolean hasCondition() {
        return this.hasCondition;
    }

    public ByteData getCondition() {
        return this.condition;
    }

    public PushMessage2 setFallbackCondition(ByteData value) {
        this.hasFallbackCondition = true;
        this.fallbackCondition = value;
        return this;
    }

    public boolean hasFallbackCondition() {
        return this.hasFallbackCondition;
    }

    public ByteData getFallbackCondition() {
        return this.fallbackCondition;
    }

    public PushMessage2 setVersion(int i) {
        this.hasVersion = true;
        this.version = i;
        return this;
    }

    public boolean hasVersion() {
        return this.hasVersion;
    }

    public int getVersion() {
        return this.version;
    }

    @Override
    public PushMessage2 mergeFrom(CodedInputStream input) {
        // Reads tags until the end marker or an unrecognised field that parseUnknownField
        // declines. A repeated field overwrites the earlier value, so the last occurrence wins.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    return this;
                // Each tag is the field number shifted left by three plus the wire type: 8 is
                // field 1 with varint type 0, 18 is field 2 as 2*8+2 length-delimited, and 104 is
                // field 13 as 13*8+0 varint.
                case 8:
                    // Type is read as an unsigned 32-bit value, matching computeUInt32Size and
                    // writeUInt32; the other int fields use the signed Int32 forms.
                    setType(input.readUInt32());
                    break;
                case 18:
                    setFrom(input.readString());
                    break;
                case 26:
                    setTo(input.readString());
                    break;
                case 34:
                    setContent(input.readString());
                    break;
                case 40:
                    setLevel(input.readInt32());
                    break;
                case 50:
                    setSubject(input.readString());
                    break;
                case 58:
                    setThread(input.readString());
                    break;
                case 66:
                    setLang(input.readString());
                    break;
                case 74:
                    // Field 9 is an embedded message: a fresh PushExtension is filled by
                    // readMessage and then replaces any extension read earlier.
                    PushExtension pushExtension = new PushExtension();
                    input.readMessage(pushExtension);
                    setExtension(pushExtension);
                    break;
                case 80:
                    setPriority(input.readInt32());
                    break;
                case 90:
                    setCondition(input.readBytes());
                    break;
                case 98:
                    setFallbackCondition(input.readBytes());
                    break;
                case 104:
                    setVersion(input.readInt32());
                    break;
                default:
                    // A true result continues the loop with the next tag; false ends parsing and
                    // returns what was read so far.
                    if (parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public int computeSize() {
        // Sums the tag-plus-value size of each present field, so a message with no fields set
        // yields 0.
        int i = 0;
        if (hasType()) {
            i = 0 + CodedOutputStream.computeUInt32Size(1, getType());
        }
        if (hasFrom()) {
            i += CodedOutputStream.computeStringSize(2, getFrom());
        }
        if (hasTo()) {
            i += CodedOutputStream.computeStringSize(3, getTo());
        }
        if (hasContent()) {
            i += CodedOutputStream.computeStringSize(4, getContent());
        }
        if (hasLevel()) {
            i += CodedOutputStream.computeInt32Size(5, getLevel());
        }
        if (hasSubject()) {
            i += CodedOutputStream.computeStringSize(6, getSubject());
        }
        if (hasThread()) {
            i += CodedOutputStream.computeStringSize(7, getThread());
        }
        if (hasLang()) {
            i += CodedOutputStream.computeStringSize(8, getLang());
        }
        if (hasExtension()) {
            i += CodedOutputStream.computeMessageSize(9, getExtension());
        }
        if (hasPriority()) {
            i += CodedOutputStream.computeInt32Size(10, getPriority());
        }
        if (hasCondition()) {
            i += CodedOutputStream.computeBytesSize(11, getCondition());
        }
        if (hasFallbackCondition()) {
            i += CodedOutputStream.computeBytesSize(12, getFallbackCondition());
        }
        if (hasVersion()) {
            i += CodedOutputStream.computeInt32Size(13, getVersion());
        }
        // Stores the fresh total so later getSerializedSize calls reuse it without recomputing.
        this.memoizedSize = i;
        return i;
    }

    @Override
    public int getSerializedSize() {
        // A negative value means computeSize has not run yet; after the first call the cached
        // total is returned as is.
        if (this.memoizedSize < 0) {
            computeSize();
        }
        return this.memoizedSize;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers and writer methods here must stay aligned with computeSize and the
        // mergeFrom tags, or the written bytes and the reported size disagree.
        if (hasType()) {
            output.writeUInt32(1, getType());
        }
        if (hasFrom()) {
            output.writeString(2, getFrom());
        }
        if (hasTo()) {
            output.writeString(3, getTo());
        }
        if (hasContent()) {
            output.writeString(4, getContent());
        }
        if (hasLevel()) {
            output.writeInt32(5, getLevel());
        }
        if (hasSubject()) {
            output.writeString(6, getSubject());
        }
        if (hasThread()) {
            output.writeString(7, getThread());
        }
        if (hasLang()) {
            output.writeString(8, getLang());
        }
        if (hasExtension()) {
            output.writeMessage(9, getExtension());
        }
        if (hasPriority()) {
            output.writeInt32(10, getPriority());
        }
        if (hasCondition()) {
            output.writeBytes(11, getCondition());
        }
        if (hasFallbackCondition()) {
            output.writeBytes(12, getFallbackCondition());
        }
        if (hasVersion()) {
            output.writeInt32(13, getVersion());
        }
    }
}
