package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.order.PackageColorData

/**
 * Returns data on success. Failure throws ServiceException with code 0 and the server message.
 */
internal object ColorPackageUnwrapper : (BaseResponse<List<PackageColorData>>) -> List<PackageColorData> {
  override fun invoke(response: BaseResponse<List<PackageColorData>>): List<PackageColorData> {
    if (!response.isSuccess) throw ServiceException(0, response.message)
    return response.data
  }
}
