package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import kotlinx.coroutines.delay

internal class AddressInforFragmentInitListener4Coroutine(private val fragment: AddressInforFragment) {
    /**
     * Cancelling during the 1000 ms delay skips the suggestion fetch.
     */
    suspend fun run() {
        delay(1000)
        fragment.getSuggestAddress()
    }
}
