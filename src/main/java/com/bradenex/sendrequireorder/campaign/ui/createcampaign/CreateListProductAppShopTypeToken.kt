/*
 * Gson TypeToken that keeps the generic ArrayList of ProductResponse type despite erasure, for
 * list parsing.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductResponse
import com.google.gson.reflect.TypeToken

class CreateListProductAppShopTypeToken : TypeToken<ArrayList<ProductResponse>>()
