/*
 * Fetches a marketplace report for a given type and turns it into a flat list of package ids for
 * observers. getReport calls the repository and converts the response into a JSONObject through
 * Gson. It clears the shared listId buffer, then calls updatePackageId once or twice to append ids
 * from named nested arrays. It posts a copy of the buffer to packageIdList. Any non-success status
 * posts an empty list instead.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.list.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.google.gson.Gson

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class OrderMarketPlaceDashboardViewModel(private val repository: OrderMarketPlaceDashboardRepository) :
    BaseViewModel() {
    val _packageIdList = MutableLiveData<List<String>>()
    val packageIdList: LiveData<List<String>>
        get() = _packageIdList

    /**
     * Shared with updatePackageId, which only appends. getReport must clear it before filling, and
     * it posts a toList copy so later changes don't reach observers.
     */
    private val listId = mutableListOf<String>()

    fun getReport(
        type: String,
        keyData1: String,
        keyPackageId1: String,
        keyData2: String? = null,
        keyPackageId2: String? = null,
    ) {
        showLoading()
        getViewModelScopeExceptionHandler().launch {
            val param = RequestParam().apply {
                addParam("type", type)
            }
            val res = repository.getReportMp(param)
            // Loading is hidden before the status check, so it ends on success and on failure
            // alike.
            hideLoading()
            when (res.status) {
                Status.SUCCESS -> {
                    res.data?.let {
                        // The response is serialised and re-parsed so the caller's keys can be
                        // looked up by name, whatever type the data has.
                        val data = JSONObject(Gson().toJson(it))
                        listId.clear()
                        updatePackageId(data, keyData1, keyPackageId1)

                        // Used only when both second keys are given, and those ids follow the
                        // first pair's. For example, [a, b] then [c] gives [a, b, c].
                        if (keyData2 != null && keyPackageId2 != null) {
                            updatePackageId(data, keyData2, keyPackageId2)
                        }

                        _packageIdList.postValue(listId.toList())
                    }
                }

                else -> {
                    // A success with null data posts nothing, so observers keep their previous
                    // list.
                    _packageIdList.postValue(mutableListOf())
                }
            }
        }
    }

    /**
     * Appends to listId without resetting it. An absent or null key at either level adds nothing,
     * but a value of the wrong JSON type makes the getter throw JSONException.
     */
    @Throws(JSONException::class)
    fun updatePackageId(
        data: JSONObject,
        keyData: String,
        keyId: String,
    ) {
        if (data.has(keyData) && !data.isNull(keyData)) {
            val dataList = data.getJSONObject(keyData)
            if (dataList.has(keyId) && !dataList.isNull(keyId)) {
                val jsonArray = dataList.getJSONArray(keyId)
                for (i in 0 until jsonArray.length()) {
                    listId.add(jsonArray.getString(i))
                }
            }
        }
    }
}
