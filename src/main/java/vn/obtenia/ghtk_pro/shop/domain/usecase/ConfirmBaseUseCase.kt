/*
 * Carries out the OTP confirmation use case by forwarding ConfirmOtpBaseUseCase params unchanged
 * to ConfirmOtpRepository.confirmOtp. It returns that Flow of Resource of OtpConfirmation without
 * further processing.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.models.OtpConfirmation
import vn.obtenia.ghtk_pro.shop.domain.repository.ConfirmOtpRepository

class ConfirmBaseUseCase @Inject constructor(private val confirmOtpRepository: ConfirmOtpRepository) :
    ConfirmOtpBaseUseCase {
    override suspend fun execute(params: ConfirmOtpBaseUseCase.Params): Flow<Resource<OtpConfirmation>> {
        return confirmOtpRepository.confirmOtp(params)
    }
}
