/*
 * Gson TypeToken subclass that describes the FilterDTO type for deserialization.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.FilterDTO
import com.google.gson.reflect.TypeToken

class FilterTypeToken: TypeToken<FilterDTO>()
