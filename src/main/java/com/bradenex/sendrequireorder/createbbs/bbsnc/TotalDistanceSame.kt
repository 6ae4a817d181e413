/*
 * Treats two route items as the same when their totalDistanceTransfer values are equal, so no
 * other route field is compared.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

private object TotalDistanceSame : Function2<RoutesItem, RoutesItem, Boolean> {
    override operator fun invoke(
        old: RoutesItem,
        new: RoutesItem
    ): Boolean {
        return old.totalDistanceTransfer == new.totalDistanceTransfer
    }
}
