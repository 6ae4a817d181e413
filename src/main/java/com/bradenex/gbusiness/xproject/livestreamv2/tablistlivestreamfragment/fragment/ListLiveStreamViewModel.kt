/*
 * Holds the state of a paged live-stream list and passes repository results to the UI as LiveData
 * wrapped in Resource. getLiveStream starts a query at page 1, saves its arguments in lastQuery
 * and replaces listLiveStream. increaseCountPage must be called before loadMoreLiveStream so that
 * the next page is requested, and loaded rows are appended to the same list. getDataOnResume
 * reruns lastQuery from page 1 to refresh the shown rows, while getDataSummary and getDataIndex
 * fetch per-post counts keyed by post id. Each network call runs in viewModelScopeExceptionHandler
 * and uses postValue, so observers receive results on the main thread.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostSummaryDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.ListLiveStreamRepository
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.ListPagesRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status

import kotlin.math.min

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ListLiveStreamViewModel(
    var listLiveStreamRepository: ListLiveStreamRepository,
    var listPagesRepository: ListPagesRepository
) : BaseViewModel() {
    /**
     * Page number sent with each list request; getLiveStream sets it to 1 and only
     * increaseCountPage moves it forward.
     */
    var currentPage = 0
    /**
     * Row count of the last load-more request, which getDataOnResume uses as a lower bound on how
     * many rows to reload.
     */
    var currentLimit = 10
    val listLiveStreamLiveData = MutableLiveData<Resource<List<LiveStreamDTO>>>()
    val loadMoreListLiveStreamLiveData = MutableLiveData<Resource<List<LiveStreamDTO>>>()

    val updateListLiveStreamLiveData = MutableLiveData<Resource<List<LiveStreamDTO>>>()
    val hasFacebookPagesLiveData = MutableLiveData<Resource<Boolean>>()
    val dataSummaryLiveData = MutableLiveData<Resource<HashMap<String, PostSummaryDTO>>>()
    val loadDeleteLiveStream = MutableLiveData<Resource<Int>>()
    /**
     * Ids of Facebook pages gathered by isHasFacebookPages; because it is a set, repeated calls
     * add no duplicate ids.
     */
    val pagesID = HashSet<String>()
    var listLiveStream = ArrayList<LiveStreamDTO>()
    var enableLoadMore = true

    /**
     * Arguments of the last getLiveStream call in the order types, fields, pages, search,
     * destructured by getDataOnResume; they are empty strings until the first query.
     */
    private var lastQuery = arrayOf("", "", "", "")

    fun getLiveStream(types: String, fields: String, pages: String, search: String) {
        lastQuery = arrayOf(types, fields, pages, search)
        // A new query always restarts at page 1 and drops the rows of the previous query.
        currentPage = 1
        listLiveStream.clear()
        listLiveStreamLiveData.postValue(Resource.loading(null))
        viewModelScopeExceptionHandler.launch {
            val deferred = viewModelScopeExceptionHandler.async {
                listLiveStreamRepository.getListLiveStream(
                    types,
                    fields,
                    pages,
                    currentPage,
                    10,
                    search
                )
            }
            // await is called twice on the same Deferred; the second call returns the already
            // finished result without sending a new request.
            deferred.await().data?.let { listLiveStream.addAll(it) }
            listLiveStreamLiveData.postValue(Resource.success(deferred.await().data))
        }
    }

    fun loadMoreLiveStream(
        types: String,
        fields: String,
        pages: String,
        search: String,
        currentSize: Int
    ) {
        if (enableLoadMore) {
            listLiveStreamLiveData.postValue(Resource.loading(null))
            viewModelScopeExceptionHandler.launch {
                val deferred = viewModelScopeExceptionHandler.async {
                    // Page size is capped at 10
                    currentLimit = min(currentSize, 10)
                    // With currentSize 4 the request asks for 4 rows; with currentSize 25 it asks
                    // for 10.
                    listLiveStreamRepository.getListLiveStream(
                        types,
                        fields,
                        pages,
                        currentPage,
                        currentLimit,
                        search
                    )
                }
                // Rows are appended to listLiveStream, so it holds every page loaded since the
                // last getLiveStream.
                deferred.await().data?.let { listLiveStream.addAll(it) }
                loadMoreListLiveStreamLiveData.postValue(Resource.success(deferred.await().data))
            }
        }

    }

    fun getUserSelectedPages(): List<PageDTO> {
        // A missing or empty saved value yields an empty list instead of being passed to Gson.
        val listPage: List<PageDTO> = if (SharedPrefGChat.getUserSocialPagesV3().isNullOrEmpty()) {
            ArrayList()
        } else {
            Gson().fromJson(
                SharedPrefGChat.getUserSocialPagesV3(),
                object : TypeToken<ArrayList<PageDTO>>() {}.type
            )
        }
        // The Facebook page ids computed here are not used; all saved pages are returned
        listPage.filter {
            it.mType == PageDTO.SOCIAL_TYPE.FACEBOOK.mType ||
                    it.mType == PageDTO.SOCIAL_TYPE.FACEBOOK_PERSONAL.mType
        }.map { it.mId }
        return listPage
    }

    fun isHasFacebookPages() {
        viewModelScopeExceptionHandler.launch {
            // The getListChannel(true) result is filtered to the Facebook and Facebook personal
            // types, and only their ids are kept.
            pagesID.addAll(listPagesRepository.getListChannel(true)
                .filter {
                    it.mType == PageDTO.SOCIAL_TYPE.FACEBOOK.mType ||
                            it.mType == PageDTO.SOCIAL_TYPE.FACEBOOK_PERSONAL.mType
                }.map { it.mId })
            // Posts true when at least one page id has been collected, which also counts ids added
            // by earlier calls.
            hasFacebookPagesLiveData.postValue(Resource.success(pagesID.isNotEmpty()))
        }
    }

    fun getDataIndex(postsIdD: String) {
        if (postsIdD.isBlank()) {
            return
        }

        viewModelScopeExceptionHandler.launch {
            dataSummaryLiveData.postValue(Resource.loading(null))
            val response = listLiveStreamRepository.getSummaryDataMultiPost(postsIdD)
            // Summaries are keyed by postId; entries without one are dropped, and a later entry
            // with the same id replaces the earlier one.
            val hashMap: HashMap<String, PostSummaryDTO> = HashMap()
            response.data?.forEach {
                it.postId?.let { postId ->
                    hashMap[postId] = it
                }
            }
            dataSummaryLiveData.postValue(Resource.success(hashMap))
        }
    }

    fun deleteLiveStrean(postsIdD: List<String>, position: Int) {
        if (postsIdD.isEmpty()) {
            return
        }

        viewModelScopeExceptionHandler.launch {
            val response = listLiveStreamRepository.deleteLiveStream(postsIdD)
            // A null or blank data string counts as a successful delete and reports back the list
            // position; any other text is posted as the error message with code 0.
            if ((response.data ?: "").isBlank()) {
                loadDeleteLiveStream.postValue(Resource.success(position))
            } else {
                loadDeleteLiveStream.postValue(Resource.error(response.data ?: "", 0))
            }
        }
    }

    /** The counts of the posts just loaded. */
    fun getDataSummary(listPageData: List<LiveStreamDTO>) {
        // Ids are joined with commas, skipping null and empty ones; for example, posts a, null, b
        // give "a,b". If no ids remain, getDataIndex returns without making a request.
        getDataIndex(listPageData.mapNotNull { it.postId?.takeIf { id -> id.isNotEmpty() } }.joinToString(","))
    }

    /**
     * Loads the shown posts again (the last query, as many rows as are shown) so that their state
     * and counts are current; the answer goes to updateListLiveStreamLiveData.
     */
    fun getDataOnResume(shown: List<LiveStreamDTO>) {
        val (types, fields, pages, search) = lastQuery
        viewModelScopeExceptionHandler.launch {
            val response = listLiveStreamRepository.getListLiveStream(
                types, fields, pages, 1, maxOf(shown.size, currentLimit), search
            )
            // A failed refresh posts nothing, so observers keep the current list.
            if (response.status == Status.SUCCESS) {
                updateListLiveStreamLiveData.postValue(Resource.success(response.data))
            }
        }
    }

    fun increaseCountPage() {
        // Must be called before loadMoreLiveStream, which sends currentPage as it stands.
        currentPage++
    }
}
