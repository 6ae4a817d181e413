/*
 * Keeps the List<CodInfo> element type, which erasure would otherwise lose, for Gson.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfo
import com.google.gson.reflect.TypeToken

class CodInfoListTypeToken: TypeToken<List<CodInfo>>() {
}
