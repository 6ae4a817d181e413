/*
 * Replaces each package value with every item of the view model's config-data flow for that
 * package, so it can serve as a flatMap step.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ConfigPackageDataFlatMap(
    private val model: CreatePackageViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any>, value: Any?) {
        // A value that is not a PackageModel, null included, throws ClassCastException here.
        value as PackageModel
        collector.emitAll(model.getConfigPackageDataFlow(value))
    }
}
