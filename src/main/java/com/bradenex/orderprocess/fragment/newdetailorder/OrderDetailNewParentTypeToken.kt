/*
 * Captures PackageDetailParentDTO so that getType() yields that type for Gson deserialization
 * calls.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.google.gson.reflect.TypeToken

class OrderDetailNewParentTypeToken : TypeToken<PackageDetailParentDTO>()
