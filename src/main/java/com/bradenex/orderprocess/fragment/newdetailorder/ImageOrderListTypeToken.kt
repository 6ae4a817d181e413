/*
 * Gson TypeToken for List<ImageOrderDTO>; subclassing keeps the element type despite erasure.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.shopservice.data.remote.response.order.base.ImageOrderDTO
import com.google.gson.reflect.TypeToken

class ImageOrderListTypeToken : TypeToken<List<ImageOrderDTO>>()
