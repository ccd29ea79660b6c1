/*
 * Holds a single targetUid, empty by default; unlike the response classes here, it does not extend
 * BaseBean.
 */
package com.caltatia.businessbase.network.bean.mine

data class SearchRequest(
    var targetUid: String = ""
)
