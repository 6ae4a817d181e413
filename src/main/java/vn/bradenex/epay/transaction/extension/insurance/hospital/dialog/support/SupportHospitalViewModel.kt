/*
 * View model for the support dialog; it adds no state or logic beyond BaseKtViewModel.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.support

import com.bradenex.common.base.fragment.BaseKtViewModel

class SupportHospitalViewModel: BaseKtViewModel<SupportHospitalNavigator>(), SupportHospitalViewModelApi {
}
