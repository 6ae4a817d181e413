/*
 * Gson TypeToken subclass carrying the CashFlowSummaryDto type for response deserialization.
 */
package com.bradenex.orderprocess.mm.data.repository

import com.bradenex.orderprocess.mm.data.response.CashFlowSummaryDto
import com.google.gson.reflect.TypeToken

class CashFlowSummaryDtoTypeToken : TypeToken<CashFlowSummaryDto>()
