/*
 * Keeps the generic list type ArrayList of ProductResponse readable at runtime, matching
 * CreateListProductTypeToken, so Gson can build the list.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductResponse
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class CreateListProductAppShopTypeToken : TypeToken<ArrayList<ProductResponse?>?>() {}
