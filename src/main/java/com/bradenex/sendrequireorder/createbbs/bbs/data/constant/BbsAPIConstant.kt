/*
 * Holds the fee endpoint paths, v1 and v2, grouped under the MoShop and AppShop namespaces.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.constant

object BbsAPIConstant {
    object MoShop {
        const val GET_FEE_SHIP = "/api/v1/package/fee"
        const val GET_FEE_SHIP_V2 = "/api/v2/package/fee"
    }

    object AppShop {
        const val GET_FEE_SHIP = "/api/v1/package/fee"
        const val GET_FEE_SHIP_V2 = "/api/v2/package/fee"
    }
}
