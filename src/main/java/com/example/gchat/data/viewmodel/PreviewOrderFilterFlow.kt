/*
 * Wraps an upstream flow of string-keyed list maps so that each collection passes through
 * PreviewOrderFilterCollector, which drops maps that have no keys.
 */
package com.example.gchat.data.viewmodel

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewOrderFilterFlow(
    private val upstream: Flow<HashMap<String, java.util.ArrayList<String>>>
) : Flow<HashMap<String, java.util.ArrayList<String>>> {
    override suspend fun collect(collector: FlowCollector<HashMap<String, java.util.ArrayList<String>>>) {
        val collector = PreviewOrderFilterCollector<Any>(collector)
        upstream.collect(collector)
    }
}
