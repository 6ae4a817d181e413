package com.example.gchat.internalchat.attach;

/**
 * Told which item of a list the user tapped.
 */
public interface OnItemSelectListener<T> {
    void onItemSelect(T item);
}
