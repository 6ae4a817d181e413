/*
 * Implements the OTP request use case by handing the empty Params straight to
 * ConfirmOtpRepository.requestOtp and returning its Flow untouched.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.models.OtpRequest
import vn.obtenia.ghtk_pro.shop.domain.repository.ConfirmOtpRepository
import javax.inject.Inject

class OtpRequestUseCase @Inject constructor(
    private val confirmOtpRepository: ConfirmOtpRepository
) : OtpRequestBaseUseCase {

    /**
     * Any loading or error state comes from the repository's Flow.
     */
    override suspend fun execute(params: OtpRequestBaseUseCase.Params): Flow<Resource<OtpRequest>> {
        return confirmOtpRepository.requestOtp(params)
    }
}
