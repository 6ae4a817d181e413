/*
 * Re-validates the confirmation button whenever the selected BillingMobile changes.
 */
package vn.bradenex.epay.transaction.extension.phone

import androidx.lifecycle.MediatorLiveData

import com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile

/**
 * Validate and enable confirmation button when mobile charge changed.
 */
private class EnableOnMobile(
    private val enable: MediatorLiveData<Boolean>,
    private val model: TelecomCardViewModel
) : (BillingMobile?) -> Unit {
    override fun invoke(mobile: BillingMobile?) {
        // Only mobile is named, so the other validateSource parameters take their default values.
        enable.value = model.validateSource(mobile = mobile)
    }
}
