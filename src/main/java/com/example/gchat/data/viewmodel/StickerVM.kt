/*
 * Loads sticker categories, then fills each category's stickers lazily as the user switches,
 * prefetching the following category with the selected one. categoryList and stickerList are
 * parallel by index, and an empty sticker slot means that category is not loaded yet. Three
 * LiveData flags tell the view what changed. initData must finish before updateCurrentCategory,
 * which indexes categoryList directly.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.gchat.data.model.CategorySticker
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.repository.StickerRepository
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class StickerVM(private val repo: StickerRepository) : BaseViewModel(), IStickerVM {

    /**
     * First is the previously selected position (-1 for none), second is the current one;
     * selection starts on category 0.
     */
    var indexCategory: Pair<Int, Int> = Pair(-1, 0)
    var categoryList: ArrayList<CategorySticker> = arrayListOf()
    var stickerList: ArrayList<ArrayList<Sticker>> = arrayListOf()

    var updateStickerList = MutableLiveData(false)
    var updateCategoryList = MutableLiveData(false)
    var updateIndexCategory = MutableLiveData(false)

    override fun initData() {
        viewModelScope.launch {
            val resource = repo.getCategoryStickerList()
            if (resource.status == Status.SUCCESS) {
                categoryList.addAll(resource.data ?: arrayListOf())
                indexCategory = Pair(-1, 0)
                categoryList.firstOrNull()?.isSelected = true
                updateIndexCategory.postValue(true)
                resource.data?.let {
                    // One empty slot per category keeps stickerList aligned with categoryList
                    // before any stickers load.
                    repeat(it.size) {
                        stickerList.add(arrayListOf())
                    }
                }
                loadStickerList()
            }
        }
    }

    fun updateCurrentCategory(newIndex: Int) {
        viewModelScopeExceptionHandler.launch {
            // Reselecting the current category does nothing.
            if (newIndex != indexCategory.second) {
                var currentIndex = categoryList.indexOfFirst { it.isSelected }
                if (currentIndex >= 0) {
                    categoryList[currentIndex].isSelected = false
                }
                categoryList[newIndex].isSelected = true
                indexCategory = Pair(currentIndex, newIndex)
                updateIndexCategory.postValue(true)
                loadStickerList()
            }
        }
    }

    private suspend fun loadStickerList() {
        var index = indexCategory.second

        if (index < 0 || index >= categoryList.size) {
            updateStickerList.postValue(false)
            return
        }

        // Set to 1 when the current category is fetched in this call; it decides both where
        // results land and which flag is posted.
        var isMakeApiCurrent = 0
        val request = arrayListOf<Deferred<Resource<List<Sticker>>>>()

        val currentCategory = categoryList[index]
        val currentStickerList = stickerList[index]
        // Only empty slots are fetched, so categories already loaded are served from memory.
        if (currentStickerList.isNullOrEmpty()) {
            request.add(
                viewModelScope.async(Dispatchers.IO) {
                    repo.getStickerList(currentCategory.id ?: "")
                }
            )
            isMakeApiCurrent = 1
        }

        val indexNext = index + 1

        // Selecting 2 of 5 also requests 3; selecting the last category prefetches nothing.
        if (indexNext >= 0 && indexNext < categoryList.size) {
            val nextCategory = categoryList[indexNext]
            val nextStickerList = stickerList[indexNext]
            if (nextStickerList.isNullOrEmpty()) {
                request.add(
                    viewModelScope.async(Dispatchers.IO) {
                        repo.getStickerList(nextCategory.id ?: "")
                    }
                )
            }
        }

        // awaitAll keeps request order, so results come as current, then next.
        val result = request.awaitAll()

        // Results start at the current category unless only the next one was requested
        index = if (isMakeApiCurrent != 0) {
            index
        } else {
            indexNext
        }

        // Results go into consecutive slots from index: with current 2 fetched they fill slots 2
        // and 3, and with current cached they fill slot 3 only. The empty check keeps a filled
        // slot from being doubled.
        result.forEach { resource ->
            if (stickerList[index].isNullOrEmpty()) {
                resource.data?.let { stickerList[index].addAll(it) }
            }
            index++
        }

        // A cached current category posts false even when the next one was just prefetched.
        updateStickerList.postValue(isMakeApiCurrent != 0)
    }


}
