/*
 * Tracks the networks that the system reports as having internet and publishes whether at least
 * one of them is known. When observing starts, onActive seeds the value from the active network
 * and registers the callback. The callback then adds and removes networks in a set and posts
 * whether the set is empty. When the last observer goes, the callback is unregistered and the set
 * emptied, so the next onActive starts from nothing.
 */
package com.example.gchat.internalchat.listconversationv2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import java.util.Collections

/**
 * Whether the device has a network with internet access, while observed. The first value is the
 * current state when observing starts; then each change that the system reports.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Synchronized because the network callbacks run off the main thread; being a set, a network
     * reported twice counts once.
     */
    private val validNetworks: MutableSet<Network> = Collections.synchronizedSet(HashSet<Network>())

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities == null || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                validNetworks.add(network)
            }
            postValue(validNetworks.isNotEmpty())
        }

        override fun onLost(network: Network) {
            validNetworks.remove(network)
            postValue(validNetworks.isNotEmpty())
        }
    }

    override fun onActive() {
        val active = connectivityManager.activeNetwork
        val capabilities = active?.let { connectivityManager.getNetworkCapabilities(it) }
        // Set directly rather than posted, because onActive runs on the main thread; no active
        // network, or no capabilities for it, gives false.
        value = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        validNetworks.clear()
    }
}
