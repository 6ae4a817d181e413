/*
 * Gives Gson the PaymentMethodData type, read at runtime from this subclass's type argument.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodData
import com.google.gson.reflect.TypeToken

class GenDataPaymentMethodTypeToken: TypeToken<PaymentMethodData>()
