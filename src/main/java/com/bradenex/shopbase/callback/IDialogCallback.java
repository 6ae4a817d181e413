package com.bradenex.shopbase.callback;

/**
 * The two buttons of ShopAlertDialogFragment.
 */
public interface IDialogCallback {
    void onLeftClick();

    void onRightClick();
}
