/*
 * Gson type token that fixes the element type for parsing JSON lists of PrintInfoDTO.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.shopservice.data.remote.response.print.PrintInfoDTO as PrintPackageInfoDTO
import com.google.gson.reflect.TypeToken

class GetPrintInfoTypeToken : TypeToken<List<PrintPackageInfoDTO>>()
