/*
 * Bottom sheet that lets the user pick filter options of one type and returns the picks to the
 * host. newInstance packs type, data and postId into arguments. doViewCreated reads them back,
 * hands them to the view model, and sizes and titles the sheet by type. It then wires the list,
 * buttons and observers. Taps go to viewModel.updateClick, and the view model's LiveData drive the
 * adapter and the Apply label. Apply passes viewModel.listData and the type to callback, then
 * closes the sheet; taps, cancel and apply are each logged through LogUserUtils.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.typefilter

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.FragmentFilterLivestreamv3Binding
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.typefilter.adapter.TypeFilterAdapter
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.RecyclerViewUtils

import java.util.ArrayList

import kotlin.reflect.KClass

import org.json.JSONObject

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class TypeFilterFragment : BottomSheetBaseDialogFragment<TypeFilterViewModel,
        FragmentFilterLivestreamv3Binding>() {
    override val idLayout: Int = R.layout.fragment_filter_livestreamv3
    /**
     * Set both in newInstance and from arguments; only the arguments copy survives a fragment
     * being recreated by the system.
     */
    private var mType = ""
    /**
     * setupRcv makes a new adapter each time the view is built, so this initial one never shows
     * data.
     */
    private var adapter = TypeFilterAdapter()
    override var clazz: KClass<TypeFilterViewModel> = TypeFilterViewModel::class
    /**
     * Must be assigned by the host before Apply is tapped; while it is null the selection is
     * dropped.
     */
    var callback: CallBack? = null

    companion object {
        const val RATIO_HEIGHT = 0.6
        /**
         * Fractions of screen height; on a 2000 px screen 0.75 gives 1500 px and 0.4 gives 800 px.
         */
        const val RATIO_HEIGHT_2 = 0.75
        const val RATIO_HEIGHT_3 = 0.4

        /**
         * The bundle keys here must match the ones read in doViewCreated.
         */
        fun newInstance(postId: String, type: String, data: String): TypeFilterFragment {
            val f = TypeFilterFragment()
            f.mType = type
            val args = Bundle()
            args.putString("type", type)
            args.putString("data", data)
            args.putString("postId", postId)
            f.arguments = args
            return f
        }
    }

    /**
     * Uses the whole display's height, not the window's. The cast requires the root to sit in a
     * FrameLayout, or it throws ClassCastException.
     */
    private fun initHeightLayout(height: Double) {
        val layoutParams = binding.root.layoutParams
        val params = layoutParams as FrameLayout.LayoutParams
        params.height =
            (Resources.getSystem().displayMetrics.heightPixels * height).toInt()
        binding.root.layoutParams = params
    }

    override fun doViewCreated(view: View) {
        // The argument value overrides the field, so the type is restored after recreation.
        arguments?.getString("type")?.let {
            mType = it
            viewModel.setType(it)
        }
        // Only the exact string "DEALING" gets the short sheet; any other value, including empty,
        // gets the tall one.
        if (mType == "DEALING") {
            initHeightLayout(RATIO_HEIGHT_3)
            binding.tvTitle.text = "ĐH đang chốt"
        } else {
            initHeightLayout(RATIO_HEIGHT_2)
            binding.tvTitle.text = "ĐH đã chốt"
        }
        arguments?.getString("data")?.let {
            viewModel.initData(it)
        }
        arguments?.getString("postId")?.let {
            viewModel.setPostId(it)
        }
        // The adapter is attached before observers start, so the first list emission reaches the
        // displayed adapter.
        setupRcv()
        initEvent()
        initObserver()
    }

    fun setupRcv() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rvData)
        adapter = TypeFilterAdapter()
        binding.rvData.adapter = adapter
        adapter.onclick = (object : TypeFilterAdapter.Onclick {
            // Selection is updated first. Logging then covers only positions 1 to 3, each with its
            // own event name and extra key holding that entry's count. The size check of at least
            // four entries keeps listData[position] in range.
            override fun selected(position: Int) {
                viewModel.updateClick(position)
                if(position ==1 && viewModel.listData.size>=4 ){
                    val extraMap = mutableMapOf<String, String>().apply {
                        put("cus_phone_number ", viewModel.listData[position].count.toString())
                    }
                    val model = ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "dropdown_phone_filter",
                    )
                    // If JSON building fails, the error is printed and the event is still logged
                    // without extraInfo.
                    try {
                        model.extraInfo = JSONObject(extraMap as Map<*, *>).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // view is the fragment's root view and may be null once the view is destroyed.
                    LogUserUtils.setLog(model, view)
                }else if(position ==2 && viewModel.listData.size>=4 ){
                    val extraMap = mutableMapOf<String, String>().apply {
                        put("cus_address_number ", viewModel.listData[position].count.toString())
                    }
                    val model = ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "dropdown_address_filter",
                    )
                    try {
                        model.extraInfo = JSONObject(extraMap as Map<*, *>).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    LogUserUtils.setLog(model, view)
                }else if(position ==3 && viewModel.listData.size>=4 ){
                    val extraMap = mutableMapOf<String, String>().apply {
                        put("cus_product_number ", viewModel.listData[position].count.toString())
                    }
                    val model = ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "dropdown_product_filter",
                    )
                    try {
                        model.extraInfo = JSONObject(extraMap as Map<*, *>).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    LogUserUtils.setLog(model, view)
                }
            }
        })
    }

    fun initEvent() {
        binding.ivBack.setOnClickListener {
            dismiss()
            // Logged after dismiss; nothing is sent to callback, so the host keeps its previous
            // filter.
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "cancel_cus_offer_filter",
                ), view
            )
        }
        binding.tvApply.setOnClickListener {
            // Hands over the view model's own list, not a copy, together with the sheet's type.
            callback?.callBackListFilter(viewModel.listData, mType)
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "save_cus_offer_filter",
                ), view
            )
            dismissDialog()
        }
    }

    fun initObserver() {
        // A new full list replaces the adapter's data and redraws every row.
        viewModel.typeFilter.observe(viewLifecycleOwner) {
            adapter.addData(it)
        }
        viewModel.typeFilterSelect.observe(viewLifecycleOwner) {
            // Redraws without swapping data, so a new selection shows only if the adapter's list
            // already holds it.
            adapter.notifyDataSetChanged()
        }
        viewModel.countData.observe(viewLifecycleOwner) {
            // A count of 3 reads "Áp dụng 3"; zero or less shows the label alone.
            if (it > 0) {
                binding.tvApply.text = "Áp dụng ${it}"
            } else {
                binding.tvApply.text = "Áp dụng"
            }
        }
    }

    /**
     * Implemented by the host to receive the chosen filter list and the type it belongs to.
     */
    interface CallBack {
        fun callBackListFilter(listFilter: ArrayList<TypeFilterModel>, type: String)
    }


}
