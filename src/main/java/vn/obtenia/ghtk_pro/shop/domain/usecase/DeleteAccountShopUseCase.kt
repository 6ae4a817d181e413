/*
 * Deletes the shop account by wrapping the repository's suspend call in a Flow of Result, with the
 * upstream work moved to the injected dispatcher through flowOn.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import vn.obtenia.ghtk_pro.shop.domain.repository.DeleteAccountRepository

class DeleteAccountShopUseCase @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val deleteAccountRepository: DeleteAccountRepository 
): UseCase<RequestParam, Result<Any>> {
    override fun invoke(value: RequestParam?): Flow<Result<Any>> = flowFromSuspend {
        // A null value is forwarded to the repository without any default.
        deleteAccountRepository.deleteAccountShop(value) 
    }.flowOn(ioDispatcher)
}
