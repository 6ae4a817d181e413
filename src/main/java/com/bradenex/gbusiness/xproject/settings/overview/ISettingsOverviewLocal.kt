/*
 * Declares the state that a settings overview holder exposes. It holds observable deal/hide flag
 * pairs for all, phone and code, an overview model, a request DTO, script, product and print
 * settings, pages, a save-success signal, and a post type and id.
 */
package com.bradenex.gbusiness.xproject.settings.overview

import androidx.lifecycle.MutableLiveData
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.settings.data.model.OverviewSettingsModel
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.model.ScriptAutoModel
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO

interface ISettingsOverviewLocal {
    /**
     * Each flag is a MutableLiveData, so any holder of this interface can both set and observe the
     * same instance.
     */
    val allDeal: MutableLiveData<Boolean>
    val allHide: MutableLiveData<Boolean>
    val phoneDeal: MutableLiveData<Boolean>
    val phoneHide: MutableLiveData<Boolean>
    val codeDeal: MutableLiveData<Boolean>
    val codeHide: MutableLiveData<Boolean>
    val liveOverviewSettingsModel: MutableLiveData<OverviewSettingsModel>
    val validRequestDTO: OverviewSettingsDTO

    // cấu hình script auto
    var scriptModels: List<ScriptAutoModel>

    // cấu hình sàng lọc theo dich vu
    var productModels: List<ProductSettingModel>

    // products à fistPageOfProductModels của 1 trang đầu tiên lúc chưa có data
    val fistPageOfProductModels: MutableLiveData<List<ProductSettingModel>>
    /**
     * printSettingModel is a non-null var, so implementers must supply a value before it is read.
     */
    var printSettingModel: PrintSettingModel

    var pages: List<PageDTO>
    val successfullySave: MutableLiveData<Boolean>

    /**
     * typePost and postId are plain Strings rather than LiveData, so changes to them cannot be
     * observed.
     */
    var typePost: String
    var postId: String
}
