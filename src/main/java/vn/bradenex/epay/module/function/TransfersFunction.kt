/*
 * Shows SwitchMoneyUserDialogFragment through DialogFactory. The caller's bundle is not passed to
 * it, so the dialog gets no extras from this function, unlike the advance dialog.
 */
package vn.bradenex.epay.module.function

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bradenex.common.base.factory.DialogFactory
import vn.bradenex.epay.module.InternalEPayFunction
import vn.bradenex.epay.wallet.recharge.SwitchMoneyUserDialogFragment

class TransfersFunction(activity: FragmentActivity, bundle: Bundle) :
    InternalEPayFunction(activity, bundle) {
    override fun execute() {
        SwitchMoneyUserDialogFragment().also {
            it.setOnDismissListener {

            }
        }.let {
            DialogFactory.showDialogFragment(activity, it)
        }
    }
}
