/*
 * Loads group channels, passing "group", "external", the view model's skip count and its search
 * key to the repository.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.ChannelDTO
import gchat.ghtk.gservice.service.v2.Resource

suspend fun initDataGroupCustomerSync(vm: SelectCustomerVM): Resource<List<ChannelDTO>> = vm.repo.getListGroupCustomerAll(
         vm.skipGroupCustomer,
        "group",
        "external",
         vm.searchKey
    )
