/*
 * Checks whether an account is disabled. invoke wraps the repository's checkDisableAccount call
 * with flowFromSuspend and applies flowOn so that the upstream work runs on the injected
 * dispatcher.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import vn.obtenia.ghtk_pro.Objects.AccountStatusModel
import vn.obtenia.ghtk_pro.shop.domain.repository.DeleteAccountRepository

class CheckDisableAccountUseCase @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val deleteAccountRepository: DeleteAccountRepository
) : UseCase<RequestParam, Result<AccountStatusModel?>> {

    override operator fun invoke(value: RequestParam?): Flow<Result<AccountStatusModel?>> {
        return flowFromSuspend {
            // Null is not replaced here, unlike in AddCountStaffUseCase; the repository receives
            // it directly because checkDisableAccount takes RequestParam?.
            deleteAccountRepository.checkDisableAccount(value)
        }.flowOn(ioDispatcher)
    }
}
