/*
 * Backs a tag-colour picker and a tag-assignment screen. It keeps a fixed palette of eighteen
 * colours with one of them selected, a list of tags loaded from the repository, and a list of
 * "action" tags to be assigned to a channel. The usual order is: initData resets the state, builds
 * the palette with id "4" selected and starts the tag fetch; setupTagSelect seeds the action list
 * and its limit; addTagColor, removeTag and assignTag then change that list and call the
 * repository with channelId and channelMode, so both need setting first. Results reach observers
 * only through the MutableLiveData fields that the callback getters return.
 */
package com.example.gchat.internalchat.assigntag.tagcolor

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.repository.AssignTagRepository
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.assigntag.tagcolor.model.ColorTag
import com.example.gchat.internalchat.assigntag.tagcolor.model.TagColorModel
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.StringUtils

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The getter overrides return the same list and LiveData instances this class mutates, so anything
 * read through the callback interfaces shares state with the view model rather than receiving a
 * snapshot.
 */
class TagColorViewModel(
    private val repo: AssignTagRepository
) :
    BaseViewModel(), ITagColorRemoteCallback, ITagColorLocalCallback {
    var listColor: ArrayList<ColorTag> = ArrayList()
    var idSelectColor: ArrayList<String> = ArrayList()
    var colorSelect: ColorTag? = null

    override fun getListColorTag(): ArrayList<ColorTag> {
        return listColor
    }

    override fun getDataColor(): MutableLiveData<ArrayList<ColorTag>> {
        return listColorData
    }

    override fun getDataTagColor(): MutableLiveData<ArrayList<TagColorModel>> {
        return listTagData
    }

    override fun getDataInsertTagColor(): MutableLiveData<TagColorModel> {
        return tagInsertData
    }

    override fun getDataHaveTagColor(): MutableLiveData<Boolean> {
        return isHave
    }

    override fun getDataActionTagColor(): MutableLiveData<ArrayList<TagColorModel>> {
        return listActionTagData
    }

    override fun getSuccessAssignData(): MutableLiveData<List<Tag>> {
        return successAssign
    }

    /**
     * listActionTag is not cleared here, so action tags from setupTagSelect survive a
     * re-initialisation.
     */
    fun initData() {
        listTag.clear()
        listColor.clear()
        idSelectColor.clear()
        listColor.add(ColorTag("1", "#905CBC", false))
        listColor.add(ColorTag("2", "#8C688E", false))
        listColor.add(ColorTag("3", "#9B497A", false))
        listColor.add(ColorTag("4", "#DA49A0", true))
        listColor.add(ColorTag("5", "#792139", false))
        listColor.add(ColorTag("6", "#DA5149", false))
        listColor.add(ColorTag("7", "#FF898D", false))
        listColor.add(ColorTag("8", "#DA7449", false))
        listColor.add(ColorTag("9", "#F09D50", false))
        listColor.add(ColorTag("10", "#DAB149", false))
        listColor.add(ColorTag("11", "#8FA840", false))
        listColor.add(ColorTag("12", "#42AA11", false))
        listColor.add(ColorTag("13", "#669D82", false))
        listColor.add(ColorTag("14", "#53C08B", false))
        listColor.add(ColorTag("15", "#233541", false))
        listColor.add(ColorTag("16", "#005C90", false))
        listColor.add(ColorTag("17", "#1E9FE8", false))
        listColor.add(ColorTag("18", "#28C4DB", false))
        // The preselected id matches the one palette entry built with isSelected true, which sits
        // at index 3.
        idSelectColor.add("4")
        colorSelect = listColor[3]
        // Runs asynchronously, so the palette is ready before any tags arrive.
        getMoshopTags()
    }

    /**
     * A tap on the colour that is already selected does nothing. Otherwise every flag is cleared
     * and only the entry at position is marked. The id comes from color but the flag and
     * colorSelect come from position, so both must refer to the same entry. For example, tapping
     * position 0 leaves idSelectColor as ["1"].
     */
    override fun updateSelectColor(color: ColorTag, position: Int) {
        if (!color.isSelected) {
            idSelectColor.clear()
            idSelectColor.add(color.id)
            for (i in 0 until listColor.size) {
                listColor[i].isSelected = false
            }
            listColor[position].isSelected = true
            colorSelect = listColor[position]
            listColorData.value = listColor
        }
    }

    var listColorData: MutableLiveData<ArrayList<ColorTag>> = MutableLiveData()
    var listTag: ArrayList<TagColorModel> = ArrayList()
    var listTagData: MutableLiveData<ArrayList<TagColorModel>> = MutableLiveData()
    var tagInsertData: MutableLiveData<TagColorModel> = MutableLiveData()
    var isHave: MutableLiveData<Boolean> = MutableLiveData()
    var listActionTag: ArrayList<TagColorModel> = ArrayList()
    var listActionTagData: MutableLiveData<ArrayList<TagColorModel>> = MutableLiveData()
    var channelId = ""
    var channelMode = ""
    private val ioDispatcher = Dispatchers.IO

    var successAssign: MutableLiveData<List<Tag>> = MutableLiveData()
    var maxTagError: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts at 5 and is raised by setupTagSelect to also cover the preset tags.
     */
    var maxNumberActionTag: Int = 5

    override fun setupTagSelect(
        listTagSelect: List<Tag>,
        mListColor: List<TagColorModel>,
        mListReport: List<TagColorModel>,
    ) {
        listActionTag.clear()
        // Preset color and report tags do not count towards the action tag limit
        maxNumberActionTag = 5 + mListColor.size + mListReport.size
        listActionTag.addAll(mListColor)
        listActionTag.addAll(mListReport)
        // The converted tags go after the presets. With 2 colour and 1 report presets the limit
        // becomes 8, which leaves room for 5 more tags.
        listActionTag.addAll(convertToTagColor(listTagSelect))
        listActionTagData.value = listActionTag
    }

    /**
     * A missing id, name or ref becomes an empty string. An empty colour falls back to black text
     * on a grey background, and every converted tag is marked as an action.
     */
    private fun convertToTagColor(tagList: List<Tag>): List<TagColorModel> {
        val list = arrayListOf<TagColorModel>()
        tagList.forEachIndexed { _, tag ->
            val mTag = TagColorModel()
            mTag.id = tag.tagId?.toString() ?: ""
            mTag.text = tag.tagName?.toString() ?: ""
            mTag.ref = tag.ref?.toString() ?: ""
            mTag.isAction = true
            mTag.color = when (StringUtils.isEmpty(tag.tagColor)) {
                true -> "#000000"
                else -> tag.tagColor.toString()
            }
            mTag.backgroundColor = when (StringUtils.isEmpty(tag.backgroundTagColor)) {
                true -> "#DBDBDB"
                else -> tag.backgroundTagColor.toString()
            }
            list.add(mTag)
        }
        return list
    }

    /**
     * The 200 ms delay gives setupTagSelect time to fill listActionTag before the isSelect flags
     * are matched by id. Results are appended, because initData has already cleared the list.
     * listTagData is posted even when the request fails.
     */
    private fun getMoshopTags() {
        getViewModelScopeExceptionHandler().launch {
            delay(200)
            val deferred = async(ioDispatcher) {
                repo.getTagListColor()
            }
            val resource = deferred.await()
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { data ->
                    listTag.addAll(data)
                    listTag.filter { tag -> listActionTag.any { it.id == tag.id } }.forEach { it.isSelect = true }
                }
            }
            listTagData.value = listTag
        }
    }

    /**
     * The duplicate check compares exact text against the loaded tags only, and isHave reports the
     * outcome either way. When the action list has room, the created tag joins it as an action.
     * Otherwise maxTagError fires and the tag goes into listTag instead. tagInsertData is posted
     * in both cases, and nothing happens if the response has no data.
     */
    override fun addTagColor(tagValue: String) {
        val existTag = listTag.firstOrNull { it.text == tagValue }
        if (existTag != null) {
            isHave.value = true
        } else {
            isHave.value = false
            getViewModelScopeExceptionHandler().launch {
                val resource = repo.createTagColor(tagValue, colorSelect?.color.toString())
                resource.data?.let {
                    val mTag = TagColorModel()
                    mTag.id = it.id
                    mTag.text = it.text
                    mTag.color = it.color
                    mTag.backgroundColor = it.backgroundColor
                    if (listActionTag.size < maxNumberActionTag) {
                        mTag.isAction = true
                        listActionTag.add(mTag)
                    } else {
                        maxTagError.value = true
                        listTag.add(mTag)
                    }
                    tagInsertData.value = mTag
                }
            }
        }
    }

    override fun removeTag(tag: TagColorModel, onResult: (Int) -> Unit) {
        listActionTag.remove(tag)
        // The caller gets 0 right away, before the repository call is launched, and the outcome of
        // that call is never checked.
        onResult(0)

        getViewModelScopeExceptionHandler().launch {
            repo.removeTagColorFromChannel(channelId, channelMode, tag.id)
        }
    }

    override fun setupTagAction(tag: TagColorModel) {
        // The tag argument is not used. The isSelect flag is cleared on every loaded tag whose id
        // appears in the action list.
        listTag.filter { t -> listActionTag.any { it.id == t.id } }.forEach { it.isSelect = false }
    }

    /**
     * When no entry is marked as an action, an empty list is posted and no request is made. The
     * size check counts every entry, including non-action ones. For example, 6 entries against a
     * limit of 5 raise maxTagError and the request is not sent.
     */
    override fun assignTag() {
        val hasAction = listActionTag.any { it.isAction }
        if (hasAction) {
            if (listActionTag.size > maxNumberActionTag) {
                maxTagError.value = true
                return
            }
            showLoading()
            getViewModelScopeExceptionHandler().launch {
                delay(200)
                val listActiveTag: ArrayList<String> = ArrayList()
                // Only the ids of entries marked isAction are sent to the channel.
                listActionTag.filter { it.isAction }.forEach { listActiveTag.add(it.id) }
                val resource = repo.assignTagColorToChannel(channelId, channelMode, listActiveTag)
                hideLoading()
                if (resource.status == Status.SUCCESS) {
                    // If the data is not a List<Tag>, an empty list is posted instead.
                    successAssign.value = (resource.data as? List<Tag>) ?: ArrayList()
                } else {
                    resource.message?.let { showError(it) }
                }
            }
        } else successAssign.value = ArrayList()
    }

    var isShow = false
}
