package com.bradenex.gbusiness.xproject.settings.overview

import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.ListPagesRepository
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.settings.data.model.OverviewSettingsModel
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.model.ScriptAutoModel
import com.bradenex.gbusiness.xproject.settings.data.remote.DealAutoRuleDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.HideAutoRuleDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.InteractionAutoRuleDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.MessagesSettingDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.OptionSettingLivestreamDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.PrintSettingDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.PrintSizeDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsOverviewRepository
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsProductRepository
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.gbusiness.xproject.settings.utils.isValid
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

/** What the view model does for its screen (SettingsOverviewViewModel implements it). */
interface ISettingsOverviewRemote {
    fun getListProduct()
    fun getListPages()
    fun setPages(pageDTOS: MutableList<PageDTO>)
    fun setPostId(postId: String)
    fun setTypePost(typePost: String)
    fun setProductModels(products: MutableList<ProductSettingModel>)
    fun setScriptModels(scripts: MutableList<ScriptAutoModel>)
    fun setPrintSettingModel(model: PrintSettingModel)
    fun getValidRequestDTO(): OverviewSettingsDTO
    var postId: String
    var typePost: String
    var pages: MutableList<PageDTO>
    var allDeal: MutableLiveData<Boolean>
    var phoneDeal: MutableLiveData<Boolean>
    var codeDeal: MutableLiveData<Boolean>
    var allHide: MutableLiveData<Boolean>
    var phoneHide: MutableLiveData<Boolean>
    var codeHide: MutableLiveData<Boolean>
    var scriptModels: MutableList<ScriptAutoModel>
    var productModels: MutableList<ProductSettingModel>
    var printSettingModel: PrintSettingModel
    var successfullySave: MutableLiveData<Boolean>
    var liveOverviewSettingsModel: MutableLiveData<OverviewSettingsModel>
    var fistPageOfProductModels: MutableLiveData<MutableList<ProductSettingModel>>
}
