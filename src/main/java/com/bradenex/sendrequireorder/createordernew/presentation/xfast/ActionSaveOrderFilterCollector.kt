/*
 * Forwards a pair downstream only when its first element is true; pairs with false are dropped and
 * nothing is emitted for them.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

internal class ActionSaveOrderFilterCollector(
    private val collector: FlowCollector<Pair<Boolean, String>>
) : FlowCollector<Pair<Boolean, String>> {
    override suspend fun emit(value: Pair<Boolean, String>) {
        if (value.first) collector.emit(value)
    }
}
