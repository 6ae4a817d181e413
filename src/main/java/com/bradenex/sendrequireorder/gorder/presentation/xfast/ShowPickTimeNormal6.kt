/*
 * Gets the normal delivery time flow for one delivery index; the pick address id and pick time are
 * read when the function is called.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow

suspend fun GCreateXfastOrderViewModel.showPickTimeNormal6(index: Int): Flow<TimeSelectedModel?> =
    getDeliveryTimeNormal(getPickAddressId(), getPickTime(), index)
