/*
 * Wraps an upstream flow of (Int, String) pairs so that each collection goes through
 * SecondNotEmptyCollector. Only pairs with a non-empty string pass.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondNotEmptyFlow(
    private val flow: Flow<Pair<Int,String>>
) : Flow<Pair<Int,String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int,String>>) {
        flow.collect(SecondNotEmptyCollector(collector))
    }

}
