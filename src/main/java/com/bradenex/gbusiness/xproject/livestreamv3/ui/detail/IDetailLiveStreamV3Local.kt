/*
 * Contract for the detail screen's locally held state: the current post id, the LiveData streams
 * the screen observes for detail, filter, summary, finish-mark status and order count, and the
 * loaded detail and settings objects.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

import androidx.lifecycle.MutableLiveData
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.FilterLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostSummaryDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import gchat.ghtk.gservice.service.v2.Resource

interface IDetailLiveStreamV3Local {
    var postId: String?
    
    val detailLiveStream: MutableLiveData<Resource<DetailLiveStreamDTO?>>
    val filterData: MutableLiveData<Resource<FilterLivestreamModel?>>
    val finishMarkStatus: MutableLiveData<Boolean>
    val dataSummaryLiveData: MutableLiveData<Resource<PostSummaryDTO?>>
    val countOrder: MutableLiveData<String?>

    /**
     * These are plain snapshots rather than LiveData, so callers read them directly and may get
     * null before anything is loaded.
     */
    val liveStreamObj: DetailLiveStreamDTO?
    val settingConfig: SettingLiveDTO?

    fun initData()
    fun setShowOptions(isShow: Boolean)
    fun setLiveStreamDetail(detail: DetailLiveStreamDTO)
}
