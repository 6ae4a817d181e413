/*
 * Forwards a string downstream only while the add-product name field in the fragment's binding is
 * focused, and drops it otherwise.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import com.bradenex.sendrequireorder.databinding.FragmentProductSelectionBinding
import kotlinx.coroutines.flow.FlowCollector

class SetupEventsFilter1Collector<T>(
    private val collector: FlowCollector<T>,
    private val fragment: ProductSelectionFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as String
        // Focus is read again on every emission, so the check reflects the field's state at the
        // moment the value arrives.
        val isFocus = (fragment.dataBinding as FragmentProductSelectionBinding).layoutAddProduct.editName.isFocused

        if (isFocus) collector.emit(value)
    }
}
