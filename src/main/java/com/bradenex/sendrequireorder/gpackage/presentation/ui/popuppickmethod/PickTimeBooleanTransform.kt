/*
 * Adapts an untyped flow into a Boolean stream that emits true once per source element, ignoring
 * its value.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeBooleanTransform(private val flow: Flow<Any?>) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        flow.collect(PickTimeBooleanCollector(collector))
    }
}
