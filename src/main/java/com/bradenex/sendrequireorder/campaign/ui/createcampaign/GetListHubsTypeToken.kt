/*
 * Gson TypeToken that keeps the ArrayList of WareHouseData element type through erasure for Gson
 * parsing.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.warehourse.WareHouseData
import com.google.gson.reflect.TypeToken

class GetListHubsTypeToken : TypeToken<ArrayList<WareHouseData>>()
