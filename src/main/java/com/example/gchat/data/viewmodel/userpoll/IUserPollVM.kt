/*
 * Poll view-model contract: load poll detail, page an option's voters by a skip offset, select an
 * option tab, and return nested Author lists.
 */
package com.example.gchat.data.viewmodel.userpoll

import com.bradenex.shopservice.data.model.campaign.Author

interface IUserPollVM {
    fun getPollDetail(pollId: Long?)

    fun getUserList(pollId: Long?, pollOptionId: Long?, skip: Int)

    fun updateTabSelected(pollOptionId: Long?): Unit

    fun getUserVoteList(): List<List<Author>>
}
