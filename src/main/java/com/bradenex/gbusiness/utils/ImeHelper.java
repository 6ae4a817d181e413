/*
 * Makes a field's keyboard done action, or an enter key release, call one listener and consume the
 * event.
 */
package com.bradenex.gbusiness.utils;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Runs a listener when the keyboard's done action (or enter) is pressed in a field.
 */
public final class ImeHelper {

    public interface DonePressedListener {
        void onDonePressed();
    }

    private ImeHelper() {
    }

    public static void setImeOnDoneListener(EditText editText, DonePressedListener listener) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // The event can be null for keyboard actions, so it is checked first; requiring
            // ACTION_UP fires once per enter press rather than on key down as well.
            boolean enterUp = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_UP;
            if (actionId == EditorInfo.IME_ACTION_DONE || enterUp) {
                listener.onDonePressed();
                return true;
            }
            return false;
        });
    }
}
