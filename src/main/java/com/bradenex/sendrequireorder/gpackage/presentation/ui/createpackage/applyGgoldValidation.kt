/*
 * Updates the deliver-address model from a Ggold validation result and emits it to
 * _showProfileStateFlow. A null result changes nothing.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

internal suspend fun CreatePackageViewModel.applyGgoldValidation(result: Result<Boolean>?) {
    result ?: return
    // On success the returned flag is stored and the popup is shown, and the same model instance
    // is changed in place before it is emitted.
    if (result.isSuccess) {
        val isValid = result.getOrDefault(false)
        (deliverAddressStateFlow.value).also { model ->
            model.isValidGgold = isValid
            model.isShowPopup = true
            _showProfileStateFlow.emit(model)
        }
    }
    // A failure clears both flags before emitting.
    if (result.isFailure) {
        (deliverAddressStateFlow.value).also { model ->
            model.isValidGgold = false
            model.isShowPopup = false
            _showProfileStateFlow.emit(model)
        }
    }
}
