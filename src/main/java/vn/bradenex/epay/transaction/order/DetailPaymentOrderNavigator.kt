/*
 * Screen contract that gives a click listener for showing package details.
 */
package vn.bradenex.epay.transaction.order

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener

interface DetailPaymentOrderNavigator : IBaseScreenV2 {
    fun showDetailPackage(): OnSingleClickListener
}
