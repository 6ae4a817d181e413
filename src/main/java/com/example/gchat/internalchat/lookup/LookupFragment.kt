/*
 * Drives a lookup screen with two modes: a recent view (horizontal recent lookups plus recent
 * keywords) and a result view (friend search results or the full recent-lookup list), both fed by
 * LookupViewModel LiveData. doViewCreated builds adapters and listeners, requests the recent data,
 * then observes five Resource streams whose SUCCESS, LOADING and ERROR states drive visibility,
 * spinners and adapters. Typed keywords go to viewModel.currentQueryValue before getListFriends
 * runs; an empty keyword switches back to the recent view. Paging, pull-to-refresh and load-more
 * all choose their source from viewModel.isShowAllSuggestion. Tapping an item sends a local
 * broadcast that opens a profile or a chat.
 */
package com.example.gchat.internalchat.lookup

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.LookupDTO
import com.example.gchat.data.remote.dto.RecentLookupFriendDTO
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.data.viewmodel.LookupViewModel
import com.example.gchat.databinding.FragmentLookupBinding
import com.example.gchat.internalchat.lookup.holder.RecentKeySearchVH
import com.example.gchat.internalchat.lookup.holder.RecentSearchVH
import com.example.gchat.internalchat.lookup.holder.RecentSearchVerticalVH
import com.example.gchat.internalchat.lookup.holder.SearchFriendVH
import com.example.gchat.internalchat.shareprofile.view.SearchView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.InputModeLifecycleHelper
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class LookupFragment : BaseFragment<LookupViewModel, FragmentLookupBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): LookupFragment {
            return LookupFragment()
        }

        /**
         * RECENT_SEARCH_TYPE is the only view-type key that initAdapter registers, and every
         * adapter's onItemViewType returns it.
         */
        const val RECENT_SEARCH_TYPE = 1
        const val RECENT_SEARCH_KEY_TYPE = 2
        const val FRIEND_SEARCH_TYPE = 3
    }

    /**
     * Set by the first showLoading call, so the shimmer placeholder appears only once per fragment
     * instance; later loads show only the search view spinner and refresh header.
     */
    private var firstInitFragment = false
    /**
     * Coroutines in uiScope run on the main thread; onDestroyView cancels any still pending, so
     * none reaches the binding after the view is gone.
     */
    private val job = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)
    override var clazz: KClass<LookupViewModel> = LookupViewModel::class
    override val idLayout = R.layout.fragment_lookup
    /**
     * screenHeight is filled once by observeKeyboard, and isKeyboardShowing keeps the layout
     * callback reacting only to open/close transitions, not to every layout pass.
     */
    private var screenHeight = 0
    private var isKeyboardShowing = false

    private lateinit var recentSearchAdapter: FastAdapter<RecentLookupFriendDTO>
    /**
     * recentSearchVerticalAdapter and friendAdapter share resultSearchRv; whichever observer
     * delivered SUCCESS last decides which adapter is attached.
     */
    internal lateinit var recentSearchVerticalAdapter: FastAdapter<RecentLookupFriendDTO>
    internal lateinit var friendAdapter: FastAdapter<FriendDTO>
    private lateinit var recentSearchKeyAdapter: FastAdapter<LookupDTO>
    /**
     * One load-more listener serves resultSearchRv for both result modes; it is created in
     * initRecyclerView and must exist before any observer calls setLoaded.
     */
    internal lateinit var scrollListener: RecyclerViewLoadMoreScroll

    override fun onDestroyView() {
        // Children are cancelled before super so pending merges stop while the binding is still
        // valid.
        job.cancelChildren()
        super.onDestroyView()
    }

    override fun doViewCreated(view: View) {
        // initView must run first: it creates the lateinit adapters and scrollListener that the
        // listeners, data requests and observers below use.
        initView()
        initEvent()
        initData()
        observerData()
    }

    /**
     * bottomView is shown only while the keyboard is open, as detected by observeKeyboard.
     */
    private fun onKeyboardVisibilityChanged(opened: Boolean) {
        if (opened) {
            binding.bottomView.visibility = View.VISIBLE
        } else {
            binding.bottomView.visibility = View.GONE
        }
    }

    private fun observerData() {
        viewModel.recentLookupFriends.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                binding.searchView.showLoadingView(false)
                // A null or empty list shows the empty text; INVISIBLE keeps the list's layout
                // space instead of collapsing it.
                if (it.data.isNullOrEmpty()) {
                    binding.recentSearchRv.visibility = View.INVISIBLE
                    binding.recentSearchEmptyTv.visibility = View.VISIBLE
                } else {
                    binding.recentSearchRv.visibility = View.VISIBLE
                    binding.recentSearchEmptyTv.visibility = View.GONE
                    // toList hands the adapter a new list, separate from the one held in the
                    // LiveData.
                    recentSearchAdapter.submitList(it.data?.toList())
                    binding.recentSearchRv.adapter = recentSearchAdapter
                    // Only a batch of exactly 20 items calls setLoaded; a batch of, say, 7 leaves
                    // it uncalled.
                    if (20 == it.data?.size ?: 0) scrollListener.setLoaded()
                }
            } else if (it.status == Status.ERROR) {
                binding.searchView.showLoadingView(false)
                binding.recentSearchRv.visibility = View.INVISIBLE
                binding.recentSearchEmptyTv.visibility = View.VISIBLE
                this.showErrorMessage(message = it.message)
            } else if (it.status == Status.LOADING) {
                binding.searchView.showLoadingView(true)
            }
        }
        // LOADING is ignored for recent keywords; only SUCCESS and ERROR change this list's
        // visibility.
        viewModel.recentKeySearchs.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                binding.recentKeySearchRv.visibility = View.VISIBLE
                recentSearchKeyAdapter.submitList(it.data?.toList())
            } else if (it.status == Status.ERROR) {
                binding.recentKeySearchRv.visibility = View.GONE
                this.showErrorMessage(message = it.message)
            }
        }
        // The full recent-lookup list, opened from searchAllTv, replaces whatever adapter
        // resultSearchRv held.
        viewModel.recentVerticalLookupFriends.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.searchView.showLoadingView(false)
                    hideLoading()
                    it.data?.let { data ->
                        recentSearchVerticalAdapter.submitList(data.toList())
                        binding.resultSearchRv.adapter = recentSearchVerticalAdapter
                        recentSearchVerticalAdapter.notifyDataSetChanged()
                        if (20 == data.size) scrollListener.setLoaded()
                    }
                }

                Status.LOADING -> {
                    binding.searchView.showLoadingView(true)
                    showLoading()

                }

                // On error setLoaded runs whatever happened, unlike SUCCESS, which calls it only
                // for a 20-item batch.
                Status.ERROR -> {
                    binding.searchView.showLoadingView(false)
                    scrollListener.setLoaded()
                    hideLoading()
                }

                else -> {}
            }
        }
        // First page of friend search results for the current keyword; it puts friendAdapter back
        // on resultSearchRv.
        viewModel.friends.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.searchView.showLoadingView(false)
                    hideLoading()
                    it.data?.let { data ->
                        friendAdapter.submitList(data.toList())
                        binding.resultSearchRv.adapter = friendAdapter
                        if (20 == data.size) scrollListener.setLoaded()
                    }
                }

                Status.LOADING -> {
                    binding.searchView.showLoadingView(true)
                    showLoading()
                }

                Status.ERROR -> {
                    binding.searchView.showLoadingView(false)
                    scrollListener.setLoaded()
                    hideLoading()
                }

                else -> {}
            }
        }
        // Later pages are merged into the list already held by viewModel.friends instead of
        // replacing it.
        viewModel.loadMoreFriends.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.searchView.showLoadingView(false)
                    hideLoading()
                    resource.data?.let { data ->
                        uiScope.launch {
                            // Worked example: shown keys {a, b} and a batch [b, c, d] where d has
                            // a null userDTO give list = [c]; b is dropped as a duplicate and d
                            // for its missing user.
                            val temp = viewModel.friends.value?.data.orEmpty().map { it.friendKey }
                                .toSet()
                            val listNewFriend = data.filter { temp.contains(it.friendKey).not() }
                            val list =
                                listNewFriend.filter { it.userDTO != null }
                            // Mutating the list inside the current value does not make
                            // viewModel.friends emit again, so the adapter is updated explicitly
                            // below with a new copy from toList.
                            viewModel.friends.value?.data?.addAll(list)
                            val listTemp =
                                viewModel.friends.value?.data?.toList()
                            friendAdapter.submitList(listTemp)
                            // The check uses the raw batch size, so 20 returned items with 3
                            // duplicates still call setLoaded.
                            if (20 == data.size) scrollListener.setLoaded()
                        }
                    }
                }

                Status.LOADING -> {
                    binding.searchView.showLoadingView(true)
                }

                Status.ERROR -> {
                    binding.searchView.showLoadingView(false)
                    scrollListener.setLoaded()
                }

                else -> {}
            }
        }
    }

    /**
     * Undoes showLoading: re-enables pull-to-refresh, ends any running refresh animation, stops
     * the shimmer and closes the progress dialog.
     */
    private fun hideLoading() {
        binding.refreshLayout.isEnabled = true
        binding.shimmerLayout.visibility = View.GONE
        binding.refreshLayout.finishRefresh()
        binding.shimmerLayout.stopShimmer()
        dismissProgressDialog()
    }

    private fun showLoading() {
        // Only the first load disables pull-to-refresh and starts the shimmer; later calls do
        // nothing.
        if (!firstInitFragment) {
            binding.refreshLayout.isEnabled = false
            firstInitFragment = true
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
        }
    }

    /**
     * Also called again when the search keyword becomes empty, to reload the recent view.
     */
    private fun initData() {
        viewModel.getRecentLookupFriend()
        viewModel.getRecentKeySearch()
    }

    private fun initEvent() {
        // How the screen is left depends on SharedPrefGChat.isMoShop(); onCancelSearch uses the
        // same rule.
        binding.backIv.setOnClickListener {
            if (SharedPrefGChat.isMoShop()) {
                backInParentManager()
            } else {
                back()
            }
        }
        binding.backTv.setOnClickListener {
            // Clears the all-suggestions flag first, so refresh and load-more go back to friend
            // search.
            viewModel.isShowAllSuggestion = false
            binding.searchView.setText("")
            showAllFriend()
            hideKeyBoard()
        }
        binding.searchAllTv.setOnClickListener {
            showAllFriend(viewAll = true)
            viewModel.isShowAllSuggestion = true
            viewModel.getRecentVerticalLookupFriend()
            // The label written here is the literal that onSearchKey returns on, so it is never
            // treated as a search keyword.
            binding.searchView.setText("Tra c\u1ee9u g\u1ea7n \u0111\u00e2y")
        }
        binding.searchView.setHint(resources.getString(R.string.lookup_hint))
        binding.searchView.setLifeCycleOwner(lifecycle)
        binding.searchView.onSearchEventListener = object : SearchView.OnSearchEventListener {
            override fun onSearchKey(keyword: String) {
                // Input equal to the label set by searchAllTv is ignored, leaving the
                // all-suggestions state as it is.
                if (keyword == "Tra c\u1ee9u g\u1ea7n \u0111\u00e2y") {
                    return
                }
                keyword?.let {
                    viewModel.isShowAllSuggestion = false
                    showAllFriend(keyword)
                    // The keyword is stored on the view model before getListFriends is requested.
                    viewModel.currentQueryValue = it
                    if (viewModel.currentQueryValue.isEmpty()) {
                        // Visibility changes are posted through the activity; if the fragment has
                        // no activity, the group is left unchanged.
                        activity?.runOnUiThread {
                            binding.resultGroup.visibility = View.GONE
                        }
                        initData()
                    } else {
                        activity?.runOnUiThread {
                            binding.resultGroup.visibility = View.VISIBLE
                        }
                        viewModel.getListFriends()
                    }
                }
            }

            override fun onCancelSearch() {
                if (SharedPrefGChat.isMoShop()) {
                    backInParentManager()
                } else {
                    back()
                }
            }

        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh reloads whichever list is on screen, chosen by isShowAllSuggestion.
            if (viewModel.isShowAllSuggestion) {
                viewModel.getRecentVerticalLookupFriend()
            } else {
                viewModel.getListFriends()
            }
        }
    }

    /**
     * With no keyword and viewAll false it shows the recent view; any keyword, or viewAll true,
     * shows the result view. For example showAllFriend(viewAll = true) with an empty keyword still
     * hides the recent lists.
     */
    private fun showAllFriend(keyword: String? = "", viewAll: Boolean = false) {
        if (keyword.isNullOrEmpty() && !viewAll) {
            binding.resultGroup.visibility = View.GONE
            binding.recentGroup.visibility = View.VISIBLE
            binding.recentKeySearchRv.visibility = View.VISIBLE
            // An empty recent list hides the group but keeps its space and shows the empty text in
            // its place.
            if (viewModel.recentLookupFriends.value?.data.isNullOrEmpty()) {
                binding.recentGroup.visibility = View.INVISIBLE
                binding.recentSearchEmptyTv.visibility = View.VISIBLE
            } else {
                binding.recentGroup.visibility = View.VISIBLE
                binding.recentSearchEmptyTv.visibility = View.GONE
            }
        } else {
            binding.resultGroup.visibility = View.VISIBLE
            binding.recentGroup.visibility = View.GONE
            binding.recentKeySearchRv.visibility = View.GONE
            binding.recentSearchRv.visibility = View.GONE
            binding.recentSearchEmptyTv.visibility = View.GONE
        }
    }

    private fun initView() {
        initAdapter()
        initRecyclerView()
        observeKeyboard()
        // The helper is tied to the view lifecycle with the activity window, which may be null if
        // the fragment is detached.
        viewLifecycleOwner.lifecycle.addObserver(InputModeLifecycleHelper(activity?.window))
    }

    /**
     * The keyboard counts as open when the visible frame ends more than 15% above the screen
     * bottom. Example: screenHeight 2000 and r.bottom 1200 give heightDiff 800, which is above
     * 300, so it is open.
     */
    private fun observeKeyboard() {
        val metrics = DisplayMetrics()

        // From API 30 the metrics come from the context's display; before that from the deprecated
        // defaultDisplay. If neither is reachable, heights stay 0 and heightDiff is never
        // positive, so the keyboard is never reported open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context?.display?.getMetrics(metrics)
        } else {
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        }

        screenHeight = metrics.heightPixels

        // The listener fires on every layout pass for as long as the root view exists.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            val heightDiff = screenHeight - r.bottom  // Calculate height difference

            if (heightDiff > screenHeight * 0.15) {  // If height diff > 15% of screen
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                    onKeyboardVisibilityChanged(true)
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                    onKeyboardVisibilityChanged(false)
                }
            }
        }
    }

    private fun initRecyclerView() {
        RecyclerViewUtils.setupHorizontalRecyclerView(context, binding.recentSearchRv)
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.recentKeySearchRv)
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.resultSearchRv)
        binding.recentSearchRv.adapter = recentSearchAdapter
        binding.recentKeySearchRv.adapter = recentSearchKeyAdapter
        // The cast needs resultSearchRv to already have a LinearLayoutManager from
        // setupVerticalRecyclerView; otherwise it throws ClassCastException.
        scrollListener =
            RecyclerViewLoadMoreScroll(binding.resultSearchRv.layoutManager as LinearLayoutManager)
        // The load-more source follows isShowAllSuggestion: recent lookups page through callbacks,
        // while friends page through the loadMoreFriends LiveData observed above.
        scrollListener.setOnLoadMoreListener {
            if (viewModel.isShowAllSuggestion) {
                binding.searchView.showLoadingView(true)
                // The first lambda runs on failure and only stops the spinner; the second gets
                // lastIndex and the full list, and calls setLoaded only when lastIndex equals 20.
                viewModel.loadMoreRecentSearch({
                    binding.searchView.showLoadingView(false)
                }) { lastIndex, list ->
                    binding.searchView.showLoadingView(false)
                    recentSearchVerticalAdapter.submitList(list)
                    if (20 == lastIndex) scrollListener.setLoaded()
                }
            } else {
                viewModel.loadMoreFriends()
            }
        }
        binding.resultSearchRv.addOnScrollListener(scrollListener)
        binding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(context))
    }

    /**
     * Each adapter has one view type; compareTheSame matches recent items by score and friends by
     * friendKey, so two recent entries with equal scores count as the same item.
     */
    private fun initAdapter() {
        recentSearchAdapter = FastAdapter(
            hashMapOf(
                Pair(RECENT_SEARCH_TYPE)
                { inflater, parent, _ ->
                    RecentSearchVH.create(
                        inflater,
                        parent,
                        R.layout.item_recent_search_friend_layout
                    ) { item, _ ->
                        handleRecentSearchSelected(item)
                    }
                }
            ), onItemViewType = { RECENT_SEARCH_TYPE }, compareTheSame = { old1, new1 ->
                old1.score == new1.score
            }
        )

        recentSearchVerticalAdapter = FastAdapter(
            hashMapOf(
                Pair(RECENT_SEARCH_TYPE)
                { inflater, parent, _ ->
                    RecentSearchVerticalVH.create(
                        inflater, parent,
                        R.layout.item_lookup_result_layout,
                        { item, _ ->
                            handleRecentSearchSelected(item)
                        }, {
                            // This second callback opens a chat with the recent entry's friend,
                            // with the order left at its default.
                            showChatWithFriend(friend = it.friend)
                        }
                    )
                }
            ), onItemViewType = { RECENT_SEARCH_TYPE }, compareTheSame = { old1, new1 ->
                old1.score == new1.score
            }
        )

        recentSearchKeyAdapter = FastAdapter(
            hashMapOf(
                Pair(RECENT_SEARCH_TYPE)
                { inflater, parent, _ ->
                    RecentKeySearchVH.create(
                        inflater,
                        parent,
                        R.layout.item_recent_key_search_layout
                    ) { item, _ ->
                        handleRecentKeySearchSelected(item)
                    }
                }
            ), onItemViewType = { RECENT_SEARCH_TYPE }, compareTheSame = { old1, new1 ->
                old1.score == new1.score
            }
        )

        friendAdapter = FastAdapter(
            hashMapOf(
                Pair(RECENT_SEARCH_TYPE)
                { inflater, parent, _ ->
                    SearchFriendVH.create(
                        inflater,
                        parent,
                        R.layout.item_lookup_result_layout,
                        { item, _ ->
                            handleFriendSelected(item)
                        },
                        showChannel = {
                            viewModel.addFriend(it) {

                            }
                            if (!it.friendActivities.isNullOrEmpty()) {
                                // Opens the chat with the first activity's obj as the order, only
                                // when the friend has activities; addFriend is requested with an
                                // empty callback either way.
                                showChatWithFriend(it.friendActivities?.get(0)?.obj, it.userDTO)
                            }
                        }
                    )
                }
            ), onItemViewType = { RECENT_SEARCH_TYPE }, compareTheSame = { old1, new1 ->
                old1.friendKey == new1.friendKey
            }
        )
    }

    /**
     * Logs the click, then broadcasts a chat request inside the app; a null friend sends empty
     * phone and name, and a detached fragment sends nothing.
     */
    private fun showChatWithFriend(
        order: String? = "",
        friend: UserDTO?,
    ) {
        hideKeyBoard()
        LogUserUtils.setLog(
            ActionLogModel("10", "", "qlkh_ightk", "orders_click_cus"), view
        )
        val intent = Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS")
        intent.putExtra("phone", friend?.username ?: "")
        intent.putExtra("customer_name", friend?.fullname ?: "")
        intent.putExtra("order", order)
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(intent)
        }
    }

    /**
     * Recent entries open the profile of their friend field.
     */
    internal fun handleRecentSearchSelected(item: RecentLookupFriendDTO) {
        showProfile(item.friend)
    }

    /**
     * Puts the saved keyword into the search view instead of querying directly.
     */
    internal fun handleRecentKeySearchSelected(item: LookupDTO) {
        binding.searchView.setText(item.keyword)
    }

    /**
     * addFriend is requested with an empty callback before the profile opens, so the opening does
     * not wait for it.
     */
    internal fun handleFriendSelected(item: FriendDTO) {
        viewModel.addFriend(item) {}
        showProfile(item.userDTO)
    }

    /**
     * Hides the keyboard, then broadcasts the user as Gson JSON; a null friend does nothing more,
     * and requireContext throws if the fragment is detached.
     */
    private fun showProfile(friend: UserDTO?) {
        hideKeyBoard()
        friend?.let {
            val intent = Intent("show_profile_1001").also { intent ->
                intent.putExtra(
                    "infor1001", Gson().toJson(
                        friend
                    )
                )
                intent.putExtra("showTell", true)
            }

            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(intent)
        }
    }
}
