/*
 * Loads a livestream's settings from the remote repository and holds them as editable state:
 * selected pages, six deal/hide toggle flags, scripts, products and the print setting. It rebuilds
 * a save request from that state. The flow is getLiveStreamSettingsInfo, which fills the fields
 * and then posts the response model; the UI then edits the fields; setLiveStreamSettingsInfo sends
 * validRequestDTO and reports the result through successfullySave. getListProduct merges the
 * configured productModels with freshly fetched products, so it should run after settings are
 * loaded, or every fetched product counts as new. Loading only ever switches toggle flags on;
 * nothing here switches them back off.
 */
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

/**
 * Acts as both the remote and the local settings interface, so callers on either side share one
 * copy of the state.
 */
class SettingsOverviewViewModel(
    private val overviewRepository: SettingsOverviewRepository,
    private val productRepository: SettingsProductRepository,
    private val listPagesRepository: ListPagesRepository
) : BaseViewModel(), ISettingsOverviewRemote, ISettingsOverviewLocal {
    /**
     * Empty means no post_id parameter is sent when loading, but it is still copied into the saved
     * request as is.
     */
    override var postId: String = ""
        get() {
            return field
        }

    override var typePost: String = ""
        get() {
            return field
        }

    override var pages: List<PageDTO> = mutableListOf()
        get() {
            return field
        }
        set(value) {
            // Copies into a new ArrayList, so later changes to the caller's list do not alter this
            // state; the same applies to scriptModels and productModels.
            field = ArrayList(value)
        }

    /**
     * The three deal flags are set from dealAutoRule on load and read back in validRequestDTO; the
     * setter is private, but observers can still change the LiveData value.
     */
    override var allDeal: MutableLiveData<Boolean> = MutableLiveData(false)
        get() {
            return field
        }
        private set

    override var phoneDeal: MutableLiveData<Boolean> = MutableLiveData(false)
        get() {
            return field
        }
        private set

    override var codeDeal: MutableLiveData<Boolean> = MutableLiveData(false)
        get() {
            return field
        }
        private set

    /**
     * The hide flags mirror the deal flags, but they are filled from hideAutoRule.
     */
    override var allHide: MutableLiveData<Boolean> = MutableLiveData(false)
        get() {
            return field
        }
        private set

    override var phoneHide: MutableLiveData<Boolean> = MutableLiveData(false)
        get() {
            return field
        }
        private set

    override var codeHide: MutableLiveData<Boolean> = MutableLiveData(false)
        get() {
            return field
        }
        private set

    override var scriptModels: List<ScriptAutoModel> = mutableListOf()
        get() {
            return field
        }
        set(value) {
            field = ArrayList(value)
        }

    override var productModels: List<ProductSettingModel> = mutableListOf()
        get() {
            return field
        }
        set(value) {
            field = ArrayList(value)
        }

    override var printSettingModel: PrintSettingModel = PrintSettingModel()
        get() {
            return field
        }

    /**
     * Has no initial value, so observers get nothing until a save finishes.
     */
    override var successfullySave: MutableLiveData<Boolean> = MutableLiveData()
        get() {
            return field
        }
        private set

    override var liveOverviewSettingsModel: MutableLiveData<OverviewSettingsModel> =
        MutableLiveData()
        get() {
            return field
        }
        private set

    /**
     * Receives the merged product list from getListProduct.
     */
    override var fistPageOfProductModels: MutableLiveData<List<ProductSettingModel>> = MutableLiveData()
        get() {
            return field
        }
        private set

    /**
     * The backing list for fistPageOfProductModels; the posted value is this list itself, not a
     * copy, and each getListProduct call clears and refills it.
     */
    private var firstPageOfProducts: MutableList<ProductSettingModel> = mutableListOf()


    override fun getLiveStreamSettingsInfo() {
        getViewModelScopeExceptionHandler().launch {
            val rq = RequestParam()
            if (postId.isNotEmpty()) {
                rq.addParam("post_id", postId)
            }
            val rs = overviewRepository.getLiveStreamSettingsInfo(rq)
            // An error status or missing data leaves every field untouched and posts nothing.
            if (rs.status != Status.ERROR && rs.data != null) {
                // Locally stored pages, parsed from JSON; if parsing yields null, pages keeps its
                // previous value.
                val listPage: MutableList<PageDTO>? = Gson().fromJson(
                    SharedPrefGChat.getUserSocialPagesV3(),
                    object : TypeToken<MutableList<PageDTO>>() {}.type
                )

                // Marks each stored page whose id is in the response; ids with no stored page are
                // skipped. Example: stored pages A, B and C with a response of [B, D] leave pages
                // = [B].
                rs.data!!.pages.forEach { online ->
                    listPage?.firstOrNull { it.id == online }?.apply {
                        isSelected = true
                    }
                }

                listPage?.let {
                    pages = it.filter { pageDTO -> pageDTO.isSelected }
                }

                // Only switches a flag on; a rule missing from the response leaves that flag as it
                // was, and unknown rule values are ignored.
                rs.data!!.dealAutoRule.forEach { dealRule ->
                    if (dealRule == SettingsConstant.CommentType.TYPE_ALL.value) {
                        allDeal.value = true
                    } else if (dealRule == SettingsConstant.CommentType.TYPE_PHONE.value) {
                        phoneDeal.value = true
                    } else if (dealRule == SettingsConstant.CommentType.TYPE_CODE.value) {
                        codeDeal.value = true
                    }
                }

                rs.data!!.hideAutoRule.forEach { hideRule ->
                    if (hideRule == SettingsConstant.CommentType.TYPE_ALL.value) {
                        allHide.value = true
                    } else if (hideRule == SettingsConstant.CommentType.TYPE_PHONE.value) {
                        phoneHide.value = true
                    } else if (hideRule == SettingsConstant.CommentType.TYPE_CODE.value) {
                        codeHide.value = true
                    }
                }
                scriptModels = rs.data!!.interactionAutoRules

                productModels = rs.data!!.products

                printSettingModel = rs.data!!.printSetting

                // Posted after all fields are assigned, so an observer reacting to it reads the
                // loaded state.
                liveOverviewSettingsModel.postValue(rs.data!!)
            }
        }
    }

    override fun setLiveStreamSettingsInfo() {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            val rs = overviewRepository.setLiveStreamSettingsInfo(validRequestDTO)
            hideLoading()
            // Success requires the response data to be exactly true; false or null both report
            // failure, and the status is not checked.
            if (rs.data != false && rs.data != null) {
                successfullySave.value = true
                return@launch
            }
            successfullySave.value = false
        }
    }

    /**
     * Fetches the first page of active products: page 0, 40 items, sorted by USED_AT, newest
     * first.
     */
    override fun getListProduct() {
        getViewModelScopeExceptionHandler().launch {
            // Cleared before loading, so repeated calls do not accumulate items.
            firstPageOfProducts.clear()
            showLoading()
            val rq = RequestParam()
            rq.addParam("page", 0)
            rq.addParam("page_size", "40")
            rq.addParam("status", "ACTIVE")
            rq.addParam("search_product_type", "ALL")
            rq.addParam("sort_types", "DESC")
            rq.addParam("sorts", "USED_AT")
            val rs = productRepository.getProductList(rq)
            hideLoading()
            if (rs.status != Status.ERROR && rs.data != null) {
                // Fetched products not already among the configured ones
                val list: MutableList<ProductSettingModel> = mutableListOf()
                // Deduplicates by id, keeping configured products first. Example: configured [p1,
                // p2] and fetched [p2, p3] give [p1, p2, p3].
                rs.data!!.forEach { productSetting ->
                    if (productModels.firstOrNull { it.id == productSetting.id } == null) {
                        list.add(productSetting)
                    }
                }

                firstPageOfProducts.addAll(productModels)
                firstPageOfProducts.addAll(list)
                fistPageOfProductModels.postValue(firstPageOfProducts)
            }
        }
    }

    /**
     * Triggers the repository's channel fetch with true; nothing is stored in this view model.
     */
    override fun getListPages() {
        getViewModelScopeExceptionHandler().launch {
            listPagesRepository.getListChannel(true)
        }
    }


    /**
     * Recomputed on every access from the current field values, so it always reflects the latest
     * edits.
     */
    override val validRequestDTO: OverviewSettingsDTO get() {
        val deals = arrayListOf<String>()
        val hides = arrayListOf<String>()
        // Rules are added in the order ALL, PHONE, CODE; a flag whose value is null counts as off.
        if (allDeal.value == true) {
            deals.add(SettingsConstant.CommentType.TYPE_ALL.value)
        }
        if (phoneDeal.value == true) {
            deals.add(SettingsConstant.CommentType.TYPE_PHONE.value)
        }
        if (codeDeal.value == true) {
            deals.add(SettingsConstant.CommentType.TYPE_CODE.value)
        }
        if (allHide.value == true) {
            hides.add(SettingsConstant.CommentType.TYPE_ALL.value)
        }
        if (phoneHide.value == true) {
            hides.add(SettingsConstant.CommentType.TYPE_PHONE.value)
        }
        if (codeHide.value == true) {
            hides.add(SettingsConstant.CommentType.TYPE_CODE.value)
        }

        // Page ids keep the order of pages, which on load follows the stored page order.
        val pageIds: ArrayList<String> = arrayListOf()
        pages.forEach { page ->
            pageIds.add(page.id)
        }
        val dealRule = DealAutoRuleDTO(deals)
        val hideRule = HideAutoRuleDTO(hides)

        val interactionAutoRuleDTOS: ArrayList<InteractionAutoRuleDTO> = arrayListOf()
        // Scripts failing isValid are dropped entirely and are not sent.
        val validScripts = scriptModels.filter {
            it.isValid()
        }

        validScripts.forEach { script ->
            val listOption: ArrayList<OptionSettingLivestreamDTO> = arrayListOf()
            if (script.listOption.isNotEmpty()) {
                script.listOption.forEach { option ->
                    val optionSettingLivestreamDTO = OptionSettingLivestreamDTO()
                    val messagesSettingDTO = MessagesSettingDTO()
                    // Only one action type is set; print wins over reply, and reply wins over
                    // message. An option with both isPrint and isReply is sent as print.
                    if (option.isPrint) {
                        optionSettingLivestreamDTO.interactionType =
                            SettingsConstant.ScriptActionType.TYPE_PRINT.value
                    } else if (option.isReply) {
                        optionSettingLivestreamDTO.interactionType =
                            SettingsConstant.ScriptActionType.TYPE_REPLY.value
                    } else if (option.isMessage) {
                        optionSettingLivestreamDTO.interactionType =
                            SettingsConstant.ScriptActionType.TYPE_MESSAGE.value
                    }
                    // Text messages use type 0; below, images use type 1 and mp4 media use type 2.
                    // If messages is null, the safe call adds nothing.
                    if (option.message.isNotEmpty()) {
                        val messageText = MessagesSettingDTO()
                        messageText.type = 0
                        messageText.text = option.message
                        optionSettingLivestreamDTO.messages?.add(messageText)
                    }

                    if (option.listImage.isNotEmpty()) {
                        option.listImage.forEach { image ->
                            val messageText = MessagesSettingDTO()
                            if (image.type == "mp4") {
                                messageText.type = 2
                            } else {
                                messageText.type = 1
                            }
                            messageText.url = image.url
                            optionSettingLivestreamDTO.messages?.add(messageText)
                        }
                    }
                    // An option is kept only if it has an action type or at least one message; an
                    // option with no action and no content is left out.
                    if (!optionSettingLivestreamDTO.interactionType.isNullOrEmpty() || !optionSettingLivestreamDTO.messages.isNullOrEmpty()) {
                        listOption.add(optionSettingLivestreamDTO)
                    }
                }
            }

            // The open state is sent as "1" or "0", and only the selected comment types are
            // included.
            val interactionAutoRuleDTO = InteractionAutoRuleDTO(
                if (script.isOpen) "1" else "0",
                false,
                script.commentTypes.filter {
                    it.isSelected
                }.map {
                    it.type
                },
                listOption,
                script.message
            )
            interactionAutoRuleDTOS.add(interactionAutoRuleDTO)
        }

        val productSettingsDTOs: ArrayList<ProductSettingsDTO> = arrayListOf()
        // Weight is always sent as 0.0, and imageList and products as empty lists, whatever the
        // model holds.
        productModels.forEach { product ->
            val productSettingsDTO = ProductSettingsDTO()
            productSettingsDTO.name = product.name
            productSettingsDTO.code = product.code
            productSettingsDTO.price = product.price
            productSettingsDTO.image = product.imageLink
            productSettingsDTO.weight = 0.0
            productSettingsDTO.id = product.id
            productSettingsDTO.imageList = emptyList()
            productSettingsDTO.type = product.type
            productSettingsDTO.products = emptyList()
            productSettingsDTOs.add(productSettingsDTO)
        }

        // The two leading lists are always empty; only the size, the customize flag and the fields
        // come from printSettingModel.
        val printSettingDTO = PrintSettingDTO(
            emptyList(),
            emptyList(),
            PrintSizeDTO(printSettingModel.printSize, printSettingModel.isCustomize),
            printSettingModel.printFields
        )

        // postId is included even when it is empty.
        return OverviewSettingsDTO(
            productSettingsDTOs,
            pageIds,
            dealRule,
            hideRule,
            interactionAutoRuleDTOS,
            printSettingDTO,
            this.postId
        )
    }

}
