/*
 * Backs a product picker for a draft order: it pages product searches from CustomerRepository into
 * one list, keeps the user's selections, and saves the selected items into a package. Each search
 * appends new items to listProduct and publishes that list through listProductLiveData, while
 * loadMore tells the screen whether another page may exist. Before setApplyInfo can save, the
 * channel and package must be set through setChannelModel and packageItemMoshop, and postId names
 * the post to update. The save outcome is published through successfullySave.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.product

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class SelectProductViewModel(private val repository: CustomerRepository) : BaseViewModel(),
    ISelectProductLocal, ISelectProductRemote {
    private var mChannel: String? = null
    private var mPackageItemMoshop: PackageItemMoshop? = null
    private var page = 1
    private var mPostId = ""
    private var keyword = ""
    /**
     * Starts true, is set false when a fetch begins, and becomes true again only after a full page
     * arrives.
     */
    private val isLoadMore = MutableLiveData(true)

    private var listProduct: MutableList<OrderItemMoshop> = mutableListOf()
    private val listProductLiveData: MutableLiveData<List<OrderItemMoshop>> = MutableLiveData()

    private val isSuccessfullySave = MutableLiveData<Boolean>()

    /**
     * Filled by setApplyInfo with the same selected objects that go into the package order.
     */
    var listProductSuccess: ArrayList<OrderItemMoshop> = arrayListOf()

    override fun getListProduct(keyword: String) {
        viewModelScopeExceptionHandler.launch {
            isLoadMore.value = false
            // A new search keeps only the selected products and restarts paging
            if (this@SelectProductViewModel.keyword != keyword) {
                listProduct = listProduct.filter { it.isSelected }.toMutableList()
                page = 0
            }
            this@SelectProductViewModel.keyword = keyword
            val param = RequestParam().apply {
                // With the keyword unchanged, the counter from the last successful fetch is sent,
                // so repeated calls walk forward page by page.
                addParam("page", page)
                addParam("name", this@SelectProductViewModel.keyword)
                addParam("page_size", "40")
                addParam("status", "ACTIVE")
                addParam("search_product_type", "ALL")
                addParam("sort_types", "DESC")
                addParam("sorts", "USED_AT")
            }
            val result = repository.getProductList(param)
            val response = result.data
            if (result.status != Status.ERROR && response != null) {
                ++page
                // Exactly 40 items, matching page_size, means more may follow; 25 items would end
                // paging.
                isLoadMore.value = response.size == 40
                val listProductNotExist = mutableListOf<OrderItemMoshop>()
                response.forEach {
                    // Items whose id is already listed, such as selected ones kept from an earlier
                    // search, are skipped so their selection and quantities stay intact.
                    if (listProduct.none { product -> product.id == it.id }) listProductNotExist.add(
                        it
                    )
                }
                listProduct.addAll(listProductNotExist)
                // Posts the same mutable list instance on every fetch.
                listProductLiveData.postValue(listProduct)
            } else {
                isLoadMore.value = false
            }
        }
    }

    override fun setApplyInfo() {
        viewModelScopeExceptionHandler.launch {
            // Without both a channel and a package, the save is skipped without showing loading or
            // posting a result.
            if (mChannel == null || mPackageItemMoshop == null) return@launch
            showLoading()
            // The package order is replaced, not merged, by the current selection.
            mPackageItemMoshop?.order?.clear()
            listProductSuccess.clear()
            val listProductSelected = listProduct.filter { it.isSelected }
            listProductSelected.forEach {
                // An empty or "0" quantity becomes "1". An empty or "0" combo quantity also
                // becomes "1".
                if (it.quantity.isNullOrEmpty() || it.quantity == "0") it.quantity = "1"
                if (it.comboQuantity.isNullOrEmpty() || it.comboQuantity == "0") it.comboQuantity =
                    "1"
            }
            listProductSuccess.addAll(listProductSelected)
            // Quantities were normalized in place, so these shared objects also carry the new
            // values in listProduct.
            mPackageItemMoshop?.order?.addAll(listProductSelected)
            mChannel?.let {
                val result =
                    repository.updateDraftOrder(mPostId, it, mPackageItemMoshop!!)
                val isSuccess = result.data
                // A null result counts as failure, so observers receive false.
                isSuccessfullySave.postValue(isSuccess ?: false)
            } ?: run {
                hideLoading()
                return@launch
            }
            hideLoading()
        }
    }

    override val loadMore: MutableLiveData<Boolean>
        get() = isLoadMore

    override val productModelLiveData: MutableLiveData<List<OrderItemMoshop>>
        get() = listProductLiveData

    override fun setProductModel(list: List<OrderItemMoshop>) {
        this.listProduct.clear()
        this.listProduct.addAll(list)
        // The given list, not the internal copy, is posted.
        this.listProductLiveData.postValue(list)
    }

    override val productModels: MutableList<OrderItemMoshop>
        get() = listProduct

    override val successfullySave: MutableLiveData<Boolean>
        get() = isSuccessfullySave

    override var postId: String?
        get() = mPostId
        set(mPostId) {
            // Null is stored as an empty string, so the getter never returns null.
            this.mPostId = mPostId ?: ""
        }

    override val channel: String?
        get() = mChannel

    override fun setChannelModel(channel: String) {
        this.mChannel = channel
    }

    override var packageItemMoshop: PackageItemMoshop
        get() = mPackageItemMoshop!!
        set(item) {
            this.mPackageItemMoshop = item
        }
}
