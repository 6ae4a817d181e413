/*
 * A full-screen bottom sheet that lets the user pick tags for a filter and returns the chosen
 * FilterModel through FilterFriendListener. A FilterModel arrives as a JSON string in the
 * arguments, or as no string at all. doViewCreated copies that string into data, decodes it and
 * passes the result to the ViewModel. It then observes listTag, and each emission either builds
 * the tag adapter or refreshes it. The apply button reads the ViewModel's filterData, hands it to
 * the listener and closes the sheet.
 */
package com.example.gchat.internalchat.listfriend.filter

import android.os.Bundle
import android.view.View

import com.example.gchat.R
import com.example.gchat.databinding.FragmentFilterFriendBinding
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.listfriend.filter.adapter.FilterCustomerTagAdapter
import com.example.gchat.internalchat.listfriend.filter.model.FilterModel
import com.bradenex.base.mvvm.BaseBottomSheetFragment
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.view.SingleClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson

import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class FilterFriendFragment : BaseBottomSheetFragment<FilterFriendViewModel, FragmentFilterFriendBinding>() {

    /**
     * Created on the first tag emission; later emissions call refresh on this same instance
     * instead of replacing the RecyclerView's adapter.
     */
    var filterTagCustomerAdapter: FilterCustomerTagAdapter? = null

    /**
     * If no listener is set, the apply button only dismisses the sheet and the filter goes
     * nowhere.
     */
    var listener: FilterFriendListener? = null
    /**
     * Holds the FilterModel JSON read from the arguments; when it is null or blank, the sheet
     * starts from an empty FilterModel.
     */
    var data: String? = null


    fun setListener1(listener: FilterFriendListener) {
        this.listener = listener
    }

    interface FilterFriendListener {
        fun applyFilter(filterModel: FilterModel)
    }

    override var clazz: KClass<FilterFriendViewModel> = FilterFriendViewModel::class.java.kotlin

    override val idLayout: Int = R.layout.fragment_filter_friend

    override fun setWidth(): Float {
        return 1.0f
    }

    override fun setHeight(): Float {
        return 1.0f
    }

    /**
     * The arguments must be read before setData, otherwise data is still null and any filter
     * passed in is dropped in favour of an empty one.
     */
    override fun doViewCreated(view: View) {
        getArgumentParams(arguments)
        initView()
        // newInstance() stores "" by default, which is blank and so gives FilterModel(); any other
        // string is parsed by Gson and may throw if it is not valid FilterModel JSON.
        viewModel.setData(if (data.isNullOrBlank()) FilterModel() else Gson().fromJson(data, FilterModel::class.java))
        viewModel.listTag.observe(viewLifecycleOwner) {
            displayTags(it)
        }
    }

    /**
     * The first list builds the adapter with the hosting activity; every later list goes through
     * refresh.
     */
    private fun displayTags(listTag: List<Tag>) {
        if (filterTagCustomerAdapter == null) {
            filterTagCustomerAdapter = FilterCustomerTagAdapter(listTag, requireActivity())
            binding.tagRv.adapter = filterTagCustomerAdapter
        } else {
            filterTagCustomerAdapter?.refresh(listTag)
        }
    }

    private fun initView() {
        binding.tagRv.setHasFixedSize(true)
        binding.tagRv.clipToPadding = false
        // Lays the tags out left to right in a row and wraps them onto new lines when the row runs
        // out of width.
        val layout = FlexboxLayoutManager(context)
        layout.flexWrap = FlexWrap.WRAP
        layout.flexDirection = FlexDirection.ROW
        binding.tagRv.layoutManager = layout
        binding.tagRv.isNestedScrollingEnabled = false

        // Closing logs the action and dismisses without calling the listener, so no filter is
        // applied.
        binding.ivBack.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                OnSingleClickListener.addActionLog(
                    view,
                    ActionLogModel(
                        screenId = "10",
                        contentId = "orders_click_filter_close",
                        collectionId = "qlkh_ightk",
                        userId = ""
                    )
                )
                dismissAllowingStateLoss()
            }

        })

        binding.rlApply.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The ViewModel hands back its current filter object itself, as set by setData,
                // rather than building a new one.
                listener?.let {
                    val filterData = viewModel.filterData
                    OnSingleClickListener.addActionLog(
                        view,
                        ActionLogModel(
                            screenId = "10",
                            contentId = "orders_click_filter_done",
                            collectionId = "qlkh_ightk",
                            userId = ""
                        )
                    )
                    it.applyFilter(filterData)
                }
                // This runs whether or not a listener was present.
                dismissAllowingStateLoss()
            }

        })
    }

    /**
     * Only a non-null string under DATA replaces data; otherwise data keeps its previous value.
     */
    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.let { bundle ->
            bundle.getString(DATA)?.let {
                this.data = it
            }

        }
    }

    override fun onDismissBottomSheet(view: View) {
    }

    companion object {
        private const val DATA = "DATA"

        @JvmStatic
        fun newInstance(data: String? = ""): FilterFriendFragment {
            val fragment = FilterFriendFragment()
            val args = Bundle()
            args.putString(DATA, data)
            fragment.arguments = args
            return fragment
        }
    }
}
