/*
 * Gives Gson the XFastDTO type token it needs to parse a JSON response.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.google.gson.reflect.TypeToken

class CheckBookingForXFastType : TypeToken<XFastDTO>()
