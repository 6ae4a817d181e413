/*
 * Holds one process-wide MutableSharedFlow per kind of create-package action, so senders and
 * collectors exchange events without referencing each other. Every flow keeps no replay and has
 * one extra buffer slot with SUSPEND overflow. As a result, tryEmit succeeds only while that slot
 * is free, emit suspends behind a slow subscriber, and anything emitted while no subscriber is
 * active is lost.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object CreatePkgActionShareFlow {
    val actionSenderShareFlow = MutableSharedFlow<SenderActionSate>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val actionDeliverInfoShareFlow = MutableSharedFlow<DeliverInfoActionState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val actionAddPackageShareFlow = MutableSharedFlow<AddPackageActionState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val actionExpandCustomerFlow = MutableSharedFlow<ExpandCustomerActionState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val actionExpandPackageShareFlow = MutableSharedFlow<ExpandPackageActionState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val actionDeletePackageShareFlow = MutableSharedFlow<DeletePackageActionState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val actionPickProductShareFlow = MutableSharedFlow<PickProductState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Carries TransportActionState, whose ChooseTransportOptionType variant is the input that
     * ILocalCallback.actionChooseTransportOptionType takes.
     */
    val actionTransportService = MutableSharedFlow<TransportActionState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val actionPolicyState = MutableSharedFlow<PolicyActionState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
}
