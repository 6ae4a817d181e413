/*
 * Supplies Gson with the CodInfoResponse type through this subclass's captured generic argument.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfoResponse
import com.google.gson.reflect.TypeToken

class CodInfoResponseTypeToken:  TypeToken<CodInfoResponse>()
