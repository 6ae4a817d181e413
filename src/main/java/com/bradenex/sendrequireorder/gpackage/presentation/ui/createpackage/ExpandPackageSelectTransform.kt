/*
 * Collecting through this sends each expand request from the source flow to
 * ExpandPackageSelectCollector with the given view model. It yields the newly active package, or
 * null when no uId matches.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.ExpandPackageActionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpandPackageSelectTransform(
    private val flow: Flow<ExpandPackageActionState>,
    private val viewModel: CreatePackageViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<PackageModel?>) {
        flow.collect(
            ExpandPackageSelectCollector(
                collector = collector, viewModel = viewModel
            )
        )
    }
}
