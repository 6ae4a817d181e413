/*
 * Shows ChargeMoneyDialogFragment for the bundle's wallet type through DialogFactory. When that
 * dialog fires its reload listener, a NotifyChargeDialogFragment is shown on top with the value
 * the listener passes as its message.
 */
package vn.bradenex.epay.module.function

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bradenex.common.base.factory.DialogFactory
import vn.bradenex.epay.module.InternalEPayFunction
import vn.bradenex.epay.wallet.recharge.ChargeMoneyDialogFragment
import vn.bradenex.epay.wallet.recharge.NotifyChargeDialogFragment

class RechargeFunction(activity: FragmentActivity, bundle: Bundle) :
    InternalEPayFunction(activity, bundle) {
    override fun execute() {
        ChargeMoneyDialogFragment.newInstance()
            .setCurrentWalletType(walletType)
            .setOnDataReloadListener {
                // Shown on the same activity, so both dialogs go through DialogFactory with one
                // host.
                DialogFactory.showDialogFragment(
                    activity,
                    NotifyChargeDialogFragment()
                        .setMessage(it)
                        .setOnReloadDataListener {}
                )
            }.let { DialogFactory.showDialogFragment(activity, it) }
    }
}
