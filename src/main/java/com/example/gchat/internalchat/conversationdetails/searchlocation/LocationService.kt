package com.example.gchat.internalchat.conversationdetails.searchlocation

import android.content.Context

import com.bradenex.utils.MyLocation

/**
 * One fix of the device's position for the location and booking screens; hands on to MyLocation
 * (the first GPS or network update, else the last known position after its time-out).
 */
class LocationService {

    abstract class LocationResult : MyLocation.LocationResult()

    /** false when there is no context or no provider is on (the result is then not called). */
    fun getLocation(context: Context?, result: LocationResult): Boolean {
        if (context == null) return false
        return MyLocation(context).getLocation(result)
    }
}
