/*
 * Maps one report entry from JSON onto the IReportDTO contract, supplying its id, title and type
 * through Gson keys.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.bradenex.ui.iobject.IReportDTO
import com.google.gson.annotations.SerializedName

class LastReportOfChannelLSDTO : IReportDTO {

    @SerializedName("id")
    override var id: Int = 0

    @SerializedName("title")
    override var title: String = ""

    @SerializedName("type")
    override var type: String = ""
}
