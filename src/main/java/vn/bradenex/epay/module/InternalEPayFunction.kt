/*
 * Base for e-pay functions: holds the host activity and the caller's bundle, reads the wallet type
 * from that bundle, and can launch an activity with the bundle as extras. When fragment is set,
 * any result returns to that fragment; otherwise it returns to the activity.
 */
package vn.bradenex.epay.module

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class InternalEPayFunction(val activity: FragmentActivity, val bundle: Bundle) :
    EPayFunction {
    var fragment: Fragment? = null
    var walletType: String? =
        bundle.getString("epay.extra.wallet.type")

    /**
     * Must be inline so the reified type can name the target class. A fragment that is set but not
     * added launches nothing.
     */
    inline fun <reified FM: FragmentActivity> startActivity(reqCode: Int) {
        val intent = Intent(activity, FM::class.java).also {
            it.putExtras(bundle)
        }
        if (fragment != null) {
            if (fragment!!.isAdded) {
                fragment?.startActivityForResult(intent, reqCode)
            }
        } else {
            activity.startActivityForResult(intent, reqCode)
        }
    }

}
