/*
 * Captures DelayAddressResponse as a TypeToken so Gson can deserialize JSON into that type.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse
import com.google.gson.reflect.TypeToken

class CheckAddressDelayType : TypeToken<DelayAddressResponse>()
