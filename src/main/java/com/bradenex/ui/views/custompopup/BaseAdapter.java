/*
 * Abstract list adapter that holds presentation state for a popup list: the context, the picked
 * index, a text colour and padding values. Item access is left to subclasses.
 */
package com.bradenex.ui.views.custompopup;

import android.content.Context;

import java.util.List;

/**
 * The list adapter of a GHTKPopup: rows come from getView, GHTKPopup hands the text colour, the
 * popup padding and the picked position down to it.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    private Context context;
    /**
     * Starts at 0 and changes only through notifyItemSelected, which stores the index without
     * refreshing the list.
     */
    private int selectedIndex;
    private int textColor;
    private int popupPaddingLeft;
    private int popupPaddingTop;
    private int popupPaddingRight;
    private int popupPaddingBottom;

    public BaseAdapter() {
    }

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void notifyItemSelected(int index) {
        selectedIndex = index;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Returns the adapter so that setter calls can be chained.
     */
    public BaseAdapter<T> setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public void setPopupPadding(int left, int top, int right, int bottom) {
        popupPaddingLeft = left;
        popupPaddingTop = top;
        popupPaddingRight = right;
        popupPaddingBottom = bottom;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids shift whenever rows are added or removed.
        return position;
    }

    @Override
    public abstract T getItem(int position);

    @Override
    public abstract int getCount();

    /**
     * get and getItems are the subclass's own item accessors, alongside getItem.
     */
    public abstract T get(int position);

    public abstract List<T> getItems();
}
