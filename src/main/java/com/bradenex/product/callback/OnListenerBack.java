package com.bradenex.product.callback;

/**
 * Told which action of a bottom popup the user picked.
 */
public interface OnListenerBack {
    void onLisenerPopupBottom(int type);

    /** A change the popup reports on its way back; nothing by default. */
    default void onBackChanged(int value) {
    }
}
