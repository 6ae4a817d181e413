/*
 * Turns a color-list response into color models by passing its data through
 * covertColorByPhoneToModel. The body is identical to ColorByPhoneMapper.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.order.covertColorByPhoneToModel
import com.bradenex.shopservice.data.model.order.ColorModel
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.order.PackageColorData

internal object ColorByChannelMapper : (BaseResponse<List<PackageColorData>>) -> List<ColorModel> {
  override fun invoke(response: BaseResponse<List<PackageColorData>>): List<ColorModel> {
    // isSuccess is not checked here, so a failed response is mapped the same way as a successful
    // one.
    return response.data.covertColorByPhoneToModel()
  }
}
