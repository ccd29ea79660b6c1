/*
 * Holds an hourly statistics response for room users: a summary object and a list of per-user
 * rows, each row with its own nested user record. The classes only store values through getters
 * and setters, and nothing is computed, checked or converted. Amounts stay as text, and the sample
 * summary value "4,553.05" contains a thousands separator, so code that turns these strings into
 * numbers must handle the comma first.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

/**
 * The top-level response; both members start as null and stay null unless set, so readers should
 * check them before use.
 */
public class StatRoomUserHourResponse extends BaseBean {
    /**
     * dataStat : {"total":"10","totalTradeCount":"200.00","totalUpdateCount":"4,553.05"}
     */

    private DataStatBean dataStat;
    /**
     * One entry per user row; a missing list is not replaced with an empty one, so the getter can
     * return null.
     */
    private List<DataListBean> dataList;


    public List<DataListBean> getDataList() {
        return dataList;
    }

    public DataStatBean getDataStat() {
        return dataStat;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setDataStat(DataStatBean dataStat) {
        this.dataStat = dataStat;
    }

    /**
     * Summary figures for the whole response, all kept as strings exactly as received, including
     * any separators or decimals.
     */
    public static class DataStatBean {
        /**
         * total : 10
         * totalTradeCount : 200.00
         * totalUpdateCount : 4,553.05
         */

        private String total;
        private String totalTradeCount;
        private String totalUpdateCount;


        public String getTotal() {
            return total;
        }

        public String getTotalTradeCount() {
            return totalTradeCount;
        }

        public String getTotalUpdateCount() {
            return totalUpdateCount;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotalTradeCount(String totalTradeCount) {
            this.totalTradeCount = totalTradeCount;
        }

        public void setTotalUpdateCount(String totalUpdateCount) {
            this.totalUpdateCount = totalUpdateCount;
        }
    }

    /**
     * A single row of the list; roomId and uid are boxed Integer values, so unboxing them to int
     * when they are absent throws NullPointerException.
     */
    public static class DataListBean {
        /**
         * roomId : 1820532
         * tradeCount : 0.00
         * updateCount : 0.00
         */

        private Integer roomId;
        private String tradeCount;
        /**
         * The row has its own uid while the nested user also carries one; the two are stored
         * separately and never checked against each other.
         */
        private Integer uid;
        private String updateCount;
        private UserBean user;

        public Integer getRoomId() {
            return roomId;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        public Integer getUid() {
            return uid;
        }

        public String getUpdateCount() {
            return updateCount;
        }

        public UserBean getUser() {
            return user;
        }

        public void setRoomId(Integer roomId) {
            this.roomId = roomId;
        }

        public void setTradeCount(String tradeCount) {
            this.tradeCount = tradeCount;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public void setUpdateCount(String updateCount) {
            this.updateCount = updateCount;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Nested user record for a row; every numeric field is a boxed Integer, so a missing
         * blockState, gender, uid or userType reads back as null rather than 0.
         */
        public static class UserBean {
            /**
             * blockState : 0
             * gender : 1
             * userType : 200
             */

            private Integer blockState;
            private Integer gender;
            private Integer uid;
            private Integer userType;
            private String username;

            public Integer getBlockState() {
                return blockState;
            }

            public Integer getGender() {
                return gender;
            }

            public Integer getUid() {
                return uid;
            }

            public Integer getUserType() {
                return userType;
            }

            public String getUsername() {
                return username;
            }

            public void setBlockState(Integer blockState) {
                this.blockState = blockState;
            }

            public void setGender(Integer gender) {
                this.gender = gender;
            }

            public void setUid(Integer uid) {
                this.uid = uid;
            }

            public void setUserType(Integer userType) {
                this.userType = userType;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

    }
}
