/*
 * Supplies a Bundle filler that marks the action type as account management.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import android.os.Bundle

internal val ManageAccountBundle: (Bundle) -> Unit = {
    it.putString(
        "EXTRA_ACTION_TYPE",
        "MANAGE_ACCOUNT"
    )
}
