package com.bradenex.orderprocess.fragment.registeracc.fragment;

/**
 * What a dialog reports back to the screen that opened it: a code for the choice the user made
 * and the data that goes with it (the picked item, the flags of the checked rows, or null).
 */
public interface IFDialogFragmentCallback {
    void doAction(int code, Object data);
}
