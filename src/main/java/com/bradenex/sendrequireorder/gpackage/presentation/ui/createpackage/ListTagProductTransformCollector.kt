/*
 * Unwraps each upstream Result of tag products. A success is first stored in the view model's
 * listTagProduct and then emitted, so the stored list is already set when downstream receives it.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel

import kotlinx.coroutines.flow.FlowCollector

class ListTagProductTransformCollector<T>(
    private val flowCollector: FlowCollector<List<TagProductModel>>,
    private val viewModel: CreatePackageViewModel
) : FlowCollector<Result<List<TagProductModel>>> {
    override suspend fun emit(value: Result<List<TagProductModel>>) {
        if (value.isSuccess) {
            val tagProductModel = value.getOrThrow()
            viewModel.listTagProduct = tagProductModel
            flowCollector.emit(tagProductModel)
        }
        // A failure emits an empty list and leaves the previously stored listTagProduct unchanged.
        if (value.exceptionOrNull() != null) {
            flowCollector.emit(emptyList())
        }
    }

}
