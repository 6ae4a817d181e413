/*
 * View model contract for loading the users of a poll and option; both ids may be null.
 */
package com.example.gchat.data.viewmodel

interface IUserVoteVM {
    fun getUserList(pollId: Long?, pollOptionId: Long?)
}
