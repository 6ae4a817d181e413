/*
 * Review-dialog callback whose rating and callback methods both do nothing, so either event is
 * ignored.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.bradenex.orderprocess.fragment.rateorder.RateServiceFragment2021Dialog

class RateStarViewDialogCallback : RateServiceFragment2021Dialog.OnCallbackFragmentReview {
    override fun onRateFinnish(point: Int) {

    }

    override fun onCallBack() {

    }
}
