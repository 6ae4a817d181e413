/*
 * Parses a raw address string into a CustomerModel result through the view model's package
 * repository.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

internal suspend fun XfastCreateOrderViewModel.parseAddressResult(
    address: String
): Result<CustomerModel> {
    return packageRepository.parseAddress(address)
}
