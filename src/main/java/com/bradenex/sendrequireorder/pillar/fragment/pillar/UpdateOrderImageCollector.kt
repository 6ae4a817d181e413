/*
 * Wraps each incoming file into an image-upload request for the given package, pairing fixed form
 * parameters with a one-element file list.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import gchat.ghtk.gservice.model.RequestParam
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class UpdateOrderImageCollector(
    private val collector: FlowCollector<Pair<RequestParam, List<File?>>?>,
    private val model: Package,
) : FlowCollector<File?> {
    override suspend fun emit(value: File?) {
        collector.emit(
            Pair(
                RequestParam().apply {
                    addParam("type", "image")
                    addParam("content", "cod_pickup_done")
                    addParam("object", "package")
                    addParam("object_ids[0]", model.id)
                },
                ArrayList<File?>().apply {
                    // A fresh list is built per emission, and a null file is kept as a null entry
                    // rather than skipped.
                    add(value)
                }
            )
        )
    }
}
