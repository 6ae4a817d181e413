/*
 * Gives Gson FeeAmount as the target type through this TypeToken subclass.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.model.FeeAmount
import com.google.gson.reflect.TypeToken

class GetFeeAmountJsonTypeToken: TypeToken<FeeAmount>()
