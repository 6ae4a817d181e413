/*
 * View model contract for picking customers or customer groups, narrowed by filters, tags, pages
 * and bought products, and loaded in pages. Results arrive through callbacks that wrap lists in
 * Resource.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.FilterProductDTO
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.internalchat.channellist.model.FilterDTO
import com.example.gchat.internalchat.channellist.model.TagDTO
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.example.gchat.internalchat.quickanswer.ScreenType
import gchat.ghtk.gservice.service.v2.Resource

interface ISelectCustomerVM {
    fun updateFilter(position: Int, filterDTO: FilterDTO)
    fun setScreenType(it: ScreenType)
    fun getScreenType(): ScreenType?
    fun loadMoreGroupCustomer(onResult: (Int, Int, Boolean, Resource<List<ChannelDTO>?>) -> Unit)
    fun initDataGroupCustomer(onResult: (Boolean, Resource<List<ChannelDTO>?>) -> Unit)
    fun loadMoreCustomer(onResult: (removedCount: Int, newCount: Int, isFirstLoad: Boolean, response: Resource<List<FriendDTO>>) -> Unit)
    fun initDataCustomer(showLoading: Boolean, onResult: (isFirstLoad: Boolean, response: Resource<List<FriendDTO>>) -> Unit)
    fun updateSelectedTag(selected: List<TagDTO>)
    fun getListBuyedProduct(callback: (List<FilterProductDTO>) -> Unit)
    fun updateSelectedPages(selectedPage: List<Pages>)

    /**
     * All three Resource arguments are nullable, so the callback must cope with any of them being
     * missing.
     */
    fun initData(onResult: (Boolean, Boolean, Resource<List<FriendDTO>>?, Resource<List<ChannelDTO>?>?, Resource<List<GroupCustomer>>?) -> Unit)

}
