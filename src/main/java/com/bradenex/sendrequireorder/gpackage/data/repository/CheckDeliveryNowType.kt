/*
 * Supplies Gson with CheckDeliveryNowDTO as the target type for JSON deserialization.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime.CheckDeliveryNowDTO
import com.google.gson.reflect.TypeToken

class CheckDeliveryNowType : TypeToken<CheckDeliveryNowDTO>()
