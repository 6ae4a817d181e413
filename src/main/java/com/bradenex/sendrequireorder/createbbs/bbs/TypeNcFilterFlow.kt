/*
 * Wraps a Boolean flow so that collecting it passes through only true values, and only while the
 * view model reports the NC type.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypeNcFilterFlow(private val flow: Flow<Boolean>, private val viewModel: CreatePackageBbsViewModel) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(TypeNcFilterCollector(collector, viewModel))
    }
}
