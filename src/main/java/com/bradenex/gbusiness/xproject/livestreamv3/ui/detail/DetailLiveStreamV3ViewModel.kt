/*
 * Backs a livestream detail screen: it keeps the current post id and detail object and exposes
 * LiveData for the detail, summary, filter, package count and mark status. Most fetch methods
 * launch a coroutine from getViewModelScopeExceptionHandler(), call the repository with mPostId
 * and post or set the result on their LiveData. postId should be set before those calls, since
 * mPostId defaults to an empty string. getDataSummary only does anything after getDetailChannel or
 * setLiveStreamDetail has stored a stream whose status is live.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.FilterLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostSummaryDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.DetailLiveStreamV3Repository
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DetailLiveStreamV3ViewModel(internal val repository: DetailLiveStreamV3Repository) :
    BaseViewModel(), IDetailLiveStreamV3Local, IDetailLiveStreamV3Remote {
    /**
     * Cached detail, filled by getDetailChannel or setLiveStreamDetail; read by the status check
     * in getDataSummary and by liveStreamObj.
     */
    private var mLiveStream: DetailLiveStreamDTO? = null
    override var settingConfig: SettingLiveDTO? = null
    /**
     * Key for every repository call except getFilter; stays empty until postId is assigned.
     */
    internal var mPostId: String = ""

    var currentTabPosition: MutableLiveData<Int> = MutableLiveData(0)




    private var detailLiveStreamLive: MutableLiveData<Resource<DetailLiveStreamDTO?>> =
        MutableLiveData()
    private val quickReply: MutableLiveData<List<QuickReplyDTO>> = MutableLiveData()
    private val countOrderNumber: MutableLiveData<String?> = MutableLiveData()
    internal val isFinishMark: MutableLiveData<Boolean> = MutableLiveData()

    private val dataSummaryLive = MutableLiveData<Resource<PostSummaryDTO?>>()

    private var filterLivestreamData: MutableLiveData<Resource<FilterLivestreamModel?>> =
        MutableLiveData()

    override fun initData() {

    }

    /**
     * Emits loading at once, then a success Resource wrapping only the repository result's data,
     * so a null payload is still posted as success.
     */
    override fun getDetailChannel() {
        detailLiveStreamLive.postValue(Resource.loading(null))
        getViewModelScopeExceptionHandler().launch {
            val dataResult = viewModelScope.async {
                repository.getDetailLiveStream(mPostId)
            }
            val data = dataResult.await().data
            // Cached before posting so liveStreamObj and getDataSummary see the new detail.
            mLiveStream = data
            detailLiveStreamLive.postValue(
                Resource.success(
                    data
                )
            )
        }
    }

    /**
     * Fills settingConfig asynchronously; nothing is emitted, so callers read the property after
     * the coroutine completes.
     */
    override fun getDetailSettingLiveStream() {
        getViewModelScopeExceptionHandler().launch {
            val config = repository.getSettingInfo(mPostId).data
            // A null result keeps the previous settingConfig.
            config?.let {
                settingConfig = it
            }
        }
    }

    /**
     * A null count leaves countOrder unchanged rather than clearing it.
     */
    override fun getPackageCount() {
        getViewModelScopeExceptionHandler().launch {
            val count = repository.getPackageCount(mPostId).data
            count?.let {
                countOrderNumber.value = it
            }
        }
    }

    /**
     * Marks one comment as printed; commentID goes both into the request list and as a separate
     * argument.
     */
    override fun setCountPrintComment(channelID: String, commentID: String) {
        getViewModelScopeExceptionHandler().launch {
            val countPrintCommentRequest =
                CountPrintCommentRequest(arrayListOf<String>().apply {
                    add(
                        commentID
                    )
                })
            repository.setCountPrintComment(
                countPrintCommentRequest,
                mPostId,
                commentID
            )
            // Set only after the repository call returns without throwing, so observers of
            // finishMarkStatus learn the mark finished.
            isFinishMark.value = true
        }
    }

    /**
     * Local filter chips for the dealing and dealed tabs, rebuilt by each getFilter call.
     */
    var listDataDealing = arrayListOf<TypeFilterModel>()
    var listDataDealed = arrayListOf<TypeFilterModel>()
    override fun getFilter(postId: String?) {
        // Clearing first keeps repeated getFilter calls from duplicating entries.
        listDataDealing.clear()
        listDataDealed.clear()

        listDataDealing.apply {
            // Only the first entry of each list starts with the selected flag true.
            add(TypeFilterModel("deal", "Tất cả", 120, true))
            add(TypeFilterModel("has_phone", "Có SĐT", 70, false))
            add(TypeFilterModel("has_address", "Có địa chỉ", 30, false))
            add(TypeFilterModel("has_product", "Có sản phẩm", 20, false))
        }

        listDataDealed.apply {
            // These entries carry an empty key, unlike the dealing entries above.
            add(TypeFilterModel("", "Tất cả trạng thái", 120, true))
            add(TypeFilterModel("", "Đơn nháp", 70, false))
            add(TypeFilterModel("", "Đã tiếp nhận", 30, false))
            add(TypeFilterModel("", "Đang lấy hàng", 20, false))

            add(TypeFilterModel("", "Không lấy được", 120, false))
            add(TypeFilterModel("", "Đang giao hàng", 70, false))
            add(TypeFilterModel("", "Đã giao hàng", 30, false))
            add(TypeFilterModel("", "Có sản phẩm", 20, false))

            add(TypeFilterModel("", "Không giao được", 120, false))
            add(TypeFilterModel("", "Delay lấy hàng", 70, false))
            add(TypeFilterModel("", "Đã đối soát trả hàng", 30, false))
            add(TypeFilterModel("", "Đã đối soát", 20, false))

            add(TypeFilterModel("", "Đã trả hàng", 120, false))
            add(TypeFilterModel("", "Giao hàng một phần", 120, false))
        }

        getViewModelScopeExceptionHandler().launch {
            // Uses the parameter, not mPostId; a null postId is sent as an empty string, and the
            // repository Resource is stored as returned.
            val data = repository.getFilterLivestream(postId ?: "")
            filterLivestreamData.value = data
        }
    }

    fun getDataSummary() {
        // Summary is only fetched while the stream is live
        if (mLiveStream?.status == LiveStreamDTO.STATUS.LIVING.value) {
            getViewModelScopeExceptionHandler().launch {
                // postValue is used for both, so observers may see only the final value when the
                // two are coalesced.
                dataSummaryLive.postValue(Resource.loading(null))
                dataSummaryLive.postValue(repository.getSummaryDataSinglePost(mPostId))
            }
        }
    }

    override val dataSummaryLiveData: MutableLiveData<Resource<PostSummaryDTO?>>
        get() = dataSummaryLive

    /**
     * Defaults to true; changed only through setShowOptions.
     */
    var isShowOption: Boolean = true
    override fun setShowOptions(isShow: Boolean) {
        isShowOption = isShow
    }




    override val filterData: MutableLiveData<Resource<FilterLivestreamModel?>>
        get() = filterLivestreamData

    override val liveStreamObj: DetailLiveStreamDTO?
        get() = mLiveStream

    /**
     * The getter never returns null despite the nullable type, and assigning null stores an empty
     * string.
     */
    override var postId: String?
        get() = mPostId
        set(postId) {
            mPostId = postId ?: ""
        }

    override val countOrder: MutableLiveData<String?>
        get() = countOrderNumber

    override val finishMarkStatus: MutableLiveData<Boolean>
        get() = isFinishMark

    /**
     * Lets a caller supply the detail directly, which also enables getDataSummary without a fetch.
     */
    override fun setLiveStreamDetail(detail: DetailLiveStreamDTO) {
        mLiveStream = detail
    }

    override val detailLiveStream: MutableLiveData<Resource<DetailLiveStreamDTO?>>
        get() = detailLiveStreamLive


}
