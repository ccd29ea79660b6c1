/*
 * Holds the income summary, with score and withdrawal as strings and showWiaBtn as an int, with
 * Lombok accessors.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MyIncomeBean extends BaseBean {

    private String score;
    private int showWiaBtn;
    private String withdrawal;
}
