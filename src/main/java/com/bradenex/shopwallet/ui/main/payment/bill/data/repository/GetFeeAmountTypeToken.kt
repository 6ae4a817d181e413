/*
 * Targets Any, so Gson yields maps, lists, strings or Double numbers.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.google.gson.reflect.TypeToken

class GetFeeAmountTypeToken: TypeToken<Any>()
