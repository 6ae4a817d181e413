/*
 * Wraps an upstream flow of (Int, String) pairs so that each collection goes through
 * SecondLengthCollector. Only pairs whose string exceeds nine characters pass.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondLengthFlow(
    private val flow: Flow<Pair<Int, String>>
) : Flow<Pair<Int, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, String>>) {
        flow.collect(SecondLengthCollector(collector))
    }

}
