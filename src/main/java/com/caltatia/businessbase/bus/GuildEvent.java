/*
 * Defines a bus event that carries a selected position, a start and an end time as strings, and a
 * source type. The constructor sets all four together, and setters can change them later.
 */
package com.caltatia.businessbase.bus;

public class GuildEvent {

    public static class chooseDataEvent extends BaseBusEvent {

        private int mPos;
        /**
         * Start and end times are kept as plain strings; nothing here checks their format or that
         * start comes before end.
         */
        private String mStartTime;
        private String mEndTime;
        private int mFromType;

        public chooseDataEvent(int pos,String startTime,String endTime,int fromType) {
            mPos = pos;
            mStartTime = startTime;
            mEndTime = endTime;
            mFromType = fromType;
        }

        public String getEndTime() {
            return mEndTime;
        }

        public int getFromType() {
            return mFromType;
        }

        public int getPos() {
            return mPos;
        }

        public String getStartTime() {
            return mStartTime;
        }

        public void setEndTime(String endTime) {
            mEndTime = endTime;
        }

        public void setFromType(int fromType) {
            mFromType = fromType;
        }

        public void setPos(int pos) {
            mPos = pos;
        }


        public void setStartTime(String startTime) {
            mStartTime = startTime;
        }
    }


}
