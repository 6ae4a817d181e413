/*
 * Receives the SMS Retriever broadcast and republishes its outcome on the default EventBus as a
 * RetrievalEvent. Subscribers get either the message text or a timeout flag without registering a
 * receiver themselves.
 */
package com.bradenex.glogin.services.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.greenrobot.eventbus.EventBus

class MessageBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent?.extras
            if (extras != null) {
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                val statusCode = status.statusCode
                var messageSms: String? = null
                var hasTimeOut =  false
                // Only SUCCESS and TIMEOUT are handled; any other status still posts an event,
                // with timedOut false and messageSms left null.
                when (statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        messageSms = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        hasTimeOut = true
                    }
                }
                EventBus.getDefault().post(RetrievalEvent(hasTimeOut, message = messageSms.toString()))
            }
        }
    }
}
