/*
 * Wraps a Boolean collector so only true reaches it, and false values are dropped silently.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

internal class NoteAndPolicyFilterCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(true)
        }
    }
}
