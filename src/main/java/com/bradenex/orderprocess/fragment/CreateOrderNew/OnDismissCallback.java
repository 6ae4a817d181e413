/*
 * Single-method callback for reporting that something was dismissed.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

public interface OnDismissCallback {
    void onDismiss();
}
