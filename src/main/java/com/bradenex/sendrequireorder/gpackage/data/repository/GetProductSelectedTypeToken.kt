/*
 * Gson type token that keeps ArrayList<Products> at runtime, so a JSON array of products can be
 * parsed despite generic erasure.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.Products
import com.google.gson.reflect.TypeToken

class GetProductSelectedTypeToken : TypeToken<ArrayList<Products>>()
