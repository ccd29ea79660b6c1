/*
 * Empty root type whose only effect is making every subclass Serializable.
 */
package com.caltatia.businessbase.network.bean.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
