/*
 * Retains the List<PackageLocationResponse> element type at runtime, so Gson parses each entry as
 * one.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.remote.location.PackageLocationResponse
import com.google.gson.reflect.TypeToken

class PackageLocationTypeToken: TypeToken<List<PackageLocationResponse>>()
