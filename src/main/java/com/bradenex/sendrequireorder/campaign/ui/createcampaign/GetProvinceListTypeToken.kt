/*
 * Gson TypeToken that keeps the List of ProvinceDTO element type despite erasure.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.remote.customer.ProvinceDTO
import com.google.gson.reflect.TypeToken

class GetProvinceListTypeToken : TypeToken<List<ProvinceDTO>>()
