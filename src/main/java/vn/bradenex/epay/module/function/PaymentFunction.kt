/*
 * Opens FunctionActivity with the caller's bundle as extras and request code 1001. It uses the
 * same rule as the base helper: results go to the fragment when one is set, otherwise to the
 * activity.
 */
package vn.bradenex.epay.module.function

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import vn.bradenex.epay.module.InternalEPayFunction

class PaymentFunction(activity: FragmentActivity, bundle: Bundle) :
    InternalEPayFunction(activity, bundle) {
    override fun execute() {
        val intent = Intent(activity, FunctionActivity::class.java).also {
            it.putExtras(bundle)
        }
        if (fragment != null) {
            // A fragment that is set but not yet added launches nothing.
            if (fragment!!.isAdded) {
                fragment?.startActivityForResult(intent, 1001)
            }
        } else {
            activity.startActivityForResult(intent, 1001)
        }
    }
}
