/*
 * Wraps one string that is set in the constructor and read back through getNotification; it has no
 * setter.
 */
package com.solriVia.EComShop.Utils;

public class EventMessage {
    private String notification = "";

    public EventMessage(String val) {
        this.notification = val;
    }

    public String getNotification() {
        return notification;
    }
}
