/*
 * Holds script-editing state for a settings screen and saves it through the repository. Callers
 * set a request with setValidRequestDTO and fill the script list, may upload media with
 * uploadImage, then pass the upload results to setLiveStreamSettingsInfo. That call rebuilds the
 * request's interaction rules from the scripts, writes uploaded URLs back into option image lists,
 * and reports the outcome through the LiveData from getSuccessfullySave. index and optionIndex
 * choose the option whose images updateListImage copies into the shared list.
 */
package com.bradenex.gbusiness.xproject.settings.script

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.settings.data.model.ScriptAutoModel
import com.bradenex.gbusiness.xproject.settings.data.remote.InteractionAutoRuleDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.MessagesSettingDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.OptionSettingLivestreamDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsScriptRepository
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles

import kotlinx.coroutines.launch

class SettingsScriptViewModel(private val repository: SettingsScriptRepository) :
    BaseViewModel(),
    ISettingsScriptLocal,
    ISettingsScriptRemote {

    private var mPostId: String = ""
    internal var validRequestDTO: OverviewSettingsDTO? = null
    private val validScripts: ArrayList<ScriptAutoModel> = ArrayList()
    private var isSuccessfullySave: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * index and optionIndex are read only by updateListImage and select the script and its option.
     */
    var index = 0
    var optionIndex = 0
    /**
     * Holds the isDelete flag of the last save, set only after the repository call returns.
     */
    var mDelete = false
    private val listImage: ArrayList<ImageItemModel> = ArrayList()

    override fun getListImage(): ArrayList<ImageItemModel> {
        return listImage
    }

    override fun getPostId(): String {
        return mPostId
    }

    override fun setPostId(postId: String) {
        mPostId = postId
    }

    override fun setValidRequestDTO(dto: OverviewSettingsDTO) {
        this.validRequestDTO = dto
    }

    override fun getSuccessfullySave(): MutableLiveData<Boolean> {
        return isSuccessfullySave
    }

    override fun addValidScript(model: ScriptAutoModel) {
        validScripts.add(model)
    }

    /**
     * Returns the backing list itself, so later adds or replacements show through the returned
     * reference.
     */
    override fun getValidScript(): List<ScriptAutoModel> {
        return validScripts
    }

    override fun setValidScript(list: List<ScriptAutoModel>) {
        validScripts.clear()
        validScripts.addAll(list)
    }

    override fun setLiveStreamSettingsInfo(
        context: Context,
        listImageUpload: List<FileUploadDTO>,
        isDelete: Boolean
    ) {
        viewModelScopeExceptionHandler.launch {
            // With no request set, the coroutine ends here, before showLoading, and nothing is
            // saved or reported.
            var dto = validRequestDTO ?: return@launch
            showLoading()
            // Each script maps to one rule, and each of its options to one option DTO; a script
            // with no options yields a rule with an empty option list.
            dto.interactionAutoRules = validScripts.map { model ->
                val listInteractionAutoRuleDTO = mutableListOf<OptionSettingLivestreamDTO>()
                if(model.listOption.isNotEmpty()) {
                    model.listOption.forEach {
                        val optionSettingLivestreamDTO = OptionSettingLivestreamDTO()
                        val messagesTemplate = MessagesSettingDTO()
                        // isPrint takes precedence over isReply, and isReply over isMessage; if
                        // none is set, interactionType keeps its default.
                        if (it.isPrint) {
                            optionSettingLivestreamDTO.interactionType =
                                SettingsConstant.ScriptActionType.TYPE_PRINT.value
                        } else if (it.isReply) {
                            optionSettingLivestreamDTO.interactionType =
                                SettingsConstant.ScriptActionType.TYPE_REPLY.value
                        } else if (it.isMessage) {
                            optionSettingLivestreamDTO.interactionType =
                                SettingsConstant.ScriptActionType.TYPE_MESSAGE.value
                        }

                        // Text goes in first as a type 0 message; the safe call skips the add when
                        // messages is null.
                        if (it.message.isNotEmpty()) {
                            val messagesSettingDTO = MessagesSettingDTO()
                            messagesSettingDTO.type = 0
                            messagesSettingDTO.text = it.message
                            optionSettingLivestreamDTO.messages?.add(messagesSettingDTO)
                        }

                        // Only options that already had images receive the uploads, and each gets
                        // every uploaded file: uploads [a.jpg, b.mp4] replace its images with
                        // types "1" and "2" and append two media messages of types 1 and 2. An
                        // empty upload list leaves the option's images untouched.
                        if (it.listImage.isNotEmpty() && listImageUpload.isNotEmpty()) {
                            it.listImage.clear()
                            for (item in listImageUpload) {
                                val imageItemModel = ImageItemModel()
                                val messagesSettingDTO = MessagesSettingDTO()
                                // The comparison is exact and case-sensitive, so "MP4" or any
                                // other extension is treated as an image.
                                if (item.ext.equals("mp4")) {
                                    messagesSettingDTO.type = 2
                                    imageItemModel.type = "2"
                                } else {
                                    messagesSettingDTO.type = 1
                                    imageItemModel.type = "1"
                                }

                                imageItemModel.url = item.url
                                messagesSettingDTO.url = item.url
                                it.listImage.add(imageItemModel)
                                optionSettingLivestreamDTO.messages?.add(messagesSettingDTO)
                            }
                        }

                        listInteractionAutoRuleDTO.add(optionSettingLivestreamDTO)
                    }
                }

                // isOpen is sent as "1" or "0", and only selected comment types are included.
                InteractionAutoRuleDTO(
                    if(model.isOpen) "1" else "0",
                    false,
                    model.commentTypes.filter { it.isSelected }.map { it.type },
                    listInteractionAutoRuleDTO,
                    model.message
                )
            }
            val data = repository.setLiveStreamSettingsInfo(
                dto
            )
            hideLoading()
            mDelete = isDelete
            // A null data field counts as failure just like false; only true reports success.
            if (data.data == false || data.data == null) isSuccessfullySave.value = false
            else isSuccessfullySave.value = true
        }
    }

    /**
     * Collects the URLs of listUrl and uploads them. On error it shows the message and passes an
     * empty list, so a following save keeps the existing option images.
     */
    fun uploadImage(context: Context, listUrl: ArrayList<ImageItemModel>, onResult: (List<FileUploadDTO>)->Unit) {
        viewModelScopeExceptionHandler.launch {
            val data = ArrayList<String>()
            data.clear()
            listUrl.forEach {
                data.add(it.url)
            }
            FileUploadUtils.uploadFiles(data,
                context,
                object : ICallbackUploadFiles {
                    override fun onFinished(result: List<FileUploadDTO>) {
                        onResult(result)
                    }

                    override fun onError(msg: String) {
                        showError(msg)
                        onResult(ArrayList())
                    }
                }
            )
        }
    }

    override fun updateListImage()  {
        listImage.clear()
        // Throws if index or optionIndex is out of range for the current scripts.
        listImage.addAll(validScripts[index].listOption[optionIndex].listImage)
    }
}
