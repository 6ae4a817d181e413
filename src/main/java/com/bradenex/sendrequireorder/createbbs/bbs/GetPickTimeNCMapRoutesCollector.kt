/*
 * Ignores each incoming value and emits the first route of the routing given at construction
 * instead.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

import kotlinx.coroutines.flow.FlowCollector

class GetPickTimeNCMapRoutesCollector<T>(
    private val downstream: FlowCollector<RoutesItem?>,
    private val bbsRouting: BbsRouting?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Null comes out when that routing, its routes or the list is missing or empty, once per
        // upstream value.
        downstream.emit(bbsRouting?.routes?.firstOrNull())
    }
}
