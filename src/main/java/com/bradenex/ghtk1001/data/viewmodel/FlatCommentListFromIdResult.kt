/*
 * Flattens the comments from an id lookup via flatCommentList; a null result passes through as
 * null.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Comment
import com.bradenex.ghtk1001.data.model.flatCommentList

internal class FlatCommentListFromIdResult(private val result: List<Comment>?) {
    operator fun invoke(): List<Comment>? = result?.flatCommentList()
}
