/*
 * Re-validates the confirmation button whenever the selected ProductInTelecom changes.
 */
package vn.bradenex.epay.transaction.extension.phone

import androidx.lifecycle.MediatorLiveData

import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom

/**
 * Validate and enable confirmation button when product changed.
 */
private class EnableOnProduct(
    private val enable: MediatorLiveData<Boolean>,
    private val model: TelecomCardViewModel
) : (ProductInTelecom?) -> Unit {
    override fun invoke(telecom: ProductInTelecom?) {
        // Only productInTelecom is named, so the other validateSource parameters take their
        // default values.
        enable.value = model.validateSource(productInTelecom = telecom)
    }
}
