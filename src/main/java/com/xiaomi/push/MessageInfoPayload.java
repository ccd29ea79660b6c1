package com.xiaomi.push;

import java.io.IOException;

/**
 * 消息信息负载
 */
public final class MessageInfoPayload extends AbstractPacket {
    /*
        以下是对象属性
     */

    // 是否有标识
    private boolean hasFlag;

    // 标识
    private boolean flag = false;

    // 是否有first属性
    private boolean hasFirst;

    // first属性
    private String first = "";

    // 是否有second属性
    private boolean hasSecond;

    // second属性
    private String second = "";

    // 是否有third属性
    private boolean hasThird;

    // third属性
    private String third = "";

    // 缓存大小
    private int cachedSize = -1;

    /**
     * 解析二进制数据成为当前对象
     *
     * @param data 解析数据
     *
     * @return 当前对象
     */
    public static MessageInfoPayload parseFrom(byte[] data) {
        MessageInfoPayload messageInfoPayload = new MessageInfoPayload();

        return (MessageInfoPayload) messageInfoPayload.mergeFromBytes(data);
    }

    /**
     * 计算序列化后的大小
     *
     * @return 序列化后的大小
     */
    @Override
    public int computeSerializedSize() {
        // A field counts only when its has-flag is set. An explicitly set false or "" is still
        // encoded, while a never-set field is not.
        int size = 0;

        if (hasFlagValue()) {
            size += CodedOutputStream.computeBoolSize(1, getFlag());
        }

        if (hasFirstValue()) {
            size += CodedOutputStream.computeStringSize(2, getFirst());
        }

        if (hasSecondValue()) {
            size += CodedOutputStream.computeStringSize(3, getSecond());
        }

        if (hasThirdValue()) {
            size += CodedOutputStream.computeStringSize(4, getThird());
        }

        // -1 means not yet computed. Setters never clear the cache, so after changing a field call
        // computeSerializedSize, because getSerializedSize may return the old value.
        cachedSize = size;

        return size;
    }

    /**
     * 获取序列化后的大小
     *
     * @return 序列化后的大小
     */
    @Override
    public int getSerializedSize() {
        int size = cachedSize;

        if (size < 0) {
            size = computeSerializedSize();
        }

        return size;
    }

    /**
     * 写数据到输出流
     *
     * @param outputStream 写输出流
     */
    @Override
    public void writeTo(CodedOutputStream outputStream) throws IOException {
        // Field numbers 1 to 4 must stay in step with computeSerializedSize and with the tags in
        // mergeFrom.
        if (hasFlagValue()) {
            outputStream.writeBool(1, getFlag());
        }

        if (hasFirstValue()) {
            outputStream.writeString(2, getFirst());
        }

        if (hasSecondValue()) {
            outputStream.writeString(3, getSecond());
        }

        if (hasThirdValue()) {
            outputStream.writeString(4, getThird());
        }
    }

    /**
     * 合并对象
     *
     * @param inputStream 输入流
     *
     * @return 当前对象
     */
    @Override
    public MessageInfoPayload mergeFrom(CodedInputStream inputStream) {
        while (true) {
            // A tag is the field number shifted left by 3 plus the wire type. Field 1 as varint
            // gives 8, and field 2 length-delimited gives 2*8+2 = 18; fields 3 and 4 give 26 and
            // 34.
            int tag = inputStream.readTag();

            switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                    return this;
                case 8:
                    // If a field appears twice, the last value read wins.
                    setFlag(inputStream.readBool());
                    break;
                case 18:
                    setFirst(inputStream.readString());
                    break;
                case 26:
                    setSecond(inputStream.readString());
                    break;
                case 34:
                    setThird(inputStream.readString());
                    break;
                default:
                    // Unknown fields are skipped. When parseUnknownField returns false, parsing
                    // stops and keeps the fields read so far.
                    if (!parseUnknownField(inputStream, tag)) {
                        return this;
                    }

                    break;
            }
        }
    }

    /**
     * 设置标识
     *
     * @param flag 标识
     *
     * @return 当前对象
     */
    public MessageInfoPayload setFlag(boolean flag) {
        // Presence is recorded even when the value equals the default, so it will be serialized.
        hasFlag = true;
        this.flag = flag;

        return this;
    }

    /**
     * 获取标识
     *
     * @return 标识
     */
    public boolean getFlag() {
        return flag;
    }

    /**
     * 是否有标识属性
     *
     * @return 是否有标识属性
     */
    public boolean hasFlagValue() {
        return hasFlag;
    }

    /**
     * 设置属性first
     *
     * @param first 属性first
     *
     * @return 当前对象
     */
    public MessageInfoPayload setFirst(String first) {
        hasFirst = true;
        this.first = first;

        return this;
    }

    /**
     * 获取属性first
     *
     * @return 属性first
     */
    public String getFirst() {
        return first;
    }

    /**
     * 是否有属性first
     *
     * @return 是否有属性first
     */
    public boolean hasFirstValue() {
        return hasFirst;
    }

    /**
     * 设置属性second
     *
     * @param second 属性second
     *
     * @return 当前对象
     */
    public MessageInfoPayload setSecond(String second) {
        hasSecond = true;
        this.second = second;

        return this;
    }

    /**
     * 获取属性second
     *
     * @return 属性second
     */
    public String getSecond() {
        return second;
    }

    /**
     * 是否有属性second
     *
     * @return 是否有属性second
     */
    public boolean hasSecondValue() {
        return hasSecond;
    }

    /**
     * 设置属性third
     *
     * @param third 属性third
     *
     * @return 当前对象
     */
    public MessageInfoPayload setThird(String third) {
        hasThird = true;
        this.third = third;

        return this;
    }

    /**
     * 获取属性third
     *
     * @return 属性third
     */
    public String getThird() {
        return third;
    }

    /**
     * 是否有属性third
     *
     * @return 是否有属性third
     */
    public boolean hasThirdValue() {
        return hasThird;
    }
}
