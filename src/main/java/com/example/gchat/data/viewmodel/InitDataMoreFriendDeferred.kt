/*
 * Fetches one page of friends: the live-stream screen asks for social friends filtered by selected
 * page and tag ids, and any other screen asks for friends using the view model's search parameters
 * and current page.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.internalchat.quickanswer.ScreenType
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

suspend fun initDataMoreFriendDeferred(vm: SelectCustomerVM): Resource<List<FriendDTO>> {
    // Both a null screen type and a non-live-stream type use the else branch.
    return if(vm.getScreenType()!=null && vm.getScreenType() == ScreenType.LIVE_STREAM){
        val param = RequestParam()
        param.addParam("channelStatus", -203)
        param.addParam("pageSize", 20)
        // With no pages selected, the user's stored page ids are joined directly; selected pages
        // are formatted first.
        val selectedPageIds = if(vm.selectedPage.isEmpty()) {
            vm.getUserSelectedPages().joinToString(",")
        }else{
            vm.selectedPage.joinToString(",", transform = InitDataPageIdFormatter(vm))
        }
        // A blank result leaves out the pids parameter.
        if(selectedPageIds.isNotBlank()){
            param.addParam("pids", selectedPageIds)
        }
        if(vm.selectedTag.isNotEmpty()){
            param.addParam("channelTag", vm.selectedTag.joinToString(",", transform = InitDataTagIdText))
        }
        vm.repo.getListFriendsSocial(param)
    }else{
        val param = vm.getSearchCustomerParams()
        param.addParam("page", vm.currentCustomerPage)
        param.addParam("page_size",20)
        vm.repo.getListFriends(param)
    }
}
