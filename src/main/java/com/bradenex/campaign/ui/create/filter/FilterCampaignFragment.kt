/*
 * A bottom-sheet dialog that edits one filter setting of a campaign, or picks a sample scenario,
 * depending on the integer "from" argument (1 to 7). onViewCreated loads "from", the campaign JSON
 * and an optional scenario list from the arguments into the view model. setup then chooses the
 * adapter, title and sheet height for that mode, setupObservers wires the product and scenario
 * LiveData, and mViewModel.initData is called last. Each adapter's click handler writes the choice
 * into the view model and then re-derives every item's isSelected flag from the saved campaign.
 * The confirm button sends the result through callback and dismisses.
 */
package com.bradenex.campaign.ui.create.filter

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.FragmentFilterCampaignBinding
import com.bradenex.campaign.ui.create.adapter.ListPagesAdapter
import com.bradenex.campaign.ui.create.adapter.ListPkgValueAdapter
import com.bradenex.campaign.ui.create.adapter.ListProductsAdapter
import com.bradenex.campaign.ui.create.adapter.ScenarioListAdapter
import com.bradenex.shopservice.data.model.campaign.ActionsModel
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradenex.shopbase.base.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_FilterCampaignFragment as a subclass of BaseBottomSheetDialog, and the
 * binding and view model type arguments pass through to that base.
 */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class FilterCampaignFragment : Hilt_FilterCampaignFragment<FragmentFilterCampaignBinding, FilterCampaignViewModel>() {
    private val listProductsAdapter by lazy { ListProductsAdapter() }
    private val listPagesAdapter by lazy { ListPagesAdapter() }
    private val listTempScenarioAdapter by lazy { ScenarioListAdapter() }
    /**
     * The constructor arguments 2, 3 and 5 are the same values as the "from" modes these three
     * adapters serve.
     */
    private val listPkgValueAdapter by lazy { ListPkgValueAdapter(2) }
    private val listPackageRangeAdapter by lazy { ListPkgValueAdapter(3) }
    private val listMonthNotBuy by lazy { ListPkgValueAdapter(5) }
    /**
     * Renaming the getter avoids a JVM signature clash between this property's generated
     * getMViewModel() and the override below.
     */
    @get:JvmName("filterCampaignViewModel")
    private val mViewModel: FilterCampaignViewModel by viewModels()
    override fun getMViewModel(): FilterCampaignViewModel = mViewModel
    /**
     * Receives the mode and the resulting campaign on confirm; when it is null, confirming only
     * dismisses.
     */
    var callback: CallbackSelectFilter? = null
    /**
     * Assigned only in setupFilterProduct (mode 4), and the product observer calls setLoaded on
     * it, so that setup must have run before products are delivered.
     */
    private lateinit var scrollProductListener: RecyclerViewLoadMoreScroll

    override fun getIdLayout(): Int {
        return R.layout.fragment_filter_campaign
    }

    companion object {
        /**
         * Fraction of screen height used by initHeightLayout; for example, a 2000 px screen gives
         * a 1800 px sheet.
         */
        const val RATIO_HEIGHT = 0.9

        /**
         * The bundle is expected to hold "from" (int), "data" (campaign JSON) and, optionally,
         * "temp_campaign" (JSON list of campaigns).
         */
        fun newInstance(args: Bundle): FilterCampaignFragment {
            val fragment = FilterCampaignFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View) {}

    /**
     * The sheet opens fully expanded, and skipCollapsed means a downward drag hides it instead of
     * stopping at the peek height. The peek height is the screen height minus 150 px, so 1850 px
     * on a 2000 px screen. The layout request on the sheet's grandparent applies the new behavior
     * settings.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { view ->
                val behavior = BottomSheetBehavior.from(view)
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels - 150
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                view.parent.parent.requestLayout()
            }
        }
        return dialog
    }

    /**
     * Fixed height for long lists, so the RecyclerView scrolls inside the sheet. The cast fails
     * unless the root's parent supplies FrameLayout params.
     */
    private fun initHeightLayout() {
        val layoutParams = dataBinding.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = (Resources.getSystem().displayMetrics.heightPixels * RATIO_HEIGHT).toInt()
        dataBinding.root.layoutParams = layoutParams
    }

    /**
     * Wrap-content height for short lists, so the sheet shrinks to fit them.
     */
    private fun initHeightLayoutV2() {
        val layoutParams = dataBinding.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dataBinding.root.layoutParams = layoutParams
    }

    /**
     * The arguments must be applied before setup because setup branches on mViewModel.from and
     * reads the campaign. setup must also come before setupObservers, since the product observer
     * uses the scroll listener that setup creates in mode 4.
     */
    override fun onViewCreated() {
        arguments?.let {
            mViewModel.from = it.getInt("from")
            // Gson returns null for a null string, so a missing "data" key leaves the view model's
            // current campaign in place.
            val campaign = Gson().fromJson(it.getString("data"), CampaignModel::class.java)
            if (campaign != null) {
                mViewModel.campaign = campaign
            }

            // The scenario list replaces sampleSaleScenarios only when it parses to a non-empty
            // list. setupTempCampaign later hands that same list object to the adapter.
            val tempCampaigns = it.getString("temp_campaign")
            if (!tempCampaigns.isNullOrEmpty()) {
                val listCampaign: List<CampaignModel> =
                    Gson().fromJson(tempCampaigns, object : TypeToken<List<CampaignModel?>?>() {}.type)
                if (listCampaign.isNotEmpty()) {
                    mViewModel.sampleSaleScenarios.clear()
                    mViewModel.sampleSaleScenarios.addAll(listCampaign)
                }
            }
        }
        setup()
        setupObservers()
        setupEvents()
        mViewModel.initData()
    }

    private fun setupEvents() {
        dataBinding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Confirm does nothing while checkValid fails, which is when the button is gray. In mode
        // 7, each selected scenario is changed in place: its name and id are copied into the
        // temp_campaign fields, its id is blanked, and it is sent. The scenario click handler
        // leaves only one item selected. Every other mode sends the campaign as the view model's
        // setters left it.
        dataBinding.tvCreateCampaign.setOnClickListener {
            if (!checkValid()) {
                return@setOnClickListener
            }

            if (mViewModel.from == 7) {
                for (item in listTempScenarioAdapter.data) {
                    if (item.isSelected) {
                        item.temp_campaign_name = item.name
                        item.temp_campaign_id = item.id
                        item.id = ""
                        callback?.update(mViewModel.from, item)
                    }
                }
            } else {
                callback?.update(mViewModel.from, mViewModel.campaign)
            }
            dismissAllowingStateLoss()
        }

        // This row is made visible only in mode 7. It sends a blank CampaignModel holding one
        // empty ActionsModel.
        dataBinding.rlCreateCampaign.setOnClickListener {
            if (mViewModel.from == 7) {
                val campaignModel = CampaignModel()
                campaignModel.actionsModel.add(ActionsModel())
                callback?.update(mViewModel.from, campaignModel)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The RecyclerView gets its vertical layout manager here, before any mode setup, which
     * setupFilterProduct relies on for its cast. An unknown "from" value gets no adapter and an
     * empty title. updateBtn runs afterwards so the button color matches the restored selection.
     */
    private fun setup() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, dataBinding.rvData)
        dataBinding.rlCreateCampaign.visibility = View.GONE
        val title = when (mViewModel.from) {
            1 -> {
                setupFilterPages()
                // Pages come straight from the view model, so their count is known now. For
                // example, 20 pages give the 90% height and 5 pages give wrap-content.
                if (listPagesAdapter.data.size >= 15) {
                    initHeightLayout()
                } else {
                    initHeightLayoutV2()
                }
                "Page tương tác"
            }

            2 -> {
                setupFilterPkgValue()
                initHeightLayoutV2()
                "Giá trị mua"
            }

            3 -> {
                setupFilterPackageRangeValue()
                initHeightLayoutV2()
                "Số lần mua"
            }

            4 -> {
                // Products arrive later through the observer, so the fixed height is used from the
                // start and the list stays empty until the first page is delivered.
                setupFilterProduct()
                initHeightLayout()
                "Sản phẩm đã mua"
            }

            5 -> {
                setupMonthNotBuy()
                initHeightLayoutV2()
                "Thời gian chưa mua lại"
            }

            6 -> {
                setupFilterPageApply()
                if (listPagesAdapter.data.size >= 15) {
                    initHeightLayout()
                } else {
                    initHeightLayoutV2()
                }
                "Kênh áp dụng"
            }

            7 -> {
                setupTempCampaign()
                initHeightLayoutV2()
                dataBinding.rlCreateCampaign.visibility = View.VISIBLE
                "Kịch bản mẫu"
            }

            else -> ""
        }

        updateBtn()
        dataBinding.tvTitle.text = title
    }

    /**
     * Single-select: a click clears every item's flag and then selects the clicked one. The
     * adapter shares its list with sampleSaleScenarios, and the campaignModels observer appends to
     * that list.
     */
    private fun setupTempCampaign() {
        listTempScenarioAdapter.data = mViewModel.sampleSaleScenarios
        listTempScenarioAdapter.onViewClick = {
            for (item in listTempScenarioAdapter.data) {
                item.isSelected = false
            }
            it.isSelected = true
            updateBtn()
            listTempScenarioAdapter.notifyDataSetChanged()
        }
        updateBtn()
        dataBinding.rvData.adapter = listTempScenarioAdapter
    }

    /**
     * A click is saved to the view model first, and the result then decides the UI. If the saved
     * monthNotBuy becomes null, the "all" case, every entry is set to the opposite of the clicked
     * entry's old state. Otherwise the clicked entry becomes the only one selected.
     */
    private fun setupMonthNotBuy() {
        listMonthNotBuy.data = mViewModel.getMonthNotBuy()
        updateMonthNotBuy()
        listMonthNotBuy.onViewClick = {
            mViewModel.setMonthNotBuy(it)
            if (mViewModel.campaign.settingModel.monthNotBuy == null) {
                val isSelected = !it.isSelected
                for (item in listMonthNotBuy.data) {
                    item.isSelected = isSelected
                }
            } else {
                for (item in listMonthNotBuy.data) {
                    item.isSelected = false
                }
                it.isSelected = true
            }
            updateBtn()
            listMonthNotBuy.notifyDataSetChanged()
        }
        // A typed value is saved only while its entry is selected and the first entry is not, so
        // typing in an unselected custom row changes nothing.
        listMonthNotBuy.onAddTextChangeMonthNotBuyValue = {
            if (it.isSelected && !listMonthNotBuy.data[0].isSelected) {
                mViewModel.setMonthNotBuy(it)
                updateBtn()
            }
        }
        updateBtn()
        dataBinding.rvData.adapter = listMonthNotBuy
    }

    /**
     * A null saved value means no limit, so every entry shows as selected. Otherwise entries whose
     * monthNotBuy equals the saved value are selected. For example, if the presets hold 3 and 6
     * and the saved value is 4, the last entry is selected and takes the value 4.
     */
    private fun updateMonthNotBuy() {
        if (mViewModel.campaign.settingModel.monthNotBuy == null) {
            for (item in listMonthNotBuy.data) {
                item.isSelected = true
            }
        } else {
            var itemSelected = false
            for (item in listMonthNotBuy.data) {
                item.isSelected = false
                if ((item.monthNotBuy != null && mViewModel.campaign.settingModel.monthNotBuy == item.monthNotBuy)) {
                    itemSelected = true
                    item.isSelected = true
                }
            }
            // No preset option matches, so the last (custom) entry carries the value
            if (!itemSelected && listMonthNotBuy.data.isNotEmpty()) {
                listMonthNotBuy.data[listMonthNotBuy.data.size - 1].isSelected = true
                listMonthNotBuy.data[listMonthNotBuy.data.size - 1].monthNotBuy =
                    mViewModel.campaign.settingModel.monthNotBuy
            }
        }
    }

    /**
     * A min and max of 0 together mean no limit, so every entry is selected. Otherwise only an
     * entry with exactly the same min and max pair is selected. For example, a saved 100..500 with
     * no matching preset turns on the last entry and copies 100 and 500 into it.
     */
    private fun updatePkgValue() {
        if (mViewModel.campaign.settingModel.pkgValue.min == 0L && mViewModel.campaign.settingModel.pkgValue.max == 0L) {
            for (item in listPkgValueAdapter.data) {
                item.isSelected = true
            }
        } else {
            var itemSelected = false
            for (item in listPkgValueAdapter.data) {
                if ((mViewModel.campaign.settingModel.pkgValue.min == item.min && mViewModel.campaign.settingModel.pkgValue.max == item.max)) {
                    itemSelected = true
                    item.isSelected = true
                } else {
                    item.isSelected = false
                }
            }
            if (!itemSelected && listPkgValueAdapter.data.isNotEmpty()) {
                listPkgValueAdapter.data[listPkgValueAdapter.data.size - 1].min =
                    mViewModel.campaign.settingModel.pkgValue.min
                listPkgValueAdapter.data[listPkgValueAdapter.data.size - 1].max =
                    mViewModel.campaign.settingModel.pkgValue.max
                listPkgValueAdapter.data[listPkgValueAdapter.data.size - 1].isSelected = true
            }
        }
    }

    /**
     * Uses the same matching as updatePkgValue, except that the fallback last entry is selected
     * without the saved min and max being copied into it.
     */
    private fun updatePackageRange() {
        if (mViewModel.campaign.settingModel.packageRangeModel.min == 0L && mViewModel.campaign.settingModel.packageRangeModel.max == 0L) {
            for (item in listPackageRangeAdapter.data) {
                item.isSelected = true
            }
        } else {
            var itemSelected = false
            for (item in listPackageRangeAdapter.data) {
                if ((mViewModel.campaign.settingModel.packageRangeModel.min == item.min && mViewModel.campaign.settingModel.packageRangeModel.max == item.max)) {
                    itemSelected = true
                    item.isSelected = true
                } else {
                    item.isSelected = false
                }
            }
            if (!itemSelected && listPackageRangeAdapter.data.isNotEmpty()) {
                listPackageRangeAdapter.data[listPackageRangeAdapter.data.size - 1].isSelected = true
            }
        }
    }

    /**
     * An empty saved list is ambiguous. On first load (click false) it means all pages, so
     * everything is selected. After a user click (click true) it means none, so everything is
     * cleared. The counting loop always clears the first entry and counts only the real pages that
     * match. The "all" entry turns on when none of them match, or when all of them do. For
     * example, 5 entries with 4 matching gives 4 == 5 - 1, so "all" is on.
     */
    private fun updateFilterPages(click: Boolean) {
        if (mViewModel.campaign.settingModel.pages.isEmpty()) {
            for (item in listPagesAdapter.data) {
                item.isSelected = !click
            }
        } else {
            var checkSelect = 0
            for (item in listPagesAdapter.data) {
                item.isSelected = false
                if (!item.id.isNullOrEmpty() && (mViewModel.campaign.settingModel.pages.contains(item.id))) {
                    item.isSelected = true
                }
                if (item.isSelected) {
                    checkSelect++
                }
            }
            // The first entry is the "all" option
            if (listPagesAdapter.data.isNotEmpty()) {
                listPagesAdapter.data[0].isSelected =
                    checkSelect == 0 || checkSelect == listPagesAdapter.data.size - 1
            }
        }
        updateBtn()
    }

    /**
     * Same logic as updateFilterPages, except that it reads the saved pageApply list instead of
     * pages.
     */
    private fun updateFilterPageApply(click: Boolean) {
        if (mViewModel.campaign.settingModel.pageApply.isEmpty()) {
            for (item in listPagesAdapter.data) {
                item.isSelected = !click
            }
        } else {
            var checkSelect = 0
            for (item in listPagesAdapter.data) {
                item.isSelected = false
                if (!item.id.isNullOrEmpty() && (mViewModel.campaign.settingModel.pageApply.contains(item.id))) {
                    item.isSelected = true
                }
                if (item.isSelected) {
                    checkSelect++
                }
            }
            if (listPagesAdapter.data.isNotEmpty()) {
                listPagesAdapter.data[0].isSelected =
                    checkSelect == 0 || checkSelect == listPagesAdapter.data.size - 1
            }
        }
        updateBtn()
    }

    /**
     * A click saves the tapped entry and then re-derives every flag from the saved min and max.
     * Scroll-picker changes are saved only while that entry is selected and the first entry is
     * not.
     */
    private fun setupFilterPkgValue() {
        listPkgValueAdapter.data = mViewModel.getPkgValue()
        updatePkgValue()
        listPkgValueAdapter.onViewClick = {
            mViewModel.setPkgValue(it)
            updatePkgValue()
            listPkgValueAdapter.notifyDataSetChanged()
        }
        listPkgValueAdapter.onScrollPkgValue = {
            if (it.isSelected && !listPkgValueAdapter.data[0].isSelected) {
                mViewModel.setPkgValue(it)
            }
        }
        dataBinding.rvData.adapter = listPkgValueAdapter
    }

    /**
     * A click saves the tapped range and then re-derives every flag from the campaign's saved
     * range.
     */
    private fun setupFilterPackageRangeValue() {
        listPackageRangeAdapter.data = mViewModel.getPackageRangeValue()
        updatePackageRange()
        listPackageRangeAdapter.onViewClick = {
            mViewModel.setPackageRange(it)
            updatePackageRange()
            listPackageRangeAdapter.notifyDataSetChanged()
        }
        dataBinding.rvData.adapter = listPackageRangeAdapter
    }

    /**
     * Tapping the "all" entry sets every entry to the opposite of its old state. Tapping a page
     * toggles only that page and clears "all". The whole list is then pushed to the view model and
     * flags are re-derived with click true, so deselecting everything shows nothing selected
     * rather than all.
     */
    private fun setupFilterPages() {
        listPagesAdapter.data = mViewModel.getListPages()
        updateFilterPages(false)
        listPagesAdapter.onViewClick = {
            // An entry without id is the "all" option
            if (it.id.isNullOrEmpty()) {
                val isSelected = !it.isSelected
                for (item in listPagesAdapter.data) {
                    item.isSelected = isSelected
                }
            } else {
                listPagesAdapter.data[0].isSelected = false
                it.isSelected = !it.isSelected
            }
            mViewModel.setPage(listPagesAdapter.data)
            updateFilterPages(true)
            listPagesAdapter.notifyDataSetChanged()
        }
        dataBinding.rvData.adapter = listPagesAdapter
    }

    /**
     * Same flow as setupFilterPages, except that the result is stored as the campaign's pageApply
     * list.
     */
    private fun setupFilterPageApply() {
        listPagesAdapter.data = mViewModel.getListPages()
        updateFilterPageApply(false)
        listPagesAdapter.onViewClick = {
            if (it.id.isNullOrEmpty()) {
                val isSelected = !it.isSelected
                for (item in listPagesAdapter.data) {
                    item.isSelected = isSelected
                }
            } else {
                listPagesAdapter.data[0].isSelected = false
                it.isSelected = !it.isSelected
            }
            mViewModel.setPageApply(listPagesAdapter.data)
            updateFilterPageApply(true)
            listPagesAdapter.notifyDataSetChanged()
        }
        dataBinding.rvData.adapter = listPagesAdapter
    }

    /**
     * Green marks a confirmable selection and gray one that checkValid rejects; the confirm
     * handler repeats the same check.
     */
    private fun updateBtn() {
        if (checkValid()) {
            dataBinding.tvCreateCampaign.setBackgroundResource(R.drawable.bg_full_green_radius_5)
        } else {
            dataBinding.tvCreateCampaign.setBackgroundResource(R.drawable.bg_full_gray_radius_5)
        }
    }

    /**
     * Modes 1 and 6 check the view model's listPages rather than the adapter's data. In mode 5,
     * entries holding 0 or -1 do not count, but a null value passes, so the all-selected state is
     * valid. Modes 2, 3 and any other value are always valid.
     */
    private fun checkValid(): Boolean {
        return when (mViewModel.from) {
            1, 6 -> mViewModel.listPages.any { item -> item.isSelected }
            4 -> listProductsAdapter.data.any { item -> item.isSelected }
            5 -> listMonthNotBuy.data.any { item -> item.isSelected && (item.monthNotBuy != 0 && item.monthNotBuy != -1)}
            7 -> listTempScenarioAdapter.data.any { item -> item.isSelected }
            else -> {
                true
            }
        }
    }

    /**
     * If the view model reports check-all, every loaded entry is selected. Otherwise each entry is
     * matched by productId.toString() against the saved products, and selected entries other than
     * the -1 "all" entry are counted. "all" and isProductSelAll turn on only when every other
     * loaded entry is selected; for example, 11 entries with 10 selected gives 10 == 11 - 1. Pages
     * not yet loaded play no part in this count.
     */
    private fun updateFilterProduct() {
        if (mViewModel.isProductCheckAll()) {
            for (item in listProductsAdapter.data) {
                item.isSelected = true
            }
        } else {
            var checkSelect = 0
            for (item in listProductsAdapter.data) {
                item.isSelected = false
                if (mViewModel.campaign.settingModel.products.contains(item.productId.toString())) {
                    item.isSelected = true
                }
                if (item.isSelected && (item.productId == null || item.productId != -1L)) {
                    checkSelect++
                }
            }
            if (listProductsAdapter.data.isNotEmpty()) {
                listProductsAdapter.data[0].isSelected = checkSelect == listProductsAdapter.data.size - 1
                mViewModel.isProductSelAll = (checkSelect == listProductsAdapter.data.size - 1)
            }
        }
        updateBtn()
    }

    /**
     * Reaching the end of the list calls loadMoreProducts. Tapping a real product clears both
     * "all" and isProductSelAll and toggles that product. Tapping "all" sets every entry, and
     * isProductSelAll, to the opposite of its old state. The whole list is then saved and the
     * flags are re-derived.
     */
    private fun setupFilterProduct() {
        val linearLayoutManager = dataBinding.rvData.layoutManager as LinearLayoutManager
        scrollProductListener = RecyclerViewLoadMoreScroll(linearLayoutManager)
        scrollProductListener.setOnLoadMoreListener {
            mViewModel.loadMoreProducts()
        }
        dataBinding.rvData.addOnScrollListener(scrollProductListener)
        listProductsAdapter.onViewClick = {
            // Product id -1 marks the "all" entry
            if (it.productId == null || it.productId != -1L) {
                mViewModel.isProductSelAll = false
                listProductsAdapter.data[0].isSelected = false
                it.isSelected = !it.isSelected
            } else {
                val isSelected = !it.isSelected
                mViewModel.isProductSelAll = isSelected
                for (item in listProductsAdapter.data) {
                    item.isSelected = isSelected
                }
            }
            mViewModel.setProducts(listProductsAdapter.data)
            updateFilterProduct()
            listProductsAdapter.notifyDataSetChanged()
        }
        dataBinding.rvData.adapter = listProductsAdapter
    }

    private fun setupObservers() {

        // Each batch gets its selection flags from the saved campaign before it is shown.
        // setLoaded lets the scroll listener request the next page. When pageProduct is 0 or less,
        // the batch replaces the data and a synthetic "all" entry with productId -1 is inserted at
        // index 0. The cast assumes the emitted list is mutable. Later batches are appended after
        // it.
        mViewModel.getProductsObservers().observe(viewLifecycleOwner) {
            if (mViewModel.isProductCheckAll()) {
                for (item in it) {
                    item.isSelected = true
                }
            } else {
                for (item in it) {
                    item.isSelected = false
                    if (mViewModel.campaign.settingModel.products.contains(item.productId.toString())) {
                        item.isSelected = true
                    }
                }
            }
            scrollProductListener.setLoaded()
            if (mViewModel.pageProduct <= 0) {
                listProductsAdapter.data = it
                // Prepend the "all" entry on the first page
                val productModel = ProductDTO(null, null, -1L, "Tất cả", 0, null, null, null, null, null, null)
                productModel.isSelected = mViewModel.isProductCheckAll()
                listProductsAdapter.apply {
                    (data as MutableList<ProductDTO>).add(0, productModel)
                    notifyDataSetChanged()
                }
            } else {
                listProductsAdapter.addData(it)
            }
            updateBtn()
        }


        // New scenarios are appended to the adapter's list, so scenarios passed in the arguments
        // stay first. Any scenario whose id equals the campaign's temp_campaign_id is preselected.
        // A batch of 10 or more switches the sheet to the fixed 90% height.
        mViewModel.campaignModels.observe(viewLifecycleOwner){
            val campaignModels = listTempScenarioAdapter.data as MutableList<CampaignModel>
            campaignModels.addAll(it)

            if (!mViewModel.campaign.temp_campaign_id.isNullOrEmpty()){
                for (item in listTempScenarioAdapter.data){
                    item.isSelected = item.id == mViewModel.campaign.temp_campaign_id
                }
            }
            if (it.size >= 10){
                initHeightLayout()
            }
            updateBtn()
            listTempScenarioAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The "from" value passed to update is the same mode the sheet was opened with, so one
     * listener can handle every filter.
     */
    interface CallbackSelectFilter {
        fun update(from: Int, campaign: CampaignModel)
    }

}
