package com.caltatia.businessbase.network.bean.mine

/**
 * Money and day figures are strings defaulting to "0". isChoose takes part in equals, so toggling
 * the selection changes equality.
 */
data class RechargeVipBean(
    var confId: String = "0",  //套餐 id
    var dayCoin: String = "0", //折合每日
    var dayNums: String = "0", //有效期（天）
    var deviceType: Int = 0, //1 android，2 ios
    var disEndTime: String = "",
    var disMoney: String = "0", //折扣
    var disStartTime: String = "",
    var effectMonth: Int = 0, //有效期（月）
    var firstGive: Int = 0, //首次开通 额外送币
    var oriMoney: String = "0", //折扣前原价
    var producesId: String = "", //产品 ID
    var reduceDesc: String = "", //减免描述
    var title: String = "", //套餐名称
    var totalCoin: Int = 0,  //总币
    var isChoose: Boolean = false // 判断选中
)
