/*
 * Loads group channels from the repository, passing skipGroupCustomer and searchKey with the fixed
 * "group" and "external" arguments.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.ChannelDTO
import gchat.ghtk.gservice.service.v2.Resource

suspend fun SelectCustomerVM.fetchGroupCustomers(): Resource<List<ChannelDTO>> =
    repo.getListGroupCustomerAll(skipGroupCustomer, "group", "external", searchKey)
