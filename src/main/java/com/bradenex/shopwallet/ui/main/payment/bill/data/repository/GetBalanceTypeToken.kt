/*
 * Gives Gson the BalanceDTO target type, captured through this TypeToken subclass's type argument.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.model.BalanceDTO
import com.google.gson.reflect.TypeToken

class GetBalanceTypeToken : TypeToken<BalanceDTO>()
