/*
 * Shows AdvanceMoneyDialogFragment through DialogFactory, giving it the caller's bundle unchanged
 * as its arguments, so the dialog sees the same extras.
 */
package vn.bradenex.epay.module.function

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bradenex.common.base.factory.DialogFactory
import vn.bradenex.epay.module.InternalEPayFunction
import vn.bradenex.epay.wallet.advance.AdvanceMoneyDialogFragment

class AdvanceFunction(activity: FragmentActivity, bundle: Bundle):
    InternalEPayFunction(activity, bundle) {
    override fun execute() {
        AdvanceMoneyDialogFragment
            .newInstance().also {
                // Set before showing, so the dialog can read them from its first lifecycle call.
                it.arguments = bundle
            }.let {
                DialogFactory.showDialogFragment(activity, it)
            }
    }
}
