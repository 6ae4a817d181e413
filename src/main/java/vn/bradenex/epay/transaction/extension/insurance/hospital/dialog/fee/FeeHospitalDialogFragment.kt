/*
 * Builds the hospital fee dialog: getTabList fixes both the page order in the ViewPager2 and the
 * tab titles, because the adapter and the TabLayoutMediator index the same list. After attaching,
 * the pager jumps to the view model's currentTab. The binding gets the view model and this
 * fragment as navigator first, and onConfirm is the only navigator action, which closes the
 * dialog.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee

import android.view.View

import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.google.android.material.tabs.TabLayoutMediator

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FeeInsuranceHospitalDialogFragmentBinding
import vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.pager.CopperPackageFeeHospitalFragment
import vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.pager.GoldPackageFeeHospitalFragment
import vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.pager.SilverPackageFeeHospitalFragment
import vn.bradenex.epay.transaction.extension.insurance.hospital.model.TabPackageHospital
import vn.bradenex.epay.transaction.extension.insurance.adapter.FeePagerAdapter

/**
 * The hospital insurance fee table: one page a package (gold, silver, copper, as the view model
 * lists the tabs), each tab titled with the package's label; confirming closes the dialog.
 */
class FeeHospitalDialogFragment :
    BaseDialogFragmentV2<FeeHospitalViewModel, FeeInsuranceHospitalDialogFragmentBinding>(),
    FeeHospitalNavigator {

    /**
     * fee_insurance_hospital_dialog_fragment has to contain the viewpager and tabOption views read
     * in doViewCreated.
     */
    override fun getIdLayout(): Int = R.layout.fee_insurance_hospital_dialog_fragment

    override fun getWidth(): Float = 0.95f

    /**
     * Pages are added in the order of tabs, so the position the mediator passes for a title is
     * also the page's index in the adapter.
     */
    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.viewModel = viewModel
        binding.navigator = this
        val tabs = viewModel.getTabList()
        val pagerAdapter = FeePagerAdapter(this)
        // Used as an argument, the when has to list every TabPackageHospital value. A new entry
        // fails to compile until it gets a page fragment.
        tabs.forEach {
            pagerAdapter.addFragment(
                when (it) {
                    TabPackageHospital.TAB_GOLD -> GoldPackageFeeHospitalFragment.newInstance()
                    TabPackageHospital.TAB_SILVER -> SilverPackageFeeHospitalFragment.newInstance()
                    TabPackageHospital.TAB_COPPER -> CopperPackageFeeHospitalFragment.newInstance()
                }
            )
        }
        // The adapter must be set before attach(), because TabLayoutMediator throws on a
        // ViewPager2 with no adapter.
        binding.viewpager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabOption, binding.viewpager) { tab, position ->
            tab.text = tabs[position].value
        }.attach()
        // For example, tabs [GOLD, SILVER, COPPER] with currentTab COPPER selects page 2. An
        // absent tab gives -1, which ViewPager2 clamps to 0. The false makes the jump without
        // animation.
        binding.viewpager.setCurrentItem(tabs.indexOf(viewModel.currentTab), false)
    }

    override fun onConfirm() {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance() = FeeHospitalDialogFragment()
    }
}
