/*
 * Opens ShopInfoActivity with action type 182, passing PRODUCT_ID from the extras as KEY_ID when
 * present. The active flag is ignored, so the screen opens either way.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import android.os.Bundle

class MainActivityProcessIntentProductCallback(
    private val extras: Bundle,
    private val activity: MainActivity
) : MainActivity.CheckActiveCallback {

    override fun onActive(active: Boolean) {
        val bundle = Bundle()
        bundle.putInt("actionType", 182)
        if (extras.containsKey("PRODUCT_ID")) {
            bundle.putString("KEY_ID", extras.getString("PRODUCT_ID", ""))
        }
        val intent = Intent(activity.getContext(), ShopInfoActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
