package com.bradenex.gbusiness.xproject.messenger.action;

/**
 * One row of the message action sheet: its icon, its label and its type key (ACTION_COPY,
 * ACTION_DELETE, ...), which the chat screen acts on. phoneSelected is the phone the row stands
 * for when the sheet lists the message's phones one by one; otherwise it stays null.
 */
public class ActionObj {
    private int mActionIcon;
    private String mActionName;
    private String mActionType;
    private String phoneSelected;

    public ActionObj(int actionIcon, String actionName, String actionType) {
        mActionIcon = actionIcon;
        mActionName = actionName;
        mActionType = actionType;
    }

    public int getmActionIcon() {
        return mActionIcon;
    }

    public String getmActionName() {
        return mActionName;
    }

    public String getmActionType() {
        return mActionType;
    }

    public String getPhoneSelected() {
        return phoneSelected;
    }

    public void setPhoneSelected(String phoneSelected) {
        this.phoneSelected = phoneSelected;
    }
}
