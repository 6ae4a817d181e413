/*
 * A bottom sheet lists the warehouses given to newInstance and hands the chosen one back through a
 * callback before it closes. newInstance fills listWareHouse and onWarehouseClick before the sheet
 * is shown. onViewCreated then builds the adapter over that list, sets the sheet height from the
 * list size and wires the close button.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickwarehouse

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogPickWarehouseAutoOrderBinding
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel
import com.bradenex.shopbase.base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class PickWarehouseDialog :
    Hilt_PickWarehouseDialog<DialogPickWarehouseAutoOrderBinding, PickWarehouseViewModel>() {

    override val mViewModel: PickWarehouseViewModel by viewModels()
    private lateinit var adapter: PickWarehouseAdapter
    private val listWareHouse = mutableListOf<WareHouseModel>()
    private var onWarehouseClick: ((WareHouseModel) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            listWarehouse: List<WareHouseModel>,
            onClick: (WareHouseModel) -> Unit
        ): PickWarehouseDialog {
            val fragment = PickWarehouseDialog()
            fragment.listWareHouse.addAll(listWarehouse)
            fragment.onWarehouseClick = onClick
            return fragment
        }
    }

    override fun initView(view: View) {

    }

    override val idLayout: Int
        get() = R.layout.dialog_pick_warehouse_auto_order

    /**
     * Sets the sheet to 90% of the screen height, truncated to whole pixels: for example, 2000 px
     * tall gives 1800 px.
     */
    fun dialogHeightFixedLayout() {
        val params =
            dataBinding.root.layoutParams as FrameLayout.LayoutParams
        // System resources give the metrics of the whole display, not of this window.
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        params.height = (displayMetrics.heightPixels * 0.9).toInt()
        dataBinding.root.layoutParams = params
    }


    override fun onViewCreated() {
        getDataFromBundle()
        initView()
        listener()
        observer()
    }

    private fun getDataFromBundle() {
        arguments?.apply {
        }
    }

    private fun initView() {
        dataBinding.apply {
            // A tap first passes the model to the caller's callback, if one was set, and then
            // dismisses the sheet, even after state has been saved.
            adapter = PickWarehouseAdapter(listWareHouse) {
                onWarehouseClick?.invoke(it)
                dismissAllowingStateLoss()
            }
            rvWarehouse.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvWarehouse.adapter = adapter
            // More than 15 warehouses gets the fixed tall height. With 15 or fewer,
            // initHeightWrapLayout is called instead.
            if(listWareHouse.size > 15){
                dialogHeightFixedLayout()
            }else{
                initHeightWrapLayout()
            }
        }
    }

    private fun listener() {
        dataBinding.imgClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun observer() {

    }
}
