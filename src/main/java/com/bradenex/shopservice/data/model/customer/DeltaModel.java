/*
 * Holds three integer change figures, for chats, responded chats and chats with info. Each starts
 * at 0 and is set on its own. The class does no computation and nothing ties the three values
 * together.
 */
package com.bradenex.shopservice.data.model.customer;

public class DeltaModel {
    private int chatCount = 0;
    private int responseChatCount = 0;
    private int hasInfoCount = 0;

    public int getChatCount() {
        return chatCount;
    }

    public void setChatCount(int chatCount) {
        this.chatCount = chatCount;
    }

    public int getResponseChatCount() {
        return responseChatCount;
    }

    public void setResponseChatCount(int responseChatCount) {
        this.responseChatCount = responseChatCount;
    }

    public int getHasInfoCount() {
        return hasInfoCount;
    }

    public void setHasInfoCount(int hasInfoCount) {
        this.hasInfoCount = hasInfoCount;
    }
}
