/*
 * A fragment for picking customers and customer groups and handing the picks back to the screen
 * that opened it. newInstance keeps the result callback in a field and puts the screen type and
 * preselected id strings into the arguments. doViewCreated copies those into SelectCustomerVM,
 * builds the filter row and two paged, refreshable lists, and loads data while a shimmer is shown.
 * Picks live in the adapters' selection maps, and every rebuild lists picked rows first and then
 * the view model's rows that are not picked. The confirm button turns the maps into comma-joined
 * ids or "all", invokes the callback and calls back().
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.example.gchat.R
import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.FilterProductDTO
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.viewmodel.SelectCustomerVM
import com.example.gchat.databinding.FilterTagViewBinding
import com.example.gchat.databinding.InternalFragmentSelectCustomerBinding
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.channellist.model.FilterDTO
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.example.gchat.internalchat.quickanswer.ScreenType
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.FilterCustomerAdapter
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.SearchCustomerAdapter
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.SearchGroupCustomerAdapter
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.SelectMultipleFilterAdapter
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.holder.FilterCustomerVH
import com.example.gchat.internalchat.shareprofile.contact.SyncContactDialogFragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.ui.views.popup.EasyPopup
import com.bradenex.utils.KeyboardUtil
import com.bradenex.utils.PermissionUtils
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.listener.DebouncingQueryTextListener
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Two lists sit on one screen: a customer list of FriendDTO rows and a group list that mixes
 * ChannelDTO and GroupCustomer rows. A filter row above them narrows the customers, and a
 * debounced search box reloads both lists. Both lists are rebuilt from viewModel.customerList and
 * viewModel.groupCustomerList.
 */
class SelectCustomerFragment :
    BaseFragment<SelectCustomerVM, InternalFragmentSelectCustomerBinding>() {
    override val idLayout: Int
        get() = R.layout.internal_fragment_select_customer

    override var clazz: KClass<SelectCustomerVM> = SelectCustomerVM::class

    /**
     * Its selectedCustomerMap is keyed by userDTO id and is the source of truth for which
     * customers are picked; the confirm button, the counters and every list rebuild read it.
     */
    internal val searchCustomerAdapter by lazy { SearchCustomerAdapter() }
    /**
     * Its selectedGroupCustomerMap holds picked ChannelDTO entries keyed by channelId and picked
     * GroupCustomer entries keyed by customerType, all in one map.
     */
    internal val searchGroupCustomerAdapter by lazy { SearchGroupCustomerAdapter() }
    /**
     * True after the check-all row is tapped on, or when a single tap makes the picked count equal
     * the row count. Outside live stream it makes confirm send "all" instead of the picked
     * customers' ids.
     */
    var isCheckAllCustomer = false
    /**
     * Same rule as isCheckAllCustomer for the group list; when true, confirm sends "all" as the
     * channels value.
     */
    var isCheckAllGroupCustomer = false
    /**
     * Set only by newInstance and invoked once by the confirm button. The arguments are, in order:
     * joined customer channel ids or "all", joined channel ids or "all", joined GroupCustomer
     * customerType values, and the sizes of the two selection maps.
     */
    private var selectedCallback: ((
        customers: String?,
        channels: String?,
        bigDataGroupCustomer: String?,
        customerSize: Int?,
        groupCustomerSize: Int?
    ) -> Unit)? = null
    /**
     * Stays null until the first filterList emission; updateFilter then creates it once and later
     * emissions only feed it new data.
     */
    internal var filterCustomerAdapter: FilterCustomerAdapter? = null
    /**
     * Holds the product picker popup so its confirm button can dismiss it.
     */
    var popupChooseTag: EasyPopup? = null

    companion object {
        const val DELAY_TIME_SEARCH = 700L
        /**
         * SELECTED_CUSTOMER_ID, SELECTED_CHANNEL_ID and SELECTED_GROUP_ID are argument keys. Each
         * value is one string of ids that later code splits on commas.
         */
        const val SELECTED_CUSTOMER_ID = "SELECTED_CUSTOMER_ID"
        const val SELECTED_CHANNEL_ID = "SELECTED_CHANNEL_ID"
        const val SELECTED_GROUP_ID = "SELECTED_GROUP_ID"

        /**
         * The ids are stored with putSerializable but read back with getString, which works
         * because each value is a String. A null argument leaves its key out, so getArgumentParams
         * keeps the view model's existing value for it.
         */
        @JvmStatic
        fun newInstance(
            selectedCustomer: String?,
            selectedChannelId: String?,
            selectedGroupId: String?,
            from: ScreenType?,
            callback: ((
                customers: String?,
                channels: String?,
                bigDataGroupCustomer: String?,
                customerSize: Int?,
                groupCustomerSize: Int?
            ) -> Unit)
        ): SelectCustomerFragment {
            val fragment = SelectCustomerFragment()
            fragment.selectedCallback = callback
            val args = Bundle()
            if (from != null)
                args.putSerializable("from", from)
            if (selectedCustomer != null)
                args.putSerializable(SELECTED_CUSTOMER_ID, selectedCustomer)
            if (selectedChannelId != null)
                args.putSerializable(SELECTED_CHANNEL_ID, selectedChannelId)
            if (selectedGroupId != null)
                args.putSerializable(SELECTED_GROUP_ID, selectedGroupId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The order matters. Arguments must reach the view model first, because initFilterCustomer and
     * initCustomerSearchUIRc read the screen type. Both adapters must be wired before initData,
     * whose callback fills them and hides the shimmer shown here.
     */
    override fun doViewCreated(view: View) {
        getArgumentParams(arguments)
        initFilterCustomer()
        initCustomerSearchUIRc()
        initGroupSearchUIRc()
        showShimmerLayout()
        initEvent()
        initData()
        KeyboardUtil.hideKeyboard(requireActivity())
    }

    private fun initFilterCustomer() {
        when {
            // Kotlin binds && tighter than ||. The sync-contact banner therefore hides when
            // contacts were synced before and READ_CONTACTS is granted, or when the screen is
            // LIVE_STREAM. For example, a timestamp of 0 on a normal screen shows the banner even
            // if the permission is granted.
            SharedPrefGChat.getLastSyncContactTimestamp() > 0 && PermissionUtils.hasPermissions(
                context,
                Manifest.permission.READ_CONTACTS
            ) || viewModel.getScreenType() == ScreenType.LIVE_STREAM -> {
                binding.syncContactLayout.visibility = View.GONE
            }
            else -> {
                binding.syncContactLayout.visibility = View.VISIBLE
            }
        }
        // Each new filter list from the view model is pushed into the filter row through
        // updateFilter.
        viewModel.filterList.observe(viewLifecycleOwner) { listFilter ->
            updateFilter(listFilter)
        }
    }

    /**
     * The adapter and its listener are built only on the first call. Every call afterwards
     * reattaches the shared selectedFilter map and replaces the chip data. Each listener path ends
     * with refreshData(true), which reloads the customers from the first page.
     */
    private fun updateFilter(listFilter: List<FilterDTO>) {
        if (filterCustomerAdapter == null) {
            filterCustomerAdapter = FilterCustomerAdapter()
            filterCustomerAdapter?.productsSelected = viewModel.productsSelected
            filterCustomerAdapter?.listener =
                object : FilterCustomerAdapter.FilterListener {
                    override fun onItemClick(
                        position: Int,
                        filterDTO: FilterDTO,
                        holder: FilterCustomerVH
                    ) {
                        // The SP_DA_MUA chip first loads bought products behind a loading view. If
                        // any come back, the product picker opens. If none come back, the chip
                        // toggles like any other filter. After the async load it reads
                        // holder.adapterPosition, the holder's current position, rather than the
                        // position captured when the chip was tapped.
                        if (filterDTO.id == SelectCustomerFilterEnum.SP_DA_MUA.id) {
                            showLoadingView()
                            viewModel.getListBuyedProduct { listProducts ->
                                hideLoadingView()
                                if (listProducts.isNullOrEmpty().not()) {
                                    initSelectMultipleProduct(holder.adapterPosition, holder.itemView)
                                } else {
                                    // This is a toggle keyed by filter id. If the id is present it
                                    // is removed, otherwise the FilterDTO is added. Tapping the
                                    // same chip twice leaves the map as it started.
                                    if (viewModel.selectedFilter.containsKey(filterDTO.id)) {
                                        viewModel.selectedFilter.remove(filterDTO.id)
                                    } else {
                                        viewModel.selectedFilter[filterDTO.id] = filterDTO
                                    }
                                    filterCustomerAdapter?.notifyItemChanged(holder.adapterPosition)
                                    refreshData(true)
                                }
                            }
                        } else {
                            if (viewModel.selectedFilter.containsKey(filterDTO.id)) {
                                viewModel.selectedFilter.remove(filterDTO.id)
                            } else {
                                viewModel.selectedFilter[filterDTO.id] = filterDTO
                            }
                            filterCustomerAdapter?.notifyItemChanged(position)
                            refreshData(true)
                        }
                    }

                    override fun updateSelectedPage(selectedPage: MutableList<Pages>) {
                        viewModel.updateSelectedPages(selectedPage)
                        refreshData(true)
                    }

                    // The selected tags are rebuilt from viewModel.listTags, keeping entries whose
                    // isSelected is exactly true, so a null flag counts as not selected.
                    override fun updateSelectedTag(selectedTag: MutableList<FilterDTO>) {
                        val updatedTags = viewModel.listTags
                            .filter {
                                it.isSelected == true
                            }
                        viewModel.updateSelectedTag(updatedTags)
                        refreshData(true)
                    }

                    override fun showSelectProducts(position: Int, anchor: View) {
                        initSelectMultipleProduct(position, anchor)
                    }
                }
            binding.rvCustomerSelected.adapter = filterCustomerAdapter
        }
        // Only live-stream screens get pages and tags, so only they can show those chips with
        // their current picks.
        if (viewModel.getScreenType() == ScreenType.LIVE_STREAM) {
            filterCustomerAdapter?.setSelectedPages(viewModel.selectedPage)
            filterCustomerAdapter?.setSelectedTags(viewModel.selectedTag)
            filterCustomerAdapter?.setListTags(viewModel.listTags)
        }
        // The adapter gets the view model's selectedFilter map itself, and the toggles in the
        // listener write to that same map, so chips redraw from current state after
        // notifyItemChanged.
        filterCustomerAdapter?.selectedFilter = viewModel.selectedFilter
        filterCustomerAdapter?.setData(listFilter)
    }

    /**
     * Each view model field is overwritten only when its key is present. A missing or null
     * argument keeps whatever the view model already held, and a null Bundle changes nothing.
     */
    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.let {
            val screenType = it.getSerializable("from") as ScreenType?
            if (screenType != null) {
                viewModel.setScreenType(screenType)
            }
            val customerIds = it.getString(SELECTED_CUSTOMER_ID)
            if (customerIds != null) {
                viewModel.selectedCustomerIds = customerIds
            }
            val channelIds = it.getString(SELECTED_CHANNEL_ID)
            if (channelIds != null) {
                viewModel.selectedChannelIds = channelIds
            }
            val groupIds = it.getString(SELECTED_GROUP_ID)
            if (groupIds != null) {
                viewModel.selectedGroupIds = groupIds
            }
        }
    }

    /**
     * The empty default means no search text. The debounced search listener calls this with the
     * typed key, so every search reloads customers and groups together.
     */
    private fun initData(searchKey: String = "") {
        viewModel.searchKey = searchKey
        viewModel.initData { isLoadedCustomerLocalStorage,
                             isLoadedGroupCustomerLocalStorage,
                             customerData,
                             channelData,
                             groupsData ->
            hideShimmerLayout()
            // An ERROR status shows the message and leaves the customer list as it was. Any other
            // status, including null, skips the customer rebuild, but the group part below still
            // runs.
            if (customerData?.status == Status.ERROR) {
                showErrorMessage(message = customerData?.message)
            } else if (customerData?.status == Status.SUCCESS) {
                // Load more is turned off when the page came from local storage, because paging
                // applies only to remote data.
                binding.llContentSearchCustomer.customerRefreshLayout.setEnableLoadMore(
                    isLoadedCustomerLocalStorage.not()
                )
                val customers = mutableListOf<FriendDTO>()
                // This matches on channelId but stores under userDTO id, which is the key that
                // taps and the rebuild loop use. For example, with selectedCustomerIds "12,34", a
                // customer whose channelId is "34" and whose user id is "u9" is stored as "u9".
                // putAll never removes earlier picks, so picks survive searches.
                if (viewModel.selectedCustomerIds != null) {
                    viewModel.customerList
                        .filter {
                            it.channelId in viewModel
                                .selectedCustomerIds
                                ?.split(",")
                                .orEmpty()
                        }
                        .associateBy { it.userDTO?.id.orEmpty() }
                        .let {
                            searchCustomerAdapter.selectedCustomerMap.putAll(it)
                        }
                }
                // Picked customers go to the head of the list, in the map's iteration order.
                customers.addAll(
                    0,
                    searchCustomerAdapter.selectedCustomerMap.values.toMutableList()
                )
                // The remaining rows follow in view model order, skipping anyone already picked.
                // For example, customerList [A, B, C] with B picked gives [B, A, C], so no row
                // appears twice.
                viewModel.customerList.forEach {
                    if (searchCustomerAdapter.selectedCustomerMap
                            .containsKey(it.userDTO?.id).not()
                    ) {
                        customers.add(it)
                    }
                }
                searchCustomerAdapter.setData(customers)
                updateUICountCustomer(customerCount = customers.size)
            }
            binding.llContentSearchCustomer.customerGroupRefreshLayout.setEnableLoadMore(
                isLoadedGroupCustomerLocalStorage.not()
            )
            initGroupCustomer()
            updateUINoData()
            updateUIBottomConfirm()
        }
    }

    /**
     * This watches the WorkManager job whose id is stored in SharedPrefGChat and reloads customers
     * once that job reaches SUCCEEDED. UUID.fromString throws IllegalArgumentException if the
     * stored id is not a valid UUID string.
     */
    private fun observerSyncContact() {
        if (!SharedPrefGChat.getCurrentSyncFriendWorkerId().isNullOrEmpty()) {
            WorkManager
                .getInstance(requireContext())
                .getWorkInfoByIdLiveData(UUID.fromString(SharedPrefGChat.getCurrentSyncFriendWorkerId()))
                .observe(viewLifecycleOwner) { workInfo: WorkInfo? ->
                    if (workInfo != null && workInfo.state == WorkInfo.State.SUCCEEDED) {
                        refreshCustomerList()
                    }
                }
        }
    }

    /**
     * Returns without touching the group list when SharedPrefGChat.isMoShop() is true. Otherwise
     * it rebuilds the group list with picked entries first. It runs after initData, after a group
     * refresh and after each group page.
     */
    fun initGroupCustomer() {
        if (SharedPrefGChat.isMoShop()) {
            return
        }
        val groupsCustomer = mutableListOf<Any>()
        // Preselected channels are matched by channelId against the comma-split selectedChannelIds
        // and stored under their channelId.
        if (viewModel.selectedChannelIds != null) {
            viewModel.groupCustomerList
                .filter {
                    it is ChannelDTO &&
                            it.channelId in viewModel
                        .selectedChannelIds
                        ?.split(",")
                        .orEmpty()
                }.associateBy { (it as ChannelDTO).channelId.orEmpty() }
                .let {
                    searchGroupCustomerAdapter.selectedGroupCustomerMap.putAll(it)
                }
        }
        // Preselected GroupCustomer rows are matched by customerType against selectedGroupIds and
        // keyed by customerType, in the same map as the channels.
        if (viewModel.selectedGroupIds != null) {
            viewModel.groupCustomerList
                .filter {
                    it is GroupCustomer &&
                            it.customerType in viewModel
                        .selectedGroupIds
                        ?.split(",")
                        .orEmpty()
                }.associateBy { (it as GroupCustomer).customerType.orEmpty() }
                .let {
                    searchGroupCustomerAdapter.selectedGroupCustomerMap.putAll(it)
                }
        }
        groupsCustomer.addAll(
            0,
            searchGroupCustomerAdapter.selectedGroupCustomerMap.values.toMutableList()
        )
        // Only ChannelDTO and GroupCustomer entries are carried over. Each kind is checked against
        // the map with its own key, and rows of any other type are left out of the rebuilt list.
        viewModel.groupCustomerList.forEach {
            if (it is ChannelDTO) {
                if (searchGroupCustomerAdapter.selectedGroupCustomerMap
                        .containsKey(it.channelId).not()
                ) {
                    groupsCustomer.add(it)
                }
            } else if (it is GroupCustomer) {
                if (searchGroupCustomerAdapter.selectedGroupCustomerMap
                        .containsKey(it.customerType).not()
                ) {
                    groupsCustomer.add(it)
                }
            }
        }
        // The whole dataList is replaced, so a full notifyDataSetChanged is used rather than
        // item-level updates.
        searchGroupCustomerAdapter.dataList = groupsCustomer
        searchGroupCustomerAdapter.notifyDataSetChanged()
        updateUICountGroupCustomer(groupCustomerCount = groupsCustomer.size)
        // The group section follows the rebuilt list. An empty result hides it even if
        // updateUINoData showed it earlier.
        if (groupsCustomer.isEmpty()) {
            binding.llContentSearchCustomer.groupSectionLl.visibility = View.GONE
        } else {
            binding.llContentSearchCustomer.groupSectionLl.visibility = View.VISIBLE
        }
    }

    /**
     * Focuses the search box and opens the keyboard, except on live-stream screens.
     */
    private fun initEditText() {
        if (viewModel.getScreenType() != ScreenType.LIVE_STREAM) {
            binding.editMessageEtd.requestFocus()
            showKeyBroad(binding.editMessageEtd)
        }
    }

    private fun showShimmerLayout() {
        binding.llContentSearchCustomer.llContainerContentSearch.visibility = View.GONE
        binding.shimmerGroupLayout.visibility = View.VISIBLE
        binding.shimmerGroupLayout.startShimmer()
    }

    /**
     * The content is shown at once, but hiding and stopping the shimmer is posted to the view's
     * message queue, so it runs after the current work on the main thread.
     */
    private fun hideShimmerLayout() {
        binding.llContentSearchCustomer.llContainerContentSearch.visibility = View.VISIBLE
        binding.shimmerGroupLayout.post {
            binding.shimmerGroupLayout.visibility = View.GONE
            binding.shimmerGroupLayout.stopShimmer()
        }
    }

    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            hideKeyBoard()
            back()
        }
        binding.closeTv.setOnClickListener {
            binding.syncContactLayout.visibility = View.GONE
        }
        binding.syncFriendTv.setOnClickListener {
            binding.syncContactLayout.visibility = View.GONE
            syncContact()
        }
        // Clearing the text goes through the text listener like typing does, so the empty query
        // reloads both lists.
        binding.ivClearText.setOnClickListener {
            binding.editMessageEtd.setText("")
            showKeyBroad(binding.editMessageEtd)
        }
        binding.editMessageEtd.addTextChangedListener(
            DebouncingQueryTextListener(
                lifecycle,
                { searchKey ->
                    if (searchKey != null) {
                        if (searchKey.isNotEmpty()) {
                            binding.ivClearText.visibility = View.VISIBLE
                        } else {
                            binding.ivClearText.visibility = View.GONE
                        }
                        initData(searchKey)
                    }
                }
            )
        )

        binding.llContentSearchCustomer.llCheckAllCustomer.setOnClickListener {
            // Turning check-all on adds every row currently in adapter.friends, keyed by user id.
            // Turning it off clears the whole map, including picks not in the current list.
            if (!isCheckAllCustomer) {
                isCheckAllCustomer = true
                searchCustomerAdapter.friends.forEach {
                    searchCustomerAdapter.selectedCustomerMap[it.userDTO?.id.orEmpty()] = it
                }
            } else {
                isCheckAllCustomer = false
                searchCustomerAdapter.selectedCustomerMap.clear()
            }
            // The payload asks bound rows for a partial rebind of their check state instead of a
            // full redraw.
            searchCustomerAdapter.notifyItemRangeChanged(
                0,
                searchCustomerAdapter.itemCount,
                "PAYLOAD_SELECTED_CUSTOMER"
            )
            updateUICheckAllCustomer()
            updateUIBottomConfirm()
        }

        // Same toggle as the customer check-all, using channelId as the key for ChannelDTO and
        // customerType for GroupCustomer. toString turns a null id into the key "null".
        binding.llContentSearchCustomer.llCheckAllGroupCustomer.setOnClickListener {
            if (!isCheckAllGroupCustomer) {
                isCheckAllGroupCustomer = true
                searchGroupCustomerAdapter.dataList.forEach {
                    if (it is ChannelDTO) {
                        searchGroupCustomerAdapter.selectedGroupCustomerMap[it.channelId.toString()] =
                            it
                    } else if (it is GroupCustomer) {
                        searchGroupCustomerAdapter.selectedGroupCustomerMap[it.customerType.toString()] =
                            it
                    }
                }
            } else {
                isCheckAllGroupCustomer = false
                searchGroupCustomerAdapter.selectedGroupCustomerMap.clear()
            }
            searchGroupCustomerAdapter.notifyItemRangeChanged(
                0,
                searchGroupCustomerAdapter.itemCount,
                "PAYLOADS_SELECTED_GROUP_CUSTOMER"
            )
            updateUICheckAllGroupCustomer()
            updateUIBottomConfirm()
        }

        // Customer ids become "all" only when check-all is on outside live stream. Otherwise
        // picked customers with a blank channelId are skipped. For example, picks with channelIds
        // "5", "" and "7" give "5,7". The sizes passed below count every picked entry, including
        // the skipped ones.
        binding.btnConfirm.setOnClickListener {
            val customerIds =
                if (!isCheckAllCustomer || viewModel.getScreenType() == ScreenType.LIVE_STREAM) {
                    searchCustomerAdapter
                        .selectedCustomerMap
                        .values
                        .filter { !it.channelId.isNullOrEmpty() }
                        .joinToString(",") { it.channelId.orEmpty() }
                } else {
                    "all"
                }
            // GroupCustomer picks are always listed one by one, even when check-all is on, because
            // only the channels value switches to "all".
            val bigDataGroups = searchGroupCustomerAdapter
                .selectedGroupCustomerMap
                .values
                .filterIsInstance<GroupCustomer>()
                .joinToString(",") { it.customerType.orEmpty() }
            val channels = if (!isCheckAllGroupCustomer) {
                searchGroupCustomerAdapter
                    .selectedGroupCustomerMap
                    .values
                    .filterIsInstance<ChannelDTO>()
                    .joinToString(",") { it.channelId.orEmpty() }
            } else {
                "all"
            }
            // The callback fires before back(), so the caller gets the result while this fragment
            // is still attached.
            selectedCallback?.invoke(
                customerIds,
                channels,
                bigDataGroups,
                searchCustomerAdapter.selectedCustomerMap.values.size,
                searchGroupCustomerAdapter.selectedGroupCustomerMap.values.size
            )
            back()
        }
    }

    /**
     * After the sync dialog reports back, only the customer list is reloaded; groups and filters
     * are left as they were.
     */
    private fun syncContact() {
        val syncContactDialogFragment = SyncContactDialogFragment {
            refreshCustomerList()
        }
        syncContactDialogFragment.show(
            childFragmentManager,
            SyncContactDialogFragment::class.java.simpleName
        )
    }

    /**
     * When both lists are empty, the no-data text is shown. Otherwise each non-empty section is
     * shown, and the divider appears only when both lists have rows and SharedPrefGChat.isMoShop()
     * is false. An empty section is hidden by the first two checks.
     */
    private fun updateUINoData() {
        if (viewModel.customerList.isEmpty()) {
            binding.llContentSearchCustomer.peopleSectionLl.visibility = View.GONE
        }
        if (viewModel.groupCustomerList.isEmpty()) {
            binding.llContentSearchCustomer.groupSectionLl.visibility = View.GONE
        }
        if (viewModel.customerList.isEmpty() && viewModel.groupCustomerList.isEmpty()) {
            binding.tvNoData.visibility = View.VISIBLE
            if (!SharedPrefGChat.isMoShop()) {
                binding.llContentSearchCustomer.viewDivider.visibility = View.GONE
            }
        } else {
            binding.tvNoData.visibility = View.GONE
            if (viewModel.customerList.isNotEmpty()) {
                binding.llContentSearchCustomer.peopleSectionLl.visibility = View.VISIBLE
                binding.llContentSearchCustomer.viewDivider.visibility = View.GONE
            }
            if (viewModel.groupCustomerList.isNotEmpty()) {
                if (viewModel.customerList.isNotEmpty() && !SharedPrefGChat.isMoShop()) {
                    binding.llContentSearchCustomer.viewDivider.visibility = View.VISIBLE
                }
                binding.llContentSearchCustomer.groupSectionLl.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With zero rows the check-all row is hidden. The count is formatted into a title string that
     * differs between live-stream screens and the rest.
     */
    internal fun updateUICountCustomer(customerCount: Int) {
        if (customerCount == 0) {
            binding.llContentSearchCustomer.llCheckAllCustomer.visibility = View.GONE
        } else {
            binding.llContentSearchCustomer.llCheckAllCustomer.visibility = View.VISIBLE
        }
        binding.llContentSearchCustomer.tvTitleCustomer.text = if (viewModel.getScreenType()
            == ScreenType.LIVE_STREAM
        ) {
            getString(R.string.label_title_check_all_customer_live, customerCount)
        } else {
            getString(
                R.string.label_title_check_all_customer,
                customerCount
            )
        }
    }

    /**
     * Mirrors updateUICountCustomer for the group section, using the group title strings.
     */
    private fun updateUICountGroupCustomer(groupCustomerCount: Int) {
        if (groupCustomerCount == 0) {
            binding.llContentSearchCustomer.llCheckAllGroupCustomer.visibility = View.GONE
        } else {
            binding.llContentSearchCustomer.llCheckAllGroupCustomer.visibility = View.VISIBLE
        }
        binding.llContentSearchCustomer.tvTitleGroupCustomer.text =
            if (viewModel.getScreenType() == ScreenType.LIVE_STREAM) {
                getString(
                    R.string.label_title_check_all_group_customer_live,
                    groupCustomerCount
                )
            } else {
                getString(
                    R.string.label_title_check_all_group_customer,
                    groupCustomerCount
                )
            }
    }

    /**
     * Only swaps the check-all icon; the selection map is changed by the caller.
     */
    internal fun updateUICheckAllCustomer() {
        if (isCheckAllCustomer) {
            binding.llContentSearchCustomer.ivCheckAllCustomer.setImageResource(R.drawable.ic_internal_checked)
        } else {
            binding.llContentSearchCustomer.ivCheckAllCustomer.setImageResource(R.drawable.ic_internal_uncheck_4f)
        }
    }

    private fun updateUICheckAllGroupCustomer() {
        if (isCheckAllGroupCustomer) {
            binding.llContentSearchCustomer.ivCheckAllGroupCustomer.setImageResource(R.drawable.ic_internal_checked)
        } else {
            binding.llContentSearchCustomer.ivCheckAllGroupCustomer.setImageResource(R.drawable.ic_internal_uncheck_4f)
        }
    }

    /**
     * A pull on the group list reloads the first group page. Load more closes the keyboard and
     * appends a page. Both then rebuild through initGroupCustomer, so picked groups stay on top.
     */
    private fun initGroupSearchUIRc() {
        binding.llContentSearchCustomer.customerGroupRefreshLayout.apply {
            autoLoadMore()
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setRefreshHeader(GhtkRefreshHeader(requireContext()))
            setOnRefreshListener {
                viewModel.initDataGroupCustomer { isLoadedGroupCustomerLocalStorage, _ ->
                    finishRefresh()
                    // Load more stays on only while group data comes from remote rather than local
                    // storage.
                    setEnableLoadMore(isLoadedGroupCustomerLocalStorage.not())
                    initGroupCustomer()
                }
            }
            setOnLoadMoreListener {
                hideKeyBoard()
                viewModel.loadMoreGroupCustomer { _, _, _, _ ->
                    finishLoadMore()
                    initGroupCustomer()
                }
            }
        }
        binding.llContentSearchCustomer.rcCustomerGroup.apply {
            setHeight(250)
            adapter = searchGroupCustomerAdapter
        }
        // Check-all turns on only when every row is picked. The tapped row then moves so the
        // picked rows stay together at the top, which relies on selectedItems already reflecting
        // the tap. If the row is now picked, it goes to index size - 1, the end of the picked
        // block. If it was unpicked, it goes to index size, just after the block. For example, in
        // [S1, S2, U1, U2, U3], picking U3 at index 4 makes the size 3 and moves it to index 2.
        searchGroupCustomerAdapter.onSelectedGroupCustomerItemAction = { pos, item, selectedItems ->
            isCheckAllGroupCustomer = (selectedItems.size
                    ) == searchGroupCustomerAdapter.itemCount
            updateUICheckAllGroupCustomer()
            updateUIBottomConfirm()
            if (item is ChannelDTO) {
                if (selectedItems.containsKey(item.channelId)) {
                    searchGroupCustomerAdapter.dataList.removeAt(pos)
                    searchGroupCustomerAdapter.dataList.add(selectedItems.size - 1, item)
                    swapRecyclerViewGroupCustomer(pos, selectedItems.size - 1)
                } else {
                    searchGroupCustomerAdapter.dataList.removeAt(pos)
                    searchGroupCustomerAdapter.dataList.add(selectedItems.size, item)
                    swapRecyclerViewGroupCustomer(pos, selectedItems.size)
                }
            } else if (item is GroupCustomer) {
                if (selectedItems.containsKey(item.customerType)) {
                    searchGroupCustomerAdapter.dataList.removeAt(pos)
                    searchGroupCustomerAdapter.dataList.add(selectedItems.size - 1, item)
                    swapRecyclerViewGroupCustomer(pos, selectedItems.size - 1)
                } else {
                    searchGroupCustomerAdapter.dataList.removeAt(pos)
                    searchGroupCustomerAdapter.dataList.add(selectedItems.size, item)
                    swapRecyclerViewGroupCustomer(pos, selectedItems.size)
                }
            }
        }
    }

    /**
     * After the move is announced, the rows between the two positions are rebound so each one
     * redraws its check state. For example, a move from 4 to 2 rebinds rows 2 to 4. A move out of
     * position 0 triggers a full refresh instead, and a move onto the same position rebinds one
     * row.
     */
    private fun swapRecyclerViewGroupCustomer(
        fromPosition: Int,
        toPosition: Int
    ) {
        searchGroupCustomerAdapter.notifyItemMoved(fromPosition, toPosition)
        if (fromPosition == 0 && toPosition != 0) {
            searchGroupCustomerAdapter.notifyDataSetChanged()
        } else if (fromPosition > toPosition) {
            searchGroupCustomerAdapter.notifyItemRangeChanged(
                toPosition,
                fromPosition - toPosition + 1,
                "PAYLOADS_SELECTED_GROUP_CUSTOMER"
            )
        } else if (fromPosition < toPosition) {
            searchGroupCustomerAdapter.notifyItemRangeChanged(
                fromPosition,
                toPosition - fromPosition + 1,
                "PAYLOADS_SELECTED_GROUP_CUSTOMER"
            )
        } else {
            searchGroupCustomerAdapter.notifyItemRangeChanged(
                fromPosition,
                1,
                "PAYLOADS_SELECTED_GROUP_CUSTOMER"
            )
        }
    }

    /**
     * Reloads customers without the local-storage loading flag and re-applies the preselected ids,
     * like initData. On success it also dismisses the progress dialog. It is used after a contact
     * sync, after a sync job finishes and after the product picker is confirmed.
     */
    private fun refreshCustomerList() {
        viewModel.initDataCustomer(false) { isLocalDataStorage, customerData ->
            binding.llContentSearchCustomer.customerRefreshLayout.finishRefresh()
            binding.llContentSearchCustomer.customerRefreshLayout.setEnableLoadMore(isLocalDataStorage.not())
            if (customerData.status == Status.SUCCESS) {
                val customers = mutableListOf<FriendDTO>()
                if (viewModel.selectedCustomerIds != null) {
                    viewModel.customerList
                        .filter {
                            it.channelId in viewModel
                                .selectedCustomerIds
                                ?.split(",")
                                .orEmpty()
                        }
                        .associateBy { it.userDTO?.id.orEmpty() }
                        .let {
                            searchCustomerAdapter.selectedCustomerMap.putAll(it)
                        }
                }
                customers.addAll(
                    0,
                    searchCustomerAdapter.selectedCustomerMap.values.toMutableList()
                )
                viewModel.customerList.forEach {
                    if (searchCustomerAdapter.selectedCustomerMap
                            .containsKey(it.userDTO?.id).not()
                    ) {
                        customers.add(it)
                    }
                }
                dismissProgressDialog()
                searchCustomerAdapter.setData(customers)
                updateUICountCustomer(customerCount = customers.size)
            } else {
                showErrorMessage(message = customerData.message)
            }
            updateUIBottomConfirm()
        }
    }

    private fun initCustomerSearchUIRc() {
        binding.llContentSearchCustomer.customerRefreshLayout.apply {
            autoLoadMore()
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setRefreshHeader(GhtkRefreshHeader(requireContext()))
            // Pull to refresh goes through refreshData with false, which resets the page to 0 and
            // keeps the current picks.
            setOnRefreshListener {
                refreshData(showLoadingLocalStorage = false)
            }
            setOnLoadMoreListener {
                // Each new page is merged by rebuilding the whole list: picked rows first, then
                // all loaded customers not picked. The preselected ids are not re-applied here.
                viewModel.loadMoreCustomer { _, _, _, _ ->
                    finishLoadMore()
                    val customers = mutableListOf<FriendDTO>()
                    customers.addAll(
                        0,
                        searchCustomerAdapter.selectedCustomerMap.values.toMutableList()
                    )
                    viewModel.customerList.forEach {
                        if (searchCustomerAdapter.selectedCustomerMap
                                .containsKey(it.userDTO?.id).not()
                        ) {
                            customers.add(it)
                        }
                    }
                    searchCustomerAdapter.setData(customers)
                    updateUICountCustomer(customerCount = customers.size)
                }
            }
        }

        binding.llContentSearchCustomer.rcCustomerList.adapter = searchCustomerAdapter
        // The adapter gets the screen type read from the arguments, which is why getArgumentParams
        // must run before this.
        searchCustomerAdapter.setScreenFrom(viewModel.getScreenType())
        // Same reordering as the group list. A picked customer moves to the end of the picked
        // block and an unpicked one moves just after it. For example, in [P1, P2, X, Y], unpicking
        // P1 at index 0 makes the size 1, so it is reinserted at index 1, giving [P2, P1, X, Y].
        searchCustomerAdapter.onSelectedCustomerItemAction = { pos, item, selectedItems ->
            isCheckAllCustomer = (selectedItems.size
                    ) == searchCustomerAdapter.itemCount
            updateUICheckAllCustomer()
            updateUIBottomConfirm()
            if (item != null) {
                if (selectedItems.containsKey(item.userDTO?.id)) {
                    searchCustomerAdapter.friends.removeAt(pos)
                    searchCustomerAdapter.friends.add(selectedItems.size - 1, item)
                    swapRecyclerViewCustomer(pos, selectedItems.size - 1)
                } else {
                    searchCustomerAdapter.friends.removeAt(pos)
                    searchCustomerAdapter.friends.add(selectedItems.size, item)
                    swapRecyclerViewCustomer(pos, selectedItems.size)
                }
            }
        }
    }

    /**
     * The customer page counter is reset to 0 so the reload starts from the first page. This runs
     * after every filter, page or tag change and on pull to refresh.
     */
    private fun refreshData(showLoadingLocalStorage: Boolean = false) {
        viewModel.currentCustomerPage = 0
        viewModel.initDataCustomer(showLoadingLocalStorage) { isLoadedCustomerLocalStorage, customerData ->
            binding.llContentSearchCustomer.customerRefreshLayout.finishRefresh()
            binding.llContentSearchCustomer.customerRefreshLayout.setEnableLoadMore(isLoadedCustomerLocalStorage.not())
            if (customerData.status != Status.SUCCESS) {
                showErrorMessage(message = customerData.message)
            } else {
                val customerList: MutableList<FriendDTO> = mutableListOf()
                // When SharedPrefGChat.isMoShop() is true, a reload drops every pick and turns
                // check-all off, so the list is just the loaded customers in order. Otherwise
                // picks stay on top as elsewhere.
                if (SharedPrefGChat.isMoShop()) {
                    isCheckAllCustomer = false
                    searchCustomerAdapter.selectedCustomerMap.clear()
                    viewModel.customerList.forEach {
                        customerList.add(it)
                    }
                } else {
                    customerList.addAll(
                        0,
                        searchCustomerAdapter.selectedCustomerMap.values.toMutableList()
                    )
                    viewModel.customerList.forEach {
                        if (searchCustomerAdapter.selectedCustomerMap
                                .containsKey(it.userDTO?.id).not()
                        ) {
                            customerList.add(it)
                        }
                    }
                }
                searchCustomerAdapter.setData(customerList)
                binding.llContentSearchCustomer.rcCustomerList.adapter = searchCustomerAdapter
                updateUICountCustomer(customerCount = customerList.size)
            }
            // The check-all icon is redrawn here only when SharedPrefGChat.isMoShop() is true, the
            // one branch above that changes isCheckAllCustomer.
            if (SharedPrefGChat.isMoShop()) {
                updateUICheckAllCustomer()
            }
            updateUIBottomConfirm()
            updateUINoData()
        }
    }

    /**
     * Uses the same position math as swapRecyclerViewGroupCustomer, applied to the customer
     * adapter.
     */
    private fun swapRecyclerViewCustomer(
        fromPosition: Int,
        toPosition: Int
    ) {
        searchCustomerAdapter.notifyItemMoved(fromPosition, toPosition)
        if (fromPosition == 0 && toPosition != 0) {
            searchCustomerAdapter.notifyDataSetChanged()
        } else if (fromPosition > toPosition) {
            searchCustomerAdapter.notifyItemRangeChanged(
                toPosition,
                fromPosition - toPosition + 1,
                "PAYLOADS_SELECTED_GROUP_CUSTOMER"
            )
        } else if (fromPosition < toPosition) {
            searchCustomerAdapter.notifyItemRangeChanged(
                fromPosition,
                toPosition - fromPosition + 1,
                "PAYLOADS_SELECTED_GROUP_CUSTOMER"
            )
        } else {
            searchCustomerAdapter.notifyItemRangeChanged(
                fromPosition,
                1,
                "PAYLOADS_SELECTED_GROUP_CUSTOMER"
            )
        }
    }

    /**
     * The button is shown and enabled only when at least one customer or group is picked. Its
     * label comes from whichever counts are non-zero. For example, 3 customers and 0 groups pick
     * label_pin_customer with 3. When both are 0, the text is left unchanged and the button is
     * hidden.
     */
    fun updateUIBottomConfirm() {
        val customerSelectedSize = searchCustomerAdapter.selectedCustomerMap.size
        val customerGroupSelectedCount = searchGroupCustomerAdapter.selectedGroupCustomerMap.size
        val totalSelected = customerSelectedSize + customerGroupSelectedCount
        binding.btnConfirm.isEnabled = totalSelected > 0
        if (totalSelected > 0) {
            binding.btnConfirm.visibility = View.VISIBLE
        } else {
            binding.btnConfirm.visibility = View.GONE
        }
        when {
            customerSelectedSize > 0 && customerGroupSelectedCount > 0 -> {
                binding.btnConfirm.text =
                    getString(
                        R.string.label_pin_customer_all,
                        customerSelectedSize,
                        customerGroupSelectedCount
                    )
            }

            customerSelectedSize > 0 -> {
                binding.btnConfirm.text =
                    getString(R.string.label_pin_customer, customerSelectedSize)
            }

            customerGroupSelectedCount > 0 -> {
                binding.btnConfirm.text =
                    getString(
                        R.string.label_pin_group_customer,
                        customerGroupSelectedCount
                    )
            }
        }
    }

    /**
     * Assigned only when the product popup builds its views, so reading it before the popup first
     * opens throws UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Opens a full-width product picker below the tapped filter chip. A bitmap of the chip is
     * drawn at the chip's screen x inside the popup, so the chip still shows above the dimmed
     * background. Picks are written into viewModel.productsSelected, and confirm reloads the
     * customer list.
     */
    private fun initSelectMultipleProduct(position: Int, dropDownView: View) {
        context?.let { context ->
            val location = IntArray(2)
            dropDownView.getLocationOnScreen(location)
            // location[0] is the anchor's left edge in screen pixels; it is used as the x of the
            // chip bitmap.
            val x = location[0] * 1.0f
            val itemBitmap = Utils.getBitmapFromView(dropDownView)
            val displayMetrics = context.resources.displayMetrics
            val scale = displayMetrics.density
            val screenWidth = displayMetrics.widthPixels
            popupChooseTag = EasyPopup.create()
                .setContext(context)
                .setContentView(R.layout.filter_tag_view)
                .setWidth(screenWidth)
                .setBackgroundDimEnable(true)
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(
                    object : EasyPopup.OnViewListener {
                        override fun initViews(view: View?, popupWindow: EasyPopup?) {
                            view?.let { contentView ->
                                val filterTagViewBinding = FilterTagViewBinding.bind(contentView)
                                RecyclerViewUtils.setupVerticalRecyclerView(
                                    contentView.context,
                                    filterTagViewBinding.listTag
                                )
                                // The adapter is built from viewModel.products, the list that
                                // getListBuyedProduct fills.
                                val listProducts = viewModel.products
                                val selectMultipleFilterAdapter =
                                    SelectMultipleFilterAdapter(listProducts)
                                // The same map is shared, so the rows' picks land in the view model.
                                @Suppress("UNCHECKED_CAST")
                                selectMultipleFilterAdapter.productsSelected =
                                    viewModel.productsSelected as HashMap<Int, FilterProductDTO>
                                val layoutManager = filterTagViewBinding.listTag.layoutManager
                                scrollListener =
                                    RecyclerViewLoadMoreScroll(layoutManager as LinearLayoutManager)
                                // Scrolling to the end raises currentProductPage by one and
                                // fetches that page. Once it arrives, the whole list is redrawn
                                // and setLoaded is called so the next page can be requested.
                                scrollListener.setOnLoadMoreListener {
                                    viewModel.currentProductPage += 1
                                    viewModel.getListBuyedProduct {
                                        selectMultipleFilterAdapter.notifyDataSetChanged()
                                        scrollListener.setLoaded()
                                    }
                                }
                                filterTagViewBinding.listTag.addOnScrollListener(scrollListener)
                                scrollListener.setLoaded()
                                filterTagViewBinding.listTag.adapter = selectMultipleFilterAdapter
                                // The list height is 300 scaled by display density. For example, a
                                // density of 2.0 gives 600 pixels.
                                filterTagViewBinding.listTag.setHeightPixel((300 * scale).toInt())
                                // Confirm redraws the chip and copies the filter adapter's
                                // productsSelected into the view model, using an empty map if
                                // there is no adapter. It then reloads the customers and closes
                                // the popup.
                                filterTagViewBinding.actionConfirmTv.setOnClickListener {
                                    filterCustomerAdapter?.notifyItemChanged(position)
                                    viewModel.productsSelected =
                                        filterCustomerAdapter?.productsSelected ?: hashMapOf()
                                    refreshCustomerList()
                                    popupChooseTag?.dismiss()
                                }
                                filterTagViewBinding.selectedFilterIv.scaleType =
                                    ImageView.ScaleType.FIT_CENTER
                                filterTagViewBinding.selectedFilterIv.setImageBitmap(itemBitmap)
                                filterTagViewBinding.selectedFilterIv.x = x
                            }
                        }

                        override fun onDismiss() {}
                    }
                )
                .apply()
            popupChooseTag?.showAtAnchorView(dropDownView, 3, 3)
        }
    }
}
