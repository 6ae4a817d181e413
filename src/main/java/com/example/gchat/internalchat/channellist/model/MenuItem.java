/*
 * Mutable data holder for one menu row: an id, a name, an optional resource id, an avatar string,
 * an unread count and a selection flag. Nothing is validated; callers build it with one of two
 * constructors and adjust it through setters.
 */
package com.example.gchat.internalchat.channellist.model;

/**
 * Model menu item
 */
public class MenuItem {
    /**
     * id menu item
     */
    private int mMenuId;

    /**
     * ten menu item
     */
    private String mMenuName;

    /**
     * resid menu item
     */
    private int mMenuResId = -1;

    /**
     * avatar menu item
     */
    private String mMenuAvatar;

    /**
     * so luong tin nhan chua doc
     */
    private int mUnreadCount;

    /**
     * trang thai selected
     */
    private boolean mIsSelected;

    /**
     * Leaves mMenuResId at its -1 default, and there is no setter for it, so getMenuResId reports
     * -1 for every item built this way.
     */
    public MenuItem(String menuName, int menuId) {
        mMenuName = menuName;
        mMenuId = menuId;
    }

    public MenuItem(String menuName, int menuId, int resId) {
        mMenuName = menuName;
        mMenuId = menuId;
        mMenuResId = resId;
    }

    public void setMenuAvatar(String menuAvatar) {
        this.mMenuAvatar = menuAvatar;
    }

    public String getMenuAvatar() {
        return mMenuAvatar;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * Unread count and selection start at 0 and false until these setters are called.
     */
    public void setUnreadCount(int count) {
        this.mUnreadCount = count;
    }

    public int getUnreadCount() {
        return mUnreadCount;
    }

    public String getMenuName() {
        return mMenuName;
    }

    public int getMenuResId() {
        return mMenuResId;
    }

    public void setMenuName(String menuName) {
        this.mMenuName = menuName;
    }

    public int getMenuId() {
        return mMenuId;
    }

    public void setMenuId(int menuId) {
        this.mMenuId = menuId;
    }
}
