/*
 * Drives the create and edit screen for an automatic package campaign. It holds one CampaignModel
 * and fills it from the repository (hubs, pick time ranges, product details) and from saved
 * preferences, then reports each outcome through LiveData fields. setCampaign has to come before
 * initData for an existing campaign, because every loader reads the current campaign's id, pick
 * address, time range and products. Saving runs as a chain: submitCampaign uploads local images,
 * createProducts creates products that lack an id, and then createCampaign or updateCampaign runs,
 * chosen by whether the campaign has an id. Product searches are cached as JSON in map, keyed by
 * the search text.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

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
import com.bradenex.shopbase.base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status.SUCCESS
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles
import gchat.ghtk.gservice.utils.StringUtils
import gchat.ghtk.gservice.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.apache.commons.lang3.math.NumberUtils

/**
 * Implements both callback interfaces by exposing the state and LiveData held here and running the
 * repository calls in viewModel coroutines.
 */
@HiltViewModel
class CreateCampaignPackageViewModel @Inject constructor(
    internal val repo: CampaignPackageRepository,
    @ApplicationContext val context: Context,
    private val config: ConfigServiceProvider
) : BaseViewModel(), ICCreateCampaignRemoteCallback, ICCreateCampaignLocalCallback {

    var keySearch: String? = null

    /**
     * The campaign being edited. setCampaign replaces it as a whole, the loaders change it in
     * place, and createProducts writes back the ids of newly created products.
     */
    internal var campaign = CampaignModel()
    override val campaignModel: CampaignModel get() = campaign

    override var isFocusedValueMoney = false

    private val wareHouseModels = arrayListOf<WareHouseModel>()
    /**
     * Filled only by callGetHubs, after exactly one returned hub has been marked isPick.
     */
    override val hubs: ArrayList<WareHouseModel> get() = wareHouseModels

    /**
     * Built by getSharePrefTagModel. submitCampaign reads the GIA_TRI_CAO entry's images from it,
     * and it is passed to CampaignRequest.setData.
     */
    override var listTagModel = arrayListOf<TagModel>()


    /**
     * callGetListPickTimeInDay appends the server's time ranges here, with one of them marked
     * isPicked.
     */
    override var timeInDayModel = TimeInDayModel()

    private val successTimeRangeInDay = MutableLiveData<Boolean>()

    override val successEnableAutoPkg = MutableLiveData<Boolean>()

    override val successSearchProducts get() = successSearchProduct

    /**
     * Carries the id of the newly created campaign as a string.
     */
    override val successCreateAutoPkg = MutableLiveData<String>()

    override val successDeleteAutoPkg = MutableLiveData<Boolean>()

    override val successUpdateAutoPkg = MutableLiveData<Boolean>()

    /**
     * Set to true whether or not the hub request succeeded, so it only signals that the request
     * has finished.
     */
    private val successHubs = MutableLiveData<Boolean>()

    override val successHubLiveData get() = successHubs

    private val successProducts = MutableLiveData<Boolean>()

    override val successProductLiveData get() = successProducts

    override val successTimeRangeInDayLiveData get() = successTimeRangeInDay

    /**
     * Posted only when searchProduct is called with isShow set to true.
     */
    internal val successSearchProduct = MutableLiveData<ArrayList<ProductModel>>()

    // Cached search results (JSON) keyed by search text
    internal var map = hashMapOf<String, String>()

    override val mapProducts: Map<String, String> get() = map

    val maxPickMoneyBBS: Long by lazy {
        config.getMaxPickMoneyBbs()
    }
    val isEqualMaxPickMoneyBBS: Boolean by lazy {
        config.isEqualBBSMaxPickMoney()
    }
    val maxValueBBS: Long by lazy {
        config.getMaxValueBbs()
    }
    val isEqualMaxValueBBS: Boolean by lazy {
        config.isEqualBBSMaxValue()
    }

    /**
     * Loading is switched on here and, within this sequence, switched off only by callGetHubs.
     * initScenarioForMS runs first so that the prefilled pickAddressId and productModels are the
     * values the later calls read.
     */
    fun initData() {
        setLoading(true)
        initScenarioForMS()
        callGetHubs()
        callGetListPickTimeInDay()
        getSharePrefTagModel()
        // Product details are fetched only for products already on the campaign, so their images
        // and tags can be refreshed.
        if (campaign.productModels.isNotEmpty()) {
            callGetListProductByIds(campaign.productModels.map { f -> f.id.toString() })
        }
        // Prefetches a search for the first product's name with isShow set to false. The result is
        // only cached, so a later shown search for the same text needs no request.
        campaign.getProducts().first().productName?.let {
            searchProduct(keySearch = it, false)
        }
    }

    /**
     * Sends an empty parameter map. On failure the server message is shown and no hub is added.
     */
    override fun callGetHubs() {
        getViewModelScopeExceptionHandler().launch {
            val params = hashMapOf<String, String>()
            val result = repo.getListHubs(params)
            if (result.status == SUCCESS) {
                if (!result.data.isNullOrEmpty()) {
                    // Select the saved pick address, otherwise default to the first hub
                    result.data?.firstOrNull { f -> f.id == campaign.pickAddressId }?.let {
                        it.isPick = true
                    } ?: kotlin.run { result.data?.firstOrNull()?.let { hub -> campaign.pickAddressId = hub.id; hub.isPick = true } }
                    wareHouseModels.addAll(result.data as ArrayList)
                }
            } else {
                result.message?.let { showError(it) }
            }
            setLoading(false)
            successHubs.value = true
        }
    }

    /**
     * For a new campaign (no id), tags come from the saved package policy config, and the list
     * stays empty if no config is saved. For an existing campaign, each stored tag string becomes
     * a TagModel. NumberUtils.toInt turns unparseable text into 0.
     */
    override fun getSharePrefTagModel() {
        var hasNongSanTag = false
        if (campaign.id.isNullOrEmpty()) {
            val policesConfig = SharedPrefOrder.getPackagePolicesConfig(context)
            if (policesConfig != null) {
                listTagModel.addAll(policesConfig.listTagConfig)
                listTagModel.forEach {
                    if (it.tagOrder == TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                        // The KHONG_GIAO_DUOC_THU_PHI fee from the config is copied into the
                        // campaign after Utils.replaceSpaceMoney.
                        campaign.notDeliveredFee = Utils.replaceSpaceMoney(it.notDeliveredFee)
                    }
                    if (it.tagOrder == TagOrder.THUC_PHAM) {
                        hasNongSanTag = true
                    }
                }
                // THUC_PHAM is added only when the config does not already contain it and the
                // agricultural config flag equals 1.
                if (!hasNongSanTag) {
                    if (config.getIsAgriculturalConfig() == 1) {
                        listTagModel.add(TagModel(TagOrder.THUC_PHAM))
                    }
                }
            }
        } else {
            campaign.tags.forEach {
                val tag = TagModel(NumberUtils.toInt(it))
                // Restores the campaign's high-value images onto the GIA_TRI_CAO tag, clearing its
                // own list first so no image appears twice.
                if (tag.tagOrder == TagOrder.GIA_TRI_CAO) {
                    tag.imageBills.clear()
                    tag.imageBills.addAll(campaign.imageHighValues)
                }
                if (tag.tagOrder == TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                    tag.notDeliveredFee = campaign.notDeliveredFee
                }
                listTagModel.add(tag)
            }
        }
    }

    override fun callGetListProductByIds(productIds: List<String?>) {
        val hashMap = hashMapOf<String, List<String>>()
        // Null ids are dropped before the request is sent.
        hashMap["product_ids"] = productIds.filterNotNull()

        getViewModelScopeExceptionHandler().launch {
            val result = repo.getListProductByIds(hashMap)
            // Matches by id and copies only images and tagProduct. Products missing from the
            // response keep their current values. Nothing is posted when data is null.
            result.data?.let { data ->
                campaign.productModels.forEach { productCam ->
                    val productNew = data.firstOrNull { proData ->
                        proData.id == productCam.id
                    }
                    productNew?.let {
                        productCam.images = productNew.images
                        productCam.tagProduct = productNew.tagProduct
                    }
                }
                successProducts.value = true
            }
        }
    }

    /**
     * Marks the campaign's saved time range key as picked, or the first range if that key is
     * absent. An empty list leaves nothing picked.
     */
    override fun callGetListPickTimeInDay() {
        getViewModelScopeExceptionHandler().launch {
            val result = repo.getListTimeRangeInDay()
            result.data?.let { data ->
                if (data.timeRange.isNotEmpty()) {
                    data.timeRange.firstOrNull { f -> f.key == campaign.timeRange }?.let {
                        it.isPicked = true
                    } ?: kotlin.run {
                        data.timeRange[0].isPicked = true
                    }
                }
                timeInDayModel.timeRange.addAll(data.timeRange)
                successTimeRangeInDay.value = true
            }
        }
    }

    /**
     * The id is sent to changeEnableScenario with status true. An empty id returns before loading
     * starts.
     */
    override fun activeAutoPkg(it: String) {
        if (it.isEmpty()) {
            return
        }
        setLoading(true)
        getViewModelScopeExceptionHandler().launch {
            val result = repo.changeEnableScenario(it, StatusRequest(true))
            setLoading(false)
            when (result.status) {
                SUCCESS -> {
                    successEnableAutoPkg.value = true
                }
                else -> {
                    result.message?.let { showError(it) }
                }
            }
        }
    }

    /**
     * The cache is used only when the key is present and isShow is true. Every other case makes a
     * network request and overwrites the cached entry. A failed request posts nothing and shows no
     * error.
     */
    fun searchProduct(keySearch: String, isShow: Boolean) {
        if (map.containsKey(keySearch) && isShow) {
            map[keySearch]?.let {
                // An empty cached string, or JSON that fails to parse, leaves successSearchProduct
                // unchanged.
                if (it.isNotEmpty()) {
                    try {
                        successSearchProduct.value = Gson().fromJson(it, object : TypeToken<ArrayList<ProductModel>>() {}.type)
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } else {
            getViewModelScopeExceptionHandler().launch {
                val param = RequestParam().apply {
                    addParam("name", keySearch)
                    // Fixed query: up to 50 ACTIVE products of all types, sorted by USED_AT in
                    // descending order.
                    addParam("page_size", 50)
                    addParam("sort_types", "DESC")
                    addParam("sorts", "USED_AT")
                    addParam("status", "ACTIVE")
                    addParam("search_product_type", "ALL")
                }
                val result = repo.searchProducts(param)
                if (result.status == SUCCESS) {
                    result.data?.let {
                        // Stored as JSON, so each cache hit is deserialized into new ProductModel
                        // objects rather than sharing the ones posted earlier.
                        val json = Gson().toJson(it)
                        map[keySearch] = json
                        if (isShow) {
                            successSearchProduct.value = it
                        }
                    }
                }
            }
        }
    }

    /**
     * An unsaved campaign (no id) has nothing to delete, so the method returns without any
     * request.
     */
    override fun deleteCampaign() {
        if (campaign.id.isNullOrEmpty()) {
            return
        }
        setLoading(true)
        getViewModelScopeExceptionHandler().launch {
            val result = repo.delete(campaign.id.toString())
            setLoading(false)
            if (result.status == SUCCESS) {
                successDeleteAutoPkg.value = true
            } else {
                result.message?.let { showError(it) }
            }
        }
    }

    // For a new campaign on MoShop, prefill it from the saved scenario draft
    private fun initScenarioForMS() {
        // Applies only to a new campaign, and only when running as MoShop.
        if (!campaign.id.isNullOrEmpty() || !SharedPrefGChat.isMoShop()) {
            return
        }
        SharedPrefOrder.getScenarioDraft(context).covertToModel(PackageItemModel(), false, true).let { packageItem ->
            campaign.transportOptionType = packageItem.transportOptionType
            campaign.mNoteMaps.putAll(packageItem.getmNoteMaps())
            campaign.message = packageItem.note
            campaign.valueMoney = packageItem.value
            campaign.pickMoney = packageItem.pickMoney
            campaign.totalWeight = packageItem.total_weight
            campaign.pickAddressId = packageItem.pickAddressId
            // Replaces any existing products with the ones from the draft.
            campaign.productModels.clear()
            packageItem.initProduct().forEach { product ->
                ProductModel().apply {
                    id = product.product_id
                    productName = product.full_name
                    weight = product.weight.toString()
                    quantity = product.quantity
                    money = product.retailPrice
                    // A dimension of 0 or less becomes an empty string rather than "0".
                    width = if (product.mWidth > 0) product.mWidth.toString() else ""
                    length = if (product.mLong > 0) product.mLong.toString() else ""
                    height = if (product.mHeight > 0) product.mHeight.toString() else ""
                    weightBigSize = product.weightBigSize
                    images.addAll(product.product_images)
                }.let {
                    campaign.productModels.add(it)
                }
            }
        }
    }


    /**
     * The images to upload are campaign.getImageUpload plus the GIA_TRI_CAO tag's images that are
     * local. Images that are not local are not uploaded again.
     */
    override fun submitCampaign() {
        setLoading(true)
        getViewModelScopeExceptionHandler().launch {
            val imageUpload = campaign.getImageUpload()
            listTagModel.firstOrNull { f -> f.tagOrder == TagOrder.GIA_TRI_CAO }?.imageBills?.forEach {
                if (!it.image.isNullOrEmpty() && it.image.isLocalImage())
                    imageUpload.add(it.image)
            }
            if (imageUpload.isEmpty()) {
                createProducts()
            } else {
                FileUploadUtils.uploadFiles(imageUpload, context, object : ICallbackUploadFiles {
                    override fun onFinished(resultImages: List<FileUploadDTO>) {
                        // Writes the uploaded file results into the campaign and tag list before
                        // the products and request are built.
                        campaign.setFile(resultImages, listTagModel)
                        createProducts()
                    }

                    // The save still continues after an upload error, but setFile is not called,
                    // so the upload results are not applied.
                    override fun onError(msg: String) {
                        showError(msg)
                        createProducts()
                    }

                })
            }
        }
    }

    /**
     * Only products without an id are created. MoShop sends ProductRequest objects, and the other
     * path sends CreateProductRequest objects from convertProductObj whose product_id is empty.
     */
    internal fun createProducts() {
        getViewModelScopeExceptionHandler().launch {
            val campaignRequest = CampaignRequest()
            val productModelsNotIds = campaign.productModels.filter { f -> f.id.isNullOrEmpty() }
            val productRequests = arrayListOf<ProductRequest>()
            productRequests.addAll(productModelsNotIds.map { m ->
                ProductRequest().also { pro -> pro.setRequest(m) }
            })
            val products = arrayListOf<CreateProductRequest>()
            productModelsNotIds.map { m -> m.convertProductObj() }.forEach {
                if (StringUtils.isEmpty(it.product_id))
                    products.add(it.createProduct)
            }
            // productRequests comes from the same id-less products, so when every product already
            // has an id, no product call is made and the campaign is saved at once.
            if (productRequests.isEmpty()) {
                campaignRequest.setData(campaign, listTagModel)
                if (campaign.id.isNullOrEmpty()) {
                    createCampaign(campaignRequest)
                } else {
                    updateCampaign(campaignRequest)
                }
                return@launch
            }
            val result = if (!SharedPrefGChat.isMoShop()) {
                repo.createListProductAppShop(products)
            } else {
                repo.createListProduct(productRequests)
            }
            if (SharedPrefGChat.isMoShop()) {
                // Created products come back in order; assign their ids to the new products
                campaign.productModels.forEach { f ->
                    if (f.id.isNullOrEmpty()) {
                        result.data?.let {
                            if (it.isNotEmpty()) {
                                f.id = it[0].id
                                it.removeAt(0)
                            }
                        }
                    }
                }
            }
            // setData runs after the ids are assigned so that the request carries them.
            campaignRequest.setData(campaign, listTagModel)
            if (campaign.id.isNullOrEmpty()) {
                createCampaign(campaignRequest)
            } else {
                updateCampaign(campaignRequest)
            }
        }
    }

    /**
     * Loading is switched off on both success and failure. On success, the new campaign's id is
     * posted.
     */
    private fun createCampaign(campaignRequest: CampaignRequest) {
        getViewModelScopeExceptionHandler().launch {
            val result = repo.createAutoPkg(campaignRequest)
            setLoading(false)
            if (result.status == SUCCESS) {
                result.data?.let {
                    successCreateAutoPkg.value = it.id.toString()
                }
            } else {
                result.message?.let { showError(it) }
            }
        }
    }

    /**
     * Uses the current campaign id as the path key. Loading is switched off whatever the result.
     */
    private fun updateCampaign(campaignRequest: CampaignRequest) {
        getViewModelScopeExceptionHandler().launch {
            val result = repo.updateAutoPkg(campaign.id.toString(), campaignRequest)
            setLoading(false)
            if (result.status == SUCCESS) {
                successUpdateAutoPkg.value = true
            } else {
                result.message?.let { showError(it) }
            }
        }
    }

    /**
     * Replaces the reference only. Call it before initData, since the loaders read this field.
     */
    fun setCampaign(campaignModel: CampaignModel) {
        campaign = campaignModel
    }

    /**
     * Scans every product's tagProduct and returns true on the first tag whose integer value
     * equals 5800, or false if none matches.
     */
    fun containProductNongSan(): Boolean {
        campaign.productModels.forEach {
            it.tagProduct.forEach { tag ->
                if (tag.toInt() == 5800) {
                    return true
                }
            }
        }
        return false
    }

}
