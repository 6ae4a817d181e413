/*
 * Opens EPayMainActivity with the caller's bundle as extras and request code 1001. When fragment
 * is set, the result returns to that fragment and the launch happens only while it is added.
 * Otherwise the host activity starts it.
 */
package vn.bradenex.epay.module.function

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import vn.bradenex.epay.EPayMainActivity
import vn.bradenex.epay.module.InternalEPayFunction

class WalletFunction(activity: FragmentActivity, bundle: Bundle) :
    InternalEPayFunction(activity, bundle) {
    override fun execute() {
        val intent = Intent(activity, EPayMainActivity::class.java).also {
            it.putExtras(bundle)
        }
        if (fragment != null) {
            if (fragment!!.isAdded) {
                fragment?.startActivityForResult(intent, 1001)
            }
        } else {
            activity.startActivityForResult(intent, 1001)
        }
    }
}
