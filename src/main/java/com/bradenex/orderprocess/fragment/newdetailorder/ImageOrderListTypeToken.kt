package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.ImageOrderDTO
import com.google.gson.reflect.TypeToken

/**
 * Keeps the List<ImageOrderDTO> element type, which erasure would otherwise drop.
 */
class ImageOrderListTypeToken : TypeToken<List<ImageOrderDTO>>()
