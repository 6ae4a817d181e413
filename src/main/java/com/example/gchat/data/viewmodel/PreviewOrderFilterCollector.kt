/*
 * Forwards a map of string keys to string lists only when it has at least one key, so empty maps
 * never reach the downstream collector.
 */
package com.example.gchat.data.viewmodel

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

class PreviewOrderFilterCollector<T>(
    private val unsafeFlow: FlowCollector<HashMap<String, ArrayList<String>>>
) : FlowCollector<HashMap<String, ArrayList<String>>> {
    override suspend fun emit(value: HashMap<String, ArrayList<String>>) {
        if (value.keys.isNotEmpty()) {
            unsafeFlow.emit(value)
        }
    }
}
