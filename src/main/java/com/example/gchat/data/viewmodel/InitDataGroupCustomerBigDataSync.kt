/*
 * Requests group customer suggestions for the author's user id within the given start and end time
 * strings.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.local.GroupCustomer
import gchat.ghtk.gservice.service.v2.Resource

suspend fun initDataGroupCustomerBigDataSync(vm: SelectCustomerVM, timeStart: String, timeEnd: String): Resource<List<GroupCustomer>> = vm.repo.getGroupCustomSuggestion(vm.author.userId, timeStart, timeEnd)
