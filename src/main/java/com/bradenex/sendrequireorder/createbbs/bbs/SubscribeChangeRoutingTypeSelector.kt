/*
 * Selects a service's type as its key, and that key may be null.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService

internal object SubscribeChangeRoutingTypeSelector : (BbsService) -> Int? {
    override operator fun invoke(it: BbsService) = it.type

}
