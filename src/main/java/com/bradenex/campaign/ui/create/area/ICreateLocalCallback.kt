/*
 * Declares what the province screen calls locally: set up, observe the province list and record a
 * selection change.
 */
package com.bradenex.campaign.ui.create.area

import androidx.lifecycle.MutableLiveData
import com.bradenex.shopservice.data.model.campaign.province.ProvinceModel

interface ICreateLocalCallback {
    fun initData()
    fun getProvincesObservers(): MutableLiveData<List<ProvinceModel>>
    fun setProvince(data: List<ProvinceModel>, provinceModel: ProvinceModel)

}
