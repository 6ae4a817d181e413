/*
 * Subclassing keeps the ArrayList<PhoneColorAppshop> element type, which erasure would drop, so
 * Gson builds typed items.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColorAppshop
import com.google.gson.reflect.TypeToken

class PhoneColorAppshopListTypeToken : TypeToken<ArrayList<PhoneColorAppshop>>()
