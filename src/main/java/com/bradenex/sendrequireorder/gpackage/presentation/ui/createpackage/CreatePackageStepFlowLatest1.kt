/*
 * Pairs the product-image and policy-image upload flows and merges each pair with the stored
 * package through packageStepPassThrough. The incoming value is ignored.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.zip

internal class CreatePackageStepFlowLatest1(
    private val model: CreatePackageViewModel,
    private val pkg: PackageModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(
            model.uploadImageProductIfNeed(arrayListOf())
                .zip(model.uploadImagePolicyOrderIfNeed(arrayListOf())) { first, second -> packageStepPassThrough(pkg, first, second) }
        )
    }
}
