/*
 * Shows a dialog where the user searches for or picks a place, and optionally a room, then hands
 * the choice to a callback and closes. Bundle arguments seed the view model's cached coordinates,
 * channel and time range. The search box, the suggestion list and the map are wired to view-model
 * data. The permission result and the GPS check decide whether the map centres on the cached point
 * or on a fresh device fix; without GPS a blur overlay is shown instead. Picking an item in either
 * list ends in the callback followed by dismissAllowingStateLoss.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.asFlow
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
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.StateLocationDetail
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.toSuggestSearchLocationDto
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.utils.PermissionUtils
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.reflect.KClass
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * Only the time-range newInstance sets callback; with the channel variant it stays null and the
 * safe calls simply skip delivery.
 */
class SearchLocationDialogFragment :
    BaseDialogFragment<SearchLocationAppointmentViewModel, FragmentDialogSearchLocationBinding>() {
    override val idLayout: Int = R.layout.fragment_dialog_search_location
    override var clazz: KClass<SearchLocationAppointmentViewModel> = SearchLocationAppointmentViewModel::class

    /**
     * Receives a place, a room or both. A room pick passes the list entry whose idLatLng matches
     * the room's refLocationId, or null when none matches.
     */
    private var callback: ((locationDetail: LocationDetail?, room: Room?) -> Unit)? = null
    private var avatarMaker: Bitmap? = null
    private var behaviorBottomSheet: (() -> Unit)? = null
    /**
     * Backs the search-result list. It is lazy so observeData, which runs before the adapters are
     * configured, can already submit lists to it.
     */
    private val  searchLocationAdapter by lazy {
        LocationAdapter()
    }
    /**
     * A separate adapter instance for the suggestion list, so the two lists keep independent
     * contents and click handlers.
     */
    private val locationSuggestAdapter by lazy {
        LocationAdapter()
    }

    /**
     * getDataFromBundle must run first: initMapView ends in the GPS check, which reads the cached
     * coordinates it fills in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataFromBundle()
        initView()
        initMapView()
    }

    override fun doViewCreated(view: View) {
        requestPermission()
    }

    override fun setWidth(): Float = 0.95f

    override fun setHeight(): Float = 0.9f

    /**
     * The map view gets each host lifecycle event forwarded to it; the same pattern repeats down
     * to onSaveInstanceState.
     */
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

    override fun onDestroy() {
        super.onDestroy()
        binding.shareLocationMap.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.shareLocationMap.onSaveInstanceState(outState)
    }

    /**
     * Registered as a field initializer, since registerForActivityResult has to be called before
     * the fragment reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            // The flow stops here without the GPS check only when every entry is refused. For
            // example, granting coarse but refusing fine location still continues.
            if (isGranted.values.none { it }) {
                //  permission bị từ chối
                return@registerForActivityResult
            }
            if (isScreenAlive()) {
                checkGpsTurnOnBeforeInitMap()
            }

        }

    /**
     * True only when neither fine nor coarse location is granted. Holding just coarse gives false
     * (not false && ...), which counts as permission available.
     */
    private fun checkDisablePermissionLocation(): Boolean = ActivityCompat.checkSelfPermission(
        requireActivity(),
        Manifest.permission.ACCESS_FINE_LOCATION
    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
        requireActivity(),
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) != PackageManager.PERMISSION_GRANTED

    /**
     * Launches the request only when both permissions are missing. If either is already held,
     * nothing is asked and initMapView's GPS check carries on instead.
     */
    private fun requestPermission() {
        if (isScreenAlive()) {
            if (checkDisablePermissionLocation()) {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * A coordinate of exactly 0.0 on either axis skips the whole update. For example (21.0, 0.0)
     * neither moves the camera nor places a marker. Otherwise the camera animates to zoom 15.5.
     */
    private fun updateLatLongMap(lat: Double, lng: Double) {
        if (lat != 0.0 && lng != 0.0) {
            binding.shareLocationMap.animateCameraZoom(LatLng(lat, lng), 15.5)
            // The marker bitmap is built once and reused. A call made while it is still null
            // starts the build and adds the marker once it is ready.
            if (avatarMaker == null) {
                // launchWhenResumed holds the build until the fragment is resumed, so the marker
                // may appear later than the camera move.
                lifecycleScope.launchWhenResumed {
                    val marker = getMarkerAvatar(this@SearchLocationDialogFragment.viewModel.author?.avatar)
                    avatarMaker = marker
                    binding.shareLocationMap.addMarker(marker, LatLng(lat, lng)) { }
                }
            } else {
                binding.shareLocationMap.addMarker(avatarMaker!!, LatLng(lat, lng)) { }
            }
        }
    }

    /**
     * Runs only when at least one location permission is held. With GPS on, the overlay flag is
     * cleared and location starts. With GPS off, the flag is set and a drawable looked up by the
     * name blur_map is loaded into ivBlur.
     */
    private fun checkGpsTurnOnBeforeInitMap() {
        if (!checkDisablePermissionLocation()) {
            PermissionUtils.isTurnOnGPS(requireContext()) {
                if (it) {
                    // postValue is used because it is valid from any thread, whichever thread
                    // isTurnOnGPS calls back on.
                    viewModel.needLocationPermission.postValue(false)
                    initLocationService()
                } else {
                    viewModel.needLocationPermission.postValue(true)
                    Glide.with(this).load(resources.getIdentifier("blur_map", "drawable", requireActivity().packageName)).into(binding.ivBlur)
                }
            }
        }
    }

    private fun initLocationService() {
        // Only non-zero cached coordinates count. Zero or missing values fall through to a fresh
        // device fix, which also refreshes the suggestions.
        if (viewModel.cacheLat != 0.0 && viewModel.cacheLong != 0.0) {
            updateLatLongMap(viewModel.cacheLat, viewModel.cacheLong)
        } else {
            val locationResult: LocationService.LocationResult =
                object : LocationService.LocationResult() {
                    // A null fix is ignored. A real one moves the map first, then stores the
                    // position, and only after updateCurrentLocation completes are the suggestions
                    // requested again.
                    override fun gotLocation(location: Location?) {
                        location?.let {
                            updateLatLongMap(it.latitude, it.longitude)
                            viewModel.updateCurrentLocation(it.latitude, it.longitude) {
                                viewModel.getSuggestAddressAppointment(viewModel.TYPE_LOCATION)
                            }
                        }
                    }
                }
            val myLocation = LocationService()
            myLocation.getLocation(activity, locationResult)
        }

    }

    /**
     * Bundle getters return 0.0, 0L or false for absent keys, so the channel builder's lat/lng
     * become the cache, while the JSON in EXTRA_LOCATION, when present and non-empty, overrides
     * them.
     */
    private fun getDataFromBundle() {
        val location = arguments?.getString(EXTRA_LOCATION)
        viewModel.cacheLat = arguments?.getDouble(EXTRA_LAT) ?: 0.0
        viewModel.cacheLong = arguments?.getDouble(EXTRA_LNG) ?: 0.0
        viewModel.channelId = arguments?.getString(EXTRA_CHANNEL_ID)
        viewModel.isShowFromBottom = arguments?.getBoolean(EXTRA_IS_SHOW_FROM_BOTTOM) ?: false
        if(!location.isNullOrEmpty()) {
            try {
                val json = JSONObject(location)
                viewModel.cacheLat = JSONUtils.getDoubleFromJSON("lat", json)
                viewModel.cacheLong = JSONUtils.getDoubleFromJSON("lng", json)
                val address = JSONUtils.getStringFromJSON("address", json)
                if (!address.isNullOrEmpty()) {
                    // This runs before initEvents registers its text watcher, so the prefill
                    // itself does not start a search.
                    binding.edtSearchLocationDlgSearch.setText(address)
                }
            } catch (e: Exception) {
            }
        }
        // getLong yields 0L for a missing key, so when arguments exist but lack a time, the date
        // becomes Date(0), the epoch. It is skipped only when arguments is null.
        arguments?.getLong(EXTRA_TIME_END)?.let {
            viewModel.timeEnd = Date(it)
        }
        arguments?.getLong(EXTRA_TIME_START)?.let {
            viewModel.timeStart = Date(it)
        }

    }

    /**
     * Compass is hidden and tapping the map clears marker selection. The GPS check here covers the
     * case where permission was already held and no request was launched.
     */
    private fun initMapView() {
        binding.shareLocationMap.toggleCompass(false)
        binding.shareLocationMap.toggleDeselectMarkersOnTap(true)
        checkGpsTurnOnBeforeInitMap()
    }


    /**
     * Search results drive the search list, which is shown only when non-empty. Each list is
     * copied into an ArrayList<Any> because the adapters take mixed item types.
     */
    private fun observeData() {
        with(viewModel) {
            locations.observe(viewLifecycleOwner) { locations ->
                binding.rcSearchLocationDlgSearch.show(!locations.isNullOrEmpty())
                searchLocationAdapter.adapter.submitList(locations.toCollection(ArrayList<Any>()))
            }
        }
        // Suggestions are collected only while resumed and replace the whole suggestion list on
        // each emission.
        lifecycleScope.launchWhenResumed {
            viewModel.suggestAddressFlow.collect {
                locationSuggestAdapter.adapter.submitList(it.toCollection(ArrayList<Any>()))
            }
        }

    }

    private fun initEvents() {
        // Logs the cancel action before closing; no callback is invoked on this path.
        binding.imgClose.setOnClickListener {
            OnSingleClickListener.addActionLog(view, 2, "cancel_map_schedule")
            dismissAllowingStateLoss()
        }

        binding.ivSearchLocationDlgSearchClear.setOnClickListener {
            binding.edtSearchLocationDlgSearch.setText(
                "",
                TextView.BufferType.EDITABLE
            )
        }
        // Clearing focus here makes the focus flow emit false, which brings the suggestion list
        // back.
        binding.shareLocationMap.addOnMapClickListener {
            binding.edtSearchLocationDlgSearch.clearFocus()
        }

        // Three collectors run as children of one resumed-scoped coroutine. Each callbackFlow's
        // awaitClose detaches its listener when the collector is cancelled.
        lifecycleScope.launchWhenResumed {
            launch {
                // search text changes
                callbackFlow {
                    val watcher = binding.edtSearchLocationDlgSearch.doAfterTextChanged {
                        // Every edit sends the full text, with a null editable mapped to "", so
                        // the clear button yields one empty keyword.
                        trySend(it?.toString().orEmpty())
                    }
                    awaitClose { binding.edtSearchLocationDlgSearch.removeTextChangedListener(watcher) }
                }.collect { keyword ->
                    binding.ivSearchLocationDlgSearchClear.show(keyword.isNotEmpty())
                    // Each keyword, empty included, goes straight to getLocations with no
                    // debounce, and the clear icon shows only for non-empty text.
                    viewModel.getLocations(keyword)
                }
            }
            launch {
                // focus changes of the search box
                callbackFlow {
                    binding.edtSearchLocationDlgSearch.setOnFocusChangeListener { _, hasFocus ->
                        trySend(hasFocus)
                    }
                    awaitClose { binding.edtSearchLocationDlgSearch.onFocusChangeListener = null }
                }.collect { hasFocus ->
                    binding.rcSearchLocationDlgSuggest.show(!hasFocus)
                }
            }
            launch {
                viewModel.needLocationPermission.asFlow().collect {
                    // needLocationPermission true (GPS off) shows the blur overlay; false hides
                    // it.
                    binding.ivBlur.show(it)
                }
            }
        }

    }

    /**
     * Handles picks from the search results: places, history keywords and rooms.
     */
    private fun initSearchLocationAdapter() = searchLocationAdapter.let { locationAdapter ->
        locationAdapter.setOnSendLocation { location ->
                if (location != null) {
                    // The first LocationDetail in the list only decides which analytics action
                    // gets logged; it does not change the result.
                    val lastestSearch = locationAdapter.adapter.currentList.firstOrNull { it is LocationDetail } as? LocationDetail
                    if(lastestSearch?.id == location.id) {
                        OnSingleClickListener.addActionLog(view, 2, "lastest_select_search_map_schedule")
                    } else {
                        OnSingleClickListener.addActionLog(view, 2, "result_search_map")
                    }

                    // The pick is saved to history as JSON of its suggest-search DTO. The callback
                    // and dismiss happen only inside the completion lambda passed to
                    // addHistoryLocation.
                    viewModel.addHistoryLocation(
                        ServiceUtils.gson.toJson(location.toSuggestSearchLocationDto()),
                        null,
                        viewModel.TYPE_LOCATION
                    ) {
                        callback?.invoke(location, null)
                        dismissAllowingStateLoss()
                    }
                }
            }

        // Tapping a history keyword refills the search box, and the text watcher then runs a new
        // search for it.
        locationAdapter.setOnItemHistoryClickListener { item ->
                val lastestSearch = locationAdapter.adapter.currentList.firstOrNull { it is HistoryLocationAppointment } as? HistoryLocationAppointment
                if ((lastestSearch?.content == item?.content)) {
                    OnSingleClickListener.addActionLog(view, 2, "lastest_key_search_map_schedule")
                }
                binding.edtSearchLocationDlgSearch.setText(
                    item?.content,
                    TextView.BufferType.EDITABLE
                )
            }
            locationAdapter.setOnItemRoomClickListener { room ->
                OnSingleClickListener.addActionLog(view, 2, "select_room_tower_schedule")
                // Finds the place owning the room by idLatLng. With no match, location is null,
                // and so are the history JSON and the callback's first argument.
                val location = locationAdapter.adapter.currentList.filterIsInstance<LocationDetail>()
                    .firstOrNull { it.idLatLng == room?.refLocationId }
                viewModel.addHistoryLocation(
                    location?.let { ServiceUtils.gson.toJson(it.toSuggestSearchLocationDto()) },
                    room?.id?.toString(),
                    viewModel.TYPE_LOCATION
                ) {
                    callback?.invoke(location, room)
                    dismissAllowingStateLoss()
                }
            }
        binding.rcSearchLocationDlgSearch.setAdapter(locationAdapter.adapter)
    }

    /**
     * Handles picks from the suggestion list. These go straight to the callback without a history
     * save, unlike search results.
     */
    private fun initLocationSuggestAdapter() = locationSuggestAdapter.let { locationAdapter ->
        locationAdapter.setOnSendLocation { location ->
                if (location != null) {
                    // The analytics action is chosen by kind: current position first, then a place
                    // with rooms, else a plain result.
                    if (location.state == StateLocationDetail.CURRENT_LOCATION) {
                        OnSingleClickListener.addActionLog(view, 2, "select_map_now_schedule")
                    } else if (location.hasRoom) {
                        OnSingleClickListener.addActionLog(view, 2, "select_tower_schedule")
                    } else {
                        OnSingleClickListener.addActionLog(view, 2, "select_result_search_map")
                    }
                    // A non-zero lng is taken as already having coordinates. For example, lng
                    // 105.8 returns at once, while lng 0.0 first resolves fullName through
                    // getLatLngFromLocation.
                    if (location.lng != 0.0) {
                        callback?.invoke(location, null)
                        dismissAllowingStateLoss()
                    } else {
                        viewModel.getLatLngFromLocation(
                            location.fullName,
                            { locationDetail ->
                                callback?.invoke(locationDetail, null)
                                dismissAllowingStateLoss()
                            },
                            {
                                // If that lookup fails, the original suggestion is still
                                // delivered, with its zero longitude.
                                callback?.invoke(location, null)
                                dismissAllowingStateLoss()
                            }
                        )
                    }
                }
            }
        // Same room-to-place matching as in the search adapter, but delivered immediately with no
        // history save.
        locationAdapter.setOnItemRoomClickListener { room ->
                OnSingleClickListener.addActionLog(view, 2, "select_room_tower_schedule")
                val location = locationAdapter.adapter.currentList.filterIsInstance<LocationDetail>()
                    .firstOrNull { it.idLatLng == room?.refLocationId }
                callback?.invoke(
                    location,
                    room
                )
                dismissAllowingStateLoss()
            }
        binding.rcSearchLocationDlgSuggest.setAdapter(locationAdapter.adapter)
    }


    private fun initView() {
        // Only the isMoShop case replaces the layout's title text.
        if (SharedPrefGChat.isMoShop()) {
            binding.txtTitle.text = getString(R.string.booking_calendar_location)
        }
        // Observers come first, then listeners and adapters, and finally the initial suggestion
        // request, whose result lands through the collector started in observeData once resumed.
        observeData()
        initEvents()
        initSearchLocationAdapter()
        initLocationSuggestAdapter()
        viewModel.getSuggestAddressAppointment(viewModel.TYPE_LOCATION)

    }

    /**
     * Builds a 62 by 76 dp transparent bitmap, draws the location pin across all of it, then
     * fetches the avatar off the main thread and passes it to drawBitmapOnCanvas. If no avatar is
     * returned, only the pin is drawn.
     */
    private suspend fun getMarkerAvatar(userAvatar: String?): Bitmap {
        val avatar: Bitmap = Bitmap.createBitmap(dp(62).toInt(), dp(76).toInt(), Bitmap.Config.ARGB_8888)
        avatar.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(avatar)
        val locationDrawable = ResourcesCompat.getDrawable(resources, R.drawable.location, null)
        locationDrawable!!.setBounds(0, 0, dp(62).toInt(), dp(76).toInt())
        locationDrawable.draw(canvas)
        canvas.save()
        withContext(Dispatchers.IO) {
            getAvatar(userAvatar)
        }?.let {
            drawBitmapOnCanvas(canvas,it)
        }
        return avatar
    }

    /**
     * A null or empty URL resolves at once to the bundled unknown_avatar. Otherwise Glide loads
     * through the application context with full disk caching, and a failed load resumes with null.
     */
    private suspend fun getAvatar(userAvatar: String?): Bitmap? = suspendCancellableCoroutine { cont ->
        if (userAvatar.isNullOrEmpty()) {
            cont.resume(BitmapFactory.decodeResource(resources, R.drawable.unknown_avatar))
        } else {
            Glide.with(GchatApplicationContext.getInstance().applicationContext).asBitmap().load(userAvatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The isActive check stops a resume after cancellation, since resuming a
                    // continuation twice throws.
                    if (cont.isActive) cont.resume(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (cont.isActive) cont.resume(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }


    /**
     * Argument keys shared by the builders and getDataFromBundle.
     */
    companion object {
        const val EXTRA_LOCATION = "EXTRA_LOCATION"
        const val EXTRA_LAT = "EXTRA_LAT"
        const val EXTRA_LNG = "EXTRA_LNG"
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_TIME_START ="EXTRA_TIME_START"
        const val EXTRA_TIME_END ="EXTRA_TIME_END"
        const val EXTRA_IS_SHOW_FROM_BOTTOM ="EXTRA_IS_SHOW_FROM_BOTTOM"

        /**
         * The times are epoch milliseconds, later turned into Date values. This is the only
         * builder that sets the result callback.
         */
        @JvmStatic
        fun newInstance(
            timeStart :Long,
            timeEnd: Long,
            callback: ((LocationDetail?, Room?) -> Unit)? = null
        ) =
            SearchLocationDialogFragment().apply {
                val bundle = Bundle()
                bundle.putLong(EXTRA_TIME_START, timeStart)
                bundle.putLong(EXTRA_TIME_END, timeEnd)
                this.arguments = bundle
                this.callback = callback
            }

        /**
         * Seeds the channel and the starting coordinates. A pair of 0.0 values makes
         * initLocationService fall back to a device fix.
         */
        fun newInstance(channelId: String, lat: Double, lng: Double, isShowFromBottom: Boolean = false, behaviorBottomSheet: (() -> Unit)? = null) =
            SearchLocationDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString(EXTRA_CHANNEL_ID, channelId)
                bundle.putDouble(EXTRA_LAT, lat)
                bundle.putDouble(EXTRA_LNG, lng)
                bundle.putBoolean(EXTRA_IS_SHOW_FROM_BOTTOM, isShowFromBottom)
                this.arguments = bundle
                this.behaviorBottomSheet = behaviorBottomSheet
            }


    }
}
