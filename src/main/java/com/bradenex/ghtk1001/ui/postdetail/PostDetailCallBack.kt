/*
 * Declares one callback, doGetPostWithHashTag, which is passed a hashtag string.
 */
package com.bradenex.ghtk1001.ui.postdetail

interface PostDetailCallBack {
    fun doGetPostWithHashTag(hashTag: String)
}
