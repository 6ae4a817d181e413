/*
 * Gson TypeToken for parsing JSON into CodInfoResponse through the subclass's generic supertype.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfoResponse
import com.google.gson.reflect.TypeToken

class CodInfoResponseTypeToken : TypeToken<CodInfoResponse>()
