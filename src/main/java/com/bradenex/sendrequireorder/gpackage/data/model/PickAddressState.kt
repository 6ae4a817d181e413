/*
 * Events for the pick-address flow: a click that carries an optional address or suggestion with
 * its PickAddressType, or an error message.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.SuggestionAddressDTO

sealed class PickAddressState {

    data class CLICK(
        val data: AddressSelectionModel? = null,
        val suggestData: SuggestionAddressDTO? = null,
        val action: PickAddressType? = null
    ) : PickAddressState()

    data class ERROR(val msg: String) : PickAddressState()
}
