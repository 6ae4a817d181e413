/*
 * Forwards only the session half of a chosen session and routing pair to the collector, dropping
 * the routing.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the downstream collector has accepted the session.
 */
internal suspend fun FlowCollector<BbsActionSession>.reselectPickTimeNcFirst(
    pickTime: Pair<BbsActionSession, BbsRouting>,
    listTimeSelected: List<TimeSelectedModel>
) = emit(pickTime.first)
