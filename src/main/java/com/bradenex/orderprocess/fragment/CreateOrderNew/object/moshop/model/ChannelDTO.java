package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.google.gson.annotations.SerializedName;

/**
 * The chat channel an order is created from (the "pageChannel" JSON of a page channel): its id and
 * the customer's name, phone and address, where the chat copied a phone, name or address out of a
 * message (tmp_*) that one wins.
 */
public class ChannelDTO {
    @SerializedName("channel")
    private String channel = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("tmp_name")
    private String nameCopy = "";
    @SerializedName("phone")
    private String phone = "";
    @SerializedName("tmp_phone")
    private String phoneCopy = "";
    @SerializedName("tmp_address")
    private String address = "";

    public String getChannel() {
        return channel;
    }

    public String getName() {
        return nameCopy != null && !nameCopy.isEmpty() ? nameCopy : name;
    }

    public String getPhone() {
        return phoneCopy != null && !phoneCopy.isEmpty() ? phoneCopy : phone;
    }

    public String getAddress() {
        return address;
    }
}
