/*
 * Reports whether the device has a validated internet connection, both as a one-shot check and as
 * a flow. isOnline reads the active network's capabilities on API 23 and later, and falls back to
 * the deprecated NetworkInfo below that. isInternetConnected emits isOnline once at start, then
 * again from each network callback, recomputing the whole state rather than using the callback's
 * network. The flow registers its callback when collected and unregisters it on close. It drops
 * repeated values, runs upstream on the IO dispatcher and conflates, so a slow collector sees only
 * the latest value.
 */
@file:JvmName("InternetConnectionUtilKt")

package com.bradenex.internal.gconnection.internet

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Looks up the service from applicationContext on each read rather than storing it.
 */
val Context.connectivityManager: ConnectivityManager
    get() = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun Context.isOnline(): Boolean {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        // With no active network the function returns false straight away.
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        when {
            // Both INTERNET and VALIDATED are required, so a connected network whose internet
            // access is not validated gives false.
            activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> {
                return true
            }
            else -> false
        }
    } else {
        // Below API 23 a network that is still connecting already counts as online.
        @Suppress("DEPRECATION")
        connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }
}

fun Context.isInternetConnected(): Flow<Boolean> = callbackFlow {
    // Sends the current state first, so a collector gets a value before any callback fires.
    trySend(isOnline())

    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Checks the active network rather than the network passed in, so the result reflects
            // the device as a whole.
            trySend(isOnline())
            Log.d(InternetConnectionUtil.TAG, "onAvailable ${isOnline()}")
        }

        override fun onLost(network: Network) {
            super.onLost(network)

            // Rechecks after 1000 ms instead of at once. Each loss starts a Timer thread that
            // ends after the recheck.
            val timer = Timer()
            val timerTask = object : TimerTask() {
                override fun run() {
                    // If the flow has closed before the timer fires, trySend fails quietly, and
                    // the timer is still cancelled.
                    trySend(isOnline())
                    timer.cancel()
                }
            }
            timer.schedule(timerTask, 1000)

            // The logged value is read at the moment of loss, so it can differ from the value sent
            // one second later.
            Log.d(InternetConnectionUtil.TAG, "onLost ${isOnline()}")
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            trySend(isOnline())
            Log.d(InternetConnectionUtil.TAG, "onCapabilitiesChanged ${isOnline()}")
        }

    }

    // Matches networks with INTERNET, and VALIDATED on API 23 and later, on any one of the four
    // transports, since each added transport type is an alternative.
    val networkRequest =
        NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .let {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    it.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                } else {
                    it
                }
            }
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET).build()

    // Callbacks start only after registration, and awaitClose keeps the flow open until the
    // collector cancels, then unregisters the callback.
    connectivityManager.registerNetworkCallback(networkRequest, callback)
    awaitClose {
        connectivityManager.unregisterNetworkCallback(
            callback
        )
    }
}
    .distinctUntilChanged()
    .flowOn(Dispatchers.IO)
    .conflate()
