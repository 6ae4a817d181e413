/*
 * Number text watcher for a money field that also records which row position it belongs to, set
 * through updateData and read back through getmPosition.
 */
package com.bradenex.orderprocess.neworderv3.adapter.holder;

import android.widget.EditText;

import com.bradenex.ui.views.NumberTextWatcherWithUnit;

public class MoneyEditTextListener extends NumberTextWatcherWithUnit {

    private int mPosition;

    public MoneyEditTextListener(EditText editText, NumberTextWatcherListener listener) {
        super(editText, listener);
    }

    public void updateData(int pos) {
        this.mPosition = pos;
    }

    public int getmPosition() {
        return mPosition;
    }
}
