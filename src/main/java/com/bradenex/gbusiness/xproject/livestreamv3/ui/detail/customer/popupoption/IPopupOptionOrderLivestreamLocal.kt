/*
 * Declares the state side of the livestream customer order options popup. It holds observable
 * MutableLiveData for filters, customers, channel info, export links, comments and selection. It
 * also has plain properties for settings and livestream detail. Its calls change the selection,
 * the filter position, the check-all state and order creation. None of the methods return a value
 * or take a callback, so any results can reach callers only through the holders.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption

import androidx.lifecycle.MutableLiveData
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ExcelLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.FilterLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import gchat.ghtk.gservice.service.v2.Resource

interface IPopupOptionOrderLivestreamLocal  {
    /**
     * A plain mutable list, not LiveData, so changes to it notify no observer.
     */
    val productModels : MutableList<ProductSettingModel>
    val fistPageOfProductModels : MutableLiveData<List<ProductSettingModel>>
    val filterData: MutableLiveData<Resource<FilterLivestreamModel>>
    val positionViewTotal: MutableLiveData<Int>
    val loadMore: MutableLiveData<Boolean>
    val customerLiveData: MutableLiveData<List<CustomerLiveStreamModel>>
    val infoChannelsLiveData: MutableLiveData<Resource<HashMap<String, InfoChannelDTO>>>
    val excelLink : MutableLiveData<ExcelLivestreamModel>
    val excel : MutableLiveData<ExcelLivestreamModel>
    val deleteSuccess : MutableLiveData<Boolean>
    val position : MutableLiveData<Int>
    val successPushOrder : MutableLiveData<String>
    /**
     * Both are nullable and reassignable, so readers must handle null.
     */
    var settingConfig: SettingLiveDTO?
    var detailLivestream: DetailLiveStreamDTO?
    val listComment :MutableLiveData<Map<CustomerLiveStreamModel,List<CommentDTO>>>
    val listPrintTotal:  MutableLiveData<Map<CustomerLiveStreamModel,List<CommentDTO>>>
    val listFilterData: MutableLiveData<ArrayList<TypeFilterModel>>
    fun setPostId(postID: String)
    val listFilterSelect : MutableLiveData<ArrayList<CustomerLiveStreamModel>>

    fun updateSelect(data: CustomerLiveStreamModel, position: Int)
    fun setFilterPosition(position : Int)
    fun printMulity()
    val checkAllData: MutableLiveData<Boolean>
    fun updateCheckAll()
    fun clearCheckAll()
    /**
     * The selection is passed in explicitly rather than read from listFilterSelect, and type is a
     * bare Int code.
     */
    fun createOrder(type: Int, listSelected: List<CustomerLiveStreamModel>)
    val resetCountOrder: MutableLiveData<Boolean>
}
