/*
 * Handles each finished load-more page of the customer search. It stops the SmartRefreshLayout
 * load-more animation and lets paging continue only while isTotalValid is false. On success it
 * rebuilds the search adapter's list with selected customers first, then refreshes the fragment's
 * count and select-all state. On any other status it shows the resource's message.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer

import com.example.gchat.data.remote.dto.FriendDTO
import com.bradenex.smartrefresh.layout.SmartRefreshLayout

import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status

import kotlin.jvm.functions.Function4

class CustomerSearchLoadMoreCallback(
    private val layout: SmartRefreshLayout,
    private val fragment: SelectCustomerFragment
) : Function4<Int, Int, Boolean, Resource<List<FriendDTO>>, Unit> {
    override fun invoke(
        page: Int,
        total: Int,
        isTotalValid: Boolean,
        customerData: Resource<List<FriendDTO>>
    ) {
        layout.finishLoadMore()
        layout.setEnableLoadMore(!isTotalValid)
        if (customerData.status == Status.SUCCESS) {
            // Selected customers come first, followed by loaded customers that are not selected yet
            val dataExist = mutableListOf<FriendDTO>()

            dataExist.addAll(
                0,
                fragment.searchCustomerAdapter.selectedCustomerMap.values
            )


            // page, total and the loaded resource's data are not read; the whole
            // viewModel.customerList is merged each time, skipping customers whose userDTO id is
            // already a key in selectedCustomerMap.
            fragment.viewModel.customerList.forEachIndexed { index, customer ->
                if (!fragment.searchCustomerAdapter.selectedCustomerMap.containsKey(customer.userDTO?.id)) {
                    dataExist.add(customer)
                }
            }

            fragment.searchCustomerAdapter.setData(dataExist)
            fragment.updateUICountCustomer(dataExist.size)
            // Select-all is true only when the selected count equals the adapter's item count,
            // e.g. 3 selected of 3 items, but 3 of 5 gives false.
            fragment.isCheckAllCustomer =
                (fragment.searchCustomerAdapter.selectedCustomerMap.size == fragment.searchCustomerAdapter.itemCount)
            fragment.updateUICheckAllCustomer()

        } else {
            fragment.showErrorMessage(message = customerData.message)
        }
    }
}
