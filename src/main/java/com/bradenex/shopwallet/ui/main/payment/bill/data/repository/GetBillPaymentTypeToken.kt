/*
 * Keeps the full List<BillPaymentDTO> type, which erasure would lose, so Gson builds typed
 * elements.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.model.BillPaymentDTO
import com.google.gson.reflect.TypeToken

class GetBillPaymentTypeToken : TypeToken<List<BillPaymentDTO>>()
