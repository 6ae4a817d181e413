/*
 * Backs a post-detail screen. It loads one post and its comments as flows, and handles sending,
 * editing and removing comments. It also handles reactions, poll, pin, hide, favorite and donate
 * actions, and moderation calls, through the post-list, post-detail, poll and user repositories.
 * The loaded post, the flat commentList and focusComment are shared state: getPost and updatePost
 * replace post, both comment flows append to commentList, and insertNewComment, removeComment and
 * insertLogDonate edit it in place. Most calls launch on viewModelScopeExceptionHandler and answer
 * through callbacks. Some update the local post before the request (pin, favorite, vote) and
 * others only after success (hide, poll options). The post, poll-option and comment menus depend
 * on feedConfig, zone and ownership, so getFeedConfig_2 and zone should be set before those
 * builders run.
 */
package com.bradenex.ghtk1001.data.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.ShareLink1001
import com.example.gchat.data.model.TypeShareLink
import com.example.gchat.data.model.donate.LogDonate
import com.example.gchat.data.model.sortOptionPoll
import com.example.gchat.data.model.updateExpired
import com.example.gchat.data.model.votePollOption
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.data.repository.poll.PollRepository
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.MoreAction
import com.bradenex.ghtk1001.data.model.ableEdit
import com.bradenex.ghtk1001.data.model.detectLinkAndPhone
import com.bradenex.ghtk1001.data.model.flatComment
import com.bradenex.ghtk1001.data.model.formatComment
import com.bradenex.ghtk1001.data.remote.dto.ReportPostRequest
import com.bradenex.ghtk1001.data.repository.PostDetailRepository
import com.bradenex.ghtk1001.data.repository.PostListRepository
import com.bradenex.ghtk1001.data.model.Zone1001
import com.belmerel.fbreaction.ReactType

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.GchatFeedsConfig
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Serves both the post interface and the poll interface, so poll changes and post changes act on
 * the same post instance; several methods quietly do nothing while that post is still null.
 */
class PostDetailVM(
    val repoPostList: PostListRepository,
    val repoPostDetail: PostDetailRepository,
    private val pollRepo: PollRepository,
    private val userRepo: UserRepository,
) : BaseViewModel(), IPostDetailVM, IPollPost {
    var loadMore = MutableLiveData<List<Comment>>()
    /**
     * Flat display list of parent comments and replies, shared by the load flows and the insert,
     * remove and donate paths; its last entry drives lastParentCommentId, the paging cursor.
     */
    var commentList = arrayListOf<Comment>()
    /**
     * Any value other than "VIEW_POST" makes getCommentListFromIdFlow record the first loaded
     * comment as focused instead of enabling paging.
     */
    var state = "VIEW_POST"
    /**
     * Page size for comment and reply requests; a page returning at least this many items, e.g. 20
     * of 20, turns enableLoadMore on.
     */
    var limit = 20
    /**
     * Starts as a mutable ArrayList; getMentionList clears and refills this same list object
     * through a cast to MutableList and then reposts it.
     */
    var mentionList = MutableLiveData<List<Author>>(arrayListOf())
    var inputComment = InputComment()
    var postId: String? = null
    var post: Post? = null
    var propertyList: List<Property>? = null
    /**
     * Prefers the id of the loaded post and falls back to the id set from outside, so calls can
     * work before getPost has emitted.
     */
    val postIdState: String?
        get() {
            return post?.postId ?: postId
        }
    /**
     * Current user parsed once from the stored user info; compared by id with post and comment
     * authors to decide ownership, and the default commenting identity.
     */
    val author = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())


    /**
     * The server call picks hide or unhide from the current block value, and the local block flag
     * is flipped only when the response data is true. Otherwise the flag keeps its value and the
     * message is shown.
     */
    override fun hidePost(onResult: () -> Unit) {
        if (post == null) return
        viewModelScopeExceptionHandler.launch {
            val postId = post!!.postId
            if (postId.isNullOrEmpty()) return@launch
            // block = "1": bài viết đang bị ẩn thì bỏ ẩn, ngược lại thì ẩn
            val resource = if (post!!.block != "1") {
                repoPostList.hidePost(postId)
            } else {
                repoPostList.unHidePost(post!!.postId!!)
            }
            if (resource.data == true) {
                if (post!!.block == "1") {
                    post!!.block = "0"
                } else {
                    post!!.block = "1"
                }
                onResult()
            } else {
                showError(resource.message ?: "")
            }
        }
    }

    /**
     * Cold flow: each collection refetches the post, overwrites the shared post field, runs link
     * and phone detection on it, and emits it, or null when the repository returns no data.
     */
    override fun getPost(postId: String): Flow<Post?> {
        return flow {
            post = repoPostDetail.getPostById(postId)?.data
            post?.let { it.detectLinkAndPhone(false) } // phát hiện link trong bài viết
            emit(post)
        }
    }

    /**
     * Loads the thread around one comment: getCommentByIdRepo returns the comment's own data or,
     * for a reply, its parent's. The items are formatted off the main thread and appended to
     * commentList, and the whole list is emitted. Load-more is turned off first so paging can't
     * start while this runs.
     */
    override fun getCommentListFromIdFlow(commentId: String): Flow<List<Comment>> {
        return flow {

            enableLoadMore = false
            val respComment = withContext(Dispatchers.IO) {
                getCommentByIdRepo(commentId) // trả về danh sách comment từ commentId focus
            }
            val newList = withContext(Dispatchers.IO) {
                respComment?.onEach { it.formatComment() }
            } ?: arrayListOf()
            // Outside "VIEW_POST" the first comment becomes focusComment at position 0 and paging
            // stays off; in "VIEW_POST" paging turns on only for a full page.
            if (state != "VIEW_POST") {
                newList.firstOrNull()?.let {
                    focusComment = it to 0
                }
            } else {
                enableLoadMore = (respComment?.size ?: 0) >= limit
            }

            commentList.addAll(newList)
            emit(commentList)
        }
    }

    /**
     * Loads the next page of a post's comments with lastParentCommentId as cursor, which is null
     * while commentList is empty. Unlike the id-based flow it emits only the new page, yet still
     * appends it to commentList so the next cursor moves forward.
     */
    override fun getCommentListFromPostIdFlow(postId: String): Flow<List<Comment>> {
        return flow {
            enableLoadMore = false
            val respComment = repoPostDetail.getCommentList(postId, limit, lastParentCommentId)
            val data = respComment.data
            val newList = withContext(Dispatchers.IO) { data?.onEach { it.formatComment() } } ?: arrayListOf()
            commentList.addAll(newList)
            // A short page marks the end, e.g. 12 results with limit 20 leave paging off.
            enableLoadMore = (data?.size ?: 0) >= limit
            emit(newList)
        }
    }

    /**
     * Deletes on the server first; only on SUCCESS are the local entries with that id removed and
     * onResult called. A null comment, comment id or post id stops before any request.
     */
    override fun removeComment(comment: Comment?, onResult: () -> Unit) {
        comment ?: return
        val commentId = comment.id ?: return
        val postId = postIdState ?: return
        viewModelScopeExceptionHandler.launch {
            val resource = repoPostList.removeComment(commentId, postId)
            if (resource.status != Status.SUCCESS) {
                resource.message?.let { showError(it) }
            } else {
                withContext(Dispatchers.IO) {
                    commentList.removeAll { it.id == comment.id } // xoá local
                }
                onResult()
            }
        }
    }

    /**
     * A missing type defaults to LOVE; onDone gets true only when the response data is exactly
     * true, so null data counts as failure.
     */
    override fun reactionPost(postId: String?, type: String?, onDone: (Boolean) -> Unit) {
        postId ?: return
        viewModelScopeExceptionHandler.launch {
            val resource = repoPostList.reactionPost(postId, type ?: ReactType.LOVE.name)
            onDone(resource.data == true)
        }
    }

    override fun unReactionPost(postId: String?, type: String?, onDone: (Boolean) -> Unit) {
        postId ?: return
        viewModelScopeExceptionHandler.launch {
            val resource = repoPostList.unReactionPost(postId, type ?: ReactType.LOVE.name)
            onDone(resource.data == true)
        }
    }

    /**
     * Same contract as the post reactions, keyed by comment id.
     */
    override fun reactionComment(id: String?, type: String?, onDone: (Boolean) -> Unit) {
        id ?: return
        viewModelScopeExceptionHandler.launch {
            val resource = repoPostList.reactionComment(id, type ?: ReactType.LOVE.name)
            onDone(resource.data == true)
        }
    }

    override fun unReactionComment(id: String?, type: String?, onDone: (Boolean) -> Unit) {
        id ?: return
        viewModelScopeExceptionHandler.launch {
            val resource = repoPostList.unReactionComment(id, type ?: ReactType.LOVE.name)
            onDone(resource.data == true)
        }
    }


    /**
     * Returns the cached propertyList without a request when it is non-empty. Otherwise it sends
     * the typeName values joined by commas, e.g. types A and B become "A,B". The fetched data goes
     * to onResult but is not stored in this.propertyList, and an empty result skips the callback.
     */
    override fun getPropertyListShop(propertyList: List<Property>, onResult: (List<Property>) -> Unit) {
        if (this.propertyList?.isNotEmpty() == true) {
            this.propertyList?.let { onResult(it) }
            return
        }
        viewModelScopeExceptionHandler.launch {
            val param = propertyList.map { it.typeName }.joinToString(separator = ",", prefix = "")
            val resource = repoPostList.getPropertyList(param)
            val data = resource.data
            if (!data.isNullOrEmpty()) {
                onResult(data)
            }
        }
    }

    /**
     * Sends the sticker id as content with type "sticker". When an anonymous account other than
     * the current user is selected, its id is sent as author; otherwise null is sent. A returned
     * comment is formatted and inserted locally before onResult.
     */
    override fun sendSticker(id: String?, stickerId: String?, onResult: (Comment) -> Unit) {
        stickerId ?: return
        id ?: return
        viewModelScopeExceptionHandler.launch {
            val authorIdForAPI = if (currentAuthorAnonymous?.id != author?.id && currentAuthorAnonymous != null) {
                currentAuthorAnonymous?.id
            } else {
                null
            }
            val resource = repoPostDetail.sendComment(id, "sticker", stickerId, null, authorIdForAPI)
            var data = resource.data
            if (data != null) {
                data.formatComment()

                insertNewComment(data)//thêm tin nhắn mới nhất vào danh sách
                onResult(data)
            }
        }
    }

    /**
     * Needs a target id and either text or at least one image. On success the comment is formatted
     * and inserted, which also bumps totalComment, and is then returned. On failure the callback
     * gets the message and the original content, so the input can be restored.
     */
    override fun sendComment(id: String?, content: String?, mentionStrList: List<String>?, imageList: ArrayList<String>?, onResult: (Comment) -> Unit, showError: (String, String) -> Unit) {
        id ?: return
        if (content == null && imageList.isNullOrEmpty()) return
        viewModelScopeExceptionHandler.launch {
            val authorIdForAPI = if (currentAuthorAnonymous?.id != author?.id && currentAuthorAnonymous != null) {
                currentAuthorAnonymous?.id
            } else {
                null
            }
            val resource = repoPostDetail.sendComment(id, "text", content, imageList, authorIdForAPI)
            val data = resource.data
            if (data != null) {
                data.formatComment()
                insertNewComment(data)
                onResult(data)
            } else {
                showError(resource.message ?: "", content ?: "")
            }
        }
    }

    /**
     * The returned comment goes to onResult only; commentList is not touched here, so the caller
     * has to replace the displayed item.
     */
    override fun editComment(commentId: String?, content: String?, imageList: ArrayList<String>?, onResult: (Comment) -> Unit) {
        commentId ?: return
        if (content == null && imageList.isNullOrEmpty()) return
        viewModelScopeExceptionHandler.launch {
            val resource = repoPostDetail.updateComment(commentId, null, content, imageList)
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { onResult(it) }
            } else {
                resource.message?.let { showError(it) }
            }
        }
    }

    /**
     * Flips isPin locally before the request, treating a missing post as pinned so the value
     * becomes false, and sends the new value. The local flag keeps its new value whatever the
     * response, and onResult reports whether the server returned true.
     */
    override fun pinPost(onResult: (Boolean) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            //update local post
            post?.isPin = !(post?.isPin ?: true)

            val resource = postIdState?.let {
                repoPostList.pinPost(it, post?.isPin == true)
            }
            onResult(resource?.data == true)
        }
    }

    /**
     * Without a post id the let yields null, so onResult gets false without a request.
     */
    override fun removePost(onResult: (Boolean) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val resource = postIdState?.let {
                repoPostList.removePost(it)
            }
            onResult(resource?.data == true)
        }
    }

    /**
     * Splits attachments by whether the string contains "http". Those entries are sent as image
     * addresses and the rest as local attachments, e.g. one web image plus one device path yields
     * one entry in each list.
     */
    override fun updatePost(postId: String, content: String?, attachmentList: ArrayList<String>, onResult: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val imageList = attachmentList.filter {
                it.contains("http")
            }
            val attachmentLocal = attachmentList.filter {
                !it.contains("http")
            }
            val resource = repoPostList.updatePost(postId, content, imageList, attachmentLocal)
            // post is replaced by the server copy; a failed update keeps the loaded post.
            post = resource.data ?: return@launch
            // Rerun on the fresh server copy so links and phone numbers in the edited text are
            // marked again.
            post?.let { it.detectLinkAndPhone() }
            if (post != null) {
                onResult()
            }
        }
    }

    /**
     * Searches mentionable users for the post and drops the current user from the results. The
     * list is cleared even when the response has no data, then reposted so observers redraw
     * although the list object is the same.
     */
    override fun getMentionList(keySearch: String?) {
        val postId = post?.postId ?: postId
        viewModelScopeExceptionHandler.launch {
            val resource = repoPostDetail.getMentionList(postId, "mention", keySearch)
            (mentionList.value as? MutableList<Author>)?.clear()
            resource?.data?.let { list ->
                (mentionList.value as? MutableList<Author>)?.addAll(
                    list.filter {
                        it.id != author?.id // loại bỏ mình trong mention list
                    })
            }
            mentionList.postValue(mentionList.value)
        }
    }

    /**
     * Blocks the post's author. Nothing is sent when the post or author id is missing, and
     * onResult runs only on a true response.
     */
    override fun blockUser(onResult: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val resource = post?.author?.id?.let { repoPostList.blockUser(it) }
            if (resource?.data == true) {
                onResult()
            }
        }
    }

    /**
     * The response is ignored, so the caller gets no success or error signal.
     */
    override fun reportPost(postId: String, reason: String?, message: String?) {
        viewModelScopeExceptionHandler.launch {
            val reportPostRequest = ReportPostRequest().apply {
                this.postId = postId
                this.message = message
                this.reason = reason
            }
            repoPostList.reportPost(reportPostRequest)
        }
    }

    /**
     * Fetches replies under parentId after lastCommentId, with no parent cursor. The results are
     * formatted and handed to the caller, not added to commentList.
     */
    override fun getMoreSubComment(parentId: String?, lastCommentId: String?, onResult: (List<Comment>) -> Unit) {
        parentId ?: return
        if (parentId.isEmpty()) return
        viewModelScopeExceptionHandler.launch {
            val listSubComment = repoPostDetail.getCommentList(parentId, limit, null, lastCommentId).data

            val newList = withContext(Dispatchers.IO) { listSubComment?.onEach { it.formatComment() } ?: arrayListOf() }
            onResult(newList)
        }
    }

    /**
     * Hàm tìm kiếm thông tin user theo số điện thoại
     */
    override fun searchUserFromPhoneNumber(phone: String?, onResult: (Author) -> Unit) {
        // Reuses the mention search with the phone as keyword and returns only the first match;
        // with no match onResult is never called.
        viewModelScopeExceptionHandler.launch {
            val resource = repoPostDetail.getMentionList(postIdState, "mention", phone)
            resource?.data?.firstOrNull()?.let { onResult(it) }
        }
    }

    /**
     * Optimistic vote: updateVotePollLocal changes the local poll and notifies the UI before the
     * request. On error the message is shown and code 400 calls callbackExpire with position 0.
     * The local change stays as it is.
     */
    override fun votePoll(postId: String, pollId: Long?, option: Pair<Long, Boolean>, onResult: (position: Int, listPosting: ArrayList<Int>) -> Unit, callbackExpire: ((position: Int) -> Unit)?) {
        if (pollId == null) return
        viewModelScopeExceptionHandler.launch {
            //update UI trước
            updateVotePollLocal(option, onResult)
            val resource = pollRepo.voteOptionPoll(pollId, option.first, option.second)
            if (resource.status == Status.ERROR) {
                showError(resource.message ?: "")
                if (resource.code == 400) {
                    callbackExpire?.invoke(0)
                }
            }
        }
    }

    /**
     * On success the new option is inserted at the top of the first poll's option list and
     * reported at position 0. A 400 error also marks that poll expired locally before
     * callbackExpire runs.
     */
    override fun addOptionPoll(postId: String, pollId: Long?, option: String, onResult: (position: Int, optionPoll: OptionPoll) -> Unit, callbackExpire: ((position: Int) -> Unit)?) {
        if (pollId == null) return
        viewModelScopeExceptionHandler.launch {
            val resource = pollRepo.addOption(pollId, option)
            if (resource.status == Status.SUCCESS && resource.data != null) {
                //ghi nhận lại data vào post hiện tại
                withContext(Dispatchers.IO) {
                    post?.pollList?.firstOrNull()?.optionList?.add(0, resource.data!!)
                }
                //update UI
                onResult(0, resource.data!!)
            } else {
                showError(resource.message ?: "")
                if (resource.code == 400) {
                    post?.pollList?.firstOrNull()?.let {
                        it.updateExpired()
                    }
                    callbackExpire?.invoke(0)
                }
            }
        }
    }

    /**
     * The option is removed locally only after a successful response with data, looked up by
     * pollOptionId in the post's first poll, and position 0 is reported.
     */
    override fun removeOptionPoll(postId: String, pollId: Long?, optionPollId: Long?, onResult: (position: Int) -> Unit) {
        if (pollId == null || optionPollId == null) return
        viewModelScopeExceptionHandler.launch {
            val resource = pollRepo.removeOptionPoll(pollId, optionPollId)
            if (resource.status == Status.SUCCESS && resource.data != null) {
                //Local data
                val indexDelete = post?.pollList?.firstOrNull()?.optionList?.indexOfFirst { it.pollOptionId == optionPollId } ?: -1
                post?.pollList?.firstOrNull()?.optionList?.removeAt(indexDelete)
                //update UI
                onResult(0)
            }
        }
    }

    //start region anonymous
    var accountAnonymousList = arrayListOf<Author>()
    /**
     * Publishes the selected anonymous account so observers can show the chosen commenting
     * identity.
     */
    private val _updateAccountAnonymous = MutableStateFlow<Author?>(null)
    var updateAccountAnonymous: StateFlow<Author?> = _updateAccountAnonymous
    var currentAuthorAnonymous: Author? = null // account đang comment
    /**
     * Moves isSelected from the previous account to the new one and publishes it; sendComment and
     * sendSticker read currentAuthorAnonymous to choose the author id.
     */
    fun updateUserAnonymous(author: Author) {
        currentAuthorAnonymous?.isSelected = false
        author.isSelected = true
        currentAuthorAnonymous = author
        _updateAccountAnonymous.value = author
    }

    /**
     * String ids are parsed to Long; a non-numeric id becomes null in the request instead of
     * throwing.
     */
    override fun reportPoll(pollId: String, pollOptionId: String, message: String?, reason: String?) {
        viewModelScopeExceptionHandler.launch {
            val reportPostRequest = ReportPostRequest().apply {
                this.pollId = pollId.toLongOrNull()
                this.pollOptionId = pollOptionId.toLongOrNull()
                this.message = message
                this.reason = reason
            }
            repoPostList.reportPost(reportPostRequest)
        }
    }

    /**
     * Hides the loading indicator after the response whether or not data came back; onResult runs
     * only with data.
     */
    override fun getUserFromId(id: String, onResult: (user: UserDTO) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = userRepo.getUserInfoFromIdV31(id)
            hideLoading()
            response.data?.let { onResult(it) }
        }
    }

    /**
     * Success needs both SUCCESS status and non-null data; anything else shows the message.
     */
    override fun createShareLinkAffiliate(onResult: (link: ShareLink1001) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = repoPostList.createShareLink(TypeShareLink.AFFILIATE.type)
            val data = response.data
            if (response.status == Status.SUCCESS && data != null) {
                onResult(data)
            } else {
                showError(response.message ?: "")
            }
        }
    }

    /**
     * Sends a review status and message for a post and hands back its id on success.
     */
    override fun reviewPost(postId: String, msg: String?, status: String, onResult: (postId: String) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = repoPostList.reviewPost(postId, status, msg)
            if (response.status == Status.SUCCESS) {
                onResult(postId)
            } else {
                showError(response.message ?: "")
            }
        }
    }

    /**
     * Same optimistic toggle as pinPost: a null isFavorite is treated as true and becomes false,
     * and the new value is what the server receives.
     */
    override fun favoritePost(onResult: (Boolean) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            post?.let { it.isFavorite = !(it.isFavorite ?: true) }
            val resource = postIdState?.let {
                repoPostList.favoritePost(it, post?.isFavorite == true)
            }
            onResult(resource?.data == true)
        }
    }

    /**
     * Stays null until getFeedConfig_2 loads it, and while null the admin checks and the anonymous
     * list act as for a non-admin.
     */
    var feedConfig: GchatFeedsConfig? = null
    /**
     * Runs only when adminNews is 1, and a filled list is reused. On the first non-empty response
     * the current user is put first, the server accounts are appended, and the current user is
     * marked selected and made the anonymous author. An empty response leaves everything unset and
     * skips onResult.
     */
    override fun getAccountAnonymousList(onResult: () -> Unit) {
        if (feedConfig?.adminNews == 1) {
            if (accountAnonymousList.isNotEmpty()) {
                onResult()
                return
            }
            viewModelScopeExceptionHandler.launch {
                val response = repoPostList.getAccountAnonymousList("ADMIN_NEWS")
                if (!response.data.isNullOrEmpty()) {
                    currentAuthorAnonymous = author //author current đang là currentAuthorAnonymous
                    author?.let { accountAnonymousList.add(it) } //add author hiện tại vào list account anonymous
                    accountAnonymousList.addAll(response.data!!)
                    accountAnonymousList.find { it.id == author?.id }?.isSelected = true
                    onResult()
                }
            }
        }
    }

    /**
     * Lấy feedConfig từ config GChat đã lưu nếu chưa có
     */
    fun getFeedConfig_2() {
        // Reads the saved config only once; later calls keep the first value.
        if (feedConfig == null) {
            feedConfig = GMappers.convertJsonToGchatConfig(SharedPrefGChat.getConfigGchat())?.feedsConfig
        }
    }

    /**
     * Paging cursor: the last comment's own id when it is a parent, otherwise its parentId, so the
     * next page follows the last top-level thread. It is null for an empty list.
     */
    private val lastParentCommentId: String?
        get() {
            val comment = this.commentList.lastOrNull() ?: return null
            return if (comment.isParentComment()) comment.id else comment.parentId
        }
    var enableLoadMore = false
    /**
     * The focused comment's id when a thread is focused, otherwise the post id.
     */
    fun focusPostId(): String? = if (focusComment != null) focusComment?.first?.id else postIdState
    /**
     * Pair of focused comment and its list position; while set, insertNewComment places new
     * comments after their parent instead of at the top.
     */
    var focusComment: Pair<Comment, Int>? = null
    var zone: String? = null
    /**
     * Builds the post menu. Admins (admin1001 or adminNews) get pin or unpin, edit appears when
     * ableEdit allows, and report, block and hide appear for other users' posts in the SOCIAL
     * zone. Remove appears for the author or an admin. With no post the list is empty.
     */
    fun getMoreActionList(): List<MoreAction> {
        val moreActionList = arrayListOf<MoreAction>()
        val post = this@PostDetailVM.post ?: return moreActionList
        val context = GchatApplicationContext.getInstance().applicationContext
        if (checkAdminNewAnd1001()) {
            if (post.isPin) {
                moreActionList.add(MoreAction().apply {
                    icon = R.drawable.ic_internal_unpin_new
                    title = context.resources.getString(R.string.more_action_unpin_post)
                    action = MoreAction.Action.UNPIN_POST
                })
            } else {
                moreActionList.add(MoreAction().apply {
                    icon = R.drawable.ic_internal_pushpin_new
                    title = context.resources.getString(R.string.more_action_pin_post)
                    action = MoreAction.Action.PIN_POST
                })
            }
        }

        if (post.ableEdit(author, feedConfig?.adminNews == 1)) {
            moreActionList.add(MoreAction().apply {
                icon = R.drawable.ic_green_edit
                title = context.resources.getString(R.string.action_more_edit_post)
                action = MoreAction.Action.EDIT_POST
            })
        }
        if (zone == "SOCIAL") {
            // isOther is true when the author's userType is not "user" while zone equals
            // Zone1001.SOCIAL.zone, and true whenever zone differs from that value.
            val isOther = if (zone == Zone1001.SOCIAL.zone) {
                post.author?.userType != "user"
            } else {
                true
            }
            if (post.author?.id != author?.id && isOther) {
                //report post
                moreActionList.add(MoreAction().apply {
                    action = MoreAction.Action.REPORT
                    title = context.resources.getString(R.string.more_action_report_post)
                    icon = R.drawable.ic_report_post
                })

                //block user
                moreActionList.add(MoreAction().apply {
                    action = MoreAction.Action.BLOCK_USER
                    title = context.resources.getString(R.string.more_action_block_user)
                    icon = R.drawable.ic_block_user_post
                })

                //ẩn bài viết
                moreActionList.add(MoreAction().apply {
                    action = MoreAction.Action.HIDE_POST
                    title = context.resources.getString(R.string._1001_more_action_hide_post)
                    icon = R.drawable.ic_hide_post_1001
                })
            }
        }

        //delete post
        if (post.author?.id == author?.id || checkAdminNewAnd1001()) {
            moreActionList.add(MoreAction().apply {
                action = MoreAction.Action.REMOVE_POST
                title = context.resources.getString(R.string.more_action_remove_post)
                icon = R.drawable.ic_delete_red
            })
        }
        return moreActionList
    }

    /**
     * When a post is given, the poll-option menu holds just the report action.
     */
    fun getMoreActionOptionPollList(post: Post?): List<MoreAction> {
        val moreActionList2 = arrayListOf<MoreAction>()
        post ?: return moreActionList2
        val context = GchatApplicationContext.getInstance().applicationContext
        //report poll option
        moreActionList2.add(MoreAction().apply {
            action = MoreAction.Action.REPORT
            title = context.resources.getString(R.string.more_action_report_poll_option)
            icon = R.drawable.ic_report_post
        })
        return moreActionList2
    }

    var postType = PostType.POST.value
    /**
     * Refetches the post after a donation. Its flattened comments not already listed are put at
     * the front of commentList, and the local donate totals and expiry are copied from the fresh
     * copy. The new log is put first in the local log and onResult gets position 0. Nothing
     * changes the donate data when the loaded post has no donate info.
     */
    fun insertLogDonate(postId: String, logDonate: LogDonate, onResult: (position: Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val postData = repoPostDetail.getPostById(postId)?.data
            if (this@PostDetailVM.post != null) {
                val donateOld = post?.donate
                // The fetched post's comments, flattened and not already in the list, are put before the current list.
                postData?.let { fetched -> commentList.addAll(0, fetched.flatComment().orEmpty().filter { c -> commentList.none { it.id == c.id } }) }
                if (donateOld != null) {
                    if (postData != null) {
                        donateOld.apply {
                            this.isExpired = postData.donate?.isExpired
                            this.totalMoney = postData.donate?.totalMoney
                            this.totalMoneyReal = postData.donate?.totalMoneyReal
                            this.total = postData.donate?.total
                        }
                    }
                    if (donateOld.logDonateList == null) {
                        donateOld.logDonateList = arrayListOf()
                    }
                    donateOld.logDonateList?.let {
                        if (it.isEmpty()) {
                            it.add(logDonate)
                        } else {
                            it.add(0, logDonate)
                        }
                        // Caps the log at 10: with 10 entries plus the new one, the oldest at the
                        // end is dropped.
                        if (it.size > 10) {
                            it.removeAt(it.size - 1)
                        }
                    }
                    onResult(0)
                }
            }
        }
    }

    /**
     * Copy shows for comments with text and no stickers, and reply only for parent comments.
     * Remove shows when the viewer wrote the comment or owns the post; anyone else gets the list
     * without it.
     */
    fun getActionListComment(comment: Comment?): ArrayList<BottomAction> {
        val context = GchatApplicationContext.getInstance().applicationContext
        val resources = GchatApplicationContext.getInstance().applicationContext.resources
        val bottomActionList = arrayListOf<BottomAction>()
        //Check copy text
        if (!comment?.content.isNullOrEmpty()) {
            if (comment?.stickerList.isNullOrEmpty()) {
                bottomActionList.add(BottomAction(-1, resources.getString(R.string._1001_comment_copy), "ACTION_COPY").apply { color = ContextCompat.getColor(context, R.color.colorPrimary) })
            }
        }

        //check reply
        if (comment?.isParentComment() == true) {
            bottomActionList.add(BottomAction(-1, resources.getString(R.string._1001_comment_reply), "ACTION_REPLY").apply { color = ContextCompat.getColor(context, R.color.colorPrimary) })
        }
        //check remove post
        if (comment?.author?.id != author?.id && author?.id != post?.author?.id) return bottomActionList
        bottomActionList.add(BottomAction(-1, resources.getString(R.string._1001_comment_remove), "ACTION_REMOVE").apply { color = ContextCompat.getColor(context, R.color.red) })

        return bottomActionList
    }

    /**
     * When the fetched comment is a reply, its parent is fetched instead so the whole thread
     * loads. A reply with no parentId yields null, and an empty or missing result is returned
     * unchanged.
     */
    internal suspend fun getCommentByIdRepo(commentId: String): List<Comment>? {
        val dataList = repoPostDetail.getCommentById(commentId)?.data
        val comment = dataList?.firstOrNull()
        if (comment == null || comment.isParentComment()) {
            return dataList
        } else {
            val parentCommentId = comment.parentId ?: return null
            return repoPostDetail.getCommentById(parentCommentId)?.data
        }
    }


    /**
     * With a focused thread a comment goes right after its parent: a parent at index 3 puts it at
     * 4, and a missing parent (-1) gives 0. It is appended when the index reaches the list end.
     * Without focus it goes to the top, and totalComment rises by one either way, starting from 0
     * when unknown.
     */
    internal fun insertNewComment(commentInsert: Comment) {
        if (this@PostDetailVM.focusComment != null) {
            val index = this@PostDetailVM.commentList.indexOfFirst { it.id == commentInsert.parentId } + 1
            if (index >= this@PostDetailVM.commentList.size) {
                this@PostDetailVM.commentList.add(commentInsert)
            } else {
                this@PostDetailVM.commentList.add(index, commentInsert)
            }
        } else {
            this@PostDetailVM.commentList.add(0, commentInsert)
        }
        this@PostDetailVM.post?.let {
            it.totalComment = (it.totalComment ?: 0) + 1
        }
    }

    /**
     * Applies a vote to the post's first poll off the main thread and reports which option
     * positions changed. In single-choice polls, selecting an option first unselects the one
     * already selected. Positions are read after sorting: indexOldOption holds the voted option,
     * then indexNewOption the previously selected one, e.g. [2, 0].
     */
    private suspend fun updateVotePollLocal(option: Pair<Long, Boolean>, onResult: (position: Int, listPosting: ArrayList<Int>) -> Unit) {
        val temPair = withContext(Dispatchers.IO) {
            val pollPost = post?.pollList?.firstOrNull()
            val listPosting = arrayListOf<Int>() // list các item cần update
            // The current user is passed as voter in a fresh Author holding only id, name and
            // avatar.
            val author1001 = Author(id = author?.id, fullname = author?.fullname, avatar = author?.avatar)

            var oldOptionPoll: OptionPoll? = null // option đã vote
            if (pollPost?.multipleChoice != true && option.second) { // chỉ cho vote 1 option khi không phải multiple choice
                oldOptionPoll = pollPost?.optionList?.firstOrNull { it.isSelected == true }
            }

            // bỏ chọn option cũ
            if (oldOptionPoll != null && pollPost != null) {
                pollPost.votePollOption(oldOptionPoll.pollOptionId ?: -1L, false, author1001, author1001)
            }

            //chọn option mới
            if (pollPost != null) {
                pollPost.votePollOption(option.first, option.second, author1001, author1001)
            }
            if (pollPost != null) {
                pollPost.sortOptionPoll()
            }
            val indexOldOption = pollPost?.optionList?.indexOfFirst { it.pollOptionId == option.first } ?: -1
            if (indexOldOption > -1) listPosting.add(indexOldOption)
            if (oldOptionPoll != null) {
                val indexNewOption = pollPost?.optionList?.indexOfFirst { it.pollOptionId == oldOptionPoll.pollOptionId } ?: -1
                if (indexNewOption > -1) listPosting.add(indexNewOption)
            }
            0 to listPosting
        }
        onResult.invoke(temPair.first, temPair.second)
    }

    /**
     * True when either admin flag is set; with both 0 or no config the sum is 0 and the check
     * fails.
     */
    fun checkAdminNewAnd1001(): Boolean {
        return ((feedConfig?.admin1001
            ?: 0) + (feedConfig?.adminNews ?: 0)) >= 1
    }

    /**
     * Copies the post's isBlockComment onto each comment, setting null when no post is loaded.
     */
    fun mapBlockComment(data: List<Comment>?) {
        data?.forEach { it.isBlockComment = this@PostDetailVM.post?.isBlockComment }
    }
}
