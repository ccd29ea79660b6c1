/*
 * Holds an item's id, heapNum, title, and icon and animation sources as nullable fields with
 * Lombok accessors.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HeartAddBean extends BaseBean {

    private Long id;
    private Integer heapNum;
    private String title;
    private String iconSrc;
    private String animationSrc;
}
