/*
 * Loads private tags and saves or removes tags through ManageTagRepository, and publishes the
 * results through LiveData. Each operation launches on viewModelScopeExceptionHandler, runs the
 * repository call on Dispatchers.IO with async, waits for it, then posts the result. postValue is
 * used, so observers see it on the main thread. privateTags carries the repository's Resource
 * unchanged, and updateTagSuccess reports the outcome of save and remove calls. checkTag reads
 * selectedTags, a plain list that callers fill and change directly.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.data.repository.ManageTagRepository
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.data.remote.TagDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ManageTagVM(internal val repo: ManageTagRepository) : BaseViewModel(), IManageTagVM {

    val privateTags: MutableLiveData<Resource<List<TagDTO>>> = MutableLiveData()

    val selectedTags: MutableList<Tag> = arrayListOf()
    val updateTagSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val serverMapper = ServerDataMapper()
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    var listLayoutMinHeight = 0
    var listLayoutMaxHeight = 0
    var isShowFromBottom = false
    /**
     * The tag source depends on SharedPrefGChat.isMoShop(). Both branches post the Resource as it
     * comes back, so observers must check its status themselves.
     */
    override fun initData() {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            if (!SharedPrefGChat.isMoShop()) {
                val privateTagsDef = async(ioDispatcher) {
                    repo.getPrivateTags()
                }
                val privateTagsResponse = privateTagsDef.await()
                privateTags.postValue(privateTagsResponse)
            } else {
                val privateMoShopTagsDef = async(ioDispatcher) {
                    repo.getPrivateTagsMoshop()
                }
                val privateTagsResponse = privateMoShopTagsDef.await()
                privateTags.postValue(privateTagsResponse)
            }
            hideLoading()
        }
    }

    /**
     * Matching is by tagName equality alone. A null tagName matches a selected tag whose name is
     * also null, and an empty selection always gives false.
     */
    override fun checkTag(tagName: String?): Boolean {
        if (selectedTags.isNullOrEmpty()) {
            return false
        } else {
            selectedTags.forEach {
                if (it.tagName == tagName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Sends only the tag name. The callback runs only when the response has data and the mapper
     * returns a non-null Tag.
     */
    override fun saveTag(tag: Tag, callback: (Tag) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            val saveTagDef = async(ioDispatcher) {
                repo.saveTag(tag.tagName)
            }
            val saveTagResponse = saveTagDef.await()
            saveTagResponse.data?.let {
                val newTage = serverMapper.convertTagToDomain(it)
                if (newTage != null) {
                    callback(newTage)
                }
            }
            // This posts true only when data came back, and false otherwise.
            updateTagSuccess.postValue(saveTagResponse.data != null)

            hideLoading()

        }
    }

    /**
     * Unlike the overload above, this sends the whole Tag, shows no loading indicator, and ignores
     * the mapped result. Success comes from Status.SUCCESS, not from whether data is present.
     */
    override fun saveTag(tag: Tag) {
        viewModelScopeExceptionHandler.launch {
            val saveTagDef = async(ioDispatcher) {
                repo.saveTag(tag)
            }
            val saveTagResponse = saveTagDef.await()
            saveTagResponse.data?.let {
                serverMapper.convertTagToDomain(it)
            }
            updateTagSuccess.postValue(saveTagResponse.status == Status.SUCCESS)
        }
    }

    /**
     * The callback receives the mapped response Tag, if there is one. updateTagSuccess gets true
     * whenever the call completes, whatever the response holds.
     */
    override fun removeTag(tag: Tag, callback: (Tag) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            val removeTagDef = async(ioDispatcher) {
                repo.removeTag(tag)
            }
            val saveTagResponse = removeTagDef.await()
            saveTagResponse.data?.let {
                val newTage = serverMapper.convertTagToDomain(it)
                if (newTage != null) {
                    callback(newTage)
                }
            }
            updateTagSuccess.postValue(true)
            hideLoading()

        }
    }
}
