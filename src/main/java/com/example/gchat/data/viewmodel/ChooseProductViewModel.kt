/*
 * Pages through products sorted by the one selected filter tag and publishes each state as a
 * Resource in the products LiveData. The tags are built once in init, with the first one selected.
 * getListProducts resets to page 1, posts loading, fetches on the IO dispatcher and posts the
 * result. loadMoreData fetches the following page and appends it in place to the list already
 * posted.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.repository.ChooseProductRepository
import com.example.gchat.internalchat.channellist.model.TagDTO
import com.example.gchat.internalchat.chooseproduct.FilterProductEnum
import com.example.gchat.internalchat.chooseproduct.IChooseProductContract
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ChooseProductViewModel(
    private val repository: ChooseProductRepository
) : BaseViewModel(), IChooseProductContract {

    companion object {
        const val LIMIT = 30
    }

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val selectedProductHashMap: HashMap<String, ProductDTO> = hashMapOf()

    var filterTags: List<TagDTO> = emptyList()

    private var page = 1

    val products = MutableLiveData<Resource<List<ProductDTO>>>()

    init {
        initFilterTags()
    }

    private fun initFilterTags() {
        filterTags = FilterProductEnum.values().mapTo(ArrayList(FilterProductEnum.values().size)) {
            TagDTO(id = it.id, key = it.key, name = it.filterName)
        }
        // The first enum entry starts selected; an empty enum would make this index throw.
        filterTags[0].isSelected = true
    }

    override fun getListProducts() {
        viewModelScopeExceptionHandler.launch {
            page = 1
            products.postValue(Resource.loading(null))
            // singleOrNull gives null when zero or several tags are selected, so sortType is then
            // sent as null.
            val tag = filterTags.singleOrNull {
                it.isSelected
            }
            val _products = async(ioDispatcher) {
                repository.getListProducts(
                    sortType = tag?.ref,
                    page = page,
                    limit = LIMIT
                )
            }
            products.postValue(_products.await())
        }
    }

    override fun loadMoreData() {
        viewModelScopeExceptionHandler.launch {
            // The page after the current one is requested, so the first load-more asks for page two.
            val nextPage = page + 1
            val tag = filterTags.singleOrNull {
                it.isSelected
            }
            val _products = async(ioDispatcher) {
                repository.getListProducts(
                    sortType = tag?.ref,
                    page = nextPage,
                    limit = LIMIT
                )
            }
            val resource = _products.await()
            val list = resource.data
            // Appending happens only when the posted data is an ArrayList; any other list type
            // leaves the result unused.
            val current = products.value?.data as? ArrayList
            if (list != null && list.isNotEmpty() && current != null) {
                // The page advances only on a non-empty result, so an empty or failed page is
                // requested again by the next call.
                page = nextPage
                current.addAll(list)
                // Posting the same mutated list object is what notifies observers.
                products.postValue(products.value)
            }
        }
    }
}
