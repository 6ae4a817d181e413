/*
 * Captures PackageDetailParentDTO, which Gson receives from getType() on a new instance.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.google.gson.reflect.TypeToken

class OrderDetailTypeToken : TypeToken<PackageDetailParentDTO>() {

}
