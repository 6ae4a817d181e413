/*
 * Captures PackageDetailParentDTO for Gson, the same type that OrderDetailNewParentTypeToken also
 * captures.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.google.gson.reflect.TypeToken

class OrderDetailNewParentAltTypeToken : TypeToken<PackageDetailParentDTO>()
