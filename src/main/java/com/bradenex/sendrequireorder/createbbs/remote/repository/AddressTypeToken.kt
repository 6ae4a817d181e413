/*
 * Gson type token that tells a parser to build an AddressDTO from JSON.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.AddressDTO
import com.google.gson.reflect.TypeToken

class AddressTypeToken : TypeToken<AddressDTO>()
