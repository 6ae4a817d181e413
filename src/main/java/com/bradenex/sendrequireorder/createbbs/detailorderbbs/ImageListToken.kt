/*
 * Captures List<ImageOrderDTO> as a Gson TypeToken so the element type survives erasure.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.shopservice.data.remote.response.order.base.ImageOrderDTO
import com.google.gson.reflect.TypeToken

class ImageListToken : TypeToken<List<ImageOrderDTO>>()
