/*
 * Describes a user's game card: the game's id, name, pictures and launch schemes, a nickname
 * string, a voice audit state and a list of game option entries. Nothing is derived here; each
 * value is returned exactly as set. The sample auditVoice shows a boolean state with an extra
 * status text and a key, held in an AuditStatePojo.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class UserGameCardVo extends BaseBean {
    /**
     * auditVoice : {"state":false,"stateExtra":"auditing","stateKey":"openVoice"}
     * gameNickname : 要听声音需先在APP端打开「开启/关闭游戏卡语音」开关哦～
     * androidGameOpenScheme : gamehelper://
     * gameId : 8888
     * gameName : 星球
     * gameOptions : {"gameId":8888,"name":18,"dictId":18,"desc":"scf","icon":"s192439439sg"}
     */

    private AuditStatePojo auditVoice;
    private String gameNickname;
    /**
     * Two separate launch scheme strings are kept, androidGameOpenScheme and gameOpenScheme; this
     * class never chooses between them, so the caller decides which one to open.
     */
    private String androidGameOpenScheme;
    private String gameCardBgSrc;
    /**
     * gameId and uid are boxed Long values and may be null, so unboxing them to long without a
     * check can throw NullPointerException.
     */
    private Long gameId;
    private String gameName;
    private String gameOpenScheme;
    private String gamePicSrc;
    private Long uid;
    /**
     * Option entries, each a GameMetaInfoVo; the setter stores the given list reference and the
     * getter returns that same reference, so changes made through it show up here.
     */
    private List<GameMetaInfoVo> gameOptions;


    public String getAndroidGameOpenScheme() {
        return androidGameOpenScheme;
    }

    public AuditStatePojo getAuditVoice() {
        return auditVoice;
    }

    public String getGameCardBgSrc() {
        return gameCardBgSrc;
    }

    public Long getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameNickname() {
        return gameNickname;
    }

    public String getGameOpenScheme() {
        return gameOpenScheme;
    }

    public List<GameMetaInfoVo> getGameOptions() {
        return gameOptions;
    }

    public String getGamePicSrc() {
        return gamePicSrc;
    }


    public Long getUid() {
        return uid;
    }


    public void setAndroidGameOpenScheme(String androidGameOpenScheme) {
        this.androidGameOpenScheme = androidGameOpenScheme;
    }

    public void setAuditVoice(AuditStatePojo auditVoice) {
        this.auditVoice = auditVoice;
    }

    public void setGameCardBgSrc(String gameCardBgSrc) {
        this.gameCardBgSrc = gameCardBgSrc;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameNickname(String gameNickname) {
        this.gameNickname = gameNickname;
    }

    public void setGameOpenScheme(String gameOpenScheme) {
        this.gameOpenScheme = gameOpenScheme;
    }


    public void setGameOptions(List<GameMetaInfoVo> gameOptions) {
        this.gameOptions = gameOptions;
    }

    public void setGamePicSrc(String gamePicSrc) {
        this.gamePicSrc = gamePicSrc;
    }


    public void setUid(Long uid) {
        this.uid = uid;
    }


}
