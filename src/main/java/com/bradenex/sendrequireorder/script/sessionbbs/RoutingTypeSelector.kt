/*
 * Maps a BbsService to its nullable type value, which is returned unchanged.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService

internal object RoutingTypeSelector : (BbsService) -> Int?  {

    override fun invoke(bbsService: BbsService): Int? {
        return bbsService.type
    }

}
