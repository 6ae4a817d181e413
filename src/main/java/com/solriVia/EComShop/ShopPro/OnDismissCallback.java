/*
 * One-method hook that GhtkPromotion calls after its back button dismisses the dialog.
 */
package com.solriVia.EComShop.ShopPro;

public interface OnDismissCallback {
    void onDismiss();
}
