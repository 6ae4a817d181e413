/*
 * Adds a staff account. Invoking the use case wraps the repository's addAccountStaff call with
 * flowFromSuspend, then applies flowOn so the upstream work runs on the injected dispatcher rather
 * than on the collector's.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import vn.obtenia.ghtk_pro.shop.domain.models.AccountStaff
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageAccountStaffRepository

class AddCountStaffUseCase @Inject constructor(
    private val manageAccountStaffRepository: ManageAccountStaffRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<AccountStaff?, Result<String>> {

    override operator fun invoke(value: AccountStaff?): Flow<Result<String>> {
        return flowFromSuspend {
            // A null input is replaced by a default-constructed AccountStaff, so the repository
            // call still goes ahead.
            val safeValue = value ?: AccountStaff()
            manageAccountStaffRepository.addAccountStaff(safeValue)
        }.flowOn(ioDispatcher)
    }
}
