/*
 * Implements the warehouse repository by turning each IWarehouseService request into a mapped
 * Single and handing it, with the caller's callback, to RxUtils().singleObserver; the
 * DisposableSingleObserver that comes back is returned to the caller. Every method takes the same
 * path: the service call, then a map step that checks either a success flag or a non-null payload,
 * then conversion through ProductMapper or a DTO's convertToModel. A failed check throws
 * ServiceException inside map, so the failure travels down the Single as an error rather than as a
 * value. Calls are independent, and each one builds its own RxUtils instance.
 */
package com.bradenex.shopservice.data.repository.impl

import android.content.Context

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.mapper.product.ProductMapper
import com.bradenex.shopservice.data.model.product.BillModel
import com.bradenex.shopservice.data.model.product.DashboardModel
import com.bradenex.shopservice.data.model.product.ProductModel
import com.bradenex.shopservice.data.model.product.ResponseDeleteModel
import com.bradenex.shopservice.data.model.product.category.CategoryModel
import com.bradenex.shopservice.data.model.product.event.ProductEventModel
import com.bradenex.shopservice.data.model.product.filter.HubModel
import com.bradenex.shopservice.data.model.product.tags.TagProductModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.billscheck.BillCheckDetailModel
import com.bradenex.shopservice.data.remote.response.billscheck.BillsResponseModel
import com.bradenex.shopservice.data.remote.response.billscheck.ProductFFModel
import com.bradenex.shopservice.data.remote.response.billscheck.WareHouseModel
import com.bradenex.shopservice.data.remote.response.billscheck.request.BillsRequest
import com.bradenex.shopservice.data.remote.services.IWarehouseService
import com.bradenex.shopservice.data.repository.IWarehouseRepository
import com.bradenex.shopservice.data.utils.RxUtils

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

/**
 * Built by dependency injection; the methods keep no state between requests beyond the constructor
 * fields.
 */
class WarehouseRepository @Inject constructor(
    private val service: IWarehouseService,
    private val context: Context
) : IWarehouseRepository {
    /**
     * Success is judged by the response's isSuccess() function. On failure the error code is fixed
     * at 0 and only the server message is passed on, so callers of this method cannot read a
     * server status from the error.
     */
    override fun getListProducts(param: Map<String, String>, callback: IServiceCallback<ArrayList<ProductModel>>): DisposableSingleObserver<ArrayList<ProductModel>> {
        return RxUtils<ArrayList<ProductModel>>().singleObserver(service.getListProducts(param)
            .map {
                if (it.isSuccess()) {
                    return@map ProductMapper.parserDTOToModel(it)
                } else throw ServiceException(0, it.message)
            }, callback)
    }

    /**
     * Same flow as getListProducts, but against the shop listing call; the whole response object,
     * not just its data, goes to ProductMapper.parserDTOToModel.
     */
    override fun getListProductsShop(param: Map<String, String>, callback: IServiceCallback<ArrayList<ProductModel>>): DisposableSingleObserver<ArrayList<ProductModel>> {
        return RxUtils<ArrayList<ProductModel>>().singleObserver(service.getListProductsShop(param)
            .map {
                if (it.isSuccess()) {
                    return@map ProductMapper.parserDTOToModel(it)
                }
                else throw ServiceException(0, it.message)
            }, callback)
    }

    /**
     * Bills reuse the product mapper; the parserDTOToModel overload chosen by the bills response
     * type is what yields the BillModel list.
     */
    override fun getListBills(param: Map<String, String>, callback: IServiceCallback<ArrayList<BillModel>>): DisposableSingleObserver<ArrayList<BillModel>> {
        return RxUtils<ArrayList<BillModel>>().singleObserver(service.getListBills(param)
            .map {
                if (it.isSuccess()) {
                    return@map ProductMapper.parserDTOToModel(it)
                }
                else throw ServiceException(0, it.message)
            }, callback)
    }

    /**
     * Here success is judged only by a non-null data field and no status flag is checked, so a
     * response that carries data is mapped whatever else it reports.
     */
    override fun getListWareHouseConfig(param: Map<String, String>, callback: IServiceCallback<ArrayList<HubModel>>): DisposableSingleObserver<ArrayList<HubModel>> {
        return RxUtils<ArrayList<HubModel>>().singleObserver(service.getListWareHouseConfig(param).map {
            if (it.data == null) {
                // On a null payload the error holds a fixed user-facing message instead of the
                // server message, with code 0.
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ.")
            }
            return@map ProductMapper.parserDTOToModel(it.data)
        }, callback)
    }

    /**
     * Same null-payload rule as the hub config call, applied to the product field of the detail
     * response.
     */
    override fun getProductDetail(param: Map<String, String>, callback: IServiceCallback<ProductModel>): DisposableSingleObserver<ProductModel> {
        return RxUtils<ProductModel>().singleObserver(service.getProductDetail(param).map {
            if (it.product == null) {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ.")
            }
            else return@map ProductMapper.parserDTOToModel(it.product)
        }, callback)
    }

    /**
     * Dashboard data follows the same rule: a null data field becomes the fixed-message error,
     * anything else is mapped.
     */
    override fun getDashboard(param: Map<String, String>, callback: IServiceCallback<DashboardModel>): DisposableSingleObserver<DashboardModel> {
        return RxUtils<DashboardModel>().singleObserver(service.getDashboard(param).map {
            if (it.data == null) {
                throw ServiceException(0, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ.")
            }
            else return@map ProductMapper.parserDTOToModel(it.data)
        }, callback)
    }

    /**
     * Success emits true; failure never emits false but becomes a ServiceException error, so a
     * delivered value is always true.
     */
    override fun deleteCombo(id: String, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> {
        return RxUtils<Boolean>().singleObserver(service.deleteCombo(id).map {
            if (it.isSuccess) {
                return@map true
            }
            throw ServiceException(0, it.message)
        }, callback)
    }

    /**
     * Same contract as deleteCombo: true on success, an error carrying the server message
     * otherwise.
     */
    override fun deleteProduct(id: String, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> {
        return RxUtils<Boolean>().singleObserver(service.deleteProduct(id).map {
            if (it.isSuccess) {
                return@map true
            }
            throw ServiceException(0, it.message)
        }, callback)
    }

    /**
     * Multi-delete returns the mapped response instead of a Boolean, so whatever the response
     * carries beyond its success flag reaches the caller as a ResponseDeleteModel.
     */
    override fun deleteProductMulti(ids: List<String>, callback: IServiceCallback<ResponseDeleteModel>): DisposableSingleObserver<ResponseDeleteModel> {
        return RxUtils<ResponseDeleteModel>().singleObserver(service.deleteProductMulti(ids).map {
            if (it.isSuccess) {
                return@map ProductMapper.parserDTOToModel(it)
            }
            else throw ServiceException(0, it.message)
        }, callback)
    }

    /**
     * Events and reviews share parserEventModel and the ProductEventModel result; only the service
     * request differs, and only the data part of the response is mapped.
     */
    override fun getProductEvent(param: Map<String, String>, callback: IServiceCallback<ProductEventModel>): DisposableSingleObserver<ProductEventModel> {
        return RxUtils<ProductEventModel>().singleObserver(service.getProductEvent(param).map {
            if (it.isSuccess) {
                return@map ProductMapper.parserEventModel(it.data)
            }
            else throw ServiceException(0, it.message)
        }, callback)
    }

    /**
     * Same mapping and error rule as getProductEvent, against the review request.
     */
    override fun getProductReview(
        param: Map<String, String>,
        callback: IServiceCallback<ProductEventModel>
    ): DisposableSingleObserver<ProductEventModel> {
        return RxUtils<ProductEventModel>().singleObserver(service.getProductReview(param).map {
            if (it.isSuccess) {
                return@map ProductMapper.parserEventModel(it.data)
            }
            else throw ServiceException(0, it.message)
        }, callback)
    }

    /**
     * Categories go through the same success check, and the whole response is passed to the
     * mapper.
     */
    override fun getListCategory(
        param: Map<String, String>,
        callback: IServiceCallback<ArrayList<CategoryModel>>
    ): DisposableSingleObserver<ArrayList<CategoryModel>> {
        return RxUtils<ArrayList<CategoryModel>>().singleObserver(service.getListCategory(param)
            .map {
                if (it.isSuccess) {
                    return@map ProductMapper.parserDTOToModel(it)
                }
                else throw ServiceException(0, it.message)
            }, callback)
    }

    /**
     * Backed by the service's getListTags call, and uses the tag-specific mapper rather than
     * parserDTOToModel.
     */
    override fun getListTagForProducts(
        param: Map<String, String>,
        callback: IServiceCallback<ArrayList<TagProductModel>>
    ): DisposableSingleObserver<ArrayList<TagProductModel>> {
        return RxUtils<ArrayList<TagProductModel>>().singleObserver(service.getListTags(param)
            .map {
                if (it.isSuccess) {
                    return@map ProductMapper.parserTagDTOToModel(it)
                }
                else throw ServiceException(0, it.message)
            }, callback)
    }

    /**
     * From this method on, errors carry the server's status instead of 0. Each DTO in data is
     * converted in order, so an empty data list gives an empty result, not an error.
     */
    override fun getListWareHouse(callback: IServiceCallback<List<WareHouseModel>>): DisposableSingleObserver<List<WareHouseModel>> {
        return RxUtils<List<WareHouseModel>>().singleObserver(service.getListWareHouse().map {
            if (it.isSuccess) return@map it.data.map { dto -> dto.convertToModel() }
            throw ServiceException(it.status, it.message)
        }, callback)
    }

    override fun getListProductFulfillment(param: Map<String, String>, callback: IServiceCallback<List<ProductFFModel>>): DisposableSingleObserver<List<ProductFFModel>> {
        return RxUtils<List<ProductFFModel>>().singleObserver(service.getListProductFulfillment(param)
            .map {
                // An unsuccessful response becomes an error carrying the server status
                val listProducts = arrayListOf<ProductFFModel>()
                // The status is passed on here, so callers can tell a failed request from a
                // warehouse with no products.
                if (!it.isSuccess) throw ServiceException(it.status, it.message)
                if (it.isSuccess) {
                    // A null list inside data leaves listProducts empty: a successful response
                    // whose data holds no list is delivered as an empty list, while a response
                    // holding three items yields three converted models.
                    it.data.list?.forEach {
                        listProducts.add(it.convertToModel())
                    }
                }
                return@map listProducts
            }, callback)
    }

    /**
     * On success the CommonResponse is returned unchanged, so the caller reads any of its fields
     * directly.
     */
    override fun createBillsCheck(param: BillsRequest, callback: IServiceCallback<CommonResponse>): DisposableSingleObserver<CommonResponse> {
        return RxUtils<CommonResponse>().singleObserver(service.createBillsCheck(param).map {
            if (it.isSuccess) {
                return@map it
            }
            else throw ServiceException(it.status, it.message)
        }, callback)
    }

    /**
     * Once success is confirmed only the data payload is converted; the status and message are not
     * passed on to the caller.
     */
    override fun getListBillsCheck(param: Map<String, String>, callback: IServiceCallback<BillsResponseModel>): DisposableSingleObserver<BillsResponseModel> {
        return RxUtils<BillsResponseModel>().singleObserver(service.getListBillsCheck(param).map {
            if (it.isSuccess) {
                return@map it.data?.convertToModel()
            }
            else throw ServiceException(it.status, it.message)
        }, callback)
    }

    /**
     * Same rule as the bills list: a successful response delivers its converted data, and a failed
     * one becomes an error carrying the server status and message.
     */
    override fun getDetailBillsCheck(param: Map<String, String>, callback: IServiceCallback<BillCheckDetailModel>): DisposableSingleObserver<BillCheckDetailModel> {
        return RxUtils<BillCheckDetailModel>().singleObserver(service.getDetailBillsCheck(param).map {
            if (it.isSuccess) {
                return@map it.data?.convertToModel()
            }
            else throw ServiceException(it.status, it.message)
        }, callback)
    }
}
