/*
 * Keeps the generic list type ArrayList of ProductResponse readable at runtime, which erasure
 * would otherwise lose, so Gson can deserialize it.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductResponse
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class CreateListProductTypeToken : TypeToken<ArrayList<ProductResponse?>?>() {}
