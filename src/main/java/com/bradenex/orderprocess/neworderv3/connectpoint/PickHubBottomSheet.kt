/*
 * Shows a bottom sheet from which the user picks one hub from a list. newInstance writes the hub
 * list as JSON and the selected hub code into the arguments bundle, and sets the selection
 * callback on the instance. onViewCreated reads the bundle back, builds the rows with the matching
 * hub marked as checked, and shrinks the sheet to fit its content. Tapping a row or the confirm
 * button passes the checked hub to the callback and closes the sheet, and onDismiss runs as the
 * view is torn down.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.BottomSheetPickAddressBinding
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.orderprocess.`object`.HubItem
import com.bradenex.shopbase.base.NonViewModelBaseBottomSheetFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PickHubBottomSheet : NonViewModelBaseBottomSheetFragment<BottomSheetPickAddressBinding>() {

    private var listHub: List<Hub>? = null
    private var selectedHubCode: String? = null
    var onDismiss: (() -> Unit)? = null
    private lateinit var listHubAdapter: ListHubAdapter
    private var callback: ((Hub) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_pick_address
    }

    override fun onViewCreated() {
        // This must run before setUI, because setUI builds its rows from listHub and
        // selectedHubCode.
        getDataFromArgs()
        setUI()
        setWrapLayout()
    }

    private fun setWrapLayout() {
        // Setting the height to WRAP_CONTENT and assigning the params back makes the sheet only as
        // tall as its content.
        val layoutParams = dataBinding.root.layoutParams as FrameLayout.LayoutParams

        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT

        dataBinding.root.layoutParams = layoutParams
    }

    private fun setUI() {
        dataBinding.apply {
            rvListPickHub.layoutManager = LinearLayoutManager(requireContext())
            listHubAdapter = ListHubAdapter {
                // The adapter is assigned before any row can be tapped. If nothing is checked, the
                // callback is not called and the sheet stays open.
                listHubAdapter.getCheckedItem()?.hub?.also { hub ->
                    callback?.invoke(hub)
                    dismiss()
                }
            }

            // Each hub is checked only if its hub_code equals selectedHubCode: with codes A and B
            // and a selected code of A, the rows are (A, true) and (B, false). A null list leaves
            // the adapter data unset.
            listHub?.map {
                HubItem(it, selectedHubCode == it.hub_code)
            }?.also { listHubAdapter.data = it }

            rvListPickHub.adapter = listHubAdapter

            tvConfirmPickAddress.setOnClickListener {
                listHubAdapter.getCheckedItem()?.hub?.also { hub ->
                    callback?.invoke(hub)
                    dismiss()
                }
            }

            imgClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * This runs whenever the view is destroyed outside a configuration change, so it fires on every
     * close, including after a pick.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // With no activity attached, the comparison with true is false, so onDismiss still runs.
        if (activity?.isChangingConfigurations != true) onDismiss?.invoke()
    }

    private fun getDataFromArgs() {
        arguments?.let {
            // If the list key is absent, listHub stays null and the sheet shows no rows.
            it.getString(EXTRA_LIST_HUB)?.let { json ->
                listHub = Gson().fromJson(json, object : TypeToken<List<Hub>>() {}.type)
            }

            it.getString(EXTRA_SELECTED_HUB)?.let { json ->
                selectedHubCode = json
            }
        }
    }


    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit): PickHubBottomSheet {
        onDismiss = callback
        return this
    }

    override fun initView(view: View) {
        // nothing to do!!
    }

    companion object {
        private const val EXTRA_LIST_HUB = "EXTRA_LIST_HUB"
        private const val EXTRA_SELECTED_HUB = "EXTRA_SELECTED_HUB"
        fun newInstance(
            listHub: List<Hub>?,
            selectedHubCode: String?,
            callback: (Hub) -> Unit
        ): PickHubBottomSheet {
            val bundle = Bundle()
            // A null list or a null code leaves its key out of the bundle, and getDataFromArgs
            // then leaves the matching field null.
            listHub?.apply {
                bundle.putString(EXTRA_LIST_HUB, Gson().toJson(this))
            }

            selectedHubCode?.apply {
                bundle.putString(EXTRA_SELECTED_HUB, this)
            }

            val pickAddressBottomSheet = PickHubBottomSheet()
            pickAddressBottomSheet.arguments = bundle
            pickAddressBottomSheet.callback = callback
            return pickAddressBottomSheet
        }
    }
}
