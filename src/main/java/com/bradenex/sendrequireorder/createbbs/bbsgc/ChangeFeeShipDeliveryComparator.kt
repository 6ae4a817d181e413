/*
 * Treats two delivery lists as equivalent when isDeliveryChange reports no change between them,
 * returning true in that case.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.utils.isDeliveryChange

internal val changeFeeShipDeliveryComparator = { old: List<OrderDelivery>, new: List<OrderDelivery> ->
    old.isDeliveryChange(new).not()
}
