/*
 * Since the success type is non-null, a forwarded null means the upstream Result failed, and the
 * exception itself is dropped here.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.sendrequireorder.dto.BbsPointLocationDTO

import kotlinx.coroutines.flow.FlowCollector

/** Unwraps each Result, passing null on failure. */
class BbsLocationMapCollector(
    private val collector: FlowCollector<BbsPointLocationDTO?>,
) : FlowCollector<Result<BbsPointLocationDTO>> {
    override suspend fun emit(value: Result<BbsPointLocationDTO>) {
        collector.emit(value.getOrNull())
    }
}
