/*
 * Captures InfoDTO through subclassing, so getType() returns it for Gson.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.InfoDTO
import com.google.gson.reflect.TypeToken

class InfoTypeToken : TypeToken<InfoDTO>() {
}
