/*
 * Treats two routes as equal, returning true, only when their totalDistanceTransfer values are
 * equal under Kotlin's == comparison.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

internal object DistanceChangeFilter : (RoutesItem, RoutesItem) -> Boolean {

    override fun invoke(routeOld: RoutesItem, routeNew: RoutesItem): Boolean {
        return routeOld.totalDistanceTransfer == routeNew.totalDistanceTransfer
    }
}
