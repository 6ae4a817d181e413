/*
 * Scans the same six-message window as the alias lookup and fills a message's sourceContent from
 * vm.cachePreview when its urlPreview is cached and it has no content yet. Changed indices are
 * appended to the caller's listPositionChange, and a refresh is posted for each one.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.shopservice.data.model.wallet.LoadMoreItem

import gchat.ghtk.gservice.service.CallbackObj

import kotlin.math.min

internal class GetCodePositionCallback(
    private val finalFirstPosition: IntArray,
    private val vm: ChannelMessageDetailsVM,
    private val listPositionChange: MutableList<Int>
) : CallbackObj<String>(){
    override fun onSuccess(result: String) {
        // Same window arithmetic: start 0 becomes -1, end is min(6, size), and indices 0 through 5
        // are visited.
        finalFirstPosition[0] = finalFirstPosition[0].coerceAtLeast(0) - 1
        val end = min(finalFirstPosition[0] + 7, vm.listMessage.size)
        while (++finalFirstPosition[0] < end) {
            val item = vm.listMessage[finalFirstPosition[0]]
            // Skips messages that already have content or no preview url, and any whose url is not
            // in the cache.
            if (item.sourceContent != null || item.urlPreview.isNullOrBlank() || vm.cachePreview.isEmpty() || !vm.cachePreview.containsKey(
                    item.urlPreview
                )
            ) {
                continue
            }
            val temPreview = vm.cachePreview[item.urlPreview]
            if (temPreview != null) {
                item.sourceContent = temPreview
                listPositionChange.add(finalFirstPosition[0])
                // isCallGetView[0] marks the preview step as done for this message.
                item.isCallGetView[0] = true
            }
        }
        // Walks the whole caller list, including positions already there; postValue lets this run
        // off the main thread.
        for (i in listPositionChange) {
                vm.listMessageRefreshLive.postValue(
                    LoadMoreItem(
                        i,
                        i,
                        ChannelMessageDetailsVM.LoadType.UPDATE_ALIAS.value
                    )
                )
            }
    }

    override fun onError(msg: String) {

    }

}
