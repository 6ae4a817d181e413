/*
 * Adapts the repository's selfie upload to the UseCase contract, turning the single suspend call
 * into a Flow of its Result that runs upstream on the injected dispatcher.
 */
package com.bradenex.glogin.mm.domain.usecase

import com.bradenex.glogin.mm.domain.entity.request.CardUploadRequest
import com.bradenex.glogin.mm.domain.repository.EkycProfileRepository
import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class EkycUpdateSelfieUseCase @Inject constructor(
    private val ekycProfileRepository: EkycProfileRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<CardUploadRequest, Result<Any?>> {

    /**
     * The request is passed to uploadSelfieEkyc without checks, even when null. flowOn switches
     * only the block above it to ioDispatcher, not the collecting code.
     */
    override fun invoke(value: CardUploadRequest?): Flow<Result<Any?>> {
        return flowFromSuspend {
            ekycProfileRepository.uploadSelfieEkyc(
                value
            )
        }
            .flowOn(ioDispatcher)
    }
}
