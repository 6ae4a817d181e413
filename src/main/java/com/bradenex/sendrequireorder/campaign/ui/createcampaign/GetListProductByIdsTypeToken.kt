/*
 * Gson TypeToken that captures the ArrayList of ProductResponse type for parsing list responses.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductResponse
import com.google.gson.reflect.TypeToken

class GetListProductByIdsTypeToken : TypeToken<ArrayList<ProductResponse>>()
