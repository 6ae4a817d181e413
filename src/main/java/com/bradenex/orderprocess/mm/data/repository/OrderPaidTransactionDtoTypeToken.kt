/*
 * Gson TypeToken subclass carrying the OrderPaidTransactionDto type for response deserialization.
 */
package com.bradenex.orderprocess.mm.data.repository

import com.bradenex.orderprocess.mm.data.response.OrderPaidTransactionDto
import com.google.gson.reflect.TypeToken

class OrderPaidTransactionDtoTypeToken : TypeToken<OrderPaidTransactionDto>()
