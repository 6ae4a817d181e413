/*
 * Poll events a post row reports: voting, adding an option to a poll given by post id and poll id,
 * showing an option's user list, reporting an option from an anchor view, and more actions.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View

import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Post

interface IPollCallback {
    fun voteOptionPoll(post: Post?, optionSelected: OptionPoll?)
    fun addNewOptionPoll(postId: String?, pollId: Long?, option: String)
    fun showUserList(opt: OptionPoll?)
    fun actionReportPollOption(post: Post?, opt: OptionPoll?, view: View)
    fun actionMorePollOption(post: Post?)
}
