/*
 * Request payload pairing an integer type with an integer enabled value, both zero by default.
 */
package com.caltatia.businessbase.network.bean.mine

data class CertifyCallEnabledRequest(
    var type: Int = 0,
    var enabled: Int = 0
)
