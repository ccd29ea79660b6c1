/*
 * Declares two bus events with no fields, for login and for a successful login.
 */
package com.caltatia.businessbase.bus;

public class RCEvent {
    public static class LoginEvent extends BaseBusEvent {

    }

    public static class LoginSuccess extends BaseBusEvent {

    }

}
