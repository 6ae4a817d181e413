/*
 * View model for the support dialog; it adds nothing to its base class.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident.dialog.support

import com.bradenex.common.base.fragment.BaseKtViewModel

class SupportAccidentViewModel : BaseKtViewModel<SupportAccidentNavigator>(), SupportAccidentViewModelApi {

}
