/*
 * Contract for fetching post statistics for a hashtag, delivered as a HashTagStatistic through a
 * callback.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.ghtk1001.data.remote.dto.HashTagStatistic

interface IPostListByHashTagVM {
    fun getPostNumberByHashTag(hashTag: String?,onResult : (HashTagStatistic) -> Unit)
}
