/*
 * Carries one page of the channel list: the conversations plus the total channel, pinned-message
 * and unread-notification counts. It parses nothing itself; callers fill it through the setters.
 * Until then the list stays null and each count stays 0.
 */
package com.example.gchat.internalchat.internalchatmodels;

import java.util.List;

public class ListChannelDTO {
    private List<Conversation> mConversations;
    private int mTotalChannelCount;
    private int mTotalPinMsgCount;
    private int mUnreadNotificationCount;

    public void setTotalPinMsgCount(int mTotalPinMsgCount) {
        this.mTotalPinMsgCount = mTotalPinMsgCount;
    }

    public int getTotalPinMsgCount() {
        return mTotalPinMsgCount;
    }

    public void setTotalChannelCount(int mTotalChannelCount) {
        this.mTotalChannelCount = mTotalChannelCount;
    }

    public int getTotalChannelCount() {
        return mTotalChannelCount;
    }

    public int getUnreadNotificationCount() {
        return mUnreadNotificationCount;
    }

    public void setUnreadNotificationCount(int mUnreadNotificationCount) {
        this.mUnreadNotificationCount = mUnreadNotificationCount;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's contents.
     */
    public List<Conversation> getConversations() {
        return mConversations;
    }

    public void setConversations(List<Conversation> mConversations) {
        this.mConversations = mConversations;
    }
}
