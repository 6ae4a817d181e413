/*
 * Pairs a request id with a GmapRouterModel route; both fields are reassignable.
 */
package com.example.gchat.internalchat.searchpost.data

data class GmapResInfoModel(
    var requestId: String = "",
    var routerInfo: GmapRouterModel = GmapRouterModel()
)
