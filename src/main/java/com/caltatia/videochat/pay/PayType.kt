/*
 * Names the two payment channels, ALI and WX.
 */
package com.caltatia.videochat.pay

enum class PayType {
    ALI, WX
}
