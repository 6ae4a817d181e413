/*
 * Keeps the List<PackageLocationV2> element type, so Gson builds PackageLocationV2 items rather
 * than generic maps.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2
import com.google.gson.reflect.TypeToken

class PackageLocationV2TypeToken : TypeToken<List<PackageLocationV2>>()
