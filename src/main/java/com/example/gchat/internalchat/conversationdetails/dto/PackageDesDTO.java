package com.example.gchat.internalchat.conversationdetails.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The "package_desc" part of a conversation, mapped by Gson: the package the conversation is
 * about. "package" is a Java keyword, hence the name jsonMemberPackage.
 */
public class PackageDesDTO {

    @SerializedName("package")
    private JsonMemberPackage jsonMemberPackage;

    public JsonMemberPackage getJsonMemberPackage() {
        return jsonMemberPackage;
    }

    /** The package's id and order code, as the call screen takes them. */
    public static class JsonMemberPackage {
        @SerializedName("id")
        private String id;

        @SerializedName("order")
        private String order;

        public String getId() {
            return id;
        }

        public String getOrder() {
            return order;
        }
    }
}
