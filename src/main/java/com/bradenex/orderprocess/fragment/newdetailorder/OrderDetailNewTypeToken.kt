/*
 * Captures PackageDetailParentDTO, and its getType() equals that of the other tokens for it.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.google.gson.reflect.TypeToken

class OrderDetailNewTypeToken : TypeToken<PackageDetailParentDTO>()
