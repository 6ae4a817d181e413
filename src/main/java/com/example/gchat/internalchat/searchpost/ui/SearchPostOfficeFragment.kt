/*
 * Shows a searchable, area-filtered list of post offices and opens a detail screen for the item
 * tapped, or in manage-bank mode asks the user to pick one. On view creation it asks for location
 * permission and GPS; a position fix leads to a reverse address lookup, while a denial, GPS off or
 * no fix loads the hub list instead. The province, hub and post-office observers fill in
 * mProvinceId, latitude and longitude, which every later post-office request reuses. Area picks,
 * debounced text edits and load-more scrolling all go through viewModel.getListPostOffice, and
 * results come back through the postOfficeList observer.
 */
package com.example.gchat.internalchat.searchpost.ui

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.databinding.DialogFragmentSearchPostOfficeBinding
import com.example.gchat.internalchat.searchpost.adapter.PostOfficeListAdapter
import com.example.gchat.internalchat.searchpost.data.PostOfficeModel
import com.example.gchat.internalchat.searchpost.ui.area.AreaFilterDialogFragment
import com.example.gchat.internalchat.searchpost.ui.detail.PostOfficeDetailFragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ktxlibrary.location.requestEnableLocationServiceIfNeeded
import com.bradenex.ktxlibrary.permission.requestPermissionsIfNeeded
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.utils.KeyboardUtils
import com.bradenex.utils.MyLocation
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.listener.OnLoadMoreListener
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import vn.bradenex.gmap.service.model.location.LatLng

class SearchPostOfficeFragment : BaseFragment<SearchPostOfficeViewModel, DialogFragmentSearchPostOfficeBinding>() {
    override var clazz: KClass<SearchPostOfficeViewModel> = SearchPostOfficeViewModel::class
    override val idLayout = R.layout.dialog_fragment_search_post_office

    /**
     * Created in setupAdapter; its callback receives true when the list should show the
     * empty-state text instead of the RecyclerView.
     */
    var mAdapter: PostOfficeListAdapter? = null
    private var mProvinceName = ""
    /**
     * Read from the FROM argument in initData; only FROM_MANAGE_BANK changes what a list item
     * click does.
     */
    private var mFrom: String? = ""
    /**
     * Receives the chosen office when the user confirms in manage-bank mode, just before the
     * fragment goes back.
     */
    var mListener: ((PostOfficeModel) -> Unit)? = null
    private lateinit var loadMoreScrollListener: RecyclerViewLoadMoreScroll
    private var jobSearchPostOffice: Job? = null

    /**
     * Current area filter, passed to every getListPostOffice call; an empty string stands for all
     * areas.
     */
    var mProvinceId = ""
    /**
     * Stays null until a location fix or a hub arrives; a LatLng is sent to the detail screen only
     * when both coordinates are set.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    companion object {
        const val FROM = "FROM"
        const val FROM_MANAGE_BANK = "FROM_MANAGE_BANK"

        @JvmStatic
        fun newInstance(from: String? = null) = SearchPostOfficeFragment().apply {
            arguments = Bundle().apply {
                putString(FROM, from)
            }
        }

        /**
         * Milliseconds to wait after the last edit; with the extra 100 ms inside the search job, a
         * query runs about 1600 ms after typing stops.
         */
        private const val SEARCH_DELAY = 1500L
        private val LOCATION_PERMISSION =
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
    }

    /**
     * Order matters: setupAdapter initialises loadMoreScrollListener, which the postOfficeList
     * observer uses. Moving subscribeSearchObserver earlier would hit an uninitialised lateinit.
     */
    override fun doViewCreated(view: View) {
        initData()
        initView()
        setupAdapter()
        subscribeSearchObserver()
        initListener()
    }

    /**
     * Runs before setupAdapter. The location flow only posts to the ViewModel here, and the list
     * results arrive later through observers.
     */
    private fun initData() {
        mFrom = arguments?.getString(FROM)
        getLocation()
        viewModel.getListArea()
    }

    private fun initView() {
        binding.apply {
            // Moshop users get no default province here, so mProvinceId stays empty until an
            // observer or area pick sets it.
            if (!SharedPrefGChat.isMoshop()) {
                mProvinceId = SharedPrefOrder.getShopInfo(context).province_id
                setCurrentProvinceInfo(mProvinceId)
            }
            // Set after setCurrentProvinceInfo, so the label starts as the all-areas text even
            // when a shop province was found.
            tvAreaFilter.text = "Tất cả"

        }
    }

    private fun setupAdapter() {
        mAdapter = PostOfficeListAdapter(requireContext()) {
            if (it) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.rvPostList.visibility = View.GONE
            } else {
                binding.tvNoData.visibility = View.GONE
                binding.rvPostList.visibility = View.VISIBLE
            }
        }
        // Must run before the cast below, since the load-more listener needs the
        // LinearLayoutManager installed here.
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rvPostList)
        mAdapter?.setOnItemClickListener { model, _ ->
            if (mFrom == FROM_MANAGE_BANK) {
                model?.let { handleClickItemPost(it) }
            } else {
                val latLng = if (latitude != null && longitude != null) {
                    LatLng(latitude!!, longitude!!)
                } else {
                    null
                }
                addFragment(
                    PostOfficeDetailFragment.newInstance(
                        Gson().toJson(model),
                        Gson().toJson(latLng)
                    )
                )
            }
        }

        binding.rvPostList.adapter = mAdapter
        // The cast throws ClassCastException if the RecyclerView holds any other kind of layout
        // manager.
        loadMoreScrollListener = RecyclerViewLoadMoreScroll(binding.rvPostList.layoutManager as LinearLayoutManager)
        loadMoreScrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Asks the ViewModel for the next page; the postOfficeList observer calls
                // setLoaded when the results arrive.
                viewModel.loadMorePostOffice()
            }

        })
        binding.rvPostList.addOnScrollListener(loadMoreScrollListener)
    }

    /**
     * The left action hands the item to mListener and closes the screen; the right action opens
     * the detail screen and keeps this one in place.
     */
    private fun handleClickItemPost(item: PostOfficeModel) {
        showConfirmDialog("Thông báo",
            message = "Bạn muốn nhận tiền tại bưu cục: ${item.name}? " +
                    "Bấm \"Xem chi tiết\" để xem thêm thông tin!",
            actionLeft = DialogMessageGchatAction("Chọn") {
                mListener?.invoke(item)
                back()
            },
            actionRight = DialogMessageGchatAction("Xem chi tiết") {
                val latLng = if (latitude != null && longitude != null) {
                    LatLng(latitude!!, longitude!!)
                } else {
                    null
                }
                addFragment(
                    PostOfficeDetailFragment.newInstance(
                        Gson().toJson(item),
                        Gson().toJson(latLng)
                    )
                )
            })
    }

    private fun subscribeSearchObserver() {
        viewModel.apply {
            // New searches clear the adapter before they request data, so each emission here is
            // added to what the list already holds.
            postOfficeList.observe(viewLifecycleOwner) {
                loadMoreScrollListener.setLoaded()
                mAdapter?.addAllItem(it)
                showIconSearchLoading(false)
            }

            isShowShimmer.observe(viewLifecycleOwner) {
                binding.apply {
                    if (it) {
                        rvPostList.visibility = View.GONE
                        layoutShimmer.startShimmer()
                        layoutShimmer.visibility = View.VISIBLE
                    } else {
                        rvPostList.visibility = View.VISIBLE
                        layoutShimmer.stopShimmer()
                        layoutShimmer.visibility = View.GONE
                    }
                }
            }

            // An empty province result falls back to the hub list, the same path used when GPS is
            // off.
            selectProvince.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    mProvinceId = it
                    // setCurrentProvinceInfo must run before the label is set, because it updates
                    // mProvinceName, which the label then shows.
                    viewModel.getListPostOffice(mProvinceId, null, latitude, longitude, null)
                    setCurrentProvinceInfo(mProvinceId)
                    binding.tvAreaFilter.text = mProvinceName
                } else {
                    getDataGpsOff()
                }
            }

            // Replaces any GPS coordinates with the hub's. A hub with no province triggers a
            // request with "all" and no position at all.
            currentHub.observe(viewLifecycleOwner) {
                mProvinceId = it.provinceId
                latitude = it.lat
                longitude = it.lng
                if (mProvinceId.isNotEmpty()) {
                    viewModel.getListPostOffice(mProvinceId, null, latitude, longitude, null)
                    setCurrentProvinceInfo(mProvinceId)
                    binding.tvAreaFilter.text = mProvinceName
                } else {
                    viewModel.getListPostOffice(null, null, null, null, "all")
                    binding.tvAreaFilter.text = "Tất cả"
                }
            }
        }
    }

    private fun initListener() {
        binding.apply {
            icBack.setOnClickListener {
                back()
            }

            llProvince.setOnClickListener {
                edtSearch.clearFocus()
                KeyboardUtils.hideKeyboard(edtSearch, requireActivity())
                // The click does nothing until the area list has loaded and holds at least one
                // entry.
                viewModel.areaList.value?.let {
                    if (it.isNotEmpty()) {
                        showDialogFragment(
                            AreaFilterDialogFragment(
                                mProvinceId,
                                it,
                                callback = {
                                    lifecycleScope.launch {
                                        // The list is emptied first and the request goes out 100
                                        // ms later, inside lifecycleScope, so it is cancelled if
                                        // the fragment is destroyed.
                                        mAdapter?.clear()
                                        delay(100)
                                        // An area with an empty id means all areas: the request
                                        // passes "all" but keeps the current coordinates, unlike
                                        // the all-areas case in the hub observer.
                                        if (it.id.isEmpty()) {
                                            mProvinceId = ""
                                            viewModel.getListPostOffice(
                                                mProvinceId,
                                                null,
                                                latitude,
                                                longitude,
                                                "all"
                                            )
                                            tvAreaFilter.text = "Tất cả"
                                        } else {
                                            mProvinceId = it.id
                                            viewModel.getListPostOffice(
                                                mProvinceId,
                                                null,
                                                latitude,
                                                longitude,
                                                null
                                            )
                                            tvAreaFilter.text = it.name
                                        }
                                    }
                                }
                            )
                        )
                    }
                }
            }

            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.imgClearTextSearch.visibility =
                        if (s.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
                    // Debounce: restart the pending search on every change
                    jobSearchPostOffice?.cancel()
                    // s is the live Editable, so s.toString() inside the job reads the text as it
                    // stands when the delay ends.
                    jobSearchPostOffice = lifecycleScope.launch {
                        delay(SEARCH_DELAY)
                        mAdapter?.clear()
                        showIconSearchLoading(true)
                        delay(100)
                        // The query reuses the current area filter and coordinates, so typing
                        // searches within the chosen province.
                        viewModel.getListPostOffice(
                            mProvinceId,
                            s.toString(),
                            latitude,
                            longitude,
                            null
                        )
                    }
                }
            })

            imgClearTextSearch.setOnClickListener {
                // Clearing the text fires afterTextChanged, which hides the clear icon and, after
                // the debounce, runs a search with an empty query.
                edtSearch.setText("")
            }

            // Returning false leaves the touch unconsumed, so normal touch and click handling
            // still happens after the keyboard closes.
            grTitle.setOnTouchListener { _, _ ->
                hideKeyboardClearFocus()
                false
            }
            // This touch listener fires before the click listener above, so the keyboard is
            // already gone when the area dialog opens.
            llProvince.setOnTouchListener { _, _ ->
                hideKeyboardClearFocus()
                false
            }

        }
    }

    /**
     * Uses INVISIBLE rather than GONE so the icon and progress bar keep their layout space while
     * they swap.
     */
    fun showIconSearchLoading(isShow: Boolean) {
        binding.apply {
            if (isShow) {
                imgSearchIc.visibility = View.INVISIBLE
                pbSearchPostal.visibility = View.VISIBLE
            } else {
                imgSearchIc.visibility = View.VISIBLE
                pbSearchPostal.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The prompt strings are shown when permission or GPS must be requested. Collection is tied to
     * the view lifecycle, so it stops when the view is destroyed.
     */
    private fun getLocation() {
        requireActivity().requestPermissionsIfNeeded(
            LOCATION_PERMISSION,
            "Thông báo",
            "Cấp quyền truy cập Vị Trí cho ứng dụng",
            "Thông báo",
            "Cấp quyền truy cập Vị Trí cho ứng dụng"
        ).transformLatest { granted ->
            if (granted) {
                // transformLatest drops any GPS-enable flow still running when a newer permission
                // result arrives.
                emitAll(
                    requireActivity().requestEnableLocationServiceIfNeeded(
                        "Thông báo",
                        "Mở GPS để sử dụng dịch vụ"
                    )
                )
            } else {
                // A denial becomes a single false value, which sends the screen down the hub-list
                // fallback.
                emitAll(flow { emit(false) })
            }
        }.onEach {
            if (it) {
                loadLocationData()
            } else {
                getDataGpsOff()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Also used by the null-location and empty-province paths, so each failure to get a position
     * ends in the same hub request.
     */
    private fun getDataGpsOff(){
        viewModel.getListHub(requireContext())
    }

    private fun hideKeyboardClearFocus() {
        KeyboardUtils.hideKeyboard(binding.edtSearch, requireActivity())
        binding.edtSearch.clearFocus()
    }

    private fun loadLocationData() {
        // The 10000 argument goes to MyLocation together with the callback; gotLocation may
        // receive null.
        MyLocation(context).getLocation(object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location?) {
                // A null location falls back to the hub list while the screen is still attached.
                // latitude and longitude keep their previous values and no reverse lookup is made.
                if (location == null) {
                    if (isAdded) getDataGpsOff()
                    return
                }
                location?.let {
                    latitude = it.latitude
                    longitude = it.longitude
                    // Only the ViewModel gets the coordinates here; any province found by the
                    // lookup arrives through an observer.
                    viewModel.reverseAddresses(latitude, longitude)
                }
            }

        }, 10000)
    }

    // Looks up the province name by position in two parallel id/name lists
    private fun setCurrentProvinceInfo(provinceID: String) {
        // Both strings start and end with their separator, so both split lists begin and end with
        // an empty entry and index i of one matches index i of the other.
        val listId =
            "-1-126-129-130-132-134-135-137-143-144-805-806-807-808-811-812-816-818-819-821-823-824-826-827-830-831-833-834-835-836-837-838-839-840-841-842-843-844-845-846-847-848-849-850-851-852-853-854-855-856-857-858-859-860-861-862-863-864-865-866-867-868-869-".split(
                "-"
            )
        val listName =
            "*Hà Nội*TP Hồ Chí Minh*Đà Nẵng*Sơn La*Yên Bái*Lạng Sơn*Hải Phòng*Tuyên Quang*Quảng Trị*Bắc Giang*Hải Dương*Cần Thơ*Hà Nam*Lào Cai*Nam Định*Bình Thuận*Hưng Yên*Quảng Bình*Quảng Ninh*Nghệ An*Đồng Nai*Tiền Giang*Bình Định*Vĩnh Phúc*Hà Giang*Khánh Hòa*An Giang*Bà Rịa - Vũng Tàu*Bắc Kạn*Bạc Liêu*Bắc Ninh*Bến Tre*Bình Dương*Bình Phước*Cà Mau*Cao Bằng*Đắk Lắk*Đắk Nông*Điện Biên*Đồng Tháp*Gia Lai*Hà Tĩnh*Hậu Giang*Hòa Bình*Kiên Giang*Kon Tum*Lai Châu*Lâm Đồng*Long An*Ninh Bình*Ninh Thuận*Phú Thọ*Quảng Nam*Quảng Ngãi*Sóc Trăng*Tây Ninh*Thái Bình*Thái Nguyên*Thanh Hóa*Thừa Thiên Huế*Trà Vinh*Vĩnh Long*Phú Yên*"
                .split("*")

        // Example: "1" sits at index 1 in both lists, giving "Hà Nội". An id that is not found
        // leaves mProvinceName at its previous value.
        for (i in listId.indices) {
            if (provinceID == listId[i]) {
                mProvinceName = listName[i]
                break
            }
        }
    }

}
