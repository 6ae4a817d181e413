/*
 * Handles a failure from the first delivery time step by ignoring the throwable and emitting no
 * value.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector receiver is never used because the body is empty.
 */
@Suppress("UnusedReceiverParameter")
internal suspend fun FlowCollector<TimeSelectedModel>.showDeliveryTimeGcFirstCatch(throwable: Throwable) {
}
