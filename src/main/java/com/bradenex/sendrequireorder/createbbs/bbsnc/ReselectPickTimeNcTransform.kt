/*
 * Collects a flow of routing values through a collector that shows a pick-time dialog for each
 * one. Each session chosen there is paired with its routing and emitted to the given collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun Flow<Any?>.reselectPickTimeNcTransform(
    collector: FlowCollector<Pair<BbsActionSession,BbsRouting>>,
    contextInlined: FragmentActivity,
    messageInlined: String,
    viewModel: CreateOrderBbsViewModel
) {
    // Suspends for the whole upstream collection, and an error from the upstream or the dialog
    // ends it.
    this.collect(ReselectPickTimeNcTransformCollector(collector, contextInlined, messageInlined, viewModel))
}
