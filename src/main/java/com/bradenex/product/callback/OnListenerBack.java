package com.bradenex.product.callback;

/**
 * Told which action of a bottom popup the user picked.
 */
public interface OnListenerBack {
    void onLisenerPopupBottom(int type);
}
