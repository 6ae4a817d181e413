/*
 * Holds the product settings state, runs its repository calls as coroutines on the base class
 * scope and reports results through LiveData. Callers first supply context through the setters:
 * the products to exclude, the settings DTO to save and the post id. getListProduct appends pages
 * of 40 to one shared list, and setProductModel can replace that list wholesale.
 * setLiveStreamSettingsInfo then sends the selected entries of that list inside the stored DTO.
 */
package com.bradenex.gbusiness.xproject.settings.product

import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.remote.AddProductLivestreamRequest
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsProductRepository
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class SettingsProductViewModel( private val repository : SettingsProductRepository) : BaseViewModel(),
    ISettingsProductLocal,ISettingsProductRemote {
    /**
     * Null until setValidRequestDTO runs, and while it is null setLiveStreamSettingsInfo does
     * nothing.
     */
    internal var validRequestDTO : OverviewSettingsDTO ?= null
    /**
     * Next page to request. It starts at 1 and advances only after a successful load, so a failed
     * request retries the same page.
     */
    private var page = 1
    var isLivestream = false
    override var postId = ""
    override val loadMore = MutableLiveData(true)
    /**
     * Products to leave out of fetched pages, matched by id; setValidProducts must run before
     * loading for the filter to apply.
     */
    private var validProduct = listOf<ProductSettingModel>()
    var listSelect = arrayListOf<CustomerLiveStreamModel>()
    /**
     * Single backing list for productModels and the LiveData: pages are appended here and
     * setProductModel replaces its contents.
     */
    private val listProduct = arrayListOf<ProductSettingModel>()
    override val productModels: List<ProductSettingModel>
        get() = listProduct

    override val productModelLiveData: MutableLiveData<List<ProductSettingModel>> =
        MutableLiveData<List<ProductSettingModel>>()

    override val addProductData =
        MutableLiveData<Boolean>()

    override val successfullySave = MutableLiveData<Boolean>()

    override fun getListProduct() {
        viewModelScopeExceptionHandler.launch {
            // Cleared before the request, so observers see no further loading available while this
            // page is in flight.
            loadMore.value = false
            val param = RequestParam()
            param.addParam("page", page)
            param.addParam("page_size", "40")
            param.addParam("status", "ACTIVE")
            param.addParam("search_product_type", "ALL")
            param.addParam("sort_types", "DESC")
            param.addParam("sorts", "USED_AT")
            val result = repository.getProductList(param)
            if (result.status != Status.ERROR && result.data != null) {
                // A full page of 40 means more may follow, while 25 results ends paging. The size
                // is checked before the exclusion filter, so a page of 40 with 3 excluded still
                // allows another load.
                page ++
                loadMore.value = result.data?.size == 40
                // skip products that are already in the valid list
                val array = result.data?.filter { t -> validProduct.find { it.id ==  t.id} == null}
                array?.let { listProduct.addAll(it) }
                // Posts the same mutable list instance each time, so observers get the accumulated
                // list rather than just the new page.
                productModelLiveData.postValue(listProduct)
            } else {
                // An error or null data stops paging without advancing the page.
                loadMore.value = false
            }
        }
    }

    override fun setLiveStreamSettingsInfo() {
        viewModelScopeExceptionHandler.launch {
            // Runs only when a DTO was stored, and its products field is overwritten with the
            // selection built below.
            validRequestDTO?.run {
                showLoading()
                val listTmp = mutableListOf<ProductSettingsDTO>()
                // Only selected entries with a non-empty code are sent, and weight, image list and
                // nested products are reset to empty values.
                listProduct.filter {
                    it.isSelected && it.code.isNotEmpty()
                }.forEach {
                    val product = ProductSettingsDTO().apply {
                        this.name = it.name
                        this.code = it.code
                        this.price = it.price
                        this.image = it.imageLink
                        weight = 0.0
                        this.id = it.id
                        imageList = listOf()
                        this.type = it.type
                        products = listOf()
                    }
                    listTmp.add(product)
                }
                this.products = listTmp
                val result = repository.setLiveStreamSettingsInfo(this)
                hideLoading()
                // Any result other than data exactly true, including null, counts as a failed
                // save.
                if (result.data == true){
                    successfullySave.value = true
                }else {
                    successfullySave.value = false
                }
            }
        }
    }

    override fun addProductLivestream(addProductLivestreamRequest: AddProductLivestreamRequest) {
        viewModelScopeExceptionHandler.launch {
            // Reads postId at call time, so it must be set beforehand.
            val result = repository.addProductLivestream(addProductLivestreamRequest, postId)
            // True only for SUCCESS status; any other status posts false.
            addProductData.value = result.status == Status.SUCCESS
        }
    }

    override fun setProductModel(list: List<ProductSettingModel>){
        listProduct.clear()
        listProduct.addAll(list)
        // Posts the caller's list, while listProduct holds its own copy of the elements that later
        // pages are appended to.
        productModelLiveData.postValue(list)
    }

    override fun setValidProducts(list: List<ProductSettingModel>) {
        // Replaces the previous exclusions and affects only pages fetched afterwards.
        validProduct = list
    }

    override fun setValidRequestDTO(dto: OverviewSettingsDTO) {
        validRequestDTO = dto
    }

    override fun setFrom(from: Boolean) {
        isLivestream = from
    }

    override fun setListCustomerSelect(list: ArrayList<CustomerLiveStreamModel>) {
        listSelect = list
    }
}
