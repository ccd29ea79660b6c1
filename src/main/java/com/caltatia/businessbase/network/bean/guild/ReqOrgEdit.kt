/*
 * Edit request of four text fields keyed by orgId, which defaults to "0".
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqOrgEdit(
    var orgId: String = "0",
    var name: String = "",
    var cover: String = "",
    var intro: String = "",
    var notice: String = ""
)
