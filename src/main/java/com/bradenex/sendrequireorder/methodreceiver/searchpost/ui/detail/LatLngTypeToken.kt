/*
 * Gson type token that lets LatLng values be decoded from JSON.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail

import com.google.gson.reflect.TypeToken

import vn.bradenex.gmap.service.model.location.LatLng

class LatLngTypeToken : TypeToken<LatLng>() {
}
