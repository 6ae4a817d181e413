/*
 * Declares a string getter and two mutable LiveData sources: one carries InfoModel and one a
 * Boolean error flag.
 */
package com.bradenex.campaign.ui.preview

import androidx.lifecycle.MutableLiveData

import com.bradenex.shopservice.data.model.campaign.InfoModel

interface IPreviewScenariosLocalCallback {

    fun getNameKH(): String

    fun getInfoData(): MutableLiveData<InfoModel>

    fun errorData(): MutableLiveData<Boolean>
}
