/*
 * Turns Android location access into Kotlin flows that first obtain permission and enabled
 * location services, then stream positions. currentLocationFlow chains requestPermissionsIfNeeded,
 * requestEnableLocationServiceIfNeeded and a location stream with transformLatest, so each new
 * upstream value cancels and restarts everything after it. Positions come from the Play services
 * fused client when availability is SUCCESS, otherwise from LocationManager with a provider picked
 * by getProvider. The top-level locationEnableLauncher and locationServiceObserver are shared
 * state, set while the matching callbackFlow is collected and cleared when it closes.
 */
package com.bradenex.internal.glocation

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import com.bradenex.internal.gpermission.PermissionRequestConfig
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.internal.gui.dialog.showConfirmationDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object LocationUtil {
    const val TAG = "LOCATION"
    const val ENABLE_SERVICE = "ENABLE_SERVICE"
}

/**
 * Any status other than ConnectionResult.SUCCESS counts as unavailable, which makes
 * fusedLocationProviderClient return null.
 */
fun Context.isGooglePlayServicesAvailable(): Boolean = GoogleApiAvailability()
    .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

/**
 * Callers use this null with the elvis operator to fall back to LocationManager.
 */
val Context.fusedLocationProviderClient: FusedLocationProviderClient?
    get() = if (isGooglePlayServicesAvailable())
        LocationServices.getFusedLocationProviderClient(this) else null

val Context.locationManager: LocationManager
    get() = getSystemService(Context.LOCATION_SERVICE) as LocationManager

fun Context.isLocationEnabled(): Boolean =
    LocationManagerCompat.isLocationEnabled(locationManager)


/**
 * Set only while requestEnableLocationServiceIfNeeded is collected; when it is null, the settings
 * launch in that flow does nothing.
 */
var locationEnableLauncher: ActivityResultLauncher<Intent>? = null
/**
 * Holds the observer of the most recently started locationServiceFlow collector.
 */
var locationServiceObserver: LocationServiceObserver? = null
/**
 * Emits the current enabled state first through onStart, then each non-null state the observer
 * publishes after PROVIDERS_CHANGED broadcasts; transformLatest flattens the single inner flow
 * that is sent, and filterNotNull drops a null inner flow.
 */
fun ComponentActivity.locationServiceFlow(listenToBroadcastsFromOtherApps: Boolean = false) =
    callbackFlow<Flow<Boolean>?> {
        val observer = LocationServiceObserver()
        locationServiceObserver = observer
        // Exported only when broadcasts from other apps should be received
        val flags =
            if (listenToBroadcastsFromOtherApps) ContextCompat.RECEIVER_EXPORTED
            else ContextCompat.RECEIVER_NOT_EXPORTED
        ContextCompat.registerReceiver(
            this@locationServiceFlow,
            observer, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
            flags
        )
        // If locationServiceState is null, the null sent here is filtered out, so collectors only
        // see the onStart value.
        trySend(observer.locationServiceState?.filterNotNull())
        awaitClose {
            unregisterReceiver(observer)
            // The identity check keeps an older collector's close from clearing a newer
            // collector's observer.
            if (locationServiceObserver === observer) {
                locationServiceObserver = null
            }
        }
    }.filterNotNull().transformLatest { emitAll(it) }.onStart { emit(isLocationEnabled()) }

/**
 * Emits true while services are on; when off, asks through showConfirmationDialog and either opens
 * system location settings, emitting nothing yet, or emits false on refusal.
 */
fun ComponentActivity.requestEnableLocationServiceIfNeeded(
    title: String = "Enable location services",
    message: String = "App need location services "
) = callbackFlow {
        // Keyed registration on activityResultRegistry has no lifecycle owner, so it can run at
        // collection time but must be unregistered in awaitClose. Each value this callbackFlow
        // sends restarts locationServiceFlow, whose onStart re-reads the current state.
        locationEnableLauncher = activityResultRegistry.register(
            "ENABLE_SERVICE",
            ActivityResultContracts.StartActivityForResult()
        ) {
            Log.d("PERMISSION", "Service-enabled? ${isLocationEnabled()}")
            trySend(isLocationEnabled())
        }
        trySend(isLocationEnabled())
        awaitClose {
            locationEnableLauncher?.unregister()
            locationEnableLauncher = null
        }
    }.transformLatest { emitAll(locationServiceFlow()) }
        .transformLatest { isEnabled ->
            if (isEnabled) emit(true)
            else
                if (showConfirmationDialog(title, message))
                    // Example: services off, user confirms, enables location in settings and
                    // returns; the launcher callback sends true, locationServiceFlow restarts,
                    // emits true through onStart, and this block emits true.
                    locationEnableLauncher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                else emit(false)
        }

@RequiresPermission(
    anyOf = [
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    ]
)
/**
 * The builder takes interval as its base interval; highAccuracy is not read here. With defaults
 * that is 1000 ms, a 30 m minimum distance and no limit on update count or duration.
 */
fun createLocationRequest(locationConfig: LocationConfig = LocationConfig()): LocationRequest =
    LocationRequest.Builder(locationConfig.interval)
        .setPriority(locationConfig.priority)
        .setWaitForAccurateLocation(locationConfig.waitForAccurateLocation)
        .setMinUpdateIntervalMillis(locationConfig.minUpdateInterval)
        .setMaxUpdateAgeMillis(locationConfig.maxUpdateAge)
        .setMinUpdateDistanceMeters(locationConfig.minUpdateDistanceMeters)
        .setMaxUpdates(locationConfig.maxUpdates)
        .setDurationMillis(locationConfig.duration)
        .setGranularity(locationConfig.granularity)
        .build()


@RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
suspend fun Context.awaitLastLocation(
    locationConfig: LocationConfig = LocationConfig()
): Location? {
    // The elvis branch runs only when the fused client is null, resuming at once with
    // LocationManager's last known fix for the provider getProvider picks; otherwise it resumes
    // with the fused cached location, which may be null, or with the task's exception.
    return suspendCancellableCoroutine { continuation ->
        fusedLocationProviderClient?.lastLocation?.addOnSuccessListener { location ->
            continuation.resumeWith(Result.success(location))
        }?.addOnFailureListener { exception ->
            continuation.resumeWithException(exception)
        } ?: locationManager.run {
            continuation.resume(getLastKnownLocation(getProvider(locationConfig)))
        }
    }
}

@RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
fun FusedLocationProviderClient.locationFlow(locationRequest: LocationRequest = createLocationRequest()): Flow<Location> =
    callbackFlow {
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // trySend does not suspend inside the callback; a value it cannot deliver is
                // dropped, and results without a last location are skipped.
                result.lastLocation?.let(::trySend)
            }
        }

        // Callbacks arrive on the main looper, while operators after flowOn run on
        // Dispatchers.Default.
        requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            .addOnFailureListener { exception ->
                Log.e("LOCATION", exception.stackTraceToString())
                // Closing with the exception ends the flow so collectors receive that failure.
                close(exception)
            }

        awaitClose {
            // Removing the same callback instance stops updates when the collector cancels.
            removeLocationUpdates(locationCallback)
        }
    }.distinctUntilChanged().flowOn(Dispatchers.Default)


@RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
fun LocationManager.getProvider(locationConfig: LocationConfig = LocationConfig()): String {
    val isGpsProviderAvailable = isProviderEnabled(LocationManager.GPS_PROVIDER)
    val isNetworkProviderAvailable = isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    val isPassiveProviderAvailable = isProviderEnabled(LocationManager.PASSIVE_PROVIDER)
    return when {
        locationConfig.highAccuracy -> when {
            isGpsProviderAvailable -> LocationManager.GPS_PROVIDER
            isNetworkProviderAvailable.not() && isPassiveProviderAvailable -> LocationManager.PASSIVE_PROVIDER
            else -> LocationManager.NETWORK_PROVIDER
        }
        isNetworkProviderAvailable.not() && isPassiveProviderAvailable -> LocationManager.PASSIVE_PROVIDER
        else -> LocationManager.NETWORK_PROVIDER
    }
}

@RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
fun LocationManager.locationFlow(locationConfig: LocationConfig = LocationConfig()): Flow<Location> =
    callbackFlow {
        // The provider is picked once per collection, so later provider changes do not switch it.
        val provider = getProvider(locationConfig)

        val listener = LocationListenerCompat { location ->
            trySend(location)
        }
        // Only interval, as minimum time, and minUpdateDistanceMeters are applied on this path;
        // priority, maxUpdates and duration are not.
        requestLocationUpdates(
            provider,
            locationConfig.interval,
            locationConfig.minUpdateDistanceMeters,
            listener
        )
        awaitClose {
            removeUpdates(listener)
        }
    }.distinctUntilChanged().flowOn(Dispatchers.Default)

/**
 * The defaults ask for both coarse and fine permissions with dialog text from the gpermission
 * resources; deniedPermissionCallback is kept in the config for currentLocationFlow to call.
 */
fun Context.createLocationPermissionRequestConfig(
    permissions: List<String> = listOf(
        ACCESS_COARSE_LOCATION,
        ACCESS_FINE_LOCATION
    ),
    rationalTitle: String = getString(
        com.bradenex.internal.gpermission.R.string.gpermission_rational_title
    ),
    rationalMessage: String = getString(
        com.bradenex.internal.gpermission.R.string.gpermission_rational_message
    ),
    settingRedirectTitle: String = getString(
        com.bradenex.internal.gpermission.R.string.gpermission_setting_redirect_title
    ),
    settingRedirectMessage: String = getString(
        com.bradenex.internal.gpermission.R.string.gpermission_setting_redirect_message
    ),
    deniedPermissionCallback: (() -> Unit)? = null
) = createPermissionRequestConfig(
    permissions,
    rationalTitle,
    rationalMessage,
    settingRedirectTitle,
    settingRedirectMessage,
    deniedPermissionCallback
)

/**
 * The value from requestPermissionsIfNeeded is not read; any emission restarts the service check,
 * and the Boolean filtered below is the service-enabled result.
 */
fun ComponentActivity.currentLocationFlow(
    permissionRequestConfig: PermissionRequestConfig = createLocationPermissionRequestConfig(),
    locationServiceEnableTile: String = getString(R.string.glocation_location_service_enable_title),
    locationServiceEnableMessage: String = getString(
        R.string.glocation_location_service_enable_message
    ),
    locationConfig: LocationConfig = LocationConfig()
): Flow<Location> = requestPermissionsIfNeeded(permissionRequestConfig)
    .transformLatest { emitAll(requestEnableLocationServiceIfNeeded(locationServiceEnableTile, locationServiceEnableMessage)) }
    .filter { hasPermission ->
        if (hasPermission.not()) {
            // Runs when requestEnableLocationServiceIfNeeded emits false, that is, when the user
            // declines to enable location services.
            permissionRequestConfig.deniedPermissionCallback?.invoke()
        }
        hasPermission
    }
    .transformLatest {
        // Each passing true restarts the stream: the fused flow when Play services are available,
        // else LocationManager.locationFlow with the same config.
        val locationRequest = createLocationRequest(locationConfig)
        emitAll(fusedLocationProviderClient?.locationFlow(locationRequest) ?: locationManager.locationFlow(locationConfig))
    }
