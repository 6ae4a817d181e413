package com.bradenex.ghtk1001.ui.postlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Both context and intent may be null, and neither is dereferenced.
 */
class UpdateItemPostReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Only reads the action; nothing is updated here.
        intent?.action
    }

}
