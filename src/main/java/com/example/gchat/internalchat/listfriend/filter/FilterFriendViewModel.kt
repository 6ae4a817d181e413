/*
 * Holds the FilterModel being edited and publishes its tags through listTag. setData must be
 * called before filterData is read, because filter is lateinit and reading it earlier throws. If
 * the passed model already has tags, they are emitted at once. Otherwise the tags are fetched from
 * the repository, stored back into filter.listTag and then emitted. Because they are stored back,
 * setting the same model again skips the fetch.
 */
package com.example.gchat.internalchat.listfriend.filter

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.repository.ListFriendRepository
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.listfriend.filter.model.FilterModel
import com.example.gchat.internalchat.listfriend.filter.model.toModel
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.data.remote.TagDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class FilterFriendViewModel(private val repository: ListFriendRepository) :
    BaseViewModel(), IFilterFriendVM {

    lateinit var filter: FilterModel

    var listTag = MutableLiveData<List<Tag>>()


    override val filterData: FilterModel
        get() = filter

    fun setData(filter: FilterModel) {
        this.filter = filter

        if (filter.listTag.isNotEmpty()) {
            listTag.value = filter.listTag
        } else {
            getListTagCustomer()
        }
    }

    private fun getListTagCustomer() {
        // The fetch starts 500 ms later on the main looper. The loading indicator is shown before
        // the request, and hidden after it whether the result is null, failed or successful.
        Handler(Looper.getMainLooper()).postDelayed({
            showLoading()
            viewModelScopeExceptionHandler.launch {

                repository.getListTags(RequestParam())
                    ?.apply {
                        // Only a SUCCESS response with non-null data changes the filter; any other
                        // result leaves listTag without a new value.
                        if (this.status == Status.SUCCESS) {
                            (this.data as ArrayList<TagDTO>?)?.let { tags ->
                                filter.listTag = tags.map {
                                    it.toModel()
                                }
                                listTag.value = filter.listTag
                            }
                        }
                    }
                hideLoading()
            }
        }, 500L)
    }
}
