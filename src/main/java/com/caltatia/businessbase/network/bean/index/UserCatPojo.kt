/*
 * Describes one category by id, layout type, title, icon and function code, with nested
 * UserCatNodePojo children that default to an empty list.
 */
package com.caltatia.businessbase.network.bean.index

import com.caltatia.businessbase.network.bean.base.BaseBean

data class UserCatPojo(
    val id:Int=0,
    val layoutType:Int=0,
    val title:String="",
    val iconSrc:String="",
    val functionCode:String="",
    val subCatList:List<UserCatNodePojo> = ArrayList()
):BaseBean()
