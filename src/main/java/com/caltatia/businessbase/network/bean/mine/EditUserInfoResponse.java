/*
 * Holds the profile data returned after editing user info, covering personal details, situation
 * codes, current and hometown locations, verification values, pictures and attached media. Lombok
 * generates a getter and setter for every field, and the class extends BaseBean.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.account.UserNobleVo;
import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EditUserInfoResponse extends BaseBean {

    /**
     * The int fields default to zero when the data leaves them out, so an absent value reads the
     * same as a zero code.
     */
    private int activeVerify;
    private String aboutMe;
    private int age;
    private String avatarSrc;
    private String birthday;
    private int blockState;
    private int carSituation;

    private int eduSituation;
    private int gender;
    private int height;

    private int houseSituation;
    private int incomeSegment;
    private int liveSituation;

    private String professionName;
    private int professionFirstId;
    private int professionSecondId;

    private String slogon;

    private int weight;
    private int uid;
    private int voiceTagId;
    private String username;
    private int honourCode;

    private String city;
    private String province;
    private String district;

    private String hometownCity;
    private String hometownProvince;
    private String hometownDistrict;

    private String schoolName;

    private int videoShowState;
    private int realVerify; // 是否实名认证
    /**
     * The field is typed as ArrayList rather than List, so the generated setter accepts only an
     * ArrayList.
     */
    private ArrayList<UserPicture> picList;

    private MediaDataVo videoShow;
    private MediaDataVo voiceShow;
    private UserNobleVo nobleInfo;
    private int loveStateId;
    private String loveStateName;

}
