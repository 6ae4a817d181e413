/*
 * A TypeToken subclass keeps List's CodInfo element type, which erasure otherwise drops.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfo
import com.google.gson.reflect.TypeToken

class CodInfoListTypeToken : TypeToken<List<CodInfo>>()
