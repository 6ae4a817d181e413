/*
 * Captures CipherDTO as a reified type that getType() hands to Gson.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.`object`.dto.CipherDTO
import com.google.gson.reflect.TypeToken

class CipherOrdersTypeToken: TypeToken<CipherDTO>() {
}
