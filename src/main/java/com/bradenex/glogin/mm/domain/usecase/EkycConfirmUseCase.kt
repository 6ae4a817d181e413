/*
 * Adapts the repository's confirmEkyc call to the UseCase contract, emitting its Result through a
 * Flow whose upstream work runs on the injected dispatcher.
 */
package com.bradenex.glogin.mm.domain.usecase

import com.bradenex.glogin.mm.domain.entity.request.ConfirmEkycRequest
import com.bradenex.glogin.mm.domain.repository.EkycProfileRepository
import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class EkycConfirmUseCase @Inject constructor(
    private val ekycProfileRepository: EkycProfileRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<ConfirmEkycRequest, Result<Any?>> {
    /**
     * This use case adds no validation, so a null request reaches confirmEkyc as it is. Because
     * flowOn affects only the upstream, collectors stay on their own dispatcher.
     */
    override fun invoke(value: ConfirmEkycRequest?): Flow<Result<Any?>> {
        return flowFromSuspend {
            ekycProfileRepository.confirmEkyc(
                value
            )
        }
            .flowOn(ioDispatcher)
    }
}
