/*
 * Passes on only the true values of an upstream flow and drops every false one.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

class BbsPackageFilterCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if the value is null or not a Boolean, which ends the collection with
        // that exception.
        val mValue = value as Boolean
        if (mValue) {
            collector.emit(mValue)
        }
    }
}
