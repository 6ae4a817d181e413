/*
 * Groups endpoint paths for the MoShop fulfilment service as compile-time string constants. @Keep
 * stops code shrinking from removing or renaming the object. The constants are used exactly as
 * written, so some paths carry a leading slash and others don't.
 */
package com.bradenex.orderprocess.controller

import androidx.annotation.Keep

@Keep
object MSApiConstant {

    const val PACKAGE_GET_LOCATION_V2 = "/api/fulfilment/fancy/package/get-location"

    const val CHECK_ENABLE_SERVICE = "/api/fulfilment/fancy/shop/check-enable-service"

    const val PACKAGE_GET_SHIP_MONEY_PATH_XFAST =
        "/api/fulfilment/fancy/package/fee"
    const val CREATE_PACKAGE_XFAST_MERGE_POINT =
        "/api/fulfilment/v1/package/services/xfast/merge-point"
    const val GET_SEARCH_LAT_LNG_XFAST_LINK_POINT =
        "api/fulfilment/v1/wrap-fancy/address/get-coordinate"
    const val UPDATE_TEMP_BOOKING = "api/fulfilment/fancy/package/xfast/update-temp-booking"
    const val DELETE_TEMP_BOOKING = "api/fulfilment/fancy/package/xfast/delete-temp-booking"
    const val GET_BATCH_ID =
        "api/fulfilment/v1/wrap-fancy/package/get-batch-id"
    const val CHECK_LIST_CONNECTION_MOSHOP =
        "api/fulfilment/v1/wrap-fancy/package/xfast/check-package-connection"

    /**
     * Path for submitting BBS realtime routing.
     */
    const val SUBMIT_ROUTING_BBS = "api/fulfilment/fancy/package/bbs/realtime/submit"

}
