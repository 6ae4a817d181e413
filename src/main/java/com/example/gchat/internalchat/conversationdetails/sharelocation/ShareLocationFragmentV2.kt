/*
 * Lets the user pick a place on a map or from a search list and hands it to a host as a chat
 * location to share, while tracking whether live location sharing is active for this channel.
 * doViewCreated copies the arguments into the view model, then wires the map, permission prompts,
 * the result adapter, the debounced search field and the results observer. A position comes from
 * the fused provider's last known location, or from periodic updates when that is missing. Both
 * paths end in updateLocation, which stores the coordinates in viewModel.currentLocation, draws an
 * avatar marker, moves the camera and tells the listener. The sharing flag is recomputed in
 * onResume from the running service and the channel list saved in preferences, and local
 * broadcasts update it between onResume and onPause.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.gchat.R
import com.example.gchat.data.viewmodel.LocationViewModel
import com.example.gchat.databinding.FragmentShareLocationV2Binding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.adapter.LocationAdapter
import com.example.gchat.internalchat.conversationdetails.searchlocation.ListenGpsState
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationLive
import com.example.gchat.services.CommonService
import com.example.gchat.services.LocationLiveService
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.ui.views.CircleView
import com.bradenex.utils.PermissionUtils
import com.bradenex.utils.listener.DebouncingQueryTextListener
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.PermissionListener
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhihu.matisse.GhtkBottomSheetBehavior
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.ceil
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * The map view in the binding gets the fragment's lifecycle forwarded by hand in onStart,
 * onResume, onPause, onStop, onLowMemory and onDestroyView, so any new lifecycle override must
 * keep that forwarding.
 */
class ShareLocationFragmentV2 :
    BaseFragment<LocationViewModel, FragmentShareLocationV2Binding>() {

    companion object {
        /**
         * Marker bitmap size in dp, turned into pixels by dp(); at density 2.0 the bitmap is 124
         * by 148 px.
         */
        private const val USER_LOCATION_WIDTH = 62
        private const val USER_LOCATION_HEIGHT = 74

        /**
         * Bundle key under which newInstance stores the channel id and from which
         * getDataFromBundle reads it back into the view model.
         */
        const val EXTRA_CHANNEL_ID = "STOP_SHARE_LOCATION"
        private const val EXTRA_IS_SHOW_FROM_BOTTOM = "EXTRA_IS_SHOW_FROM_BOTTOM"
        const val EXTRA_CURRENT_LAT = "EXTRA_CURRENT_LAT"
        const val EXTRA_CURRENT_LONG = "EXTRA_CURRENT_LONG"
        const val EXTRA_REMAIN_TIME_SHARE = "EXTRA_REMAIN_TIME_SHARE"

        /**
         * Request code handed to PermissionUtils.hasPermissions by getLocation and
         * startLocationUpdates.
         */
        private const val ACCESS_LOCATION_PERMISSIONS_REQUEST_CODE = 998

        private val REQUEST_ACCESS_LOCATION_PERMISSIONS = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )

        fun newInstance(
            channelId: String,
            lat: String? = null,
            lng: String? = null,
            isShowFromBottom: Boolean = false,
            behaviorBottomSheet: ((Boolean) -> Unit)? = null,
            listener: OnActionListener? = null
        ): ShareLocationFragmentV2 {
            val fragment = ShareLocationFragmentV2()
            val bundle = Bundle()
            bundle.putString(EXTRA_CHANNEL_ID, channelId)
            bundle.putBoolean(EXTRA_IS_SHOW_FROM_BOTTOM, isShowFromBottom)
            lat?.let { bundle.putString(EXTRA_CURRENT_LAT, it) }
            lng?.let { bundle.putString(EXTRA_CURRENT_LONG, it) }
            fragment.arguments = bundle
            fragment.behaviorBottomSheet = behaviorBottomSheet
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Callbacks to the host: camera-idle positions, resolved GPS fixes and the final share request
     * all go out through this interface.
     */
    interface OnActionListener {
        fun onUpdateCurrentGPSPosition(currentLatLng: LatLng)
        fun onMapReady()
        fun onChangeSelectLocation(currentLatLng: LatLng)
        fun shareLocation(currentLatLng: LatLng, fullName: String?, name: String?)
    }

    override val idLayout = R.layout.fragment_share_location_v2
    override var clazz = LocationViewModel::class
    /**
     * Set by newInstance or setListener; every call goes through a safe call, so while it is null
     * the events are dropped.
     */
    private var listener: ShareLocationFragmentV2.OnActionListener? = null

    /**
     * Called with true whenever the search text becomes non-empty, so the host can expand its
     * sheet for the results.
     */
    private var behaviorBottomSheet: ((Boolean) -> Unit)? = null
    /**
     * Built once on the first startLocationUpdates call and reused after that.
     */
    private var locationRequest: LocationRequest? = null
    /**
     * Only read in onClickBack; while it is null that method takes the non-collapsed branch, hides
     * the keyboard and the state assignment does nothing.
     */
    private var bottomSheetBehavior: GhtkBottomSheetBehavior<*>? = null
    private val locationAdapter by lazy {
        LocationAdapter()
    }

    /**
     * keypadHeight, listLayoutMinHeight and listLayoutMaxHeight, with isShowKeyboard, are set by
     * the host and drive the height math in updateHeightContainer.
     */
    var keypadHeight: Int = 0
    var listLayoutMinHeight: Int = 0
    var listLayoutMaxHeight: Int = 0
    var maxHeight: Int = 0
    var isShowKeyboard: Boolean = false
    var shareLocationCallback: (() -> Unit)? = null
    /**
     * Receives the reverse-geocoded full address after getLocation gets a last known fix, or an
     * empty string when no address came back.
     */
    var updateLocationCallback: ((String) -> Unit)? = null
    private var _isGetLocationToShare = false
    /**
     * True only while sharing is live for this channel; onResume recomputes it, and broadcasts and
     * updateStatusShare change it.
     */
    private var isSharingLocation: Boolean = false
    /**
     * Cancelled in onDestroyView.
     */
    private var searchJob: Job? = null
    private val job by lazy {
        Job()
    }
    /**
     * Main-thread scope used by customUserLocationMarker, so its drawing and the onDone callback
     * run on the UI thread.
     */
    private val uiScope by lazy {
        CoroutineScope(Dispatchers.Main + job)
    }
    /**
     * Receives the periodic fixes requested by startLocationUpdates on the main looper. It writes
     * the coordinates and then calls updateLocation, which stores 0.0 for any missing component
     * and skips the marker. onDestroyView removes it.
     */
    private val locationRequestCallback: LocationCallback =
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val lastLocation: Location? = locationResult.lastLocation
                lastLocation?.latitude?.let {
                    viewModel.currentLocation.lat = it
                }
                lastLocation?.longitude?.let {
                    viewModel.currentLocation.lng = it
                }
                updateLocation(lastLocation?.latitude, lastLocation?.longitude)
            }
        }


    private var listenGpsStateBroadCast: ListenGpsState? = null

    /**
     * Turns the live-sharing service's local broadcasts into the isSharingLocation flag. A
     * successful create and a remaining-time tick both mean sharing is active, a stop clears it,
     * and a failed create only shows the service's message. It is registered in onResume while
     * sharing and unregistered in onPause.
     */
    private val locationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "ACTION_CREATE_NEW_LOCATION_LIVE" -> {
                    // The extra defaults to false, so a create broadcast without it is handled as
                    // a failure and shows the toast, whose text may be null.
                    if (intent.getBooleanExtra("EXTRA_STATUS_CREATE", false)) {
                        updateStatusShare(true)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            intent.getStringExtra("EXTRA_MESSAGE_CREATE"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                "ACTION_STOP_SHARE_LOCATION_LIVE" -> {
                    updateStatusShare(false)
                }

                "ACTION_REMAINING_TIME_SHARE" -> {
                    updateStatusShare(true)
                }
            }
        }
    }

    /**
     * Location updates are removed here so locationRequestCallback stops writing to the view model
     * and the map after the view is gone. The map is destroyed before super.onDestroyView while
     * the binding can still be used.
     */
    override fun onDestroyView() {
        searchJob?.cancel()
        activity?.let {
            LocationServices.getFusedLocationProviderClient(it)
                .removeLocationUpdates(locationRequestCallback)
        }
        binding.frShareLocationMap.onDestroy()
        super.onDestroyView()
    }


    /**
     * The flag is still false on a fresh instance at this point. The block only runs when an
     * earlier pass of the same instance left it true, and then it tells the service that this
     * channel is in focus.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isSharingLocation) {
            val serviceIntent =
                Intent(requireContext(), LocationLiveService::class.java)
            serviceIntent.action = "ACTION_UPDATE_CURRENT_CHANNEL_FOCUS"
            serviceIntent.putExtra("EXTRA_CHANNEL_ID", viewModel.channelId)
            requireActivity()?.startService(serviceIntent)
            updateStatusShare(isSharingLocation)
        }
    }

    /**
     * The permission request runs asynchronously, so the GPS check below starts without waiting
     * for the user's answer.
     */
    private fun initMapView() {
        //remove compass
        binding.frShareLocationMap.toggleCompass(false)
        //deselect after click
        binding.frShareLocationMap.toggleDeselectMarkersOnTap(true)
        runtimeRequestPermission()
        checkGpsTurnOnBeforeInitMap()
    }

    /**
     * The flow emits grant results; filter drops false, so getCurrentLocation runs only after a
     * grant and a denial does nothing here. Collection is tied to lifecycleScope.
     */
    private fun runtimeRequestPermission() {
        requestPermissionsIfNeeded(
            activity = requireActivity(),
            permissionRequestConfig = createPermissionRequestConfig(
                context = requireActivity(),
                permissions = PermissionUtil.permissionLocation,
                templatePermissionTitle = "Cấp quyền ứng dụng",
                templatePermissionMessage = "Vui lòng cấp quyền truy cập vị trí để sử dụng chức năng này!",
                deniedPermissionTitle = "Cấp quyền ứng dụng",
                deniedPermissionMessage = "Vui lòng cấp quyền truy cập vị trí để sử dụng chức năng này!"
            )
        ).filter { it }.onEach {
            if (it) {
                getCurrentLocation()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Returns true when any saved live-share entry has this fragment's channel id; an empty or
     * missing preference gives false.
     */
    private fun isCurrentChannelIsSharing(): Boolean {
        val list = getCurrentListShareLocations()
        return list.firstOrNull { it.channelId == viewModel.channelId } != null
    }

    /**
     * An empty or missing preference yields a new empty list. Otherwise Gson parses the stored
     * JSON array, and malformed JSON makes fromJson throw.
     */
    private fun getCurrentListShareLocations(): ArrayList<LocationLive> {
        val locationsStr = SharedPrefGChat.getCurrentShareLocationChannel()
        if (locationsStr.isNullOrEmpty()) return arrayListOf()

        val type = object : TypeToken<ArrayList<LocationLive>>() {}.type
        return Gson().fromJson(locationsStr, type)
    }

    override fun onResume() {
        super.onResume()
        binding.frShareLocationMap.onResume()
        // Both conditions are needed: the service can be running for another channel, and the
        // saved list can outlive a stopped service.
        isSharingLocation = (CommonService.isServiceRunning(requireActivity(), LocationLiveService::class.java.name)
                && isCurrentChannelIsSharing())
        // Clearing the text fires the debounced search listener with empty text, which empties and
        // hides the result list.
        resetSearch()
        if (isSharingLocation) {
            updateStatusShare(isSharingLocation)
            registerLocationReceiver()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.frShareLocationMap.onPause()
        // Unregistering is unconditional; LocalBroadcastManager returns quietly for a receiver it
        // does not hold, which covers the case where onResume never registered it.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(locationReceiver)
    }

    /**
     * The arguments are read first so the channel id and any passed coordinates are in the view
     * model before the map setup can ask for a location. The final call collapses the list to its
     * minimum height and clears the search.
     */
    override fun doViewCreated(view: View) {
        getDataFromBundle()
        initMapView()
        initLocationAdapter()
        setupEvents()
        observeData()
        updateHeightContainer(0f)
    }

    /**
     * Missing coordinate keys leave whatever the view model already holds; the bottom-sheet flag
     * defaults to false.
     */
    private fun getDataFromBundle() {
        viewModel.channelId = arguments?.getString(EXTRA_CHANNEL_ID)
        arguments?.getString(EXTRA_CURRENT_LAT)?.let {
            viewModel.currentLocation.lat = it.toDouble()
        }
        arguments?.getString(EXTRA_CURRENT_LONG)?.let {
            viewModel.currentLocation.lng = it.toDouble()
        }
        arguments?.let {
            viewModel.isShowFromBottom = it.getBoolean(EXTRA_IS_SHOW_FROM_BOTTOM)
        }
    }


    private fun startRippleAnimation() {
        val rippleAnimation =
            AnimationUtils.loadAnimation(context, R.anim.ripple_animation)
        val rippleDot = requireView().findViewById<CircleView>(R.id.circle_ripple_dot)
        rippleDot.startAnimation(rippleAnimation)
    }


    override fun hideKeyBoard() {
        super.hideKeyBoard()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            view?.windowToken,
            0
        )
    }

    /**
     * Does nothing when the GPS provider is off. statusCheck is the path that prompts the user to
     * turn it on.
     */
    private fun getCurrentLocation() {
        if (activity == null) return
        val lm = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (gpsEnabled) {
            getLocation()
        }
    }

    /**
     * The callback answers whether GPS is on. When it is on, the search card shows and the blur
     * overlay hides; when it is off, the reverse happens.
     */
    private fun checkGpsTurnOnBeforeInitMap() {
        PermissionUtils.isTurnOnGPS(requireContext()) { opening ->
            binding.cvShareLocationSearch.show(opening)
            if (opening) {
                binding.rlBlur.visibility = View.GONE
            } else {
                binding.rlBlur.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Replaces any listener given to newInstance.
     */
    fun setListener(listener: ShareLocationFragmentV2.OnActionListener) {
        this.listener = listener
    }

    /**
     * Public entry for the locate action. It logs the tap when a view is given, then opens the
     * location-settings resolution if GPS is off, or fetches a position if it is on.
     */
    fun statusCheck(view: View?) {
        if (activity == null) return

        view?.let {
            OnSingleClickListener.addActionLog(
                it, 2, "chat_options_share_location_locate"
            )
        }

        val manager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        } else {
            getLocation()
        }
    }

    /**
     * Goes ahead only when PermissionUtils.hasPermissions returns true. The last known fix is
     * applied through updateLocation, and then the view model's reverse geocoding fills fullName
     * and title before updateLocationCallback fires.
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
            val fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            fusedLocationProviderClient.lastLocation.addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    val location = task.result

                    // A successful task with a null location, or a failed task, starts location
                    // updates instead.
                    if (location != null) {
                        viewModel.currentLocation.lat = location.latitude
                        viewModel.currentLocation.lng = location.longitude
                        updateLocation(
                            viewModel.currentLocation.lat,
                            viewModel.currentLocation.lng
                        )

                        val infoLocation = viewModel.getInfoLocation(
                            viewModel.currentLocation.lat,
                            viewModel.currentLocation.lng
                        )
                        val nameLocation = viewModel.getNameLocation(
                            viewModel.currentLocation.lat,
                            viewModel.currentLocation.lng
                        )
                        viewModel.currentLocation.fullName = infoLocation
                        viewModel.currentLocation.title = nameLocation

                        updateLocationCallback?.invoke(viewModel.currentLocation.fullName ?: "")


                    } else {
                        startLocationUpdates()
                    }
                } else {
                    startLocationUpdates()
                }
            }
        }
    }

    fun isGetLocationToShare(): Boolean {
        return this._isGetLocationToShare
    }

    /**
     * Despite its name, this also sends each camera-idle position to the listener, makes a second
     * permission request whose grant leads to getCurrentLocation and whose denial is ignored, and
     * attaches the adapter to the list.
     */
    private fun initLocationAdapter() {
            binding.frShareLocationMap.addOnCameraIdle {
                binding.frShareLocationMap.getCameraPosition {
                    listener?.onChangeSelectLocation(
                        currentLatLng = it
                    )
                }
            }
        RuntimePermission.askPermission(activity)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).ask(object :
                PermissionListener {
                override fun onAccepted(permissionResult: PermissionResult, accepted: List<String>) {
                    getCurrentLocation()
                }

                override fun onDenied(
                    permissionResult: PermissionResult,
                    denied: List<String>,
                    foreverDenied: List<String>
                ) {

                }
            })


        locationAdapter.setOnItemClickListener {
            // Exactly 0.0 for both values marks an item with no coordinates. For example, an item
            // at (0.0, 0.0) with an address is geocoded from its fullName, while one at (21.0,
            // 105.8) is focused at once. A null geocode result is ignored, and a failed lookup
            // falls to checkPermission.
            if (it?.lat == 0.0 && it.lng == 0.0) {
                viewModel.getLatLngFromLocation(it.fullName, { dataItem ->
                    dataItem?.let { item ->
                        focusNewLocation(item)
                    }
                }, {
                    checkPermission()
                })
            } else {
                focusNewLocation(it)
            }
        }
        // The non-null value goes to sendLocation, which shares it at once or geocodes it first.
        locationAdapter.setOnSendLocation { position ->
            position?.let {
                sendLocation(it)
            }
        }
        binding.rcShareLocation.adapter = locationAdapter.adapter
    }

    /**
     * Without location permission, shows a long snackbar whose action opens this app's system
     * details page, built from a package: URI of its own package name. With permission, it fetches
     * the position.
     */
    internal fun checkPermission() {
        if (!PermissionUtils.hasPermissions(requireContext(), REQUEST_ACCESS_LOCATION_PERMISSIONS)
        ) {
            val snackbar =
                Snackbar.make(
                    binding.root,
                    "Bạn đã từ chối cấp quyền cho ứng dụng",
                    Snackbar.LENGTH_LONG
                )
                    .setAction("Cài đặt") {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri =
                            Uri.fromParts(
                                "package",
                                requireActivity().packageName, null
                            )
                        intent.data = uri
                        startActivity(intent)
                    }
            snackbar!!.setActionTextColor(
                resources.getColor(android.R.color.holo_red_light)
            )
            snackbar.show()
        } else {
            getCurrentLocation()
        }
    }

    /**
     * A null location moves the map to (0.0, 0.0). Only lat, lng and fullName are replaced; title
     * keeps its previous value, which sendLocation reads later. Clearing the text also empties the
     * result list through the debounced listener.
     */
    internal fun focusNewLocation(newLocation: LocationDetail?) {
        binding.edtShareLocationSearch.setText("")
        viewModel.currentLocation.lat = newLocation?.lat ?: 0.0
        viewModel.currentLocation.lng = newLocation?.lng ?: 0.0
        viewModel.currentLocation.fullName = newLocation?.fullName
        updateLocation(
            newLocation?.lat ?: 0.0,
            newLocation?.lng ?: 0.0
        )
        hideKeyBoard()
    }

    /**
     * The debounced listener is bound to the fragment lifecycle. Every non-null text, empty
     * included, is sent to viewModel.getLocations; results come back through observeData.
     */
    private fun setupEvents() {
        binding.edtShareLocationSearch.addTextChangedListener(
            DebouncingQueryTextListener(
                this@ShareLocationFragmentV2.lifecycle
            ) { newText ->
                if (newText.isNullOrEmpty()) {
                    // Grey tint for an empty query and black for a non-empty one, blended with
                    // MULTIPLY over the icon.
                    binding.ivShareLocationSearch.setColorFilter(
                        Color.parseColor("#8F8E94"),
                        PorterDuff.Mode.MULTIPLY
                    )
                } else {
                    binding.ivShareLocationSearch.setColorFilter(
                        Color.parseColor("#000000"),
                        PorterDuff.Mode.MULTIPLY
                    )
                }

                newText?.let {
                    viewModel.getLocations(it)
                }


                // An empty query clears and hides the list at once instead of waiting for results;
                // a non-empty one asks the host to expand.
                if (newText.isNullOrEmpty()) {
                    locationAdapter.adapter.submitList(arrayListOf())
                    binding.rcShareLocation.show(false)
                } else {
                    behaviorBottomSheet?.invoke(true)
                }
            }
        )
        binding.edtShareLocationSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                OnSingleClickListener.addActionLog(
                    v, 2, "search_map"
                )
            }
        }

    }

    private fun observeData() {
        // The list is visible only when results are non-empty; they are copied into a new
        // ArrayList<Any> before submitList.
        viewModel.locations.observe(viewLifecycleOwner) { results ->
            binding.rcShareLocation.show(!results.isNullOrEmpty())
            locationAdapter.adapter.submitList(results.toCollection(arrayListOf<Any>()))
        }
    }

    /**
     * Asks Play services whether the settings allow a high-accuracy request. When a resolution is
     * required, the system dialog is started on the activity with request code 100, so the answer
     * arrives in the activity's onActivityResult. Success and any other status code are not acted
     * on.
     */
    private fun buildAlertMessageNoGps() {
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(
                locationRequest
            )
        val result = LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(builder.build())

        result.addOnCompleteListener { task ->
            try {
                task.getResult(ApiException::class.java)
            } catch (ex: ApiException) {
                when (ex.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        try {
                            val resolvableApiException = ex as ResolvableApiException
                            resolvableApiException
                                .startResolutionForResult(requireActivity(), 100)
                        } catch (e: IntentSender.SendIntentException) {
                        } catch (ignored: ClassCastException) {
                        }
                }
            }
        }
    }

    /**
     * Requests fixes every 10000 ms, accepting them as often as every 5000 ms, delivered to
     * locationRequestCallback on the main looper until onDestroyView removes it. Nothing is
     * requested unless hasPermissions returns true.
     */
    private fun startLocationUpdates() {
        if (activity == null) return
        if (locationRequest == null) {
            val request = LocationRequest.create()
            request.interval = 10000
            request.fastestInterval = 5000
            request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest = request
        }
        if (PermissionUtils.hasPermissions(
                activity,
                this,
                REQUEST_ACCESS_LOCATION_PERMISSIONS,
                ACCESS_LOCATION_PERMISSIONS_REQUEST_CODE
            )
        ) {

            val fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            locationRequest?.let {
                fusedLocationProviderClient.requestLocationUpdates(
                    it,
                    locationRequestCallback,
                    Looper.getMainLooper()
                )
            }
        }
    }

    /**
     * A null component is stored as 0.0, but the marker, the camera move and the listener call
     * only happen when both are non-null. The avatar URL comes from the current user's JSON in
     * preferences, and the marker is drawn asynchronously by customUserLocationMarker.
     */
    private fun updateLocation(lat: Double?, lng: Double?) {
        viewModel.currentLocation.let {
            it.lat = lat ?: 0.0
            it.lng = lng ?: 0.0
        }

            if (lat != null && lng != null) {
                val currentLatLng = LatLng(lat, lng)
                customUserLocationMarker(
                    Gson().fromJson(
                        SharedPrefGChat.getCurrentUserInfor(),
                        GchatUserDTO::class.java
                    ).avatar
                ) { pic ->
                    pic?.let { bitmap ->
                        binding.frShareLocationMap.addMarker(bitmap, currentLatLng)
                    }
                    // The camera move and the listener call run even when the bitmap is null, so
                    // the position still updates without a marker.
                    binding.frShareLocationMap.animateCameraZoom(
                        latLng = currentLatLng,
                        zoom = 16.0
                    )
                    listener?.onUpdateCurrentGPSPosition(currentLatLng)
                }

                }


        }

    private fun onClickBack() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            back()
        } else {
            hideKeyBoard()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Builds the marker on a transparent bitmap: the pin drawable fills it, then the avatar is
     * drawn as a circle inside it. An empty URL uses the bundled unknown avatar at once. Glide
     * loads the URL with the application context, and a failed load still calls onDone with the
     * bare pin. An exception inside the try skips onDone, so no marker or camera move happens.
     */
    private fun customUserLocationMarker(userAvatar: String, onDone: (Bitmap?) -> Unit) {
        uiScope.launch {
            try {
                // prepare bitmap
                val bitmap =
                    Bitmap.createBitmap(
                        USER_LOCATION_WIDTH.dp().toInt(),
                        USER_LOCATION_HEIGHT.dp().toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                bitmap.eraseColor(Color.TRANSPARENT);
                // prepare canvas
                val canvas = Canvas(bitmap)

                // draw marker on canvas
                val locationDrawable: Drawable =
                    ResourcesCompat.getDrawable(resources, R.drawable.location, null)!!
                locationDrawable.setBounds(
                    0,
                    0,
                    USER_LOCATION_WIDTH.dp().toInt(),
                    USER_LOCATION_HEIGHT.dp().toInt()
                )
                locationDrawable.draw(canvas);

                // The saved state is restored by drawBitmapOnCanvas, which also detaches the
                // bitmap, so that call must be the last drawing on this canvas.
                canvas.save();

                // Avatar
                if (userAvatar.isEmpty()) {
                    val unknownAvatarBitmap =
                        BitmapFactory.decodeResource(resources, R.drawable.unknown_avatar)
                    //draw in center
                    drawBitmapOnCanvas(unknownAvatarBitmap, canvas)
                    onDone(bitmap)
                } else {
                    Glide.with(GchatApplicationContext.getInstance().applicationContext)
                        .asBitmap()
                        .load(userAvatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // draw in center
                                drawBitmapOnCanvas(resource, canvas)
                                onDone(bitmap)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                onDone(bitmap)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Scales the image so its width becomes 52 dp, shifts it 5 dp in, and paints it through a
     * rounded rect whose 26 dp radius makes a 52 dp circle. At density 2.0, a 200 px wide avatar
     * scales by 104/200 = 0.52 and fills the rect from 10 to 114 px. CLAMP repeats edge pixels
     * when the scaled height falls short.
     */
    internal fun drawBitmapOnCanvas(bitmap: Bitmap, canvas: Canvas) {
        val rect = RectF()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = Matrix()
        val scale = 52.dp() / bitmap.width.toFloat()
        matrix.postScale(scale, scale)
        matrix.postTranslate(5.dp(), 5.dp())
        paint.setShader(shader)
        shader.setLocalMatrix(matrix)
        rect.set(5.dp(), 5.dp(), 57.dp(), 57.dp())
        canvas.drawRoundRect(rect, 26.dp(), 26.dp(), paint)
        canvas.restore();
        canvas.setBitmap(null);
    }

    /**
     * Rounds up, so at density 2.625, 5 dp becomes ceil(13.125) = 14 px. It reads resources, so it
     * needs an attached fragment.
     */
    private fun Int.dp(): Float {
        if (this == 0) {
            return 0f
        }
        return ceil((resources.displayMetrics.density * this).toDouble()).toFloat()
    }

    /**
     * Only sets the flag; no view is updated here.
     */
    private fun updateStatusShare(status: Boolean) {
        isSharingLocation = status
    }

    private fun startShareLocation() {
        isSharingLocation = true


        registerLocationReceiver()
        val serviceIntent =
            Intent(requireContext(), LocationLiveService::class.java)
        serviceIntent.action = "ACTION_START_SHARE_NEW_LOCATION_LIVE"
        serviceIntent.putExtra("EXTRA_CHANNEL_ID", viewModel.channelId)
        serviceIntent.putExtra("EXTRA_LAT", viewModel.currentLocation.lat)
        serviceIntent.putExtra("EXTRA_LNG", viewModel.currentLocation.lng)
        serviceIntent.putExtra("EXTRA_DURATION_SHARE", 15)
        requireActivity()?.startService(serviceIntent)
    }

    private fun stopShareLocation() {
        isSharingLocation = false

        val serviceIntent =
            Intent(requireContext(), LocationLiveService::class.java)
        serviceIntent.action = "ACTION_STOP_SHARE_LOCATION_LIVE"
        serviceIntent.putExtra("EXTRA_CHANNEL_ID", viewModel.channelId)
        requireActivity()?.startService(serviceIntent)
    }

    /**
     * Local broadcasts reach only receivers in this process. onPause is the matching unregister.
     */
    private fun registerLocationReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_STOP_SHARE_LOCATION_LIVE")
        intentFilter.addAction("ACTION_REMAINING_TIME_SHARE")
        intentFilter.addAction("ACTION_CREATE_NEW_LOCATION_LIVE")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            locationReceiver,
            intentFilter
        )
    }

    /**
     * The list is emptied and hidden directly, so the change is immediate rather than waiting for
     * the debounced empty query that resetSearch triggers.
     */
    private fun clearSearchData() {
        this.resetSearch()
        this.locationAdapter.adapter.submitList(arrayListOf())
        binding.rcShareLocation.show(false)
    }

    /**
     * With no argument, the view model's current location is shared. At (0.0, 0.0), the fullName
     * is geocoded first and the result's nullable fields go to the listener, and a failed lookup
     * shares nothing. Otherwise missing names are sent as empty strings.
     */
    fun sendLocation(locationDetail: LocationDetail? = null) {
        OnSingleClickListener.addActionLog(
            binding.edtShareLocationSearch, 2, "key_search_list_map"
        )
        val detail = locationDetail ?: viewModel.currentLocation
        clearSearchData()

        if (detail.lat == 0.0 && detail.lng == 0.0) {
            viewModel.getLatLngFromLocation(detail.fullName, { item ->
                hideKeyBoard()
                listener?.shareLocation(
                    LatLng(item?.lat ?: 0.0, item?.lng ?: 0.0),
                    item?.fullName,
                    item?.title
                )
            }, {})
        } else {
            hideKeyBoard()
            listener?.shareLocation(LatLng(detail.lat, detail.lng), detail.fullName ?: "", detail.title ?: "")
        }
    }

    /**
     * An offset at or below 0 sets the minimum height and clears the search. Exactly 1 sets the
     * maximum, minus keypadHeight while the keyboard shows. Any other positive offset interpolates
     * linearly: min 200, max 800 and offset 0.25 give 350, and 1.5 gives 1100, beyond the maximum.
     */
    fun updateHeightContainer(offset: Float) {
        val layout = binding.constLayout.layoutParams
        if (offset <= 0) {
            layout.height = listLayoutMinHeight
            binding.constLayout.layoutParams = layout
            clearSearchData()
        } else if (offset == 1f) {
            layout.height =
                if (!isShowKeyboard) listLayoutMaxHeight else listLayoutMaxHeight - keypadHeight
            binding.constLayout.layoutParams = layout
        } else if (offset > 0) {
            val newHeight =
                (((listLayoutMaxHeight - listLayoutMinHeight) * offset) + listLayoutMinHeight).toInt()
            layout.height = newHeight
            binding.constLayout.layoutParams = layout
        }
        binding.constLayout.requestLayout()
    }

    /**
     * Setting empty text fires the debounced search listener, which clears the results.
     */
    fun resetSearch() {
        binding.edtShareLocationSearch.setText("")
    }

    /**
     * onStart and onStop, with onLowMemory below, complete the map view lifecycle forwarding begun
     * in onResume, onPause and onDestroyView.
     */
    override fun onStart() {
        super.onStart()
        binding.frShareLocationMap.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.frShareLocationMap.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.frShareLocationMap.onLowMemory()
    }
}
