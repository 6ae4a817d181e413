/*
 * Popup callback that refreshes the fragment's customer data, passing the order flag on, and then
 * refreshes its comment data.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption.PopupOptionOrderLivestream

class PopupCallbackListener(
    private val fragment: DetailLiveStreamV3Fragment
): PopupOptionOrderLivestream.Callback {
    override fun callbackPopup(isCallOrder: Boolean) {
        fragment.refreshDataCustomer(isCallOrder = isCallOrder)
        fragment.refreshDataComment()
    }
}
