package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.updateExpired
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.data.repository.poll.PollRepository
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.remote.dto.ReportPostRequest
import com.bradenex.ghtk1001.data.repository.PostListRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PostListVM
@Inject
internal constructor(
    internal val repo: PostListRepository,
    private val pollRepo: PollRepository,
    private val userRepo: UserRepository,
) : BaseViewModel(),
    IPostListVM,
    IPostListByHashTagVM,
    IPollPost {
    override fun votePoll(
        postId: String,
        pollId: Long?,
        option: Pair<Long, Boolean>,
        onResult: (Int, ArrayList<Int>) -> Unit,
        callbackExpire: ((Int) -> Unit)?,
    ) {

        // With a null pollId nothing runs and neither callback fires.
        pollId?.let {
            getViewModelScopeExceptionHandler().launch {
                // The list and onResult update before the server answers, so the vote shows at
                // once; nothing below reverts it if the request fails.
                updateVotePollLocal(postId, option) { indexPost, currentIndexOptionPollChosen ->
                    onResult(indexPost, currentIndexOptionPollChosen)
                }

                val resource =
                    pollRepo.voteOptionPoll(pollId, option.first, option.second)

                if (resource.status == Status.ERROR) {
                    showError(resource.message ?: "")
                    // On 400, mark the post's poll as expired
                    if (resource.code == 400) {
                        val position =
                            getPostList_2().indexOfFirst { it.postId == postId }
                        val post =
                            if (position > -1) {
                                getPostList_2()[position]
                            } else {
                                null
                            }
                        if (post?.pollList?.firstOrNull() != null) {
                            updateExpired(post.pollList?.firstOrNull()!!)
                        }
                        // This runs even when the post is no longer in the list, so callbackExpire
                        // can receive -1.
                        callbackExpire?.invoke(position)
                    }
                }
            }
        }
    }

    override fun addOptionPoll(
        postId: String,
        pollId: Long?,
        option: String,
        onResult: (Int, OptionPoll) -> Unit,
        callbackExpire: ((Int) -> Unit)?,
    ) {
        // A null pollId returns without calling onResult or callbackExpire.
        if (pollId == null) {
            return
        }
        getViewModelScopeExceptionHandler().launch {
            val resource = pollRepo.addOption(pollId, option)
            if (resource.status != Status.SUCCESS || resource.data == null) {
                showError(resource.message ?: "")
                // On 400, mark the post's poll as expired
                if (resource.code == 400) {
                    val position =
                        getPostList_2().indexOfFirst { it.postId == postId }
                    // Unlike votePoll, a missing post stops here, so callbackExpire never receives
                    // -1.
                    if (position < 0) {
                        return@launch
                    }
                    val post =
                        if (position > -1) {
                            getPostList_2()[position]
                        } else {
                            null
                        }
                    if (post?.pollList?.firstOrNull() != null) {
                        updateExpired(post.pollList?.firstOrNull()!!)
                    }
                    callbackExpire?.invoke(position)
                }
                return@launch
            }

            resource.data?.let {
                // onResult fires only when the local list accepted the new option; first is the
                // post's index.
                updateAddOptionPoll(postId, it)?.let { (first, _) ->
                    onResult(first, resource.data!!)
                }
            }
        }
    }

    override fun removeOptionPoll(
        postId: String,
        pollId: Long?,
        optionPollId: Long?,
        onResult: (Int) -> Unit,
    ) {
        // Either id being null returns without calling onResult.
        if (pollId == null || optionPollId == null) {
            return
        }
        getViewModelScopeExceptionHandler().launch {
            val resource = pollRepo.removeOptionPoll(pollId, optionPollId)
            // Failures end silently: no error is shown and onResult is not called.
            if (resource.status != Status.SUCCESS || resource.data == null) {
                return@launch
            }
            val resultUpdated = resource.data?.let {
                updateRemoveOptionPoll(postId, optionPollId)
            }
            resultUpdated?.let { (_, _) ->
                onResult(resultUpdated.first)
            }
        }
    }

    override fun reportPoll(pollId: String, pollOptionId: String, message: String?, reason: String?) {
        getViewModelScopeExceptionHandler().launch {
            val data =
                ReportPostRequest().apply {
                    this.pollId = pollId
                    this.pollOptionId = pollOptionId
                    this.message = message
                    this.reason = reason
                }

            repo.reportPost(data)
        }
    }

    override fun pinPost(postId: String, onResult: (Int) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val newIndex = getPostList_2().indexOfFirst { it.postId == postId }
            if (newIndex > -1) {
                val newPost = getPostList_2()[newIndex]
                // The flag is flipped in the list before it is sent, and the reply is not checked
                // before onResult.
                newPost.isPin = !newPost.isPin
                repo.pinPost(postId, newPost.isPin)
                onResult(newIndex)
            }
        }
    }

    override fun getUserFromId(
        id: String,
        onResult: (UserDTO) -> Unit,
    ) {
        getViewModelScopeExceptionHandler().launch {
            val user = userRepo.getUserInfoFromIdV31(id)
            // Loading is hidden whether or not a user came back; onResult runs only when data is
            // present.
            hideLoading()
            user.data?.let { u ->
                onResult(u)
            }
        }
    }

}
