/*
 * Suspending view-model extension that asks the view model's repository for the last message of
 * each order in the given list.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj

import gchat.ghtk.gservice.service.v2.Resource

suspend fun NewDetailSessionBBSViewModel.loadMgsLast(orderIdList : List<String>): Resource<HashMap<String, LastMessengeObj>?> {
    return this.detailRepository.getMsgLastFromOrder(orderIdList)
}
