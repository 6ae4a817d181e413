package com.bradenex.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's EventBus. Events are posted sticky: a subscriber registering after the post still gets
 * the last one of each type.
 */
public class EventBusWrapper {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
