/*
 * Gson TypeToken subclass carrying the SumMoneyWalletDto type for response deserialization.
 */
package com.bradenex.orderprocess.mm.data.repository

import com.bradenex.orderprocess.mm.data.response.SumMoneyWalletDto
import com.google.gson.reflect.TypeToken

class SumMoneyWalletDtoTypeToken : TypeToken<SumMoneyWalletDto>()
