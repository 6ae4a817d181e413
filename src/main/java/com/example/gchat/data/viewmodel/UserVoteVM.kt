/*
 * Pages through the voters of one poll option, appending each page to userList and posting on
 * observableData whether another page may exist.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.repository.poll.PollRepository
import com.bradenex.base.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class UserVoteVM (private  val pollRepo: PollRepository) : BaseViewModel(), IUserVoteVM {

    var userList = ArrayList<Author>()
    var observableData = MutableLiveData(false)
    /**
     * Page size, and also the threshold for deciding whether more voters remain.
     */
    var limit = 10
    var pollId: Long? = null
    var optionPollId: Long? = null

    override fun getUserList(pollId: Long?, pollOptionId: Long?) {

        if (pollId == null || pollOptionId == null) return
        getViewModelScopeExceptionHandler().launch {
            val response =
                pollRepo.getUserVote(
                    pollId = pollId,
                    pollOptionId = pollOptionId,
                    skip = userList.size,
                    limit = limit
                )
            val listAuthor = response.data
            if (!listAuthor.isNullOrEmpty()) {
                userList.addAll(listAuthor)
                observableData.postValue(
                    if (listAuthor.size < limit) {
                        false
                    } else {
                        true
                    }
                )
            } else {
                observableData.postValue(true)
            }
        }

    }

}
