/*
 * Adapts a flow of creation result lists into a collecting step. invoke collects the source
 * through a TransformCollector bound to the view model and activity, so each result list becomes a
 * dialog plus a package list sent to the given collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransformLambda(
    private val source: Flow<List<ResultPackageModel>>,
    private val viewModel: CreatePackageViewModel,
    private val context: FragmentActivity
) {

    suspend fun invoke(collector: FlowCollector<List<PackageModel>>) {
        source.collect(TransformCollector(
            viewModel = viewModel,
            mContext = context,
            mCollector = collector
        ))
    }
}
