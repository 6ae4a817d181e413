/*
 * Gson TypeToken for PackageDetailParentDTO; the subclass keeps the type argument at runtime.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.google.gson.reflect.TypeToken

class OrderDetailNewParentTypeToken : TypeToken<PackageDetailParentDTO>()
