/*
 * Pairs the policy image upload flow with the order image upload flow through zip and forwards one
 * Unit per matched pair of emissions. The output ends when the shorter of the two flows ends, and
 * the incoming value is ignored.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.zip

internal class UploadImagesTransform(
    private val viewModel: GCreateXfastOrderViewModel,
    private val activity: FragmentActivity,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?
    ) {
        collector.emitAll(
            flow = viewModel.uploadImagePolicyOrderIfNeed(activity).zip(
                other = viewModel.uploadImageOrder(activity),
                transform = { _, _ -> Unit }
            )
        )
    }
}
