/*
 * Forwards a View emission only when the view model's transaction type is not TYPE_BBS, so
 * BBS-type transactions swallow the event. The type is read again on every emission.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.view.View
import com.bradenex.orderprocess.`object`.TransportOptionType
import kotlinx.coroutines.flow.FlowCollector

class SetupEventsFilter6Collector<T>(
    private val collector: FlowCollector<T>,
    private val fragment: ProductSelectionFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as View
        if (fragment.mViewModel.typeTransaction != TransportOptionType.TYPE_BBS) collector.emit(value)
    }
}
