/*
 * Gson type token that turns JSON into a single PkgTermStorageResponse object, not a list.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgTermStorageResponse
import com.google.gson.reflect.TypeToken

class GetTermStoragePkgTypeToken : TypeToken<PkgTermStorageResponse>()
