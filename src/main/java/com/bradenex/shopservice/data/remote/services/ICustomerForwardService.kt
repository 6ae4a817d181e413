package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.wallet.auditquick.AudiQuickResponse
import com.bradenex.shopservice.data.remote.response.wallet.order.ListPackageResponse
import io.reactivex.Single
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The fast CoD transfer on the customer ("khach-hang/") host: the orders it covers, what it would
 * pay and the request itself. The paths are relative, so the base URL's path is kept.
 */
interface ICustomerForwardService {
    @GET("quick-transfer/getListOrder")
    fun getListOrder(@QueryMap map: HashMap<String, String>): Single<ListPackageResponse>

    @GET("quick-transfer/getMoneyCanAuditQuick")
    fun getInfoAuditQuick(@QueryMap map: HashMap<String, String>): Single<AudiQuickResponse>

    @FormUrlEncoded
    @POST("quick-transfer/requestAuditQuickTransfer")
    fun confirmAuditQuick(@FieldMap map: HashMap<String, String>): Single<CommonResponse>
}
