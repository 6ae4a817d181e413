package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.repository.ConversationRepository
import com.example.gchat.data.repository.training.TrainingRepository
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.conversationdetails.dto.PermissionTraining
import com.example.gchat.internalchat.conversationdetailsv2.IConversationDetailsV2VM
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class ConversationDetailsV2VM : BaseViewModel(), IConversationDetailsV2VM {

    lateinit var repository: ConversationRepository
    private var parentPageId: String? = null
    lateinit var repoTraining: TrainingRepository
    private var permissionTraining: PermissionTraining? = null
    private var displayTags: List<Tag>? = null
    private var fromScreen: String? = null
    private var customerPhoneNumber : String? = null

    companion object {

    }

    private var conversation: Conversation? = null
    override fun getListCskhInChannel(function: (listCskh: List<UserDTO>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val getListCskhResult = repository.getListCskhInChannel(conversation?.conversationID)
            // On failure or null data the callback is never invoked and only the error is shown.
            if (getListCskhResult.status == Status.SUCCESS && getListCskhResult.data != null) {
                function.invoke(getListCskhResult.data ?: ArrayList())
            }else {
                showError("Không lấy được danh sách nhân viên CSKH. Bạn phải phát sinh cuộc hội thoại với nhân viên CKSH mới có thể đánh giá.")

            }

        }
    }

    fun isShowActionMore(): Boolean {
        if(conversation == null) return false
        // Internal package conversations show the menu for every account type. Other conversations
        // show it only for shop, MoShop or IGHTK accounts, and only when they are CSKH.
        if(conversation?.channelMode == "internal" && conversation?.type == "package") return true
        if(SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop() || SharedPrefGChat.isIGHTK()) {
            return conversation?.isCSKH() ?: false
        }
        return false
    }

    fun checkActionExamTraining(channelId: String?,
                                userId: String?,
                                onActionExam: () -> Unit,
                                onUpdateActionTraining: (PermissionTraining) -> Unit) {
        // Without both ids no server check is made; the exam opens only if an earlier rollup
        // response stored a permission with the test enabled.
        if(channelId.isNullOrEmpty() || userId.isNullOrEmpty()) {
            if(permissionTraining?.enableTest == true) {
                onActionExam()
            }
            return
        }
        viewModelScopeExceptionHandler.launch {
            val response = repoTraining.getInfoPermissionClass(channelId, userId)
            response.data?.let { infoPermission ->
                if(infoPermission.hideSendMessage == true) {
                    showError("Lớp học đã bị huỷ!")
                }else {
                    // Test disabled with rollup enabled means the user must roll up first. The
                    // response is kept and passed to the caller so a later call without ids can
                    // rely on it.
                    if (infoPermission.enableTest != true && infoPermission.enableRollup == true) {
                        showError("Vui lòng thực hiện điểm danh trước khi làm bài!")
                        permissionTraining = infoPermission
                        onUpdateActionTraining(permissionTraining!!)
                    } else if (infoPermission.enableTest != true && infoPermission.enableRollup != true) {
                        showError("Bạn đã làm bài kiểm tra!")
                    } else {
                        onActionExam()
                    }
                }
            } ?: run {
                // A response without data shows the server message, or an empty message when it
                // has none.
                showError(response.message ?: "")
            }

        }
    }

    /**
     * Any type other than "isGoodReport" is reported as "bad".
     */
    fun getReportTag(name: String, type: String): ReportDTO {
        return ReportDTO(
            name = name,
            type = if(type == "isGoodReport") "good" else "bad"
        )
    }


    override fun updateNewTags(tags: List<Tag>) {
        this.displayTags = tags
    }

    override fun isShowAddTag(): Boolean {
        // A non-empty parentPageId takes precedence over the conversation's channelParentId.
        val pageId = if(parentPageId.isNullOrEmpty()) conversation?.channelParentId else parentPageId
        // Screen "1001" always hides adding tags, before any page or phone check.
        if (fromScreen == "1001") return false
        if(pageId.isNullOrEmpty() && customerPhoneNumber.isNullOrEmpty()) return false
        return !SharedPrefGChat.isShopType()
    }

    private fun initConversationData() {}
}
