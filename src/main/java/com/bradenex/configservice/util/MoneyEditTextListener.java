/*
 * Number text watcher for an EditText that also remembers an integer position set through
 * updateData.
 */
package com.bradenex.configservice.util;

import android.widget.EditText;

import com.bradenex.ui.views.NumberTextWatcherWithUnit;

public class MoneyEditTextListener extends NumberTextWatcherWithUnit {
    private int mPosition;

    /**
     * The position stays zero until updateData is called.
     */
    public void updateData(int position) {
        this.mPosition = position;
    }

    public int getmPosition() {
        return mPosition;
    }

    public MoneyEditTextListener(EditText editText, NumberTextWatcherListener callBack) {
        super(editText, callBack);
    }
}
