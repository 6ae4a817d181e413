/*
 * Backs a product picker dialog. It loads products from IXfastRepository page by page, filtered by
 * a search key, and creates a new product from typed text. getProductList builds each request from
 * the shared page and keySearch fields, appends the results to productList and advances page.
 * searchProduct cancels any running load and resets the list and page before loading again. A
 * created product is emitted through addNewProduct, a shared flow with no replay, so only
 * collectors active at that moment receive it. iconSearchLoading is raised only for first-page
 * loads.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.product

import androidx.lifecycle.viewModelScope

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.neworderv3.connectpoint.IXfastRepository
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductRequest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductRequestAppshop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductRequest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductXfastPoint
import com.bradenex.shopbase.base.BaseViewModel

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DialogXfastLinkPointProductViewModel(var repo: IXfastRepository, var config: ConfigServiceProvider) : BaseViewModel() {
    private val _productList = MutableStateFlow<List<ProductXfastPoint>>(mutableListOf())
    val productList: StateFlow<List<ProductXfastPoint>> = _productList
    private val _iconSearchLoading = MutableStateFlow(false)
    val iconSearchLoading: StateFlow<Boolean> = _iconSearchLoading
    private val _addNewProduct = MutableSharedFlow<ProductXfastPoint>()
    val addNewProduct: SharedFlow<ProductXfastPoint> = _addNewProduct
    /**
     * Zero-based index of the next page to request. It is incremented only after a successful load
     * and reset to 0 by searchProduct.
     */
    var page = 0
    /**
     * Holds the last height passed to saveMaxHeightKeyBoard, and 780 until then.
     */
    var maxKeyboard = 780

    /**
     * When set, this product is stripped from every fetched page and placed first on page 0.
     */
    var selectedProd: ProductXfastPoint? = null

    fun init() {
        getProductList()
    }

    fun saveMaxHeightKeyBoard(height: Int) {
        this.maxKeyboard = height
    }


    /**
     * The cancel is required because getProductList returns early while a job is active; without
     * it the new search would be dropped. Clearing the list makes the new results replace the old
     * ones instead of being appended.
     */
    fun searchProduct(keySearch: String) {
        loadJob?.cancel()
        _productList.value = mutableListOf()
        page = 0
        this.keySearch = keySearch
        getProductList()

    }

    var keySearch = ""

    private var loadJob: Job? = null

    fun getProductList() {
        // Calls made while a page is still loading are ignored, so the same page is not requested
        // twice.
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch {
            if (page == 0) _iconSearchLoading.value = true
            val params = RequestParam().apply {
                addParam("name", keySearch)
                addParam("page_size", 20)
                addParam("sort_types", "DESC")
                addParam("sorts", "USED_AT")
                addParam("page", page)
                addParam("status", "ACTIVE")
                addParam("search_product_type", "ALL")
            }
            // ensureActive throws if this job was cancelled during the request. A stale response
            // from an earlier search is therefore never appended to the new list.
            repo.getProductList(params).also { ensureActive() }
                .onSuccess {
                    // the selected product is moved to the top of the first page
                    _productList.value += it.list.apply {
                        // This prevents a duplicate row. For example, if the selected product has
                        // id 5 and also comes back on page 2, it is dropped there because it
                        // already heads page 0. The += builds a new list, so the StateFlow emits.
                        removeAll { it.productId == selectedProd?.productId }
                    }.run {
                        if (page == 0 && selectedProd != null) add(0, selectedProd!!)
                        this
                    }
                    _iconSearchLoading.value = false
                    page++
                }.exceptionOrNull()?.let {
                    it.message?.let { showMessage(it) }
                    _iconSearchLoading.value = false
                }
        }
    }

    fun createNewProduct(text: String) {
        viewModelScope.launch {
            setLoading(true)
            val request =
                CreateProductRequest(imageUrl = "", weight = "0", fullname = text, length = "0", width = "0")
            val productRequest = ProductRequest(imageUrl = "", weight = "0", fullname = text, length = "0", width = "0")
            val productAppshop: List<CreateProductRequestAppshop> =
                listOf(CreateProductRequestAppshop(productRequest, listOf(productRequest)))
            repo.createProduct(request, productAppshop)
                .onSuccess {
                    setLoading(false)
                    // fullname is set to the typed text, so the emitted product shows that name
                    // whatever the response held.
                    it.fullname = text
                    _addNewProduct.emit(it)
                }.exceptionOrNull()?.let {
                    setLoading(false)
                    it.message?.let { showMessage(it) }
                }
        }
    }
}
