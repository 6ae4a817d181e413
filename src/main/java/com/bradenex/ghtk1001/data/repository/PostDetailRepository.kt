/*
 * Contract for post detail data: loading a post, paging its comments with before/after cursors,
 * sending and editing comments with optional images, searching mention candidates and fetching a
 * comment by id, each wrapped in a Resource.
 */
package com.bradenex.ghtk1001.data.repository

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import gchat.ghtk.gservice.service.v2.Resource

interface PostDetailRepository {
  suspend fun getPostById(postId: String): Resource<Post>
  suspend fun getCommentList(
    postId: String,
    limit: Int,
    before: String? = null,
    after: String? = null
  ): Resource<List<Comment>>

  suspend fun sendComment(
    id: String,
    type: String?,
    content: String?,
    imageList: List<String>?,
    anonymousId: String? = null
  ): Resource<Comment>

  suspend fun updateComment(
    id: String,
    type: String?,
    content: String?,
    imageList: List<String>?,
  ): Resource<Comment>

  suspend fun getMentionList( postId: String?, type: String?,keySearch: String?,
  ): Resource<List<Author>>

  /**
   * Returns a list even though a single comment id is given.
   */
  suspend fun getCommentById( commentId: String,
  ): Resource<List<Comment>>
}
