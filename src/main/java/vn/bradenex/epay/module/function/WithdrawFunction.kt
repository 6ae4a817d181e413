/*
 * Shows WithdrawMoneyDialogFragment through DialogFactory. No arguments are set, so the caller's
 * bundle and wallet type never reach this dialog.
 */
package vn.bradenex.epay.module.function

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bradenex.common.base.factory.DialogFactory
import vn.bradenex.epay.module.InternalEPayFunction
import vn.bradenex.epay.wallet.withdraw.WithdrawMoneyDialogFragment

class WithdrawFunction(activity: FragmentActivity, bundle: Bundle) :
    InternalEPayFunction(activity, bundle) {
    override fun execute() {
        WithdrawMoneyDialogFragment().also {
            it.setOnDismissListener {

            }
        }.let {
            DialogFactory.showDialogFragment(activity, it)
        }
    }
}
