package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.order.PackageColorData

/**
 * Returns data without checking isSuccess, so failures appear as their data, often null.
 */
internal object ColorPackageUnwrapper : (BaseResponse<List<PackageColorData>>) -> List<PackageColorData> {
  override fun invoke(response: BaseResponse<List<PackageColorData>>): List<PackageColorData> {
    return response.data
  }
}
