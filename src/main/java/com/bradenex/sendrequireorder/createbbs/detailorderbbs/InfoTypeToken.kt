/*
 * A subclass fixes InfoDTO as the TypeToken's type for Gson parsing.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.InfoDTO
import com.google.gson.reflect.TypeToken

class InfoTypeToken : TypeToken<InfoDTO>()
