/*
 * Loads a poll together with its voters per option and the users who have not voted yet, and keeps
 * track of which option tab is selected. getPollDetail fetches the poll, the first page of
 * non-voters and the total vote count in parallel, then appends an extra option with id 0 holding
 * the non-voters. It then flags the selected tab and loads the first voter page for it.
 * updateTabSelected moves that flag between options, and a tab's first page is requested only
 * once, tracked by userListInit, whose indexes follow optionList.
 */
package com.example.gchat.data.viewmodel.userpoll

import androidx.lifecycle.MutableLiveData
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Poll
import com.example.gchat.data.model.sortOptionPoll
import com.example.gchat.data.repository.poll.PollRepository
import com.bradenex.base.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class UserPollVM(private val pollRepo: PollRepository) : BaseViewModel(), IUserPollVM {

    var pollId: Long? = null
    var pollDetail: Poll? = null
    /**
     * Compared against pollOptionId, so a value of 0 selects the appended non-voter option.
     */
    var pollOptionIdSelected: Long? = null

    //data
    var observableUploadUserList = MutableLiveData(-1 to false)
    var observableUserList = MutableLiveData(false)
    var observablePollDetail = MutableLiveData(false)
    /**
     * Pair of (previous index, new index) of the selected tab in optionList; -1 means none.
     */
    var observablePollOptionSelected = MutableLiveData(-1 to 0)
    /**
     * One flag per option, set once that option's first page has been requested.
     */
    private var userListInit = ArrayList<Boolean>()

    private val limit = 20

    override fun getUserList(pollId: Long?, pollOptionId: Long?, skip: Int) {
        if (pollId == null || pollOptionId == null) return
        viewModelScopeExceptionHandler.launch {
            val res = pollRepo.getUserVote(
                pollId,
                pollOptionId,
                skip,
                limit
            )

            // -1 when the poll is not loaded yet or no option has this id.
            val positionOption =
                pollDetail?.optionList?.indexOfFirst { it.pollOptionId == pollOptionId } ?: -1
            val optionPoll = if (positionOption >= 0) pollDetail?.optionList?.get(
                positionOption
            ) else null

            // A skip of 0 starts a fresh list; later pages append to the option's existing list in
            // place.
            val cacheUserList = if (skip == 0) ArrayList() else optionPoll?.userSelectionList
                ?: ArrayList()

            res.data?.let { cacheUserList.addAll(it) }

            // Only a fresh list needs attaching; appended pages already went into the option's own
            // list.
            if (skip == 0) optionPoll?.userSelectionList = cacheUserList

            // With limit 20, a page of 7 users posts true, telling the UI that no further pages
            // exist.
            observableUploadUserList.postValue(positionOption to ((res.data?.size ?: 0) < limit))
        }
    }

    override fun getPollDetail(pollId: Long?) {
        if (pollId == null) return

        viewModelScopeExceptionHandler.launch {
            /*call api get poll detail*/
            val deferredList = mutableListOf(
                async(Dispatchers.IO) {
                    pollRepo.getPoll(pollId)
                },
                async(Dispatchers.IO) {
                    pollRepo.getUserVote(pollId, 0, 0, limit)
                },

                async(Dispatchers.IO) {
                    pollRepo.getTotalVoteOptionPoll(pollId, 0)
                }
            )

            // awaitAll keeps the order of the deferreds, so index 0 is the poll, 1 the non-voters
            // and 2 the total.
            val res = deferredList.awaitAll()

            if (res.isNotEmpty() && res[0].data is Poll) {
                pollDetail = res[0].data as Poll
                pollDetail?.sortOptionPoll()
            }
            val listNotVoteYet = ArrayList<Author>()
            // The list is taken only when it is non-empty and its first element is an Author.
            if (res.size > 1 && (res[1].data is List<*> && (res[1].data as? List<*>)?.isNotEmpty() == true && (res[1].data as? List<*>)?.first() is Author)) {
                listNotVoteYet.addAll(res[1].data as List<Author>)
            }

            /*Get count all vote*/
            val totalVoteAll = (res.getOrNull(2)?.data as? Int) ?: 0
            /*Add option NOT VOTE YET in option list*/
            if (listNotVoteYet.isNotEmpty()) {
                pollDetail?.optionList?.add(
                    OptionPoll(
                        pollId = pollId,
                        pollOptionId = 0,
                        content = "Chưa bình chọn",
                        total = totalVoteAll,
                        userSelectionList = listNotVoteYet
                    )
                )
            }

            //tạo tab
            val positionOptionSelected =
                pollDetail?.optionList?.indexOfFirst { option -> option.pollOptionId == pollOptionIdSelected }
                    ?: -1
            // With no matching option, the first tab is flagged, but refreshUserList below ignores
            // -1 and loads nothing.
            if (positionOptionSelected == -1) {
                pollDetail?.optionList?.firstOrNull()?.tabSelected = true
            } else {
                pollDetail?.optionList?.get(positionOptionSelected)?.tabSelected = true
                observablePollOptionSelected.value = -1 to positionOptionSelected
            }
            // Built after the non-voter option is added, so it has one false per option including
            // that one.
            userListInit = ArrayList(pollDetail?.optionList?.map { false } ?: emptyList())

            observablePollDetail.postValue(true)
            observableUserList.postValue(true)
            refreshUserList(pollId, pollOptionIdSelected, positionOptionSelected)
        }
    }

    /**
     * One list per option in optionList order; a null list becomes empty.
     */
    override fun getUserVoteList(): List<List<Author>> =
        pollDetail?.optionList?.map { it.userSelectionList }?.map { it ?: emptyList() } ?: emptyList()

    override fun updateTabSelected(pollOptionId: Long?) {
        if (pollOptionId == pollOptionIdSelected) return
        pollOptionIdSelected = pollOptionId

        val positionNew = pollDetail?.optionList?.indexOfFirst { it.pollOptionId == pollOptionIdSelected } ?: -1
        val positionOld = observablePollOptionSelected.value?.second ?: -1
        // Equal positions include both being -1, when neither id matches an option.
        if (positionNew == positionOld) return

        if (positionOld > -1) pollDetail?.optionList?.get(positionOld)?.tabSelected = false
        if (positionNew > -1) {
            pollDetail?.optionList?.get(positionNew)?.tabSelected = true
            observablePollOptionSelected.postValue(positionOld to positionNew)
            refreshUserList(pollDetail?.id, pollOptionId, positionNew)
        }
    }

    private fun refreshUserList(pollId: Long?, pollOptionId: Long?, position: Int) {
        if (position <= -1) return
        // Later visits to the same tab reuse the list already loaded instead of fetching page one
        // again.
        if (!userListInit[position]) {
            userListInit[position] = true
            getUserList(pollId, pollOptionId, 0)
        }


    }


}
