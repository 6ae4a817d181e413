package com.bradenex.ghtk1001.ui.postlist

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.model.Property
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.extension.show
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.utils.enableRefresh
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.data.model.FilterCategoryGhtkNewView
import com.bradenex.ghtk1001.data.model.GhtkNewQuickActionHeader
import com.bradenex.ghtk1001.data.remote.DbController
import com.bradenex.ghtk1001.data.viewmodel.PostListVM
import com.bradenex.ghtk1001.databinding.FragmentPostListBinding
import com.bradenex.ghtk1001.databinding.LayoutPostListHeader1001Binding
import com.bradenex.ghtk1001.ui.ghtknews.GhtkNewsEnum
import com.bradenex.ghtk1001.ui.ghtknews.Zone1001
import com.bradenex.ghtk1001.ui.notification.NotificationFragment
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.StateHeaderPostList
import com.bradenex.ghtk1001.ui.search.SearchFragment
import com.bradenex.ghtk1001.utils.Configure1001
import com.bradenex.ghtk1001.widgets.ExceptionLinearLayoutManager
import gchat.ghtk.gservice.service.v2.ServiceUtils

class PostListFragment : BaseFragment<PostListVM, FragmentPostListBinding>() {

    companion object {
        const val EXTRA_KEY_SEARCH = "EXTRA_KEY_SEARCH"
        const val EXTRA_TAG = "EXTRA_TAG"
        const val EXTRA_POST_TYPE_FILTER = "EXTRA_POST_TYPE_FILTER"
        const val EXTRA_FAVOURITE = "EXTRA_FAVOURITE"
        const val EXTRA_HAS_CATEGORY = "EXTRA_HAS_CATEGORY"
        const val EXTRA_ZONE = "EXTRA_ZONE"
        const val EXTRA_STATE_HEADER = "EXTRA_STATE_HEADER"
        const val EXTRA_STATE_ADAPTER = "EXTRA_STATE_ADAPTER"
        const val EXTRA_STATE_POST = "EXTRA_STATE_POST"
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
    }

    private var header1001Binding: LayoutPostListHeader1001Binding? = null
    private val pushPostHandler = Handler()
    private var stateHeader = StateHeaderPostList._1001

    private fun observeData() {
        lifecycleScope.launchWhenResumed {
            viewModel.updatePostPinListFlow.collect {
                // Only row 0 is rebound, with the emitted value as payload. Collection pauses
                // while the fragment is not resumed.
                adapter.adapter?.notifyItemRangeChanged(0, 1, it)
            }
        }
        viewModel.loadMore.observe(this, {
            bindPostList(it)
        })
        viewModel.showPopupPropertyUser.observe(this, {
            if (!it.isNullOrEmpty()) {
                // Each returned property opens its own dialog.
                it.forEach { p ->
                    showDialogProperty(Property(p.title, p.icon, content = p.content))
                }
            }
        })
        viewModel.updateCountPostWaiting.observe(this, {
            if (it != null && !Configure1001.isSocial()) {
                // The waiting count is shown only in the GHTK-new feed, and only on the first
                // quick action when it is the review-post action.
                if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW) {
                    val quickAction = adapter.quickActionHeader
                    val dataActions = quickAction?.data
                    val action = if (quickAction != null && dataActions != null) {
                        dataActions.firstOrNull()
                    } else null
                    if (action?.type == GhtkNewsEnum.REVIEW_POST.type) {
                        action.name = "Chờ duyệt (" + it + ")"
                    }
                    // Position 0 is refreshed with a payload even when no label changed.
                    adapter.adapter?.notifyItemChanged(0, "PAYLOAD_UPDATE_ACTIONS_HEADER_COUNT_POST")
                }
            }
        })

        viewModel.updateFilterCategory.observe(this, {
            if (it) {
                adapter.categoryFilterHeader = viewModel.filterTag
                adapter.submitNewList(viewModel.postList_2)
            }
        })
    }

    private fun getDataFromBundle() {
        viewModel.keySearch = arguments?.getString(EXTRA_KEY_SEARCH)
        arguments?.getString(EXTRA_POST_TYPE_FILTER)?.let {
            viewModel.type = it
        }
        if (arguments?.containsKey(EXTRA_TAG) == true) {
            val json = arguments?.getString(EXTRA_TAG)
            val tag = ServiceUtils.gson.fromJson(json, Tag::class.java)
            // Replaces any existing filter with one holding just this tag, parsed from JSON.
            viewModel.filterTag = FilterCategoryGhtkNewView()
            viewModel.filterTag!!.categorySelectedList.add(tag)
        }
        if (arguments?.containsKey(EXTRA_FAVOURITE) == true) {
            viewModel.favourite = arguments?.getBoolean(EXTRA_FAVOURITE)
        }
        if (arguments?.containsKey(EXTRA_HAS_CATEGORY) == true) {
            viewModel.hasCategory = arguments?.getBoolean(EXTRA_HAS_CATEGORY)
        }
        // Without a zone argument the feed uses the social zone.
        viewModel.zone = arguments?.getString(EXTRA_ZONE) ?: Zone1001.SOCIAL.zone
        if (arguments?.containsKey(EXTRA_STATE_HEADER) == true) {
            val value = arguments?.getString(EXTRA_STATE_HEADER)
            // A missing or unknown name falls back to NONE. If the key is absent, the default
            // _1001 is kept.
            stateHeader = try {
                StateHeaderPostList.valueOf(value ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                StateHeaderPostList.NONE
            }
        }
        if (arguments?.containsKey(EXTRA_STATE_ADAPTER) == true) {
            val json = arguments?.getString(EXTRA_STATE_ADAPTER)
            // An empty string maps to STATE_NEW_FEED. An unknown name throws, is caught, and
            // leaves the previous state unchanged.
            try {
                viewModel.stateAdapterView =
                    if (json.isNullOrEmpty()) StateAdapterList.STATE_NEW_FEED else StateAdapterList.valueOf(
                        json
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (arguments?.containsKey(EXTRA_STATE_POST) == true) {
            viewModel.statusPost = PostStatus.valueOfStatus(arguments?.getString(EXTRA_STATE_POST))
        }
        if (arguments?.containsKey(EXTRA_CATEGORY_ID) == true) {
            viewModel.categorySearch = Category1001(
                id = arguments?.getLong(EXTRA_CATEGORY_ID),
                name = arguments?.getString(EXTRA_CATEGORY_NAME),
            )
        }
    }

    private fun initView() {
        // The header must be inflated before the listeners below are attached to its views.
        inflateHeader()
        initAdapter()
        setupReaction()
        header1001Binding?.cvPostListNotification?.setOnClickListener {
            val newsFragment = NotificationFragment.newInstance {
                reloadData()
            }
            addFragment(newsFragment)
        }
        header1001Binding?.ivPostListSearch?.setOnClickListener {
            val searchPostFragment = SearchFragment().apply {
                arguments = Bundle().apply {
                    // Search opens in the same zone as this list.
                    putString(EXTRA_ZONE, this@PostListFragment.viewModel.zone)
                }
            }
            val fm = requireActivity().supportFragmentManager
            addFragment(fm, searchPostFragment, binding.flPostListContainer.id)
        }
        binding.fabPostListScrollTop.setOnClickListener {
            binding.rcPostList.scrollToPosition(0)
        }
        binding.srlPostList.setOnRefreshListener {
            reloadData()
            // A manual refresh resets the review-selection count to 0, and the spinner is cleared
            // at once rather than waiting for data.
            updateCountSelectionReviewPost(0)
            binding.srlPostList.isRefreshing = false
        }
    }

    private fun initAdapter() {
        adapter.enableBanner = viewModel.checkEnableBannerWomenDay()
        if (viewModel.categorySearch != null) adapter.categorySearch = viewModel.categorySearch
        adapter.tdhReaction = binding.tdhPostList
        // Events are wired before the adapter is initialised for the current state.
        setupEventAdapter()
        adapter.initAdapter(viewModel.stateAdapterView)
        binding.rcPostList.layoutManager =
            ExceptionLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcPostList.adapter = adapter.adapter
        binding.rcPostList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down shows the scroll-to-top button. Scrolling up or dy == 0 hides it.
                when {
                    dy > 0 -> {
                        if (binding.fabPostListScrollTop.visibility == View.GONE)
                            binding.fabPostListScrollTop.show(true)
                    }
                    else -> {
                        if (binding.fabPostListScrollTop.visibility == View.VISIBLE)
                            binding.fabPostListScrollTop.show(false)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Cancels any pending push on every state change, so the upload below fires only
                // after the list has stayed idle for 500 ms.
                pushPostHandler.removeCallbacksAndMessages(null)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        (recyclerView.layoutManager as LinearLayoutManager?)?.let { lm ->
                            val firstCompletelyItemPosition =
                                lm.findFirstCompletelyVisibleItemPosition()
                            val lastItemPosition = lm.findLastVisibleItemPosition()
                            // Pull-to-refresh is allowed only while the first item is fully
                            // visible, so a swipe down inside the list scrolls instead of
                            // reloading.
                            binding.srlPostList.enableRefresh(firstCompletelyItemPosition == 0)
                            // Loads more only when the last visible item is the adapter's final
                            // item and the list has more than one row. With no adapter the target
                            // is -2, which never matches.
                            if (lastItemPosition != 0 && lastItemPosition == (adapter.adapter?.itemCount
                                    ?: -1) - 1 && viewModel.enableLoadMore
                            ) {
                                binding.pbPostList.show(true)
                                viewModel.enableLoadMore = true
                                viewModel.getPostList()
                            }
                        }
                    }
                    // Records the posts visible at rest before the delayed push sends them.
                    pushAllPostVisible()
                    // Send the collected posts to the server once scrolling has settled
                    pushPostHandler.postDelayed({
                        DbController.pushPostsToRemote()
                    }, 500)
                } else {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            }
        })
        // The quick-action header is created only once, and only for the GHTK-new feed.
        if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW && adapter.quickActionHeader == null)
            adapter.quickActionHeader = GhtkNewQuickActionHeader(
                list = viewModel.quickActionGhtkNew
            )
        // Starts with an empty list until the first page arrives.
        adapter.submitNewList(ArrayList())
    }
}
