package com.bradenex.ghtk1001.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.PopupProperty
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.model.StaffInfo
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.AccountProfileRepository
import com.example.gchat.data.repository.ManageTagRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.data.repository.poll.PollRepository
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.model.FilterCategoryGhtkNewView
import com.bradenex.ghtk1001.data.model.ModeSearch
import com.bradenex.ghtk1001.data.model.PostTypeFilter
import com.bradenex.ghtk1001.data.model.formatData
import com.bradenex.ghtk1001.data.repository.GhtkNewCategoryRepository
import com.bradenex.ghtk1001.data.repository.PostDetailRepository
import com.bradenex.ghtk1001.data.repository.PostListRepository
import com.bradenex.ghtk1001.ui.postlist.model.PinPost
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.UploadPost
import gchat.ghtk.gservice.model.GchatFeedsConfig
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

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
    var keySearch: String? = null
    var categorySearch: Category1001? = null
    var staffInfo: StaffInfo? = null
    var categoryPin: Category1001? = null

    var modeSearch: ModeSearch? = null
    var zone: String? = null

    // dùng để check call API có phải là lấy danh sách bài viết đã thích hay không
    var isFavourite: Boolean? = null
    var type: String? = null
    // danh sách bài viết tiến trình upload
    var uploadPostList: ArrayList<UploadPost>? = null
    var filterTag: FilterCategoryGhtkNewView? = null
    var feedConfig: GchatFeedsConfig? = null
    var isManage: Boolean = false
    var postList: MutableList<Post> = ArrayList()
    var loadMore = MutableLiveData<List<Post>>()
    var enableLoadMore: Boolean = true
    var author: Author? = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())
    var statusPost: PostStatus = PostStatus.ACCEPTED
    var showPopupPropertyUser: MutableLiveData<List<PopupProperty>?> = MutableLiveData(null)
    var updateCountPostWaiting: MutableLiveData<Int?> = MutableLiveData(null)
    var updateFilterCategory: MutableLiveData<Boolean> = MutableLiveData(false)
    private var limit = 20
    var postPin: PinPost? = null
    private var _updatePostPinListFlow: MutableStateFlow<PinPost?> = MutableStateFlow(null)
    var updatePostPinListFlow: SharedFlow<PinPost?> = _updatePostPinListFlow
    var stateAdapterView: StateAdapterList = StateAdapterList.STATE_NEW_FEED // dùng để xác action hiển thị diff item
    override fun hidePost(
        post: Post,
        onResult: (Int) -> Unit,
    ) {
        getViewModelScopeExceptionHandler().launch {
            hidePostCoroutine(post, this@PostListVM, onResult)
        }
    }

    // lấy bài viết ghim chuỗi
    override fun getPinPostSequence() {
        getViewModelScopeExceptionHandler().launch {
            val param = RequestParam()
            param.addParam("type", PostTypeFilter.PIN.value)
            param.addParam("status", statusPost.value)
            param.addParam("limit", 10)
            // The list and the count are fetched one after the other. Pins are capped at 10 here.
            val listPost = repo.getPostList(param).data?.toCollection(ArrayList())
            // A missing count becomes 0, so the PinPost always has a number.
            val count = repo.getCountPost(statusPost.value, zone, PostTypeFilter.PIN.value).data ?: 0
            // formatData runs only on a list that was returned.
            if (listPost != null) {
                formatData(listPost, true)
            }
            postPin = PinPost().apply {
                data = listPost
                this.count = count
            }
            _updatePostPinListFlow.emit(postPin)
        }
    }

    // lấy bài viết ghim ghtk
    override fun getPinPost() {
        getViewModelScopeExceptionHandler().launch {
            // Both requests run at once inside the launched scope, and awaitAll waits for both
            // before any result is read.
            val listOfDeferredPosts =
                arrayListOf<Deferred<Resource<*>>>(async { pinTaskList(this@PostListVM, 10) })

            listOfDeferredPosts.add(async { pinCountTask(this@PostListVM) })

            val result = listOfDeferredPosts.awaitAll()

            var count = 0
            var listPost: ArrayList<Post>? = null

            // Results are told apart by the runtime type of their data, not by position: an Int is
            // the pin count and an ArrayList is the pin list. If a task yields null or another
            // type, count stays 0 or the list stays null.
            result.forEach {
                when (it.data) {
                    is Int -> count = it.data as Int
                    is ArrayList<*> -> {
                        val posts = it.data as ArrayList<Post>
                        listPost = posts
                        formatData(posts, true)
                    }

                    else -> {}
                }
            }
            postPin = PinPost().apply {
                data = listPost
                this.count = count
            }

            // A PinPost is emitted even when the list is null, so collectors must handle null data
            // with a count of 0.
            _updatePostPinListFlow.emit(postPin)
        }
    }

    /**
     * Removes only the first entry with this worker UUID and returns it. It returns null when
     * there is no match or the list was never created.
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
     * Removes only the first entry with this refId and returns the remaining list. That list is
     * null if nothing was ever inserted.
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
     * Creates the list on first insert and returns the same list instance the view model keeps.
     */
    fun insertUploadPostList(uploadPost: UploadPost): ArrayList<UploadPost> {
        if (uploadPostList == null) uploadPostList = ArrayList()
        uploadPostList!!.add(uploadPost)
        return uploadPostList!!
    }


}
