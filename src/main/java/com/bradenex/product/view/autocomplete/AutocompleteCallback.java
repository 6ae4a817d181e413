package com.bradenex.product.view.autocomplete;

import android.text.Editable;

/**
 * Receives popup visibility changes and clicks on items of type T.
 */
public interface AutocompleteCallback<T> {
    /**
     * Called when the popup is shown or hidden.
     */
    void onPopupVisibilityChanged(boolean visible);

    /**
     * Called when the user clicks an item in the popup list.
     */
    boolean onPopupItemClicked(Editable editable, T item);
}
