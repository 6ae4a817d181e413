/*
 * Loads the user's channels, marks Facebook-type pages as selected, then pages through posts
 * filtered by the selected page ids and a search key, and submits the chosen post ids. getListPage
 * clears and refills the selection sets, then can start getListPost. getListPost resets to page 1
 * and posts to listPostLiveData. loadMoreListPost fetches whatever currentPage holds, which
 * callers advance with increaseCountPage, and posts to loadMorePostLiveData. Results arrive as
 * Resource values posted from coroutines.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment.popupaddpost

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.AddPostRepository
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.ListPagesRepository
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.request.AddPostToListLiveStreamRequestpost

import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.launch

class AddPostViewModel(
    private val addPostRepository: AddPostRepository,
    private val listPagesRepository: ListPagesRepository
) : BaseViewModel() {
    var listPostLiveData: MutableLiveData<Resource<List<LiveStreamDTO>>> = MutableLiveData()
    var loadMorePostLiveData: MutableLiveData<Resource<List<LiveStreamDTO>>> = MutableLiveData()
    var addPostToLostLiveStream: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    /**
     * getListPost sets this to 1 and only increaseCountPage advances it; loadMoreListPost reads it
     * unchanged, so calling it without increasing first refetches the same page.
     */
    private var currentPage: Int = 0
    val pagesLiveData: MutableLiveData<Resource<List<PageDTO>>> = MutableLiveData()
    var keySearch: String? = ""
    /**
     * Number of Facebook pages preselected by the last getListPage; isSelectAllPages compares
     * against it.
     */
    private var countTotalFacebookPages: Int = 0
    var enableLoadMore: Boolean = true
    /**
     * Page ids that currently filter the post queries; they are joined into a comma-separated
     * string for the repository.
     */
    val pagesSelectedGroup: HashSet<String> = HashSet()
    var pagesSelectedCache: HashSet<String> = HashSet()
    var listPages: ArrayList<PageDTO> = ArrayList()
    var listPost: HashSet<String> = HashSet()


    fun getListPage(isAddPage: Boolean) {
        viewModelScopeExceptionHandler.launch {
            listPages.clear()
            pagesSelectedGroup.clear()
            pagesSelectedCache.clear()
            listPagesRepository.getListChannel(true).let { listPags ->
                // Facebook pages start out selected
                listPags.forEach { page ->
                    if (page.mType == PageDTO.SOCIAL_TYPE.FACEBOOK.mType || page.mType == PageDTO.SOCIAL_TYPE.FACEBOOK_PERSONAL.mType) {
                        page.isSelect = true
                        pagesSelectedGroup.add(page.mIdo)
                        pagesSelectedCache.add(page.mIdo)
                    }
                }
                countTotalFacebookPages = pagesSelectedGroup.size

                pagesLiveData.postValue(Resource.success(listPags))

                // Runs in the same coroutine after the selection sets are refilled, so the post
                // query uses the new selection.
                if (isAddPage) {
                    getListPost()
                }
            }
        }
    }

    fun getListPost() {
        viewModelScopeExceptionHandler.launch {
            currentPage = 1
            listPostLiveData.postValue(Resource.loading(null))
            val builder = StringBuilder("")
            // Each id but the last gets a trailing comma: {a, b, c} gives "a,b,c", one id gives
            // "a", and an empty set gives an empty string. HashSet order is not fixed, so the id
            // order may vary.
            pagesSelectedGroup.forEachIndexed { idx, element ->
                if (idx < pagesSelectedGroup.size - 1) {
                    builder.append(element).append(",")
                } else {
                    builder.append(element)
                }
            }
            val resource = addPostRepository.getListPost(currentPage, 10,builder.toString(), keySearch ?: "")
            listPostLiveData.postValue(resource)
        }
    }

    fun loadMoreListPost(){
        // When disabled, nothing is launched and loadMorePostLiveData keeps its last value.
        if(enableLoadMore){
            viewModelScopeExceptionHandler.launch {
                val builder = StringBuilder("")
                pagesSelectedGroup.forEachIndexed { idx, element ->
                    if (idx < pagesSelectedGroup.size - 1) {
                        builder.append(element).append(",")
                    } else {
                        builder.append(element)
                    }
                }
                val resource = addPostRepository.getListPost(currentPage, 10,builder.toString(), keySearch ?: "")
                loadMorePostLiveData.postValue(resource)
            }
        }
    }

    fun addPostToListLiveStream() {
        val listPostArray = arrayListOf<String>()
        // The ids come from a set, so each post id is sent once.
        listPostArray.addAll(listPost)
        val requestPost = AddPostToListLiveStreamRequestpost(listPostArray)

        viewModelScopeExceptionHandler.launch {
            val resource = addPostRepository.addPostToListLiveStream(requestPost)
            addPostToLostLiveStream.postValue(resource)
        }
    }

    fun isSelectAllPages(): Boolean {
        // Compares sizes only, not which ids are selected.
        return countTotalFacebookPages == pagesSelectedGroup.size
    }

    fun increaseCountPage(){
        currentPage++
    }
}
