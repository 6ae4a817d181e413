/*
 * Fetches the details of a draft package, but unlike the Flow-based use cases it delivers the
 * result through the GhtkCallback handed to the repository, and execute itself returns Unit.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import vn.obtenia.ghtk_pro.shop.domain.models.DraftResponse
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageOrderRepository

class GetDraftPackageUseCase @Inject constructor(
    private val manageOrderRepository: ManageOrderRepository
) {
    suspend fun execute(
        param: RequestParam,
        callback: GhtkCallback<DraftResponse>
    ) {
        manageOrderRepository.getDetailDraft(param, callback)
    }
}
