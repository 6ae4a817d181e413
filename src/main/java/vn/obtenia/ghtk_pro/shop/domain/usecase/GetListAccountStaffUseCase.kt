/*
 * Loads the list of staff accounts as a Flow of Result<List<Staff>>, wrapping the suspend
 * repository call and running it upstream on the injected dispatcher through flowOn.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import vn.obtenia.ghtk_pro.Objects.Staff
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageAccountStaffRepository

class GetListAccountStaffUseCase @Inject constructor(
    private val manageAccountStaffRepository: ManageAccountStaffRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<RequestParam, Result<List<Staff>>> {
    override fun invoke(value: RequestParam?): Flow<Result<List<Staff>>> {
        return flowFromSuspend {
            // A null value is forwarded as is, unlike DeleteAccountStaffUseCase, which substitutes
            // a default.
            manageAccountStaffRepository.getListAccount(value)
        }.flowOn(ioDispatcher)
    }
}
