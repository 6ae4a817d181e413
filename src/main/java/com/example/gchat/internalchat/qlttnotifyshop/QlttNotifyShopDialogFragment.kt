/*
 * Shows a dialog that lists shops with orders for one session, lets the user tick some or all of
 * them, and sends a notify request for the ticked shop ids. The arguments fill viewModel.sessionId
 * and status, setView wires the list, adapter, header checkbox and buttons, and then the first
 * page and the filter data are requested. observerData rebuilds the list from each successful
 * shopOrder result, while later pages arrive through a load-more callback and are appended.
 * Selection lives in the adapter's selectedShopHashMap, keyed by shop id, and is kept in step with
 * viewModel.isCheckAll, adapter.isSelectedAll and the header checkbox. A filter popup writes tag
 * choices into the view model's selected lists, and Accept reloads the first page.
 */
package com.example.gchat.internalchat.qlttnotifyshop

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.viewmodel.QlttViewModel
import com.example.gchat.databinding.LayoutQlttNotifyShopDialogFragmentBinding
import com.example.gchat.extension.color
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.ui.views.customview.TagsEditText
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass

class QlttNotifyShopDialogFragment :
    BaseDialogFragment<QlttViewModel,LayoutQlttNotifyShopDialogFragmentBinding>() {
    override val idLayout: Int = R.layout.layout_qltt_notify_shop_dialog_fragment
    override var clazz: KClass<QlttViewModel> = QlttViewModel::class
    /**
     * Assigned in setView; the observer, the checkbox listener and updateNotifyShopBtn all read
     * it, so setView has to run before any of them.
     */
    lateinit var qlttShopAdapter: QlttShopAdapter
    lateinit var scrollListener : RecyclerViewLoadMoreScroll
    /**
     * Holds the most recent filter popup so its Accept button can dismiss it; each
     * showFilterDialog call replaces it.
     */
    var popupWindow : PopupWindow? = null


    override fun doViewCreated(view: View) {
        arguments?.let {
            // A missing key leaves the view model's current value in place.
            it.getString(SESSION_ID)?.let { sessionId -> viewModel.sessionId = sessionId }
            it.getString(STATUS)?.let { status -> viewModel.status = status }
        }
        // Runs before the loads and the observer, because both lateinit fields must be assigned
        // before a result can reach the adapter or the scroll listener.
        setView()
        viewModel.getListQlttShopOrders()
        viewModel.getFilterData()
        observerData()
    }

    private fun observerData() {
        viewModel.shopOrder.observe(viewLifecycleOwner){ resource ->
            when(resource.status){
                Status.SUCCESS ->{
                    dismissProgressDialog()
                    // A success with null data changes nothing on screen apart from dismissing the
                    // progress dialog.
                    resource.data?.let { result ->
                        binding.textTitle.setText(if (viewModel.status == "1") "Thông báo shop ĐH bị tạm giữ" else "Thông báo ĐH bị thu giữ chính thức")
                        binding.shopOrderTv.setText("Chọn tất cả ${result.countShop} Shop chưa thông báo")
                        // Each success is treated as a new first page: rows, selection and every
                        // check-all flag are reset, so ticks from an earlier filter never carry
                        // over. The button is refreshed here while the map is empty, which
                        // disables it.
                        qlttShopAdapter.orders.clear()
                        qlttShopAdapter.selectedShopHashMap.clear()
                        viewModel.isCheckAll = false
                        qlttShopAdapter.isSelectedAll = false
                        binding.checkbox.isChecked = false
                        updateNotifyShopBtn()
                        // Null or empty shopList shows the empty text and returns before anything
                        // is added.
                        if(result.shopList.isNullOrEmpty()){
                            binding.qlttOrderRv.visibility = View.GONE
                            binding.emptyTv.visibility = View.VISIBLE
                            return@observe
                        }
                        binding.qlttOrderRv.visibility = View.VISIBLE
                        binding.emptyTv.visibility = View.GONE
                        qlttShopAdapter.orders.addAll(result.shopList!!)
                        qlttShopAdapter.notifyDataSetChanged()
                        // Called here without the argument that the load-more path passes as
                        // !hasNext.
                        scrollListener.setLoaded()
                    }
                }
                Status.ERROR ->{
                    showErrorMessage(null, resource.message, null)
                    dismissProgressDialog()
                }
                else -> {

                }
            }
        }
    }

    private fun setView() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.qlttOrderRv)
        // The cast throws ClassCastException unless setupVerticalRecyclerView installed a
        // LinearLayoutManager.
        scrollListener = RecyclerViewLoadMoreScroll(binding.qlttOrderRv.layoutManager as LinearLayoutManager)
        scrollListener.visibleThreshold = 5
        scrollListener.setOnLoadMoreListener {
            // A null page is ignored. Otherwise rows are appended without clearing the list or the
            // selection.
            viewModel.loadMoreQlttShopOrders {
                it?.let {
                    scrollListener.setLoaded(!it.hasNext)
                    // Read before addAll so only the new range is announced, e.g. 20 rows plus 15
                    // new gives notifyItemRangeInserted(20, 15).
                    val oldListSize = qlttShopAdapter.itemCount
                    qlttShopAdapter.orders.addAll(it.shopList!!)
                    qlttShopAdapter.notifyItemRangeInserted(oldListSize,qlttShopAdapter.orders.size - oldListSize)
                }
            }
        }

        binding.qlttOrderRv.addOnScrollListener(scrollListener)

        // The constructor lambda receives an item from the adapter and opens its detail log
        // dialog.
        qlttShopAdapter = QlttShopAdapter {
            val internalDetailLogDialogFragment = InternalDetailsLogDialogFragment.newInstance(it)
            showDialogFragment(internalDetailLogDialogFragment)
        }
        // The adapter reports a Boolean that is mirrored into the header checkbox, and the button
        // is refreshed to match the new selection size.
        qlttShopAdapter.callback = {
            binding.checkbox.isChecked = it
            updateNotifyShopBtn()
        }

        binding.notifyLl.setOnClickListener {
            // Sends the selected shop ids. Whatever message comes back is shown, and the dialog
            // closes in that same callback.
            viewModel.notifyShops(qlttShopAdapter.selectedShopHashMap.keys){
                dismissAllowingStateLoss()
                showErrorMessage(null, it, null)
            }
        }
        binding.qlttOrderRv.adapter = qlttShopAdapter
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.filterTv.setOnClickListener {
            showFilterDialog()
        }

        binding.checkbox.setIconCheckBox(R.drawable.ic_check_box_outline_blank_black_24dp,R.drawable.ic_green_checkbox_24dp)
        // Clicks inside are turned off and the listener flips the state itself, so isChecked on
        // the next line already reads the new state.
        binding.checkbox.setEnableClickedInside(false)
        binding.checkbox.setCustomCheckboxListener {
            binding.checkbox.toggleStateCheckbox()
            viewModel.isCheckAll = binding.checkbox.isChecked
            qlttShopAdapter.isSelectedAll = viewModel.isCheckAll
            if(qlttShopAdapter.isSelectedAll){
                // A null shopId becomes the key "", and orders that share a shopId collapse into
                // one entry, e.g. 5 rows from 4 distinct shops give a count of 4.
                qlttShopAdapter.selectedShopHashMap.putAll(qlttShopAdapter.orders.map {
                    Pair(it.shopId ?: "",it)
                })
            }else{
                qlttShopAdapter.selectedShopHashMap.clear()
            }
            // Every row is rebound with the payload string, so an adapter that handles it can
            // update just the checkbox instead of the whole row.
            qlttShopAdapter.notifyItemRangeChanged(0,qlttShopAdapter.itemCount,"PAYLOAD_UPDATE_CHECKBOX")
            updateNotifyShopBtn()
        }
    }

    /**
     * Only isEnabled, the text colour and the label depend on the selection, since both branches
     * set the same background; e.g. 3 entries give "Thông báo 3 shop".
     */
    private fun updateNotifyShopBtn() {
        if(qlttShopAdapter.selectedShopHashMap.isNotEmpty()){
            binding.notifyLl.setBackgroundResource(R.drawable.internal_round_border_green_bg_8dp)
            binding.notifyLl.setTextColor(requireContext().color(R.color.white))
            binding.notifyLl.isEnabled = true
            binding.notifyLl.setText("Thông báo ${qlttShopAdapter.selectedShopHashMap.size} shop")
        }else{
            binding.notifyLl.setBackgroundResource(R.drawable.internal_round_border_green_bg_8dp)
            binding.notifyLl.setTextColor(requireContext().color(R.color.gray600))
            binding.notifyLl.isEnabled = false
            binding.notifyLl.setText("Thông báo shop")
        }
    }

    private fun showFilterDialog(){
        // Needs an attached context, because a null result cannot be cast to LayoutInflater.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_filter_qltt_dialog,null)
        val shopEt = view.findViewById<TagsEditText>(R.id.shop_code_et)
        val cskhEt = view.findViewById<TagsEditText>(R.id.cskh_et)
        val areaEt = view.findViewById<TagsEditText>(R.id.shop_area_et)
        val provinceEt = view.findViewById<TagsEditText>(R.id.province_et)
        val districtEt = view.findViewById<TagsEditText>(R.id.district_et)

        val areaGroup = view.findViewById<Group>(R.id.area_group)
        val provinceGroup = view.findViewById<Group>(R.id.province_group)
        val districtGroup = view.findViewById<Group>(R.id.district_group)
        val cskhGroup = view.findViewById<Group>(R.id.cskh_group)

        // Users with position job 34 filter by CSKH only; everyone else filters by area
        if(GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())?.positionJob == 34){
            areaGroup.visibility = View.GONE
            provinceGroup.visibility = View.GONE
            districtGroup.visibility = View.GONE
        }else{
            cskhGroup.visibility = View.GONE
        }
        // No separate apply step exists: the tag listeners already write into the view model as
        // tags change, so this only closes the popup and reloads from the first page.
        view.findViewById<TextView>(R.id.accept_tv).setOnClickListener {
            popupWindow?.dismiss()
            viewModel.getListQlttShopOrders()
        }

        // Each field gets its own suggestion adapter over the matching view model list; with no
        // activity the adapter stays null.
        shopEt.setAdapter(activity?.let { RegionSuggestAdapter(it, R.layout.row_region_qltt,
            viewModel.shops) })
        cskhEt.setAdapter(activity?.let { RegionSuggestAdapter(it, R.layout.row_region_qltt,
            viewModel.cskhs) })

        areaEt.setAdapter(activity?.let { RegionSuggestAdapter(it, R.layout.row_region_qltt,
            viewModel.regions) })
        provinceEt.setAdapter(activity?.let { RegionSuggestAdapter(it, R.layout.row_region_qltt,
            viewModel.provinces) })
        districtEt.setAdapter(activity?.let { RegionSuggestAdapter(it, R.layout.row_region_qltt,
            viewModel.districts) })

        // Pre-fills the saved selections before the listeners below are attached, so this initial
        // fill is not passed through them.
        shopEt.setTags(viewModel.selectedShops.toTypedArray())
        cskhEt.setTags(viewModel.selectedCskhs.toTypedArray())
        areaEt.setTags(viewModel.selectedRegions.toTypedArray())
        provinceEt.setTags(viewModel.selectedProvinces.toTypedArray())
        districtEt.setTags(viewModel.selectedDistricts.toTypedArray())

        // Each of the five listeners copies the current tags into its adapter's regionExistList
        // and into its own view model list. Null tags clear both, and the listeners differ only in
        // the target list.
        shopEt.tagsListener = object : TagsEditText.TagsEditListenerAdapter() {
            override fun onTagsChanged(tags: MutableCollection<String>?) {
                super.onTagsChanged(tags)
                val adapter = shopEt.adapter
                if (adapter != null) {
                    if (adapter is RegionSuggestAdapter) {
                        adapter.regionExistList.clear()
                        adapter.regionExistList.addAll(tags ?: listOf())
                    }
                }

                viewModel.selectedShops.clear()
                viewModel.selectedShops.addAll(tags ?: listOf())
            }
        }

        cskhEt.tagsListener = object : TagsEditText.TagsEditListenerAdapter() {
            override fun onTagsChanged(tags: MutableCollection<String>?) {
                super.onTagsChanged(tags)
                val adapter = cskhEt.adapter
                if (adapter != null) {
                    if (adapter is RegionSuggestAdapter) {
                        adapter.regionExistList.clear()
                        adapter.regionExistList.addAll(tags ?: listOf())
                    }
                }

                viewModel.selectedCskhs.clear()
                viewModel.selectedCskhs.addAll(tags ?: listOf())
            }
        }




        areaEt.tagsListener = object : TagsEditText.TagsEditListenerAdapter() {
            override fun onTagsChanged(tags: MutableCollection<String>?) {
                super.onTagsChanged(tags)
                val adapter = areaEt.adapter
                if (adapter != null) {
                    if (adapter is RegionSuggestAdapter) {
                        adapter.regionExistList.clear()
                        adapter.regionExistList.addAll(tags ?: listOf())
                    }
                }

                viewModel.selectedRegions.clear()
                viewModel.selectedRegions.addAll(tags ?: listOf())
            }
        }

        provinceEt.tagsListener = object : TagsEditText.TagsEditListenerAdapter() {
            override fun onTagsChanged(tags: MutableCollection<String>?) {
                super.onTagsChanged(tags)
                val adapter = provinceEt.adapter
                if (adapter != null) {
                    if (adapter is RegionSuggestAdapter) {
                        adapter.regionExistList.clear()
                        adapter.regionExistList.addAll(tags ?: listOf())
                    }
                }

                viewModel.selectedProvinces.clear()
                viewModel.selectedProvinces.addAll(tags ?: listOf())
            }
        }

        districtEt.tagsListener = object : TagsEditText.TagsEditListenerAdapter() {
            override fun onTagsChanged(tags: MutableCollection<String>?) {
                super.onTagsChanged(tags)
                val adapter = districtEt.adapter
                if (adapter != null) {
                    if (adapter is RegionSuggestAdapter) {
                        adapter.regionExistList.clear()
                        adapter.regionExistList.addAll(tags ?: listOf())
                    }
                }

                viewModel.selectedDistricts.clear()
                viewModel.selectedDistricts.addAll(tags ?: listOf())
            }
        }
        // A threshold of 1 asks for suggestions from the first typed character.
        cskhEt.threshold = 1
        areaEt.threshold = 1
        provinceEt.threshold = 1
        districtEt.threshold = 1
        shopEt.threshold = 1
        // Width comes from the dp_320 dimension, or 500 px when there is no context.
        val w = context?.resources?.getDimensionPixelSize(R.dimen.dp_320) ?: 500
        val h = ViewGroup.LayoutParams.WRAP_CONTENT
        // Created focusable so its text fields can take keyboard input.
        popupWindow = PopupWindow(view, w, h, true).apply {
            elevation = 20f
        }

        popupWindow?.showAsDropDown(binding.textTitle, 0, 0, Gravity.CENTER)

    }
    companion object{
        private const val SESSION_ID = "SESSION_ID"
        private const val STATUS = "STATUS"
        /**
         * Keeps sessionId and status in the arguments bundle, which is read back in doViewCreated.
         */
        @JvmStatic
        fun newInstance(sessionId : String, status : String) : QlttNotifyShopDialogFragment{
            return QlttNotifyShopDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(SESSION_ID, sessionId)
                    putString(STATUS, status)
                }
            }
        }
    }

    /**
     * Passed to the base class as the dialog's height factor; setWidth below supplies 0.9 the same
     * way.
     */
    override fun setHeight(): Float {
        return 0.7F
    }

    override fun setWidth(): Float {
        return 0.9F
    }
}
