/*
 * Checks whether a service is running by comparing its class name with the running services that
 * ActivityManager reports, looking at no more than 10 of them.
 */
package com.example.gchat.services

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

object CommonService {


    fun isServiceRunning(activity: Activity, serviceName: String): Boolean {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A matching service beyond the first 10 returned is reported as not running.
        for (service in manager.getRunningServices(10)) {
            if (serviceName == service.service.className) {
                return true
            }
        }
        return false
    }
}
