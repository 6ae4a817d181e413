/*
 * Decides, from the text and cursor position, when an autocomplete popup opens or closes and what
 * query it runs.
 */
package com.bradenex.product.view.autocomplete;

import android.text.Spannable;

public interface AutocompletePolicy {

    boolean shouldShowPopup(Spannable text, int cursorPos);

    boolean shouldDismissPopup(Spannable text, int cursorPos);

    void onDismiss(Spannable text);

    CharSequence getQuery(Spannable text);
}
