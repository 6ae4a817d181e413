/*
 * Backs the screen that creates, edits, enables and deletes an automatic order campaign, and keeps
 * a single CampaignModel that every network call reads or updates. After setCampaign, initData
 * fills the draft and the tag list, then prefetches product details and a product search, while
 * callGetHubs loads pickup hubs and marks the chosen one. Saving starts with submitCampaign, which
 * uploads local images and then calls createProducts. createProducts creates products that still
 * lack an id, then creates or updates the campaign depending on whether campaign.id is set.
 * Results reach the UI through MutableLiveData fields, repository failures go to showMessageError,
 * and product searches are cached as JSON per keyword in map.
 */
package com.bradenex.sendrequireorder.script.normalscript

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductRequest
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.CreateProductRequest
import com.bradenex.orderprocess.utils.isLocalImage
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel
import com.bradenex.sendrequireorder.campaign.remote.request.CampaignRequest
import com.bradenex.sendrequireorder.campaign.remote.request.StatusRequest
import com.bradenex.sendrequireorder.gpackage.data.model.isSupportTag
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.utils.toIntDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles
import gchat.ghtk.gservice.utils.StringUtils
import gchat.ghtk.gservice.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.apache.commons.lang3.math.NumberUtils

/**
 * Hilt supplies the dependencies. repo makes every remote call, context is the application context
 * used for shared preferences and file upload, and config supplies remote settings.
 */
@HiltViewModel
class CreateAutoOrderViewModel @Inject constructor(
    internal val repo: AutoPackageRepo, @ApplicationContext private val context: Context, private val config: ConfigServiceProvider
) : BaseViewModel() {

    /**
     * Shared mutable state. setCampaign replaces it, and initScenarioForMS, callGetHubs,
     * getSharePrefTagModel, callGetListProductByIds and createProducts change it in place. A null
     * or empty campaign.id marks a new campaign everywhere below.
     */
    internal var campaign: CampaignModel = CampaignModel()
    var keySearch: String?=null
    /**
     * Only callGetHubs fills this list, appending each hub response to it, and it is exposed
     * through hubs.
     */
    private val wareHouseModels: ArrayList<WareHouseModel> = ArrayList()
    /**
     * Built by getSharePrefTagModel. It is later passed to request.setData and campaign.setFile,
     * and submitCampaign searches it for the GIA_TRI_CAO tag's bill images.
     */
    var listTagModel: ArrayList<TagModel> = arrayListOf()
    var timeInDayModel = TimeInDayModel()
    val successTimeRangeInDayLiveData = MutableLiveData<Boolean>()
    val successHubLiveData = MutableLiveData<Boolean>()
    val successProductLiveData = MutableLiveData<Boolean>()
    /**
     * Carries the id of a newly created campaign as a string, and only createCampaign posts it.
     */
    val successCreateAutoPkg = MutableLiveData<String?>()
    val successEnableAutoPkg = MutableLiveData<Boolean>()
    val successDeleteAutoPkg = MutableLiveData<Boolean>()
    val successUpdateAutoPkg = MutableLiveData<Boolean>()
    /**
     * searchProduct posts here only when isShow is true, and the field is exposed as
     * successSearchProducts.
     */
    internal val successSearchProduct = MutableLiveData<ArrayList<ProductModel>?>()
    var isFocusedValueMoney = false

    /**
     * Each lazy config value is read on first access and then kept for the ViewModel's lifetime,
     * so config changes after that first read are not picked up.
     */
    val maxPickMoneyBBS: Long by lazy { config.getMaxPickMoneyBbs() }
    val isEqualMaxPickMoneyBBS: Boolean by lazy { config.isEqualBBSMaxPickMoney() }
    val maxValueBBS: Long by lazy { config.getMaxValueBbs() }
    val isEqualMaxValueBBS: Boolean by lazy { config.isEqualBBSMaxValue() }
    val isAutoTickHangNho: Boolean by lazy { config.getNewConfigTag().isSupportSmallPackage() }

    /**
     * MVI intents are ignored, and all work starts from the public methods below.
     */
    override fun handleIntents(intent: MviIntent) {}
    val campaignModel: CampaignModel
        get() = campaign

    val hubs: ArrayList<WareHouseModel>
        get() = wareHouseModels
    val successSearchProducts: MutableLiveData<ArrayList<ProductModel>?>
        get() = successSearchProduct
    val mapProducts: HashMap<String, String>
        get() = map

    // Cache of search keyword to the JSON of its product results
    internal var map = HashMap<String, String>()


    /**
     * Order matters here. initScenarioForMS may replace campaign.productModels with a stored
     * draft, so it runs before product ids are collected. Next, tags are built and details for the
     * listed products are fetched by id. Last, the first product's name is searched with isShow
     * false, which only fills the cache so that a later visible search for that name can skip the
     * network.
     */
    fun initData() {
        initScenarioForMS()
        getSharePrefTagModel()
        if (campaign.productModels.isNotEmpty()) {
            val ids = mutableListOf<String>()
            campaign.productModels.forEach {
                ids.add(it.id.toString())
            }
            callGetListProductByIds(ids)
        }
        campaign.getProducts().firstOrNull()?.productName?.let {
            searchProduct(it, false)
        }
    }

    fun callGetHubs() {
        getViewModelScopeExceptionHandler().launch {
            // The hub request is sent with an empty parameter map.
            val param = hashMapOf<String, String>()

            val response = repo.getListHubs(param)
            when (response.status) {
                Status.SUCCESS -> {
                    if (!response.data.isNullOrEmpty()) {
                        // isPick is set on the hub object itself before the list is stored, so
                        // readers of hubs can see which hub is selected.
                        val selected = response.data?.find { it.id == campaign.pickAddressId }
                        if (selected != null) {
                            selected.isPick = true
                        } else {
                            // Fall back to the first hub when the saved pick address is not in the list
                            response.data?.firstOrNull()?.let {
                                campaign.pickAddressId = it.id
                                it.isPick = true
                            }
                        }
                        wareHouseModels.addAll(response.data ?: arrayListOf())
                    }
                }

                else -> {
                    response.message?.let {
                        showMessageError(
                            it
                        )
                    }
                }
            }
            // Posted true after every response, success or failure, so observers only learn that
            // the call finished and must read hubs to see what loaded.
            successHubLiveData.value = true
        }
    }

    fun getSharePrefTagModel() {
        // An existing campaign whose scenarioType is not 2 rebuilds its tags from the saved ids.
        // Otherwise tags come from the cached package policy config plus auto-ticked tags from
        // remote config.
        if (!campaign.id.isNullOrEmpty() && campaign.scenarioType != 2) {
            val tags = campaign.tags
            for (tag in tags) {
                // NumberUtils.toInt returns 0 instead of throwing on a null or unparseable string,
                // so a malformed saved tag becomes TagModel(0).
                val tagModel = TagModel(NumberUtils.toInt(tag))
                if (tagModel.tagOrder == TagOrder.GIA_TRI_CAO) {
                    // For the GIA_TRI_CAO tag, the bills are replaced with
                    // campaign.imageHighValues, so editing starts from the saved images.
                    tagModel.imageBills.clear()
                    tagModel.imageBills.addAll(campaign.imageHighValues)
                }
                listTagModel.add(tagModel)
            }

        } else {
            val tagsCache = SharedPrefOrder.getPackagePolicesConfig(context)
            var hasAgriculturalGoods = false
            // With no cached config, this whole block is skipped, including the THUC_PHAM fallback
            // and the fee copy.
            tagsCache?.let {
                listTagModel.addAll(it.listTagConfig)
                listTagModel.forEach { tag ->
                    if (tag.tagOrder == TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                        // The fee on the cached KHONG_GIAO_DUOC_THU_PHI tag is copied into the
                        // campaign after passing through Utils.replaceSpaceMoney.
                        campaign.notDeliveredFee = Utils.replaceSpaceMoney(tag.notDeliveredFee)
                    }
                    if (tag.tagOrder == TagOrder.THUC_PHAM) {
                        hasAgriculturalGoods = true
                    }
                }
                // THUC_PHAM is appended only when the cached list lacked it and
                // getIsAgriculturalConfig returns 1.
                if (!hasAgriculturalGoods && config.getIsAgriculturalConfig() == 1) {
                    listTagModel.add(TagModel(TagOrder.THUC_PHAM))
                }
            }
            // Add auto-ticked tags from remote config that are not present yet
            val listTag = config.getNewConfigTag().tags
            if (!listTag.isNullOrEmpty()) {
                listTag.values.filter {
                    it.autoTick == true
                }.forEach {
                    // Ids that convert to -1 are skipped, as are ids already listed and ids for
                    // which isSupportTag(TransportType.ROAD) is false. For example, an auto-tick
                    // id "12" that is not yet listed and is supported for ROAD is added as
                    // TagModel(12).
                    val tagId = it.id.toIntDefault(-1)
                    val tagModel = listTagModel.find { tag -> tag.tagOrder.id == tagId }
                    if (tagId != -1 && tagModel == null && tagId.isSupportTag(
                            TransportType.ROAD
                        )
                    ) {
                        listTagModel.add(TagModel(tagId))
                    }
                }
            }
        }
    }

    /**
     * Copies images and tagProduct onto the campaign's products by matching ids against the
     * response, and products missing from the response keep their old values.
     * successProductLiveData is posted only when data is non-null, and no error message is shown
     * otherwise.
     */
    fun callGetListProductByIds(productIds: List<String>) {
        val map = hashMapOf(Pair("product_ids", productIds))
        getViewModelScopeExceptionHandler().launch {
            val response = repo.getListProductByIds(map)
            response.data?.let {
                campaign.productModels.forEach { product ->
                    val data = it.find { data -> data.id == product.id }
                    if (data != null) {
                        product.images = data.images
                        product.tagProduct = data.tagProduct
                    }
                }
                successProductLiveData.value = true
            }
        }
    }

    /**
     * Enables the scenario with the given id by sending StatusRequest(true). An empty id returns
     * before any request is made.
     */
    fun activeAutoPkg(it: String) {
        if (it.isEmpty())return
        getViewModelScopeExceptionHandler().launch {
            val request = StatusRequest(true)
            val response = repo.changeEnableScenario(it, request)
            when (response.status) {
                Status.SUCCESS -> {
                    successEnableAutoPkg.value =true
                }

                else -> {
                    response.message?.let {
                        showMessageError(
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * The cache is read only when the keyword is cached and isShow is true. In every other case
     * the method fetches, so a call with isShow false silently refreshes the cache. Example:
     * initData calls searchProduct(name, false), which stores the JSON under name, and a later
     * searchProduct(name, true) decodes that JSON and posts it without a request.
     */
    fun searchProduct(keySearch: String, isShow: Boolean) {
        if (map.containsKey(keySearch) && isShow) {
            // An empty cached entry posts nothing, and a JSON parse failure is only printed, so
            // observers get no update in either case.
            if (!map[keySearch].isNullOrEmpty()) {
                try {
                    val listType = object : TypeToken<ArrayList<ProductModel>?>() {}.type
                    val list = Gson().fromJson<ArrayList<ProductModel>>(map[keySearch], listType)
                    successSearchProduct.value = list
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {

            // Requests up to 50 products with status ACTIVE matching the name, sorted by USED_AT
            // in DESC order.
            getViewModelScopeExceptionHandler().launch {
                val param = RequestParam()
                param.addParam("name", keySearch)
                param.addParam("page_size", 50)
                param.addParam("sort_types", "DESC")
                param.addParam("sorts", "USED_AT")
                param.addParam("status", "ACTIVE")
                param.addParam("search_product_type", "ALL")
                val response = repo.searchProducts(param)
                when (response.status) {
                    Status.SUCCESS -> {
                        response.data?.let {
                            // The results are stored as JSON and replace any earlier entry for
                            // this keyword. Failed responses leave the cache unchanged and show no
                            // message.
                            val json = Gson().toJson(response.data)
                            map[keySearch] = json
                            if (isShow) successSearchProduct.value = it
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun deleteCampaign() {
        // A campaign without an id cannot be deleted, so the method returns without a request.
        if (campaign.id.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            val response = repo.delete(campaign.id.toString())
            when (response.status) {
                Status.SUCCESS -> {
                    successDeleteAutoPkg.value = true
                }

                else -> {
                    response.message?.let {
                        showMessageError(
                            it
                        )
                    }
                }
            }
        }

    }

    /**
     * Runs only for a new campaign when SharedPrefGChat.isMoShop() is true. It returns early if
     * getScenarioDraft or covertToModel yields null.
     */
    private fun initScenarioForMS() {
        if (campaign.id.isNullOrEmpty() && SharedPrefGChat.isMoShop()) {
            val model = SharedPrefOrder.getScenarioDraft(context)
                ?.covertToModel(
                    PackageItemModel(), false, true
                ) ?: return
            campaign.transportOptionType = model.transportOptionType
            campaign.mNoteMaps.putAll(model.getmNoteMaps())
            campaign.message = model.note
            campaign.valueMoney = model.value
            campaign.pickMoney = model.pickMoney
            campaign.totalWeight = model.total_weight
            campaign.pickAddressId = model.pickAddressId
            // Existing products are cleared first, so the draft's products replace them instead of
            // being appended.
            campaign.productModels.clear()
            val initProduct = model.initProduct()
            for (product in initProduct) {

                val productModel = ProductModel()
                productModel.id = product.product_id
                productModel.productName = product.full_name
                productModel.weight = product.weight.toString()
                productModel.quantity = product.quantity
                productModel.money = product.retailPrice
                // Dimensions of 0 or less become empty strings. For example, mWidth 0 gives width
                // "" while mWidth 30 gives "30".
                productModel.width = if (product.mWidth > 0) product.mWidth.toString() else ""
                productModel.length = if (product.mLong > 0) product.mLong.toString() else ""
                productModel.height = if (product.mHeight > 0) product.mHeight.toString() else ""
                productModel.weightBigSize = product.weightBigSize
                productModel.images.addAll(product.product_images)
                campaign.productModels.add(productModel)
            }
        }
    }

    fun submitCampaign() {
        getViewModelScopeExceptionHandler().launch {
            // Files to upload start from campaign.getImageUpload. Bill images of the GIA_TRI_CAO
            // tag are added only when they are non-empty and isLocalImage is true.
            val files = campaign.getImageUpload()
            val hasHightValue = listTagModel.any {
                it.tagOrder == TagOrder.GIA_TRI_CAO
            }
            val hightValue = listTagModel.find {
                it.tagOrder == TagOrder.GIA_TRI_CAO
            }
            if (hasHightValue) {
                // hasHightValue being true guarantees that hightValue is non-null here.
                for (j in hightValue!!.imageBills) {
                    if (!j.image.isNullOrEmpty() && j.image!!.isLocalImage()) {
                        files.add(j.image!!)
                    }
                }
            }
            if (files.isEmpty()) {
                createProducts()
            } else {
                // On success, the upload result is written back through campaign.setFile before
                // products are created. On error, the message is shown and saving still goes on to
                // createProducts.
                FileUploadUtils.uploadFiles(files, context, object : ICallbackUploadFiles {
                    override fun onFinished(result: List<FileUploadDTO>) {
                        campaign.setFile(result, listTagModel)
                        createProducts()
                    }

                    override fun onError(msg: String) {
                        showMessageError(msg)
                        createProducts()
                    }
                })
            }
        }
    }

    /**
     * Creates products whose id is null or empty, then builds the campaign request and creates or
     * updates the campaign. The two lists below feed the two server endpoints.
     */
    internal fun createProducts() {
        getViewModelScopeExceptionHandler().launch {
            val request = CampaignRequest()
            val requestProduct: ArrayList<ProductRequest> = arrayListOf()
            val products = campaign.productModels.filter { it.id.isNullOrEmpty() }
            for (p in products) {
                val productRequest = ProductRequest()
                productRequest.setRequest(p)
                requestProduct.add(productRequest)
            }
            // This second list serves the non-MoShop path and keeps only converted products whose
            // product_id is empty.
            val listCreateProduct: ArrayList<CreateProductRequest> = arrayListOf()
            campaign.productModels.filter { it.id.isNullOrEmpty() }.map {
                it.convertProductObj()
            }.forEach {
                if (StringUtils.isEmpty(it.product_id)) {
                    listCreateProduct.add(it.createProduct)
                }
            }

            // With no new products, product creation is skipped and the campaign is saved
            // directly.
            if (requestProduct.isEmpty()) {
                request.setData(campaign, listTagModel)
                if (campaign.id.isNullOrEmpty()) {
                    createCampaign(request)
                } else {
                    updateCampaign(request)
                }
                return@launch
            }
            var response: Resource<ArrayList<ProductModel>>? = null
            // Non-MoShop sends listCreateProduct to createListProductAppShop, and MoShop sends
            // requestProduct to createListProduct. Any failure returns before the campaign is
            // saved.
            response = if (!SharedPrefGChat.isMoShop()) {
                repo.createListProductAppShop(listCreateProduct)
            } else {
                repo.createListProduct(requestProduct)
            }
            if (response?.status != Status.SUCCESS) {
                response?.message?.let { showMessageError(it) }
                return@launch
            }
            // Assign the ids of the newly created products in order
            if (SharedPrefGChat.isMoShop()) {
                // Only the MoShop path writes ids back, and matching is by position. Given
                // products [A(no id), B(id 7), C(no id)] and response [x, y], A gets x's id and C
                // gets y's id, because removeAt(0) consumes response.data as the loop goes.
                campaign.productModels.forEach { p ->
                    if (p.id.isNullOrEmpty()) {
                        if (!response?.data.isNullOrEmpty()) {
                            p.id = response?.data!![0].id
                            response.data!!.removeAt(0)
                        }
                    }
                }
            }
            request.setData(campaign, listTagModel)
            if (campaign.id.isNullOrEmpty()) {
                createCampaign(request)
            } else {
                updateCampaign(request)
            }
        }
    }

    /**
     * Posts the new campaign's id as a string on success. A successful response without data posts
     * nothing.
     */
    private fun createCampaign(request: CampaignRequest) {
        getViewModelScopeExceptionHandler().launch {
            val response = repo.createAutoPkg(request)
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let {
                        successCreateAutoPkg.value = it.id.toString()
                    }
                }

                else -> {
                    response.message?.let { showMessageError(it) }
                }
            }

        }
    }

    /**
     * Updates the campaign identified by campaign.id and posts true on success.
     */
    private fun updateCampaign(request: CampaignRequest) {
        getViewModelScopeExceptionHandler().launch {
            val response = repo.updateAutoPkg(campaign.id.toString(), request)
            when (response.status) {
                Status.SUCCESS -> {
                    successUpdateAutoPkg.value = true
                }

                else -> {
                    response.message?.let {
                        showMessageError(it)
                    }
                }
            }
        }

    }

    /**
     * Replaces the shared campaign reference. Call it before initData and callGetHubs, because
     * both read campaign.
     */
    fun setCampaign(campaignModel: CampaignModel) {
        campaign = campaignModel
    }

    /**
     * Returns true when any product has a tagProduct entry whose toInt() equals 5800, and false
     * otherwise, including when there are no products.
     */
    fun containProductNongSan(): Boolean {
        val productHasNongSan = campaign.productModels.find { p ->
            p.tagProduct.any { it.toInt() == 5800 }
        }
        if (productHasNongSan != null) {
            return true
        }
        return false
    }
}
