/*
 * Declares the suspending calls the main screen uses to load configuration, profile, wallet,
 * pick-address and weight-rule data, and to post a trace. Each call wraps its outcome in a
 * Resource so callers can branch on the result.
 */
package vn.obtenia.ghtk_pro.activities

import com.bradenex.configservice.data.remote.response.ConfigServiceResponse
import com.bradenex.configservice.data.remote.response.ManualConfigsDTO
import com.bradenex.orderprocess.common.ProhibitionData
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.shopservice.data.model.manageshop.ConfigScreenModel
import com.bradenex.shopservice.data.model.wallet.ConfirmWalletDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import vn.obtenia.ghtk_pro.Objects.PickAddress

/**
 * Repository cho API của màn hình chính ([MainActivity]).
 */
interface MainRepository {
    suspend fun getConfigPolicyV3(): Resource<ConfigServiceResponse>

    suspend fun getConfigShop(): Resource<ShopConfigPolicyResponse>

    suspend fun getConfigTag(): Resource<ManualConfigsDTO>

    suspend fun getConfigScreen(): Resource<ConfigScreenModel>

    /** Trả về [kotlin.Result] thay vì [Resource]. */
    suspend fun getProfilesShow(): kotlin.Result<EkycDataModel>

    /**
     * The value inside the Resource is nullable, so a caller must handle a result that carries no
     * wallet data.
     */
    suspend fun getWalletAccountStatus(
        params: RequestParam
    ): Resource<ConfirmWalletDTO?>

    suspend fun getListPickAddressRoom(): Resource<List<PickAddress>>

    suspend fun checkConfigWeight(): Resource<List<ProhibitionData>>

    /**
     * Unlike getWalletAccountStatus, the params here may be null, so a caller can post without
     * building a RequestParam.
     */
    suspend fun postTracingCWS(
        params: RequestParam?
    ): Resource<Boolean>

}
