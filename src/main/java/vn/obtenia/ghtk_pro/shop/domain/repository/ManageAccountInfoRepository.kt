/*
 * Defines one suspend call that fetches a list of AccountInfo for ManageAccountBaseUseCase params,
 * delivered as a Flow of Resource values.
 */
package vn.obtenia.ghtk_pro.shop.domain.repository

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.models.AccountInfo
import vn.obtenia.ghtk_pro.shop.domain.usecase.ManageAccountBaseUseCase

interface ManageAccountInfoRepository{

    suspend fun getListAccountInfo(params: ManageAccountBaseUseCase.Params): Flow<Resource<List<AccountInfo>>>
}
