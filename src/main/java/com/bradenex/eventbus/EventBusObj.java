package com.bradenex.eventbus;

/**
 * The event that asks the main screen to open the chat of an order.
 */
public class EventBusObj {

    /** Posted (as a String event) when lists should load their data again. */
    public static final String ACTION_RELOAD = "ACTION_RELOAD";

    public String order;
    public String customer_tel;
    public boolean isShowChat;
    /** The order comes from the marketplace: its chat is the shop's chat screen. */
    public boolean isMkp;
}
