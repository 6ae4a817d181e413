/*
 * Gson TypeToken subclass carrying the BalanceDto type for response deserialization.
 */
package com.bradenex.orderprocess.mm.data.repository

import com.bradenex.orderprocess.mm.data.response.BalanceDto
import com.google.gson.reflect.TypeToken

class BalanceDtoTypeToken : TypeToken<BalanceDto>()
