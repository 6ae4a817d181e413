/*
 * Keeps the List<OrderPaymentDTO> element type, which erasure would drop, for Gson.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.model.OrderPaymentDTO
import com.google.gson.reflect.TypeToken

class GetOrderPaymentTypeToken : TypeToken<List<OrderPaymentDTO>>()
