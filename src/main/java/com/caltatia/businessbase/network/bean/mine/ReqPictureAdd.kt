/*
 * Wraps one picture source string, empty by default, as a BaseBean subclass.
 */
package com.caltatia.businessbase.network.bean.mine

import com.caltatia.businessbase.network.bean.base.BaseBean

data class ReqPictureAdd(var picSrc: String = ""): BaseBean()
