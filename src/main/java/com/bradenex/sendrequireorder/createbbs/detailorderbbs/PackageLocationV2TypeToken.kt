/*
 * TypeToken for a list of PackageLocationV2, keeping the element type for Gson.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2
import com.google.gson.reflect.TypeToken

class PackageLocationV2TypeToken : TypeToken<List<PackageLocationV2>>()
