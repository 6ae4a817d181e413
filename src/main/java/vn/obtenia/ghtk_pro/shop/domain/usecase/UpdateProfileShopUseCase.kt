/*
 * Sends a shop profile update through UpdateProfileShopRepository, wrapping the call with
 * flowFromSuspend and running that upstream work on the injected CoroutineDispatcher.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import vn.obtenia.ghtk_pro.shop.domain.repository.UpdateProfileShopRepository
import javax.inject.Inject

class UpdateProfileShopUseCase @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val updateProfileShopRepository: UpdateProfileShopRepository
) : UseCase<RequestParam, Result<Any>> {

    /**
     * Unlike UpdateAccountStaffUseCase, this passes a null RequestParam to the repository as is,
     * with no default put in its place.
     */
    override operator fun invoke(value: RequestParam?): Flow<Result<Any>> {
        return flowFromSuspend { updateProfileShopRepository.updateProfileShop(value) }
            .flowOn(ioDispatcher)
    }

}
