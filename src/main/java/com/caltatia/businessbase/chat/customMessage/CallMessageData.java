/*
 * Holds the fields decoded from a call message's JSON data string: the call record id, an int call
 * type, and separate status texts for the sender and the receiver. CallMessageContent fills it
 * through fastjson, using the no-argument constructor and the setters.
 */
package com.caltatia.businessbase.chat.customMessage;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class CallMessageData extends BaseBean {

    private String callRecId;//接听对方的CallRecId
    private int callType;//通话类型
    private String sendContent;//发送者 通话状态文本内容
    private String receiveContent;//接收者通话状态文本内容

    /**
     * Needed for fastjson to build an instance before setting fields; any key absent from the JSON
     * leaves its field null, or 0 for callType.
     */
    public CallMessageData() {
    }

    public String getCallRecId() {
        return callRecId;
    }

    public int getCallType() {
        return callType;
    }

    public String getReceiveContent() {
        return receiveContent;
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setCallRecId(String callRecId) {
        this.callRecId = callRecId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setReceiveContent(String receiveContent) {
        this.receiveContent = receiveContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    @Override
    public String toString() {
        return "CallMessageData{" +
                "callRecId='" + callRecId + '\'' +
                ", callType=" + callType +
                ", sendContent='" + sendContent + '\'' +
                ", receiveContent='" + receiveContent + '\'' +
                '}';
    }

}
