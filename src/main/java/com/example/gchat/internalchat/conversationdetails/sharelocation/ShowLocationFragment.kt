/*
 * Shows one location on a map inside a dialog and marks it with a pin that carries the author's
 * avatar. newInstance puts the coordinates into the arguments, and getDataFromBundle copies them
 * into the view model's cacheLat and cacheLong. initMapView then checks the location permission
 * and whether GPS is on. initLocationService places the marker at the cached point, or at the
 * device's own fix when the cache holds a zero. updateLatLongMap zooms the camera and adds the
 * marker, building the avatar bitmap once and keeping it in avatarMaker for later calls.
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
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.gchat.R
import com.example.gchat.data.model.LocationShare
import com.example.gchat.data.viewmodel.SearchLocationAppointmentViewModel
import com.example.gchat.databinding.FragmentShowLocationBinding
import com.example.gchat.internalchat.conversationdetails.searchlocation.LocationService
import com.example.gchat.internalchat.conversationdetails.searchlocation.dp
import com.example.gchat.internalchat.conversationdetails.searchlocation.drawBitmapOnCanvas
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.utils.PermissionUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import gchat.ghtk.gservice.GchatApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass
import vn.bradenex.gmap.service.model.location.LatLng

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class ShowLocationFragment :
    BaseDialogFragment<SearchLocationAppointmentViewModel, FragmentShowLocationBinding>() {

    companion object {
        const val EXTRA_LAT = "EXTRA_LAT"
        const val EXTRA_LNG = "EXTRA_LNG"
        const val EXTRA_IS_SHOW_LOCATION = "EXTRA_IS_SHOW_LOCATION"
        private val REQUEST_ACCESS_LOCATION_PERMISSIONS =
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        private const val ACCESS_LOCATION_PERMISSIONS_REQUEST_CODE = 998

        /**
         * A null coordinate is stored as 0.0, and 0.0 makes initLocationService skip the cache and
         * updateLatLongMap ignore the point.
         */
        fun newInstance(lat: Double?, lng: Double?) = ShowLocationFragment().apply {
            val bundle = Bundle()
            bundle.putDouble(EXTRA_LAT, lat ?: 0.0)
            bundle.putDouble(EXTRA_LNG, lng ?: 0.0)
            bundle.putBoolean(EXTRA_IS_SHOW_LOCATION, true)
            arguments = bundle
        }
    }

    var maxHeight = 0
    var listLayoutMaxHeight = 0
    var listLayoutMinHeight = 0
    override var clazz: KClass<SearchLocationAppointmentViewModel> =
        SearchLocationAppointmentViewModel::class
    override val idLayout: Int
        get() = R.layout.fragment_show_location

    var updateLocationCallback: ((String) -> Unit)? = null
    /**
     * Pin bitmap built by getMarkerAvatar on the first usable location, then reused for every
     * later marker.
     */
    private var avatarMaker: Bitmap? = null

    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 0.95f
    }

    /**
     * getDataFromBundle must run before initMapView, because initMapView reaches
     * initLocationService, which reads cacheLat and cacheLong.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataFromBundle()
        initEvents()
        initMapView()
    }

    private fun initEvents() {
        binding.ivShowLocationClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Launches the system permission prompt only when the location permissions are missing;
     * requestPermissionLauncher handles the answer.
     */
    override fun doViewCreated(view: View) {
        requestPermission()
    }

    /**
     * Each lifecycle callback is forwarded to the map view so that it starts, resumes, pauses,
     * stops, is destroyed and saves its state together with the fragment.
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
     * Returns true only when both fine and coarse location are denied, so granting either one
     * counts as having permission.
     */
    private fun checkDisablePermissionLocation(): Boolean {
        return (ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED)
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

    private var locationRequest: LocationRequest? = null

    /**
     * Registered as a property initializer because an activity-result launcher has to be
     * registered before the fragment is created.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted: Map<String, Boolean> ->
            // Stop only when every requested permission was denied
            if (isGranted.keys.all { value ->
                    isGranted[value] == false
                }) return@registerForActivityResult
            // After a grant, the GPS check that initMapView may already have skipped runs again
            // and can now start the location lookup.
            if (isScreenAlive()) {
                checkGpsTurnOnBeforeInitMap()
            }
        }

    /**
     * Saves the newest fix into viewModel.currentLocation; when there is no fix, 0.0 is passed on
     * and updateLatLongMap drops it.
     */
    private val locationRequestCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            val location = locationResult.lastLocation
            location?.let {
                viewModel.currentLocation.lat = it.latitude
                viewModel.currentLocation.lng = it.longitude
            }
            updateLatLongMap(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        }
    }

    /**
     * Builds the request once and keeps it: a 10 s interval, a 5 s fastest interval and high
     * accuracy. Updates are subscribed only when PermissionUtils.hasPermissions returns true, and
     * they arrive on the main looper.
     */
    private fun startLocationUpdates() {
        activity ?: return
        if (locationRequest == null) {
            val locationRequest = LocationRequest.create()
            locationRequest.interval = 10000
            locationRequest.fastestInterval = 5000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            this.locationRequest = locationRequest
        }
        if (PermissionUtils.hasPermissions(
                activity, this,
                REQUEST_ACCESS_LOCATION_PERMISSIONS,
                ACCESS_LOCATION_PERMISSIONS_REQUEST_CODE
            )
        ) {
            val fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            if (locationRequest != null) {
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest!!,
                    locationRequestCallback,
                    Looper.getMainLooper()
                )
            }
        }
    }

    private fun updateLatLongMap(lat: Double, lng: Double) {
        // Either coordinate being exactly 0.0 counts as no location, so a point such as (0.0,
        // 105.8) is ignored.
        if (lat == 0.0 || lng == 0.0) {
            return
        }
        binding.shareLocationMap.animateCameraZoom(LatLng(lat, lng), 15.5)
        // While the avatar bitmap is still null, a coroutine waits until the fragment is resumed,
        // builds the bitmap and then adds the marker. A call made while it is still null starts
        // its own build.
        if (avatarMaker === null) {
            lifecycleScope.launchWhenResumed {
                avatarMaker = getMarkerAvatar(viewModel.author?.avatar.orEmpty())
                binding.shareLocationMap.addMarker(avatarMaker!!, LatLng(lat, lng)) {}
            }
        } else {
            binding.shareLocationMap.addMarker(avatarMaker!!, LatLng(lat, lng)) {}
        }
    }

    /**
     * Public entry for a shared location: a null location or null fields become 0.0 and are
     * dropped by updateLatLongMap.
     */
    fun handleLocationChange(location: LocationShare?) {
        val lat = location?.lat ?: 0.0
        val lng = location?.long ?: 0.0
        updateLatLongMap(lat, lng)
    }

    /**
     * Returns a transparent 62×76 dp bitmap with the location pin drawn across its full bounds.
     * The avatar, fetched on the IO dispatcher, is drawn over the pin by drawBitmapOnCanvas; if no
     * avatar comes back, only the pin remains. checkNotNull throws IllegalStateException if the
     * pin drawable resolves to null.
     */
    private suspend fun getMarkerAvatar(userAvatar: String): Bitmap {
        val result = Bitmap.createBitmap(
            dp(62).toInt(),
            dp(76).toInt(),
            Bitmap.Config.ARGB_8888
        )
        result.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(result)
        val background = checkNotNull(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.location,
                null
            )
        )
        background.setBounds(0, 0, dp(62).toInt(), dp(76).toInt())
        background.draw(canvas)
        canvas.save()
        withContext(Dispatchers.IO) {
            getAvatar(userAvatar)
        }?.let {
            drawBitmapOnCanvas(canvas, it)
        }

        return result
    }

    /**
     * Turns Glide's callback into a suspend call. A null or empty URL resumes at once with the
     * bundled unknown_avatar image. Otherwise the image loads through the application context with
     * every disk cache strategy, and a failed load resumes with null.
     */
    private suspend fun getAvatar(userAvatar: String?): Bitmap? =
        suspendCancellableCoroutine { cont ->
            if (userAvatar.isNullOrEmpty())
                cont.resume(
                    BitmapFactory.decodeResource(
                        resources,
                        com.example.gchat.R.drawable.unknown_avatar
                    ), null
                )
            else {
                Glide.with(GchatApplicationContext.getInstance().applicationContext).asBitmap()
                    .load(userAvatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                cont.resume(resource, null)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                cont.resume(null, null)
                            }

                            // No resume happens here, so a request that is cleared before it
                            // finishes leaves the coroutine suspended until it is cancelled.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        }
                    )
            }
        }


    /**
     * Runs both from initMapView and after a permission grant, and does nothing while both
     * permissions are denied. When GPS is on, it clears needLocationPermission and finds a
     * location; when GPS is off, it sets the flag and loads the blur_map drawable, looked up by
     * name, into ivBlur.
     */
    private fun checkGpsTurnOnBeforeInitMap() {
        if (!checkDisablePermissionLocation()) {
            PermissionUtils.isTurnOnGPS(requireContext()) {
                if (it) {
                    viewModel.needLocationPermission.postValue(false)
                    initLocationService()
                } else {
                    viewModel.needLocationPermission.postValue(true)
                    Glide.with(this)
                        .load(
                            resources.getIdentifier(
                                "blur_map",
                                "drawable",
                                requireActivity().packageName
                            )
                        )
                        .into(binding.ivBlur)
                }
            }
        }
    }

    private fun initLocationService() {
        // Cached coordinates are used only when both are non-zero. Zero or missing
        // values fall back to a fresh device location.
        if (viewModel.cacheLat != 0.0 && viewModel.cacheLong != 0.0) {
            updateLatLongMap(viewModel.cacheLat, viewModel.cacheLong)
        } else {
            // Asks LocationService for the device position; a non-null fix moves the map and is
            // also saved through updateCurrentLocation, whose callback here is empty.
            val locationResult: LocationService.LocationResult = object : LocationService.LocationResult() {
                override fun gotLocation(location: Location?) {
                    if (location != null) {
                        updateLatLongMap(location.latitude, location.longitude)
                        viewModel.updateCurrentLocation(
                            location.latitude,
                            location.longitude
                        ) {

                        }
                    }

                }
            }
            val myLocation = LocationService()
            myLocation.getLocation(activity, locationResult)
        }
    }

    /**
     * Bundle.getDouble returns 0.0 for an absent key, and null arguments also give 0.0, so the
     * cache then counts as empty.
     */
    private fun getDataFromBundle() {
        viewModel.cacheLat = arguments?.getDouble(EXTRA_LAT) ?: 0.0
        viewModel.cacheLong = arguments?.getDouble(EXTRA_LNG) ?: 0.0
    }

    /**
     * Hides the compass and turns on marker deselection on tap before the permission and GPS check
     * places the marker.
     */
    private fun initMapView() {
        binding.shareLocationMap.toggleCompass(false)
        binding.shareLocationMap.toggleDeselectMarkersOnTap(true)
        checkGpsTurnOnBeforeInitMap()
    }
}
