/*
 * Declares main-page bus events: one asks for a tab to be selected, one reports that the selected
 * tab changed, and two are completion markers with no fields.
 */
package com.caltatia.businessbase.bus;

/**
 * 描述：首页模块
 */
public class MainEvent {

    /**
     * 修改tab选中的 event
     */
    public static class UpdateTabEvent extends BaseBusEvent {
        /**
         * Tab index to select. It is not range-checked, so the receiver must confirm the tab
         * exists.
         */
        private int selectPosition;//当前

        public UpdateTabEvent(int selectPosition) {
            this.selectPosition = selectPosition;
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
        }
    }

    /**
     * tab tab变化的 event
     */
    public static class TabChangeEvent extends BaseBusEvent {
        /**
         * A separate class from UpdateTabEvent, so a handler for one is not called for the other,
         * even though both carry one tab index.
         */
        private int selectTabPosition;

        public TabChangeEvent(int selectTabPosition) {
            this.selectTabPosition = selectTabPosition;
        }

        public int getSelectTabPosition() {
            return selectTabPosition;
        }

        public void setSelectTabPosition(int selectTabPosition) {
            this.selectTabPosition = selectTabPosition;
        }
    }


    public static class BatchGreetCompleteEvent extends BaseBusEvent {

    }

    public static class EditGreetWordCompleteEvent extends BaseBusEvent {

    }

}
