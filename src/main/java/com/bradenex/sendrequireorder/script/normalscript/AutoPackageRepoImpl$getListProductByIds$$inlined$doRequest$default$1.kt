/*
 * Keeps the generic list type ArrayList of ProductResponse readable at runtime, the same shape the
 * two create-list tokens capture.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductResponse
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class GetListProductByIdsTypeToken : TypeToken<ArrayList<ProductResponse?>?>() {}
