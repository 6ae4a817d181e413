/*
 * Turns each upstream RoutesItem into its packages list and passes that list to the wrapped
 * collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNcPackagesMapCollector<T>(private val collector: FlowCollector<List<PackagesRoute>>) :
    FlowCollector<T> {
    /**
     * The value is cast to RoutesItem, so any other type throws ClassCastException here.
     */
    override suspend fun emit(value: T) = collector.emit((value as RoutesItem).packages);

}
