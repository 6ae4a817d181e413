package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.ShareLink1001
import com.example.gchat.data.model.TagGroup
import com.example.gchat.data.model.TypeShareLink
import com.example.gchat.data.repository.ManageTagRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.model.FilterCategoryGhtkNewView
import com.bradenex.ghtk1001.data.repository.PostListRepository
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class PostListVM : BaseViewModel(), IPostListVM, IPostListByHashTagVM, IPollPost {
    private val userRepo = UserRepository()
    private val repo = PostListRepository()
    private val tagRepository = ManageTagRepository()

    override fun createShareLinkAffiliate(onResult: (shareLink: ShareLink1001) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = repo.createShareLink(TypeShareLink.AFFILIATE.type)
            if (response.status == Status.SUCCESS && response.data != null) {
                onResult.invoke(response.data!!)
            } else showError(response.message ?: "")
        }
    }

    override fun followUser(userId: String, onResult: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = userRepo.followUser(userId)
            // Only data exactly true counts as followed; false or null shows the error.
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
            // A user can own several posts, so every matching index is collected; if none match,
            // the list is empty.
            postList_2.forEachIndexed { index, post ->
                if (post.userId == userId) {
                    post.follow = follow
                    changedIndexes.add(index)
                }
            }
            onResult.invoke(changedIndexes)
        }
    }

    override fun reviewPost(postIds: List<String>, msg: String?, status: String, onResult: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // For example, ids ["a", "b"] are sent as "a,b".
            val joinedIds = postIds.joinToString(",")
            val response = repo.reviewPost(joinedIds, status, msg)
            if (response.status == Status.SUCCESS) {
                // A reviewed post leaves the list only when the request succeeds. postList_2 stays
                // the same list object, since it is cleared and refilled rather than reassigned.
                val p = postList_2.filter { it.postId !in postIds }
                postList_2.clear()
                postList_2.addAll(p)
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
            val index = postList_2.indexOfFirst { it.postId == postId }
            if (index > -1) {
                val post = postList_2[index]
                // A null flag counts as not favorite, so the first tap sets true. The flag flips
                // before the request, and the index is reported whatever the response.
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
                val tag = Tag().apply { tagName = "Tất cả"; tagId = "-1" }
                filter.categoryList.add(tag)
                tagResponse.data?.let { tags ->
                    if (tags.isNullOrEmpty().not()) {
                        tags.forEach { newTag ->
                            if (filter.categorySelectedList.any { it.tagId == newTag.tagId }) {
                                newTag.selected = true
                            }
                        }
                        filter.categoryList.addAll(tags)
                        // With no earlier selection, the "all" entry becomes the default
                        // selection.
                        if (filter.categorySelectedList.isEmpty()) {
                            tag.selected = true
                            filter.categorySelectedList.add(tag)
                        } else {
                            // The "all" entry is rebuilt on each call, so the loop above cannot
                            // flag it. If it was the first selection, it is marked here at index
                            // 0.
                            val selected = filter.categorySelectedList.firstOrNull()
                            val index =
                                filter.categoryList.indexOfFirst { it.tagId == selected?.tagId }
                            if (index > -1) {
                                filter.categoryList[index].selected = true
                            }
                        }
                        // Null or empty tags leave only the "all" entry, and no update is posted.
                        updateFilterCategory.postValue(true)
                    }
                }
            }
        }
    }
}
