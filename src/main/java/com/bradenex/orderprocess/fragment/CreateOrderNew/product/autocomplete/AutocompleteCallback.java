/*
 * Receives popup item clicks, returning true to close the popup, and is told whenever the popup is
 * shown or hidden.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete;

import android.text.Editable;

public interface AutocompleteCallback<T> {

    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
