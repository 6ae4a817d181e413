/*
 * Holds one CampaignModel under construction and copies filter choices made in the UI into its
 * settingModel. initData dispatches on the `from` code: 1 or 6 calls callListPages, 4 derives the
 * select-all flag from stored products and loads the first product page, and 7 fetches scenarios
 * into campaignModels. Fixed option lists come from ScenarioUtils, while products and scenarios
 * arrive through repository callbacks posted to LiveData. `from` and `campaign` need setting
 * before initData, since the defaults load nothing.
 */
package com.bradenex.campaign.ui.create.filter

import androidx.lifecycle.MutableLiveData

import com.bradenex.campaign.utils.ScenarioUtils
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.PkgValueModel
import com.bradenex.shopservice.data.model.campaign.tag.PageModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO
import com.bradenex.shopservice.data.repository.ICampaignRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FilterCampaignViewModel @Inject constructor(private val repository: ICampaignRepository) :
    BaseViewModel(), ICreateRemoteCallback, ICreateLocalCallback {
    /**
     * Setters mutate this object's settingModel in place, so assigning a new CampaignModel
     * discards every selection made so far.
     */
    var campaign = CampaignModel()

    /**
     * Any value other than 1, 4, 6 or 7, including the default 0, makes initData do nothing.
     */
    var from = 0
    /**
     * Zero-based page index sent as "page": reset to 0 by refresh, raised by loadMore and lowered
     * again when a request fails.
     */
    var pageProduct = 0
    /**
     * When true, setProducts stores no ids, and an empty stored list is read back as true by
     * initData.
     */
    var isProductSelAll = false
    val productModel = MutableLiveData<List<ProductDTO>>()
    var sampleSaleScenarios = arrayListOf<CampaignModel>()
    val listPages: ArrayList<PageModel> = ArrayList()

    override fun isProductCheckAll(): Boolean {
        return isProductSelAll
    }

    override fun initData() {
        when (from) {
            1, 6 -> {
                callListPages()
            }
            4 -> {
                // An empty or null product list in the settings means all products, so editing
                // such a campaign starts with select-all on.
                isProductSelAll =
                    campaign.settingModel.products.isNullOrEmpty()
                refreshListProducts()
            }
            7 -> callListOffScenario()
        }
    }



    override fun callListPages() {
    }


    override fun getListPages(): List<PageModel> {
        // Built once and then reused, so selection flags set on these entries survive later calls;
        // if the local list is empty nothing is added and the next call tries again.
        if (listPages.isEmpty()) {
            listPages.addAll(ScenarioUtils.getListPagesLocal())
            if (listPages.isNotEmpty()) {
                // The prepended "all" entry has a blank id, which setPage and setPageApply skip,
                // so it is never stored as a page.
                val data = PageModel()
                data.name = "Tất cả"
                data.id = ""
                data.isSelected = false
                listPages.add(0, data)
            }
        }
        return listPages
    }

    override fun getPkgValue(): List<PkgValueModel> {
        return ScenarioUtils.getListPkgValue()
    }

    override fun setPage(data: List<PageModel>) {
        // Rebuilt from scratch: entries [all with id "", A selected, B unselected] leave pages as
        // [A].
        campaign.settingModel.pages.clear()
        data.forEach {
            if (!it.id.isNullOrBlank() && it.isSelected) {
                campaign.settingModel.pages.add(it.id!!)
            }
        }
    }

    override fun setPageApply(data: List<PageModel>) {
        campaign.settingModel.pageApply.clear()
        data.forEach {
            if (!it.id.isNullOrBlank() && it.isSelected) {
                campaign.settingModel.pageApply.add(it.id!!)
            }
        }
    }

    override fun setPkgValue(it: PkgValueModel) {
        campaign.settingModel.pkgValue.min = it.min
        campaign.settingModel.pkgValue.max = it.max
    }

    override fun setPackageRange(it: PkgValueModel) {
        campaign.settingModel.packageRangeModel.min = it.min
        campaign.settingModel.packageRangeModel.max = it.max
    }

    override fun getPackageRangeValue(): List<PkgValueModel> {
        return ScenarioUtils.getListPackageRange()
    }

    override fun setMonthNotBuy(it: PkgValueModel) {
        campaign.settingModel.monthNotBuy = it.monthNotBuy
    }

    override fun getMonthNotBuy(): List<PkgValueModel> {
        return ScenarioUtils.getListMonthNotBuy()
    }

    override fun loadMoreProducts() {
        pageProduct++
        callListProducts()
    }

    override fun refreshListProducts() {
        pageProduct = 0
        callListProducts()
    }

    override fun getProductsObservers(): MutableLiveData<List<ProductDTO>> {
        return productModel
    }

    override fun setProducts(data: List<ProductDTO>) {
        campaign.settingModel.products.clear()
        // Nothing is stored when the list is empty, its first entry is selected or select-all is
        // on; for [first selected, X selected] the result is an empty list, which initData reads
        // as all products. Ids of -1 are always skipped.
        if (data.isNotEmpty() && !data[0].isSelected && !isProductSelAll) {
            data.forEach {
                if (it.productId != -1L && it.isSelected) {
                    campaign.settingModel.products.add(it.productId.toString())
                }
            }
        }
    }

    override fun callListOffScenario() {
        val params = HashMap<String, String>()
        params["statuses"] = "1"
        repository.getListScenarios(params, object : IServiceCallback<List<CampaignModel>> {
            override fun onSuccess(response: List<CampaignModel>) {
                campaignModels.value = response
            }

            override fun onError(errorResponse: ErrorResponse) {
                // An empty list is posted on failure so observers still receive a value.
                campaignModels.value = ArrayList()
            }

        })
    }

    val campaignModels = MutableLiveData<List<CampaignModel>>()

    /**
     * Each success posts only the requested page of at most 50 items, not the accumulated list.
     */
    override fun callListProducts() {
        val params: MutableMap<String, String> = HashMap()
        params["page_size"] = "50"
        params["status"] = "ACTIVE"
        params["search_product_type"] = "ALL"
        params["page"] = pageProduct.toString()

        repository.getListProducts(params, object : IServiceCallback<List<ProductDTO>> {
            override fun onSuccess(response: List<ProductDTO>) {
                productModel.value = response
            }

            override fun onError(errorResponse: ErrorResponse) {
                // Posted while the counter still names the failed page, so observers append
                // nothing instead of replacing the list; the counter then steps back.
                productModel.value = ArrayList()
                // Keeps the counter from going below zero when the first page fails.
                if (pageProduct > 0) {
                    pageProduct--
                }
            }
        })
    }

}
