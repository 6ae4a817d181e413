/*
 * Bottom sheet that lists the default time choices from Util.timeDefaults. initView fills the list
 * first and then wires the close button. The list rows come from SelectTimeAdapter, which inflates
 * each row and binds it to a SelectTimeVH. onViewCreated passes the root view to
 * wrapHeightBottomSheetDialog. Callers build the sheet through newInstance with an arguments
 * Bundle.
 */
package com.brilatia.collaborator.ui.collaborator.popup

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.brilatia.collaborator.ui.collaborator.popup.adapter.SelectTimeAdapter
import com.brilatia.collaborator.utils.Util
import com.brilatia.collaborator.utils.wrapHeightBottomSheetDialog
import com.bradenex.collaborator.R
import com.bradenex.collaborator.databinding.SelectTimePopupBinding
import com.bradenex.internal.gui.view.clicks
import com.bradenex.shopbase.base.NonViewModelBaseBottomSheetFragment
import com.bradenex.utils.RecyclerUtils

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SelectTimePopup : NonViewModelBaseBottomSheetFragment<SelectTimePopupBinding>() {
    /**
     * Created once per fragment instance and reused each time the view is set up.
     */
    private val selectTimeAdapter = SelectTimeAdapter()

    override fun getLayoutId(): Int {
        return R.layout.select_time_popup
    }

    override fun initView(view: View) {
        setup()
        setupEvents()
    }

    private fun setupEvents() {
        dataBinding.btnClose.clicks().onEach {
            // The allowing-state-loss variant does not throw if the tap arrives after the
            // fragment's state has been saved.
            this@SelectTimePopup.dismissAllowingStateLoss()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    private fun setup() {
        // The layout manager is set up before the adapter is attached.
        RecyclerUtils.setupVerticalRecyclerView(context, dataBinding.rvData)
        selectTimeAdapter.data = Util.timeDefaults
        dataBinding.rvData.adapter = selectTimeAdapter
    }

    override fun onViewCreated() {
        dataBinding.root.wrapHeightBottomSheetDialog()
    }

    companion object {
        /**
         * The Bundle becomes the fragment's arguments, so it is kept when the system recreates the
         * fragment.
         */
        fun newInstance(args: Bundle): SelectTimePopup {
            val popup = SelectTimePopup()
            popup.arguments = args
            return popup
        }
    }
}
