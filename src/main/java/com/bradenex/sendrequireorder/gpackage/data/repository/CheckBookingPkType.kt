/*
 * Holds PickTimeResponse as a TypeToken, whose type Gson uses when converting JSON.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime.PickTimeResponse
import com.google.gson.reflect.TypeToken

class CheckBookingPkType : TypeToken<PickTimeResponse>()
