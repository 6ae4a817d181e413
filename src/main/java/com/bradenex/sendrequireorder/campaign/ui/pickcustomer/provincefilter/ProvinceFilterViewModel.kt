/*
 * Loads provinces from the repository into LiveData, keeps a de-duplicated list of checked
 * province ids, and filters the loaded provinces by a search query that ignores case and accents.
 * getListProvince posts the remote list. updateListProvinceId changes the id list and then
 * republishes whether the button is enabled. getFilterList reads the current LiveData value, so it
 * returns an empty list until a loaded list has reached it.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickcustomer.provincefilter

import androidx.lifecycle.MutableLiveData
import com.bradenex.sendrequireorder.campaign.model.ProvinceModel
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.CampaignPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.service.v2.Status
import java.text.Normalizer
import java.util.regex.Pattern
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

@HiltViewModel
class ProvinceFilterViewModel @Inject constructor(private val repository: CampaignPackageRepository) : BaseViewModel(),
        IProvinceFilterLocalCallback, IProvinceFilterRemoteCallback {
    private val listProvinceModel = MutableLiveData<List<ProvinceModel>>()
    private val isEnableBtn = MutableLiveData<Boolean>()
    /**
     * The contains check in updateListProvinceId keeps each id at most once, and ids stay in the
     * order they were checked.
     */
    private val listProvinceId = mutableListOf<String>()

    override fun getListProvinceModel() = listProvinceModel
    override fun isEnableBtn() = isEnableBtn
    override fun getListProvinceId(): List<String> = listProvinceId

    override fun getListProvince() {
        setLoading(true)
        viewModelScopeExceptionHandler.launch {
            val remoteResponse = repository.getProvinceList()
            if (remoteResponse.status == Status.SUCCESS) {
                setLoading(false)
                // If the response is SUCCESS but data is null, the province LiveData keeps its
                // previous value.
                remoteResponse.data?.let {
                    // postValue can be called from any thread, but the value only shows up in
                    // getFilterList after it is delivered on the main thread.
                    listProvinceModel.postValue(it)
                }
            }
        }
    }

    override fun updateListProvinceId(isChecked: Boolean, id: String) {
        if (isChecked) {
            if (!listProvinceId.contains(id)) {
                listProvinceId.add(id)
            }
        } else {
            listProvinceId.remove(id)
        }
        checkEnableBtn()
    }

    override fun checkEnableBtn() {
        // Checking "01" posts true, and unchecking it again empties the list and posts false.
        isEnableBtn.postValue(listProvinceId.isNotEmpty())
    }

    override fun getFilterList(query: String): List<ProvinceModel> {
        listProvinceModel.value?.let { list ->
            return list.filter {
                removeAccent(it.name.lowercase()).contains(removeAccent(query.lowercase()))
            }
        } ?: run {
            return emptyList()
        }
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the pattern then
     * drops the marks. "đ" is its own letter, not a mark, so it is mapped to "d" here.
     */
    private fun removeAccent(text: String): String {
        val temp: String = Normalizer.normalize(text, Normalizer.Form.NFD)
        val pattern: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        return pattern.matcher(temp).replaceAll("").replace('đ', 'd').replace('Đ', 'D')
    }
}
