/*
 * Serves as a flatMap step that replaces each incoming pair with the zipped results of the view
 * model's policy-image and order-image upload flows, run against the given activity.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.zip

/**
 * Tải song song ảnh chính sách và ảnh đơn hàng.
 */
class ActionFlowCreateOrderFlatMap1(private val viewModel: GCreateBbsOrderViewModel, private val activity: FragmentActivity) : suspend FlowCollector<Any?>.(Pair<Boolean, String>) -> Unit {
    /**
     * The incoming pair is never read; its arrival only triggers the uploads.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>, it: Pair<Boolean, String>) {
        // zip matches the nth policy result with the nth order-image result and stops when either
        // flow ends, so if one flow emits once, only one pair is emitted.
        collector.emitAll(
            viewModel.uploadImagePolicyOrderIfNeed(activity).zip(
                viewModel.uploadImageOrder(activity)
            ) { pairPolicy, pairImage -> Pair(pairPolicy, pairImage) }
        )
    }
}
