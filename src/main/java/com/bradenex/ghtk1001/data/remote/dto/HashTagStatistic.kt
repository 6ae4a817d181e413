/*
 * Pairs a hashtag with its count; with no annotations, the JSON keys must match the property
 * names.
 */
package com.bradenex.ghtk1001.data.remote.dto

data class HashTagStatistic(
    var count: Int = 0,
    var hashtag: String = ""
)
