package com.caltatia.videochat.bean

/** WeChat pay parameters (the order's prepayParam JSON). */
class CreatePayBean {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var noncestr: String? = null
    var packageValue: String? = null
    var timestamp: String? = null
    var sign: String? = null
}
