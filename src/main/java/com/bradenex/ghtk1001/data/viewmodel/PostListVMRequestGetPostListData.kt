/*
 * Converts a post list Resource into the result of flatCommentList, or null when the Resource
 * carries no data.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.data.model.flatCommentList
import gchat.ghtk.gservice.service.v2.Resource

internal fun requestGetPostListData(result: Resource<List<Post>>): List<Post>? {
    return result.data?.flatCommentList()
}
