/*
 * Preserves the List of ProvinceDTO element type past erasure, so Gson can build typed elements.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.remote.customer.ProvinceDTO
import com.google.gson.reflect.TypeToken

class GetProvinceListTypeToken : TypeToken<List<ProvinceDTO>>() {}
