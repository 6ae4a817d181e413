package com.bradenex.orderprocess.interfaceGHTK;

/**
 * An action chosen in a dialog fragment, with the data it concerns.
 */
public interface IFDialogFragmentListener {
    void onAction(int action, Object data);
}
