/*
 * Declares an empty type that adds no fields or methods of its own.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class CatNodePojo extends BaseBean {
}
