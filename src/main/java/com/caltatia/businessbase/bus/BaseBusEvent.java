package com.caltatia.businessbase.bus;

import java.io.Serializable;

/**
 * 描述：所有event都要继承此类。
 */
public class BaseBusEvent implements Serializable {
}
