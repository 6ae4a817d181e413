package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import kotlinx.coroutines.delay

internal class AddressInforFragmentInitViewSuggestLv5AddressPopup1Coroutine(private val fragment: AddressInforFragment) {
    /**
     * Both flags clear together 1300 ms after start, unless cancelled first.
     */
    suspend fun run() {
        delay(1300)
        fragment.mViewModel.tempBlockGetCoordinator = false
        fragment.mViewModel.blockGetAddress =false
    }
}
