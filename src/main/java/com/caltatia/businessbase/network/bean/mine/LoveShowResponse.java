/*
 * Carries one record linking a sender and a receiver, with a gift's name, count and image, worth
 * values, like and comment counts, timing fields and a sort value, exposed through Lombok
 * accessors.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo;
import com.caltatia.businessbase.network.bean.base.BaseBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LoveShowResponse extends BaseBean {

    private int comments;
    private String content;
    private long duration;
    private String giftName;
    private String giftNum;
    private String giftSrc;
    private int headLevel;
    private int isLike;
    private int likes;
    private long recId;
    private UserMiniPortraitVo receiver;
    private UserMiniPortraitVo sender;
    private int sort;
    private long timestamp;
    private int worth;
    private int worthTotal;

}
