package com.xiaomi.push;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Message stanza that carries seq, mseq, fseq, status, the encrypt and transient flags and body
 * metadata on top of the Packet fields. It can move all of them through a Bundle and render them
 * as XML.
 */
public class PushMessage extends Packet {
    private String seq;
    private String mseq;
    private String fseq;
    private String status;
    private boolean encrypt;
    /**
     * 消息的类型
     */
    private String msgType = null;
    
    /**
     *  消息体的国家或语言
     */
    private String lang;
    
    /**
     * 消息体的主题
     */
    private String subject;
    
    /**
     * 消息体
     */
    private String body;
    /**
     * 消息体编码方式
     */
    private String bodyEncode;
    
    /**
     * 消息线程
     */
    private String thread = null;
    
    /**
     * 应用ID
     */
    private String appId;
    
    /**
     * 是否是transient
     */
    private boolean transientFlag = false;
    
    /**
     * seq, mseq, fseq and status start as empty strings, so the emptiness checks in toBundle and
     * toXml skip them until they are set.
     */
    public PushMessage() {
        seq = "";
        mseq = "";
        fseq = "";
        status = "";
        encrypt = false;
    }
    
    @Override
    public Bundle toBundle() {
        // msgType, bodyEncode and the seq/status fields are written only when non-empty. lang,
        // subject, body, thread and appId are written whenever non-null. So after a round trip an
        // empty lang survives, but an empty msgType comes back as null.
        Bundle bundle = super.toBundle();
        if (!TextUtils.isEmpty(msgType)) {
            bundle.putString("ext_msg_type", msgType);
        }
        if (lang != null) {
            bundle.putString("ext_msg_lang", lang);
        }
        if (subject != null) {
            bundle.putString("ext_msg_sub", subject);
        }
        if (body != null) {
            bundle.putString("ext_msg_body", body);
        }
        if (!TextUtils.isEmpty(bodyEncode)) {
            bundle.putString("ext_body_encode", bodyEncode);
        }
        if (thread != null) {
            bundle.putString("ext_msg_thread", thread);
        }
        if (appId != null) {
            bundle.putString("ext_msg_appid", appId);
        }
        // Both booleans are stored only when true. The Bundle constructor reads them with a false
        // default, so leaving them out loses nothing.
        if (transientFlag) {
            bundle.putBoolean("ext_msg_trans", true);
        }
        if (!TextUtils.isEmpty(seq)) {
            bundle.putString("ext_msg_seq", seq);
        }
        if (!TextUtils.isEmpty(mseq)) {
            bundle.putString("ext_msg_mseq", mseq);
        }
        if (!TextUtils.isEmpty(fseq)) {
            bundle.putString("ext_msg_fseq", fseq);
        }
        if (encrypt) {
            bundle.putBoolean("ext_msg_encrypt", true);
        }
        if (!TextUtils.isEmpty(status)) {
            bundle.putString("ext_msg_status", status);
        }
        return bundle;
    }
    
    public PushMessage(Bundle bundle) {
        super(bundle);
        seq = "";
        mseq = "";
        fseq = "";
        status = "";
        encrypt = false;
        this.msgType = bundle.getString("ext_msg_type");
        this.lang = bundle.getString("ext_msg_lang");
        this.thread = bundle.getString("ext_msg_thread");
        this.subject = bundle.getString("ext_msg_sub");
        this.body = bundle.getString("ext_msg_body");
        this.bodyEncode = bundle.getString("ext_body_encode");
        this.appId = bundle.getString("ext_msg_appid");
        this.transientFlag = bundle.getBoolean("ext_msg_trans", false);
        this.encrypt = bundle.getBoolean("ext_msg_encrypt", false);
        // getString returns null for a missing key, so these four assignments replace the
        // empty-string defaults with null. toBundle and toXml test them with TextUtils.isEmpty,
        // which treats null and empty alike.
        this.seq = bundle.getString("ext_msg_seq");
        this.mseq = bundle.getString("ext_msg_mseq");
        this.fseq = bundle.getString("ext_msg_fseq");
        this.status = bundle.getString("ext_msg_status");
    }
    
    /**
     * 返回Message数据包的XML形式
     *
     * @return Message Stanza的XML形式
     */
    @Override
    public String toXml() {
        StringBuilder buf = new StringBuilder();
        buf.append("<message");
        if (getXmlns() != null) {
            buf.append(" xmlns=\"").append(getXmlns()).append("\"");
        }
        if (lang != null) {
            buf.append(" xml:lang=\"").append(getLang()).append("\"");
        }
        if (getPacketId() != null) {
            buf.append(" id=\"").append(getPacketId()).append("\"");
        }
        if (getTo() != null) {
            buf.append(" to=\"").append(StringUtils.escapeForXml(getTo())).append("\"");
        }
        if (!TextUtils.isEmpty(getSeq())) {
            buf.append(" seq=\"").append(getSeq()).append("\"");
        }
        if (!TextUtils.isEmpty(getMseq())) {
            buf.append(" mseq=\"").append(getMseq()).append("\"");
        }
        if (!TextUtils.isEmpty(getFseq())) {
            buf.append(" fseq=\"").append(getFseq()).append("\"");
        }
        if (!TextUtils.isEmpty(getStatus())) {
            buf.append(" status=\"").append(getStatus()).append("\"");
        }
        if (getFrom() != null) {
            buf.append(" from=\"").append(StringUtils.escapeForXml(getFrom())).append("\"");
        }
        if (getChannelId() != null) {
            buf.append(" chid=\"").append(StringUtils.escapeForXml(getChannelId())).append("\"");
        }
        if(transientFlag) {
            buf.append(" transient=\"true\"");
        }
        if(!TextUtils.isEmpty(appId)) {
            buf.append(" appid=\"").append(getAppId()).append("\"");
        }
        
        if (!TextUtils.isEmpty(msgType)) {
            buf.append(" type=\"").append(msgType).append("\"");
        }
        if (encrypt) {
            // Encryption is marked only by s="1"; a missing attribute means not encrypted.
            buf.append(" s=\"1\"");
        }
        buf.append(">");

        // Add the subject if not null.
        if (subject != null) {
            buf.append("<subject>").append(StringUtils.escapeForXml(subject)).append(
                    "</subject>");
        }
        // Add the body if not null
        if (body != null) {
            buf.append("<body");
            // The encode attribute appears only when a body exists and bodyEncode is non-empty.
            if (!TextUtils.isEmpty(bodyEncode)) {
                buf.append(" encode=\"").append(bodyEncode).append("\"");
            }
            buf.append(">").append(StringUtils.escapeForXml(body)).append("</body>");
        }
        if (thread != null) {
            buf.append("<thread>").append(thread).append("</thread>");
        }
        // Add the error sub-packet, if there is one.
        if ("error".equalsIgnoreCase(msgType)) {
            // Reached only when msgType is "error" in any letter case. For other types a set error
            // is not written.
            StanzaError error = getError();
            if (error != null) {
                buf.append(error.toXml());
            }
        }


        // Add the packet extensions, if any.
        buf.append(getExtensionsXml());

        // Extensions follow subject, body, thread and error and come right before the closing tag.
        buf.append("</message>");
        return buf.toString();
    }

    public void setBodyWithEncode(String body, String encode) {
        this.body = body;
        this.bodyEncode = encode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTransient(boolean trans) {
        this.transientFlag = trans;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getMsgType() {
        return msgType;
    }
    
    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public String getAppId() {
        return appId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getMseq() {
        return mseq;
    }

    public void setMseq(String mseq) {
        this.mseq = mseq;
    }

    public String getSeq() {
        return seq;
    }

    public void setFseq(String fseq) {
        this.fseq = fseq;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFseq() {
        return fseq;
    }

    public String getStatus() {
        return status;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLang() {
        return lang;
    }
    
    public void setLang(String lang) {
        this.lang = lang;
    }
    
    public void setThread(String thread) {
        this.thread = thread;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Compares the Packet fields plus body, lang, subject, thread and msgType. seq, mseq,
        // fseq, status, appId, bodyEncode and both flags take no part.
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;
        PushMessage message = (PushMessage) obj;
        if (!super.equals(obj)) {
            return false;
        }
        if (body != null ? !body.equals(message.body)
                : message.body != null) {
            return false;
        }
        if (lang != null ? !lang.equals(
                message.lang) : message.lang != null) {
            return false;
        }
        if (subject != null ? !subject.equals(
                message.subject) : message.subject != null) {
            return false;
        }
        if (thread != null ? !thread.equals(
                message.thread) : message.thread != null) {
            return false;
        }
        if (msgType != null ? !msgType.equals(
                message.msgType) : message.msgType != null) {
            return false;
        }

        return true;
    }
    
    @Override
    public int hashCode() {
        // Uses only fields that equals also compares, so equal messages always have equal hashes.
        int result = msgType != null ? msgType.hashCode() : 0;
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (thread != null ? thread.hashCode() : 0);
        result = 31 * result + (lang != null ? lang.hashCode() : 0);
        result = 31 * result + (subject != null ? subject.hashCode() : 0);
        return result;
    }
}
