/*
 * Wraps a reassignable list of GmapResInfoModel entries, empty by default.
 */
package com.example.gchat.internalchat.searchpost.data

data class GmapResponseModel(
    var responseInfo: List<GmapResInfoModel> = arrayListOf()
)
