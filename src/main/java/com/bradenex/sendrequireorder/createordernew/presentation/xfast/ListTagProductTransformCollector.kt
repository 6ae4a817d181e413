/*
 * Unwraps a tag list result, stores a successful list on the view model and emits it downstream.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel

import kotlinx.coroutines.flow.FlowCollector

class ListTagProductTransformCollector<T>(
    private val collector: FlowCollector<List<TagProductModel>>,
    private val viewModel: XfastCreateOrderViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val it = value as Result<List<TagProductModel>>
        if (it.isSuccess) {
            it.getOrThrow()
                .apply {
                    // The list is stored before emitting, so the view model already holds it when
                    // downstream code sees it.
                    viewModel.listTagProduct = this
                    collector.emit(this)
                }
        }
        // On failure an empty tag list is emitted
        if (it.exceptionOrNull() != null) collector.emit(emptyList())
    }
}
