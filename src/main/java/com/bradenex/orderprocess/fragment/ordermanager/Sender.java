package com.bradenex.orderprocess.fragment.ordermanager;

import com.google.gson.annotations.SerializedName;

/**
 * Who wrote the last message of a channel (LastMessengeObj.sender): the order list shows the
 * name and avatar next to the message text.
 */
public class Sender {
    @SerializedName("fullname")
    private String fullname;
    @SerializedName("avatar")
    private String avatar;

    public String getFullname() {
        return fullname;
    }

    public String getAvatar() {
        return avatar;
    }
}
