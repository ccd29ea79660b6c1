package com.caltatia.businessbase.network.bean.call;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * Payload of ChatEvent.VideoWaringEvent; nothing in the tree fills it yet.
 */
public class VideoWarning extends BaseBean {
}
