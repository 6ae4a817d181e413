/*
 * Loads, creates and sends quick replies for a livestream post through CommentRepository and
 * publishes the results on LiveData. The setters must run before the remote calls: getQuickReply
 * reads the post id, and addQuickReply reads the content, the channel and the images. listQuick
 * mirrors the loaded list so that a newly created reply can be put at its front and then sent
 * straight away to the stored channel. Send outcomes go to updateCountQuickReply, and
 * checkMessange stores the returned status for getStatus.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CheckMessageModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import com.bradenex.gbusiness.xproject.model.quickreply.Recipient
import com.bradenex.gbusiness.xproject.model.quickreply.SendMessageRequest
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.utils.StringUtils

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.launch

class QuickReplyLivestreamV3ViewModel constructor(
    private val context: Context,
    private val listChannelInLiveStreamRepository: CommentRepository
) : BaseViewModel(),
    IQuickReplyLivestreamV3LocalCallback,
    IQuickReplyLivestreamV3RemoteCallback {

    override val listQuickReply = MutableLiveData<List<QuickReplyDTO>>()

    /**
     * Sent as post_id, so it stays empty until setPostId is called.
     */
    var mPostId = ""
    var content = ""

    var mStatus = 1
    /**
     * A getter onto checkMessageData, so if checkMessageData is reassigned, later reads of
     * checkData return the new object.
     */
    override val checkData: MutableLiveData<CheckMessageModel>
        get() = checkMessageData
    internal var listImage: ArrayList<ImageItemModel> = arrayListOf()
    var checkMessageData = MutableLiveData<CheckMessageModel>()
    override val updateCountQuickReply = MutableLiveData<List<ChannelInLiveStreamDTO>>()

    var listQuick = arrayListOf<QuickReplyDTO>()
    /**
     * This flag and mPosition are updated only after a send the server confirms.
     */
    var isFaceBookSend = false
    var mPosition = 0

    override fun getStatus(): Int {
        return mStatus
    }

    override fun getQuickReply() {
        getViewModelScopeExceptionHandler().launch {
            val param = RequestParam()
            param.put("post_id", mPostId)
            // Asks for up to 1000 replies in one request, with no paging.
            param.put("limit", 1000)
            val li = listChannelInLiveStreamRepository.getQuickReply(param)
            // When the response has no data, the published list holds only the placeholder.
            val listItem: MutableList<QuickReplyDTO> =
                li.data?.toMutableList() ?: mutableListOf()
            // Trailing placeholder entry with id -1
            listItem.add(
                QuickReplyDTO(
                    null, null, -1, null, null, null, null, null, null, null, false, arrayListOf()
                )
            )
            listQuick.clear()
            listQuick.addAll(listItem)
            listQuickReply.postValue(listItem)
        }
    }

    /**
     * An empty channel until setChannel runs; addQuickReply takes both the pid and the send target
     * from it.
     */
    private var mChannelInLiveStreamDTO = ChannelInLiveStreamDTO()

    override fun sendQuickReply(
        item: QuickReplyDTO,
        pageChannel: ChannelInLiveStreamDTO?,
        position: Int,
        isFacebook: Boolean,
        isCreate: Boolean
    ) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            val listRecipientList = arrayListOf<Recipient>()
            // Without a channel no recipient is built, so the coroutine ends here and nothing is
            // sent or published. A missing channel or commentId is sent as an empty string.
            if (pageChannel != null) {
                listRecipientList.add(
                    Recipient(pageChannel.channel ?: "", pageChannel.commentId ?: "")
                )
            }
            if (listRecipientList.isEmpty()) {
                hideLoading()
                return@launch
            }
            // A reply with a null id is sent with -1.
            val send = SendMessageRequest(item.id ?: -1, isFacebook, listRecipientList)
            val response = listChannelInLiveStreamRepository.sendMessage(send)
            val listChannel = arrayListOf<ChannelInLiveStreamDTO>()
            // Only an explicit true counts as success; a null or false result takes the error
            // branch.
            if (response.data == true) {
                mPosition = position
                if (pageChannel != null) {
                    pageChannel.lastReplyMessage = item.content
                    listChannel.add(pageChannel)
                }
                isFaceBookSend = isFacebook
                // After a creation an empty list is published even on success; otherwise the list
                // holds the one channel, now carrying the sent text as lastReplyMessage.
                if (isCreate) {
                    updateCountQuickReply.value = arrayListOf()
                } else {
                    updateCountQuickReply.value = listChannel
                }

            } else {
                showError("Gửi tin nhắn không thành công")
                updateCountQuickReply.value = arrayListOf()
            }
            hideLoading()
        }
    }

    override fun checkMessange(pageChannel: ChannelInLiveStreamDTO) {
        getViewModelScopeExceptionHandler().launch {
            // A null result leaves mStatus unchanged and publishes nothing.
            val response = listChannelInLiveStreamRepository.checkMessage(pageChannel)
            response.data?.let {
                mStatus = it.status
                checkMessageData.postValue(it)
            }
        }
    }

    override fun addQuickReply(isFacebook: Boolean) {
        val param = RequestParam()
        param.addParam("content", content)
        val pId = mChannelInLiveStreamDTO.pId
        // pids[] is added only when the channel has a pid, while subjectIds[] is always sent as an
        // empty string.
        if (pId != null) {
            param.addParam("pids[]", pId)
        }
        param.addParam("subjectIds[]", "")
        addQuick(param, isFacebook)
    }

    private fun addQuick(requestParam: RequestParam, isFacebook: Boolean) {

        // The URL list and the parameter-name list run in parallel, with one "images[]" name for
        // each kept URL. For example, three images with one blank url give two URLs and two names.
        val listUrl: ArrayList<String> = arrayListOf()
        val listParamValue: ArrayList<String> = arrayListOf()
        if (listImage.size > 0) {
            listUrl.clear()
            for (item in listImage.indices) {
                if (!StringUtils.isEmpty(listImage[item].url)) {
                    listUrl.add(
                        listImage[item].url
                    )
                    listParamValue.add(
                        "images[]"
                    )
                }
            }
        }

        // The image lists are built before launching, so they reflect listImage at the time of the
        // call.
        getViewModelScopeExceptionHandler().launch {
            val add = listChannelInLiveStreamRepository.addQuickReply(
                requestParam,listUrl, listParamValue
            )
            val data = add.data
            // A null result adds nothing and sends nothing.
            if (data != null) {
                // Replies created here go in front of the ones getQuickReply loaded, newest first.
                listQuick.add(0, data)
                listQuickReply.value = listQuick
                // Position 0 matches the index where the reply was inserted, and isCreate is true,
                // so the send publishes an empty update.
                sendQuickReply(data, mChannelInLiveStreamDTO, 0, isFacebook, true)
            }
        }


    }

    override fun setListImage(list: ArrayList<ImageItemModel>) {
        // Keeps the caller's list reference, so any changes the caller makes later are seen by
        // addQuick.
        listImage = list
    }

    override fun getListImage(): ArrayList<ImageItemModel> {
        return listImage
    }

    override fun setPostId(postId: String) {
        mPostId = postId
    }

    override fun setChannel(channelInLiveStreamDTO: ChannelInLiveStreamDTO) {
        mChannelInLiveStreamDTO = channelInLiveStreamDTO
    }

    override fun getChannel(): ChannelInLiveStreamDTO {
        return mChannelInLiveStreamDTO
    }

    override fun setContentQuick(mContent: String) {
        content = mContent
    }

}
