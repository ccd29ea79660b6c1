/*
 * Pairs two participants, a guarder and a star, with a guard value kept as a String. It has plain
 * fields with getters and setters only, with no Parcelable support and no logic. Both sides use
 * the same inner GuardInfo type.
 */
package com.caltatia.businessbase.network.bean.rank;

import com.caltatia.businessbase.network.bean.account.UserVip;
import com.caltatia.businessbase.network.bean.base.BaseBean;

public class GuardPairInfo extends BaseBean {
    /**
     * Stored as text, so any numeric use needs parsing by the caller.
     */
    private String guardValue;
    private GuardInfo guarder;
    private GuardInfo star;

    public String getGuardValue() {
        return guardValue;
    }

    public GuardInfo getGuarder() {
        return guarder;
    }

    public GuardInfo getStar() {
        return star;
    }

    public void setGuardValue(String guardValue) {
        this.guardValue = guardValue;
    }

    public void setGuarder(GuardInfo guarder) {
        this.guarder = guarder;
    }

    public void setStar(GuardInfo star) {
        this.star = star;
    }

    /**
     * A non-static inner class: every instance holds a reference to an enclosing GuardPairInfo, so
     * creating one in code needs an outer instance, as in pair.new GuardInfo().
     */
    public class GuardInfo extends BaseBean {
        private String avatar;
        private int gender;
        private int level;
        /**
         * uid is a long here, while the guarder uid in GuardDetailBean is a String, so comparing
         * the two needs a conversion.
         */
        private long uid;
        private int userType;
        private String username;
        private UserVip vipInfo;

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public int getLevel() {
            return level;
        }

        public long getUid() {
            return uid;
        }

        public int getUserType() {
            return userType;
        }

        public String getUsername() {
            return username;
        }

        public UserVip getVipInfo() {
            return vipInfo;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVipInfo(UserVip vipInfo) {
            this.vipInfo = vipInfo;
        }
    }
}
