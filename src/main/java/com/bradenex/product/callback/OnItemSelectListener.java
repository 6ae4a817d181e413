package com.bradenex.product.callback;

/**
 * Told which item of a list the user picked.
 */
public interface OnItemSelectListener<T> {
    void onItemSelect(T item);
}
