package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.PrintPackageInfoDTO
import com.google.gson.reflect.TypeToken

/**
 * A named subclass keeps the List<PrintPackageInfoDTO> type available at runtime for Gson.
 */
class GetPrintInfoTypeToken : TypeToken<List<PrintPackageInfoDTO>>()
