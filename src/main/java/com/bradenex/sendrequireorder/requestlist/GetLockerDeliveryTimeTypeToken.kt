/*
 * Type token for a read-only List of RedeliveryPickShiftDTO, which Gson fills as an ArrayList.
 */
package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.dto.RedeliveryPickShiftDTO
import com.google.gson.reflect.TypeToken

class GetLockerDeliveryTimeTypeToken:TypeToken<List<RedeliveryPickShiftDTO>>()
