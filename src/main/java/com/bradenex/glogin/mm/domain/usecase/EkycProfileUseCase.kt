/*
 * Exposes the repository's profile lookup as a UseCase, wrapping the suspend getEkycProfile call
 * in a Flow whose upstream work runs on the injected dispatcher.
 */
package com.bradenex.glogin.mm.domain.usecase

import com.bradenex.glogin.mm.domain.entity.EkycProfile
import com.bradenex.glogin.mm.domain.repository.EkycProfileRepository
import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class EkycProfileUseCase @Inject constructor(
    private val ekycProfileRepository: EkycProfileRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Any, Result<EkycProfile>> {

    /**
     * Any value, including null, is forwarded untouched, since both this input and the repository
     * parameter are typed Any. Only the repository call moves to ioDispatcher.
     */
    override fun invoke(value: Any?): Flow<Result<EkycProfile>> {
        return flowFromSuspend {
            ekycProfileRepository.getEkycProfile(
                value
            )
        }
            .flowOn(ioDispatcher)
    }
}
