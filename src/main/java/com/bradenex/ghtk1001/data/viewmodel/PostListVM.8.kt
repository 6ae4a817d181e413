package com.bradenex.ghtk1001.data.viewmodel

import android.content.Intent
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.data.model.sortOptionPoll
import com.example.gchat.data.model.votePollOption
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.model.FilterCategoryGhtkNewView
import com.bradenex.ghtk1001.data.model.ModeSearch
import com.bradenex.ghtk1001.data.model.detectLinkAndPhone
import com.bradenex.ghtk1001.data.model.isOnlyVideo
import com.bradenex.ghtk1001.data.repository.PostDetailRepository
import com.bradenex.ghtk1001.data.repository.PostListRepository
import com.bradenex.video.VideoPreLoadingService
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.GchatFeedsConfig
import gchat.ghtk.gservice.model.RequestParam
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class PostListVM :
    BaseViewModel(), IPostListVM, IPostListByHashTagVM, IPollPost {

    internal lateinit var repo: PostListRepository
    private lateinit var postDetailRepo: PostDetailRepository

    private var postList: MutableList<Post>? = null
    private var author: Author? = null

    private var categorySearch: Category1001? = null
    private var hasCategory: Boolean? = null
    private var isFavourite: Boolean? = null
    private var keySearch: String? = null
    private var modeSearch: ModeSearch? = null
    private var zone: String? = null
    private var isManage = false

    private lateinit var statusPost: PostStatus

    private var type: String? = null
    private var filterTag: FilterCategoryGhtkNewView? = null

    private var feedConfig: GchatFeedsConfig? = null


    private var limit = 0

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
        val result = withContext(Dispatchers.IO) {
            //find index need update
            val indexNeedUpdate = getPostList_2().indexOfFirst { it.postId == postId }
            val post = if (indexNeedUpdate > -1) getPostList_2()[indexNeedUpdate] else null

            val indexIsUpdate = arrayListOf<Int>()
            // the first poll of the post is updated in place
            val poll = post?.pollList?.firstOrNull()

            /*
            * single choice thì mới toggle
            * */
            val optionSkip = if (poll?.multipleChoice == true || !option.second) {
                null
            } else {
                poll?.optionList?.firstOrNull { curOption -> curOption.isSelected == true }
            }

            val authorVote = Author(id = getAuthor()?.id, fullname = getAuthor()?.fullname, avatar = getAuthor()?.avatar)

            // unselect option selected
            optionSkip?.let {
                poll?.votePollOption(
                    option = it.pollOptionId ?: -1L,
                    isSelected = false,
                    authorVoted = authorVote,
                    authorUnVoted = authorVote
                )
            }
            poll?.votePollOption(
                option = option.first,
                isSelected = option.second,
                authorVoted = authorVote,
                authorUnVoted = authorVote
            )
            poll?.sortOptionPoll()

            // Indices are looked up only after sortOptionPoll, so they point at the options'
            // positions in the re-sorted list rather than at where they were before the vote.
            val indexNeedUpdate2 = poll?.optionList?.indexOfFirst {
                it.pollOptionId == option.first
            } ?: -1

            if (indexNeedUpdate2 > -1) indexIsUpdate.add(indexNeedUpdate2)

            val skipUpdate = optionSkip?.let {
                poll?.optionList?.indexOfFirst { curOption ->
                    curOption.pollOptionId == it.pollOptionId
                }
            }
            // The unselected option's new index is reported as well, so callers refresh both
            // changed rows.
            if (skipUpdate != null && skipUpdate > -1) indexIsUpdate.add(skipUpdate)

            // The first value is -1 when the post is not in the list. The index list is empty when
            // the post or its poll is missing.
            Pair(indexNeedUpdate, indexIsUpdate)
        }
        // This runs after withContext returns, on the caller's dispatcher rather than on IO.
        onResult.invoke(result.first, result.second)
    }

    fun getCountPost(status: String) {
        // The count is fetched only when adminNews is exactly 1. Any other value, or a null
        // config, does nothing.
        if (feedConfig?.adminNews == 1) {
            viewModelScopeExceptionHandler.launch {
                val needReLogin = repo.getCountPost(
                    status = status,
                    zone = getZone()
                ).data

                getUpdateCountPostWaiting().postValue(needReLogin)
            }
        }
    }

    fun checkEnableBannerWomenDay(): Boolean {
        val calendar = Calendar.getInstance()
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        // Because MONTH is zero-based, the comparison uses Calendar.OCTOBER rather than 10. The
        // check uses the device's default time zone.
        val month = calendar.get(Calendar.MONTH) // index from 0..11
        // Both bounds are inclusive, so the banner shows from the 10th through the 21st.
        return (month == Calendar.OCTOBER) && (dayOfMonth in 10..21)
    }

    private fun getRequestParamPostList(before: Long?): RequestParam {
        val param = RequestParam()
        param.put("limit", limit)
        if (zone?.isNotEmpty() == true) {
            param.put("zone", zone)
        }
        if (keySearch?.isNotEmpty() == true) {
            when (modeSearch) {
                ModeSearch.POST -> param.put("content", keySearch)
                ModeSearch.PEOPLE -> param.put("fullname", keySearch)
                ModeSearch.HASHTAG -> param.put("hashtag", keySearch)
                // CATEGORY and ALL both send the text as "keyword". A null modeSearch sends no
                // search text at all.
                ModeSearch.CATEGORY -> param.put("keyword", keySearch)
                ModeSearch.ALL -> param.put("keyword", keySearch)
                else -> {}
            }
        }
        if (before != null) {
            param.put("before", before.toString())
        }
        // A null flag sends nothing. true sends 1 and false sends 0.
        isFavourite?.also {
            param.put("is_favorite", if (it) 1 else 0)
        }
        hasCategory?.also {
            param.put("has_category", if (it) 1 else 0)
        }
        val tagIdsFilter = filterTag?.tagIdsFilter
        if (!tagIdsFilter.isNullOrEmpty()) {
            param.addParam("tag_id", tagIdsFilter)
        }
        if (categorySearch?.id != null) {
            param.addParam("category_id", categorySearch!!.id.toString())
        }

        // The author filter applies only in manage mode.
        if (isManage && author?.id != null) {
            param.addParam("author", author?.id)
        }
        if (type?.isNotEmpty() == true) {
            param.put("type", type)
        }
        // statusPost must be set before this call. A null status value falls back to ACCEPTED.
        param.addParam("status", statusPost.value ?: PostStatus.ACCEPTED.value)
        return param
    }


    private fun checkAdminNewAnd1001(): Boolean {
        // Either flag set is enough: admin1001 = 1 with adminNews = 0 gives a sum of 1, which
        // returns true.
        val sum = (feedConfig?.admin1001 ?: 0) + (feedConfig?.adminNews ?: 0)
        return sum >= 1
    }

    // preload the first video of each video-only post
    private fun prepareCachingVideo(postList: List<Post>?) {

        val listUrlVideo = postList
            ?.filter { it.isOnlyVideo() }
            ?.map { it.attachments?.firstOrNull()?.url }
            ?.filter { !it.isNullOrEmpty() }

        // With no usable video URLs, no service is started.
        if (listUrlVideo.isNullOrEmpty()) {
            return
        }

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
