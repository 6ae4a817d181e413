/*
 * Lists the screens a flow can start from, each carrying a lowercase string that getValue returns.
 */
package com.bradenex.model.remote.local;

public enum FromScreenEnum {
    ADD_FRIEND_PHONE("add_friend_phone"),
    ADD_FRIEND_LINK("add_friend_link"),
    ADD_FRIEND_QR("add_friend_qr"),
    LIST_INTERNAL_CHANNEL("list_channel_internal"),
    LIST_FRIEND_CHANNEL("list_channel_friend"),
    LIST_PHONE_CONTACT("list_phone_contact");
    /**
     * Set once per constant by the constructor and never changed afterwards.
     */
    String mValue;

    FromScreenEnum(String s) {
        mValue = s;
    }

    public String getValue(){
        return mValue;
    }
}
