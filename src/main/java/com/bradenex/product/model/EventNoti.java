package com.bradenex.product.model;

/**
 * An EventBus note between the product screens, named by its event ("update_combo",
 * "stop_update_dashboard", ...).
 */
public class EventNoti {

    private final String event;

    public EventNoti(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
