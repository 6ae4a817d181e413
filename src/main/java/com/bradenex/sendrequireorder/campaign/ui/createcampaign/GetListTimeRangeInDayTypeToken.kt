/*
 * Gson TypeToken that captures TimeInDayDTO so a response body can be parsed into it.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.TimeInDayDTO
import com.google.gson.reflect.TypeToken

class GetListTimeRangeInDayTypeToken : TypeToken<TimeInDayDTO>()
