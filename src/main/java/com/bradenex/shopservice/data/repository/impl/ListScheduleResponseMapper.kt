/*
 * Converts a schedule response into a ScheduleModel through UtilsMapper.parserScheduleDTOToModel.
 * It implements RxJava's Function, so it can be given directly to operators such as map. There, a
 * thrown ServiceException becomes an error signal.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.UtilsMapper
import com.bradenex.shopservice.data.model.wallet.ScheduleModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import com.bradenex.shopservice.data.remote.response.wallet.schedule.ScheduleDTO

import io.reactivex.functions.Function

class ListScheduleResponseMapper constructor(private val repository: WalletRepository) : Function<BaseResponse<ScheduleDTO>, ScheduleModel> {
    override fun apply(response: BaseResponse<ScheduleDTO>): ScheduleModel {
        when {
            response.isSuccess -> {
                // Null data on success also throws, but without reporting to the repository, since
                // only the unsuccessful branch calls noticeActiveLayout.
                if (response.data != null) {
                    return UtilsMapper.parserScheduleDTOToModel(response.data)
                } else throw ServiceException(response.status, response.message)
            }
            else -> {
                repository.noticeActiveLayout(response)
                throw ServiceException(response.status, response.message)
            }
        }
    }
}
