/*
 * Declares one callback interface through which its caller hands UI and business requests to an
 * implementer: orders, galleries and attachments, audio recording, quoting Facebook comments or
 * inbox messages, and keyboard, scroll and input locking. Every method but one is abstract, so an
 * implementer must override all of them.
 */
package com.bradenex.gbusiness.xproject.callback

import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.xproject.model.AttachImageProduct
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel

interface OnCountCallLog {
    fun onCountCallLog(isAddCall: Boolean)
    fun createOrder()
    fun updateUnread(mPlatform: Int, type: String, inventoryGhtkId: String)
    fun showGalleryIGHTK()
    /**
     * text may be null; files are plain path strings here, whereas callSendIGHTKAttach takes
     * AttachImageProduct objects.
     */
    fun callSendIGHTKMessage(text: String?, files: List<String>)
    fun callSendIGHTKAttach(text: String?, files: List<AttachImageProduct>)
    fun showQuickAnswer()
    fun showProfileAccount(account: String)
    fun showListOrder()
    fun showDialogDetailLinkOrder(message: String)
    fun openFileAttachment(path: String)
    fun showShareLocation()
    fun hideAudioRecordView()
    fun setLockScroll(newValue: Boolean)
    fun updatedOnline(updatedOnline: String?)
    fun showPopupTags()
    fun blurBackground(isShow: Boolean)
    fun showQuickreply(note: Int, isEditor: Boolean, focusMessageId: Int)
    fun showQuickResponse()
    fun hideLocationView()
    fun showQuickReponseZalo(quickResponseDTO: QuickResponseDTO, index: Int)
    fun refreshListAnswer()
    fun refreshDataPopularQuestion()
    fun showBookingCalendar(appointmentInfo: String?)
    fun createNewOrder(buttonText: String, pageChanel: String)
    fun createNewOrderV2(pageChanel: String?)
    /**
     * Overloads the parameterless showListOrder; the nullable orderId means callers may pass null,
     * which the implementer must accept.
     */
    fun showListOrder(orderId: String?)
    fun showOrderDetail(orderId: String)
    fun showAudioRecord(isInsta: Boolean)
    fun resetGalleryState(isHide: Boolean, isHideAll: Boolean)
    fun onHideBottomSheet()
    fun fastCloseRecordView()
    fun hideQuote()
    fun showKeyboard(isShow: Boolean, isFromItem: Boolean)
    fun lockBottomInput(islockInput: Boolean)
    fun updateCustomerDetailsInfo(phone: String?)
    /**
     * The only default method: it does nothing, so implementers need override it only when they
     * react to it.
     */
    fun onUpdateTotalOrder() {}
    fun showAttach()
    fun onShowAttach()
    fun onShowGallery()
    fun onShowBottomActions()
    fun setupRecycle(recycleView: RecyclerView)
    /**
     * post and channelClient are required while comment may be null; isActiveQuote and isQuote are
     * two separate flags.
     */
    fun showAllCommentPost(
        typeClass: String,
        post: PostCommentNewModel,
        comment: CommentNewModel?,
        channelClient: PageChannelDTO,
        isActiveQuote: Boolean,
        isQuote: Boolean
    )

    fun showQuoteCommentFacebook(
        post: PostCommentNewModel,
        comment: CommentNewModel,
        imageUrls: List<String>
    )

    fun showQuoteInboxFacebook(
        inbox: PostCommentNewModel,
        messageInbox: CommentNewModel,
        imageUrls: List<String>
    )

    /**
     * Unlike showQuoteCommentFacebook, every argument here is nullable, so implementations must
     * handle a missing post, comment or channel.
     */
    fun goToQuoteCommentFacebook(
        post: PostCommentNewModel?,
        replyComment: CommentNewModel?,
        channelClient: PageChannelDTO?
    )
    fun showTabMessage(type: String)

    fun onOpenProfileChat()
}
