/*
 * Declares suspend calls for reading and changing automatic packages and scenarios, plus the
 * lookup data they use: provinces, customers, hubs, products and time ranges. Every call returns
 * its payload wrapped in Resource. Because each one suspends, it must be called from a coroutine.
 */
package com.bradenex.sendrequireorder.script.normalscript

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
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import java.util.ArrayList
import org.json.JSONException

interface AutoPackageRepo {

    @Throws(JSONException::class)
    suspend fun getListScenario(param: RequestParam): Resource<ArrayList<CampaignModel>>
    @Throws(JSONException::class)
    suspend fun getProvinceList(): Resource<List<ProvinceModel>>
    @Throws(JSONException::class)
    suspend fun getListCustomer(param: RequestParam): Resource<List<CustomerModel>>
    /**
     * Takes a plain string map, unlike getListScenario, getListCustomer and searchProducts, which
     * take RequestParam.
     */
    suspend fun getListHubs(param: Map<String, String>): Resource<ArrayList<WareHouseModel>>
    @Throws(JSONException::class)
    suspend fun getCountActiveScenario(): Resource<ActiveScenarioDTO>
    /**
     * Sends a StatusRequest for the scenario with this id, and the payload is typed only as Any.
     */
    suspend fun changeEnableScenario(id: String, request: StatusRequest): Resource<Any>
    suspend fun createAutoPkg(request: CampaignRequest): Resource<CampaignPackageDTO>
    /**
     * Takes the same request type as createAutoPkg, plus the id of the package to update.
     */
    suspend fun updateAutoPkg(id: String, request: CampaignRequest): Resource<CampaignPackageDTO>
    suspend fun searchProducts(request: RequestParam): Resource<ArrayList<ProductModel>>
    suspend fun createListProduct(request: List<ProductRequest>): Resource<ArrayList<ProductModel>>
    suspend fun createListProductAppShop(requestAppShop: List<CreateProductRequest>): Resource<ArrayList<ProductModel>>
    /**
     * Each map key carries a list of ids, unlike the single-value map of getListHubs.
     */
    suspend fun getListProductByIds(param: Map<String, List<String>>): Resource<ArrayList<ProductModel>>
    /**
     * Both parameters have defaults, so a bare call passes false and null.
     */
    suspend fun getListTimeRangeInDay(
        isBbsNC: Boolean = false,
        pickAddressId: String? = null
    ): Resource<TimeInDayModel>

    suspend fun delete(id: String): Resource<Any>
}
