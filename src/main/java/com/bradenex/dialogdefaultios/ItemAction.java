/*
 * Plain mutable model for one row of the action lists and popups in this package. It holds a name,
 * id, icon resource, subtitle, selected flag, type key and count. Each constructor fills only some
 * of these, and the rest keep their defaults of empty string, 0 or false. ItemActionAdapter reads
 * the icon and name, and itemActionSubAdapter reads the name, subtitle and selected flag.
 */
package com.bradenex.dialogdefaultios;

public class ItemAction {

    private String mName = "";
    private int mId = 0;
    /**
     * Image resource id that ItemActionAdapter passes straight to setImageResource; it stays 0
     * unless a constructor with an icon or setmIcon supplies one.
     */
    private int mIcon = 0;
    private String mSub = "";
    /**
     * Package-private, so classes in this package can read it directly; itemActionSubAdapter shows
     * its check icon only while this is true.
     */
    boolean isSelected = false;
    /**
     * Key of the row for lists that filter by a server key (the wallet's cash-in/cash-out types).
     */
    private String mType = "";
    /**
     * How many records the row's filter matches; the wallet tag rows show it next to the label.
     */
    private int mCount = 0;

    /**
     * Leaves every field at its default, so the row shows an empty name until setters are called.
     */
    public ItemAction() {

    }

    public ItemAction(String mName, String mSub, int mId, int iconId) {
        this.mName = mName;
        this.mId = mId;
        this.mIcon = iconId;
        this.mSub = mSub;
    }


    public ItemAction(String mName, int mId) {
        this.mName = mName;
        this.mId = mId;

    }

    public ItemAction(String mName, int mId, int mIcon) {
        this.mName = mName;
        this.mId = mId;
        this.mIcon = mIcon;
    }


    /**
     * Builds a row keyed by type with a selection state, leaving id and icon at 0; no constructor
     * sets the count, so setCount must be called afterwards.
     */
    public ItemAction(String mName, String mType, boolean isSelected) {
        this.mName = mName;
        this.mType = mType;
        this.isSelected = isSelected;
    }

    public String getType() {
        return mType;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public int getmIcon() {
        return mIcon;
    }

    public void setmIcon(int mIcon) {
        this.mIcon = mIcon;
    }

    public String getmSub() {
        return mSub;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setmSub(String mSub) {
        this.mSub = mSub;
    }
}
