/*
 * Flattens a nullable comment result via flatCommentList, returning null when there is no result.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Comment
import com.bradenex.ghtk1001.data.model.flatCommentList

internal class FlatMoreSubCommentResult(private val result: List<Comment>?) {
    operator fun invoke(): List<Comment>? = result?.flatCommentList()
}
