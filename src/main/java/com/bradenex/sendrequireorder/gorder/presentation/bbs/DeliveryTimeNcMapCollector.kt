/*
 * Turns each upstream value, cast to a List of PackagesRoute, into a nullable pair of delivers and
 * selected times by running toMapRouteData on a copy of the held delivery list.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toMapRouteData
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

class DeliveryTimeNcMapCollector<T>(
    private val collector: FlowCollector<Pair<List<GOrderDeliver>, List<TimeSelectedModel>>?>,
    private val listDeliveryInlined: List<GOrderDeliver>?,

    ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val second = value as List<PackagesRoute>
        // If listDeliveryInlined is null, the safe calls give null and that null is still emitted,
        // so one emission always follows each upstream value; otherwise toMutableList hands
        // toMapRouteData a fresh copy on every emission.
        val pair = listDeliveryInlined?.toMutableList()?.toMapRouteData(second)
        collector.emit(pair)
    }
}
