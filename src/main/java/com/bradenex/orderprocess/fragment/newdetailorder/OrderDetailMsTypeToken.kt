/*
 * Captures PackageDetailParentDTOMS, so getType() on an instance gives Gson that exact class.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTOMS
import com.google.gson.reflect.TypeToken

class OrderDetailMsTypeToken : TypeToken<PackageDetailParentDTOMS>() {

}
