/*
 * Exposes one global flow, with no replay and one buffered slot, for pickup order actions.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

val actionPickupOrderState = MutableSharedFlow<PickupOrderAction>(0, 1, BufferOverflow.SUSPEND)
