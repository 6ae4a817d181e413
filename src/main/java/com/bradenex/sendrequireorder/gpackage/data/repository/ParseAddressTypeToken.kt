/*
 * Gson type token targeting AddressDTO, a model from the neworderv3 delivery-address package.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.AddressDTO
import com.google.gson.reflect.TypeToken

class ParseAddressTypeToken : TypeToken<AddressDTO>()
