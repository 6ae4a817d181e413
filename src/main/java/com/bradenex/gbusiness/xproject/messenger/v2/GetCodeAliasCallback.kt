/*
 * After alias lookup succeeds, scans a window of up to six messages from finalFirstPosition[0].
 * For each message with aliases but no orders yet, it adds copies of matching orders from
 * vm.cacheAliasOrder. Each changed position is then sent through listMessageRefreshLive with the
 * UPDATE_ALIAS type so that row is redrawn. The result string is not read.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.gbusiness.xproject.model.OrderDTO
import com.bradenex.shopservice.data.model.wallet.LoadMoreItem
import com.google.gson.Gson

import gchat.ghtk.gservice.service.CallbackObj

import kotlin.math.min

internal class GetCodeAliasCallback(
    private val finalFirstPosition: IntArray,
    private val vm: ChannelMessageDetailsVM
) : CallbackObj<String>(){
    override fun onSuccess(result: String) {
        // Starts one below the clamped index so the pre-increment lands on it; start 10 with 40
        // messages gives 9, end 16, and visits 10 through 15.
        finalFirstPosition[0] = finalFirstPosition[0].coerceAtLeast(0) - 1
        val end = min(finalFirstPosition[0] + 7, vm.listMessage.size)
        val lstPos = arrayListOf<Int>()
        // The shared array is advanced in place, so after the loop it holds end, not the starting
        // index.
        while (++finalFirstPosition[0] < end) {
            val item = vm.listMessage[finalFirstPosition[0]]
            // Messages that already hold orders are skipped, so running this again does not add
            // the same orders twice.
            if (item.listMsgAlias != null && item.listMsgAlias.size > 0 && item.orderDTOList.isEmpty() && vm.cacheAliasOrder.size > 0) {
                lstPos.add(finalFirstPosition[0])
                try {
                    for (itemAlias in item.listMsgAlias) {
                        if (vm.cacheAliasOrder.containsKey(itemAlias)) {
                            val temOrder = vm.cacheAliasOrder[itemAlias]
                            if (temOrder != null) {
                                var order : OrderDTO? = temOrder
                                try{
                                    // A JSON round trip gives a separate OrderDTO; if it fails,
                                    // the cached object itself is added.
                                    order = Gson().fromJson<OrderDTO>(
                                        Gson().toJson(temOrder),
                                        OrderDTO::class.java
                                    )
                                } catch(e:Exception){
                                    e.printStackTrace()
                                }
                                item.orderDTOList.add(order)
                            }
                            // Marks alias lookup as done for this message whenever the alias is in
                            // the cache, even if its value was null.
                            item.isCallGetView[1] = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        for (pos in lstPos) {
            val i = pos
            // Assigning value is the LiveData setter that must run on the main thread; one refresh
            // is sent per changed row.
            vm.listMessageRefreshLive.value =
                LoadMoreItem(
                    i,
                    i,
                    ChannelMessageDetailsVM.LoadType.UPDATE_ALIAS.value
                )
        }
    }

    override fun onError(msg: String) {

    }

}
