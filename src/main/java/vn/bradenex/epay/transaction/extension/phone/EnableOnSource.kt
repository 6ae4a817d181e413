package vn.bradenex.epay.transaction.extension.phone

import androidx.lifecycle.MediatorLiveData

/**
 * Validate and enable confirmation button when source changed.
 */
private class EnableOnSource(
    private val enable: MediatorLiveData<Boolean>,
    private val model: TelecomCardViewModel
) : (String?) -> Unit {
    /**
     * Only the source is passed to validateSource; the other arguments keep their defaults.
     */
    override fun invoke(place: String?) {
        enable.value = model.validateSource(telecomService = place)
    }
}
