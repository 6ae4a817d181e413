package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.ImageOrderDTO
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps List<ImageOrderDTO> at runtime so Gson builds typed elements.
 */
class ImageListToken : TypeToken<List<ImageOrderDTO>>()
