/*
 * Gson TypeToken that captures ProductDTOResponse so a response body can be deserialized into it.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductDTOResponse
import com.google.gson.reflect.TypeToken

class SearchProductsTypeToken : TypeToken<ProductDTOResponse>()
