/*
 * Contract for confirming an OTP: the entered code and a secret key go in, and a Flow of
 * Resource<OtpConfirmation> comes out.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.base.BaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.models.OtpConfirmation

interface ConfirmOtpBaseUseCase :
    BaseUseCase<ConfirmOtpBaseUseCase.Params, Flow<Resource<OtpConfirmation>>> {
    data class Params(
        val otp: String,
        val secretKey: String
    )
}
