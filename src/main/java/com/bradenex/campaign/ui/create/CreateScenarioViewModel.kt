/*
 * Builds and edits one message scenario (a CampaignModel) and sends it to the campaign repository
 * as a create, update or stop call. initData loads reference data (sample scenarios, tags,
 * provinces, message templates and the products already used by actions) into LiveData that the
 * screen observes. Setter methods write the user's choices into campaign.settingModel. On save,
 * checkUploadCampaign first uploads any local images of each action, then getRequest turns the
 * mutated campaign into a ScenarioRequest. campaign is the one shared state: repository callbacks
 * and setters all change it in place, so it must be assigned before initData runs.
 */
package com.bradenex.campaign.ui.create

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bradenex.utils.FileUtils
import com.bradenex.campaign.utils.ScenarioUtils
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.campaign.ActionsModel
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.shopservice.data.model.campaign.ScenarioModel
import com.bradenex.shopservice.data.model.campaign.message_templates.MessageTemplateModel
import com.bradenex.shopservice.data.model.campaign.province.ProvinceModel
import com.bradenex.shopservice.data.model.campaign.tag.PageModel
import com.bradenex.shopservice.data.model.campaign.tag.TagModel
import com.bradenex.shopservice.data.model.customer.Tag
import com.bradenex.shopservice.data.remote.request.product.ProductByIdsRequest
import com.bradenex.shopservice.data.remote.request.scenario.ActionRequest
import com.bradenex.shopservice.data.remote.request.scenario.MessagesRequest
import com.bradenex.shopservice.data.remote.request.scenario.PkgValueRequest
import com.bradenex.shopservice.data.remote.request.scenario.ScenarioRequest
import com.bradenex.shopservice.data.remote.request.scenario.SettingRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO
import com.bradenex.shopservice.data.repository.ICampaignRepository
import com.bradenex.shopservice.data.repository.IChatNewRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.service.CallbackObj
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Implements both callback interfaces over the single campaign field; each get...Observers method
 * returns the same stored LiveData instance, so a view observing it sees every later assignment.
 */
@HiltViewModel
class CreateScenarioViewModel @Inject constructor(@ApplicationContext private val context: Context, private val repository: ICampaignRepository, private val chatNewRepository: IChatNewRepository) : BaseViewModel(), ICreateRemoteCallback, ICreateLocalCallback {

    val tags = MutableLiveData<List<TagModel>>()
    private val scenarioModel = MutableLiveData<ScenarioModel>()
    val productModel = MutableLiveData<List<ProductDTO>>()
    /**
     * Filled lazily by getListPages and then reused; it is never cleared.
     */
    private val listPages = arrayListOf<PageModel>()
    /**
     * Filled lazily by getListPageApply, separately from listPages.
     */
    private val listPagesApply = arrayListOf<PageModel>()
    private val actionScenarioModel = MutableLiveData<List<ActionsModel>>()
    /**
     * setSampleSaleCampaign copies into this object rather than replacing it, so campaignData
     * keeps posting the same instance.
     */
    var campaign = CampaignModel()
    private val campaignData = MutableLiveData<CampaignModel>()
    private val sampleSaleScenarios = arrayListOf<CampaignModel>()
    /**
     * Zero-based page index sent as the page parameter; loadMoreProducts raises it before the
     * request and a failed request lowers it again.
     */
    var pageProduct = 0
    var messageTemplateModel = ArrayList<MessageTemplateModel>()
    var provincesList = arrayListOf<ProvinceModel>()
    var provinceLiveData = MutableLiveData<ArrayList<ProvinceModel>>()
    var isFirstEditNameCampaign = true
    var isEditName = false
    var productNameLiveData : MutableLiveData<ProductDTO> = MutableLiveData()
    var isSuccessCreate : MutableLiveData<Boolean> = MutableLiveData(false)
    var isSuccessStop : MutableLiveData<Boolean> = MutableLiveData(false)
    var isSuccessUpdate : MutableLiveData<Boolean> = MutableLiveData(false)
    var productActionLiveData : MutableLiveData<List<ProductDTO>> = MutableLiveData()
    /**
     * Keeps the last position that gained focus; losing focus leaves it unchanged, so -1 only
     * means no position has gained focus yet.
     */
    var currentPositionFocus = -1

    /**
     * Posts the campaign at once, then starts the network loads; getMessageTemplates posts it
     * again after filling action templates.
     */
    override fun initData() {
        // Guarantees at least one action, so the editor has a row and later loops over
        // actionsModel are not empty.
        if (campaign.actionsModel.isEmpty()) {
            campaign.actionsModel.add(ActionsModel())
        }
        // Reads the product ids of the campaign as it is now, so campaign must already hold the
        // scenario being edited.
        checkActionCampaign()
        campaignData.value = campaign
        getSampleSaleScenarios()
        getListTags()
        callGetListProvinces()
        getMessageTemplates()
    }

    /**
     * Collects the distinct non-null product ids of all actions as strings and fetches those
     * products into productActionLiveData. For example, actions holding products 5, 7 and 5 give
     * the ids "5" and "7". The request is sent even when no id was found, and an error leaves the
     * LiveData as it was.
     */
    private fun checkActionCampaign() {
        val listProductId = arrayListOf<String>()
        campaign.actionsModel.forEach {
            val listModel = it.productModels
            listModel.forEach { productDto ->
                if(productDto.productId != null && !listProductId.contains(productDto.productId.toString())) {
                    listProductId.add(productDto.productId.toString())
                }
            }
        }
        val request = ProductByIdsRequest()
        request.ids =  listProductId

        repository.getListProductByIds(request, object : IServiceCallback<List<ProductDTO>> {
            override fun onError(error: ErrorResponse) {
            }

            override fun onSuccess(obj: List<ProductDTO>) {
                productActionLiveData.value = obj
            }

        })
    }

    /**
     * Requests templates with an empty filter map and appends the result to messageTemplateModel,
     * so repeated calls accumulate. Only actions whose tags list is empty receive the templates,
     * each action its own copy. Actions that already have tags keep them.
     */
    override fun getMessageTemplates() {
        val map = hashMapOf<String, String?>()
        repository.getMessageTemplates(map, object : IServiceCallback<List<MessageTemplateModel>> {
            override fun onError(error: ErrorResponse) {
            }

            override fun onSuccess(obj: List<MessageTemplateModel>) {
                messageTemplateModel.addAll(obj)
                campaign.actionsModel.forEach {
                    if(it.tags.isEmpty()) {
                        // Deep copy of the templates through JSON
                        it.tags.addAll(Gson().fromJson(Gson().toJson(obj), object : TypeToken<List<MessageTemplateModel>>() {}.type))
                    }
                }

                // Posted again so observers see the templates now attached to the actions.
                campaignData.value = campaign
            }
        })
    }

    override fun getTagObservers(): MutableLiveData<List<TagModel>> {
        return tags
    }

    override fun isSuccessCreateObservers(): MutableLiveData<Boolean> {
        return isSuccessCreate
    }

    override fun isSuccessStopObservers(): MutableLiveData<Boolean> {
        return isSuccessStop
    }

    override fun getScenarioObservers(): MutableLiveData<ScenarioModel> {
        return scenarioModel
    }

    /**
     * Converts each Tag into a TagModel carrying only its id and name.
     */
    override fun getListTags() {
        val params = HashMap<String, String>()
        chatNewRepository.getListTags(params, object : IServiceCallback<List<Tag>> {
            override fun onError(error: ErrorResponse) {
                // An empty list is still posted, so observers waiting for tags get a value on
                // failure too.
                tags.value = arrayListOf()
            }

            override fun onSuccess(obj: List<Tag>) {
                val listTagModel = arrayListOf<TagModel>()
                if (obj.isNotEmpty()) {
                    for (i in obj.indices) {
                        val tagMd = obj[i]
                        val tagModel = TagModel()
                        tagModel.id = tagMd.tagId
                        tagModel.name = tagMd.tagName
                        listTagModel.add(tagModel)
                    }
                }
                tags.value = listTagModel
            }

        })
    }

    /**
     * The counter is raised before the fetch so the request asks for the next page; on failure the
     * error handler steps it back.
     */
    override fun loadMoreProducts() {
        pageProduct++
        getListProducts()
    }

    /**
     * Restarts paging at page zero, which observers can use to replace rather than append.
     */
    override fun refreshListProducts() {
        pageProduct = 0
        getListProducts()
    }

    /**
     * Appends each successful result to sampleSaleScenarios without removing earlier entries, so
     * every call adds to the list.
     */
    override fun getSampleSaleScenarios() {
        val map = hashMapOf<String, String?>()
        repository.getSampleSaleScenarios(map, object : IServiceCallback<List<CampaignModel>> {
            override fun onError(error: ErrorResponse) {
            }

            override fun onSuccess(obj: List<CampaignModel>) {
                sampleSaleScenarios.addAll(obj)
            }
        })
    }

    override fun getProductsObservers(): MutableLiveData<List<ProductDTO>> {
        return productModel
    }

    /**
     * Fetches one page of active products of all types, using the current pageProduct as the page
     * number.
     */
    override fun getListProducts() {
        val map = HashMap<String, String?>()
        // Fixed at 50 products per page.
        map["page_size"] = "50"
        map["status"] = "ACTIVE"
        map["search_product_type"] = "ALL"
        map["page"] = pageProduct.toString()
        repository.getListProducts(map, object : IServiceCallback<List<ProductDTO>> {
            override fun onError(error: ErrorResponse) {
                // Posted while the counter still names the failed page, so observers append
                // nothing instead of replacing the list; the counter then steps back.
                productModel.value = ArrayList()
                // The check keeps the counter from going below zero. For example, if page 3 fails
                // the counter becomes 2, and the next loadMoreProducts asks for page 3 again.
                if (pageProduct > 0) {
                    pageProduct--
                }
            }

            override fun onSuccess(obj: List<ProductDTO>) {
                productModel.value = obj
            }
        })
    }

    /**
     * Built once from ScenarioUtils.getListPagesLocal. When that source has pages, a synthetic
     * first entry with an empty id is put in front. Setters and getRequest skip entries with an
     * empty id, so this entry never reaches a request. An empty source leaves the cache empty, and
     * the next call tries again.
     */
    override fun getListPages(): List<PageModel> {
        if (listPages.isEmpty()) {
            listPages.addAll(ScenarioUtils.getListPagesLocal())
            if (listPages.isNotEmpty()) {
                val pageAll : PageModel = PageModel()
                pageAll.name = "Tất cả"
                pageAll.id = ""
                listPages.add(0, pageAll)
            }
        }
        return listPages
    }

    /**
     * Unlike getListPageApply, this returns a new list on every call, without caching and without
     * the synthetic first entry.
     */
    override fun getListPagesApply(): List<PageModel> {
        val listPagesNew = arrayListOf<PageModel>()
        listPagesNew.addAll(ScenarioUtils.getListPagesLocal())
        return listPagesNew
    }

    /**
     * Same construction as getListPages, but with its own cache, so the two lists are filled
     * independently.
     */
    fun getListPageApply(): List<PageModel> {
        if (listPagesApply.isEmpty()) {
            listPagesApply.addAll(ScenarioUtils.getListPagesLocal())
            if (listPagesApply.isNotEmpty()) {
                val pageAll : PageModel = PageModel()
                pageAll.name = "Tất cả"
                pageAll.id = ""
                listPagesApply.add(0, pageAll)
            }
        }
        return listPagesApply
    }

    override fun getListTempScenarios(): List<CampaignModel> {
        return sampleSaleScenarios
    }

    override fun getActionScenarioObservers(): MutableLiveData<List<ActionsModel>> {
        return actionScenarioModel
    }

    override fun getCampaignModel(): CampaignModel {
        return campaign
    }

    /**
     * A null bound is stored as -1. getRequest treats both -1 and 0 as no bound. For example, min
     * null and max 500000 send a package value that has only a max.
     */
    override fun setValueCampaign(min: Long?, max: Long?) {
        if (min != null) {
            campaign.settingModel.pkgValue.min = min
        } else {
            campaign.settingModel.pkgValue.min = -1
        }
        if (max != null) {
            campaign.settingModel.pkgValue.max = max
        } else {
            campaign.settingModel.pkgValue.max = -1
        }
    }

    override fun getCampaignObserver(): MutableLiveData<CampaignModel> {
        return campaignData
    }

    /**
     * Replaces the product ids with the selected items, stored as strings; selected items whose id
     * is -1 are skipped.
     */
    override fun setProducts(data: List<ProductDTO>) {
        campaign.settingModel.products.clear()
        for (item in data) {
            if (item.isSelected) {
                if (item.productId != null && item.productId == -1L) continue
                campaign.settingModel.products.add(item.productId.toString())
            }
        }
    }

    /**
     * Replaces the provinces with the given names, dropping empty strings.
     */
    override fun setProvinces(list: List<String>) {
        campaign.settingModel.provinces.clear()
        for (item in list) {
            if (item.isNotEmpty()) {
                campaign.settingModel.provinces.add(item)
            }
        }
    }

    override fun setTimeCampaign(time: Int) {
        campaign.settingModel.monthNotBuy = time
    }

    /**
     * Passes the sample to campaign.clone and re-posts the same campaign instance so observers
     * redraw.
     */
    override fun setSampleSaleCampaign(it: CampaignModel) {
        this.campaign.clone(it)
        campaignData.value = this.campaign
    }

    /**
     * Keeps a single target. The last selected item with a non-empty id wins, and if none
     * qualifies the previous target stays. For example, selecting items with ids "a" and "b"
     * leaves "b".
     */
    override fun setTarget(data: List<TagModel>) {
        for (item in data) {
            if (item.isSelected && !item.id.isNullOrEmpty()) {
                campaign.settingModel.target = item.id
            }
        }
    }

    /**
     * Replaces the tag ids with those of the selected items; items with a null or empty id are
     * left out.
     */
    override fun setTags(data: List<TagModel>) {
        campaign.settingModel.tags.clear()
        for (item in data) {
            if (item.isSelected && !item.id.isNullOrEmpty()) {
                campaign.settingModel.tags.add(item.id)
            }
        }
    }

    /**
     * Replaces the page ids with the selected pages. The synthetic entry with the empty id is
     * never stored, so choosing only it leaves pages empty, and getRequest then falls back to all
     * pages.
     */
    override fun setPageCampaign(data: List<PageModel>) {
        campaign.settingModel.pages.clear()
        for (item in data) {
            if (item.isSelected && !item.id.isNullOrEmpty()) {
                campaign.settingModel.pages.add(item.id)
            }
        }
    }

    /**
     * Appends to provincesList and posts that same list instance, so repeated calls accumulate
     * entries.
     */
    override fun callGetListProvinces() {
        val map = hashMapOf<String, String?>()
        repository.getProvince(map, object: IServiceCallback<List<ProvinceModel>> {
            override fun onError(error: ErrorResponse) {

            }

            override fun onSuccess(obj: List<ProvinceModel>) {
                provincesList.addAll(obj)
                provinceLiveData.value = provincesList
            }
        })
    }

    /**
     * Does nothing for an empty id. Otherwise it requests one product and posts only the first
     * result; an empty response or an error posts nothing.
     */
    override fun callGetProductById(id: String) {
        if(id.isEmpty()) return
        val request = ProductByIdsRequest()
        val list = ArrayList<String>()
        list.add(id)
        request.ids =  list
        repository.getListProductByIds(request, object : IServiceCallback<List<ProductDTO>> {
            override fun onError(error: ErrorResponse) {

            }

            override fun onSuccess(obj: List<ProductDTO>) {
                if(obj.isNotEmpty()) {
                    productNameLiveData.value = obj[0]
                }
            }

        })
    }

    /**
     * Sends status "1" for campaign.id. isSuccessStop is only ever set to true; failure shows the
     * message and clears loading.
     */
    override fun stopCampaign() {
        loading.value = true
        val map = hashMapOf<String, String?>()
        map["status"] = "1"
        repository.stopCampaign(campaign.id, map, object : IServiceCallback<Boolean> {
            override fun onError(error: ErrorResponse) {
                showMessage(error.message)
                loading.value = false
            }

            override fun onSuccess(obj: Boolean) {
                loading.value = false
                isSuccessStop.value = true
            }
        })
    }

    /**
     * Uploads new media for every action, then calls createCampaign when type is 0 and
     * updateCampaign for any other value. An image without an id is treated as a local path that
     * still needs uploading; an image with an id is kept as is. For example, with three actions
     * where only the second has new images, the first and third count at once, and the request
     * goes out when the second upload returns.
     */
    fun checkUploadCampaign(type : Int) {
        loading.value = true
        // Captured by the local function, so all upload callbacks share this one counter.
        var size = 0

        // Counts finished actions; once every action is done, the campaign is sent
        @Synchronized
        fun checkFlagUploadImageVideo() {
            size++
            if(size >= campaign.actionsModel.size) {
                // Reset so a further count in this same call starts again from zero.
                size = 0
                if(type == 0) {
                    createCampaign()
                } else {
                    updateCampaign()
                }
            }
        }

        campaign.actionsModel.forEach {
            val images = it.images
            if(images != null && images.isNotEmpty()) {
                val newImages = ArrayList<String>()
                val listDTO = arrayListOf<ImageItemModel>()
                it.images.forEach { media ->
                    if(media.id.isNullOrEmpty()) {
                        newImages.add(media.url)
                    } else {
                        listDTO.add(media)
                    }
                }
                if(newImages.size > 0) {
                    uploadImageVideo(newImages, object : CallbackObj<List<ImageItemModel>>(){
                        override fun onSuccess(result: List<ImageItemModel>?) {
                            if(result != null) {
                                // Already uploaded items come first and newly uploaded ones
                                // follow, so the action's image order can change from the user's
                                // order.
                                listDTO.addAll(result)
                                it.images.clear()
                                it.images.addAll(listDTO)
                            }
                            checkFlagUploadImageVideo()
                        }

                        override fun onError(msg: String?) {
                            // A failed upload still counts, so saving goes ahead. Those images
                            // keep an empty id, and getRequest leaves them out.
                            checkFlagUploadImageVideo()
                        }

                    })
                } else {
                    checkFlagUploadImageVideo()
                }
            } else {
                checkFlagUploadImageVideo()
            }
        }
    }

    /**
     * Uploads the given paths and maps each FileUploadDTO to an ImageItemModel with its imageId
     * and url. An empty result is reported through onError with a fixed user message rather than
     * as success with no items.
     */
    fun uploadImageVideo(images: ArrayList<String>, callback: CallbackObj<List<ImageItemModel>>) {
        FileUploadUtils.uploadFiles(images, context, object : ICallbackUploadFiles{
            override fun onFinished(result: List<FileUploadDTO>) {
                val listDTO = mutableListOf<ImageItemModel>()
                if(result.isNotEmpty()) {
                    result.forEach {
                        val media = ImageItemModel()
                        media.id = it.imageId
                        media.url = it.url
                        listDTO.add(media)
                    }
                    callback.onSuccess(listDTO)
                } else {
                    callback.onError("Chúng tôi rất tiếc khi hệ thống Acme gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !")
                }
            }

            override fun onError(msg: String) {
                callback.onError(msg)
            }

        })
    }

    /**
     * Builds the request only now, after the uploads have replaced local image entries. loading is
     * cleared on both outcomes.
     */
    override fun createCampaign() {
        val request = getRequest()
        repository.createCampaignV2(request, object : IServiceCallback<List<CampaignModel>> {
            override fun onError(error: ErrorResponse) {
                showMessage(error.message)
                loading.value = false
                isSuccessCreate.value = false
            }

            override fun onSuccess(obj: List<CampaignModel>) {
                loading.value = false
                isSuccessCreate.value = true
            }
        })
    }

    /**
     * Same flow as createCampaign, but it sends to campaign.id and reports through
     * isSuccessUpdate.
     */
    override fun updateCampaign() {
        val request = getRequest()
        repository.updateCampaignV2(request, campaign.id, object : IServiceCallback<List<CampaignModel>> {
            override fun onError(error: ErrorResponse) {
                showMessage(error.message)
                loading.value = false
                isSuccessUpdate.value = false
            }

            override fun onSuccess(obj: List<CampaignModel>) {
                loading.value = false
                isSuccessUpdate.value = true
            }
        })
    }

    /**
     * Returns an empty string when valid, or else the first message that applies. The name is
     * checked only when isValidFull is true. At least one action must have text, images or
     * products; messageEnd alone does not count as content.
     */
    override fun isValidCampaign(isValidFull: Boolean): String {
        if (campaign.name.isNullOrEmpty() && isValidFull) {
            return "Vui lòng nhập tên kịch bản"
        } else {
            if (campaign.actionsModel.isEmpty()) {
                return "Vui lòng thêm nội dung kịch bản"
            } else {
                var hasContent = false
                campaign.actionsModel.forEach {
                    if (!it.message.isNullOrEmpty() || it.images.isNotEmpty() || it.productModels.isNotEmpty()) {
                        hasContent = true
                    }
                }
                if (!hasContent) {
                    return "Vui lòng nhập nội dung kịch bản"
                } else {
                    return ""
                }
            }
        }
    }

    override fun setCurrentFocus(focus: Boolean, position: Int) {
        if (focus) {
            currentPositionFocus = position
        }
    }

    override fun getProvinceLiveDataObservers(): MutableLiveData<ArrayList<ProvinceModel>> {
        return provinceLiveData
    }

    override fun getProductNameLiveDataObservers(): MutableLiveData<ProductDTO> {
        return productNameLiveData
    }

    override fun getProductActionLiveDataObservers(): MutableLiveData<List<ProductDTO>> {
        return productActionLiveData
    }

    /**
     * Splits a minute count into days, hours and minutes and leaves out the zero parts. For
     * example, 1590 gives 1 day, 26 % 24 = 2 hours and 30 minutes, joined with single spaces. An
     * input of 0 returns an empty string.
     */
    fun getTimeInMinuteText(minuteTotal: Int): String {
        var text = ""
        val day = minuteTotal / 24 / 60
        val hour = minuteTotal / 60 % 24
        val minute = minuteTotal % 60
        if (day > 0) {
            text += day.toString() + " ngày"
        }
        if (hour > 0) {
            if (text.isNotEmpty()) {
                text += " "
            }
            text += hour.toString() + " giờ"
        }
        if (minute > 0) {
            if (text.isNotEmpty()) {
                text += " "
            }
            text += minute.toString() + " phút"
        }
        return text
    }

    /**
     * Stores the values as given, with no null-to--1 step; getRequest still ignores 0 and -1.
     */
    override fun setValueRange(min: Long, max: Long) {
        campaign.settingModel.packageRangeModel.min = min
        campaign.settingModel.packageRangeModel.max = max
    }

    /**
     * Converts campaign into a ScenarioRequest. id, sample id and sample name are set only when
     * they are not empty. Page, price and range settings are filtered, and each action that has
     * content becomes an ActionRequest whose messages go in this order: text, products, images,
     * end text.
     */
    private fun getRequest() : ScenarioRequest{
        val request = ScenarioRequest()
        if (!campaign.id.isNullOrEmpty()) {
            request.id = campaign.id
        }
        request.name = campaign.name
        if (!campaign.temp_campaign_id.isNullOrEmpty()) {
            request.sample_id = campaign.temp_campaign_id
        }
        if (!campaign.temp_campaign_name.isNullOrEmpty()) {
            request.sample_name = campaign.temp_campaign_name
        }
        val setting = SettingRequest()
        // No page chosen: the campaign applies to every known page
        if(campaign.settingModel.pages == null || campaign.settingModel.pages.isEmpty()) {
            getListPages().forEach { item ->
                if (!item.id.isNullOrEmpty()) {
                    setting.pages.add(item.id)
                    setting.apply_pages.add(item.id)
                }
            }
        } else {
            // When pages were chosen, apply_pages comes from pageApply if that is set and
            // otherwise copies pages.
            if(campaign.settingModel.pageApply != null && campaign.settingModel.pageApply.isNotEmpty()) {
                val pageApply = campaign.settingModel.pageApply
                setting.apply_pages.addAll(pageApply)
            } else {
                setting.apply_pages.addAll(campaign.settingModel.pages)
            }
            setting.pages.addAll(campaign.settingModel.pages)
        }
        setting.products.addAll(campaign.settingModel.products)
        setting.provinces.addAll(campaign.settingModel.provinces)
        setting.monthNotBuy = campaign.settingModel.monthNotBuy
        setting.tags.addAll(campaign.settingModel.tags)
        setting.target = campaign.settingModel.target
        val pkgValue = PkgValueRequest()
        // 0 and -1 both mean no bound, so the field keeps its default; the null checks below rely
        // on that default being null.
        if (campaign.settingModel.pkgValue.min != -1L && campaign.settingModel.pkgValue.min != 0L) {
            pkgValue.min = campaign.settingModel.pkgValue.min
        }
        if (campaign.settingModel.pkgValue.max != -1L && campaign.settingModel.pkgValue.max != 0L) {
            pkgValue.max = campaign.settingModel.pkgValue.max
        }
        val packageRange = PkgValueRequest()
        if (campaign.settingModel.packageRangeModel.max != -1L && campaign.settingModel.packageRangeModel.max != 0L) {
            packageRange.max = campaign.settingModel.packageRangeModel.max
        }
        if (campaign.settingModel.packageRangeModel.min != -1L && campaign.settingModel.packageRangeModel.min != 0L) {
            packageRange.min = campaign.settingModel.packageRangeModel.min
        }
        // The whole DTO is sent as null when neither bound is set.
        if (pkgValue.min == null && pkgValue.max == null) {
            setting.pkgValueDTO = null
        } else {
            setting.pkgValueDTO = pkgValue
        }
        if (packageRange.min == null && packageRange.max == null) {
            setting.packageRangeDTO = null
        } else {
            setting.packageRangeDTO = packageRange
        }
        request.setting = setting
        for (item in campaign.actionsModel) {
            // An action with no text, images or products is dropped entirely, including its
            // timeInMinute.
            if (item.message.isNullOrEmpty() && item.images.isEmpty() && item.productModels.isEmpty()) {
                continue
            }
            val actionRequest = ActionRequest()
            if (!item.message.isNullOrEmpty()) {
                val mess = MessagesRequest()
                mess.text = item.message
                mess.type = "text"
                actionRequest.messages.add(mess)
            }
            actionRequest.timeInMinute = item.timeInMinute

            // A sample_id of 0 is taken as none and is not copied.
            if(item.sample_id != 0) {
                actionRequest.sample_id = item.sample_id
            }
            actionRequest.type = item.type
            request.listAction.add(actionRequest)

            if (item.productModels != null && item.productModels.isNotEmpty()) {
                for (innerItem in item.productModels) {
                    val mess = MessagesRequest()
                    mess.product_id = innerItem.productId.toString()
                    // The first image url is used, or an empty string when imageUrls is null or
                    // empty.
                    mess.url = innerItem.imageUrls?.let {
                        it.firstOrNull()
                    } ?: run {
                        ""
                    }
                    mess.type = "product"
                    actionRequest.messages.add(mess)
                }
            }

            if (item.images != null && item.images.isNotEmpty()) {
                for (innerItem in item.images) {
                    // Images without an id were not uploaded, for example after a failed upload,
                    // and are left out of the request.
                    if (innerItem.id.isNullOrEmpty()) {
                        continue
                    }
                    val mess = MessagesRequest()
                    mess.url = innerItem.url
                    mess.file_id = innerItem.id
                    // When no type is stored, FileUtils.isVideoFile on the url decides between
                    // video and image.
                    if(innerItem.type.isNullOrEmpty()) {
                        if(FileUtils.isVideoFile(mess.url, context)) {
                            mess.type = "video"
                        } else {
                            mess.type = "image"
                        }
                    } else {
                        mess.type = innerItem.type
                    }

                    actionRequest.messages.add(mess)
                }
            }
            // The end text is added last, after products and images.
            if(!item.messageEnd.isNullOrEmpty()) {
                val mess = MessagesRequest()
                mess.text = item.messageEnd
                mess.type = "text"
                actionRequest.messages.add(mess)
            }
        }
        // Every create and update request is sent with status "0".
        request.status = "0"
        return request
    }
}
