/*
 * Defines the two OTP steps: requestOtp yields an OtpRequest and confirmOtp yields an
 * OtpConfirmation, each wrapped in a Flow of Resource values.
 */
package vn.obtenia.ghtk_pro.shop.domain.repository

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.models.OtpConfirmation
import vn.obtenia.ghtk_pro.shop.domain.models.OtpRequest
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmOtpBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.OtpRequestBaseUseCase

interface ConfirmOtpRepository {
    suspend fun requestOtp(params: OtpRequestBaseUseCase.Params): Flow<Resource<OtpRequest>>
    /**
     * ConfirmBaseUseCase forwards its params here unchanged and returns this Flow as is.
     */
    suspend fun confirmOtp(params: ConfirmOtpBaseUseCase.Params): Flow<Resource<OtpConfirmation>>
}
