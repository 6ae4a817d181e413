/*
 * Subclassing Gson's TypeToken captures BalanceDto as a runtime type for deserialization.
 */
package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.orderprocess.mm.data.response.BalanceDto
import com.google.gson.reflect.TypeToken

class BalanceTypeToken : TypeToken<BalanceDto>()
