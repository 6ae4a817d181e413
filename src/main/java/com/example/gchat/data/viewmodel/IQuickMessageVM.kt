/*
 * View model contract for loading quick replies and paging in more, reported as a base and count.
 */
package com.example.gchat.data.viewmodel

interface IQuickMessageVM {
    fun getQuickReplyList()
    fun getMoreQuickReplyList()
    fun loadMoreQuickReplyList(callback: (base: Int, count: Int) -> Unit)
}
