/*
 * Models a user's game card: the game's id, name and picture, a card background, the player's
 * in-game nickname, the chosen game options and a voice review status. Two static nested beans
 * hold the structured parts: AuditVoiceDTO holds the review state with its content and alert text,
 * and GameOptionsDTO holds one option as an id, a text, a type and a type label. All three classes
 * are plain getter and setter holders with no checks.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class GameCardInfo extends BaseBean {

    private AuditVoiceDTO auditVoice;
    private String gameCardBgSrc;
    private int gameId;
    private String gameName;
    private String gameNickname;
    /**
     * The option list is kept by reference and is null when none was set; each entry pairs an
     * option with its type, as in the nested sample where metaId 2 sits under metaType 3.
     */
    private List<GameOptionsDTO> gameOptions;
    private String gamePicSrc;
    /**
     * uid is an int here, whereas ChatVoteData, GrabRedBagUser and KingSeatResponse hold uids as
     * Strings, so a value has to be converted when it moves between them.
     */
    private int uid;

    public AuditVoiceDTO getAuditVoice() {
        return auditVoice;
    }

    public String getGameCardBgSrc() {
        return gameCardBgSrc;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameNickname() {
        return gameNickname;
    }

    public List<GameOptionsDTO> getGameOptions() {
        return gameOptions;
    }

    public String getGamePicSrc() {
        return gamePicSrc;
    }

    public int getUid() {
        return uid;
    }

    public void setAuditVoice(AuditVoiceDTO auditVoice) {
        this.auditVoice = auditVoice;
    }

    public void setGameCardBgSrc(String gameCardBgSrc) {
        this.gameCardBgSrc = gameCardBgSrc;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameNickname(String gameNickname) {
        this.gameNickname = gameNickname;
    }

    public void setGameOptions(List<GameOptionsDTO> gameOptions) {
        this.gameOptions = gameOptions;
    }

    public void setGamePicSrc(String gamePicSrc) {
        this.gamePicSrc = gamePicSrc;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Being static, this bean can be built without a GameCardInfo instance; the field sample shows
     * state 4 with empty content and alert, so empty text is a normal value here.
     */
    public static class AuditVoiceDTO extends BaseBean {
        /**
         * state : 4
         * content :
         * alert :
         */

        private String alert;
        private String content;
        private int state;

        public String getAlert() {
            return alert;
        }

        public String getContent() {
            return content;
        }

        public int getState() {
            return state;
        }

        public void setAlert(String alert) {
            this.alert = alert;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    public static class GameOptionsDTO extends BaseBean{
        /**
         * A no-argument constructor with an empty body; metaId and metaType stay 0 and both texts
         * stay null until the setters run.
         */
        public GameOptionsDTO() {

        }

        /**
         * metaId : 2
         * metaTxt : 打野
         * metaType : 3
         * metaTypeTxt : 符文位
         */


        private int metaId;
        private String metaTxt;
        private int metaType;
        private String metaTypeTxt;

        public int getMetaId() {
            return metaId;
        }

        public String getMetaTxt() {
            return metaTxt;
        }

        public int getMetaType() {
            return metaType;
        }

        public String getMetaTypeTxt() {
            return metaTypeTxt;
        }

        public void setMetaId(int metaId) {
            this.metaId = metaId;
        }

        public void setMetaTxt(String metaTxt) {
            this.metaTxt = metaTxt;
        }

        public void setMetaType(int metaType) {
            this.metaType = metaType;
        }

        public void setMetaTypeTxt(String metaTypeTxt) {
            this.metaTypeTxt = metaTypeTxt;
        }
    }
}
