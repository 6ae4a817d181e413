/*
 * Dialog that shows the log timeline for one package id. newInstance stores the id in the fragment
 * arguments, and doViewCreated copies it into the view model before requesting the log details.
 * The order in doViewCreated is: set up the list and close button, request the logs, then observe
 * packageLogs. Loading shows a progress dialog, success swaps the adapter's list, and an error
 * shows a message dialog and hides the progress. The adapter is shared between setView and the
 * observer, so setView has to run first.
 */
package com.example.gchat.internalchat.qlttnotifyshop

import android.os.Bundle
import android.view.View
import com.example.gchat.R
import com.example.gchat.data.viewmodel.QlttViewModel
import com.example.gchat.databinding.LayoutFragmentDetailLogBinding
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.utils.RecyclerViewUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass

class InternalDetailsLogDialogFragment :
    BaseDialogFragment<QlttViewModel, LayoutFragmentDetailLogBinding>() {
    private lateinit var timeLineLogAdapter: TimeLineLogAdapter

    override val idLayout: Int = R.layout.layout_fragment_detail_log

    override var clazz: KClass<QlttViewModel> = QlttViewModel::class

    override fun doViewCreated(view: View) {
        // If the argument is missing, packageId keeps whatever value the view model already had,
        // and the request still goes out.
        arguments?.getString(PACKAGE_ID)?.let {
            viewModel.packageId = it
        }
        // Must run before observerData, because the observer uses the lateinit adapter and would
        // throw if it were not yet set.
        setView()
        viewModel.getPackageLogDetails()
        observerData()
    }

    private fun observerData() {
        viewModel.packageLogs.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    dismissProgressDialog()
                    // Null data on success leaves the list as it was, and the progress dialog is
                    // still dismissed.
                    it.data?.let { dto ->
                        timeLineLogAdapter.adapter.submitList(dto)
                        binding.rvLog.adapter = timeLineLogAdapter.adapter
                    }
                }

                Status.ERROR -> {
                    GchatMessageDialog.showErrorMessage(
                        requireContext(),
                        message = it.message
                    )
                    dismissProgressDialog()
                }

                else -> {}
            }
        }
    }

    private fun setView() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rvLog)
        timeLineLogAdapter = TimeLineLogAdapter()
        binding.rvLog.adapter = timeLineLogAdapter.adapter
        binding.btnClose.setOnClickListener {
            // This dismiss variant does not throw if the host state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun setHeight(): Float {
        return 0.6F
    }

    override fun setWidth(): Float {
        return 0.9F
    }

    companion object {
        private const val PACKAGE_ID = "PACKAGE_ID"

        /**
         * The id is saved in arguments, so it survives fragment recreation and doViewCreated can
         * read it back under the same key.
         */
        @JvmStatic
        fun newInstance(packageId: String): InternalDetailsLogDialogFragment {
            val fragment = InternalDetailsLogDialogFragment()
            val bundle = Bundle()
            bundle.putString(PACKAGE_ID, packageId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
