/*
 * Holds one message part read by Gson: a type, text, URL, file id and product id. Every field
 * defaults to "", so a missing key reads as an empty string, and the getters keep the snake-case
 * names.
 */
package com.bradenex.shopservice.data.remote.response.campaign;

import com.google.gson.annotations.SerializedName;

public class MessagesDTO {
    @SerializedName("type")
    private String type = "";
    @SerializedName("text")
    private String text = "";
    @SerializedName("url")
    private String url = "";
    @SerializedName("file_id")
    private String file_id = "";
    @SerializedName("product_id")
    private String product_id = "";

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getProduct_id() {
        return product_id;
    }
}
