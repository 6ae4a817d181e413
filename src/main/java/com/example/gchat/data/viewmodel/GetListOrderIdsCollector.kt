/*
 * Builds a map from each order id to the ids of the messages that list it, and emits that map
 * once. Null messages and messages with no order id list are skipped.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage

import kotlinx.coroutines.flow.FlowCollector

/** Groups message ids by order id and emits the resulting map. */
internal class GetListOrderIdsCollector(
    private val messages: List<TextMessage?>,
) {
    suspend operator fun invoke(collector: FlowCollector<HashMap<String, ArrayList<String>>>) {
        val result = HashMap<String, ArrayList<String>> ()
        messages.forEach {
            it?.let {
                it.orderIdList?.forEach { item ->
                    if (!result.containsKey(item)) result[item] = ArrayList()
                    // For example, A with [o1, o2] and B with [o1] give {o1: [A, B], o2: [A]}. A
                    // message that lists an order id twice adds its id twice.
                    result[item]?.add(it.id)
                }
            }
        }
        collector.emit(result)
    }
}
