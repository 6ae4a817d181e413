/*
 * View model for the auto-payment dialog that adds nothing to its base class.
 */
package vn.bradenex.epay.transaction.extension.registerbill.message

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.NoneViewApi

class AutoPaymentViewModel : BaseKtViewModel<NoneViewApi>() {
}
