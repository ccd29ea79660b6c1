/*
 * Holds the data returned for a room heartbeat: a list of steps, the current step number, an
 * instruction URL and a list of effect entries. Each nested type is another BaseBean holder with
 * plain getters and setters. Nothing here computes or validates. Every setter stores the reference
 * it is given, and every getter hands that same reference back.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

//房间心跳返回类
public class RoomHeartbeatVo extends BaseBean {

    /**
     * Getter and setter pass this list by reference, so a caller that changes the returned list
     * changes the one held here; it is null until set.
     */
    private List<AllStepBean> allStep;
    private String playInstrUrl;
    private List<EffectsListBean> effectsList;
    /**
     * Boxed, so it stays null when never set, whereas AllStepBean.step is a primitive int that
     * reads 0 in that case.
     */
    private Integer currentStep;

    public List<AllStepBean> getAllStep() {
        return allStep;
    }

    public Integer getCurrentStep() {
        return currentStep;
    }

    public List<EffectsListBean> getEffectsList() {
        return effectsList;
    }

    public String getPlayInstrUrl() {
        return playInstrUrl;
    }

    public void setAllStep(List<AllStepBean> allStep) {
        this.allStep = allStep;
    }

    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    public void setEffectsList(List<EffectsListBean> effectsList) {
        this.effectsList = effectsList;
    }

    public void setPlayInstrUrl(String playInstrUrl) {
        this.playInstrUrl = playInstrUrl;
    }

    /**
     * One step entry: the int step reads 0 and stepTitle null until they are set.
     */
    public static class AllStepBean extends BaseBean{
        /**
         * step : 1
         * stepTitle : 标讯主播数据
         */
        private int step;
        private String stepTitle;

        public int getStep() {
            return step;
        }

        public String getStepTitle() {
            return stepTitle;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public void setStepTitle(String stepTitle) {
            this.stepTitle = stepTitle;
        }
    }



    public static class EffectsListBean extends BaseBean {
        /**
         * confId : 1
         * effectName : ✈飞机票
         * voteNum : 66
         */

        private int confId;
        private String animationSrc;
        private String effectName;
        /**
         * voteNum and voteNumFormat are set separately, and no code here derives one from the
         * other, so they agree only if whoever fills them keeps them in step.
         */
        private int voteNum;
        /**
         * voteNumFormat : 1.08万
         */

        private String voteNumFormat;

        public String getAnimationSrc() {
            return animationSrc;
        }

        public int getConfId() {
            return confId;
        }

        public String getEffectName() {
            return effectName;
        }

        public int getVoteNum() {
            return voteNum;
        }

        public String getVoteNumFormat() {
            return voteNumFormat;
        }

        public void setAnimationSrc(String animationSrc) {
            this.animationSrc = animationSrc;
        }

        public void setConfId(int confId) {
            this.confId = confId;
        }

        public void setEffectName(String effectName) {
            this.effectName = effectName;
        }

        public void setVoteNum(int voteNum) {
            this.voteNum = voteNum;
        }

        public void setVoteNumFormat(String voteNumFormat) {
            this.voteNumFormat = voteNumFormat;
        }
    }

}
