/*
 * Callback that receives the timeline entry of a tapped log row.
 */
package com.example.gchat.internalchat.orderdetailv2.adapter

import com.example.gchat.data.remote.dto.TimelineOrderDTO

interface OnListenerActionLog {
    fun onItemClick(log: TimelineOrderDTO)
}
