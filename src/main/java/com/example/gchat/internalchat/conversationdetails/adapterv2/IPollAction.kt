/*
 * Callbacks for poll messages. They show more options for a message, add option text to a poll
 * whose id may be null, list users of an option, and vote for one.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2

import com.example.gchat.data.model.OptionPoll
import com.example.gchat.internalchat.internalchatmodels.TextMessage

interface IPollAction {
    fun actionMorePollOption(message: TextMessage)
    fun addNewOptionPoll(message: TextMessage, pollId: Long?, option: String)
    fun showUserList(option: OptionPoll)
    fun voteOptionPoll(message: TextMessage, optionSelected: OptionPoll)
}
