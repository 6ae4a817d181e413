/*
 * Keeps the List<FeeOrderDTO> element type, which erasure would drop, for Gson.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.model.FeeOrderDTO
import com.google.gson.reflect.TypeToken

class GetFeeOrderTypeToken: TypeToken<List<FeeOrderDTO>>()
