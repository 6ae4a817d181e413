/*
 * Reports internet reachability both on demand and as a stream of Boolean updates driven by
 * connectivity callbacks. isOnline is the single check, and isInternetConnected sends its result
 * once when collection starts and again on each callback. Every value therefore comes from a fresh
 * query of the active network, not from the network passed to the callback. The callback is
 * registered when collection starts and unregistered in awaitClose, and conflate means a slow
 * collector sees only the latest state.
 */
@file:JvmName("InternetConnectionUtilKt")

package com.bradenex.ktxlibrary.internet

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

val Context.connectivityManager: ConnectivityManager
    get() = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun Context.isOnline(): Boolean {
    // On API 23 and later, online means the active network has both the INTERNET and VALIDATED
    // capabilities. Older versions accept any active network that is connected or connecting.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) -> {
                true
            }
            else -> false
        }
    } else {
        connectivityManager.activeNetworkInfo?.run {
            if (this.isConnectedOrConnecting)
                return true
        }
    }

    return false
}

//this needs ACCESS_NETWORK_STATE in the app manifest
fun Context.isInternetConnected(): Flow<Boolean> = callbackFlow {
    trySend(isOnline())
    val callback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            trySend(isOnline())
            Log.d(InternetConnectionUtil.TAG, "onAvailable " + isOnline())
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Rechecks after 1000 ms on a one-shot Timer thread, then cancels the timer so its
            // thread ends. The log line below reads the state at once, before that delay.
            val timer = Timer()
            timer.schedule(1000) {
                trySend(isOnline())
                timer.cancel()
            }
            Log.d(InternetConnectionUtil.TAG, "onLost " + isOnline())
        }

        override fun onCapabilitiesChanged(
            network: Network, networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            trySend(isOnline())
            Log.d(InternetConnectionUtil.TAG, "onCapabilitiesChanged " + isOnline())
        }
    }
    // apply returns the builder, so run keeps working on it. The request matches networks with
    // INTERNET (plus VALIDATED on API 23 and later) over any of the listed transports.
    val req = NetworkRequest.Builder().apply {
        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
    }.run {
        addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        build()
    }
    connectivityManager.registerNetworkCallback(
        req,
        callback
    )
    awaitClose {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}.conflate()
