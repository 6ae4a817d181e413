/*
 * Gson type token that directs parsing of a JSON body into LocationSearchObj.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.google.gson.reflect.TypeToken

class LocationSearchTypeToken : TypeToken<LocationSearchObj>()
