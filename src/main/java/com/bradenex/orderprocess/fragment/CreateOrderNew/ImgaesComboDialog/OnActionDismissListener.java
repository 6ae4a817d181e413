/*
 * Callback contract with one no-argument method run on dismissal.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog;

public interface OnActionDismissListener {
    void onDismiss();
}
