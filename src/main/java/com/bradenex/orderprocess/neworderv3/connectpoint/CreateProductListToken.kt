/*
 * Gives Gson the full List<CreateProductDTOAppShop> type at runtime, which type erasure would
 * otherwise drop, so JSON arrays can be deserialized.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductDTOAppShop
import com.google.gson.reflect.TypeToken

class CreateProductListToken : TypeToken<List<CreateProductDTOAppShop>>()
