/*
 * Holds one nullable pwd string, null by default, and unlike the other beans here does not extend
 * BaseBean.
 */
package com.caltatia.businessbase.network.bean.account

data class SetPassWordRequest(var pwd:String?=null)
