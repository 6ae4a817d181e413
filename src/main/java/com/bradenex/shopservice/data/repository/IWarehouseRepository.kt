/*
 * Declares asynchronous product, bill-check and warehouse operations. Each call takes an
 * IServiceCallback and returns a DisposableSingleObserver typed to the same result, so the result
 * reaches the callback and the observer lets the caller dispose the pending request. Most queries
 * pass filters as read-only string maps. Deletions pass ids, and creating a bill check passes a
 * BillsRequest.
 */
package com.bradenex.shopservice.data.repository

import android.annotation.SuppressLint
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.product.BillModel
import com.bradenex.shopservice.data.model.product.DashboardModel
import com.bradenex.shopservice.data.model.product.ProductModel
import com.bradenex.shopservice.data.model.product.ResponseDeleteModel
import com.bradenex.shopservice.data.model.product.category.CategoryModel
import com.bradenex.shopservice.data.model.product.event.ProductEventModel
import com.bradenex.shopservice.data.model.product.filter.HubModel
import com.bradenex.shopservice.data.model.product.tags.TagProductModel
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.billscheck.BillCheckDetailModel
import com.bradenex.shopservice.data.remote.response.billscheck.BillsResponseModel
import com.bradenex.shopservice.data.remote.response.billscheck.ProductFFModel
import com.bradenex.shopservice.data.remote.response.billscheck.WareHouseModel
import com.bradenex.shopservice.data.remote.response.billscheck.request.BillsRequest

import io.reactivex.observers.DisposableSingleObserver

interface IWarehouseRepository {
    /**
     * Both product listings take the same filter map and return a mutable ArrayList of
     * ProductModel.
     */
    @SuppressLint("CheckResult")
    fun getListProducts(
        param: Map<String, String>,
        callback: IServiceCallback<ArrayList<ProductModel>>
    ): DisposableSingleObserver<ArrayList<ProductModel>>

    @SuppressLint("CheckResult")
    fun getListProductsShop(
        param: Map<String, String>,
        callback: IServiceCallback<ArrayList<ProductModel>>
    ): DisposableSingleObserver<ArrayList<ProductModel>>

    /**
     * Deleting a single product or combo yields only a Boolean, while deleteProductMulti takes a
     * list of ids and returns a ResponseDeleteModel.
     */
    @SuppressLint("CheckResult")
    fun deleteProduct(id: String, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean>

    /**
     * Creating a bill check returns the generic CommonResponse rather than a bill model.
     */
    @SuppressLint("CheckResult")
    fun createBillsCheck(
        param: BillsRequest,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse>

    /**
     * The list call returns one BillsResponseModel wrapper rather than a list, while the detail
     * call returns a BillCheckDetailModel; both are keyed by string maps.
     */
    @SuppressLint("CheckResult")
    fun getListBillsCheck(
        param: Map<String, String>,
        callback: IServiceCallback<BillsResponseModel>
    ): DisposableSingleObserver<BillsResponseModel>

    @SuppressLint("CheckResult")
    fun getDetailBillsCheck(
        param: Map<String, String>,
        callback: IServiceCallback<BillCheckDetailModel>
    ): DisposableSingleObserver<BillCheckDetailModel>

    @SuppressLint("CheckResult")
    fun getProductDetail(
        param: Map<String, String>,
        callback: IServiceCallback<ProductModel>
    ): DisposableSingleObserver<ProductModel>

    /**
     * Tags, categories and warehouse configs each come back as an ArrayList built from a filter
     * map.
     */
    @SuppressLint("CheckResult")
    fun getListTagForProducts(
        param: Map<String, String>,
        callback: IServiceCallback<ArrayList<TagProductModel>>
    ): DisposableSingleObserver<ArrayList<TagProductModel>>

    @SuppressLint("CheckResult")
    fun getListCategory(
        param: Map<String, String>,
        callback: IServiceCallback<ArrayList<CategoryModel>>
    ): DisposableSingleObserver<ArrayList<CategoryModel>>

    /**
     * The warehouse config list yields HubModel entries, unlike getListWareHouse, which returns
     * WareHouseModel and takes no filter.
     */
    @SuppressLint("CheckResult")
    fun getListWareHouseConfig(
        param: Map<String, String>,
        callback: IServiceCallback<ArrayList<HubModel>>
    ): DisposableSingleObserver<ArrayList<HubModel>>

    @SuppressLint("CheckResult")
    fun deleteProductMulti(ids: List<String>, callback: IServiceCallback<ResponseDeleteModel>): DisposableSingleObserver<ResponseDeleteModel>

    @SuppressLint("CheckResult")
    fun deleteCombo(id: String, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean>

    @SuppressLint("CheckResult")
    fun getListBills(param: Map<String, String>, callback: IServiceCallback<ArrayList<BillModel>>): DisposableSingleObserver<ArrayList<BillModel>>

    @SuppressLint("CheckResult")
    fun getProductEvent(param: Map<String, String>, callback: IServiceCallback<ProductEventModel>): DisposableSingleObserver<ProductEventModel>

    /**
     * getProductReview has the same parameters and ProductEventModel result as getProductEvent.
     */
    @SuppressLint("CheckResult")
    fun getProductReview(param: Map<String, String>, callback: IServiceCallback<ProductEventModel>): DisposableSingleObserver<ProductEventModel>

    @SuppressLint("CheckResult")
    fun getDashboard(param: Map<String, String>, callback: IServiceCallback<DashboardModel>): DisposableSingleObserver<DashboardModel>

    @SuppressLint("CheckResult")
    fun getListWareHouse(callback: IServiceCallback<List<WareHouseModel>>): DisposableSingleObserver<List<WareHouseModel>>
    /**
     * Fulfillment products come back as a read-only List of ProductFFModel, not as an ArrayList
     * like the other product listings.
     */
    @SuppressLint("CheckResult")
    fun getListProductFulfillment(param: Map<String, String>, callback: IServiceCallback<List<ProductFFModel>>): DisposableSingleObserver<List<ProductFFModel>>
}
