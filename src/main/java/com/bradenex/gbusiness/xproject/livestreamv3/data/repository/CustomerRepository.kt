/*
 * Declares the suspend calls behind a livestream customer and order view. They cover product
 * lists, a post's customers and comments, draft packages and orders, address lookup and parsing,
 * filters, Excel export, deletions and print counts. Each call returns its result in a Resource
 * and must run inside a coroutine. Several members share names with CommentRepository or
 * DetailLiveStreamV3Repository, but their parameter order and result types do not always match.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.repository

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ExcelExportInfor
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ExcelLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.FilterLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.DeleteDraftOrderRequest
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.CreatePackageLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.AddressRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.FilterCustomerModel
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.shopservice.data.remote.response.customer.ParserAddressDTO

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

import java.util.HashMap

import org.json.JSONException

interface CustomerRepository {
    suspend fun getProductList(
        request: RequestParam
    ): Resource<List<OrderItemMoshop>>

    suspend fun getProductListOption(
        request: RequestParam
    ): Resource<List<ProductSettingModel>>

    suspend fun getListCustomerLiveStream(
        requestParam: RequestParam,
        postID: String
    ): Resource<List<CustomerLiveStreamModel>>

    /**
     * Uses the same channel and post ID pair as CommentRepository.setCountPrint, plus a
     * CountPrintCommentRequest.
     */
    suspend fun setCountPrintTotal(
        channel: String,
        postID: String,
        request: CountPrintCommentRequest
    ): Resource<String>

    /**
     * commentId comes first here, the reverse of CommentRepository.setCountPrintComment. Both IDs
     * are Strings, so swapping them compiles, and the result here is String rather than Int.
     */
    suspend fun setCountPrintComment(
        commentId: String,
        postID: String,
    ): Resource<String>

    suspend fun getDataInfoChannels(
        channelsID: String
    ): Resource<HashMap<String, InfoChannelDTO>>

    suspend fun getPackageDraftInfo(postID: String, channel: String): Resource<PackageItemMoshop>

    suspend fun createOrder(request: RequestParam, type: Int): Resource<Boolean>

    suspend fun deleteComment(
        requestParam: RequestParam,
        postID: String,
        commentId: String
    ): Resource<Boolean>


    suspend fun getFilterLivestream(postID: String): Resource<FilterLivestreamModel>

    /**
     * getLinkExcel looks up by an Int id and exportExcel sends an ExcelExportInfor, but both yield
     * an ExcelLivestreamModel.
     */
    suspend fun getLinkExcel(id: Int): Resource<ExcelLivestreamModel>

    suspend fun exportExcel(excelExportInfor: ExcelExportInfor): Resource<ExcelLivestreamModel>

    /**
     * Takes the same postID and channel pair as getPackageDraftInfo, along with a
     * PackageItemMoshop of the type that call returns.
     */
    suspend fun updateDraftOrder(
        postID: String,
        channel: String,
        request: PackageItemMoshop
    ): Resource<Boolean>

    suspend fun getAddressLivestream(
        postID: String,
        channelId: String,
        request: AddressRequest
    ): Resource<AddressRequest>

    suspend fun getListCommentsPost(
        postID: String,
        channel: String
    ): Resource<List<CommentCustomerModel>>

    /**
     * JSONException is declared for Java callers, and this is the only member of this interface
     * with such a declaration.
     */
    @Throws(JSONException::class)
   suspend fun createOrderEcom(request: CreatePackageLiveStreamDTO): Resource<Boolean>

    suspend fun parseAddress(address: String): Resource<ParserAddressDTO>

    /**
     * channelsID is a single String here, as in getDataInfoChannels.
     */
    suspend fun deleteChannels(
        requestParam: RequestParam,
        postID: String,
        channelsID: String
    ): Resource<Boolean>

    /**
     * getFilterLivestream also takes only postID but returns a FilterLivestreamModel, while this
     * returns a FilterCustomerModel.
     */
    suspend fun getListFilterLiveStream(postID: String): Resource<FilterCustomerModel>

    suspend fun deleteLiveStreamDraft(request: DeleteDraftOrderRequest,postID: String): Resource<Boolean>

    /**
     * Returns the count as a String, unlike CommentRepository.getCountPkg, which returns an Int.
     */
    suspend fun getPackageCount(postID: String): Resource<String>
}
