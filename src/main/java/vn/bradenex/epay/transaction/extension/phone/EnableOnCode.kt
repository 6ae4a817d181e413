package vn.bradenex.epay.transaction.extension.phone

import androidx.lifecycle.MediatorLiveData

/**
 * Validate and enable confirmation button when code changed.
 */
private class EnableOnCode(
    private val enable: MediatorLiveData<Boolean>,
    private val model: TelecomCardViewModel
) : (String?) -> Unit {
    /**
     * Every code change, including null, overwrites the enable flag.
     */
    override fun invoke(code: String?) {
        enable.value = model.validateSource(phoneNumber = code)
    }
}
