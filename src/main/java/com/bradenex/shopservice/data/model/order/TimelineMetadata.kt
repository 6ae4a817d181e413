/*
 * Holds one timeline entry's action type, latest flag and images.
 */
package com.bradenex.shopservice.data.model.order

class TimelineMetadata {
    var actionType:String? = null
    var latest:Boolean? = null
    var images:List<String> = ArrayList()
}
