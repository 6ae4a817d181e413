/*
 * Preserves the ArrayList of WareHouseData element type past erasure, letting Gson build typed
 * entries instead of untyped maps.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.warehourse.WareHouseData
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class GetListHubsTypeToken : TypeToken<ArrayList<WareHouseData>>() {}
