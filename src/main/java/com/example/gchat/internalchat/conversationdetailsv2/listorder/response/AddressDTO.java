package com.example.gchat.internalchat.conversationdetailsv2.listorder.response;

import com.google.gson.annotations.SerializedName;

/** One level of a parsed address (province, district, ward, street): its id and name. */
public class AddressDTO {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
