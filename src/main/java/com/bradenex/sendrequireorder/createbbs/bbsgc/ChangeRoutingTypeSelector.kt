package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService

/**
 * Picks the service type as the key for routing decisions.
 */
internal val changeRoutingTypeSelector = { service: BbsService ->
    service.type
}
