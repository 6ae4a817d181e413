/*
 * A view model for a post's comment thread screen. It loads pages of comments from
 * CommentRepository, flattens each comment and its replies into one list of DetailPostModel, and
 * emits that list on a replayed shared flow. Other methods act on one comment and report back
 * through callbacks: react, delete, deal, reply, edit, private inbox and print count. Most
 * requests read the page channel, the current post and the load key, so callers set those through
 * the interface properties before loading. Each request runs in its own coroutine from
 * getViewModelScopeExceptionHandler. A reply or edit whose first image URL does not start with
 * "http" is uploaded through FileUploadUtils before it is sent.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import android.content.Context

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.utils.toAddress
import com.bradenex.gbusiness.xproject.comment.newcomment.ChannelNewCommentFragment
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.model.newcomment.ChatTimeModel
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import com.bradenex.gbusiness.xproject.model.newcomment.ItemType
import com.bradenex.gbusiness.xproject.model.newcomment.LevelType
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest

import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Implements both IDetailPostLocal and IDetailPostRemote, so the screen state in the fields below
 * is shared by the local accessors and the network calls.
 */
class DetailPostViewModel(internal val repository: CommentRepository, internal val context: Context) : BaseViewModel(),
    IDetailPostLocal, IDetailPostRemote {

    private var mCurrentPageOfShop: PageDTO? = null
    /**
     * Kept so that getListReply can cancel an earlier reply request that is still running before
     * it starts a new one.
     */
    private var mGetReplyListJob: Job? = null
    private var mIsClickFromQuote = false
    private var mIsLivestream = false
    private var mIsPersonal = false
    /**
     * When this equals "VALUE_LOAD_USER_COMMENT_POST", the comment, post-detail and thread
     * requests also send the channel as "uid".
     */
    private var mKeyLoadComment: String? = null
    internal var mPageChannelDTO: PageChannelDTO? = null
    /**
     * Its id is sent as "postId" by most requests, and getPostDetails copies fresh counts into it.
     */
    private var mPostCommentNewModel: PostCommentNewModel? = null
    private var mPrintSettingModel: PrintSettingModel? = null
    private var mReplyCommentModel: CommentNewModel? = null
    private var mIsShowArgumentComment = true
    private var mIsFirstLoadComment = true
    private var mPostNotificationId: String = ""
    private var mCommentNotificationId: String = ""
    /**
     * Set after each comment page arrives, and true only when that page was loaded with direction
     * "0".
     */
    private var mIsLoadMoreTop = true
    /**
     * Cleared when getCommentList starts and set again once the repository call returns, so
     * callers can avoid overlapping top loads.
     */
    private var mEnableLoadCommentTop = true
    /**
     * Cleared when a direction "1" load returns null or empty data; nothing in this class sets it
     * back to true.
     */
    private var mIsEnableGetNewestComment = true

    /**
     * Holds no value before the first load. It keeps only the latest list, so a
     * slow collector sees the newest list and skips earlier ones.
     */
    private val _commentListFlow = MutableSharedFlow<List<DetailPostModel>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Read-only view of the comment flow, handed out through commentListFlow.
     */
    private val mCommentListFlow = _commentListFlow as SharedFlow<List<DetailPostModel>>

    /**
     * A StateFlow starting at true, so a new collector gets the current value at once and
     * repeating the same value does not notify again.
     */
    private val _updateShowLoadMoreComment = MutableStateFlow(true)
    private val mUpdateShowLoadMoreComment = _updateShowLoadMoreComment as SharedFlow<Boolean>

    /**
     * Loads one page of at most 10 comments, each with up to 4 replies, and emits it as a flat
     * list. Direction "-1" loads around lastIdMiddle and then chains a direction "0" load; "1" and
     * "0" page from lastId.
     */
    override fun getCommentList(lastId: String, direction: String, lastIdMiddle: String) {
        getViewModelScopeExceptionHandler().launch {
            mEnableLoadCommentTop = false
            val requestParam = RequestParam()
            if (mKeyLoadComment == "VALUE_LOAD_USER_COMMENT_POST") {
                requestParam.put("uid", mPageChannelDTO?.channel ?: "")
            }
            requestParam.put("pid", mPageChannelDTO?.pid ?: "")
            requestParam.put("postId", mPostCommentNewModel?.id ?: "")
            requestParam.put("limit", 10)
            requestParam.put("limitReply", 4)

            // A middle load sends only middleId and omits direction and lastId.
            if (direction == "-1") {
                requestParam.put("middleId", lastIdMiddle)
            } else {
                requestParam.put("direction", direction)
                requestParam.put("lastId", lastId)
            }

            val resource = repository.getListCommentMore(requestParam)

            if (direction == "1") {
                if (resource.data.isNullOrEmpty()) {
                    mIsEnableGetNewestComment = false
                }
            }
            mEnableLoadCommentTop = true
            resource.data?.let { list ->
                val dataMap = mutableListOf<DetailPostModel>()
                // Each comment is added at LevelType.ONE and followed by its replies at
                // LevelType.TWO, with the server order reversed at both levels.
                list.reversed().forEach {
                    // Four replies are requested, so a fourth one marks that more exist. For
                    // example, 4 replies set the button, the last one is dropped and 3 are shown;
                    // with 3 replies all of them are shown with no button.
                    if (it.reply.size > 3) {
                        it.isShowLoadReplyButton = true
                    }
                    dataMap.add(DetailPostModel(null, it, ItemType.COMMENT, LevelType.ONE))

                    if (it.reply.size > 3) {
                        // This changes the reply list on the returned model itself, not on a copy
                        // made here.
                        it.reply = it.reply.dropLast(1)
                    }

                    it.reply = it.reply.reversed().toMutableList()
                    it.reply.forEach { reply ->
                        dataMap.add(
                            DetailPostModel(
                                null,
                                reply as CommentNewModel,
                                ItemType.COMMENT,
                                LevelType.TWO
                            )
                        )
                    }
                }

                mIsLoadMoreTop = direction == "0"
                // The emitted list holds only this page. Replay 1 gives a late collector this
                // latest page.
                _commentListFlow.emit(dataMap)

                if (direction == "-1") {
                    mIsShowArgumentComment = true
                    // Nothing more is loaded if the page came back empty.
                    dataMap.firstOrNull()?.comment?.lastId?.let {
                        getCommentList(it, "0", "")
                    }
                } else if (direction == "0") {
                    // Counts top-level comments against the limit of 10. For example, 10 returned
                    // shows the load-more control and 7 hides it. Replies do not count.
                    _updateShowLoadMoreComment.emit(list.size == 10)
                }
            }
        }
    }

    override fun reactionComment(
        comment: CommentNewModel,
        type: String,
        result: (Boolean, String) -> Unit
    ) {
        // The request flips the current state: a liked comment sends "unlike" and a hidden one
        // sends "unhide". Any type other than LIKE or HIDE sends "delete".
        val mType = when (type) {
            ChannelNewCommentFragment.LIKE -> {
                if (comment.like) "unlike" else "like"
            }
            ChannelNewCommentFragment.HIDE -> {
                if (comment.hide) "unhide" else "hide"
            }
            else -> {
                "delete"
            }
        }
        getViewModelScopeExceptionHandler().launch {
            isLoading().value = true
            val resource = repository.reactionNewComment(
                mPageChannelDTO?.channel ?: "",
                mPageChannelDTO?.pid ?: "",
                comment.mId,
                mType
            )
            isLoading().value = false

            // Success is judged by non-null data, not by the status field.
            if (resource.data != null) {
                result(true, resource.message.orEmpty())
            } else {
                result(false, resource.message.orEmpty())
            }
        }
    }

    override fun checkTime(callback: (ChatTimeModel) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            // The request is made only when both channel and pid are set. Otherwise resource is
            // null and neither the callback nor an error runs.
            val resource =
                if (mPageChannelDTO?.channel != null && mPageChannelDTO?.pid != null) {
                    repository.checkReplyMess(mPageChannelDTO?.channel!!, mPageChannelDTO?.pid!!)
                } else {
                    null
                }

            // A successful response with null data calls nothing.
            if (resource?.status == Status.SUCCESS) {
                resource.data?.let {
                    callback(it)
                }
            } else {
                resource?.message?.let {
                    showError(it)
                }
            }
        }
    }

    override fun deleteComment(comment: CommentNewModel, callback: (Boolean, String) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            isLoading().value = true
            // The comment is identified by msId here, while the other actions use mId.
            val request = SocialNewRequest().apply {
                msId = comment.msId
            }
            val resource = repository.deleteComment(request)
            isLoading().value = false

            // Null data is reported as false, with the server message if there is one.
            callback(resource.data ?: false, resource.message.orEmpty())
        }
    }

    override fun setDealComment(comment: CommentNewModel, callback: (Boolean) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            isLoading().value = true
            val payload = HashMap<String, Int>()
            // Sends the opposite of the current deal state: 0 when the comment has a deal, 1 when
            // it has not.
            payload["status"] = if (comment.hasDeal) 0 else 1
            val resource = repository.dealComment(
                payload,
                mPostCommentNewModel?.id ?: "",
                comment.mId
            )
            isLoading().value = false
            // On success the callback gets the new state, and the comment object itself is not
            // changed here. On failure no callback runs.
            if (resource.data != null && resource.status != Status.ERROR) {
                callback(!comment.hasDeal)
            }
        }
    }

    override fun processReplyImage(
        comment: CommentNewModel?,
        replyCommentModel: ReplyCommentModel,
        callback: (ReplyCommentModel) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            // A reply goes to its comment thread if there is one, otherwise to the post itself
            val send = {
                if (comment != null) {
                    sendReplyComment(comment, replyCommentModel, false, callback)
                } else {
                    addCommentPost(replyCommentModel, false, callback)
                }
            }
            // Only a first image whose URL is not http(s) needs uploading. With no images,
            // getOrNull gives null, null == false is false, and the reply is sent as it is.
            val isNeedUploadImage = replyCommentModel.images.getOrNull(0)?.url?.startsWith("http") == false
            if (isNeedUploadImage) {
                // Every image path is uploaded, but only the first returned URL is kept in place
                // of the local images.
                val pathList = replyCommentModel.images.map { it.url }
                FileUploadUtils.uploadFiles(pathList, context, object : ICallbackUploadFiles {
                    override fun onFinished(result: List<FileUploadDTO>) {
                        replyCommentModel.images.clear()
                        replyCommentModel.images.add(ImageItemModel().apply {
                            url = result.getOrNull(0)?.url
                        })
                        send()
                    }

                    override fun onError(msg: String) {
                        // -1 is the failure status, the same one sendReplyComment and
                        // addCommentPost set, so the caller can show a failed-send state with the
                        // message.
                        replyCommentModel.sendingStatus = -1
                        replyCommentModel.sendingResultMessage = msg
                        callback(replyCommentModel)
                    }
                })
            } else {
                send()
            }
        }
    }

    /**
     * Same upload test as processReplyImage, then saves the edit. This runs without a coroutine,
     * and only the upload error path launches one, to show the error.
     */
    fun processImageEditComment(comment: CommentNewModel, callback: (CommentNewModel) -> Unit) {
        val isNeedUploadImage = comment.images.getOrNull(0)?.url?.startsWith("http") == false
        if (isNeedUploadImage) {
            val pathList = comment.images.map { it.url }
            FileUploadUtils.uploadFiles(pathList, context, object : ICallbackUploadFiles {
                override fun onFinished(result: List<FileUploadDTO>) {
                    comment.let {
                        it.images.clear()
                        it.images.add(ImageItemModel().apply {
                            url = result.getOrNull(0)?.url
                        })
                    }
                    updateEditComment(
                        comment,
                        callback
                    )
                }

                // On upload failure only an error is shown, and the callback is never called.
                override fun onError(msg: String) {
                    getViewModelScopeExceptionHandler().launch {
                        showError(msg)
                    }
                }
            })
        } else {
            updateEditComment(comment, callback)
        }
    }

    /**
     * Posts a reply under comment.mId. The callback always gets the same reply object, with
     * sendingStatus 1 on success or -1 plus a message on failure.
     */
    override fun sendReplyComment(
        comment: CommentNewModel,
        replyCommentModel: ReplyCommentModel,
        isResend: Boolean,
        callback: (ReplyCommentModel) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            val requestParam = SocialNewRequest().apply {
                text = replyCommentModel.text
                url = replyCommentModel.images.getOrNull(0)?.url.orEmpty()
                postId = mPostCommentNewModel?.id.orEmpty()
                pid = mPageChannelDTO?.pid.orEmpty()
                commentId = comment.mId
                // A resend reuses the earlier msId when it has one, while a first send leaves msId
                // unset.
                if (isResend && replyCommentModel.msId.isNotEmpty()) {
                    msId = replyCommentModel.msId
                }
            }

            val reSource = repository.replyCommentNew(requestParam)

            if (reSource.status == Status.SUCCESS) {
                replyCommentModel.sendingStatus = 1
                // With the optimize-chat preference on, the returned id is stored as msId,
                // otherwise as mId. The !! assumes a successful response always carries an id.
                if (SharedPrefGChat.getValueOptimizeChat()) {
                    replyCommentModel.msId = reSource.data!!
                } else {
                    replyCommentModel.mId = reSource.data!!
                }
            } else {
                replyCommentModel.sendingStatus = -1
                replyCommentModel.sendingResultMessage = reSource.message.toString()
                showError(reSource.message.orEmpty())
            }
            callback(replyCommentModel)
        }
    }

    /**
     * Same flow as sendReplyComment, but with no commentId, so the text and image are added as a
     * top-level comment on the post.
     */
    override fun addCommentPost(
        replyCommentModel: ReplyCommentModel,
        isResend: Boolean,
        callback: (ReplyCommentModel) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            val requestParam = SocialNewRequest().apply {
                text = replyCommentModel.text
                url = replyCommentModel.images.getOrNull(0)?.url.orEmpty()
                postId = mPostCommentNewModel?.id.orEmpty()
                pid = mPageChannelDTO?.pid.orEmpty()
                if (isResend && replyCommentModel.msId.isNotEmpty()) {
                    msId = replyCommentModel.msId
                }
            }

            val reSource = repository.addShopCommentPost(requestParam)

            if (reSource.status == Status.SUCCESS) {
                replyCommentModel.sendingStatus = 1
                if (SharedPrefGChat.getValueOptimizeChat()) {
                    replyCommentModel.msId = reSource.data!!
                } else {
                    replyCommentModel.mId = reSource.data!!
                }
            } else {
                replyCommentModel.sendingStatus = -1
                replyCommentModel.sendingResultMessage = reSource.message.toString()
                showError(reSource.message.orEmpty())
            }
            callback(replyCommentModel)
        }
    }

    /**
     * Saves edited text and the first image URL for comment mId, showing the loading state around
     * the request.
     */
    override fun updateEditComment(comment: CommentNewModel, callback: (CommentNewModel) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            isLoading().value = true
            val requestParam = SocialNewRequest().apply {
                text = comment.text
                mid = comment.mId
                url = comment.images.getOrNull(0)?.url.orEmpty()
            }

            val reSource = repository.editCommentNew(requestParam)
            isLoading().value = false

            if (reSource.status == Status.SUCCESS) {
                // Marks a successful edit with 2 under the optimize-chat preference and 1
                // otherwise. On failure the callback is not called and only an error is shown.
                comment.sendingStatus = if (SharedPrefGChat.getValueOptimizeChat()) {
                    2
                } else {
                    1 // success
                }
                callback(comment)
            } else {
                showError(reSource.message.orEmpty())
            }
        }
    }

    override fun sendPrivateInbox(
        comment: CommentNewModel,
        text: String,
        callback: (Boolean, String, String) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            isLoading().value = true

            val requestParam = SocialNewRequest().apply {
                uid = comment.uid
                pid = mPageChannelDTO?.pid.orEmpty()
                this.text = text
                type = "TEXT"
                commentId = comment.mId
            }

            // Two endpoints with different results. Optimized: success means non-null data, and
            // the third argument is data.toString(). Otherwise success needs data == true, and the
            // third argument is empty.
            if (SharedPrefGChat.getValueOptimizeChat()) {
                val resource = repository.inboxCommentOptimize(requestParam)
                isLoading().value = false
                callback(resource.data != null, resource.message.orEmpty(), resource.data.toString())

            } else {
                val resource = repository.inboxComment(requestParam)
                isLoading().value = false
                callback(resource.data == true, resource.message.orEmpty(), "")

            }
        }
    }

    override fun setCountPrintComment(commentID: String?, postId: String?) {
        getViewModelScopeExceptionHandler().launch {
            // Sends a one-item id list. Null ids become empty strings, and the result is ignored.
            repository.setCountPrintComment(
                CountPrintCommentRequest(listOf(commentID.orEmpty())), postId.orEmpty(), commentID.orEmpty()
            )
        }
    }

    override fun getDetailSettingLiveStream(mPostId: String, callback: () -> Unit) {
        // Passing NonCancellable replaces the scope's Job, so this coroutine is not cancelled
        // along with the view model scope.
        getViewModelScopeExceptionHandler().launch(NonCancellable) {

            // The print setting is cached once it is fetched, and later calls just run the
            // callback.
            if (mPrintSettingModel != null) {
                callback()
                return@launch
            }

            val requestParam = RequestParam()
            if (mPostId.isNotEmpty()) {
                requestParam.addParam("post_id", mPostId)
            }

            // Awaited at once, so the package load finishes before the settings request starts.
            // The package data is turned into the channel's addresses, which become null when
            // there is no data.
            val packageData = async { loadPackageData(mPostId) }
            val data: PackageItemMoshop? = packageData.await().data
            mPageChannelDTO?.addresses = data?.toAddress()

            val reSource = repository.getLiveStreamSettingsInfo(requestParam)

            // The callback also runs on failure. mPrintSettingModel stays null, so the next call
            // fetches again.
            if (reSource.status == Status.ERROR || reSource.data == null) {
                callback()
                return@launch
            }

            mPrintSettingModel = (reSource.data)!!.printSetting
            callback()
        }
    }

    override fun getListReply(comment: CommentNewModel, callback: (List<DetailPostModel>) -> Unit) {
        // Only the most recent reply request can deliver, because a request for an earlier comment
        // is cancelled here.
        mGetReplyListJob?.cancel()
        mGetReplyListJob = getViewModelScopeExceptionHandler().launch {
            val requestParam = RequestParam()
            requestParam.put("pid", mPageChannelDTO?.pid ?: "")
            requestParam.put("postId", mPostCommentNewModel?.id ?: "")
            requestParam.put("commentId", comment.mId)

            val resource = repository.getListReply(comment.mId, requestParam)

            // Unlike getCommentList, the replies are passed on as received, all at LevelType.TWO,
            // with no reversal or trimming.
            resource.data?.let { list ->
                callback(list.map { DetailPostModel(null, it, ItemType.COMMENT, LevelType.TWO) })
            }
        }
    }

    /**
     * Reloads the current post's details. An error status returns early with no callback, while
     * success passes data on even when it is null.
     */
    fun getPostDetails(callback: (PostCommentNewModel?) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val requestParam = RequestParam()
            val isLoadUserPost = mKeyLoadComment == "VALUE_LOAD_USER_COMMENT_POST"
            if (isLoadUserPost) {
                requestParam.put("uid", mPageChannelDTO?.channel ?: "")
            }
            requestParam.put("pid", mPageChannelDTO?.pid ?: "")
            requestParam.put("postId", mPostCommentNewModel?.id ?: "")

            val resource = repository.getPostDetails(requestParam)

            if (resource.status == Status.ERROR) {
                return@launch
            }

            // Copies only the comment, deal and hidden-count fields into the held post model, so
            // other screens reading postCommentNewModel see the fresh counts.
            resource.data?.let {
                mPostCommentNewModel?.totalComment = it.totalComment
                mPostCommentNewModel?.totalDeal = it.totalDeal
                mPostCommentNewModel?.hideCountComment = it.hideCountComment
            }

            callback(resource.data)
        }
    }

    /**
     * Same request as getPostDetails but for the post id from a notification. The held post model
     * is not updated.
     */
    fun getPostDetailsFromNotification(callback: (PostCommentNewModel?) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val requestParam = RequestParam()
            val isLoadUserPost = mKeyLoadComment == "VALUE_LOAD_USER_COMMENT_POST"
            if (isLoadUserPost) {
                requestParam.put("uid", mPageChannelDTO?.channel ?: "")
            }
            requestParam.put("pid", mPageChannelDTO?.pid ?: "")
            requestParam.put("postId", mPostNotificationId)

            val resource = repository.getPostDetails(requestParam)

            if (resource.status == Status.ERROR) {
                return@launch
            }

            callback(resource.data)
        }
    }

    /**
     * Fetches a single comment thread and returns it as one LevelType.ONE entry. On error or null
     * data the callback is skipped.
     */
    fun getThreadMessage(
        commentId: String,
        callback: (DetailPostModel) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            val requestParam = RequestParam()
            val isLoadUserPost = mKeyLoadComment == "VALUE_LOAD_USER_COMMENT_POST"
            if (isLoadUserPost) {
                requestParam.put("uid", mPageChannelDTO?.channel ?: "")
            }
            requestParam.put("pid", mPageChannelDTO?.pid ?: "")
            requestParam.put("commentId", commentId)
            requestParam.put("postId", mPostCommentNewModel?.id ?: "")
            // Requests up to 4 replies and sets "postDetail" to 1.
            requestParam.put("limitReply", 4)
            requestParam.put("postDetail", 1)

            val resource = repository.getThreadMessage(requestParam)

            if (resource.status == Status.ERROR || resource.data == null) {
                return@launch
            }

            resource.data?.let {
                callback(DetailPostModel(null, it, ItemType.COMMENT, LevelType.ONE))
            }
        }
    }

    /**
     * These overrides only read and write the private fields above, so values set through the
     * interface are the ones every request uses.
     */
    override var postCommentNewModel: PostCommentNewModel?
        get() = mPostCommentNewModel
        set(value) {
            mPostCommentNewModel = value
        }

    /**
     * Backed by mReplyCommentModel.
     */
    override var commentNewModel: CommentNewModel?
        get() = mReplyCommentModel
        set(value) {
            mReplyCommentModel = value
        }

    override var keyLoadComment: String?
        get() = mKeyLoadComment
        set(value) {
            mKeyLoadComment = value
        }

    override var postNotificationId: String
        get() = mPostNotificationId
        set(value) {
            mPostNotificationId = value
        }

    override var commentNotificationId: String
        get() = mCommentNotificationId
        set(value) {
            mCommentNotificationId = value
        }

    override var pageChannelDTO: PageChannelDTO?
        get() = mPageChannelDTO
        set(value) {
            mPageChannelDTO = value
        }

    override fun setIsLivestream(isLivestream: Boolean) {
        mIsLivestream = isLivestream
    }

    override fun setIsPersonal(isPersonal: Boolean) {
        mIsPersonal = isPersonal
    }

    override fun setIsClickFromQuote(isFromQuote: Boolean) {
        mIsClickFromQuote = isFromQuote
    }

    override fun getIsPersonal(): Boolean = mIsPersonal

    override fun getIsClickFromQuote(): Boolean = mIsClickFromQuote

    override fun getIsLivestream(): Boolean = mIsLivestream

    override fun getIsLoadMoreTop(): Boolean = mIsLoadMoreTop

    /**
     * Read-only views of the two flows, so collectors cannot emit into them.
     */
    override val commentListFlow: SharedFlow<List<DetailPostModel>>
        get() = mCommentListFlow

    override val updateShowLoadMoreComment: SharedFlow<Boolean>
        get() = mUpdateShowLoadMoreComment

    override fun getIsShowArguments(): Boolean = mIsShowArgumentComment

    override fun getIsFirstLoad(): Boolean = mIsFirstLoadComment

    override fun getIsEnableGetNewestComment(): Boolean = mIsEnableGetNewestComment

    /**
     * Read by callers to find out whether a getCommentList request is still waiting for the
     * repository.
     */
    override val enableLoadCommentTop: Boolean
        get() = mEnableLoadCommentTop

    /**
     * Null until getDetailSettingLiveStream gets a successful response.
     */
    override val printSettingModel: PrintSettingModel?
        get() = mPrintSettingModel

    override fun setIsShowArguments(isShow: Boolean) {
        mIsShowArgumentComment = isShow
    }

    override var pageDTO: PageDTO?
        get() = mCurrentPageOfShop
        set(value) {
            mCurrentPageOfShop = value
        }

    override fun setIsFirstLoad(isFirstLoad: Boolean) {
        mIsFirstLoadComment = isFirstLoad
    }
}
