/*
 * Adds to the base screen contract the click handler that opens the product selection popup.
 */
package vn.bradenex.epay.transaction.extension.insurance

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener

interface VehicleInsuranceNavigator: IBaseScreenV2 {
    fun doSelectVehicleType(): OnSingleClickListener
}
