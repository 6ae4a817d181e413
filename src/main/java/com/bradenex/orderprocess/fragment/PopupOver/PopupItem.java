package com.bradenex.orderprocess.fragment.PopupOver;

import android.graphics.drawable.Drawable;

/**
 * One row of a PopupOver: the id handed back on a tap, its text and an optional icon.
 */
public class PopupItem {
    private final int actionId;
    private final String title;
    private final Drawable icon;
    /** A row that stands for the current choice (ecomshop's "chosen package" row); its view is selected. */
    private boolean selected;

    public PopupItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }

    public PopupItem(int actionId, String title) {
        this(actionId, title, null);
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
