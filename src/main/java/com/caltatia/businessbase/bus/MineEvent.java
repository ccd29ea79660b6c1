/*
 * Declares bus events for the personal-info module. Most are markers with no fields whose class is
 * the whole signal. Two carry data: the new signature text and a payment result.
 */
package com.caltatia.businessbase.bus;

/**
 * 描述：我的模块相关Event
 */
public class MineEvent {
    public static class RefreshMyInfoEvent extends BaseBusEvent {
    }

    public static class RefreshNewsFinishEvent extends BaseBusEvent {
    }

    public static class EditSignatureSuccessEvent extends BaseBusEvent {
        /**
         * The edited signature text, exactly as the sender passed it; nothing here rejects null or
         * empty text.
         */
        private String content;

        public EditSignatureSuccessEvent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class CloseYouthModeEvent extends BaseBusEvent {
    }

    public static class RechargeEvent extends BaseBusEvent {

    }

    /**
     * Shares its simple name with ChatEvent.RechargeSuccessEvent but is a separate type; a
     * subscriber for one does not receive the other.
     */
    public static class RechargeSuccessEvent extends BaseBusEvent {

    }

    public static class showSignSuccessEvent extends BaseBusEvent {

    }

    public static class SkillCertificationEvent extends BaseBusEvent {

    }


    public static class SandCashEvent extends BaseBusEvent {
        /**
         * payType is a plain int code and result a raw string; the sender decides their values,
         * and nothing here checks them.
         */
        private int payType;
        private String result;

        public SandCashEvent(int payType, String result) {
            this.payType = payType;
            this.result = result;
        }

        public int getPayType() {
            return payType;
        }

        public String getResult() {
            return result;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static class HidePersonDetailBottom extends BaseBusEvent {

    }

    public static class RefreshApplyFriendInfo extends BaseBusEvent {

    }

    public static class CreateRoomCompleteEvent extends BaseBusEvent {
    }

    public static class SelectEntryTypeCompleteEvent extends BaseBusEvent {
    }

}
