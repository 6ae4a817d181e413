/*
 * Contract for local province filtering: an observable province list and button flag, keyword
 * filtering, and a tracked list of province ids.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickcustomer.provincefilter

import androidx.lifecycle.MutableLiveData
import com.bradenex.sendrequireorder.campaign.model.ProvinceModel

interface IProvinceFilterLocalCallback {
    fun getListProvinceModel() : MutableLiveData<List<ProvinceModel>>
    fun getFilterList(key : String) : List<ProvinceModel>
    fun isEnableBtn() : MutableLiveData<Boolean>
    fun getListProvinceId(): List<String>
    /**
     * Takes one province's selection state together with its id.
     */
    fun updateListProvinceId(isSelected: Boolean, id: String)
    fun checkEnableBtn()
}
