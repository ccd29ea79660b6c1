/*
 * Child entry held in UserCatPojo's subCatList, carrying an id, title and icon source.
 */
package com.caltatia.businessbase.network.bean.index

import com.caltatia.businessbase.network.bean.base.BaseBean

data class UserCatNodePojo(
    val id:Int=0,
    val title:String="",
    val iconSrc:String=""
):BaseBean()
