/*
 * Starts the policy image upload and the order image upload from the view model, then emits one
 * Unit for each pair of results the two flows produce together.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.zip

class ActionSaveOrderUpload constructor(
    private val model: GCreateBbsOrderViewModel,
    private val activity: FragmentActivity
): suspend (FlowCollector<Unit>, Pair<Boolean,String>) -> Unit {

    // Giá trị upstream không được dùng, chỉ kích hoạt upload ảnh.
    override suspend fun invoke(collector: FlowCollector<Unit>, flagMessagePair: Pair<Boolean, String>) {
        val policyUploadResult = model.uploadImagePolicyOrderIfNeed(activity)
        val orderUploadResult = model.uploadImageOrder(activity)

        // zip pairs the two flows element by element and stops at the shorter one, so if either
        // flow emits nothing, nothing reaches the collector.
        collector.emitAll(
            policyUploadResult.zip(
                orderUploadResult,
                ActionSaveOrderZipTransform()
            )
        )
    }
}
