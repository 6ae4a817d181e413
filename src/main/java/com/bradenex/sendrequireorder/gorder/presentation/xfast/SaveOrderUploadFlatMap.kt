package com.bradenex.sendrequireorder.gorder.presentation.xfast

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.zip

/**
 * Upload image policy and upload image order, zipped into a single stream
 * @property [model] is instance GCreateXfastOrderViewModel
 * @property [activity] is instance FragmentActivity used as context for the uploads
 */
class SaveOrderUploadFlatMap(
    private val model: GCreateXfastOrderViewModel,
    private val activity: FragmentActivity,
) {

    suspend fun invoke(collector: FlowCollector<Any?>, pair: Pair<Boolean, String?>){

        val uploadImagePolicyStream = model.uploadImagePolicyOrderIfNeed(activity)
        val uploadImageOrderStream = model.uploadImageOrder(activity)
        // zip pairs emissions one to one and stops when either stream completes, so an empty
        // upload stream yields no Unit and blocks later steps.
        val mergeStream = uploadImagePolicyStream.zip(uploadImageOrderStream) { _, _ ->
            Unit
        }
        collector.emitAll(mergeStream)
    }
}
