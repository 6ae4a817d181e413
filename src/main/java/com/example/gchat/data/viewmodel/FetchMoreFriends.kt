/*
 * Loads the next page of friends, with the request shape chosen by screen type. Live-stream
 * screens page after the last loaded customer's lastActionTime through getListFriendsSocial. Other
 * screens advance the view model's page counter and call getListFriends.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.internalchat.quickanswer.ScreenType
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

suspend fun SelectCustomerVM.fetchMoreFriends(): Resource<List<FriendDTO>> =
    if (getScreenType() != null && getScreenType() == ScreenType.LIVE_STREAM) {
        val param = RequestParam().apply {
            addParam("channelStatus", -203)
            addParam("pageSize", 20)
            // Explicitly selected pages take priority over the user's saved pages. For KH_GHTK
            // pages, mIdMoshop goes through updateChannelDefault instead of mId. A blank result
            // omits pids.
            val pids = if (selectedPage.isEmpty()) {
                getUserSelectedPages().joinToString(",")
            } else {
                selectedPage.joinToString(",") {
                    updateChannelDefault(if (it.mType == "KH_GHTK") it.mIdMoshop else it.mId)
                }
            }
            if (pids.isNotBlank()) addParam("pids", pids)
            // last() throws on an empty customerList, so this path needs at least one loaded
            // customer.
            addParam("after", customerList.last().lastActionTime)
            if (selectedTag.isNotEmpty()) {
                addParam("channelTag", selectedTag.joinToString(",") { it.id.toString() })
            }
        }
        repo.getListFriendsSocial(param)
    } else {
        // The counter advances before the request and is not rolled back here if the request
        // fails.
        currentCustomerPage++
        val param = getSearchCustomerParams().apply {
            addParam("page", currentCustomerPage)
            addParam("page_size", 20)
        }
        repo.getListFriends(param)
    }
