/*
 * Contract for poll operations on a post: adding, removing, voting on and reporting options. Add,
 * remove and vote report back through callbacks that carry an Int resId. Add and vote also take an
 * optional expiry callback that defaults to null.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.OptionPoll

interface IPollPost {
    fun addOptionPoll(postId : String, pollId : Long?, option: String, onResult : (resId: Int, optionPoll : OptionPoll) -> Unit, callbackExpire: ((resId: Int) -> Unit)? = null)

    fun removeOptionPoll(postId : String, pollId : Long?, optionPollId : Long?, onResult : (resId: Int) -> Unit)

    /**
     * The chosen option is a Long paired with a Boolean, and the result callback also receives the
     * vote counts as an ArrayList<Int>.
     */
    fun votePoll(postId : String, pollId : Long?, option: Pair<Long, Boolean>, onResult : (resId: Int, listVote : ArrayList<Int>) -> Unit, callbackExpire: ((resId: Int) -> Unit)? = null)

    fun reportPoll(pollId : String, pollOptionId : String, message : String?, reason: String?)
}
