/*
 * Wraps ProductXfastPointResponse in a Gson TypeToken subclass, so the fixed type argument is
 * readable at runtime for deserialization.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductXfastPointResponse
import com.google.gson.reflect.TypeToken

class GetProductListToken : TypeToken<ProductXfastPointResponse>()
