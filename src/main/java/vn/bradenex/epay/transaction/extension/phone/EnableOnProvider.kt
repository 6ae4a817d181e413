/*
 * Re-validates the confirmation button whenever the selected ProviderTelecom changes.
 */
package vn.bradenex.epay.transaction.extension.phone

import androidx.lifecycle.MediatorLiveData

import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom

/**
 * Validate and enable confirmation button when provider changed.
 */
private class EnableOnProvider(
    private val enable: MediatorLiveData<Boolean>,
    private val model: TelecomCardViewModel
) : (ProviderTelecom?) -> Unit {
    override fun invoke(telecom: ProviderTelecom?) {
        // Only selectProvider is named, so the other validateSource parameters take their default
        // values.
        enable.value = model.validateSource(selectProvider = telecom)
    }
}
