/*
 * Drives a tag picker for a channel: initData loads the tag catalogue into tagList, marks entries
 * that match tagSelectedList, and publishes the list through tagListData. A shared-preference flag
 * decides whether the catalogue is shop tags plus general tags or general tags only. The user's
 * current picks live in tagSel, which addTagSel, removeTagSel and checkTag read and change.
 * assignTag sends the ids in tagSel as one comma-separated string for channelId and channelMode.
 * Set tagSelectedList before initData, and set channelId before assignTag or removeTag, otherwise
 * those calls send nothing.
 */
package com.example.gchat.internalchat.assigntag.v3

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.repository.AssignTagRepository
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssignTagV3VM constructor(
    private val repo: AssignTagRepository,
) : BaseViewModel(), IAssignTagV3VM {
    override fun initData() {
        showLoadingP.value = true
        if (SharedPrefGChat.isMoShop()) getMoshopTags() else {
            getGchatTags()
        }

    }

    //Lấy danh sách nhãn của shop và Gchat
    private fun getMoshopTags() {
        getViewModelScopeExceptionHandler().launch {
            delay(500)
            // Both requests run at the same time on the IO dispatcher. Shop tags are added first,
            // so they come before general tags in tagList. A failed source is skipped, so the
            // other source's tags still appear.
            val deferred1 = async(ioDispatcher) { repo.getTagListMoshop() }
            val deferred2 = async(ioDispatcher) { repo.getTagList() }
            val moTags = deferred1.await()
            val gchatTags = deferred2.await()
            if (moTags.status == Status.SUCCESS) {
                moTags.data?.let { tagList.addAll(it) }
            }
            if (gchatTags.status == Status.SUCCESS) {
                gchatTags.data?.let { tagList.addAll(it) }
            }
            updateSelected()
            tagListData.value = tagList
            showLoadingP.postValue(false)
        }
    }

    /**
     * Rebuilds tagSel from the Tag instances found in tagList, matched by tagId, so that selection
     * flags sit on the objects being shown. Ids that are missing from tagList are dropped:
     * selected ids [3, 9] with only 3 loaded give a tagSel of one tag.
     */
    private fun updateSelected() {
        tagSel.clear()
        tagSelectedList.forEach { sel ->
            val found = tagList.firstOrNull { it -> sel.tagId == it.tagId }
            if (found != null) {
                tagSel.add(found)
                found.isSelected = true
            }
        }
    }

    private fun getGchatTags() {
        getViewModelScopeExceptionHandler().launch {
            delay(500)
            val data = repo.getTagList().data
            // Unlike the shop path, an empty or null result leaves tagListData unset, so observers
            // receive no list at all.
            if (!data.isNullOrEmpty()) {
                tagList.addAll(data)
                updateSelected()
                tagListData.value = tagList
            }
            showLoadingP.postValue(false)
        }
    }


    override fun createNewTag(tag: Tag) {
        getViewModelScopeExceptionHandler().launch {
            val data = repo.createTag(tag.tagName)
            // Copies the id that the repository returns into the caller's Tag object. If the
            // result has no data, the tag keeps its old id.
            data.data?.let { tag.tagId = it.tagId }
        }
    }


    override fun assignTag(function: () -> Unit) {
        showLoading()
        getViewModelScopeExceptionHandler().launch {
            delay(200)
            val channelIdLocal = channelId
            if (channelIdLocal == null) {
                hideLoading()
            } else {
                // Selected tags with ids "4" and "7" become "4,7". An empty tagSel sends an empty
                // string.
                val tagId = tagSel.joinToString(
                    separator = ","
                ) { tag ->
                    tag.tagId
                }
                val data = repo.assignTagToChannel(channelIdLocal, channelMode, tagId)
                if (data.status == Status.SUCCESS) {
                    // The callback runs only on success, and it runs before the loading indicator
                    // is hidden.
                    function()
                } else {
                    showError(data.message ?: "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ.")
                }
                hideLoading()
            }
        }

    }


    override fun removeTag(tag: Tag) {
        getViewModelScopeExceptionHandler().launch {
            channelId?.let {
                repo.removeTagFromChannel(it, channelMode, tag.tagId)
            }
        }
    }

    override fun checkTag(tagName: String, onResult: (Boolean) -> Unit) {
        // With no selection the answer is false. With a selection, a blank name gives true; any
        // other name gives true only if a selected tag has exactly that name.
        if (tagSel.isEmpty()) {
            onResult(false)
        } else {
            if (tagName.isNotBlank()) {
                val rs = tagSel.firstOrNull { it.tagName == tagName }
                onResult(rs != null)
            } else {
                onResult(true)
            }
        }
    }

    override fun addTagSel(tag: Tag) {
        tagSel.add(tag)
    }

    override fun removeTagSel(tag: Tag) {
        val index = tagSel.indexOfFirst { it ->
            it.tagId == tag.tagId
        }
        // A matching tag is also removed from the channel on the server through removeTag. An
        // unknown id changes nothing.
        if (index >= 0) {
            tagSel.removeAt(index)
            removeTag(tag)
        }
    }

    override fun showLoadingProgress(): MutableLiveData<Boolean> = showLoadingP

    override val tagsData: MutableLiveData<List<Tag>> get() = tagListData

    var channelId: String? = null
    var channelMode: String = ""
    var tagList: MutableList<Tag> = mutableListOf()
    var tagSelectedList: MutableList<Tag> = mutableListOf()
    var showLoadingP: MutableLiveData<Boolean> = MutableLiveData()
    var tagListData: MutableLiveData<List<Tag>> = MutableLiveData()
    private val tagSel: MutableList<Tag> = mutableListOf()
    private val ioDispatcher = Dispatchers.IO
}
