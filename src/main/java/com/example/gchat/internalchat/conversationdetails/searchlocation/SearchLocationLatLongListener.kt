/*
 * A single shared listener that receives a lat-long string and does nothing with it.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

object SearchLocationLatLongListener : (String) -> Unit {
    override fun invoke(latLng: String) {
    }
}
