/*
 * Treats two routes as equivalent when their totalDistanceTransfer values are equal; no other
 * field is compared.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

internal object RouteDistanceChangeCheck : Function2<RoutesItem, RoutesItem, Boolean> {
    override fun invoke(old: RoutesItem, new: RoutesItem): Boolean {
        return old.totalDistanceTransfer == new.totalDistanceTransfer
    }
}
