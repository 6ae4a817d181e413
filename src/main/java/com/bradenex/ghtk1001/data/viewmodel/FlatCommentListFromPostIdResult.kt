/*
 * Flattens a comment list result via flatCommentList; null input yields null, not an empty list.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Comment
import com.bradenex.ghtk1001.data.model.flatCommentList

internal class FlatCommentListFromPostIdResult(private val result: List<Comment>?) {
    operator fun invoke(): List<Comment>? = result?.flatCommentList()
}
