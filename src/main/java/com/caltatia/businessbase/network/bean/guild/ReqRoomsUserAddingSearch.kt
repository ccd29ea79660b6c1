/*
 * Holds a single uid string, which defaults to empty.
 */
package com.caltatia.businessbase.network.bean.guild

data class ReqRoomsUserAddingSearch(
    var uid: String = ""
)
