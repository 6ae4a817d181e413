/*
 * Decides, from the text and cursor position, when the popup opens or closes, what query it gets,
 * and what happens to the text on dismissal.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete;

import android.text.Spannable;

public interface AutocompletePolicy {

    boolean shouldShowPopup(Spannable text, int cursorPos);

    boolean shouldDismissPopup(Spannable text, int cursorPos);

    CharSequence getQuery(Spannable text);

    void onDismiss(Spannable text);

}
