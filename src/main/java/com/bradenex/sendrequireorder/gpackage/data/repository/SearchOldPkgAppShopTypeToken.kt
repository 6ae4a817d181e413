/*
 * Gson type token for a nullable ArrayList of nullable PkgShopResponse, so a null list or null
 * entries fit the type.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgShopResponse
import com.google.gson.reflect.TypeToken

class SearchOldPkgAppShopTypeToken : TypeToken<ArrayList<PkgShopResponse?>?>()
