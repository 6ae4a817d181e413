/*
 * Finishes one load-more step of the group search. It stops the load-more animation and disables
 * further paging once isTotalValid is true. It then rebuilds the group list through the fragment
 * and sets the select-all flag. page, total and the resource are never read.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer

import com.example.gchat.data.remote.dto.ChannelDTO
import com.bradenex.smartrefresh.layout.SmartRefreshLayout

import gchat.ghtk.gservice.service.v2.Resource

import kotlin.jvm.functions.Function4

class GroupSearchLoadMoreCallback(
    private val layout: SmartRefreshLayout,
    private val fragment: SelectCustomerFragment
) : Function4<Int, Int, Boolean, Resource<List<ChannelDTO>>, Unit> {
    override fun invoke(
        page: Int,
        total: Int,
        isTotalValid: Boolean,
        groupListDataResource: Resource<List<ChannelDTO>>
    ) {
        layout.finishLoadMore()
        layout.setEnableLoadMore(!isTotalValid)
        fragment.initGroupCustomer()
        // Computed after initGroupCustomer so the adapter's item count is read after the rebuild;
        // true only when every item is selected.
        fragment.isCheckAllGroupCustomer =
            (fragment.searchGroupCustomerAdapter.selectedGroupCustomerMap.size == fragment.searchGroupCustomerAdapter.itemCount)
    }
}
