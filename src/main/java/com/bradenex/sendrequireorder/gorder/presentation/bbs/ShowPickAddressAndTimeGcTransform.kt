package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod.PickMethodOutput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow and hands every value, together with the captured pick data, to the transform step.
suspend fun <T> GCreateBbsOrderViewModel.showPickAddressAndTimeGcTransform(
    unsafeFlow: FlowCollector<PickMethodOutput>,
    upstream: Flow<T>,
    context: Context?,
    anchorPoint: Point?,
    pickAddressId: String?,
    unsafeTransform: suspend FlowCollector<PickMethodOutput>.(
        viewModel: GCreateBbsOrderViewModel,
        value: T,
        context: Context?,
        anchorPoint: Point?,
        pickAddressId: String?
    ) -> Unit
) = upstream.collect { value ->
    unsafeFlow.unsafeTransform(this, value, context, anchorPoint, pickAddressId)
}
