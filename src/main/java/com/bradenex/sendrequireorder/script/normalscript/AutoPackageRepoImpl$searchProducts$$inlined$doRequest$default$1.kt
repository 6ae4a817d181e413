/*
 * Captures ProductDTOResponse, a single object rather than a list, as a runtime Type for Gson
 * deserialization.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductDTOResponse
import com.google.gson.reflect.TypeToken

class SearchProductsTypeToken : TypeToken<ProductDTOResponse>() {}
