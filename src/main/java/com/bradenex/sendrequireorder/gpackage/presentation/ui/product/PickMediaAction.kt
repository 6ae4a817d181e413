/*
 * Handles a view event by clearing focus from the name search, then relays every result the
 * activity's media picker emits, started with a default PickerConfig, into the collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.view.View
import com.bradenex.internal.gpicker.media.PickerConfig
import com.bradenex.internal.gpicker.media.pickMedia
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PickMediaAction(private val fragment: ProductSelectionFragment) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Any?) {
        (it as View)
        fragment.clearFocusSearchName()
        collector.emitAll(
            fragment.requireActivity().pickMedia(
                config = PickerConfig()
            )
        )
    }
}
