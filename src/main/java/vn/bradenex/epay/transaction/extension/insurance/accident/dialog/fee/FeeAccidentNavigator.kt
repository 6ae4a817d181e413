/*
 * Declares the single confirm callback that the fee dialog's screen must provide.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident.dialog.fee

import com.bradenex.common.base.fragment.IBaseScreenV2

interface FeeAccidentNavigator : IBaseScreenV2 {
    fun onConfirm()
}
