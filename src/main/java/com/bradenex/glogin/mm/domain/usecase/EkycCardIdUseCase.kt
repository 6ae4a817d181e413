/*
 * Adapts the repository's card ID upload to the UseCase contract by wrapping one suspend
 * repository call in a Flow whose upstream work runs on the injected dispatcher.
 */
package com.bradenex.glogin.mm.domain.usecase

import com.bradenex.glogin.mm.domain.entity.request.CardEkycRequest
import com.bradenex.glogin.mm.domain.repository.EkycProfileRepository
import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class EkycCardIdUseCase @Inject constructor(
    private val ekycProfileRepository: EkycProfileRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<CardEkycRequest, Result<Any?>> {
    /**
     * The request, null included, goes to uploadCardId unchanged. flowOn shifts only the upstream
     * repository call onto ioDispatcher, and the collector keeps its own context.
     */
    override fun invoke(value: CardEkycRequest?): Flow<Result<Any?>> {
        return flowFromSuspend {
            ekycProfileRepository.uploadCardId(
                value
            )
        }
            .flowOn(ioDispatcher)
    }
}
