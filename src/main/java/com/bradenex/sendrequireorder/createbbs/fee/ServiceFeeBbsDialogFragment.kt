/*
 * Shows a bottom sheet with two tabs over a ViewPager2 holding two ServiceFeeBbsFragment pages.
 * The message text changes to match the selected page. onViewCreated first wires the close and
 * confirm buttons, and both of them only dismiss the sheet. It then builds the pager adapter,
 * registers the page callback and attaches the TabLayoutMediator.
 */
package com.bradenex.sendrequireorder.createbbs.fee

import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentDialogServiceFeeBbsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.bradenex.shopbase.base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class ServiceFeeBbsDialogFragment :
    Hilt_ServiceFeeBbsDialogFragment<FragmentDialogServiceFeeBbsBinding, ServiceFeeBbsViewModel>() {

    override val mViewModel: ServiceFeeBbsViewModel by viewModels()

    override val idLayout: Int = R.layout.fragment_dialog_service_fee_bbs

    private lateinit var mAdapter: BbsPagerAdapter
    override fun onViewCreated() {
        initListener()
        setupAdapter()
    }

    private fun setupAdapter() {
        // The child fragment manager and the view lifecycle tie the pages to this sheet's view
        // rather than to the hosting activity.
        mAdapter = BbsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        mAdapter.addFragment(ServiceFeeBbsFragment())
        mAdapter.addFragment(ServiceFeeBbsFragment())
        dataBinding.bbsViewPager.adapter = mAdapter
        // Swiping is turned off, so the page changes only when a tab is selected.
        dataBinding.bbsViewPager.isUserInputEnabled = false
        dataBinding.bbsViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Page 0 shows one message, and any other position shows the second message.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    dataBinding.tvMessage.text =
                        getString(R.string.service_fee_bbs_message)
                } else {
                    dataBinding.tvMessage.text =
                        getString(R.string.service_fee_merge_bbs_message)
                }
            }
        })
        // attach needs the pager's adapter to be set already, or it throws. It creates one tab per
        // adapter item and labels each tab by its position.
        TabLayoutMediator(
            dataBinding.tabType,
            dataBinding.bbsViewPager
        ) { tab, position ->
            if (position == 0) {
                tab.text = "Chuyên tuyến"
            } else {
                tab.text = "  Ghép tuyến"
            }
        }.attach()
    }

    private fun initListener() {
        dataBinding.icCloseDialog.setOnClickListener {
            dismiss()
        }
        dataBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun initView(view: View) {
        // nothing to do
    }


}
