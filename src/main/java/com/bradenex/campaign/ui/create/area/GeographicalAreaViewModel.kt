/*
 * Holds the province selection for a campaign's geographic area screen. initData decides from the
 * campaign's saved provinces whether everything counts as selected, then fetches the province
 * list. Each fetch either filters by keySearch or, with no search, publishes the full list and
 * refreshes provinceIds. setProvince copies the ticked ids of the shown rows into
 * campaign.settingModel.provinces. campaign should be assigned before initData, because initData
 * reads its saved list.
 */
package com.bradenex.campaign.ui.create.area

import androidx.lifecycle.MutableLiveData
import com.bradenex.campaign.utils.Utils
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.province.ProvinceModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.ICampaignRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GeographicalAreaViewModel @Inject constructor(private val repository: ICampaignRepository) : BaseViewModel(), ICreateRemoteCallback,ICreateLocalCallback {
    /**
     * Set once in initData; while true, setProvince never adds ids, and with an empty keySearch it
     * still clears the saved list.
     */
    var isCheckAll = false
    val provinces = MutableLiveData<List<ProvinceModel>>()
    val provinceSelected = arrayListOf<ProvinceModel>()
    /**
     * Ids from the last unfiltered fetch only; filtered searches leave this list as it was.
     */
    val provinceIds = arrayListOf<String>()
    var campaign = CampaignModel()
    var keySearch = ""
    override fun initData() {
        // An empty saved list means all provinces; saved ids ["1", "5"] give false.
        isCheckAll = campaign.settingModel.provinces.isEmpty()
        callGetListProvinces()
    }

    override fun getProvincesObservers(): MutableLiveData<List<ProvinceModel>> {
        return provinces
    }

    override fun setProvince(data: List<ProvinceModel>, provinceModel: ProvinceModel) {
        // Without a search filter the full list is shown, so the selection is rebuilt from scratch
        if (keySearch.isEmpty())
            campaign.settingModel.provinces.clear()

        // The block is skipped when data is empty, when isCheckAll is true, or when the first row
        // has an empty id and is selected.
        if (data.isNotEmpty() && (data[0].id.isNotEmpty() || !data[0].isSelected) && !isCheckAll) {
            data.forEach {
                // Rows with an empty id are never stored as a selection.
                if (it.id.isNotEmpty()){
                    // The contains check stops duplicates when a search keeps the earlier
                    // selection instead of clearing it.
                    if (it.isSelected && !campaign.settingModel.provinces.contains(it.id))
                        campaign.settingModel.provinces.add(it.id)
                }
            }
            // Under a search the list was not cleared, so an id saved earlier stays unless removed
            // here; unticking province "5" while searching drops "5".
            if (!provinceModel.isSelected && campaign.settingModel.provinces.contains(provinceModel.id)) {
                campaign.settingModel.provinces.remove(provinceModel.id)
            }

        }
    }


    override fun callGetListProvinces() {
        // No parameters are sent, so filtering by keySearch happens on the returned list.
        val params: HashMap<String, String> = java.util.HashMap()
        repository.getProvince(params, object : IServiceCallback<List<ProvinceModel>> {
            override fun onSuccess(response: List<ProvinceModel>) {
                response as List<ProvinceModel>
                val listResponse = arrayListOf<ProvinceModel>()
                if (keySearch.isNotEmpty()) {
                    // Accent- and case-insensitive match on the province name
                    response.forEach {
                        // A province with an empty name never matches a search.
                        if (it.name.isNotEmpty() && Utils.deAccent(it.name).uppercase()
                                .contains(
                                    Utils.deAccent(keySearch)
                                        .uppercase()
                                )
                        )
                            listResponse.add(it)
                    }
                } else {
                    listResponse.addAll(response)
                    provinceIds.clear()
                    response.forEach {
                        provinceIds.add(it.id)
                    }
                }
                // LiveData setValue must run on the main thread, so this depends on the thread the
                // repository calls onSuccess on.
                provinces.value = listResponse
            }

            // Errors are ignored, and provinces keeps its previous value.
            override fun onError(errorResponse: ErrorResponse) {
            }

        })
    }

    /**
     * Every search fetches the whole list again and filters it with the current keySearch, so
     * keySearch must be set first.
     */
    override fun doSearch() {
        callGetListProvinces()
    }
}
