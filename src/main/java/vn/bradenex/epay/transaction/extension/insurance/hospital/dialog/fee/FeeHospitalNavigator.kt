/*
 * Screen contract for the hospital fee dialog, adding one onConfirm callback.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee

import com.bradenex.common.base.fragment.IBaseScreenV2

interface FeeHospitalNavigator : IBaseScreenV2 {
    fun onConfirm()
}
