/*
 * Combines package order logs and chat logs into one map keyed like both responses, then sorts
 * each key's list newest first. Order logs count only when their response reports success, but
 * chat entries are merged whatever the chat response's success flag says.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.order.logs.PackageLogChat
import com.bradenex.shopservice.data.remote.response.order.logs.PackageLogOrder
import com.bradenex.shopservice.data.utils.DateTimeUtils

internal object PkgLogOrdersMerger :
    (
        BaseResponse<Map<String, ArrayList<PackageLogOrder>>>,
        BaseResponse<Map<String, PackageLogChat?>>,
    ) -> HashMap<String, ArrayList<PackageLogOrder>> {

    override fun invoke(
        logOrder: BaseResponse<Map<String, ArrayList<PackageLogOrder>>>,
        logChat: BaseResponse<Map<String, PackageLogChat?>>,
    ): HashMap<String, ArrayList<PackageLogOrder>> {
        val mapLog = HashMap<String, ArrayList<PackageLogOrder>>()
        if (logOrder.isSuccess && logOrder.data != null) {
            mapLog.putAll(logOrder.data)
        }
        if (logChat.data != null) {
            for ((key, value1) in logChat.data) {
                // Null chat entries and entries without a sender are skipped, so those keys get no
                // chat log.
                value1?.let { value ->
                    value.sender?.let { sender ->
                        val log = PackageLogOrder()
                        log.data = value
                        val logsChat = arrayListOf(log)
                        if (!mapLog.containsKey(key)) {
                            mapLog[key] = logsChat
                        } else {
                            // A new list is built instead of appending, so the list object taken
                            // from the order response gets no added entry.
                            val listMap = arrayListOf<PackageLogOrder>()
                            mapLog[key]?.let { listMap.addAll(it) }
                            listMap.addAll(logsChat)
                            mapLog[key] = listMap
                        }
                    }
                }
            }
        }
        // newest log first, compared at second precision
        for (entry in mapLog) {
            // Each list is sorted in place, newest first, by time truncated to whole seconds. For
            // example, 10:00:05 sorts before 10:00:01, and logs within the same second compare
            // equal and keep their order.
            entry.value.sortWith { o1, o2 ->
                val time1 = DateTimeUtils.convertStringToDate(o1.created, "yyyy-MM-dd HH:mm:ss").time.div(1000)
                val time2 = DateTimeUtils.convertStringToDate(o2.created, "yyyy-MM-dd HH:mm:ss").time.div(1000)
                time2.compareTo(time1)
            }
        }
        return mapLog
    }
}
