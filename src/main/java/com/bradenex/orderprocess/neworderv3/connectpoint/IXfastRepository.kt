/*
 * Declares the suspend operations an implementation supplies for address search and parsing,
 * product and tag listing, product creation, phone-color lookup, connection checks, shipping-fee
 * quotes, KFE network lists and a token fetch. Every call must run inside a coroutine. Most wrap
 * their outcome in Resource, product listing and creation use Result, and the token call returns a
 * bare BaseResponseDTO, so callers handle three result styles.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductRequest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductRequestAppshop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColor
import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductXfastPoint
import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductXfastPointResponse
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.`object`.Customer

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

import java.util.ArrayList

interface IXfastRepository {
    suspend fun searchLatLong(param: RequestParam): Resource<LocationSearchObj?>
    /**
     * Takes a Customer and hands back a Customer wrapped in Resource.
     */
    suspend fun parseAddress(mCustomers: Customer): Resource<Customer>
    suspend fun getProductList(params: RequestParam): Result<ProductXfastPointResponse>
    suspend fun getListTagProduct(param: RequestParam): Resource<ArrayList<TagProductModel>?>
    /**
     * Only one of the two request shapes is sent: the first for MoShop accounts, the list otherwise.
     */
    suspend fun createProduct(
        createProductRequest: CreateProductRequest?,
        createProductRequestAppshop: List<CreateProductRequestAppshop>?
    ): Result<ProductXfastPoint>

    /**
     * The AppShop variant yields a PointOrderObj and the Moshop variant yields a PhoneColor, so
     * callers pick the method for the account kind and handle its own result shape.
     */
    suspend fun getPhoneColorAppShop(param: RequestParam): Resource<PointOrderObj?>
    suspend fun getPhoneColorMoshop(param: RequestParam): Resource<PhoneColor?>

    suspend fun CheckConnectPoint(param: CheckConnectPointRaw): Resource<CheckConnectPointModel>

    /**
     * The fee model inside Resource may be null here.
     */
    suspend fun getFeeShipXfast(param: FeeShipRaw): Resource<FeeShipModel?>
    /**
     * Takes the id, the pick money as a String and the package tags next to the request
     * parameters; unlike getFeeShipXfast, its Resource carries a non-null FeeShipModel.
     */
    suspend fun getFeeShipXfastNoX(id:String,pickMoney: String, tags:List<Int>,param: RequestParam): Resource<FeeShipModel>

    /** The KFE networks (isSuccess picks the happy-case list of the rawdata domain or the other of X). */
    suspend fun getKFEnetwork(isSuccess: Boolean): Resource<ArrayList<KfeNetWorkModel?>?>
    /**
     * Not wrapped in Resource; both the response and the string it carries may be null.
     */
    suspend fun getTokenRawdata(): BaseResponseDTO<String?>?
}
