/*
 * Callback whose only method, showManageAccPopup, receives the View the popup is anchored to.
 */
package vn.obtenia.ghtk_pro.Interfaces;

import android.view.View;

public interface OnActionAccCallback {

    void showManageAccPopup(View anchor);
}
