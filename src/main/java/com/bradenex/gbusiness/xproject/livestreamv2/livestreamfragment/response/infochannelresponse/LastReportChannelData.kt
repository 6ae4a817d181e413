/*
 * Describes one entry of DataChannelInfo.lastReports: a numeric id with a title and a type string,
 * all of them nullable.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse

import com.google.gson.annotations.SerializedName

data class LastReportChannelData(
    @SerializedName("id") var id: Int?,
    @SerializedName("title") var title: String?,
    @SerializedName("type") var type: String?)
