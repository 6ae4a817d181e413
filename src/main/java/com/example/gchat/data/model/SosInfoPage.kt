package com.example.gchat.data.model

import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo

/**
 * One loaded page of the SOS list: the items loaded so far, the server's total and the index of
 * the last loaded page.
 */
class SosInfoPage(
    var data: ArrayList<SOSMeInfo>? = arrayListOf(),
    var total: Int = 0,
    var currentPage: Int = 0
) {
    /** More can be loaded while fewer items than the total are held. */
    fun enableLoadMore(): Boolean = (data?.size ?: 0) < total
}
