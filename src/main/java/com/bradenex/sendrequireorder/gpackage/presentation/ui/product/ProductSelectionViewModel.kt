/*
 * Backs a product picker for an order: it pages products from the repository into a state flow,
 * keeps the user's chosen products at the top of that list, and writes the choice back to a stored
 * order draft. Paging state (key, page, searchGeneration) decides which server page is asked for
 * and whether a late response is still wanted. Row clicks arrive through the shared actionProduct
 * flow, which setObserver starts collecting. Each edit then rebuilds a copied list and keeps
 * listSelected in step with it. Search, creation and image upload run as separate entry points
 * over the same repository and selection.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.bradenex.base.DialogFactory
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.campaign.CampaignRequest
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.ActionProductType
import com.bradenex.sendrequireorder.gpackage.data.model.ProductActionState
import com.bradenex.sendrequireorder.gpackage.data.model.actionProduct
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.createDefault
import com.bradenex.sendrequireorder.gpackage.data.model.toOrderItemMoShop
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.SizeModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showPickSizeBBSDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import com.bradenex.shopbase.base.BaseViewModel
import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Class-level state lives in plain vars read and written from coroutines launched on the view
 * model's scopes, while the lists are published through flows that the screen observes.
 */
@HiltViewModel
class ProductSelectionViewModel @Inject constructor(
    private val repository: IGPackageRepository,
    @ApplicationContext val context: Context
) : BaseViewModel(), IProductLocalCallback, IProductRemoteCallBack {

    /**
     * Field-injected, so it is usable only after injection; saveOrderSetting reads and writes the
     * draft scenario JSON through it.
     */
    @Inject
    lateinit var configService: ConfigServiceProvider
    /**
     * Displayed product list; selected products sit at its front, followed by unselected ones in
     * server order.
     */
    val _productList = MutableStateFlow<List<ProductModel>>(listOf())

    // Renamed on the JVM so the getter does not clash with getProductList()
    @get:JvmName("getProductList_2")
    val productList: StateFlow<List<ProductModel>> = _productList


    /**
     * Has no replay, so a result list reaches only collectors active when it is emitted.
     */
    val _productSearchList = MutableSharedFlow<List<ProductModel>>()
    val productSearchList: SharedFlow<List<ProductModel>> = _productSearchList

    val _sizeModel = MutableStateFlow<SizeModel?>(null)
    val sizeModel: StateFlow<SizeModel?> = _sizeModel


    /**
     * Emits true only while the first page loads, and false once any load ends, whether it
     * succeeds or fails.
     */
    val _stateShimmer = MutableSharedFlow<Boolean>()
    val stateShimmer: SharedFlow<Boolean> = _stateShimmer

    /**
     * Only ever emits 0, asking the list to scroll to the top.
     */
    val _scrollPositionState = MutableSharedFlow<Int>()
    val scrollPositionState: SharedFlow<Int> = _scrollPositionState

    /**
     * Emits true whenever a product row is toggled.
     */
    val _isHideSearchProduct = MutableSharedFlow<Boolean>()
    val isHideSearchProduct: SharedFlow<Boolean> = _isHideSearchProduct
    var msgBBSWarning:String = ""

    var isCheckSave: Boolean = false


    /**
     * Products the user has chosen; the copies edited in _productList are put back here after each
     * edit.
     */
    var listSelected: MutableList<ProductModel> = mutableListOf()
    /**
     * Name filter sent by getProductList; getProductSearchList does not use it.
     */
    var key = ""
    /**
     * Raised by each searchProduct call; a page response that comes back after a newer search is
     * dropped.
     */
    private var searchGeneration = 0
    /**
     * Index of the next page to fetch; it rises only after a successful load, so a failed page is
     * asked for again.
     */
    var page = 0
    var fixTotalWeight = "0"
    /**
     * Draft for addProduct, replaced with a fresh default after a product is created.
     */
    var createProduct = createDefault()
    var isEnableSetNullSize = true
    var isXFast = false

    lateinit var productModelService: ProductServiceModel

    /**
     * Must be set before a weight or quantity picker action arrives, or reading this lateinit
     * throws.
     */
    lateinit var typeTransaction: TransportOptionType

    /**
     * Clears the list and paging before loading, so results for the new key are not appended to
     * old ones.
     */
    fun searchProduct(keySearch:String){
        _productList.value = listOf()
        page = 0
        searchGeneration++
        key = keySearch
        getProductList()
    }
    /**
     * Cold flow: nothing runs until collected. The draft is pushed to the server first, and the
     * local copy is replaced only after the server accepts it. If the stored setting parses to
     * null, the flow completes without emitting.
     */
    fun saveOrderSetting(): Flow<Boolean> = flow{
        loading.value = true

        val mshopItem = Gson()?.fromJson(
            configService.getScenarioDraftSetting(),
            PackageItemMoshop::class.java
        )

        mshopItem?.let {

            //merge order
            it.order.clear()
            // The draft's whole order list is replaced by the current selection, so products
            // deselected here are removed from it.
            it.order.addAll(listSelected.toOrderItemMoShop())

            val configDTO = CampaignRequest()
            configDTO.setData(mshopItem)

            repository.saveOrderSetting(configDTO).onSuccess {
                loading.value = false
                configService.saveScenarioDraftSetting(Gson().toJson(mshopItem))
                emit(true)
            }.onFailure {
                loading.value = false
                emit(false)
                showMessage(it.message)
            }
        }


    }
    /**
     * Starts the click observer and loads page 0 with the current key.
     */
    override fun initData() {
        page = 0
        setObserver()
        getProductList()
    }
    override fun getProductList() {
        // Captured before launching so the response can be matched with the search that asked for
        // it. Example: searchProduct("a") makes it 1 and searchProduct("ab") makes it 2, so a late
        // reply to the first request sees 1 != 2 and is ignored.
        val requestGeneration = searchGeneration
        viewModelScopeExceptionHandler.launch {
            _stateShimmer.emit(page == 0)
            val requestParam = RequestParam()
            requestParam.addParam("name", key)
            requestParam.addParam("page_size", 20)
            requestParam.addParam("sort_types", "DESC")
            requestParam.addParam("sorts", "USED_AT")
            requestParam.addParam("page", page)
            requestParam.addParam("status", "ACTIVE")
            requestParam.addParam("search_product_type", "ALL")

            repository.getProductList(requestParam).onSuccess {
                if (requestGeneration != searchGeneration) return@onSuccess
                // Selected products are removed from the server page and, on page 0 only, put back
                // in front. Example: selection [P3] and page [P1, P3, P5] give [P3, P1, P5]; later
                // pages just drop P3.
                val list = it.filter { item ->
                    listSelected.all { selectedItem ->
                        item.productId != selectedItem.productId
                    }
                }.toMutableList()
                if (page == 0) {
                    list.addAll(0, listSelected)
                }
                page++
                _productList.value = _productList.value +list
                _stateShimmer.emit(false)
            }.onFailure {
                _stateShimmer.emit(false)
            }
        }

    }

    private fun setObserver() {
        // Collected in viewModelScope for the view model's lifetime. Events other than CLICK are
        // ignored, and the empty catch ends collection quietly if an exception reaches it.
        actionProduct
            .onEach { action ->
                if (action is ProductActionState.CLICK) {
                    when (action.action) {
                        ActionProductType.SELECTED_PRODUCT -> {

                            isEnableSetNullSize = true

                            _isHideSearchProduct.emit(true)

                            // The clicked row is taken out and put back after the last selected
                            // row, so selected rows stay grouped at the top. Example: [A*, B*, C,
                            // D] with D clicked gives [A*, B*, D*, C]. Unselecting B gives [A*, B,
                            // C, D]. With no selected row, indexOfLast is -1 and the item goes to
                            // index 0.
                            var list = _productList.value.map { it.copy() }.filter {
                                it.productId != action.model.productId
                            }.toMutableList()

                            val cloneItem = action.model.copy().apply {
                                isSelected = !isSelected

                            }

                            // Drops any earlier entry with this id before re-adding, so the
                            // selection never holds duplicates.
                            listSelected =
                                listSelected.filter { it.productId != cloneItem.productId }.toMutableList()

                            if (cloneItem.isSelected) {
                                listSelected.add(cloneItem)
                            }

                            val findLastPositionSelected = list.indexOfLast {
                                it.isSelected == true
                            }
                            list.add(findLastPositionSelected + 1, cloneItem)

                            _productList.value = list

                            // The short delay lets the list update before the scroll-to-top
                            // request is sent.
                            if (!cloneItem.isSelected) {
                                delay(100)
                                _scrollPositionState.emit(0)
                            }
                        }
                        ActionProductType.WEIGHT_PICKER -> {
                            // Nothing changes unless the dialog returns a value.
                            action.context?.showPickValueDialog(
                                false,
                                isXFast = isXFast,
                                typeTransport = typeTransaction,
                                typeDialog = "TYPE_WEIGHT",
                                productModel = action.model
                            )?.let { value ->
                                val list = _productList.value.map { item ->
                                    item.copy()
                                }
                                // The edit goes into a fresh copy of each item, so items held by
                                // the current list value are not changed in place. listSelected is
                                // then rebuilt from those copies.
                                list.find {
                                    it.productId == action.model.productId
                                }?.weight = value.weight
                                listSelected =
                                    list.filter { it.isSelected }.toMutableList()

                                _productList.value = list
                            }
                        }
                        ActionProductType.SIZE_BBS_PICKER -> {
                            // Width, height and length are stored as strings, with length taken
                            // from mLong; weight is copied as is.
                            action.context?.showPickSizeBBSDialog(action.model)
                                ?.let { value ->
                                    val list = _productList.value.map { item ->
                                        item.copy()
                                    }
                                    list.find {
                                        it.productId == action.model.productId
                                    }?.apply {
                                        width = value.mWidth.toString()
                                        height = value.mHeight.toString()
                                        length = value.mLong.toString()
                                        weight = value.weight
                                    }
                                    listSelected =
                                        list.filter { it.isSelected }.toMutableList()

                                    _productList.value = list
                                }
                        }

                        ActionProductType.QUANTITY_PICKER -> {

                            // Same flow as the weight picker, but only quantity is written.
                            action.context?.showPickValueDialog(
                                false,
                                isXFast = isXFast,
                                typeTransport = typeTransaction,
                                typeDialog = "TYPE_QUANTITY",
                                productModel = action.model
                            )?.let { value ->
                                val list = _productList.value.map { item ->
                                    item.copy()
                                }
                                list.find {
                                    it.productId == action.model.productId
                                }?.quantity = value.quantity
                                listSelected =
                                    list.filter { it.isSelected }.toMutableList()

                                _productList.value = list
                            }
                        }

                        ActionProductType.UPDATE_PRODUCT -> {

                            // The popup gets a Product carrying only the id; other fields are
                            // whatever Product() sets by default.
                            val product = Product().apply {
                                this.product_id = action.model.productId

                            }
                            val selectProductPopup = SelectProductPopup.newInstance(
                                product,
                                object : SelectProductPopup.OnCallbackPopup {
                                    override fun onCreated(mProduct: Product) {}
                                    // Runs when the popup reports an edit. It copies name, images,
                                    // price (as a string) and weight into the matching row and its
                                    // selected copy. The other callbacks do nothing.
                                    override fun onUpdated(mProduct: Product) {

                                        val list = _productList.value.map { item ->
                                            item.copy()
                                        }
                                        list.find {
                                            it.productId == action.model.productId
                                        }?.apply {
                                            productName = mProduct.full_name
                                            images = mProduct.product_images
                                            price = mProduct.retail_prices.toString()
                                            weight = mProduct.weight
                                        }
                                        listSelected =
                                            list.filter { it.isSelected }.toMutableList()

                                        _productList.value = list
                                    }
                                    override fun onDismiss(mProduct: Product) {}

                                    override fun onLogEvent(
                                        eventName: String,
                                        bundle: Bundle,
                                    ) {
                                    }

                                }
                            )
                            // Shown on the activity found from the click's context, which may be
                            // null when the event has no context.
                            DialogFactory.showDialogFragment(
                                action.context?.fragmentActivity(),
                                selectProductPopup,
                            )
                        }
                        else -> {}
                    }
                }

            }.catch {
            }.launchIn(viewModelScope)


    }

    /**
     * Cold flow. `exists != false` treats both true and null as a duplicate name, and in that case
     * the flow emits null. A failed request shows the message and emits nothing.
     */
    fun addProduct(): Flow<ProductModel?> = flow {
        loading.value = true
        repository.createProduct(createProduct).onSuccess {
            loading.value = false

            if (it.exists != false) {
                showMessage("Tên SP đã tồn tại, vui lòng chọn SP trong kho hoặc nhập tên mới")
                emit(null)
                return@flow
            }

            // The created product enters as selected with the server's id, at the front of both
            // listSelected and the visible list.
            val product = createProduct.copy().apply {
                isSelected = true
                productId = it.productId
            }

            createProduct = createDefault()

            listSelected.add(0, product)
            _productList.value = listOf(product) + _productList.value

            delay(100)
            _scrollPositionState.emit(0)

            emit(product)

        }.onFailure {
            loading.value = false

            showMessage(it.message)
        }

    }

    /**
     * Entries that start with "http" are kept as they are, and the rest are uploaded. Example: for
     * a list with one "http" entry and one local path, the callback gets the first entry plus the
     * uploaded URL, in that order. The original order is not kept.
     */
    fun upLoadImage(listUrl: List<String>, callback: (List<String>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            loading.value = true
            // lấy tất cả các item đã là ảnh trên server
            val mListUrl: MutableList<String> =
                listUrl.filter { it.startsWith("http") }.toMutableList()

            //lọc các ảnh chưa đưa lên server để upload
            val listPendingUpLoad: List<String> = listUrl.filter { !it.startsWith("http") }

            FileUploadUtils.uploadFiles(
                listPendingUpLoad,
                context,
                object : ICallbackUploadFiles {
                    override fun onFinished(result: List<FileUploadDTO>) {
                        loading.value = false
                        // Results with a null or empty url are skipped, so the callback may get
                        // fewer entries than were sent.
                        mListUrl.addAll(
                            result.filter { !it.url.isNullOrEmpty() }.map { it.url!! })
                        callback.invoke(mListUrl)
                    }

                    override fun onError(msg: String) {
                        loading.value = false
                        showError(msg)
                        // On error the callback still runs, with only the entries that were
                        // already remote.
                        callback.invoke(mListUrl)

                    }
                })
        }
    }

    /**
     * A one-off search: always page 0, with no name filter when the text is empty, and no change
     * to page, key or _productList. Failures are ignored.
     */
    fun getProductSearchList(searchText: String) {
        viewModelScopeExceptionHandler.launch {
            val requestParam = RequestParam()

            if (searchText.isNotEmpty()) requestParam.addParam("name", searchText)

            requestParam.addParam("page_size", 20)
            requestParam.addParam("sort_types", "DESC")
            requestParam.addParam("sorts", "USED_AT")
            requestParam.addParam("page", 0)
            requestParam.addParam("status", "ACTIVE")
            requestParam.addParam("search_product_type", "ALL")

            repository.getProductList(requestParam).onSuccess { list ->

                // filter out the products which are already selected, using their product ids
                val listFiltered = list.filter { item ->
                    listSelected.all { selectedItem ->
                        item.productId != selectedItem.productId
                    }
                }.toMutableList()
                // Already-selected products are left out so the search cannot offer a product that
                // has already been chosen.
                _productSearchList.emit(listFiltered)

            }.onFailure {
            }
        }
    }

}
