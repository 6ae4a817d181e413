/*
 * Shows the phone contacts as friends in a list with an alphabet index and filter tags, and lets
 * the user open a chat, send an SMS invite or return a picked contact. When the view is created,
 * it reads the caller's screen tag, builds the list, starts observing friend details and then
 * starts loading. Loading either waits for a background contact-sync work item to finish or
 * searches right away. After each search, friend details and reports are fetched in windows of 20
 * rows as the user scrolls. The results are merged into the view model's friends list and only the
 * changed rows are refreshed through payloads.
 */
package com.example.gchat.internalchat.shareprofile.contact

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.example.gchat.R
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.viewmodel.ContactViewModel
import com.example.gchat.databinding.InternalFragmentListPhoneContactV2Binding
import com.example.gchat.internalchat.channellist.adapter.FilterTagAdapter
import com.example.gchat.internalchat.conversationdetails.ConversationContainerFragment
import com.example.gchat.internalchat.invitesms.InviteSMSFragment
import com.example.gchat.internalchat.listfriend.adapter.toTagDTO
import com.example.gchat.internalchat.shareprofile.adapter.LoaderStateAdapter
import com.example.gchat.internalchat.shareprofile.adapter.PhoneContactAdapterV2
import com.example.gchat.internalchat.shareprofile.view.SearchView
import com.example.gchat.services.WorkManagerScheduler
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.utils.PhoneUtils
import com.bradenex.model.remote.local.FromScreenEnum
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.PermissionUtils
import com.bradenex.utils.RecyclerViewUtils

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.Utils

import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.reflect.KClass

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class ListPhoneContactFragmentV2 : BaseFragment<ContactViewModel, InternalFragmentListPhoneContactV2Binding>() {

    /**
     * Set only through newInstance and called when a contact is tapped and the screen tag is not
     * the add-friend screen.
     */
    private var callback: ((FriendDTO) -> Unit)? = null
    private var fetchDetailsJob: Job? = null

    private lateinit var phoneContactAdapter: PhoneContactAdapterV2
    lateinit var loaderStateAdapter: LoaderStateAdapter
    /**
     * Lazy, so the view model's filter tags are read only when initRecyclerView first touches the
     * adapter.
     */
    private val filterTagAdapter by lazy {
        FilterTagAdapter(viewModel.filterTags)
    }

    override var clazz: KClass<ContactViewModel> = ContactViewModel::class
    override val idLayout: Int
        get() = R.layout.internal_fragment_list_phone_contact_v2

    override fun onDestroyView() {
        fetchDetailsJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Closes every loading indicator at once, including a pending pull-to-refresh, so any finished
     * search leaves no spinner behind.
     */
    private fun hideLoading() {
        binding.shimmerLayout.visibility = View.GONE
        binding.refreshLayout.finishRefresh()
        binding.shimmerLayout.stopShimmer()
        dismissProgressDialog()
    }

    private fun showLoading() {
        // Returning early keeps the shimmer from restarting when a filter change or reload asks
        // for loading while it is already visible.
        if (binding.shimmerLayout.visibility == View.VISIBLE) return
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
    }

    companion object {


        const val debouncePeriod: Long = 300L
        @JvmStatic
        fun newInstance(
            fromScreen: String? = "",
            callback: ((FriendDTO) -> Unit)? = null
        ): ListPhoneContactFragmentV2 {
            return ListPhoneContactFragmentV2().apply {
                this.callback = callback
                // Đóng gói dữ liệu vào Bundle
                val args = Bundle()
                if (fromScreen != null) {
                    // A null screen tag leaves the key out of the bundle. The default empty string
                    // is still stored.
                    args.putString(FROM_SCREEN_TAG, fromScreen)
                }
                arguments = args
            }
        }

        private const val FROM_SCREEN_TAG = "FROM_SCREEN_TAG"
    }

    override fun doViewCreated(view: View) {
        // The order matters: setView reads fromScreenTag, so the arguments must be parsed first.
        // The details observer must also exist before getPhoneContacts can lead to a details
        // request.
        getArgumentParams(arguments)
        initRecyclerView()
        setView()
        observerData()
        getPhoneContacts()
    }

    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.let {
            it.getString(FROM_SCREEN_TAG)?.let { screen ->
                viewModel.fromScreenTag = screen
            }
        }
    }

    private fun observerData() {
        // Receives the results of viewModel.getFriendsDetails requested in getFriendsDetails. Each
        // successful batch is added to the friendsRemote cache and merged over the whole friends
        // list.
        viewModel.friendsDetails.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                it.data?.let { details ->
                    viewModel.friendsRemote.addAll(details)
                    mapFriendInfo(viewModel.friendsRemote)
                }

            }

        }
    }

    private fun mapFriendInfo(friends: MutableList<FriendDTO>) {
        // Each row is matched by friendKey against the cache. A matched row gets the cached
        // userDTO plus only the tags it does not already have. Tags are merged only if the row
        // already has a tag list. Every row is notified, even one with no match, so three rows
        // with one match still give three payload updates.
        viewModel.friends.forEachIndexed { index, local ->
            val detail = friends.find { it.friendKey == local.friendKey }
            detail?.let { friend ->
                friend.tags?.let { tags -> local.tags?.addAll(tags.filterNot { local.tags?.contains(it) == true }) }
                local.userDTO = friend.userDTO
            }
            phoneContactAdapter.notifyItemChanged(
                index,
                "PAYLOAD_UPDATE_FRIEND_INFO"
            )
        }
    }

    private fun mapReportInfo(reports: Map<String, List<ReportDTO>>) {
        // Giữ vị trí trong danh sách đầy đủ để cập nhật đúng item của adapter
        viewModel.friends
            .withIndex()
            .filter { reports.containsKey(it.value.userDTO?.userId) }
            .forEach { (idx, friend) ->
                reports[friend.userDTO?.userId]
                    ?.map { report -> report.toTagDTO() }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { tags ->
                        if (friend.tags == null) {
                            // Report tags, unlike friend-detail tags, create the tag list when it
                            // is missing, so a row with no tags can still show report flags.
                            friend.tags = arrayListOf()
                        }
                        friend.tags?.addAll(tags.filterNot { friend.tags?.contains(it) == true })
                        phoneContactAdapter.notifyItemChanged(
                            idx,
                            "PAYLOAD_UPDATE_REPORT_FLAGS"
                        )
                    }

            }
    }

    private fun observeSyncFriend(isShowLoading: Boolean = true) {
        // Không có worker đang chạy hoặc chưa từng chạy
        val currentWorkerId = SharedPrefGChat.getCurrentSyncFriendWorkerId()
        // A missing or empty id means no sync was ever scheduled, so nothing is observed and no
        // search runs from here.
        if (currentWorkerId.isNullOrEmpty()) {
            return
        }
        // Có worker đang chạy hoặc trước đó đã chạy, đăng ký observer
        val workerId: UUID = UUID.fromString(SharedPrefGChat.getCurrentSyncFriendWorkerId())
        context?.let {
            // The observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed. Any finished state triggers a search.
            WorkManager.getInstance(it)
                .getWorkInfoByIdLiveData(workerId)
                .observe(viewLifecycleOwner) { workInfo ->
                    if (workInfo?.state?.isFinished == true) {
                        // isFinished is true for succeeded, failed and cancelled work, so a search
                        // runs even when the sync failed. If the work has already finished,
                        // LiveData gives that state on registration and the search runs at once.
                        search(
                            isShowLoading = isShowLoading,
                        )
                    }
                }
        }
    }

    /**
     * Loading is shown first, and a search runs only when the sync work finishes or when an
     * earlier sync already exists.
     */
    private fun getPhoneContacts() {
        // Runs before the context check, so an invalid context leaves the shimmer showing with no
        // search.
        showLoading()

        // Kiểm tra context hợp lệ
        if (!ContextUtils.isValidContext(context)) return

        // The three branches end in one of three ways: with permission, a one-time sync is
        // scheduled. Without permission and with no sync yet (timestamp 0 or below), the
        // sync-friend work is scheduled. Without permission but after an earlier sync, the search
        // runs at once. In both scheduling branches, observeSyncFriend reads the worker id back
        // from preferences, so it registers only if an id is stored by then.
        val currentWorkerId = SharedPrefGChat.getCurrentSyncFriendWorkerId()

        // Không có worker đang chạy hoặc chưa từng chạy
        if (currentWorkerId.isNullOrEmpty()) {
            // Kiểm tra quyền READ_CONTACTS
            val hasContactPermission = PermissionUtils.hasPermissions(
                context,
                arrayOf(Manifest.permission.READ_CONTACTS)
            )

            if (hasContactPermission) {
                // Có quyền: Schedule worker và đăng ký observer
                WorkManagerScheduler.scheduleOneTimeWork(requireContext())
                observeSyncFriend()
            } else {
                // Không có quyền: Kiểm tra thời điểm sync lần cuối
                val lastSyncTime = SharedPrefGChat.getLastSyncContactTimestamp()

                if (lastSyncTime <= 0L) {
                    // Chưa từng sync: Schedule worker
                    WorkManagerScheduler.scheduleSyncFriendWork(requireContext())
                    observeSyncFriend()
                } else {
                    // Đã từng sync: Gọi search
                    search()
                }
            }
        } else {
            // Có worker đang chạy: Đăng ký observer để theo dõi tiến trình
            observeSyncFriend()
        }
    }

    private fun search(isShowLoading: Boolean = true) {
        if (isShowLoading) binding.searchView.showLoadingView(true)
        // The callback gets the filtered list built from viewModel.currentFilter and
        // currentQueryValue. Both outcomes stop the loading views.
        viewModel.searchFriends {
            hideLoading()
            if (it.isNotEmpty()) {
                showEmptyList(false)
                binding.searchView.showLoadingView(false)
                phoneContactAdapter.submitList(it)

                // The 200 ms delay lets the submitted list be laid out before the list jumps to
                // the top and rebuilds its index-bar sections.
                binding.contactRv.postDelayed({
                    binding.contactRv.scrollToPosition(0)
                    binding.contactRv.updateSections()
                }, 200)
                // Starts the first window of detail and report requests for the new results.
                getFriendsDetails()
            } else {
                showEmptyList(true)
            }
        }
    }

    private fun initRecyclerView() {
        // Only sets the look of the side index bar and the letter preview shown while dragging it.
        binding.contactRv.apply {
            setIndexTextSize(11)
            setIndexBarTransparentValue(0f)
            setIndexbarMarginVertical(50f)
            setIndexbarMarginHorizontal(15f)
            setIndexbarWidth(30f)
            setPreviewPadding(0)
            setIndexBarTextColor("#33334c")
            setPreviewTextSize(60)
            setPreviewColor("#006433")
            setPreviewTextColor("#FFFFFF")
            setPreviewTransparentValue(0.6f)
            setIndexBarVisibility(true)
            setIndexBarStrokeVisibility(false)
            setIndexBarStrokeWidth(1)
            setIndexBarStrokeColor("#000000")
            setIndexbarHighLightTextColor("#33334c")
            setIndexBarHighLightTextVisibility(true)
        }

        filterTagAdapter.apply {
            setSelectedOne(true)
            setOnTagsItemSelectedEventListener { _, _, item, _ ->
                binding.contactRv.visibility = View.GONE
                showLoading()
                // The filter is two-valued: 0 when the tag named ALL is picked, and 1 for any
                // other tag.
                if (item.name == FilterFriendEnum.ALL.filterName) {
                    viewModel.currentFilter = 0
                } else {
                    viewModel.currentFilter = 1
                }
                search()
            }
        }

        RecyclerViewUtils.setupHorizontalRecyclerView(context, binding.filterRv)
        binding.filterRv.adapter = filterTagAdapter

    }

    private fun showEmptyList(show: Boolean) {
        if (show) {
            binding.emptyList.visibility = View.VISIBLE
            binding.contactRv.visibility = View.GONE
        } else {
            binding.emptyList.visibility = View.GONE
            binding.contactRv.visibility = View.VISIBLE
        }
        // Both branches stop the search field's loader, which is why the empty-result path in
        // search needs no separate call.
        binding.searchView.showLoadingView(false)
    }

    /**
     * Clearing both caches means getFriendsDetails no longer skips rows it has already fetched, so
     * a pull-to-refresh fetches them again.
     */
    private fun refreshData() {
        viewModel.friendsRemote.clear()
        viewModel.reports.clear()
    }

    override fun onResume() {
        super.onResume()

        // Re-schedule worker khi đã có quyền đọc danh bạ
        if (PermissionUtils.hasPermissions(context, arrayOf(Manifest.permission.READ_CONTACTS))) {
            // Runs on every resume while contact permission is granted. The contacts are read in
            // the view's lifecycle scope, so the work is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // Kiểm tra đã có danh bạ
                val hasContacts = context?.contentResolver?.let { resolver ->
                    val helper = ContactsHelper(resolver)
                    helper.getAllContacts().values
                }?.isNotEmpty() == true

                if (hasContacts) {
                    // Đã có danh bạ, schedule worker để sync
                    context?.let {
                        WorkManagerScheduler.scheduleOneTimeWork(it)
                        // isShowLoading false lets the sync-triggered search refresh the list
                        // without showing the search field's loader.
                        observeSyncFriend(isShowLoading = false)
                    }
                }
            }
        }
    }

    private fun setView() {
        binding.ivBack.setOnClickListener {
            back()
        }
        phoneContactAdapter = PhoneContactAdapterV2() {
            it?.let { friend ->
                if (viewModel.fromScreenTag == "AddFriendFragmentV2") {
                    val isUnused = friend.userDTO != null && friend.userDTO?.used == 0
                    // A contact is invited when it has a userDTO with used equal to 0, or when
                    // access is null. A null userDTO also gives a null access, so it counts as a
                    // contact to invite.
                    if (isUnused || friend.userDTO?.access == null) {
                        OnSingleClickListener.addActionLog(view, 11, "add_friend_invite")
                        val userId = friend.userDTO?.userId.orEmpty()
                        // An SMS invite needs a phone number, so a userId that is not a valid
                        // number shows the error message instead.
                        if (PhoneUtils.isValidPhoneNumber(userId)) {
                            InviteSMSFragment.newInstance(
                                "",
                                friend.userDTO?.userId,
                                friend.userDTO?.fullname.orEmpty(),
                                friend.userDTO?.avatar
                            ).show(childFragmentManager, "")
                        } else showErrorMessage(message = "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExampleCo để được hỗ trợ.")
                    } else {
                        val username = friend.userDTO?.username
                        // The conversation opens only after getListOrders gives back a friendId.
                        // The origin screen is saved first so the channel knows where it was
                        // opened from.
                        viewModel.getListOrders(username) { friendId ->
                            SharedPrefGChat.saveGoToChannelFrom(FromScreenEnum.LIST_PHONE_CONTACT.value)
                            addFragment(
                                ConversationContainerFragment.newInstance(
                                    friendId,
                                    friend.userDTO?.userId,
                                    "",
                                    ""
                                )
                            )
                        }
                    }
                } else {
                    callback?.invoke(friend)
                }
            }
        }
        phoneContactAdapter.fromScreenTag = viewModel.fromScreenTag
        binding.contactRv.adapter = phoneContactAdapter
        binding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(context))
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
            search()
        }

        binding.searchView.setLifeCycleOwner(lifecycle)
        binding.searchView.hideCancelBtn(true)
        binding.searchView.onSearchEventListener = object : SearchView.OnSearchEventListener {
            override fun onSearchKey(keyword: String) {
                keyword?.let {
                    // The keyword is normalised as a phone number before it becomes the query, so
                    // phone-style input can match the stored numbers.
                    val value = Utils.convertPhoneNumber(it)
                    viewModel.currentQueryValue = value
                    search()
                }
            }

            override fun onCancelSearch() {

            }
        }
        binding.contactRv.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val manager = binding.contactRv.layoutManager as? LinearLayoutManager
                manager?.let {
                    val lastVisibleItemPosition = it.findLastVisibleItemPosition()
                    // Fetches the next window once the next unfetched row is within
                    // visibleThreshold of the last visible row. For example, with position 20,
                    // threshold 5 and last visible row 15, 20 ≤ 20 starts a fetch. The check runs
                    // on every scroll event, and getFriendsDetails returns early once every row is
                    // covered.
                    if ((viewModel.currentSyncDetailsPosition <= lastVisibleItemPosition + viewModel.visibleThreshold)) {
                        viewModel.loading = true
                        getFriendsDetails()
                    }
                }
            }
        })
        // The order-creation screen reuses this list as a customer picker, so the title changes
        // and the filter tags are hidden.
        if (viewModel.fromScreenTag == "CreateNewOrderV3Fragment") {
            binding.tvPrivacyChatTitle.text = "Chọn khách hàng"
            binding.filterRv.visibility = View.GONE
        }

    }

    private fun getFriendsDetails() {
        // The window is capped at 20 rows and clamped to the list size. For example, position 40
        // with 50 friends gives lastPosition 50 and lenList 10.
        val lastPosition =
            if (viewModel.currentSyncDetailsPosition + 20 >= viewModel.friends.size) viewModel.friends.size else viewModel.currentSyncDetailsPosition + 20
        // The position has reached the end of the list, so there is nothing left to request.
        if (lastPosition <= viewModel.currentSyncDetailsPosition) return
        val lenList = lastPosition - viewModel.currentSyncDetailsPosition
        // Rows without a friendKey are dropped. So are keys already in friendsRemote, so each
        // detail is requested only once until refreshData clears the cache.
        val requestList =
            viewModel.friends.subList(viewModel.currentSyncDetailsPosition, lastPosition)
                .mapNotNull { it.friendKey }.filterNot {
                    it in viewModel.friendsRemote.map { detail -> detail.friendKey }
                }
        // Rows are selected by whether their userId is already a key in the reports map. A row
        // with no userDTO is checked as a null key.
        val requestReportsList =
            viewModel.friends.subList(viewModel.currentSyncDetailsPosition, lastPosition)
                .filter { friend ->
                    viewModel.reports.containsKey(friend.userDTO?.userId).not()
                }
        // The position moves forward before any reply arrives, so scroll events during a pending
        // request go on to the next window instead of asking for this one again.
        viewModel.currentSyncDetailsPosition += lenList
        if (requestList.isEmpty()) {
            // Every key in this window is already cached, so the rows are refreshed from the cache
            // without a network request.
            mapFriendInfo(viewModel.friendsRemote)
        } else {
            viewModel.getFriendsDetails(requestList)
        }
        if (requestReportsList.isEmpty()) {
            mapReportInfo(viewModel.reports)
        } else {
            // Unlike details, reports come back through a callback. The callback merges the whole
            // reports map, including entries for earlier windows.
            viewModel.getReports(requestReportsList) {
                mapReportInfo(viewModel.reports)
            }
        }
    }

    override fun isLockDrawer(): Boolean {
        // Returning false leaves the drawer unlocked while this screen is shown.
        return false
    }
}
