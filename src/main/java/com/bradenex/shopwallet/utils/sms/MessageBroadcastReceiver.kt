/*
 * Listens for SMS Retriever broadcasts and republishes each result on the default EventBus as a
 * RetrievalEvent. Only intents with the retrieved-SMS action and non-null extras post an event. A
 * success status fills in the message text, and a timeout status sets the flag.
 */
package com.bradenex.shopwallet.utils.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import org.greenrobot.eventbus.EventBus

class MessageBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        var message: String? = null
        var timeout = false
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            if (extras != null) {
                val smsRetrieverStatus = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    }
                    CommonStatusCodes.TIMEOUT -> timeout = true
                }
                // For a null message, toString gives the text "null". So timeouts and other
                // statuses carry "null" instead of an empty message.
                EventBus.getDefault().post(RetrievalEvent(timeout, message.toString()))
            }
        }
    }
}
