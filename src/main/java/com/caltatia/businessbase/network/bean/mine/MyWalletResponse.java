/*
 * Holds wallet amounts as doubles, plus a score string, showWiaBtn and an anchor boolean, with
 * Lombok accessors.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MyWalletResponse extends BaseBean {

    private double balance;
    /**
     * For this boolean field Lombok generates isAnchor() and setAnchor().
     */
    private boolean anchor; // 是否是主播
    private double coin;
    private String score;
    private int showWiaBtn;
    private double useageDiamond;
    private double withdrawDiamond;
}
