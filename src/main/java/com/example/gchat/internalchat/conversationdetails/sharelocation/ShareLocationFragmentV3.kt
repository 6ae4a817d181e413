/*
 * Lets the user pick a place on a map or from search and suggestion lists, and passes the chosen
 * place to an OnActionListener through shareLocation. On view creation it loads the channel id,
 * coordinates and an optional JSON location from the arguments into the view model. It then wires
 * the adapters and flow collectors, checks location permission and GPS, and centres the map on
 * cached or newly fetched coordinates. Search picks, history entries and rooms are saved through
 * addHistoryLocation before the map moves, while suggestion taps share at once through
 * sendLocation. When the camera stops, changeLocation emits a change that resets the search and
 * refreshes suggestions; start, resume, pause, stop, destroy and state saving are passed on to the
 * map view.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.gchat.R
import com.example.gchat.data.model.appointment.HistoryLocationAppointment
import com.example.gchat.data.model.appointment.Room
import com.example.gchat.data.viewmodel.SearchLocationAppointmentViewModel
import com.example.gchat.databinding.FragmentDialogSearchLocationBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.adapter.LocationAdapter
import com.example.gchat.internalchat.conversationdetails.searchlocation.LocationService
import com.example.gchat.internalchat.conversationdetails.searchlocation.dp
import com.example.gchat.internalchat.conversationdetails.searchlocation.drawBitmapOnCanvas
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.StateLocationDetail
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.toSuggestSearchLocationDto
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.PermissionUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import kotlin.coroutines.resume
import kotlin.reflect.KClass

class ShareLocationFragmentV3 : BaseFragment<SearchLocationAppointmentViewModel, FragmentDialogSearchLocationBinding>() {
    override val idLayout: Int = R.layout.fragment_dialog_search_location
    override var clazz: KClass<SearchLocationAppointmentViewModel> = SearchLocationAppointmentViewModel::class
    /**
     * The search results list uses its own adapter instance, and its current list can hold both
     * LocationDetail and HistoryLocationAppointment items; the suggestion list below has a
     * separate instance.
     */
    private val searchLocationAdapter by lazy {
        LocationAdapter()
    }
    private val locationSuggestAdapter by lazy {
        LocationAdapter()
    }

    private var callback: ((LocationDetail, Room) -> Unit)? = null
    var maxHeight = 0
    var isShowKeyboard = false
    /**
     * These set the collapsed and expanded root heights used by updateHeightContainer; this class
     * only reads them, so they stay zero unless assigned from outside.
     */
    var listLayoutMinHeight = 0
    var listLayoutMaxHeight = 0
    var keypadHeight = 0
    private var behaviorBottomSheet: (() -> Unit)? = null

    /**
     * Host contract: shareLocation carries the final pick, onUpdateCurrentGPSPosition follows a
     * search or room selection, onChangeSelectLocation follows each camera-driven change, and
     * onMapReady follows each selectLocationFlow emission.
     */
    interface OnActionListener {
        fun shareLocation(currentLatLng: LatLng, fullName: String, name: String, isCurrentLocation: Boolean = false)

        fun onUpdateCurrentGPSPosition(currentLatLng: LatLng)

        fun onChangeSelectLocation(currentLatLng: LatLng)

        fun onMapReady()
    }

    private var listener: OnActionListener? = null

    var shareLocationCallback: (() -> Unit)? = null

    /**
     * Receives the current location's fullName, or an empty string, after getLocation or a fresh
     * device lookup has filled it.
     */
    var updateLocationCallback: ((String) -> Unit)? = null

    /**
     * Created on the first startLocationUpdates call and reused by every later call.
     */
    private var locationRequest: LocationRequest? = null

    companion object {
        const val EXTRA_LAT = "EXTRA_LAT"
        const val EXTRA_LNG = "EXTRA_LNG"
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_IS_SHOW_FROM_BOTTOM = "EXTRA_IS_SHOW_FROM_BOTTOM"
        const val EXTRA_LOCATION = "EXTRA_LOCATION"
        const val EXTRA_IS_SHOW_LOCATION = "EXTRA_IS_SHOW_LOCATION"
        const val EXTRA_TIME_START = "EXTRA_TIME_START"
        const val EXTRA_TIME_END = "EXTRA_TIME_END"

        private const val ACCESS_LOCATION_PERMISSIONS_REQUEST_CODE = 998

        /**
         * This array and the request code are passed to PermissionUtils.hasPermissions by both
         * getLocation and startLocationUpdates.
         */
        private val REQUEST_ACCESS_LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * Only the channel id, coordinates and bottom flag go into the arguments; the listener and
         * behaviorBottomSheet are plain fields, so they are not part of the arguments a recreated
         * fragment gets back.
         */
        fun newInstance(
            channelId: String,
            lat: Double,
            lng: Double,
            isShowFromBottom: Boolean = false,
            listener: OnActionListener? = null,
            behaviorBottomSheet: (() -> Unit)? = null
        ): ShareLocationFragmentV3 {
            val fragment = ShareLocationFragmentV3()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_CHANNEL_ID, channelId)
                putDouble(EXTRA_LAT, lat)
                putDouble(EXTRA_LNG, lng)
                putBoolean(EXTRA_IS_SHOW_FROM_BOTTOM, isShowFromBottom)
            }
            fragment.behaviorBottomSheet = behaviorBottomSheet
            fragment.listener = listener
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must reach the view model first, because initMapView may centre the map on the
        // cached coordinates read here.
        getDataFromBundle()
        initView()
        initMapView()
    }

    override fun doViewCreated(view: View) {
        // Asks only when both fine and coarse are denied; if either is already held, the GPS check
        // in initMapView goes ahead without this request.
        requestPermission()
    }

    override fun onStart() {
        super.onStart()
        binding.shareLocationMap.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.shareLocationMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.shareLocationMap.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.shareLocationMap.onStop()
    }

    override fun onDestroyView() {
        // Removes the same callback instance that startLocationUpdates registered, which ends the
        // periodic updates with the view.
        LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(locationRequestCallback)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.shareLocationMap.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.shareLocationMap.onSaveInstanceState(outState)
    }

    /**
     * True only when neither fine nor coarse location is granted, so holding either one counts as
     * permitted.
     */
    private fun checkDisablePermissionLocation(): Boolean {
        return (
            ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            )
    }

    /**
     * Continues if at least one requested permission was granted, so a coarse-only grant counts
     * as permitted, as in checkDisablePermissionLocation.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            for (i in it.keys) {
                if (it[i] == false && it.values.none { granted -> granted }) {
                    return@registerForActivityResult
                }
            }

            // The GPS check runs only if isScreenAlive holds, since it reads requireContext and
            // the binding.
            if (this.isScreenAlive()) checkGpsTurnOnBeforeInitMap()
        }

    private fun requestPermission() {
        if (isScreenAlive() && checkDisablePermissionLocation()) {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Shares the given detail, or the view model's current location when null. A location of
     * exactly (0.0, 0.0) is taken as not yet known and nothing is sent. isLocationOpen compares
     * with currentLocation, so a null argument always reports true.
     */
    fun sendLocation(locationDetail: LocationDetail? = null) {
        val location = locationDetail ?: viewModel.currentLocation
        if (location.lat == 0.0 && location.lng == 0.0) return

        val isLocationOpen = location == viewModel.currentLocation

        // Suggestions are requested again before the search is cleared and the host is notified.
        viewModel.getSuggestAddressAppointment(viewModel.TYPE_LOCATION_SHARES)
        clearSearchData()
        // The short name prefers title, then name, then an empty string; fullName falls back to
        // empty.
        listener?.shareLocation(
            LatLng(location.lat, location.lng), location.fullName ?: "", (location.title ?: location.name) ?: "", isLocationOpen
        )
    }

    private fun clearSearchData() {
        resetSearch()
        hideKeyBoard()
    }

    fun resetSearch() {
        binding.edtSearchLocationDlgSearch.setText("")
        binding.ivSearchLocationDlgSearchClear.show(false)
        binding.rcSearchLocationDlgSearch.show(false)
        binding.edtSearchLocationDlgSearch.clearFocus()
    }

    /**
     * Reads the last known fix. On success with a fix, it stores the coordinates, centres the map,
     * saves the address and name looked up by the view model, and reports the address. A
     * successful task with a null fix does nothing, and a failed task falls back to
     * startLocationUpdates.
     */
    fun getLocation() {
        if (activity == null) return
        if (PermissionUtils.hasPermissions(
                context,
                this,
                REQUEST_ACCESS_LOCATION_PERMISSIONS,
                ACCESS_LOCATION_PERMISSIONS_REQUEST_CODE
            )
        ) {
            LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
                .addOnCompleteListener(requireActivity()) { task: Task<Location?> ->
                    if (task.isSuccessful) {
                        task.result?.let {
                            viewModel.currentLocation.lat = it.latitude
                            viewModel.currentLocation.lng = it.longitude
                            updateLatLongMap(viewModel.currentLocation.lat, viewModel.currentLocation.lng)

                            val infoLocation =
                                viewModel.getInfoLocation(viewModel.currentLocation.lat, viewModel.currentLocation.lng)
                            val nameLocation =
                                viewModel.getNameLocation(viewModel.currentLocation.lat, viewModel.currentLocation.lng)
                            viewModel.currentLocation.fullName = infoLocation
                            viewModel.currentLocation.title = nameLocation

                            updateLocationCallback?.invoke(viewModel.currentLocation.fullName ?: "")
                        }
                    } else {
                        startLocationUpdates()
                    }
                }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (activity == null) return

        // chuẩn bị request
        if (locationRequest == null) {
            // The request is built once, asking for an update every 10000 ms, never faster than
            // 5000 ms, at high-accuracy priority.
            locationRequest = LocationRequest.create().apply {
                interval = 10000 // Cập nhật vị trí mỗi 10 giây
                fastestInterval = 5000 // Khoảng cách nhỏ nhất giữa các cập nhật vị trí
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        }

        // gọi request
        if (PermissionUtils.hasPermissions(
                activity,
                this,
                REQUEST_ACCESS_LOCATION_PERMISSIONS,
                ACCESS_LOCATION_PERMISSIONS_REQUEST_CODE
            )
        ) {
            val locationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            val request = this.locationRequest ?: return
            // Updates are delivered on the main looper, so the callback can touch the map view
            // directly.
            locationProviderClient.requestLocationUpdates(request, locationRequestCallback, Looper.getMainLooper())
        }
    }

    private val locationRequestCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            // Only the coordinates change here; fullName and title are not refreshed as they are
            // in getLocation. A null fix passes 0.0 values, which updateLatLongMap ignores.
            val lastLocation = locationResult.lastLocation
            lastLocation?.run { viewModel.currentLocation.lat = this.latitude }

            lastLocation?.run { viewModel.currentLocation.lng = this.longitude }

            updateLatLongMap(lastLocation?.latitude ?: 0.0, lastLocation?.longitude ?: 0.0)
        }
    }

    private fun updateLatLongMap(lat: Double, lng: Double) {
        // A single coordinate equal to 0.0 is enough to skip, which is stricter than sendLocation,
        // where both must be zero.
        if (lat == 0.0 || lng == 0.0) {
            return
        }
        // GPS-driven centring uses zoom 15.5, farther out than the 18.0 used for search moves.
        binding.shareLocationMap.animateCameraZoom(LatLng(lat, lng), 15.5)

        // The avatar pin is built once inside launchWhenResumed, so it is deferred until the
        // fragment is resumed. A missing author or avatar falls back to the placeholder.
        if (avatarMaker == null) {
            // The avatar marker is built once and reused for later position updates
            lifecycleScope.launchWhenResumed {
                // The marker goes at the lat and lng passed to the call that started this
                // coroutine, even if newer positions came in while it waited to resume.
                avatarMaker = getMarkerAvatar(viewModel.author?.avatar ?: "")
                binding.shareLocationMap.addMarker(avatarMaker!!, LatLng(lat, lng)) { }
            }
        } else {
            binding.shareLocationMap.addMarker(avatarMaker!!, LatLng(lat, lng)) { }
        }
    }

    private var avatarMaker: Bitmap? = null

    /**
     * Interpolates the root height between listLayoutMinHeight and listLayoutMaxHeight by offset,
     * and sizes the suggestion list as listLayoutMinHeight times offset. With min 300, max 900 and
     * offset 0.5, the root becomes 600 and the list 150. An offset of 0 or less sets the root to
     * 300, hides the list and clears the search.
     */
    fun updateHeightContainer(offset: Float) {
        val rootParams = binding.cstlRoot.layoutParams
        val suggestListParams = binding.rcSearchLocationDlgSuggest.layoutParams
        suggestListParams.height = (listLayoutMinHeight * offset).toInt()
        // The list is hidden whenever the computed height truncates to 0.
        binding.rcSearchLocationDlgSuggest.show(suggestListParams.height > 0)
        binding.rcSearchLocationDlgSuggest.layoutParams = suggestListParams

        Log.d("SHARE_LOCATION", "offset: $offset")
        if (offset <= 0) {
            rootParams.height = listLayoutMinHeight
            binding.cstlRoot.layoutParams = rootParams
            clearSearchData()
        } else if (offset == 1f) {
            rootParams.height = listLayoutMaxHeight
            binding.cstlRoot.layoutParams = rootParams
        } else if (offset > 0f) {
            // The existing params object is changed in place without being reassigned; the
            // requestLayout below applies the new height.
            rootParams.height = (listLayoutMinHeight + ((listLayoutMaxHeight - listLayoutMinHeight) * offset)).toInt()
        }
        binding.cstlRoot.requestLayout()
    }

    private fun initSearchLocationAdapter() {
        with(searchLocationAdapter) {
            setOnItemClickListener {
                // The log label depends on whether the tapped item has the same id as the first
                // LocationDetail in the current list.
                it?.let { item ->
                    OnSingleClickListener.addActionLog(
                        view,
                        2,
                        if ((searchLocationAdapter.adapter.currentList.find { s -> s is LocationDetail } as LocationDetail?)?.id == item.id) {
                            "lastest_select_search_map_schedule"
                        } else {
                            "result_search_map"
                        }
                    )

                    // The pick is first saved to history as JSON; collapsing, selecting and
                    // notifying the host happen only in the completion callback.
                    viewModel.addHistoryLocation(
                        ServiceUtils.gson.toJson(it.toSuggestSearchLocationDto()),
                        null,
                        viewModel.TYPE_LOCATION_SHARES
                    ) {
                        updateHeightContainer(0f)
                        viewModel.selectLocation(item)
                        listener?.onUpdateCurrentGPSPosition(LatLng(item.lat, item.lng))
                    }
                }
            }

            setOnItemHistoryClickListener {
                // An extra log is written only when the tapped entry's content matches the first
                // history item in the list.
                if ((searchLocationAdapter.adapter.currentList.find { s -> s is HistoryLocationAppointment } as HistoryLocationAppointment?)?.content == it?.content) {
                    OnSingleClickListener.addActionLog(
                        view,
                        2,
                        "lastest_key_search_map_schedule"
                    )
                }
                // Fills the search box with the history text and puts the cursor at its end.
                binding.edtSearchLocationDlgSearch.setText(it?.content, TextView.BufferType.EDITABLE)
                binding.edtSearchLocationDlgSearch.setSelection(binding.edtSearchLocationDlgSearch.length())
            }

            setOnItemRoomClickListener { room ->
                OnSingleClickListener.addActionLog(
                    view,
                    2,
                    "select_room_tower_schedule"
                )
                // Looks for the LocationDetail whose idLatLng matches the room's refLocationId.
                // With no match, history gets null data and the host gets (0.0, 0.0).
                val locationDto = searchLocationAdapter.adapter.currentList
                    .firstOrNull { detail -> detail is LocationDetail && detail.idLatLng == room?.refLocationId } as LocationDetail?
                val dataAddressIsAppointment = locationDto.let { detail ->
                    if (detail == null) {
                        null
                    } else {
                        ServiceUtils.gson.toJson(detail.toSuggestSearchLocationDto())
                    }
                }
                // The room id, as a string, goes into addHistoryLocation's second argument, the
                // slot that is null for plain location picks.
                val error = room?.id?.toString()
                viewModel.addHistoryLocation(dataAddressIsAppointment, error, viewModel.TYPE_LOCATION_SHARES) {
                    updateHeightContainer(0f)
                    listener?.onUpdateCurrentGPSPosition(LatLng(locationDto?.lat ?: 0.0, locationDto?.lng ?: 0.0))
                }
            }

            binding.rcSearchLocationDlgSearch.setAdapter(this.adapter)
        }
    }

    private fun initLocationSuggestAdapter() {
        with(locationSuggestAdapter) {
            setOnItemClickListener { item ->
                item?.let {
                    // The log label is chosen first by CURRENT_LOCATION state, then by hasRoom,
                    // otherwise the plain result label.
                    if (it.state == StateLocationDetail.CURRENT_LOCATION) {
                        OnSingleClickListener.addActionLog(
                            view,
                            2,
                            "select_map_now_schedule"
                        )
                    } else if (it.hasRoom) {
                        OnSingleClickListener.addActionLog(
                            view,
                            2,
                            "select_tower_schedule"
                        )
                    } else {
                        OnSingleClickListener.addActionLog(
                            view,
                            2,
                            "select_result_search_map"
                        )
                    }
                    // Suggestions share straight away, with no history write.
                    sendLocation(it)
                }
            }

            setOnItemRoomClickListener { room ->
                OnSingleClickListener.addActionLog(
                    view,
                    2,
                    "select_room_tower_schedule"
                )
                // When no parent location matches, sendLocation receives null and shares the
                // current location instead.
                val locationDto = locationSuggestAdapter.adapter.currentList
                    .firstOrNull { detail -> detail is LocationDetail && detail.idLatLng == room?.refLocationId } as LocationDetail?
                sendLocation(locationDto)
            }

            binding.rcSearchLocationDlgSuggest.setAdapter(this.adapter)
        }
    }

    private fun initView() {
        binding.headerGroup.show(false)
        observeData()

        initEvents()

        initSearchLocationAdapter()
        initLocationSuggestAdapter()

        // Loads the first set of suggestions when the view is built.
        viewModel.getSuggestAddressAppointment(viewModel.TYPE_LOCATION_SHARES)
    }

    private fun observeData() {
        viewModel.locations.observe(viewLifecycleOwner) {
            binding.rcSearchLocationDlgSearch.show(it.isNullOrEmpty().not())
            // A fresh ArrayList copy is submitted, so the adapter always gets a new list instance
            // rather than the LiveData value itself.
            searchLocationAdapter.adapter.submitList(it.toCollection(ArrayList<Any>()))
        }
        // launchWhenResumed pauses collection while the view is not resumed and cancels it when
        // the view lifecycle is destroyed.
        this@ShareLocationFragmentV3.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.suggestAddressFlow.collect {
                locationSuggestAdapter.adapter.submitList(it?.toCollection(ArrayList()))
            }
        }
    }

    private fun initEvents() {
        // The close button only writes an action log here.
        binding.imgClose.setOnClickListener {
            OnSingleClickListener.addActionLog(view, 2, "cancel_map_schedule")
        }
        binding.ivSearchLocationDlgSearchClear.setOnClickListener {
            binding.edtSearchLocationDlgSearch.setText("", TextView.BufferType.EDITABLE)
        }
        binding.shareLocationMap.addOnMapClickListener {
            binding.edtSearchLocationDlgSearch.clearFocus()
        }
        // Each time the camera stops moving, its position is the changed selection.
        binding.shareLocationMap.addOnCameraIdle {
            // The camera position arrives through a callback, and changeLocation then drives
            // changeLocationFlow below.
            binding.shareLocationMap.getCameraPosition { viewModel.changeLocation(it) }
        }

        // The three collectors run as separate child coroutines, so one long-running collect does
        // not block the others.
        this@ShareLocationFragmentV3.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            launch {
                viewModel.moveCameraFlow.collect {
                    binding.shareLocationMap.animateCameraZoom(LatLng(it.lat, it.lng), 18.0)
                }
            }
            launch {
                viewModel.selectLocationFlow.collect {
                    updateHeightContainer(0f)
                    // The empty completion means onMapReady is sent without waiting for the
                    // address lookup.
                    viewModel.updateCurrentLocation(it.lat, it.lng) {
                    }

                    listener?.onMapReady()
                }
            }
            launch {
                // A camera-driven change hides the keyboard, resets the search, reloads
                // suggestions and then tells the host the new position.
                viewModel.changeLocationFlow.collect {
                    hideKeyBoard()
                    resetSearch()
                    viewModel.getSuggestAddressAppointment(viewModel.TYPE_LOCATION_SHARES)
                    listener?.onChangeSelectLocation(it)
                }
            }
        }
    }

    // Draws the location pin and overlays the user's avatar on it
    private suspend fun getMarkerAvatar(userAvatar: String): Bitmap {
        // The canvas is 62 by 76 dp, the same bounds given to the pin drawable below.
        val bitmap: Bitmap = Bitmap.createBitmap(dp(62).toInt(), dp(76).toInt(), Bitmap.Config.ARGB_8888)

        bitmap.eraseColor(Color.TRANSPARENT)

        val canvas = Canvas(bitmap)

        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.location, null)
        drawable!!.setBounds(0, 0, dp(62).toInt(), dp(76).toInt())

        drawable.draw(canvas)
        canvas.save()

        // The avatar is fetched on the IO dispatcher; a null result leaves only the pin drawn.
        withContext(Dispatchers.IO) { getAvatar(userAvatar) }?.let { drawBitmapOnCanvas(canvas, it) }

        return bitmap
    }

    /**
     * Turns Glide's callback into a suspending call that resumes with the avatar bitmap, or with
     * null if loading fails.
     */
    private suspend fun getAvatar(userAvatar: String?): Bitmap? {
        return suspendCancellableCoroutine<Bitmap?> { conti ->
            if (userAvatar.isNullOrEmpty()) {
                // A null or empty URL falls back to the unknown_avatar resource without a network
                // load.
                conti.resume(BitmapFactory.decodeResource(resources, R.drawable.unknown_avatar))
            } else {
                // Uses the application context so the load is tied to the application lifecycle
                // rather than this fragment's, with full disk caching.
                Glide.with(
                    GchatApplicationContext.getInstance().applicationContext
                ).asBitmap()
                    .load(userAvatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            conti.resume(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            conti.resume(null)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }

    /**
     * Does nothing while both permissions are denied. Otherwise it sets needLocationPermission
     * from the GPS state and either starts the location lookup or shows the blur image.
     */
    private fun checkGpsTurnOnBeforeInitMap() {
        if (checkDisablePermissionLocation()) return

        PermissionUtils.isTurnOnGPS(requireContext()) { isTurnOn ->
            if (isTurnOn) {
                // postValue delivers the flag to observers later on the main thread, not at once.
                viewModel.needLocationPermission.postValue(false)
                initLocationService()
            } else {
                viewModel.needLocationPermission.postValue(true)
                // The blur drawable is found by name at runtime with getIdentifier and loaded into
                // ivBlur.
                Glide
                    .with(this)
                    .load(resources.getIdentifier("blur_map", "drawable", requireActivity().packageName))
                    .into(binding.ivBlur)
            }
        }
    }

    /**
     * Coordinates from the arguments win only when both are non-zero. Zero or missing values fall
     * through to a fresh device lookup.
     */
    private fun initLocationService() {
        if (viewModel.cacheLat != 0.0 && viewModel.cacheLong != 0.0) {
            updateLatLongMap(viewModel.cacheLat, viewModel.cacheLong)
        } else {
            val locationResult = object : LocationService.LocationResult() {
                override fun gotLocation(location: Location?) {
                    if (location != null) {
                        updateLatLongMap(location.latitude, location.longitude)

                        // updateLocationCallback runs from updateCurrentLocation's completion,
                        // after which currentLocation.fullName is read.
                        viewModel.updateCurrentLocation(location.latitude, location.longitude) {
                            updateLocationCallback?.invoke(viewModel.currentLocation.fullName ?: "")
                        }
                    }
                }
            }

            LocationService().getLocation(activity, locationResult)
        }
    }

    private fun getDataFromBundle() {
        val jsonStr = this.arguments?.getString(EXTRA_LOCATION)
        // Bundle.getDouble returns 0.0 for a missing key, which initLocationService treats as no
        // cached position.
        viewModel.cacheLat = this.arguments?.getDouble(EXTRA_LAT) ?: 0.0
        viewModel.cacheLong = this.arguments?.getDouble(EXTRA_LNG) ?: 0.0
        viewModel.channelId = this.arguments?.getString(EXTRA_CHANNEL_ID)
        viewModel.isShowFromBottom = this.arguments?.getBoolean(EXTRA_IS_SHOW_FROM_BOTTOM) == true

        if (!jsonStr.isNullOrEmpty()) {
            // A non-empty EXTRA_LOCATION JSON replaces lat and lng and may fill the search box
            // with its address. A parse error is ignored, and values set before the exception stay
            // as they are.
            try {
                val jsonObj = JSONObject(jsonStr)
                viewModel.cacheLat = JSONUtils.getDoubleFromJSON("lat", jsonObj)
                viewModel.cacheLong = JSONUtils.getDoubleFromJSON("lng", jsonObj)
                val addressString = JSONUtils.getStringFromJSON("address", jsonObj)
                if (addressString?.isNotEmpty() == true) {
                    binding.edtSearchLocationDlgSearch.setText(addressString)
                }
            } catch (_: Exception) {
                // Do nothing
            }
        }
    }

    private fun initMapView() {
        // The compass is hidden, and tapping the map deselects markers.
        binding.shareLocationMap.toggleCompass(false)
        binding.shareLocationMap.toggleDeselectMarkersOnTap(true)

        // This is the second path into the GPS check; while both permissions are denied it
        // returns, and the permission result calls it again.
        checkGpsTurnOnBeforeInitMap()
    }
}
