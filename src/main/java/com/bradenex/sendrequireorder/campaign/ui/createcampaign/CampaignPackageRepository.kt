/*
 * Declares the data calls used when creating campaigns. The two session calls return Flows of
 * Result that callers collect. The routing lookup suspends and returns a single Result<Double>.
 * Every other call suspends and returns a Resource wrapping campaign packages, provinces, time
 * ranges, active-scenario counts, products, hubs, customers or scenario lists. The interface
 * itself imposes no call order and holds no shared state.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductRequest
import com.bradenex.orderprocess.`object`.CreateProductRequest
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.campaign.model.CustomerModel
import com.bradenex.sendrequireorder.campaign.model.ProvinceModel
import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel
import com.bradenex.sendrequireorder.campaign.remote.request.CampaignRequest
import com.bradenex.sendrequireorder.campaign.remote.request.StatusRequest
import com.bradenex.sendrequireorder.campaign.remote.scenario.ActiveScenarioDTO
import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.sendrequireorder.createbbs.model.CreateScriptSessionRaw
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.flow.Flow

interface CampaignPackageRepository {

    /**
     * id defaults to null, so callers may pass only param; the String result arrives through a
     * Flow rather than a suspended return.
     */
    fun createSessionBBS(id: String? = null, param: CreateScriptSessionRaw) :
            Flow<Result<String>>

    /**
     * Unlike the session calls, this resolves once and returns a single Double wrapped in Result.
     */
    suspend fun getRountingScenario(request: BbsRouteRequest): Result<Double>

    fun getDetailsSession(idScenario:String): Flow<Result<SessionBBSResponse>>


    /**
     * Create and update take the same CampaignRequest; update also needs the package id, and both
     * return the stored package.
     */
    suspend fun createAutoPkg(request: CampaignRequest): Resource<CampaignPackageDTO>
    suspend fun updateAutoPkg(id: String, request: CampaignRequest): Resource<CampaignPackageDTO>
    suspend fun delete(id: String): Resource<Any>
    suspend fun changeEnableScenario(id: String, request: StatusRequest): Resource<Any>
    suspend fun getProvinceList(): Resource<List<ProvinceModel>>
    suspend fun getListTimeRangeInDay(): Resource<TimeInDayModel>
    suspend fun getCountActiveScenario(): Resource<ActiveScenarioDTO>
    suspend fun searchProducts(request: RequestParam): Resource<ArrayList<ProductModel>>
    /**
     * Each map key carries a list of string values, whereas getListHubs takes one string per key.
     */
    suspend fun getListProductByIds(param: Map<String, List<String>>): Resource<ArrayList<ProductModel>>
    suspend fun getListHubs(param: Map<String, String>): Resource<ArrayList<WareHouseModel>>
    suspend fun createListProduct(request: List<ProductRequest>): Resource<ArrayList<ProductModel>>


    /**
     * Same result type as createListProduct, but built from CreateProductRequest items instead of
     * ProductRequest.
     */
    suspend fun createListProductAppShop(requestAppShop: List<CreateProductRequest>): Resource<ArrayList<ProductModel>>

    suspend fun getListCustomer(param: RequestParam): Resource<List<CustomerModel>>

    suspend fun getListScenario(param: RequestParam): Resource<ArrayList<CampaignModel>>

}
