/*
 * Builds a per-value transform that casts each incoming value to a list and emits a single pair of
 * the given session and that list.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

fun createOrderWithListFlatMapLatest(session: SessionBBSResponse): suspend FlowCollector<Any>.(Any) -> Unit =
    {
        val listPickup = it as List<*>
        flowOf(Pair(session, listPickup)).let {
            // emitAll sends the one pair to the receiving collector.
            emitAll(it)
        }
    }
