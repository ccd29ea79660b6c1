/*
 * Holds per-user speaking-wave state: two ban flags, whether the wave is stopped, a voice flag and
 * a colour string with a white fallback.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import android.text.TextUtils;

public class ChatRoomWaveView {

    private String uid;
    private int isBanSeat;
    private int isBanSpeak; //禁言
    /**
     * The accessors are isStopWave() and setStopWave(), so by bean naming the property is
     * stopWave, not isStopWave.
     */
    private boolean isStopWave = true; //默认是停止的
    private boolean voice;
    private String waveColor;

    public int getIsBanSeat() {
        return isBanSeat;
    }

    public int getIsBanSpeak() {
        return isBanSpeak;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Any null or empty colour is replaced with "#FFFFFF" and written back to the field. For
     * example, setWaveColor("") followed by this call returns "#FFFFFF", while a non-empty value
     * such as "#FF0000" passes through unchanged and unchecked.
     */
    public String getWaveColor() {
        if (TextUtils.isEmpty(waveColor)){
            waveColor = "#FFFFFF";
        }
        return waveColor;
    }

    public boolean isStopWave() {
        return isStopWave;
    }

    public boolean isVoice() {
        return voice;
    }

    public void setIsBanSeat(int isBanSeat) {
        this.isBanSeat = isBanSeat;
    }

    public void setIsBanSpeak(int isBanSpeak) {
        this.isBanSpeak = isBanSpeak;
    }

    public void setStopWave(boolean stopWave) {
        isStopWave = stopWave;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    public void setWaveColor(String waveColor) {
        this.waveColor = waveColor;
    }

    /**
     * Reads waveColor directly, so it shows null until getWaveColor has filled in the default.
     * isStopWave is not printed.
     */
    @Override
    public String toString() {
        return "ChatRoomWaveView{" +
                "uid='" + uid + '\'' +
                ", isBanSeat=" + isBanSeat +
                ", isBanSpeak=" + isBanSpeak +
                ", voice=" + voice +
                ", waveColor='" + waveColor + '\'' +
                '}';
    }
}
