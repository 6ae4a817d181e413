package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.content.Context

import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.utils.showPickTimeXFastDialog

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Picked XFast now flow
 *
 * Shows the pick time dialog and emits the chosen value, or null without a context
 */
suspend fun XfastCreateOrderViewModel.emitPickedXFastDto(
    collector: FlowCollector<Any?>,
    context: Context?,
    dto: XFastDTO?
) {
    // The dialog runs before flowOf builds the flow, so exactly one value is emitted: its result,
    // or null when context is null.
    collector.emitAll(
        flowOf(context?.showPickTimeXFastDialog(true, dto))
    )
}
