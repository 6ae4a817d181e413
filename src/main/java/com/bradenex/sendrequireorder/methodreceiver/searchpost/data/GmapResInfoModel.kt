/*
 * Pairs a request id with the route returned for it.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.data

data class GmapResInfoModel(
    var requestId: String = "",
    var routerInfo: GmapRouterModel = GmapRouterModel()

)
