/*
 * Treats two routes as equivalent, returning true, only when their totalDistanceTransfer values
 * are equal.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

internal val changeFeeShipDistanceComparator ={
        old: RoutesItem, new: RoutesItem ->
    old.totalDistanceTransfer == new.totalDistanceTransfer
}
