/*
 * Turns a color-list response into color models by passing its data through
 * covertColorByPhoneToModel. The body is identical to ColorByChannelMapper.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.order.covertColorByPhoneToModel
import com.bradenex.shopservice.data.model.order.ColorModel
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.order.PackageColorData

internal object ColorByPhoneMapper : (BaseResponse<List<PackageColorData>>) -> List<ColorModel> {
  override fun invoke(response: BaseResponse<List<PackageColorData>>): List<ColorModel> {
    // There is no isSuccess check, so whatever data a failed response carries is converted as
    // well.
    return response.data.covertColorByPhoneToModel()
  }
}
