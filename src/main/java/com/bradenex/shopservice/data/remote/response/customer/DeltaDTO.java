/*
 * Groups three integer counts read from chat_count, response_chat_count and has_info_count, which
 * InteractionDTO nests under its delta key; each defaults to 0 and is read-only.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class DeltaDTO {

    @SerializedName("chat_count")
    private int chatCount = 0;

    @SerializedName("response_chat_count")
    private int responseChatCount = 0;

    @SerializedName("has_info_count")
    private int hasInfoCount = 0;

    public int getChatCount() {
        return chatCount;
    }

    public int getResponseChatCount() {
        return responseChatCount;
    }

    public int getHasInfoCount() {
        return hasInfoCount;
    }
}
