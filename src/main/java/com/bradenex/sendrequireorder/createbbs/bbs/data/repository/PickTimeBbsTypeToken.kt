/*
 * Hands Gson PickTimeResponse as its parse target; subclassing TypeToken keeps that type argument
 * at runtime.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime.PickTimeResponse
import com.google.gson.reflect.TypeToken

class PickTimeBbsTypeToken : TypeToken<PickTimeResponse>()
