/*
 * Helpers that obtain the device location for an activity: they check Google Play services, read
 * the location-service state, ask the user to turn location on, and stream positions.
 * currentLocationFlow chains these steps: permission results, then the service-enable flow, then
 * updates from either the fused client or the platform LocationManager. Each source is a cold
 * callbackFlow that registers its listener on collection and removes it in awaitClose. Because the
 * stages are joined with transformLatest, a new value from an earlier stage restarts the later
 * ones. The top-level locationEnableLauncher is shared state, set while an enable-request flow is
 * collected and cleared when that flow closes.
 */
package com.bradenex.ktxlibrary.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CheckResult
import androidx.annotation.RequiresPermission
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import com.bradenex.ktxlibrary.broadcast.locationServiceFlow
import com.bradenex.ktxlibrary.dialog.showConfirmationDialog
import com.bradenex.ktxlibrary.permission.requestPermissionsIfNeeded
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine

object LocationUtil {
    const val TAG = "LOCATION"
    const val ENABLE_SERVICE = "ENABLE_SERVICE"
    const val interval = 5L
    const val fastestInterval = 3L
    const val minTimeMs = 1000L
    const val minDistanceM = 30f
    const val maxWaitTime = 1L
}

/**
 * True only when the check returns SUCCESS. Any other result code, including ones the user could
 * resolve, counts as unavailable.
 */
fun Context.isGooglePlayServicesAvailable(): Boolean =
    GoogleApiAvailability().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

/**
 * Null when Play services is unavailable, which makes currentLocationFlow fall back to
 * LocationManager.
 */
val Context.fusedLocationProviderClient: FusedLocationProviderClient?
    get() = if (isGooglePlayServicesAvailable()) LocationServices.getFusedLocationProviderClient(this) else null

val Context.locationManager: LocationManager
    get() = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager

fun Context.isLocationEnabled() =
    LocationManagerCompat.isLocationEnabled(locationManager)

/**
 * JvmName keeps this function apart in Java from the extension, which would otherwise compile to
 * the same static isLocationEnabled(Context) signature.
 */
@JvmName("isLocationEnabledIn")
fun isLocationEnabled(context: Context) = context.isLocationEnabled()

/**
 * Shared by every collector: each new collection of requestEnableLocationServiceIfNeeded
 * overwrites it, and closing any one of them sets it back to null.
 */
var locationEnableLauncher: ActivityResultLauncher<Intent>? = null

/**
 * Emits whether location services are on. The settings result sends the fresh state, onStart emits
 * the current state first, and each value then restarts collection of locationServiceFlow. The
 * last stage emits true when services are on. When they are off, it shows the dialog: if the user
 * confirms, it opens system location settings without emitting here; if the user declines, it
 * emits false.
 */
@CheckResult
fun ComponentActivity.requestEnableLocationServiceIfNeeded(
    title: String = "Enable location services",
    message: String = "App need location services "
): Flow<Boolean> {
    return callbackFlow {
        locationEnableLauncher = this@requestEnableLocationServiceIfNeeded.activityResultRegistry.register(
            "ENABLE_SERVICE",
            ActivityResultContracts.StartActivityForResult()) {
            Log.d("PERMISSION", "Service enabled? ${isLocationEnabled()}")
            trySend(isLocationEnabled())
        }
        // A registration made without a lifecycle owner must be unregistered by hand, so this runs
        // when collection ends.
        awaitClose {
            locationEnableLauncher?.unregister()
            locationEnableLauncher = null
        }
    }
        .onStart {  emit(isLocationEnabled()) }
        .transformLatest {
            emitAll(locationServiceFlow())
        }
        .transformLatest {
            // transformLatest cancels a dialog that is still waiting when a new state arrives, for
            // example when services are switched on while it is shown.
            if(it) {
                emit(true)
            }else if(showConfirmationDialog(title, message)) {
                locationEnableLauncher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }else{
                emit(false)
            }
        }
}

/**  The desired interval for location updates. Inexact. Updates may be more or less frequent. */
fun createLocationRequest() = LocationRequest.create().apply {
    interval = TimeUnit.SECONDS.toMillis(5)
    /** The fastest rate for active location updates. Updates will never be more frequent
     * than this value.  */
    fastestInterval = TimeUnit.SECONDS.toMillis(3)
    /**  The maximum time when batched location updates are delivered. Updates may be
     * delivered sooner than this interval.  */
    maxWaitTime = TimeUnit.SECONDS.toMillis(1)
    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
}

/**
 * Suspends until the lastLocation Task completes. On success it resumes with the Task's value,
 * passing null through unchanged; on failure it throws that exception in the caller.
 */
@CheckResult
suspend fun FusedLocationProviderClient.awaitLastLocation(): Location? =
    suspendCancellableCoroutine { cont ->
        this.lastLocation
            .addOnSuccessListener { cont.resume(it) }
            .addOnFailureListener { cont.resumeWithException(it) }
    }

@CheckResult
fun FusedLocationProviderClient.locationFlow(
    locationRequest: LocationRequest = createLocationRequest()
): Flow<Location> {
    // Callbacks run on the main looper. Only the non-null lastLocation of each result is sent, and
    // the result of trySend is ignored.
    return callbackFlow {
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.lastLocation?.let {
                    trySend(it)
                }
            }
        }
        this@locationFlow.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
            .addOnFailureListener {
                close(it)
            }
        awaitClose {
            this@locationFlow.removeLocationUpdates(callback)
        }
    }
}

@RequiresPermission(anyOf = [android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION])
@SuppressLint("MissingPermission")
@CheckResult
fun LocationManager.locationFlow(
    locationConfig: LocationConfig = LocationConfig()
): Flow<Location> {
    return callbackFlow {
        // Provider states are read once per collection, so turning a provider on or off later does
        // not change the chosen provider.
        val gpsEnabled = isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val passiveEnabled = isProviderEnabled(LocationManager.PASSIVE_PROVIDER)
        // Example with highAccuracy on: GPS off, network off and passive on gives PASSIVE; GPS off
        // and network on gives NETWORK. With highAccuracy off, GPS is never chosen. When nothing
        // is enabled, the choice is NETWORK.
        val locationProvider = if(locationConfig.highAccuracy) {
            if(gpsEnabled) LocationManager.GPS_PROVIDER
            else if(!networkEnabled && passiveEnabled) LocationManager.PASSIVE_PROVIDER
            else LocationManager.NETWORK_PROVIDER
        }else{
            if(!networkEnabled && passiveEnabled) LocationManager.PASSIVE_PROVIDER
            else LocationManager.NETWORK_PROVIDER
        }
        val locationListner = LocationListenerCompat { trySend(it) }
        this@locationFlow.requestLocationUpdates(
            locationProvider,
            locationConfig.minTimeMs,
            locationConfig.minDistanceM,
            locationListner
        )
        awaitClose {
            this@locationFlow.removeUpdates(locationListner)
        }
    }
}

/**
 * Streams locations once both permissions are granted and location services are on.
 * locationRequest is used only with the fused client, and locationConfig only with
 * LocationManager.
 */
@CheckResult
fun ComponentActivity.currentLocationFlow(
    rationaleTitle: String = "permission needed",
    rationalMessage: String = "App need permission for full functionality",
    settingRedirectTile: String = "App setting redirect?",
    settingRedirectMessage: String = "Permission needed, go to app settings to grant permissions",
    locationServiceEnableTile: String = "enable location services",
    locationServiceEnableMessage: String = "location services need to be enable",
    locationRequest: LocationRequest = createLocationRequest(),
    locationConfig: LocationConfig = LocationConfig(),
    cancelCallback: (()->Unit)? = null
): Flow<Location> {
    return requestPermissionsIfNeeded(
        arrayOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION),
        rationaleTitle,
        rationalMessage,
        settingRedirectTile,
        settingRedirectMessage
    )
        .filter {
            // A false permission result calls cancelCallback and is then dropped, so the flow goes
            // silent instead of completing.
            if(!it) {
                cancelCallback?.invoke()
            }
            it
        }
        .transformLatest {
            emitAll(requestEnableLocationServiceIfNeeded(
                title = locationServiceEnableTile,
                message = locationServiceEnableMessage
            ))
        }
        .filter {
            // The same rule applies to a false service-enable result.
            if(!it) {
                cancelCallback?.invoke()
            }
            it
        }
        .transformLatest {
            // The client is looked up each time this stage restarts, so Play services availability
            // is checked again on every start.
            val fusedLocationProviderClient = this@currentLocationFlow.fusedLocationProviderClient
            if(fusedLocationProviderClient != null) {
                emitAll(fusedLocationProviderClient.locationFlow(locationRequest = locationRequest))
            }
            else {
                emitAll(locationManager.locationFlow(locationConfig))
            }
        }
}
