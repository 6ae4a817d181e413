/*
 * Passes the activity and bundle to the base class; its execute() starts and shows nothing.
 */
package vn.bradenex.epay.module.function

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import vn.bradenex.epay.module.InternalEPayFunction

class ActiveWalletFunction(activity: FragmentActivity, bundle: Bundle):
    InternalEPayFunction(activity, bundle) {
    override fun execute() {

    }
}
