/*
 * Holds the state and actions behind a feed of posts. It pages posts from PostListRepository into
 * postList, and it keeps pinned posts, upload progress entries, filter tags and selection flags.
 * It also runs reactions, polls, donations, moderation and follow changes against the injected
 * repositories. Most network actions are launched in the base view model's coroutine scope and
 * report back through a callback, LiveData or the pin-post flow, so callers get results later, not
 * on return. postList is the shared in-memory list that most actions read and change by index, and
 * every index passed to a callback refers to it. Search, zone, type, category and filter fields
 * must be set before getPostList, because getRequestParamPostList reads them at request time and
 * uses the last post's score as the cursor for the next page.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.ghtk1001.data.viewmodel.searchUserFromPhoneNumber as searchUserFromPhoneNumber2
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.belmerel.fbreaction.ReactType
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.FilterCategoryGhtkNewView
import com.bradenex.ghtk1001.data.model.FilterPost
import com.bradenex.ghtk1001.data.model.GhtkNewQuickAction
import com.bradenex.ghtk1001.data.model.ModeSearch
import com.bradenex.ghtk1001.data.model.MoreAction
import com.bradenex.ghtk1001.data.model.PostTypeFilter
import com.bradenex.ghtk1001.data.model.ableEdit
import com.bradenex.ghtk1001.data.model.detectLinkAndPhone
import com.bradenex.ghtk1001.data.model.flatComment
import com.bradenex.ghtk1001.data.model.formatData
import com.bradenex.ghtk1001.data.model.isOnlyVideo
import com.bradenex.ghtk1001.data.remote.dto.HashTagStatistic
import com.bradenex.ghtk1001.data.remote.dto.ReportPostRequest
import com.bradenex.ghtk1001.data.repository.GhtkNewCategoryRepository
import com.bradenex.ghtk1001.data.repository.PostDetailRepository
import com.bradenex.ghtk1001.data.repository.PostListRepository
import com.bradenex.ghtk1001.ui.ghtknews.GhtkNewsEnum
import com.bradenex.ghtk1001.data.model.Zone1001
import com.bradenex.ghtk1001.ui.postlist.model.PinPost
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.UploadPost
import com.bradenex.video.VideoPreLoadingService
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.PopupProperty
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.ShareLink1001
import com.example.gchat.data.model.StaffInfo
import com.example.gchat.data.model.TagGroup
import com.example.gchat.data.model.TypeShareLink
import com.example.gchat.data.model.addNewOption
import com.example.gchat.data.model.donate.LogDonate
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.data.model.sortOptionPoll
import com.example.gchat.data.model.updateExpired
import com.example.gchat.data.model.votePollOption
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.AccountProfileRepository
import com.example.gchat.data.repository.ManageTagRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.data.repository.poll.PollRepository
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.GchatFeedsConfig
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import java.io.File
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the feed, hashtag and poll interfaces over one shared postList. The seven
 * repositories are constructor vals and are never replaced.
 */
class PostListVM(
    val repo: PostListRepository,
    private val pollRepo: PollRepository,
    private val userRepo: UserRepository,
    private val postDetailRepo: PostDetailRepository,
    private val categoryRepo: GhtkNewCategoryRepository,
    private val tagRepository: ManageTagRepository,
    private val accountRepo: AccountProfileRepository,
) : BaseViewModel(),
    IPostListVM,
    IPostListByHashTagVM,
    IPollPost {
    // biến này dùng để check call api lấy tag list, nếu category cần call api lấy tag list thì giá trị là true
    var hasCategory: Boolean? = null

    /**
     * Search text. When it is null or empty while modeSearch is set, getPostList requests only in
     * CATEGORY mode with a categorySearch; otherwise it reposts the current postList. Non-empty
     * text is sent under a key chosen by modeSearch.
     */
    var keySearch: String? = null

    /**
     * When its id is non-null, it is sent as category_id on every page request.
     */
    var categorySearch: Category1001? = null

    /**
     * Cached result of getThankInfo. Once it is set, later calls answer from it without a request.
     */
    var staffInfo: StaffInfo? = null

    /**
     * Last category returned by getCategoryPin, replaced on each call, possibly with null.
     */
    var categoryPin: Category1001? = null

    var modeSearch: ModeSearch? = null

    /**
     * Sent as the zone parameter of page requests when non-empty, and passed to post creation and
     * post counts. getMoreActionList compares it to "SOCIAL".
     */
    var zone: String? = null

    // dùng để check call API có phải là lấy danh sách bài viết đã thích hay không
    var isFavourite: Boolean? = null

    /**
     * Sent as the type parameter of page requests when non-empty. It is separate from the reaction
     * type that reactionPost takes.
     */
    var type: String? = null

    // danh sách bài viết tiến trình upload
    var uploadPostList: ArrayList<UploadPost>? = null

    /**
     * Created on demand by getTagList. Its selected tag ids go out as tag_id on page requests.
     */
    var filterTag: FilterCategoryGhtkNewView? = null

    /**
     * Filled by getSetting, or lazily from the saved config by the admin checks. Admin rights hold
     * only where its fields equal 1.
     */
    var feedConfig: GchatFeedsConfig? = null

    /**
     * When true and author has an id, page requests are narrowed to posts by that author.
     */
    var isManage: Boolean = false

    // The getter has a JVM name of its own: getPostList() is the call that loads the feed.
    @get:JvmName("getPostList_2")
    var postList: MutableList<Post> = ArrayList()

    /**
     * Receives each freshly loaded page, not the whole list, except when getPostList reposts
     * postList in its search branch.
     */
    var loadMore = MutableLiveData<List<Post>>()

    /**
     * Cleared at the start of every page request and set again only when the page came back full,
     * so a caller can hold back scrolling while a request is running.
     */
    var enableLoadMore: Boolean = true

    /**
     * Current user, parsed from the saved user info when the view model is built. It may be null,
     * and requestGetPostList reads it again before posting a page in that case.
     */
    var author: Author? = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())

    /**
     * Status filter for page requests and for the pin count. It defaults to accepted posts.
     */
    var statusPost: PostStatus = PostStatus.ACCEPTED

    var showPopupPropertyUser: MutableLiveData<List<PopupProperty>?> = MutableLiveData(null)

    /**
     * Posted by getCountPost with the count of posts in the requested status.
     */
    var updateCountPostWaiting: MutableLiveData<Int?> = MutableLiveData(null)

    /**
     * Set to true by getTagList once a non-empty tag list has been merged into filterTag.
     */
    var updateFilterCategory: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Page size. It is sent as limit and compared to the length of the returned page to set
     * enableLoadMore.
     */
    private var limit = 20

    /**
     * Last pinned-post result built by getPinPost or getPinPostSequence.
     */
    var postPin: PinPost? = null

    /**
     * Starts at null and keeps only the latest PinPost, so a late collector still gets the current
     * value on subscribing.
     */
    private var _updatePostPinListFlow: MutableStateFlow<PinPost?> = MutableStateFlow(null)

    /**
     * Read-only view of the same flow, so only this class can emit to it.
     */
    var updatePostPinListFlow: SharedFlow<PinPost?> = _updatePostPinListFlow

    var stateAdapterView: StateAdapterList = StateAdapterList.STATE_NEW_FEED // dùng để xác action hiển thị diff item

    override fun hidePost(
        post: Post,
        onResult: (Int) -> Unit,
    ) {
        // The work is done by hidePostCoroutine inside the view model scope, and onResult is
        // handed to it unchanged.
        getViewModelScopeExceptionHandler().launch {
            hidePostCoroutine(post, onResult)
        }
    }

    // lấy bài viết ghim chuỗi
    override fun getPinPostSequence() {
        getViewModelScopeExceptionHandler().launch {
            // Unlike getPinPost, the list and the count are fetched one after the other. The list
            // asks for at most 10 pinned posts in the current status.
            val param = RequestParam()
            param.addParam("type", PostTypeFilter.PIN.value)
            param.addParam("status", statusPost.value)
            param.addParam("limit", 10)
            val listPost = repo.getPostList(param).data?.toCollection(ArrayList())
            // A missing count is stored as 0.
            val count = repo.getCountPost(statusPost.value, zone, PostTypeFilter.PIN.value).data ?: 0
            if (listPost != null) {
                // formatData(true) runs on the posts before they are placed in the pin holder.
                listPost.formatData(true)
            }
            postPin = PinPost().apply {
                data = listPost
                this.count = count
            }
            // Emits a new PinPost on every call, even when the list is null.
            _updatePostPinListFlow.emit(postPin)
        }
    }

    // lấy bài viết ghim ghtk
    override fun getPinPost() {
        getViewModelScopeExceptionHandler().launch {
            // Both requests run at the same time in this scope, and awaitAll waits for both. If
            // either one throws, awaitAll fails and no PinPost is emitted.
            val listOfDeferredPosts =
                arrayListOf<Deferred<Resource<*>>>(async { getPinPostList(10) })

            listOfDeferredPosts.add(async { getPinPostCount() })

            val result = listOfDeferredPosts.awaitAll()

            var count = 0
            var listPost: ArrayList<Post>? = null

            // Results are told apart by the runtime type of their data: an Int is the count and an
            // ArrayList is the posts. Anything else, including null data, leaves the defaults of 0
            // and null.
            result.forEach {
                when (it.data) {
                    is Int -> count = it.data as Int
                    is ArrayList<*> -> {
                        val posts = it.data as ArrayList<Post>
                        listPost = posts
                        posts.formatData(true)
                    }

                    else -> {}
                }
            }
            postPin = PinPost().apply {
                data = listPost
                this.count = count
            }

            _updatePostPinListFlow.emit(postPin)
        }
    }

    /**
     * Finds the entry by worker UUID, removes it and returns it. Returns null when the list is
     * null or has no match; with duplicates, only the first match is removed.
     */
    fun removeUploadPostList(workerUUId: UUID): UploadPost? {
        val index = uploadPostList?.indexOfFirst {
            it.workerUUID == workerUUId
        } ?: -1
        val result = if (index > -1) {
            uploadPostList?.get(index)
        } else {
            null
        }
        if (index > -1) {
            uploadPostList?.removeAt(index)
        }
        return result
    }

    /**
     * Removes the first entry with this refId, if any, and returns the list itself. The list is
     * null when nothing was ever inserted.
     */
    fun removeUploadPostList(refID: String): ArrayList<UploadPost>? {
        val index = uploadPostList?.indexOfFirst {
            it.refId == refID
        } ?: -1
        if (index > -1) {
            uploadPostList?.removeAt(index)
        }
        return uploadPostList
    }

    /**
     * Creates the list on the first insert, so the returned list is never null.
     */
    fun insertUploadPostList(uploadPost: UploadPost): ArrayList<UploadPost> {
        if (uploadPostList == null) uploadPostList = ArrayList()
        uploadPostList!!.add(uploadPost)
        return uploadPostList!!
    }

    //<editor-fold defaultstate="collapsed" desc="getSetting">
    override fun getSetting(onResult : () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            // Only the "1001_FILTER" setting from the response is kept, and its content is saved
            // to preferences.
            val result = repo.getSetting().data
            result?.firstOrNull { setting -> setting.type == "1001_FILTER" }?.let {
                SharedPrefGChat.saveFilterPost1001(it.content)
            }

            // The feed config is read from saved preferences, not from this response. Each admin
            // flag is stored as true only when its field equals 1, and onResult runs after both
            // flags are saved.
            val config = GMappers.convertJsonToGchatConfig(SharedPrefGChat.getConfigGchat())
            feedConfig = config?.feedsConfig
            SharedPrefGChat.setIsAdminNew(feedConfig?.adminNews == 1 )
            SharedPrefGChat.setIsAdmin1001(feedConfig?.admin1001 == 1)

            onResult()
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getPostList">
    override fun getPostList() {
        getViewModelScopeExceptionHandler().launch {
            // With no search text but a search mode set, a request is made only for category
            // search with a chosen category; any other mode hands the current postList back
            // through loadMore without a request. With search text, or with no mode, the next page
            // is requested.
            if (keySearch.isNullOrEmpty() && modeSearch != null) {


                if (modeSearch == ModeSearch.CATEGORY && categorySearch != null) {
                    requestGetPostList()
                } else {
                    loadMore.postValue(postList)
                }
            } else {
                if (postList.isEmpty()) {
                    requestGetPostList()
                } else {
                    requestGetPostList()
                }
            }
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="searchPost">
    override fun searchPost(search: String?) {
        getViewModelScopeExceptionHandler().launch {
            // The key is set and the list cleared before loading, so the request carries no before
            // cursor and starts again from the first page.
            keySearch = search
            postList.clear()
            getPostList()
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getPostNumberByHashTag">
    override fun getPostNumberByHashTag(hashTag: String?,onResult : (HashTagStatistic) -> Unit) {
        // An empty or null tag is answered at once with a zero count and no request, and a null
        // tag is reported as an empty string.
        if (hashTag.isNullOrEmpty()){
            onResult(HashTagStatistic(0, hashTag ?: ""))
        } else {
            getViewModelScopeExceptionHandler().launch {
                val resources = repo.getCountPostByHashTag(hashTag)
                // A missing response body also gives a zero count for the tag.
                onResult(resources.data ?: HashTagStatistic(0, hashTag))
            }
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="reactionPost">
    override fun reactionPost(id: String?, type: String?, onDone: (Boolean) -> Unit) {
        // A null id returns with no request and no call to onDone. A null type is sent as
        // ReactType.LOVE's name. onDone gets true only when the response data is exactly true, so
        // a null or false body reports false.
        id ?: return
        getViewModelScopeExceptionHandler().launch {
            val resource = repo.reactionPost(id, type ?: ReactType.LOVE.name)
            onDone.invoke(true == resource.data)
        }
    }

    override fun unReactionPost(id: String?, type: String?, onDone: (Boolean) -> Unit) {
        // Same contract as reactionPost, but removes the reaction.
        id ?: return
        getViewModelScopeExceptionHandler().launch {
            val resource = repo.unReactionPost(id, type ?: ReactType.LOVE.name)
            onDone.invoke(true == resource.data)
        }
    }

    override fun reactionComment(id: String?, type: String?, onDone: (Boolean) -> Unit) {
        // Same contract as reactionPost, applied to a comment id.
        id ?: return
        getViewModelScopeExceptionHandler().launch {
            val resource = repo.reactionComment(id, type ?: ReactType.LOVE.name)
            onDone.invoke(true == resource.data)
        }
    }

    override fun unReactionComment(id: String?, type: String?, onDone: (Boolean) -> Unit) {
        // Same contract as unReactionPost, applied to a comment id.
        id ?: return
        getViewModelScopeExceptionHandler().launch {
            val resource = repo.unReactionComment(id, type ?: ReactType.LOVE.name)
            onDone.invoke(true == resource.data)
        }
    }
    //</editor-fold>

    override fun getPropertyListShop(
        propertyList: List<Property>,
        onResult: (List<Property>) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            // Type names are sent as one comma-joined string; for example, types "A" and "B"
            // become "A,B". onResult is skipped when the response data is null or empty.
            val propertyName = propertyList.map { it.typeName }.joinToString(",")
            val res = repo.getPropertyList(propertyName)
            res.data?.let {
                if (it.isNotEmpty()) {
                    onResult.invoke(it)
                }
            }
        }
    }

    override fun getCountNotification(onResult: (Int) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            // A missing count is reported as 0.
            onResult.invoke(repo.getCountNotification().data ?: 0)
        }
    }

    override fun createPost(
        content: String,
        attachmentList: List<String>?,
        onResult: () -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            // The size check runs before any request. Over 30 MB the block throws with this
            // message, so no post is created and onResult is not called.
            if (!checkMaximumUploadFile(attachmentList)) throw Exception(
                "Tổng dung lượng file vượt quá 30mb. Vui lòng chọn lại ảnh/video bạn nhé"
            )
            val res = repo.createPost(
                zone = zone,
                content = content,
                attachmentList = attachmentList.orEmpty()
            )
            // onResult runs only on SUCCESS; other statuses end here with no callback.
            if (res.status === Status.SUCCESS) onResult.invoke()
        }
    }

    override fun updatePost(
        postId: String,
        content: String?,
        attachmentList: List<String>?,
        isPin: Boolean?,
        onResult: () -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            // Only local files (not already uploaded URLs) count towards the upload limit
            val uploadedList: List<String>? = attachmentList?.filter { e -> !e.contains("http") }
            if (!checkMaximumUploadFile(uploadedList)) throw Exception(
                "Tổng dung lượng file vượt quá 30mb. Vui lòng chọn lại ảnh/video bạn nhé"
            )
            // Entries containing "http" are treated as already stored and sent as
            // attachmentUrlList, and the rest are local files sent for upload. For example, one
            // stored image link plus one path on the device gives one entry in each list.
            val filesPrevious = attachmentList?.filter { e -> e.contains("http") }
            val filesNew = attachmentList?.filter { e -> !e.contains("http") }
            // A null content is sent as an empty string.
            val res = repo.updatePost(
                postId = postId,
                content = content.orEmpty(),
                attachmentUrlList = filesPrevious.orEmpty(),
                attachmentList = filesNew.orEmpty(),
                isPin = isPin
            )
            if (res.status === Status.SUCCESS) onResult.invoke()
        }
    }

    override fun changeFilterPost(mode: FilterPost, onResult: () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            // The mode is sent by its enum name.
            val res = repo.changeFilterPost(mode.name)
            if (res.status === Status.SUCCESS) onResult.invoke()
        }
    }

    override fun removeComment(commentId: String?, postId: String?, onResult: (Boolean) -> Unit) {
        // If either id is null, the method returns with no request and no callback.
        commentId ?: return
        postId ?: return
        getViewModelScopeExceptionHandler().launch {
            val res = repo.removeComment(commentId = commentId, postId = postId)
            // A failed status throws with the server message, so onResult is only ever called with
            // true.
            if (res.status !== Status.SUCCESS) throw Exception(res.message)
            onResult.invoke(true)
        }

    }

    override fun blockUser(id: String?, onResult: () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val res = repo.blockUser(id)
            if (res.status === Status.SUCCESS) onResult.invoke()
        }
    }

    override fun reportPost(postId: String?, reason: String?, message: String?) {
        getViewModelScopeExceptionHandler().launch {
            // The report carries the post id, reason and message. The response is not inspected,
            // and there is no callback.
            val req = ReportPostRequest()
            req.postId = postId
            req.message = message
            req.reason = reason
            repo.reportPost(req)
        }
    }

    override fun removePost(postId: String?, onResult: () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val res = repo.removePost(postId)
            if (res.status === Status.SUCCESS) onResult.invoke()
        }
    }

    override fun searchUserFromPhoneNumber(phone: String?, onResult: (Author) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            // Forwards to the top-level searchUserFromPhoneNumber, which is imported under another
            // name because this method has the same name.
            searchUserFromPhoneNumber2(phone, onResult)
        }
    }

    override fun votePoll(
        postId: String,
        pollId: Long?,
        option: Pair<Long, Boolean>,
        onResult: (Int, ArrayList<Int>) -> Unit,
        callbackExpire: ((Int) -> Unit)?,
    ) {

        // A null pollId does nothing. The local poll is updated and onResult is called before the
        // server request, so the screen shows the vote at once.
        pollId?.let {
            getViewModelScopeExceptionHandler().launch {
                updateVotePollLocal(postId, option) { indexPost, currentIndexOptionPollChosen ->
                    onResult(indexPost, currentIndexOptionPollChosen)
                }

                val resource =
                    pollRepo.voteOptionPoll(pollId, option.first, option.second)

                // On error the message is shown. For code 400, the first poll of the post is
                // marked expired and callbackExpire gets the post's index, which is -1 when the
                // post is no longer in postList.
                if (resource.status == Status.ERROR) {
                    showError(resource.message ?: "")
                    // On 400, mark the post's poll as expired
                    if (resource.code == 400) {
                        val position =
                            postList.indexOfFirst { it.postId == postId }
                        val post =
                            if (position > -1) {
                                postList[position]
                            } else {
                                null
                            }
                        if (post?.pollList?.firstOrNull() != null) {
                            (post.pollList?.firstOrNull()!!).updateExpired()
                        }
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
        // A null pollId returns with no request.
        if (pollId == null) {
            return
        }
        getViewModelScopeExceptionHandler().launch {
            val resource = pollRepo.addOption(pollId, option)
            // Unlike votePoll, nothing changes locally until the server returns an option. A
            // failure or empty body shows the message and, for code 400, expires the poll and
            // reports its position.
            if (resource.status != Status.SUCCESS || resource.data == null) {
                showError(resource.message ?: "")
                // On 400, mark the post's poll as expired
                if (resource.code == 400) {
                    val position =
                        postList.indexOfFirst { it.postId == postId }
                    if (position < 0) {
                        return@launch
                    }
                    val post =
                        if (position > -1) {
                            postList[position]
                        } else {
                            null
                        }
                    if (post?.pollList?.firstOrNull() != null) {
                        (post.pollList?.firstOrNull()!!).updateExpired()
                    }
                    callbackExpire?.invoke(position)
                }
                return@launch
            }

            // The returned option is appended to the first poll of the post. onResult runs only
            // while the post is still in postList.
            resource.data?.let {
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
        // If either id is null, the method returns with no request.
        if (pollId == null || optionPollId == null) {
            return
        }
        getViewModelScopeExceptionHandler().launch {
            val resource = pollRepo.removeOptionPoll(pollId, optionPollId)
            // The option is removed locally only after the server confirms with a non-null body. A
            // failure returns with no callback.
            if (resource.status != Status.SUCCESS || resource.data == null) {
                return@launch
            }
            val resultUpdated = resource.data?.let {
                updateRemoveOptionPoll(postId, optionPollId)
            }
            // onResult gets the post index; an option id missing from the poll still reports that
            // index.
            resultUpdated?.let { (_, _) ->
                onResult(resultUpdated.first)
            }
        }
    }

    override fun reportPoll(pollId: String, pollOptionId: String, message: String?, reason: String?) {
        getViewModelScopeExceptionHandler().launch {
            val data =
                ReportPostRequest().apply {
                    // Ids that do not parse as numbers are sent as null.
                    this.pollId = pollId.toLongOrNull()
                    this.pollOptionId = pollOptionId.toLongOrNull()
                    this.message = message
                    this.reason = reason
                }

            repo.reportPost(data)
        }
    }

    override fun pinPost(postId: String, onResult: (Int) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            // The pin flag is flipped in postList first, and the new value is sent. onResult gets
            // the index whatever the request returns, and a post that is not in postList causes no
            // request.
            val newIndex = postList.indexOfFirst { it.postId == postId }
            if (newIndex > -1) {
                val newPost = postList[newIndex]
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
            // hideLoading runs once the user request returns. onResult runs only when user data
            // came back.
            hideLoading()
            user.data?.let { u ->
                onResult(u)
            }
        }
    }

    override fun createShareLinkAffiliate(onResult: (shareLink: ShareLink1001) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = repo.createShareLink(TypeShareLink.AFFILIATE.type)
            // onResult needs both a SUCCESS status and a non-null link; otherwise the server
            // message is shown.
            if (response.status == Status.SUCCESS && response.data != null) {
                onResult.invoke(response.data!!)
            } else showError(response.message ?: "")
        }
    }

    override fun followUser(userId: String, onResult: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = userRepo.followUser(userId)
            // Only data that is exactly true counts as followed; null or false shows the message.
            if (response.data == true) {
                onResult.invoke()
            } else showError(response.message ?: "")
        }
    }

    fun updateFollowFromUserId(
        userId: String,
        follow: String,
        onResult: (ArrayList<Int>) -> Unit
    ) {
        viewModelScopeExceptionHandler.launch {
            // Updates the follow state on every post of this user and reports the changed positions
            val changedIndexes = ArrayList<Int>()
            // For example, if the posts at indexes 0 and 3 are by userId, both authors get the new
            // follow value and onResult receives [0, 3]. Posts with no author are skipped.
            postList.forEachIndexed { index, post ->
                if (post.author?.id == userId) {
                    post.author?.follow = follow
                    changedIndexes.add(index)
                }
            }
            onResult.invoke(changedIndexes)
        }
    }

    override fun reviewPost(postIds: List<String>, msg: String?, status: String, onResult: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Ids go out as one comma-joined string; for example, ["a", "b"] becomes "a,b".
            val joinedIds = postIds.joinToString(",")
            val response = repo.reviewPost(joinedIds, status, msg)
            if (response.status == Status.SUCCESS) {
                // A reviewed post leaves the list only when the request succeeds. postList stays
                // the same list object, since it is cleared and refilled rather than reassigned.
                val p = postList.filter { it.postId !in postIds }
                postList.clear()
                postList.addAll(p)
                onResult.invoke()
            } else showError(response.message ?: "")
        }
    }

    override fun getChannelFromUserIdInternalChat(id: String, onResult: (String) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = repo.getChannelFromUserIdInternalChat(id)
            if (response.status == Status.SUCCESS && response.data != null) {
                onResult.invoke(response.data!!)
            } else showError(response.message ?: "")
        }
    }

    override fun favoritePost(postId: String, onResult: (Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // A null favorite flag counts as false, so the first tap sets it to true. The flipped
            // value is sent, and onResult gets the index without waiting on the response.
            val index = postList.indexOfFirst { it.postId == postId }
            if (index > -1) {
                val post = postList[index]
                post.isFavorite = !(post.isFavorite ?: false)
                repo.favoritePost(postId, post.isFavorite ?: false)
                onResult.invoke(index)
            }
        }
    }

    // Rebuilds the category filter: an "all" entry first, then the news tags, keeping earlier selections
    override fun getTagList() {
        viewModelScopeExceptionHandler.launch {
            val tagResponse = tagRepository.getPrivateTags(TagGroup.NEWS.value)
            if (filterTag == null) filterTag = FilterCategoryGhtkNewView()
            filterTag?.let { filter ->
                filter.categoryList.clear()
                // The "Tất cả" entry with id "-1" is created fresh and always placed first, since
                // categoryList is cleared on each call.
                val tag = Tag().apply { tagName = "Tất cả"; tagId = "-1" }
                filter.categoryList.add(tag)
                tagResponse.data?.let { tags ->
                    if (tags.isNullOrEmpty().not()) {
                        // Tags already in categorySelectedList are marked selected, so a refresh
                        // keeps the user's choice. For example, if tag "7" was selected before,
                        // the newly fetched tag "7" comes back selected.
                        tags.forEach { newTag ->
                            if (filter.categorySelectedList.any { it.tagId == newTag.tagId }) {
                                newTag.isSelected = true
                            }
                        }
                        filter.categoryList.addAll(tags)
                        // With no selection yet, the "all" entry becomes the selection. Otherwise
                        // the first selected entry is marked again by id, which also finds the new
                        // "all" entry when "-1" was the selection.
                        if (filter.categorySelectedList.isEmpty()) {
                            tag.isSelected = true
                            filter.categorySelectedList.add(tag)
                        } else {
                            val selected = filter.categorySelectedList.firstOrNull()
                            val index =
                                filter.categoryList.indexOfFirst { it.tagId == selected?.tagId }
                            if (index > -1) {
                                filter.categoryList[index].isSelected = true
                            }
                        }
                        // Posted only when the tag list is non-empty. An empty or missing list
                        // leaves categoryList holding just the "all" entry and posts nothing.
                        updateFilterCategory.postValue(true)
                    }
                }
            }
        }
    }

    /** call api get category pin*/
    override fun getCategoryPin(onResult: (Category1001) -> Unit, onEmptyData: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = categoryRepo.getCategoryPin()
            categoryPin = response.data
            // Exactly one callback runs: onResult with the category, or onEmptyData when the
            // response had none.
            categoryPin?.let(onResult) ?: onEmptyData.invoke()
        }
    }

    override fun isAdminNew(): Boolean {
        // The config is loaded from preferences only on first need. The result is true only when
        // adminNews equals 1, so a missing config gives false.
        if (feedConfig == null) {
            feedConfig = GMappers.convertJsonToGchatConfig(SharedPrefGChat.getConfigGchat())?.feedsConfig
        }
        return feedConfig?.adminNews == 1
    }

    override fun isAdmin1001(): Boolean {
        // Same lazy load as isAdminNew; the result is true only when admin1001 equals 1.
        if (feedConfig == null) {
            feedConfig = GMappers.convertJsonToGchatConfig(SharedPrefGChat.getConfigGchat())?.feedsConfig
        }
        return feedConfig?.admin1001 == 1
    }

    fun getPopupPropertyUser() {
        viewModelScopeExceptionHandler.launch {
            val response = repo.getPopupPropertyUser()
            // The popup list is posted only on SUCCESS with a non-empty list, so observers never
            // get an empty list from here.
            if (response.status == Status.SUCCESS && !response.data.isNullOrEmpty()) {
                showPopupPropertyUser.postValue(response.data)
            }
        }
    }

    fun getMoreActionList(post: Post?): List<MoreAction> {
        // Actions are added in a fixed order: pin or unpin, edit, report, block and hide, then
        // remove. A null post gives an empty list.
        val data = arrayListOf<MoreAction>()
        if (post == null) {
            return data
        }
        val context = GchatApplicationContext.getInstance().applicationContext

        // Admins of either kind get pin or unpin, depending on the post's current pin state.
        if (checkAdminNewAnd1001()) {
            if (post.isPin) {
                MoreAction().apply {
                    icon = R.drawable.ic_internal_unpin_new
                    title = context.resources.getString(R.string.more_action_unpin_post)
                    action = MoreAction.Action.UNPIN_POST
                }.also {
                    data.add(it)
                }
            } else {
                MoreAction().apply {
                    icon = R.drawable.ic_internal_pushpin_new
                    title = context.resources.getString(R.string.more_action_pin_post)
                    action = MoreAction.Action.PIN_POST
                }.also {
                    data.add(it)
                }
            }
        }

        // Add edit
        if (post.ableEdit(author, feedConfig?.adminNews == 1))
            data.add(MoreAction().apply {
                icon = R.drawable.ic_green_edit
                title = context.resources.getString(R.string.action_more_edit_post)
                action = MoreAction.Action.EDIT_POST
            })
        // Posts of other authors in the social zone can be reported, blocked and hidden
        if (zone == "SOCIAL" &&
            post?.author?.id != author?.id &&
            (zone != Zone1001.SOCIAL.zone || post?.author?.userType != "user")
        ) {
            // Can report
            MoreAction().apply {
                action = MoreAction.Action.REPORT
                title = context.resources.getString(R.string.more_action_report_post)
                icon = R.drawable.ic_report_post
            }.also {
                data.add(it)
            }
            // Can block user
            MoreAction().apply {
                action = MoreAction.Action.BLOCK_USER
                title = context.resources.getString(R.string.more_action_block_user)
                icon = R.drawable.ic_block_user_post
            }.also {
                data.add(it)
            }
            // Can hide post
            MoreAction().apply {
                action = MoreAction.Action.HIDE_POST
                title = context.resources.getString(R.string._1001_more_action_hide_post)
                icon = R.drawable.ic_hide_post_1001
            }.also {
                data.add(it)
            }

        }
        // Admin and owner can remove
        if (post?.author?.id == author?.id || checkAdminNewAnd1001()) {
            MoreAction().apply {
                action = MoreAction.Action.REMOVE_POST
                title = context.resources.getString(R.string.more_action_remove_post)
                icon = R.drawable.ic_delete_red
            }.also {
                data.add(it)
            }
        }
        return data
    }

    fun getMoreActionOptionPollList(post: Post?): List<MoreAction> {
        // Only the report action is offered for poll options. A null post gives an empty list.
        val data = arrayListOf<MoreAction>()
        if (post == null) {
            return data
        }
        val context = GchatApplicationContext.getInstance().applicationContext

        // Add report
        MoreAction().apply {
            action = MoreAction.Action.REPORT
            title = context.resources.getString(R.string.more_action_report_poll_option)
            icon = R.drawable.ic_report_post
        }.also {
            data.add(it)
        }

        return data
    }

    // Returns the index of the updated post, or -1 when no post with a donation was updated
    private suspend fun insertLogDonateBody(postId: String, logDonate: LogDonate): Int {
        // The post is fetched again so its flat comments and donation totals can be copied onto
        // the matching post in postList. The result is the post's index, or -1 when the post is
        // missing or has no donation.
        val postRes = postDetailRepo.getPostById(postId)
        val post = postRes?.data
        val index = postList.indexOfFirst { it.postId == postId }
        var indexEffect = -1
        if (index > -1) {
            postList[index].also {
                val donate = it.donate
                it.flatCommentList = post?.flatComment() ?: arrayListOf()
                // A post without donation info still gets its comments refreshed, but the result
                // stays -1, so insertLogDonate does not call back.
                if (donate != null) {
                    if (post != null) {
                        donate.isExpired = post.donate?.isExpired
                        donate.totalMoney = post.donate?.totalMoney
                        donate.totalMoneyReal = post.donate?.totalMoneyReal
                        donate.total = post.donate?.total
                    }
                    // A missing log list is created and stored on the donation before use.
                    val logDonateList = (donate.logDonateList ?: arrayListOf()).also {
                        donate.logDonateList = it
                    }
                    if (logDonateList.isEmpty()) {
                        logDonateList.add(logDonate)
                    } else {
                        logDonateList.add(0, logDonate)
                    }
                    // The newest entry goes first, and one entry is dropped from the end past 10.
                    // For example, 10 entries plus a new one becomes 11, and the oldest is removed
                    // to leave 10.
                    if (logDonateList.count() > 10) {
                        logDonateList.removeAt(logDonateList.count() - 1)
                    }
                    indexEffect = index
                }
            }
        }
        return indexEffect
    }

    fun insertLogDonate(
        postId: String, logDonate: LogDonate, onResult: ((Int) -> Unit)
    ) {
        viewModelScopeExceptionHandler.launch {
            // The callback runs only when a post with a donation was updated.
            val index = insertLogDonateBody(postId, logDonate)
            if (index > -1) {
                onResult.invoke(index)
            }
        }
    }

    fun getQuickActionGhtkNew(): ArrayList<GhtkNewQuickAction> {
        val quickActions = arrayListOf<GhtkNewQuickAction>()
        // The dated entry comes first, and only inside its date window. Care, tip and favorite
        // always follow, so the list has 3 or 4 entries.
        if (checkEnableBannerWomenDay()) {
            quickActions.add(GhtkNewQuickAction().apply {
                icon = GhtkNewsEnum.WOMEN_DAY.icon
                name = GhtkNewsEnum.WOMEN_DAY.title
                type = GhtkNewsEnum.WOMEN_DAY.type
            })
        }
        quickActions.add(GhtkNewQuickAction().apply {
            icon = GhtkNewsEnum.CARE.icon
            name = GhtkNewsEnum.CARE.title
            zone = Zone1001.CARE.zone
            type = GhtkNewsEnum.CARE.type
        })
        quickActions.add(GhtkNewQuickAction().apply {
            icon = GhtkNewsEnum.TIP.icon
            name = GhtkNewsEnum.TIP.title
            type = GhtkNewsEnum.TIP.type
            zone = Zone1001.NEWS.zone
        })
        quickActions.add(GhtkNewQuickAction().apply {
            icon = GhtkNewsEnum.FAVORITE.icon
            name = GhtkNewsEnum.FAVORITE.title
            zone = Zone1001.NEWS.zone
            type = GhtkNewsEnum.FAVORITE.type
        })
        return quickActions
    }

    fun getBottomActionReviewPost(): ArrayList<BottomAction> {
        val context = GchatApplicationContext.getInstance().applicationContext
        // Two fixed actions, both with id -1. Callers tell them apart by the "ACTION_REMOVE" and
        // "ACTION_SEND_MESSAGE" keys.
        return arrayListOf<BottomAction>().apply {
            add(
                BottomAction(
                    -1,
                    context.resources.getString(R.string.remove_comment),
                    "ACTION_REMOVE"
                )
            )
            add(
                BottomAction(
                    -1,
                    context.resources.getString(R.string._1001_open_gchat),
                    "ACTION_SEND_MESSAGE"
                )
            )
        }
    }

    // new select multi post
    private suspend fun selectAllPostBody(isSelected: Boolean) {
        // Posts without an id, or carrying an exception, are left untouched, so select-all never
        // changes their flag.
        postList?.map {
            if (it.postId.isNullOrEmpty() || it.exception != null) return@map
            it.isSelected = isSelected
        }
    }

    fun selectAllPost(isSelected: Boolean, onResult: ((Int) -> Unit)) {
        viewModelScopeExceptionHandler.launch {
            // The count is taken after every flag is set, so onResult reports the new total; for
            // example, it reports 0 after deselecting all.
            selectAllPostBody(isSelected)
            getCountSelectionPost(onResult)
        }

    }

    private suspend fun getCountSelectionPostBody(): Int {
        // Counts every selected post, including any selected without an id.
        return postList?.filter { it.isSelected }?.size ?: 0
    }

    fun getCountSelectionPost(onResult: ((Int) -> Unit)) {
        viewModelScopeExceptionHandler.launch {
            val res = getCountSelectionPostBody()
            onResult.invoke(res)
        }
    }

    fun getPostIdsListSelected(): List<String> {
        // Selected posts with a null or empty id are left out, so the result can be shorter than
        // the count from getCountSelectionPost.
        return postList?.filter { it.isSelected && !it.postId.isNullOrEmpty() }
            ?.map { it.postId!! } ?: emptyList()
    }

    fun getThankInfo(callback: (staffInfo: StaffInfo) -> Unit) {
        // A cached staffInfo is answered at once, without launching. Only a successful fetch with
        // data is stored.
        staffInfo?.let {
            callback.invoke(it)
            return
        }

        getViewModelScopeExceptionHandler().launch {
            val result = accountRepo.getThankInfo()
            if (result.status == Status.SUCCESS && result.data != null) {
                staffInfo = result.data!!
                callback.invoke(result.data!!)
            } else {
                showError(result.message ?: "")
            }
        }
    }

    fun getActionListComment(post: Post?, comment: Comment?): ArrayList<BottomAction> {
        val context = GchatApplicationContext.getInstance().applicationContext
        val res = GchatApplicationContext.getInstance().applicationContext.resources
        val actionList = ArrayList<BottomAction>()

        // Copy is offered only for comments that have text and no stickers.
        if (comment != null
            && !comment.content.isNullOrEmpty()
            && comment.stickerList.isNullOrEmpty()
        ) {
            actionList += BottomAction(-1, res.getString(R.string._1001_comment_copy), "ACTION_COPY").apply { color = ContextCompat.getColor(context, R.color.colorPrimary) }
        }

        // Reply is offered only for parent comments.
        if (comment != null && comment.isParentComment()) {
            actionList += BottomAction(-1, res.getString(R.string._1001_comment_reply), "ACTION_REPLY").apply { color = ContextCompat.getColor(context, R.color.colorPrimary) }
        }

        // Remove is offered to the comment's author and to the post's author.
        if (comment?.author?.id == author?.id
            || author?.id == post?.author?.id
        ) {
            actionList += BottomAction(-1, res.getString(R.string._1001_comment_remove), "ACTION_REMOVE").apply { color = ContextCompat.getColor(context, R.color.red) }
        }

        return actionList
    }

    private suspend fun requestGetPostList() {
        // Cleared first, and set again only after the page arrives.
        enableLoadMore = false
        // The score of the last loaded post is the cursor. An empty postList sends no before
        // value, which asks for the first page.
        val beforeScore = postList.lastOrNull()?.score
        val paramPostList = getRequestParamPostList(beforeScore)
        val result = repo.getPostList(paramPostList)
        val data = withContext(Dispatchers.IO) {
            result.data
        }
        data?.formatData(true)
        // With limit 20, a page of 20 keeps load-more on, while a page of 13, or no data, turns it
        // off.
        enableLoadMore = (result.data?.size ?: 0) >= limit
        // The page is appended to postList before it is posted, so indexes in later callbacks
        // already include it.
        data?.let { postList.addAll(it) }
        if (author == null) {
            val jsonData = SharedPrefGChat.getCurrentUserInfor()
            author = GMappers.convertJsonToAuthor(jsonData)
        }
        // loadMore gets only the new page, which may be null.
        loadMore.postValue(data)
        // Video preloading starts for the new page only, not the whole list.
        prepareCachingVideo(data)
    }

    private fun checkMaximumUploadFile(pathList: List<String>?): Boolean {
        // A null or empty list always passes.
        if (pathList.isNullOrEmpty()) {
            return true
        }
        var totalMB = 0.0

        for (item in pathList) {
            // Sizes are summed in megabytes. File.length returns 0 for a path that does not exist,
            // so such entries add nothing. Three files of 12 MB sum to 36 and fail, while exactly
            // 30 passes because the check is strictly greater.
            totalMB += File(item).length().toDouble() / 1024.0 / 1024.0
        }

        if (totalMB > 30) {
            return false
        }

        return true
    }

    private suspend fun updateAddOptionPoll(
        postId: String,
        optionPoll: OptionPoll
    ): Pair<Int, Post>? = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher and appends the option to the post's first poll. It still
        // returns the index and post when the post has no poll, and null only when the post is
        // missing.
        val indexPost = postList.indexOfFirst { it.postId == postId }
        if (indexPost >= 0) {
            val post = postList[indexPost]
            post.pollList?.firstOrNull()?.run {
                addNewOption(optionPoll)
            }
            return@withContext indexPost to post
        }
        return@withContext null
    }

    private suspend fun updateRemoveOptionPoll(
        postId: String,
        pollOptionId: Long
    ): Pair<Int, Post>? = withContext(Dispatchers.IO) {
        // findIndexPostById
        val indexPost = postList.indexOfFirst { it.postId == postId }
        if (indexPost >= 0) {
            val post = postList[indexPost]

            // find index optionPoll(have pollOptionId) remove
            val index = post.pollList
                ?.firstOrNull()
                ?.optionList
                ?.indexOfFirst { it.pollOptionId == pollOptionId } ?: -1
            // An unknown option id leaves the poll unchanged but still returns the post's index.
            if (index > -1) {
                post.pollList?.firstOrNull()?.optionList?.removeAt(index)
            }
            return@withContext indexPost to post
        }
        return@withContext null
    }

    /**
     * A cold flow: each collection fetches the post again and emits it once, possibly null. Links
     * and phone numbers are detected before emitting.
     */
    fun getPost(postId: String): Flow<Post?> = flow {
        val response = postDetailRepo.getPostById(postId)
        val post = response?.data
        post?.detectLinkAndPhone(true)
        emit(value = post)
    }

    private suspend fun updateVotePollLocal(
        postId: String,
        option: Pair<Long, Boolean>,
        onResult: (index: Int, option: ArrayList<Int>) -> Unit
    ) {
        // Runs on the main dispatcher. It returns the post index, with -1 for a missing post, and
        // the option indexes that changed.
        val result = withContext(Dispatchers.Main) {
            //find index need update
            val indexNeedUpdate = postList.indexOfFirst { it.postId == postId }
            val post = if (indexNeedUpdate > -1) postList[indexNeedUpdate] else null

            val indexIsUpdate = arrayListOf<Int>()
            // the first poll of the post is updated in place
            val poll = post?.pollList?.firstOrNull()

            /*
            * single choice thì mới toggle
            * */
            val optionSkip = if (poll?.multipleChoice == true || !option.second) {
                // For a single-choice poll, voting for an option first removes the vote from the
                // currently selected one. For example, with option 3 selected, voting (5, true)
                // unvotes 3, votes 5, sorts, then reports the new indexes of 5 and 3.
                null
            } else {
                poll?.optionList?.firstOrNull { curOption -> curOption.isSelected == true }
            }

            // The voter is built from the current user's id, name and avatar, and is passed as
            // both user and author.
            val authorVote = Author(id = author?.id, fullname = author?.fullname, avatar = author?.avatar)

            // unselect option selected
            optionSkip?.let {
                poll?.votePollOption(
                    pollOptionId = it.pollOptionId ?: -1L,
                    isVote = false,
                    user = authorVote,
                    author = authorVote
                )
            }
            poll?.votePollOption(
                pollOptionId = option.first,
                isVote = option.second,
                user = authorVote,
                author = authorVote
            )
            // Sorting can move options, so both indexes are looked up only after the sort.
            poll?.sortOptionPoll()

            val indexNeedUpdate2 = poll?.optionList?.indexOfFirst {
                it.pollOptionId == option.first
            } ?: -1

            if (indexNeedUpdate2 > -1) indexIsUpdate.add(indexNeedUpdate2)

            val skipUpdate = optionSkip?.let {
                poll?.optionList?.indexOfFirst { curOption ->
                    curOption.pollOptionId == it.pollOptionId
                }
            }
            if (skipUpdate != null && skipUpdate > -1) indexIsUpdate.add(skipUpdate)

            Pair(indexNeedUpdate, indexIsUpdate)
        }
        onResult.invoke(result.first, result.second)
    }

    fun getCountPost(status: String) {
        // Only adminNews users make the request; for others, nothing is posted.
        if (feedConfig?.adminNews == 1) {
            viewModelScopeExceptionHandler.launch {
                val needReLogin = repo.getCountPost(
                    status = status,
                    zone = zone
                ).data

                // A missing count is posted as null.
                updateCountPostWaiting.postValue(needReLogin)
            }
        }
    }

    fun checkEnableBannerWomenDay(): Boolean {
        val calendar = Calendar.getInstance()
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) // index from 0..11
        // Calendar.MONTH is zero-based and is compared with Calendar.OCTOBER. The result is true
        // from the 10th to the 21st inclusive, by the device's calendar and time zone.
        return (month == Calendar.OCTOBER) && (dayOfMonth in 10..21)
    }

    /**
     * For example, zone "SOCIAL", modeSearch HASHTAG, keySearch "abc" and before 123 give
     * limit=20, zone=SOCIAL, hashtag=abc, before="123" and the status.
     */
    private fun getRequestParamPostList(before: Long?): RequestParam {
        val param = RequestParam()
        param.put("limit", limit)
        if (zone?.isNotEmpty() == true) {
            param.put("zone", zone)
        }
        if (keySearch?.isNotEmpty() == true) {
            // CATEGORY and ALL both send the text as keyword; a null mode sends no search text at
            // all.
            when (modeSearch) {
                ModeSearch.POST -> param.put("content", keySearch)
                ModeSearch.PEOPLE -> param.put("fullname", keySearch)
                ModeSearch.HASHTAG -> param.put("hashtag", keySearch)
                ModeSearch.CATEGORY -> param.put("keyword", keySearch)
                ModeSearch.ALL -> param.put("keyword", keySearch)
                else -> {}
            }
        }
        if (before != null) {
            param.put("before", before.toString())
        }
        // A null value leaves the key out; true sends 1 and false sends 0.
        isFavourite?.also {
            param.put("is_favorite", if (it) 1 else 0)
        }
        hasCategory?.also {
            param.put("has_category", if (it) 1 else 0)
        }
        val tagIdsFilter = filterTag?.getTagIdsFilter()
        if (!tagIdsFilter.isNullOrEmpty()) {
            param.addParam("tag_id", tagIdsFilter)
        }
        if (categorySearch?.id != null) {
            param.addParam("category_id", categorySearch!!.id.toString())
        }

        if (isManage && author?.id != null) {
            param.addParam("author", author?.id)
        }
        if (type?.isNotEmpty() == true) {
            param.put("type", type)
        }
        // A null status value falls back to accepted.
        param.addParam("status", statusPost.value ?: PostStatus.ACCEPTED.value)
        return param
    }

    private fun checkAdminNewAnd1001(): Boolean {
        // An admin of either kind passes; for example, admin1001 1 with adminNews 0 gives a sum of
        // 1, which is true. A missing config sums to 0, which is false.
        val sum = (feedConfig?.admin1001 ?: 0) + (feedConfig?.adminNews ?: 0)
        return sum >= 1
    }

    // preload the first video of each video-only post
    private fun prepareCachingVideo(postList: List<Post>?) {

        // Only posts for which isOnlyVideo holds contribute, each with the URL of its first
        // attachment. Null or empty URLs are dropped.
        val listUrlVideo = postList
            ?.filter { it.isOnlyVideo() }
            ?.map { it.attachments?.firstOrNull()?.url }
            ?.filter { !it.isNullOrEmpty() }

        if (listUrlVideo.isNullOrEmpty()) {
            return
        }

        // The URLs go to VideoPreLoadingService under "EXTRA_VIDEO_LIST", started from the
        // application context. No intent is sent when there is nothing to preload.
        Intent(
            GchatApplicationContext.getInstance().applicationContext,
            VideoPreLoadingService::class.java
        ).also { intent ->
            intent.putStringArrayListExtra("EXTRA_VIDEO_LIST", listUrlVideo.toCollection(ArrayList()))
            GchatApplicationContext.getInstance()
                .applicationContext
                .startService(intent)
        }
    }
}

// end class
