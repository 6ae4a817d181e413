/*
 * Completes a group search refresh: it stops the refresh indicator, allows load-more only while
 * isTotalValid is false, rebuilds the group list and updates the bottom confirm area, leaving the
 * select-all flag untouched.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer

import com.example.gchat.data.remote.dto.ChannelDTO
import com.bradenex.smartrefresh.layout.SmartRefreshLayout

import gchat.ghtk.gservice.service.v2.Resource

import kotlin.jvm.functions.Function2

class GroupSearchRefreshCallback(
    private val layout: SmartRefreshLayout,
    private val fragment: SelectCustomerFragment
) : Function2<Boolean, Resource<List<ChannelDTO>>, Unit> {
    override fun invoke(
        isTotalValid: Boolean,
        groupListDataResource: Resource<List<ChannelDTO>>
    ) {
        layout.finishRefresh()
        layout.setEnableLoadMore(!isTotalValid)
        fragment.initGroupCustomer()
        fragment.updateUIBottomConfirm()
    }
}
