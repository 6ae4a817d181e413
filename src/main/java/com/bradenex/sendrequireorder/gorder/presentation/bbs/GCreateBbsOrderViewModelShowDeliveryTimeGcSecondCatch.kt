/*
 * Handles a failure from the second delivery time step by ignoring the throwable and emitting no
 * value.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UnusedReceiverParameter")
internal suspend fun FlowCollector<TimeSelectedModel>.showDeliveryTimeGcSecondCatch(throwable: Throwable) {
}
