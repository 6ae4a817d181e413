/*
 * Preserves the full HashMap<String, PackageEstimateDTO> type, so Gson builds each map value as
 * PackageEstimateDTO.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageEstimateDTO
import com.google.gson.reflect.TypeToken

class LogEstimateTypeToken : TypeToken<java.util.HashMap<String, PackageEstimateDTO>>() {

}
