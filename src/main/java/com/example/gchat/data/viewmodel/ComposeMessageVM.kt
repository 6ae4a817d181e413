/*
 * Holds the state of a compose-message screen and turns the selected template answers and
 * recipients into a campaign request. Callers fill dataList, the recipient and channel id strings,
 * the start time and the live flag, and then call createCampaign. createCampaign checks the size
 * of each image or video answer's files, uploads those answers' attachments in parallel, and then
 * hands the full list to doCreateNewCampaign. doCreateNewCampaign sends either a live or a normal
 * campaign, depending on the live flag. It logs analytics events per channel and calls the
 * callback only on success.
 */
package com.example.gchat.data.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.model.getSendMessageDtos
import com.example.gchat.data.model.getSendMessageLiveDtos
import com.example.gchat.data.repository.ComposeMessageRepository
import com.example.gchat.data.repository.ListInternalConversationRepository
import com.example.gchat.internalchat.composemessage.ComposeMessageContract
import com.example.gchat.internalchat.moshoptempl.listchanneldialog.ListPagesRepository
import com.example.gchat.internalchat.quickanswer.ScreenType
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.utils.Utils
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ComposeMessageVM constructor(
    private val repository: ComposeMessageRepository,
    val pageRepository: ListPagesRepository,
    val channelRepository: ListInternalConversationRepository
) :
    BaseViewModel(),
    ComposeMessageContract {
    /**
     * Stored by setLink; no other use appears in this class.
     */
    var sLink: String? = null
    var sPageName: String? = null
    var sType: ScreenType? = null
    /**
     * Starts as an empty string. Any blank value, including null, selects the normal campaign path
     * in doCreateNewCampaign.
     */
    private var isLive: String? = ""
    var onlySend = false

    override fun getListChannel() {
        getViewModelScopeExceptionHandler().launch {
            // Pages are fetched only when none are cached. Once the cache holds pages, this call
            // does nothing.
            if (SharedPrefGChat.getUserSocialPagesV3().isNullOrEmpty()) {
                async(ioDispatcher) {
                    pageRepository.getListChannel(false, null)
                }.await()
            }
        }
    }

    override fun createCampaign(context: Context, callback: () -> Unit) {
        // The loading indicator is shown here. It is hidden only inside doCreateNewCampaign, after
        // the repository responds.
        showLoading()
        // Only image/video answers need uploads. Other answer types go straight through in
        // dataList.
        val dataListFilter: List<TemplateAnswer> =
            dataList.filter { it.quickType == CategoryAnswerType.IMAGE_VIDEO }
        getViewModelScopeExceptionHandler().launch {
            // Images are checked by their file, videos by their thumbnail
            dataListFilter.forEach { templateAnswer ->
                templateAnswer.imageAndVideoPath?.forEach {
                    // A mime containing "image" is checked by its url; anything else, including a
                    // null mime, is checked by its thumbnail. Blank paths and thumbnails that are no path are skipped.
                    val path = if (it.mime?.contains("image") == true) it.url
                    else it.thumbnail as? String
                    if (!path.isNullOrBlank()) {
                        // The whole size check runs before any upload starts. One file that fails
                        // the check aborts the launch before anything is sent.
                        val isOut25M =
                            FileUtils.checkFileOutOfMemory(path, 25L)
                        if (isOut25M)
                            // Throwing leaves the coroutine at the first file that fails the
                            // check. No upload or campaign request follows.
                            throw Exception("Dung lượng ảnh hoặc video không vượt quá 25MB")
                    }
                }
            }
            // Upload all attachments in parallel and attach the results to their answers
            dataListFilter
                .map {
                    // Each answer uploads on the IO dispatcher concurrently. awaitAll waits for
                    // all of them, so the campaign is created only after every upload returns.
                    async(ioDispatcher) {
                        it to repository.uploadAttachments(
                            it
                        )
                    }
                }
                .awaitAll().toMap()
                .entries.forEach { (k, v) ->
                    v?.let { k.imageAndVideoAttachments = k.imageAndVideoAttachments?.plus(it) ?: return@let }
                }

            // Receives the whole dataList, not just the filtered answers, so text and other
            // answers are sent too.
            doCreateNewCampaign(dataList, context, callback)
        }

    }

    /**
     * Can also be called directly, but the caller must have shown loading, since both paths call
     * hideLoading.
     */
    fun doCreateNewCampaign(
        dataList: List<TemplateAnswer>,
        context: Context,
        callback: () -> Unit
    ) {
        // The live path sends neither timeStartCampaign nor selectedBigDataGroupTypes.
        if (isLive.orEmpty().isNotBlank()) {
            // Each answer may expand into several DTOs, so flatMap flattens them into one list.
            val liveDataList =  dataList.flatMap { it.getSendMessageLiveDtos() }
            getViewModelScopeExceptionHandler().launch {
                val res = async(ioDispatcher) {
                    repository.createNewCampaignLive(
                        liveDataList.toMutableList(),
                        selectedUserIds.orEmpty(),
                        selectedChannelIds.orEmpty(),
                    )
                }.await()
                hideLoading()
                when (res.status) {
                    Status.ERROR -> {
                        Utils.logEventFirebase(
                            "livestream_v2_moi_xem_lỗi",
                            Bundle(),
                            context
                        )
                        res.message?.let { showError(it) }
                    }

                    Status.SUCCESS -> {
                        // Logs one event per comma-separated channel id. For "12_34,56", one id
                        // contains "_" and one does not, so one event of each kind is logged. With
                        // the default "", split returns one empty id, which logs the second kind
                        // once.
                        selectedChannelIds?.split(",")?.forEach {
                            if (it.contains("_"))
                                Utils.logEventFirebase(
                                    "livestream_v2_moi_xem_KH_FB_thanh_cong",
                                    Bundle(),
                                    context
                                )
                            else
                                Utils.logEventFirebase(
                                    "livestream_v2_moi_xem_KH_iGHTK_thanh_cong",
                                    Bundle(),
                                    context
                                )
                        }
                        // The callback runs only on success. After an error, the screen keeps its
                        // state.
                        callback()
                    }

                    else -> Unit
                }
            }
        } else {
            val list = dataList.flatMap { it.getSendMessageDtos() }
            // The normal path sends the answers as a single JSON string rather than as objects.
            val jsonAns = Gson().toJson(list)
            getViewModelScopeExceptionHandler().launch {
                val res = async(ioDispatcher) {
                    repository.createNewCampaign(
                        jsonAns,
                        timeStartCampaign.orEmpty(),
                        selectedUserIds.orEmpty(),
                        selectedChannelIds.orEmpty(),
                        selectedBigDataGroupTypes.orEmpty(),
                    )
                }.await()
                hideLoading()
                when (res.status) {
                    Status.ERROR -> {
                        Utils.logEventFirebase(
                            "khach_hang_danh_sach_TT_gui_tin_loi",
                            Bundle(),
                            context
                        )
                        res.message?.let { showError(it) }
                    }

                    Status.SUCCESS -> {
                        // Uses the same per-id rule as the live path. An id containing "_" logs
                        // the first event, and any other id logs the second.
                        selectedChannelIds?.split(",")?.forEach {
                            if (it.contains("_"))
                                Utils.logEventFirebase(
                                    "livestream_v2_moi_xem_KH_FB_thanh_cong",
                                    Bundle(),
                                    context
                                )
                            else Utils.logEventFirebase(
                                "khach_hang_danh_sach_TT_gui_tin_thanh_cong",
                                Bundle(),
                                context
                            )
                        }
                        // Logs one event per comma-separated group type, in addition to the
                        // channel events.
                        selectedBigDataGroupTypes?.split(",")
                            ?.forEach {
                                Utils.logEventFirebase(
                                    "livestream_v2_moi_xem_KH_iGHTK_thanh_cong",
                                    Bundle(),
                                    context
                                )
                            }
                        callback()
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun setPage(it: String) {
        sPageName = it
    }

    override fun setLink(it: String) {
        sLink = it
    }

    /**
     * Kept in sType; a screen opened without a "from" argument counts as CHAT.
     */
    override var screenType: ScreenType
        get() = sType ?: ScreenType.CHAT
        set(value) {
            sType = value
        }

    /**
     * Used for every repository call, so network work stays off the main thread.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Read by createCampaign. Its image/video entries are mutated in place when their attachments
     * are uploaded.
     */
    var dataList: MutableList<TemplateAnswer> = ArrayList()

    var updateSelectedUser: MutableLiveData<Boolean> = MutableLiveData()

    var timeStartCampaign: String? = ""

    var selectedUserIds: String? = ""

    /**
     * Holds comma-separated channel ids, which are split on "," for logging.
     */
    var selectedChannelIds: String? = ""

    var selectedBigDataGroupTypes: String? = ""

    fun isLive(): String? {
        return isLive
    }

    fun setLive(live: String?) {
        // Stores null as given. doCreateNewCampaign still reads null as blank through orEmpty.
        isLive = live
    }

    fun setIsLive(isLive: String?) {
        // Differs from setLive in that null is turned into an empty string, so isLive() never
        // returns null after this call.
        this.isLive = isLive ?: ""
    }

    fun setOnlysend(onSend: Boolean) {
        this.onlySend = onSend
    }
}
