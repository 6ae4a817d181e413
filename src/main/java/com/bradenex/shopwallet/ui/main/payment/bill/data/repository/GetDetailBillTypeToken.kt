/*
 * Gives Gson BillOrderInfoResponseDTO as the target type, captured from this subclass's type
 * argument.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.model.BillOrderInfoResponseDTO
import com.google.gson.reflect.TypeToken

class GetDetailBillTypeToken : TypeToken<BillOrderInfoResponseDTO>()
