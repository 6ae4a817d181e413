/*
 * Reacts to the phone-call popup for one customer: only the changed-selection callback with a
 * choice of 1 does anything, dialing the customer's phone, and the other callbacks are empty.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.messenger.dialog.PopupCallPhone

/**
 * Callback khi gọi điện thoại cho khách hàng
 */
internal class CallPhoneListener(
    private val fragment: CustomerLiveStreamFragment,
    private val model: CustomerLiveStreamModel
): PopupCallPhone.OnListenerBack {
    override fun onBack(sel: Int) {
    }

    override fun onBackChanged(sel: Int) {
        // requireActivity throws if the fragment is no longer attached to an activity.
        if (sel == 1) {
            Utils.makeCall(
                fragment.requireActivity(),
                model.phone
            )
        }
    }

    override fun onBackChanged() {
    }
}
