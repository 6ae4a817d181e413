/*
 * Forwards a Boolean–String pair only when its first element is true, dropping every other pair,
 * like a filter.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

class CreatePackageBbsViewModelActionSaveOrderFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val pair = value as Pair<Boolean, String?>
        if (pair.first){
            collector.emit(value)
        }
    }

}
