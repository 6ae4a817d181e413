/*
 * Keeps one poll screen's state in step with the server and with socket events. getPollDetail
 * loads the poll into the shared poll field. votePoll, addOptionPoll and the socket handler then
 * change that object in place and report the changed option ids, or the new option, through
 * callbacks. Votes change the local poll first through updateVotePollLocal and are sent
 * afterwards, so a failed request only shows an error and, on code 400, handles expiry. Each
 * socket payload becomes a lazy job in queueList, started by the enqueue logic or by peekJobSocket
 * in arrival order.
 */
package com.example.gchat.data.viewmodel

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Poll
import com.example.gchat.data.model.PollActionSocket
import com.example.gchat.data.model.addNewOption
import com.example.gchat.data.model.sortOptionPoll
import com.example.gchat.data.model.updateExpired
import com.example.gchat.data.model.votePollOption
import com.example.gchat.data.remote.dto.OptionPollDto
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.poll.PollRepository
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.JSONUtils
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PollDetailVM(private val repo: PollRepository) : BaseViewModel(), IPollDetailVM {
    var pollId: Long? = null
    var poll: Poll? = null
    /**
     * Read once when the view model is built; its id is compared with socket senders to tell the
     * current user's own events from other users' events.
     */
    private var author: UserDTO? = GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())
    /**
     * The head is the job that is running or ran last; later entries are lazy jobs that have not
     * started yet.
     */
    private val queueList: Queue<Job> = LinkedList()

    override fun getPollDetail(onResult: (Poll) -> Unit) {
        // Without an id nothing is loaded and onResult is never called.
        pollId ?: return
        getViewModelScopeExceptionHandler().launch {
            val result = withContext(Dispatchers.IO) {
                repo.getPoll(pollId!!)
            }
            val data = result.data
            if (result.status == Status.SUCCESS && data != null) {
                poll = data
                // data and poll are the same reference, so the caller receives the object that
                // sortOptionPoll was applied to.
                poll?.sortOptionPoll()
                onResult(data)
            } else {
                // A failed or empty response leaves poll unchanged and shows the server message,
                // falling back to an empty one.
                showError(result?.message ?: "")
            }
        }
    }

    override fun votePoll(
        pollId: Long?,
        option: Pair<Long, Boolean>,
        onResult: (ArrayList<Long>) -> Unit,
        callbackExpire: (() -> Unit)?
    ) {
        // The parameter shadows the field; a null id skips both the local update and the requests.
        pollId ?: return
        getViewModelScopeExceptionHandler().launch {
            var currentVoteOption: Pair<Long?, Boolean>? = null
            // In a single-choice poll (multipleChoice false or null), casting a vote must withdraw
            // the option already selected. It is looked up before updateVotePollLocal, because
            // that call changes which option is selected.
            if (poll?.multipleChoice != true && option.second) {
                currentVoteOption =
                    poll?.optionList?.firstOrNull { it.isSelected == true }?.let {
                        Pair(it.pollOptionId, false)
                    }
            }
            val userReact = Author(
                author?.avatar,
                null,
                author?.fullname,
                author?.id
            )
            // The caller is told about the changed ids before the server answers; a later failure
            // does not roll these local changes back.
            updateVotePollLocal(option, userReact, onResult)
            val listRequest = arrayListOf<Deferred<Resource<out Any?>>>()
            currentVoteOption?.let {
                it.first?.let { _optionId ->
                    listRequest.add(async(Dispatchers.IO) {
                        repo.voteOptionPoll(
                            pollId,
                            _optionId,
                            it.second
                        )
                    })
                }
            }
            // The unvote and vote requests run concurrently, so the server may receive them in
            // either order.
            listRequest.add(async(Dispatchers.IO) {
                repo.voteOptionPoll(pollId, option.first, option.second)
            })
            // awaitAll keeps request order, so this is the first failed result of the unvote and
            // vote requests, if any failed.
            val result = listRequest.awaitAll().firstOrNull { it.status == Status.ERROR }
            result ?: return@launch
            if (result.status == Status.ERROR) {
                showError(result?.message ?: "")
                // A 400 is handled as expiry: the local poll is marked expired and the caller is
                // told.
                if (result.code == 400) {
                    poll?.updateExpired()
                    callbackExpire?.invoke()
                }
            }
        }
    }

    override fun addOptionPoll(
        pollId: Long?,
        option: String,
        onResult: (OptionPoll) -> Unit,
        callbackExpire: (() -> Unit)?
    ) {
        pollId ?: return
        getViewModelScopeExceptionHandler().launch {
            // Unlike the other requests, this one is not moved to Dispatchers.IO.
            val result = repo.addOption(pollId, option)
            val data = result.data
            if (result.status == Status.SUCCESS && data != null) {
                // The poll changes only after the server confirms, so a failure leaves nothing to
                // undo.
                poll?.addNewOption(data)
                onResult(data)
            } else {
                showError(result?.message ?: "")
                // Here a 400 only invokes callbackExpire; the local poll is not marked expired.
                if (result.code == 400) {
                    callbackExpire?.invoke()
                }
            }
        }
    }

    /**
     * Applies a vote or an unvote to the local poll and returns the affected ids. In a
     * single-choice poll where option 5 is selected, voting for option 7 unvotes 5, votes 7 and
     * reports [7, 5]. Withdrawing option 7 reports only [7].
     */
    private suspend fun updateVotePollLocal(
        option: Pair<Long, Boolean>,
        userReact: Author,
        onResult: (ArrayList<Long>) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            val currentOption = poll?.optionList
            // Withdrawals (option.second false) never touch other options, and multiple-choice
            // polls keep their other selections.
            val currentVoteOption =
                if (poll?.multipleChoice != true && option.second) currentOption?.firstOrNull { it.isSelected == true } else null
            currentVoteOption?.let {
                poll?.votePollOption(
                    it.pollOptionId ?: -1,
                    false,
                    userReact,
                    author as Author?
                )
            }
            poll?.votePollOption(option.first, option.second, userReact, author as Author?)
            val listChanges = arrayListOf<Long>()
            listChanges.add(option.first)
            currentVoteOption?.pollOptionId?.let { listChanges.add(it) }
            listChanges
        }
        // Runs after withContext returns, back on the caller's dispatcher.
        onResult(result)
    }

    override fun updatePollFromSocket(
        data: JSONObject,
        onResult: (PollActionSocket, listOptionToChange: ArrayList<Long>?) -> Unit
    ) {
        // Created lazily so it does nothing until the queue logic below or peekJobSocket starts
        // it.
        val currentJob = getViewModelScopeExceptionHandler().launch(
            context = Dispatchers.Main,
            start = CoroutineStart.LAZY
        ) {
            val _pollId = JSONUtils.getLongFromJSON("poll_id", data)
            // Events for another poll, or events that arrive before the poll is loaded, are
            // dropped, and the next queued job is started.
            if (pollId == null || pollId != _pollId || poll == null) {
                peekJobSocket()
                return@launch
            }
            val typeName = JSONUtils.getStringFromJSON("type", data)
            val type = PollActionSocket.valueNameOf(typeName)
            // Expiry events return before the option and sender are read, so they need neither
            // field.
            if (type == PollActionSocket.EXPIRE_TIME) {
                onResult(PollActionSocket.EXPIRE_TIME, null)
                return@launch
            }
            val optionAction = JSONUtils.getStringFromJSON("option", data)
            // getJSONObject throws if the payload has no sender object.
            val sender = GMappers.convertJsonToUserDto(
                data.getJSONObject(
                    "sender"
                )
            )
            val optionJson =
                ServiceUtils.gson.fromJson(optionAction, OptionPollDto::class.java)
            val optionPoll = GMappers.convertOptionPollDtoToOptionPoll(optionJson)
            if (type == PollActionSocket.NONE || optionPoll == null) {
                peekJobSocket()
                return@launch
            }
            when (type) {
                PollActionSocket.ADD_OPTION -> {
                    // An option added by the current user arrives already selected for them.
                    if (author?.id == sender?.id) {
                        optionPoll.isSelected = true
                    }
                    poll!!.addNewOption(optionPoll)
                    onResult(type, null)

                }
                PollActionSocket.ADD_VOTE -> {
                    val dataOption =
                        poll?.optionList?.firstOrNull { it.pollOptionId == optionPoll.pollOptionId }
                    // Skips only the current user's own vote on an option that is already selected
                    // locally, which votePoll has already applied. Every other vote proceeds,
                    // including one for an option that is not found locally.
                    if (dataOption?.isSelected != true || sender?.id != author?.id) {
                        if (author?.id == sender?.id) {
                            optionPoll.isSelected = true
                        } else {
                            // For another user's vote, the server's voter list and total replace
                            // the local ones. With a null dataOption, nothing is changed.
                            resetUserSelectionListOfPollOption(
                                dataOption,
                                optionPoll.userSelectionList,
                                optionPoll.total ?: 0
                            )
                        }
                        // The sender, not the current user, is passed as the reacting user.
                        val _sender = sender!! as Author
                        updateVotePollLocal(
                            Pair(
                                optionPoll.pollOptionId ?: 0,
                                optionPoll.isSelected ?: false
                            ), _sender
                        ) {
                            onResult(type, it)
                        }
                    } else {
                        peekJobSocket()
                    }
                }
                PollActionSocket.REMOVE_VOTE -> {
                    val dataOption =
                        poll?.optionList?.firstOrNull { it.pollOptionId == optionPoll.pollOptionId }
                    // Mirrors ADD_VOTE: skips only the current user's own unvote of an option
                    // already unselected locally. A null isSelected, or an option that is not
                    // found, still proceeds.
                    if (dataOption?.isSelected != false || sender?.id != author?.id) {
                        if (author?.id == sender?.id) {
                            optionPoll.isSelected = false
                        } else {
                            resetUserSelectionListOfPollOption(
                                dataOption,
                                optionPoll.userSelectionList,
                                optionPoll.total ?: 0
                            )
                        }
                        val _sender = sender!! as Author
                        updateVotePollLocal(
                            Pair(
                                optionPoll.pollOptionId ?: 0,
                                optionPoll.isSelected ?: false
                            ), _sender
                        ) {
                            onResult(type, it)
                        }
                    } else {
                        peekJobSocket()
                    }
                }
                else -> {

                }
            }
        }
        // Socket updates are queued as lazy jobs and started one after another
        if (queueList.isEmpty()) {
            // An empty queue means nothing is running, so the new job starts at once.
            queueList.add(currentJob)
            currentJob.start()
        } else {
            val firstJob = queueList.peek()
            // A finished head is dropped here, and whichever job is now first is started, which
            // may be an older waiting job rather than this one.
            if (firstJob?.isCompleted == true) {
                queueList.poll()
                queueList.add(currentJob)
                queueList.peek()?.start()
            } else if (firstJob?.isActive != true) {
                queueList.peek()?.start()
                queueList.add(currentJob)
            } else {
                // The head is still running, so the new job only waits in line.
                queueList.add(currentJob)
            }

        }

    }

    /**
     * Removes the head, which is the job calling it, and starts the next waiting job if there is
     * one.
     */
    fun peekJobSocket() {
        queueList.poll()
        queueList.peek()?.start()
    }

    private fun resetUserSelectionListOfPollOption(
        voteOption: OptionPoll?,
        usersVote: List<Author>?,
        total: Int
    ) {
        // With a null voteOption every step is skipped. Otherwise the list is replaced in place,
        // for example three voters with total 3 become the option's list and count.
        if (voteOption?.userSelectionList == null) {
            voteOption?.userSelectionList = arrayListOf()
        } else {
            voteOption.userSelectionList?.clear()
        }
        usersVote?.let {
            voteOption?.userSelectionList?.addAll(it)
        }
        voteOption?.total = total
    }

}
