/*
 * Returns the service's integer type field as is, with no mapping or checks.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService

object ChangeRoutingTypeSelector {

    operator fun invoke(service: BbsService): Int {
        return service.type
    }
}
