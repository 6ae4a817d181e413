/*
 * Adapts the repository's card image upload to the UseCase contract, emitting the Result of
 * uploadCardEkyc through a Flow whose upstream work runs on the injected dispatcher.
 */
package com.bradenex.glogin.mm.domain.usecase

import com.bradenex.glogin.mm.domain.entity.ImageData
import com.bradenex.glogin.mm.domain.entity.request.CardUploadRequest
import com.bradenex.glogin.mm.domain.repository.EkycProfileRepository
import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class EkycUploadUseCase @Inject constructor(
    private val ekycProfileRepository: EkycProfileRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<CardUploadRequest, Result<List<ImageData>?>> {
    /**
     * The request, null included, is forwarded unchanged. A successful Result may hold a null list
     * of ImageData, so collectors must handle that case. Only the repository call runs on
     * ioDispatcher.
     */
    override fun invoke(value: CardUploadRequest?): Flow<Result<List<ImageData>?>> {
        return flowFromSuspend {
            ekycProfileRepository.uploadCardEkyc(
                value
            )
        }
            .flowOn(ioDispatcher)
    }
}
