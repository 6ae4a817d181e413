/*
 * Lets the shop choose where returned orders go: either the warehouse behind the cbGhtkWarehouse
 * box, or a warehouse of its own picked from a popup. Once the view is created, listeners are
 * wired and the view model is asked for the stored config and the warehouse list. The observers
 * then copy the loaded config into the two mutually exclusive check boxes and the warehouse label.
 * A pick in the popup writes viewModel.warehouseId, which saveConfig later reads, and Save does
 * nothing until a config load has succeeded.
 */
package com.bradenex.orderprocess.fragment.pickaddress.returnorder

import android.graphics.Color
import android.view.View
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentOrderReturnSettingBinding
import com.bradenex.ui.views.EasyDialog
import kotlin.reflect.KClass

class OrderReturnSettingFragment : BaseFragment<OrderReturnSettingViewModel, FragmentOrderReturnSettingBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): OrderReturnSettingFragment {
            return OrderReturnSettingFragment()
        }
    }

    override var clazz: KClass<OrderReturnSettingViewModel> = OrderReturnSettingViewModel::class
    override val idLayout = R.layout.fragment_order_return_setting

    /**
     * Kept so the popup's own listener can dismiss it after a pick; it is replaced each time the
     * popup opens.
     */
    private var mPickWarehouseDialog: EasyDialog? = null

    override fun doViewCreated(view: View) {
        initListener()
        initData()
    }

    private fun initListener() {
        // Each box and its label lead to the same selection call, which always leaves exactly one
        // of the two boxes checked.
        binding.cbGhtkWarehouse.setTouchListener { selectGhtkWarehouse(true) }
        binding.tvGhtkWarehouse.setOnClickListener { selectGhtkWarehouse(true) }
        binding.cbShopHandling.setTouchListener { selectGhtkWarehouse(false) }
        binding.tvShopHandling.setOnClickListener { selectGhtkWarehouse(false) }
        binding.clSelectWarehouse.setOnClickListener {
            // Until the warehouse list has loaded, tapping the row does nothing; the current
            // warehouseId is passed along with the list.
            viewModel.warehouseList.value?.let {
                showPickAddressFilterPopup(binding.clSelectWarehouse, it, viewModel.warehouseId)
            }
        }

        binding.btnSave.setOnClickListener {
            // Null or false means the config has not loaded, so the tap is ignored rather than
            // saving the untouched default boxes.
            if (viewModel.isLoadConfig.value == true) {
                viewModel.saveConfig(binding.cbGhtkWarehouse.isChecked)
            }
        }
    }


    private fun initData() {
        // The two requests run independently, so either may finish first.
        viewModel.getConfigWarehouse()
        viewModel.getWarehouseList_2()
    }

    override fun subscribeObserver() {
        viewModel.warehouseConfig.observe(this) {
            when {
                // With no config, the views keep their layout defaults.
                it == null -> {
                }

                // Only an explicit true selects the first box; both false and null fall to the
                // shop-handling branch.
                it.isFf == true -> {
                    binding.cbGhtkWarehouse.isChecked = true
                    binding.cbShopHandling.isChecked = false
                }

                else -> {
                    binding.cbGhtkWarehouse.isChecked = false
                    binding.cbShopHandling.isChecked = true
                    binding.tvSelectWarehouse.text = it?.name
                    binding.tvSelectWarehouse.setTextColor(Color.BLACK)
                }
            }
        }

        viewModel.message.observe(this) {
            showDialogMessage("Thông báo", it, null)
        }

        // The background only changes on true and is never switched back.
        viewModel.isLoadConfig.observe(this) {
            if (it) {
                binding.btnSave.setBackgroundResource(R.drawable.bg_press_button_radius_primary)
            }
        }
    }

    private fun selectGhtkWarehouse(isSelect: Boolean) {
        if (isSelect) {
            binding.cbGhtkWarehouse.isChecked = true
            binding.cbShopHandling.isChecked = false
        } else {
            binding.cbGhtkWarehouse.isChecked = false
            binding.cbShopHandling.isChecked = true
        }
    }

    private fun showPickAddressFilterPopup(view: View, list: List<Warehouse>, warehouseId: Long? = null) {
        mPickWarehouseDialog = PickWarehouseDialog(requireContext())
            .onCreateView()
            .updateList(list, warehouseId)
            .setListener(object : PickWarehouseDialog.PickWarehouseListener {
                // A pick updates the label and the view model's warehouseId but not the check
                // boxes, so it is saved only if the shop-handling box is checked when Save is
                // pressed.
                override fun onUpdateWarehouse(warehouse: Warehouse) {
                    binding.tvSelectWarehouse.text = warehouse.name
                    binding.tvSelectWarehouse.setTextColor(Color.BLACK)
                    viewModel.warehouseId = warehouse.id
                    mPickWarehouseDialog?.dismiss()
                }
            })
            .setLocationByAttachedView(view)
            .setGravity(EasyDialog.GRAVITY_TOP)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(Color.WHITE)
            .setOutsideColor(Color.parseColor("#85000000"))
            .setAnimationAlphaShow(100, 0.0f, 1.0f)
            .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
        mPickWarehouseDialog?.show()
    }

}
