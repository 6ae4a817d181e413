/*
 * Shows a dialog whose ViewPager2 has one page for each TabPackageAccident entry that the view
 * model's getTabList returns, in that order. A TabLayoutMediator titles each tab from the same
 * list, so page i and tab i always refer to tabs[i]. The pager then opens on the view model's
 * currentTab. The layout binding receives the view model, and this fragment as the navigator,
 * before the pages are built.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident.dialog.fee

import android.view.View

import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.google.android.material.tabs.TabLayoutMediator

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FeeInsuranceAccidentDialogFragmentBinding
import vn.bradenex.epay.transaction.extension.insurance.accident.dialog.fee.pager.CopperPackageFeeAccidentFragment
import vn.bradenex.epay.transaction.extension.insurance.accident.dialog.fee.pager.GoldPackageFeeAccidentFragment
import vn.bradenex.epay.transaction.extension.insurance.accident.dialog.fee.pager.SilverPackageFeeAccidentFragment
import vn.bradenex.epay.transaction.extension.insurance.accident.model.TabPackageAccident
import vn.bradenex.epay.transaction.extension.insurance.adapter.FeePagerAdapter

/**
 * The accident insurance fee table: one page a package (gold, silver, copper, as the view model
 * lists the tabs), each tab titled with the package's label; confirming closes the dialog.
 */
class FeeAccidentDialogFragment :
    BaseDialogFragmentV2<FeeAccidentViewModel, FeeInsuranceAccidentDialogFragmentBinding>(),
    FeeAccidentNavigator {

    /**
     * The layout has to provide the viewpager and tabOption views used below.
     */
    override fun getIdLayout(): Int = R.layout.fee_insurance_accident_dialog_fragment

    override fun getWidth(): Float = 0.95f

    /**
     * The order matters here: the adapter is filled and set before the mediator attaches, and
     * setCurrentItem runs last, once the pages exist.
     */
    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.viewModel = viewModel
        binding.navigator = this
        val tabs = viewModel.getTabList()
        val pagerAdapter = FeePagerAdapter(this)
        // Because the when is used as an argument, it must cover every TabPackageAccident value. A
        // new value will not compile until a page is added for it.
        tabs.forEach {
            pagerAdapter.addFragment(
                when (it) {
                    TabPackageAccident.TAB_GOLD -> GoldPackageFeeAccidentFragment.newInstance()
                    TabPackageAccident.TAB_SILVER -> SilverPackageFeeAccidentFragment.newInstance()
                    TabPackageAccident.TAB_COPPER -> CopperPackageFeeAccidentFragment.newInstance()
                }
            )
        }
        // TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet, so this line must
        // stay above it.
        binding.viewpager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabOption, binding.viewpager) { tab, position ->
            tab.text = tabs[position].value
        }.attach()
        // With tabs [GOLD, SILVER, COPPER] and currentTab SILVER, this opens page 1. If currentTab
        // is missing from the list, indexOf gives -1, which ViewPager2 clamps to page 0. The false
        // skips the scroll animation.
        binding.viewpager.setCurrentItem(tabs.indexOf(viewModel.currentTab), false)
    }

    override fun onConfirm() {
        dismiss()
    }

    companion object {
        /**
         * Lets Java call FeeAccidentDialogFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance() = FeeAccidentDialogFragment()
    }
}
