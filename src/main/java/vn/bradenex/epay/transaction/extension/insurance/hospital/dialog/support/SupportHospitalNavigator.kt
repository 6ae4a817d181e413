/*
 * Callbacks the support dialog exposes to its layout; the dialog's onConfirm closes the dialog.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.support

import com.bradenex.common.base.fragment.IBaseScreenV2

interface SupportHospitalNavigator: IBaseScreenV2 {

    fun onConfirm()
}
