/*
 * Wraps ProductDTOResponse in a Gson TypeToken subclass, so the fixed type argument is readable at
 * runtime for deserialization.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductDTOResponse
import com.google.gson.reflect.TypeToken

class GetListTagProductToken : TypeToken<ProductDTOResponse>()
