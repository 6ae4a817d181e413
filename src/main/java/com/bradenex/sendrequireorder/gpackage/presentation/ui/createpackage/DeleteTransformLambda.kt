/*
 * Suspend block that turns the delete-result flow into Ints. It collects the source through a
 * DeleteTransformCollector bound to the caller's collector, fragment and context.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteTransformLambda(
    private val source: Flow<Result<Boolean>>,
    private val fragment: CreatePackageFragment,
    private val context: Context,
) : suspend (FlowCollector<Int>) -> Unit {

    /**
     * Each invocation collects the source again, and it returns only after that source completes.
     */
    override suspend fun invoke(collector: FlowCollector<Int>) {
        source.collect(DeleteTransformCollector(collector, fragment, context))
    }
}
