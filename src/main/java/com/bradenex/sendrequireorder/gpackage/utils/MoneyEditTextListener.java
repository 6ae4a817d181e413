/*
 * Adds no behaviour of its own: both constructor arguments go straight to
 * NumberTextWatcherWithUnit, which holds all the logic.
 */
package com.bradenex.sendrequireorder.gpackage.utils;

import android.widget.EditText;

import com.bradenex.ui.views.NumberTextWatcherWithUnit;

public class MoneyEditTextListener extends NumberTextWatcherWithUnit {
    public MoneyEditTextListener(EditText editText, NumberTextWatcherListener listener) {
        super(editText, listener);
    }
}
