/*
 * Keeps List's PackageLocationResponse element type at runtime so Gson builds typed list elements.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.remote.location.PackageLocationResponse
import com.google.gson.reflect.TypeToken

class PackageLocationTypeToken : TypeToken<List<PackageLocationResponse>>()
