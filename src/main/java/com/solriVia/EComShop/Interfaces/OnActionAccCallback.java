/*
 * Single callback that receives an anchor view for showing a popup.
 */
package com.solriVia.EComShop.Interfaces;

import android.view.View;

public interface OnActionAccCallback {
    void showManageAccPopup(View anchorView);
}
