/*
 * Wraps one Long picture id, zero by default, as a BaseBean subclass.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ReqPictureDelete(var picId: Long = 0L) : BaseBean()
