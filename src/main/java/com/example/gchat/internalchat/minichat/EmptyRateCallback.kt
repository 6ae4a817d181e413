/*
 * Rate dialog listener whose methods do nothing, for when no reaction to a review is needed.
 */
package com.example.gchat.internalchat.minichat

import com.bradenex.orderprocess.fragment.rateorder.RateServiceFragment2021Dialog

class EmptyRateCallback : RateServiceFragment2021Dialog.OnCallbackFragmentReview{
    override fun onCallBack() {
    }

    override fun onRateFinnish(rate: Int) {
    }
}
