/*
 * Gson TypeToken subclass carrying the CashInOutKeyDto type for response deserialization.
 */
package com.bradenex.orderprocess.mm.data.repository

import com.bradenex.orderprocess.mm.data.response.CashInOutKeyDto
import com.google.gson.reflect.TypeToken

class CashInOutKeyDtoTypeToken : TypeToken<CashInOutKeyDto>()
