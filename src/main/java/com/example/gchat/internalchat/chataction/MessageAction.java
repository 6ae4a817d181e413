/*
 * Holds a mutable pair of an action label and an int icon value, both set at construction and
 * changeable through setters.
 */
package com.example.gchat.internalchat.chataction;

public class MessageAction {
    private String mActionName;
    private int mActionIcon;

    public MessageAction(String actionName, int actionIcon) {
        mActionName = actionName;
        mActionIcon = actionIcon;
    }

    public String getActionName() {
        return mActionName;
    }

    public void setActionName(String actionName) {
        mActionName = actionName;
    }

    public int getActionIcon() {
        return mActionIcon;
    }

    public void setActionIcon(int actionIcon) {
        mActionIcon = actionIcon;
    }
}
