/*
 * Opens a detail dialog for the pickup's current pick address and returns the user's selected
 * PickAddressModel, or null when there is no context to show it in.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showPickAddressDetail

internal suspend fun GCreateXfastOrderViewModel.loadPickAddressDetail(
    context: Context?,
    pickup: GOrderPickup
): PickAddressModel? {
    if (context == null) {
        return null
    }
    return context.showPickAddressDetail(
        items = pickup.pickAddress
    )
}
