/*
 * Looks up the channel of a live-stream entry and copies that channel's color flags, favorite
 * state, last phone and last reports onto the same DTO. The repository response is turned into
 * JSON with Gson. The code then reads its "data" object, takes the entry keyed by the channel
 * string, and parses that entry into InfoChannelDTO. Each run sets channelPrint to the DTO and
 * posts a Boolean to dataColorChannelPrintLive. The Boolean is true only when channel info was
 * parsed.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import com.bradenex.gbusiness.utils.JsonGetDataResult
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastReportOfChannelLSDTO
import com.google.gson.Gson
import org.json.JSONObject

suspend fun DetailCommentLiveStreamV3ViewModel.requestColorChannelsCoroutine(channelInLiveStreamDTO: ChannelInLiveStreamDTO) {
    // A null channel skips the request, so it ends up on the same false path as a null repository
    // response.
    val listChannelsResponse = channelInLiveStreamDTO.channel?.let {
        listChannelInLiveStreamRepository.getDataInfoChannels(it)
    }
    // The DTO is still published here, without any info filled in, so observers can tell from the
    // false flag that no data came back.
    if (listChannelsResponse == null) {
        channelPrint = channelInLiveStreamDTO
        dataColorChannelPrintLive.postValue(false)
        return
    }
    val channels = HashMap<String, Any>()
    val mJSonObjectData =
        JsonGetDataResult.getJSONObjectFromJSON("data", JSONObject(Gson().toJson(listChannelsResponse)))
    val mJSonObjectInfoChannel = JsonGetDataResult.getJSONObjectFromJSON(channelInLiveStreamDTO.channel, mJSonObjectData)
    val mInfoChannelDTO: InfoChannelDTO? =
        Gson().fromJson(mJSonObjectInfoChannel.toString(), InfoChannelDTO::class.java)
    // When parsing yields null, the DTO stays unchanged, but it is still published below with a
    // false flag.
    if (mInfoChannelDTO != null) {
        with(channelInLiveStreamDTO) {
            // The color is replaced only when the response has color data; otherwise any earlier
            // color is kept.
            mInfoChannelDTO.infoColorChannelData?.let {
                this.color = ColorChannelLSDTO(
                    isBadReport = it.isBadReport,
                    isBlue = it.isBlue,
                    isPurple = it.isPurple,
                    isRed = it.isRed,
                    isGoodReport = it.isGoodReport,
                    isSuperred = it.isSuperRed,
                    isYellow = it.isYellow
                )
            }
            this.isFavorite = mInfoChannelDTO.isFavorite
            this.lastPhone = mInfoChannelDTO.lastPhone
            // Reports are added after the entries already in the DTO's list, not in place of them.
            // If that list is null, the safe call adds nothing. Null fields become an empty string
            // or 0; for example, a report with only id 7 maps to type "", id 7, title "".
            if (!mInfoChannelDTO.lastReports.isNullOrEmpty()) {
                mInfoChannelDTO.lastReports!!.map { lastReport ->
                    LastReportOfChannelLSDTO().apply {
                        type = lastReport.type ?: ""
                        id = lastReport.id ?: 0
                        title = lastReport.title ?: ""
                    }
                }.let {
                    this.lastReports?.addAll(
                        it
                    )
                }
            }
        }
    }
    // channelPrint is assigned before the post on both exit paths, so it always matches the result
    // being signalled.
    channelPrint = channelInLiveStreamDTO
    dataColorChannelPrintLive.postValue(mInfoChannelDTO != null)
}
