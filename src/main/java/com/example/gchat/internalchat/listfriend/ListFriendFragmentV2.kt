/*
 * Shows a scrollable list of friends and customer groups backed by ListFriendViewModel, along with
 * pull-to-refresh, paged load-more, debounced search, a tag filter sheet, QR scanning and entry
 * points for creating chats. doViewCreated wires the views and observers first and then calls
 * initData. From there, dataMutableLiveData replaces the adapter contents, loadMoreFriends appends
 * deduplicated pages, reports adds tags to rows already shown, and friends only drives the loading
 * state and the host callbacks. The adapter's dataList is changed in place and notified by hand.
 * Each call to the optional moshopListener is null-safe, so the screen also works without a host
 * listener.
 */
package com.example.gchat.internalchat.listfriend

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.viewmodel.ListFriendViewModel
import com.example.gchat.data.viewmodel.addmember.AddMemberVM
import com.example.gchat.databinding.InternalFragmentListFriendV2Binding
import com.example.gchat.internalchat.addmember.AddMemberFragment
import com.example.gchat.internalchat.conversationdetails.ConversationContainerFragment
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.createchats.CreateChatFragment
import com.example.gchat.internalchat.listfriend.adapter.ListFriendAdapterV2
import com.example.gchat.internalchat.listfriend.adapter.toTagDTO
import com.example.gchat.internalchat.listfriend.filter.FilterFriendFragment
import com.example.gchat.internalchat.listfriend.filter.OnListenerActionMoshop
import com.example.gchat.internalchat.listfriend.filter.model.FilterModel
import com.example.gchat.internalchat.quickanswer.view.ContainerQuickAnswerActivity
import com.example.gchat.internalchat.shareprofile.addfriend.AddFriendFragmentV2
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.model.remote.local.FromScreenEnum
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.listener.DebouncingQueryTextListener
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class ListFriendFragmentV2 : BaseFragment<ListFriendViewModel, InternalFragmentListFriendV2Binding>() {

    /**
     * Stays false until the first showLoading call. That call shows the shimmer and disables
     * pull-to-refresh, and every later call shows a progress dialog. Nothing in this class resets
     * it.
     */
    private var firstInitFragment = false

    override var clazz: KClass<ListFriendViewModel> = ListFriendViewModel::class

    override val idLayout: Int = R.layout.internal_fragment_list_friend_v2

    /**
     * Parent of uiScope; its children are cancelled in onDestroyView so load-more work started there stops once the
     * view is gone.
     */
    private val job = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Host callback for moshop mode. It is set only through setMoshopListener, and every use goes
     * through ?., so nothing happens when it is absent.
     */
    private var moshopListener: OnListenerActionMoshop? = null

    /**
     * Created lazily the first time it is used, which is setView's setAdapter call. It lives as
     * long as the fragment instance, and its click handler picks where a friend row leads.
     */
    internal val friendAdapterV2: ListFriendAdapterV2 by lazy {
        ListFriendAdapterV2(object : OnListenerActionListFriend {
            override fun onShowChannelDetails(friendDTO: FriendDTO) {
                // The origin screen is saved before the branch, so both the moshop and the regular
                // path record it.
                SharedPrefGChat.saveGoToChannelFrom(FromScreenEnum.LIST_FRIEND_CHANNEL.value)
                // In moshop mode the chat is handed to the host with the username, the obj of the
                // first friend activity and the full name, using empty strings for nulls. If no
                // listener is set, nothing opens.
                if (SharedPrefGChat.isMoShop()) {
                    moshopListener?.onShowChatBuyer(
                        friendDTO.userDTO?.username ?: "",
                        friendDTO.friendActivities[0].obj ?: "",
                        friendDTO.userDTO?.fullname ?: ""
                    )
                } else {
                    // Rows without a user but with a non-empty channelId open by channel id
                    // through the seven-argument overload. Every other row opens by first activity
                    // obj and user id. For example, userDTO=null with channelId="c1" takes the
                    // first branch, and any row with a user takes the second even if it has a
                    // channelId.
                    val fragment = if (friendDTO.userDTO == null && !friendDTO.channelId.isNullOrEmpty()) {
                        ConversationContainerFragment.newInstance(
                            "",
                            friendDTO.channelId,
                            "",
                            null,
                            0,
                            null,
                            null
                        )
                    } else {
                        ConversationContainerFragment.newInstance(
                            friendDTO.friendActivities?.get(
                                0
                            )?.obj, friendDTO.userDTO?.id, "", "", null
                        )
                    }
                    addFragment(fragment)
                }
            }
        })
    }

    override fun onDestroyView() {
        job.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Assigned in setView. The observers call setLoaded on it, so setView must run before any
     * LiveData emits, or the lateinit access throws.
     */
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll

    /**
     * Undoes both kinds of loading UI at once, whichever one was shown: it re-enables refresh,
     * hides and stops the shimmer, ends the refresh animation and dismisses the dialog.
     */
    private fun hideLoading() {
        binding.refreshLayout.isEnabled = true
        binding.shimmerLayout.visibility = View.GONE
        binding.refreshLayout.finishRefresh()
        binding.shimmerLayout.stopShimmer()
        dismissProgressDialog()
    }

    private fun showLoading() {
        if (!firstInitFragment) {
            binding.refreshLayout.isEnabled = false
            firstInitFragment = true
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
        } else {
            showProgressDialog()
        }
    }

    /**
     * Observers and the scroll listener are set up before showLoading and initData, so the first
     * results and loading states always find them ready.
     */
    override fun doViewCreated(view: View) {
        setView()
        initEvent()
        showLoading()
        viewModel.initData()
    }

    /**
     * The action is logged first. Shop and moshop users get CreateChatFragment. Everyone else gets
     * AddMemberFragment in create-group state, whose callback opens ConversationDetailsV2Fragment
     * for the new conversation's ID.
     */
    private fun openCreateNewChat(view: View?) {
        OnSingleClickListener.addActionLog(view, 1, "list_chat_create")
        if (SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop()) {
            addFragment(CreateChatFragment())
        } else {
            val bottomSheet = AddMemberFragment.newInstance(AddMemberVM.CREATE_GROUP_STATE) {
                val fragment = ConversationDetailsV2Fragment.newInstance(it.conversationID)
                addFragment(fragment)
            }
            addFragment(bottomSheet)
        }
    }

    private fun initEvent() {
        binding.apply {
            llListInternalConversationCreateChat.setOnClickListener { openCreateNewChat(view) }
            qrSearchLl.setOnClickListener(object :
                SingleClickListener() {
                override fun onSingleClick(v: View) {
                    OnSingleClickListener.addActionLog(view, 1, "list_chat_scan_qr")
                    // The permission result is a flow. filter lets only true through, so onEach
                    // runs only when access is granted and then opens AddFriendFragmentV2 with
                    // true, while a denial does nothing. The flow is collected in the fragment's
                    // lifecycleScope.
                    requestPermissionsIfNeeded(
                        requireActivity(),
                        createPermissionRequestConfig(
                            requireActivity(),
                            PermissionUtil.permissionCamera,
                            "Cấp quyền ứng dụng",
                            "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!",
                            "Cấp quyền ứng dụng",
                            "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!"
                        )
                    )
                        .filter {
                            it
                        }
                        .onEach { isGranted ->
                            if (isGranted) {
                                addFragment(AddFriendFragmentV2.newInstance(true))
                            }
                        }
                        .launchIn(lifecycleScope)
                }
            })
            sendMessageLl.setOnClickListener {
                startActivity(
                    Intent(
                        activity,
                        ContainerQuickAnswerActivity::class.java
                    )
                )
            }
        }
    }

    private fun setView() {
        // friendsRv must already have a LinearLayoutManager from the layout, or this cast throws.
        val mLayoutManager = binding.friendsRv.layoutManager as LinearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager)
        // Reaching the end of the list asks the view model for the next page. The result comes
        // back through the loadMoreFriends observer.
        scrollListener.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }

        if (SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop()) {
            binding.createChatTv.text = "Tạo nhóm"
        } else {
            binding.createChatTv.text = "Chats"
        }

        binding.friendsRv.apply {
            addOnScrollListener(scrollListener)
        }
        binding.setAdapter(friendAdapterV2)
        // Group rows with a null customerType are ignored. Otherwise the buyers of that type are
        // fetched and turned into a group. On success the new conversation opens with its model.
        // On failure an error popup shows nameConversation, and its action calls back().
        friendAdapterV2.onAddedItem = onAddedItem@{ groupCustomer ->
            val customerType = groupCustomer?.customerType ?: return@onAddedItem
            viewModel.getAllBuyerFromGroupCustomer(customerType) {
                viewModel.createGroup(it, { conversationModel ->
                    val fragment = ConversationContainerFragment.newInstance(
                        "", conversationModel.conversationID, "", null, 0, conversationModel, null
                    )
                    addFragment(fragment)
                }, { nameConversation ->
                    showPopupMessage(
                        "Tạo nhóm",
                        nameConversation,
                        DialogMessageGchatType.ERROR,
                        DialogMessageGchatAction(null,
                            {
                                back()
                            }), false
                    )
                })
            }
        }

        val header = GhtkRefreshHeader(context)
        binding.refreshLayout.setRefreshHeader(header)
        // Reloads the first page and also sends a local broadcast with this action. Because
        // LocalBroadcastManager is used, the broadcast stays inside the app process.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.initData()
            val data = Intent("gcall.ghtk.vn.GET_COUNT_UNREAD_NOTIFICATION_HEADER")
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(data)
        }

        // reports is keyed by user id. Each friend in friends.value.data whose id is a key gets
        // those entries converted to tags and appended to its tags. The row is then rebound with a
        // payload instead of a full rebind. This works because the adapter holds the same objects.
        viewModel.reports.observe(viewLifecycleOwner) { reports ->
            viewModel.friends.value?.data?.let { list ->
                val listReport = list.filter {
                    reports.containsKey(it.userDTO?.id)
                }
                listReport.forEach { item ->
                    reports[item.userDTO?.id]?.let { data ->
                        val listTagDTO = data.map {
                            it.toTagDTO()
                        }.toMutableList()
                        if (listTagDTO.isNotEmpty()) {
                            if (item.tags == null) item.tags = arrayListOf()
                            item.tags?.addAll(listTagDTO)
                            // indexOf relies on equals. Items that are not in the adapter, such as
                            // ones dropped by the filter below, return -1 and are skipped.
                            val position = friendAdapterV2.dataList.indexOf(item)
                            if (position >= 0) {
                                friendAdapterV2.notifyItemChanged(
                                    position,
                                    "PAYLOAD_UPDATE_REPORT_FLAGS"
                                )
                            }
                        }
                    }
                }
            }
        }

        // Replaces the whole list. Only GroupCustomer rows and FriendDTO rows with a user are
        // kept, so [group, friend(user=null), friend(user=u)] shows 2 rows. If the incoming list
        // is empty, the placeholder is shown and the adapter's old contents stay as they are, only
        // hidden.
        viewModel.dataMutableLiveData.observe(viewLifecycleOwner) {
            hideLoading()
            if (it.isNotEmpty()) {
                val listData = it.filter { data ->
                    (data is GroupCustomer || (data is FriendDTO && data.userDTO != null))
                }
                friendAdapterV2.dataList.clear()
                // A null fails both is checks above, so filterNotNull here only narrows the
                // element type.
                friendAdapterV2.dataList.addAll(listData.filterNotNull())
                friendAdapterV2.notifyDataSetChanged()
                viewModel.getReports(listData)
                binding.friendsRv.visibility = View.VISIBLE
                binding.noConversationNotyTv.visibility = View.GONE
            } else {
                binding.friendsRv.visibility = View.GONE
                binding.noConversationNotyTv.visibility = View.VISIBLE
            }
        }

        // Drives only the loading UI and the host callbacks. The rows themselves come from
        // dataMutableLiveData.
        viewModel.friends.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    scrollListener.setLoaded()
                    hideLoading()
                    moshopListener?.updateCallApiTime()
                    moshopListener?.onShowLoading(false)
                    it.data?.let { data ->
                        // A full page of 20 means more friends may follow
                        if (20 == data.size) {
                            scrollListener.setLoaded()
                        }
                    }
                }
                Status.LOADING -> {
                    showLoading()
                    moshopListener?.onShowLoading(true)
                }
                Status.ERROR -> {
                    hideLoading()
                    moshopListener?.onShowLoading(false)
                }
            }
        }
        viewModel.loadMoreFriends.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.processView.visibility = View.GONE
                    hideLoading()
                    it.data?.let { listFriendDTO ->
                        val beginIdx = friendAdapterV2.dataList.size
                        // Runs on the main dispatcher under job, so onDestroyView cancels it
                        // together with the view.
                        uiScope.launch {
                            val data =
                                friendAdapterV2.dataList.filterIsInstance<FriendDTO>()
                                    .toMutableList()
                            // First keeps only the first occurrence of each friendKey within the
                            // page, then drops keys the adapter already shows, and finally drops
                            // rows without a user. For example, page keys [a,b,b,c] with a already
                            // shown give [b,c], and if c has no user the result is [b].
                            var listDistinct = listFriendDTO.distinctBy { friendDTO -> friendDTO.friendKey }.filter { friendDTO ->
                                !data.map { tmp ->
                                    tmp.friendKey
                                }.toSet().contains(friendDTO.friendKey)
                            }
                            listDistinct = listDistinct.filter { friendDTO ->
                                friendDTO.userDTO != null
                            }
                            if (listDistinct.isNotEmpty()) {
                                viewModel.getReports(listDistinct)
                            }
                            // Appended to the view model's friends list as well, because the
                            // reports observer scans that list. Without this step, report tags
                            // would never reach rows added by load-more.
                            viewModel.friends.value?.data?.addAll(listDistinct)
                            friendAdapterV2.dataList.addAll(listDistinct)
                            friendAdapterV2.notifyItemRangeInserted(beginIdx, listDistinct.size)

                            // Compares the raw page size, not the deduplicated size, so a full
                            // page of 20 counts even if some of its rows were dropped.
                            if (20 == listFriendDTO.size) {
                                scrollListener.setLoaded()
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    binding.processView.visibility = View.VISIBLE
                }
                // Hides the spinner and still calls setLoaded, as the success path does.
                Status.ERROR -> {
                    binding.processView.visibility = View.GONE
                    scrollListener.setLoaded()
                }
            }
        }
        viewModel.updateCount.observe(viewLifecycleOwner) {
            moshopListener?.updateTotal(count = it)
        }
        // Same permission flow as the QR button in initEvent, but without the action log.
        binding.ivQR.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                requestPermissionsIfNeeded(
                    requireActivity(),
                    createPermissionRequestConfig(
                        requireActivity(),
                        PermissionUtil.permissionCamera,
                        "Cấp quyền ứng dụng",
                        "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!",
                        "Cấp quyền ứng dụng",
                        "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!"
                    )
                )
                    .filter {
                        it
                    }
                    .onEach { isGranted ->
                        if (isGranted) {
                            addFragment(AddFriendFragmentV2.newInstance(true))
                        }
                    }
                    .launchIn(lifecycleScope)
            }

        })

        // Hides the keyboard before opening AddFriendFragmentV2 with an empty string argument.
        binding.rlAddFriend.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyBoard()
                addFragment(
                    AddFriendFragmentV2.newInstance(
                        ""
                    )
                )
            }

        })

        // Tied to the fragment lifecycle. Each debounced text toggles the clear icon and searches,
        // empty text included. Null text is ignored.
        binding.etSearch.addTextChangedListener(
            DebouncingQueryTextListener(
                this.lifecycle
            ) { newText ->
                newText?.let {
                    binding.clearIv.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    viewModel.search(it)
                }
            }
        )

        // Acts only when focus is gained, showing the clear icon when the text is not blank.
        // Losing focus leaves the icon as it is.
        binding.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    binding.clearIv.visibility =
                        if (binding.etSearch.text.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            }

        binding.clearIv.setOnClickListener {
            // setText fires the text watcher above, so the debounced handler then hides the icon
            // and searches with the empty text.
            binding.etSearch.setText("")
        }
    }

    /**
     * Sends the current filter to the sheet as JSON. On apply, the view model is updated and the
     * host is told 1 if any tag is selected and 0 otherwise, but only while the context is valid.
     * The sheet is shown through childFragmentManager.
     */
    fun showFilter() {
        val model = viewModel.getFilterData()
        val bottomSheet =
            FilterFriendFragment.newInstance(Gson().toJson(model))
                .also {
                    it.setListener1(object : FilterFriendFragment.FilterFriendListener {
                        override fun applyFilter(filterModel: FilterModel) {
                            viewModel.updateFilter(filterModel)
                            val hasFilter =
                                filterModel.listTag.filter { it.isSelected }
                                    .isNotEmpty()

                            if (ContextUtils.isValidContext(context))
                                moshopListener?.updateFilter(count = if (hasFilter) 1 else 0)
                        }
                    })
                }
        bottomSheet.show(childFragmentManager, "")
    }

    /**
     * Only the keyword of the filter is passed on.
     */
    fun refreshData(filter: FilterModel) {
        viewModel.refreshData(keyword = filter.keyword)
    }

    fun updateCount() {
        // Returns early when the context is no longer valid, before the view model is asked for a
        // total.
        if (!ContextUtils.isValidContext(context))
            return
        moshopListener?.updateTotal(count = viewModel.getTotalCount())
    }

    fun setMoshopListener(listenerActionMoshop: OnListenerActionMoshop) {
        moshopListener = listenerActionMoshop
    }

    override fun isLockDrawer(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(): ListFriendFragmentV2 {
            return ListFriendFragmentV2()
        }
    }
}
