/*
 * Declares the confirm callback that the support dialog implements to close itself.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident.dialog.support

import com.bradenex.common.base.fragment.IBaseScreenV2

interface SupportAccidentNavigator : IBaseScreenV2 {
    fun onConfirm()
}
