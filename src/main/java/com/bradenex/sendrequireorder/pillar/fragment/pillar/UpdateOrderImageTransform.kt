/*
 * Collects the wrapped flow through an UpdateOrderImageCollector built from the package, and that
 * collector feeds the given downstream collector of request-parameter and file-list pairs.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import gchat.ghtk.gservice.model.RequestParam
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateOrderImageTransform constructor(private val thisTransform: Flow<Any?>, private val model: Package) {
    suspend operator fun invoke(collector: FlowCollector<Pair<RequestParam, List<File>>>){
        // This suspends until the upstream flow completes or is cancelled.
        thisTransform.collect(UpdateOrderImageCollector(collector, model))
    }
}
