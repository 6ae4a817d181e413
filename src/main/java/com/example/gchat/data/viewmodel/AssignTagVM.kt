/*
 * Keeps two tag lists for one channel: tagList holds the tags that can still be assigned and
 * tagSelectedList holds the tags already assigned. initData fills tagList from the repository and
 * leaves out anything already in tagSelectedList, so tagSelectedList should be filled first.
 * assignTag and removeTag move a tag between the lists only after the repository reports true,
 * then pass the caller the tag's old index. channelId must be set first; without it those two
 * calls do nothing.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.repository.AssignTagRepository
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.base.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssignTagVM(
    private val repo: AssignTagRepository
) : BaseViewModel(), IAssignTagVM {

    var channelId: String? = null
    var channelMode: String? = null
    var isShowFromBottom: Boolean = false

    /**
     * initData appends to this list without clearing it first.
     */
    var tagList: MutableList<Tag> = mutableListOf()

    var colors = listOf(
        "#905CBC", "#8C688E", "#9B497A",
        "#DA49A0", "#792139", "#DA5149",
        "#FF898D", "#DA7449", "#F09D50",
        "#DAB149", "#8FA840", "#00904A",
        "#669D82", "#53C08B", "#233541",
        "#005C90", "#1E9FE8", "#28C4DB",
    )
    var selectedColor: String = "#DA49A0"

    var tagSelectedList: MutableList<Tag> = mutableListOf()


    override fun initData(onResult: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val res = repo.getTagList()
            val data = res.data
            // A null or empty result never calls onResult.
            if (data?.isNotEmpty() == true) {
                // Only offer tags that are not already assigned
                tagList.addAll(data.filter { i ->
                    tagSelectedList.none { it.tagId == i.tagId }
                })
                onResult.invoke()
            }
        }
    }

    override fun createNewTag(tag: String, onResult: (data: Tag) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val res = repo.createTag(tag, selectedColor)
            res.data?.let { onResult.invoke(it) }
        }
    }

    override fun assignTag(tag: Tag, onResult: (position: Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Without a channelId the coroutine ends and no callback runs.
            val conversationId = channelId ?: return@launch
            val res = withContext(Dispatchers.IO){
                repo.assignTagToChannel(conversationId, null, tag.tagId).data
            }
            if (res == true) {
                // The index is read before the removal, so it is the tag's old position; indexOf
                // matches by equals and gives -1 when nothing matches.
                val indexRm = tagList.indexOf(tag)
                tag.let {
                    tagList.remove(it)
                    tagSelectedList.add(it)
                    onResult.invoke(indexRm)
                }
            }
        }
    }

    override fun removeTag(tag: Tag, onResult: (position: Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val conversationId = channelId ?: return@launch
            // This call passes channelMode, or an empty string when it is null, where assign
            // passes null.
            val res = repo.removeTagFromChannel(conversationId, channelMode.orEmpty(), tag.tagId)
            if (res.data == true) {
                val indexSelected = tagSelectedList.indexOf(tag)
                // A tag missing from the selected list leaves both lists unchanged and skips the
                // callback.
                if (indexSelected < 0) return@launch
                tagSelectedList.removeAt(indexSelected)
                // The tag goes back at the end of tagList, not at its former position.
                tagList.add(tag)

                onResult.invoke(indexSelected)
            }
        }
    }


}
