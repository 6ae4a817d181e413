/*
 * Decodes a JSON list of TypeFilterModel entries, tracks which entries are selected, and asks the
 * repository for a count that matches the selected ids. initData and updateClick both rebuild
 * listSelect and a comma-joined id string, then post getCountPkg after 300 ms. The entries, the
 * selection and the count reach observers through three LiveData holders. mPostId is read only
 * when a count request runs, so it must be set before then.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.typefilter

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class TypeFilterViewModel(
    private val listChannelInLiveStreamRepository: CommentRepository
) : BaseViewModel(), TypeFilterLocal, TypeFilterRemote {
    private var mType: String = ""
    private var mPostId: String = ""
    var listData: ArrayList<TypeFilterModel> = ArrayList()
    var listSelect: ArrayList<TypeFilterModel> = ArrayList()
    var countPkgData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Raised once per getCountPkg call; a response is applied only if no later call has started
     * since.
     */
    private var countRequest: Int = 0
    private var listFilterTypeData: MutableLiveData<ArrayList<TypeFilterModel>> =
        MutableLiveData()
    private var listFilterSelect: MutableLiveData<ArrayList<TypeFilterModel>> =
        MutableLiveData()

    override fun initData(data: String) {
        listData.clear()
        try {
            // If decoding throws, the exception is swallowed: listData stays empty, no count is
            // requested, and typeFilter still emits the empty list.
            listData.addAll(Gson().fromJson(data, object : TypeToken<List<TypeFilterModel>>() {}.type))

            listSelect.clear()
            val str = StringBuilder()
            // Rebuilds listSelect and joins the selected ids, e.g. selected ids 3 and 7 give
            // "3,7".
            listData.filter {
                it.isSelect
            }.map {
                listSelect.add(it)
                if (str.isNotEmpty()) {
                    str.append(",")
                }
                str.append(it.id)
            }
            Handler().postDelayed({
                getCountPkg(str.toString())
            }, 300)
        } catch (e: Exception) {
        }
        listFilterTypeData.value = listData
    }

    override fun setType(type: String) {
        mType = type
    }

    override fun setPostId(type: String) {
        mPostId = type
    }

    override val typeFilter: MutableLiveData<ArrayList<TypeFilterModel>> get() {
        return listFilterTypeData
    }

    override val typeFilterSelect: MutableLiveData<ArrayList<TypeFilterModel>> get() {
        return listFilterSelect
    }

    override val data: ArrayList<TypeFilterModel> get() {
        return listData
    }

    override fun updateClick(position: Int) {
        // Index 0 excludes the others: selecting it clears every other entry, and clicking it
        // again does nothing. Selecting any other entry clears index 0.
        if (position == 0 && listData[position].isSelect) {
            return
        } else if (position == 0 && !listData[position].isSelect) {
            listData[0].isSelect = true
            for (i in 1 until listData.size) {
                listData[i].isSelect = false
            }
        } else {
            if (!listData[position].isSelect) {
                listData[0].isSelect = false
                listData[position].isSelect = true
            } else {
                // listSelect still holds the selection from before this click, so an entry is
                // deselected only if at least one other stays selected. With {2,5} selected,
                // clicking 5 leaves {2}; clicking 2 then changes no flag but still requests a
                // count.
                if (listSelect.size > 1) {
                    listData[position].isSelect = false
                }
            }
        }
        listSelect.clear()
        val str = StringBuilder()
        listData.filter {
            it.isSelect
        }.map {
            listSelect.add(it)
            if (str.isNotEmpty()) {
                str.append(",")
            }
            str.append(it.id)
        }
        // Each click posts its own request with no cancelling. The check on countRequest lets only
        // the latest response update countPkgData.
        Handler().postDelayed({
            getCountPkg(str.toString())
        }, 300)
        listFilterSelect.value = listSelect
    }

    override val countData: MutableLiveData<Int> get() {
        return countPkgData
    }

    override fun getCountPkg(filter: String) {
        val request = ++countRequest
        viewModelScopeExceptionHandler.launch {
            listChannelInLiveStreamRepository.getCountPkg(mPostId, filter).also {
                // A response with null data, or one for an older request, leaves the previous count in place.
                it.data?.takeIf { request == countRequest }?.let {
                    countPkgData.value = it
                }
            }
        }
    }

}
