/*
 * Keeps the OrderDuplicate element type of the List for Gson parsing, since erasure would
 * otherwise drop it.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.google.gson.reflect.TypeToken

class CheckDuplicateOrderType : TypeToken<List<OrderDuplicate>>()
