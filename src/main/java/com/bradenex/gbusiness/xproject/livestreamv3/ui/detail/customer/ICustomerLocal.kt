/*
 * Declares the local state of the customer live-stream screen: observable MutableLiveData for
 * customers, orders, comments, filters, print counts and loading flags, next to plain list
 * snapshots, settings and row positions. The var positions hold which customer or comment row an
 * action targets between starting it and handling its result, while updateAddressPos is LiveData
 * so observers are told when it changes. The functions change filters, parse an address from a
 * comment, start printing, and add or page orders.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.FilterLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.FilterCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.OrderLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel
import com.bradenex.gbusiness.xproject.model.CommentDTO

import gchat.ghtk.gservice.service.v2.Resource

interface ICustomerLocal {
    val customerLiveData: MutableLiveData<List<CustomerLiveStreamModel>>

    val customerList: List<CustomerLiveStreamModel>
    val settingConfig: SettingLiveDTO?
    val orderLive: List<OrderLiveStreamModel>

    val orderLiveData: MutableLiveData<List<OrderLiveStreamModel>>
    val infoChannelsLiveData: MutableLiveData<Resource<HashMap<String, InfoChannelDTO>>>
    /**
     * Maps each customer to its comments.
     */
    val listComment: MutableLiveData<Map<CustomerLiveStreamModel, List<CommentDTO>>>

    /**
     * Same customer-to-comments shape as listComment, matching the List<CommentDTO> that
     * setCountPrintTotal takes per customer.
     */
    val listPrintTotal: MutableLiveData<Map<CustomerLiveStreamModel, List<CommentDTO>>>

    /**
     * Kept apart from countCommentPrinted below, which has the same type.
     */
    val countTotalPrinted: MutableLiveData<Int>
    val loadMore: MutableLiveData<Boolean>

    val typeFilter: String

    val packageItemMoshop: PackageItemMoshop?

    var printCommentPos: Int

    /**
     * A property of this name is the index into listCustomer that setCountPrintTotal reads after
     * assigning mPrintTotalPos.
     */
    var printTotalPos: Int

    var deleteCustomerPos: Int

    var deleteCommentPos: Int

    var postId: String

    val countOrder: MutableLiveData<String>

    var addProductPos: Int

    /**
     * Unlike the var positions, this one is LiveData, so a change reaches observers.
     */
    val updateAddressPos: MutableLiveData<Int>

    fun setFilterPosition(position: Int)

    val filterLiveData: MutableLiveData<FilterCustomerModel>

    val filterData: MutableLiveData<Resource<FilterLivestreamModel>>

    val deleteChannelStatus: MutableLiveData<Boolean>

    val listDataDealing: MutableLiveData<ArrayList<TypeFilterModel>>

    val successRemoveComment: MutableLiveData<Boolean>

    val positionCallbackProduct: MutableLiveData<Int>

    val countCommentPrinted: MutableLiveData<Int>

    val loadMoreOrder: MutableLiveData<Boolean>

    val fistPageOfProductModels: MutableLiveData<List<OrderItemMoshop>>

    fun updateDataFilter(filter: ArrayList<TypeFilterModel>, type: String)

    /**
     * Takes the comment text, its channel and a row position.
     */
    fun parseAddress(comment: String, channelId: String, position: Int)

    /**
     * selectComment is nullable, so a call can pass the customer list without picking one comment.
     */
    fun printComments(
        listComments: List<CustomerLiveStreamModel>,
        selectComment: CommentCustomerModel?
    )

    fun getMoreOrders()
    fun addProduct(products: ArrayList<OrderItemMoshop>)

    val showShimmer: MutableLiveData<Boolean>

    val positionViewTotal: MutableLiveData<Int>

    val positionViewTotalPrinting: MutableLiveData<Int>

    /**
     * Differs from setFilterPosition by also taking a shimmer flag.
     */
    fun setFilterPositionPhase2(position: Int, shimmer: Boolean)

    fun updateCountFilter(it: FilterLivestreamModel)

    val typeFilterPhase2: String
}
