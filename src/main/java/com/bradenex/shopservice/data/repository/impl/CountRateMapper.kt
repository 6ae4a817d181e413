/*
 * Checks a rate-count response and converts its CountRateDTO into a CountRateModel with the
 * manageshop convertToModel helper.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.manageshop.convertToModel
import com.bradenex.shopservice.data.model.manageshop.CountRateModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.manageshop.CountRateDTO

internal object CountRateMapper : (BaseResponse<CountRateDTO>) -> CountRateModel {
  override fun invoke(it: BaseResponse<CountRateDTO>): CountRateModel {
    if (!it.isSuccess) {
      throw ServiceException(0, it.message)
    }
    // This is reached only on success, so conversion never runs for a failed response. Data is
    // passed as received, without a null check here.
    return convertToModel(it.data)
  }
}
