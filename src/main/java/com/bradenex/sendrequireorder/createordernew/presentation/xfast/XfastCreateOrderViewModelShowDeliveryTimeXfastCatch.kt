package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Catch exception in delivery time flow
 */
fun XfastCreateOrderViewModel.showDeliveryTimeXfastCatch(
    flow: Flow<TimeSelectedModel>
): Flow<TimeSelectedModel> {
    // Errors are ignored; the flow just completes
    return flow.catch {
    }
}
