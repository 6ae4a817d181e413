/*
 * Receives a page of newer messages and adds them to the view model's message list. Each
 * GMessageDTO becomes a MessageDTO, and a blank text is filled from a fallback attachment's url.
 * Alias and preview lookup is started through the view model, and the message is inserted at the
 * front of vm.listMessage. A LoadMoreItem describing the insertion is then posted. Loading is
 * enabled again only after a full page of 20, and an empty page or an error disables it.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.LoadMoreItem
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.social.GMessageDTO

class LoadNewerMessageCallback(private val messageDTOS: List<MessageDTO>,
                               private val vm: ChannelMessageDetailsVM): IServiceCallback<List<GMessageDTO>>{
    override fun onSuccess(response: List<GMessageDTO>) {
        if (response.isNotEmpty()){
            // Taken before any insert, so it records the size of messageDTOS as it was before this
            // page.
            val position = messageDTOS.size
            response.map {
                MessageDTO(it)
            }.forEach {
                val listPath = it.attachments
                val text = it.text
                // Matches only while text is null or blank, so a message with its own text keeps
                // it.
                val textOption = listPath.find { attachItem ->
                    attachItem.type == "fallback" && text.isNullOrBlank()
                }
                textOption?.url?.let { url ->
                    it.text = url
                }
                vm.getAliasViewAndPreview(it)
                // Each goes to index 0, so for a response of a, b, c the list starts c, b, a.
                vm.listMessage.add(0,it)
            }
            vm.listMessageRefreshLive.value = LoadMoreItem(position, response.size, ChannelMessageDetailsVM.LoadType.INSERT_ITEM_NEWER.value)
            // A page of 20 enables loading more, and a page of 7 disables it.
            vm.processLive.value = if (response.size == 20) ChannelMessageDetailsVM.ProcessType.ENABLE_LOAD_MORE else ChannelMessageDetailsVM.ProcessType.DISABLE_LOAD_MORE
        }else{
            vm.processLive.value = ChannelMessageDetailsVM.ProcessType.DISABLE_LOAD_MORE
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        vm.processLive.value = ChannelMessageDetailsVM.ProcessType.DISABLE_LOAD_MORE
    }
}
