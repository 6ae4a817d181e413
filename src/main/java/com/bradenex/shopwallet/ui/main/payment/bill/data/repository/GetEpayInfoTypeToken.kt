/*
 * Gives Gson ProfileEkyc as the target type through this TypeToken subclass.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.model.ProfileEkyc
import com.google.gson.reflect.TypeToken

class GetEpayInfoTypeToken : TypeToken<ProfileEkyc>()
