/*
 * Gives Gson OrderPaymentResponseDTO as the target type through this TypeToken subclass.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.model.OrderPaymentResponseDTO
import com.google.gson.reflect.TypeToken

class GetDetailServiceFeeTypeToken : TypeToken<OrderPaymentResponseDTO>()
