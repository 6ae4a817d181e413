/*
 * Wraps the list of per-request route results, empty by default.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.data

data class GmapResponseModel (
    var responseInfo : MutableList<GmapResInfoModel> = mutableListOf()
)
