/*
 * Declares the OTP request contract, which emits a Resource-wrapped OtpRequest as a Flow.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.base.BaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.models.OtpRequest

interface OtpRequestBaseUseCase :
    BaseUseCase<OtpRequestBaseUseCase.Params, Flow<Resource<OtpRequest>>> {
    /**
     * Carries no fields, so callers pass an empty instance.
     */
    class Params
}
