/*
 * Gson TypeToken for List<PickTimeDTO>; subclassing keeps the element type despite erasure.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PickTimeDTO
import com.google.gson.reflect.TypeToken

class PickTimeListTypeToken: TypeToken<List<PickTimeDTO>>()
