/*
 * Holds a verification record in three nested serializable layers. The outer bean carries two
 * integer states and a VerifyDataBean. That inner bean carries voice identifiers, a name and a
 * VoiceSrcDataBean with a duration and a source string. Every class is a plain container with one
 * getter and one setter per field and no logic, so values read back are exactly what was last set.
 * Unset ints read as 0 and unset objects as null.
 */
package com.caltatia.businessbase.network.bean.anchor;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class AnchorVerifyInfoBean extends BaseBean {

    /**
     * Kept apart from verifyState; nothing here links the two values, so each must be set and read
     * on its own.
     */
    private int realVerifyState;
    /**
     * Null until set; a caller reaching into voiceSrcData must check both this reference and the
     * nested one.
     */
    private VerifyDataBean verifyData;
    private int verifyState;

    public int getRealVerifyState() {
        return realVerifyState;
    }

    public VerifyDataBean getVerifyData() {
        return verifyData;
    }

    public int getVerifyState() {
        return verifyState;
    }

    public void setRealVerifyState(int realVerifyState) {
        this.realVerifyState = realVerifyState;
    }

    public void setVerifyData(VerifyDataBean verifyData) {
        this.verifyData = verifyData;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance; its
     * verifyState is independent of the outer field of the same name.
     */
    public static class VerifyDataBean extends BaseBean {
        private int hisId;
        private int verifyState;
        private int voiceId;
        private String voiceName;
        private VoiceSrcDataBean voiceSrcData;

        public int getHisId() {
            return hisId;
        }

        public int getVerifyState() {
            return verifyState;
        }

        public int getVoiceId() {
            return voiceId;
        }

        public String getVoiceName() {
            return voiceName;
        }

        public VoiceSrcDataBean getVoiceSrcData() {
            return voiceSrcData;
        }

        public void setHisId(int hisId) {
            this.hisId = hisId;
        }

        public void setVerifyState(int verifyState) {
            this.verifyState = verifyState;
        }

        public void setVoiceId(int voiceId) {
            this.voiceId = voiceId;
        }

        public void setVoiceName(String voiceName) {
            this.voiceName = voiceName;
        }

        public void setVoiceSrcData(VoiceSrcDataBean voiceSrcData) {
            this.voiceSrcData = voiceSrcData;
        }

        /**
         * Unlike its enclosing classes, VoiceSrcDataBean does not extend BaseBean, so it implements
         * Serializable directly.
         */
        public static class VoiceSrcDataBean implements java.io.Serializable {
            private int duration;
            private String src;

            public int getDuration() {
                return duration;
            }

            public String getSrc() {
                return src;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setSrc(String src) {
                this.src = src;
            }
        }
    }
}
