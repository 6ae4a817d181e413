/*
 * Shows cancellation reasons as a wrapping flex grid, lets the user pick one or add a new one, and
 * after a confirm popup asks the view model to confirm the cancellation. newInstance stores the
 * package and action in the arguments as JSON, and setupViews parses them back and hands the
 * package to the view model. The reason list from the view model's flow is shared by reference
 * with the adapter, whose callbacks change it in place and then notify the adapter. After a true
 * result, a success dialog sends a reload broadcast and invokes onFinish.
 */
package com.bradenex.sendrequireorder.cancelorder

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bradenex.base.PopupNotification
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.cancelorder.adapter.ReasonCancelOrderAdapter
import com.bradenex.sendrequireorder.databinding.CancelOrderFragmentBinding
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.ReasonCancelOrderModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt generates Hilt_CancelOrderFragment as a subclass of BaseFragment, and this class extends it
 * so the view model can be injected.
 */
@AndroidEntryPoint(BaseFragment::class)
class CancelOrderFragment : Hilt_CancelOrderFragment<CancelOrderFragmentBinding, CancelOrderViewModel>() {

    private var mPackageInfo: PackageModel? = null
    private var mAction: ActionRequestModel? = null
    var onFinish: (()-> Unit)? = null
    /**
     * Rebuilt on every emission of the reason flow, so addReasonAndSelect, which dereferences it
     * with !!, only works after the first emission.
     */
    private var reasonCancelOrderAdapter: ReasonCancelOrderAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.cancel_order_fragment
    }

    override val mViewModel: CancelOrderViewModel by viewModels()

    override fun setupViews(view: View) {
        removeFocusForAllView()
        arguments?.let { bundle->
            val keyPackage = bundle.getString(KEY_PACKAGE,"")
            val actionKey = bundle.getString(PARENT_ACTION_KEY,"")
            mPackageInfo = Gson().fromJson(keyPackage, PackageModel::class.java)
            mAction = Gson().fromJson(actionKey, ActionRequestModel::class.java)
            mPackageInfo?.let { packageInfo->
                mViewModel.setPackage(packageInfo)
            }
        }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        // Each emission replaces the layout manager and adapter.
        mViewModel.getListReason().onEach {listReason->
            setupviewReasonCancelOrder(listReason)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        setupEvents()
    }

    private fun setupEvents() {
        dataBinding.btnConfirm.setOnClickListener {
            showPopupConfirm()
        }
    }

    private fun setupviewReasonCancelOrder(listReason:MutableList<ReasonCancelOrderModel>) {

        dataBinding.rcvReason.setHasFixedSize(true)
        dataBinding.rcvReason.setClipToPadding(false)
        val manager = FlexboxLayoutManager(context)
        manager.flexWrap = FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        dataBinding.rcvReason.layoutManager = manager
        reasonCancelOrderAdapter = ReasonCancelOrderAdapter(listReason)
        reasonCancelOrderAdapter?.eventListenter = object : ReasonCancelOrderAdapter.EventListenter {
            // Duplicates are found by trimmed, lowercased names in the default locale, so " Late "
            // matches an existing "late" and only shows the error popup.
            override fun onCreateNewReason(content: String) {
                var isExists = false
                listReason.forEach {
                    if (it.name.trim().lowercase(Locale.getDefault()) == content.trim().lowercase(
                            Locale.getDefault()
                        )) {
                        isExists = true
                    }
                }
                if(isExists){
                    showErrorPopup("Đã tồn tại lý do này : "+content)
                    return
                }
                // Every user-added reason gets id 0. The duplicate check keeps their names
                // distinct, which onSelectItem relies on when it matches by name and id.
                addReasonAndSelect(ReasonCancelOrderModel(0,content,ReasonCancelOrderModel.TYPE_NORMAL),listReason)
            }

            override fun onSelectItem(position: Int, selected: Boolean) {
                // Deselect events are ignored, so a tap never leaves the list with no reason
                // selected.
                if(selected){
                    val selectedItem = listReason[position]
                    listReason.forEach {
                        // The add item keeps its own type, and exactly the matching reason becomes
                        // selected while all others reset to normal.
                        if(it.actionType != ReasonCancelOrderModel.TYPE_ADD_ITEM){
                            if(it.name == selectedItem.name && it.id ==selectedItem.id){
                                it.actionType = ReasonCancelOrderModel.TYPE_SELECTED
                            }else{
                                it.actionType = ReasonCancelOrderModel.TYPE_NORMAL
                            }
                        }

                    }
                    // Several items change state at once, so the whole list is refreshed rather
                    // than only the tapped position.
                    updateItem(position)
                }

            }
        }
        dataBinding.rcvReason.invalidate()
        dataBinding.rcvReason.adapter = reasonCancelOrderAdapter
    }

    fun updateItem(position: Int) {
        reasonCancelOrderAdapter?.notifyDataSetChanged()

    }

    /**
     * Expects the list's last element to be the add item. For example, [A, B, +] of size 3 gives
     * position 2 and becomes [A, B, New, +], with an insert notified at 2.
     */
    fun addReasonAndSelect(reasonCancelOrderModel: ReasonCancelOrderModel,listReason:MutableList<ReasonCancelOrderModel>) {
        if (listReason.size < 1) {
            return
        }
        // The new reason goes just before the trailing "add" item
        val position = listReason.size - 1
        listReason.forEach {
            if(it.actionType != ReasonCancelOrderModel.TYPE_ADD_ITEM){
                it.actionType = ReasonCancelOrderModel.TYPE_NORMAL
            }
        }
        reasonCancelOrderModel.actionType =  ReasonCancelOrderModel.TYPE_SELECTED
        listReason.add(position, reasonCancelOrderModel)
        reasonCancelOrderAdapter!!.notifyItemInserted(position)

        // Clearing the add item's name and notifying index 3 in the example resets the text typed
        // for the new reason.
        val lastItem = listReason.get(listReason.size - 1)
        if (lastItem.actionType == ReasonCancelOrderModel.TYPE_ADD_ITEM) {
            lastItem.name = ""
            reasonCancelOrderAdapter!!.notifyItemChanged(listReason.size - 1)
        }

    }


    private fun showPopupConfirm() {
        // Needs the parsed action and its type to be non-null for the title. The message fills in
        // the package's order value.
        showConfirmPopup(
            mAction!!.type!!.title,
            getString(R.string.message_send_request_confirm_order, mPackageInfo?.order),
            "Bỏ qua",
            "Xác nhận",
            object : PopupNotification.OnActionListener {
                override fun onClickRightAction() {
                    // Launched in the view model's scope, so the request continues after the view
                    // is gone. Only a true result shows the success dialog.
                    mViewModel.confirm().onEach {
                        if (it == true) {
                            showSuccessMessage(
                                "Thông báo",
                                "Hủy đơn hàng thành công",
                                DialogMessageGchatAction("OK") {
                                    // Listeners registered for this action string can reload their
                                    // lists before onFinish closes this screen.
                                    activity?.sendBroadcast(Intent("ACTION_RELOAD_LIST_ACTION"))
                                    onFinish?.invoke()
                                })
                        }
                    }.launchIn(mViewModel.viewModelScope)
                }

                override fun onClickLeftAction() {
                }
            })
    }

    companion object {
        private const val KEY_PACKAGE = "KEY_PACKAGE"
        private const val PARENT_ACTION_KEY = "PARENT_ACTION_KEY"

        @JvmStatic
        fun newInstance(action: ActionRequestModel,pkg:PackageModel,onCallBack :(()-> Unit)  ): CancelOrderFragment {
            // Both models travel as Gson JSON strings in the Bundle, which setupViews decodes with
            // the same keys.
            val bundle = bundleOf(KEY_PACKAGE to Gson().toJson(pkg), PARENT_ACTION_KEY to Gson().toJson(action))
            return CancelOrderFragment().apply {
                arguments = bundle
                onFinish = onCallBack
            }
        }
    }


}
