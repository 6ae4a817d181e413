/*
 * Subclassing keeps ArrayList<LockerDTO> at runtime, so Gson can build a typed locker list.
 */
package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.dto.LockerDTO
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class GetListLockerTypeToken : TypeToken<ArrayList<LockerDTO>>()
