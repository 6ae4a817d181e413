/*
 * Holds tab state for the hospital fee dialog: the ordered list of package tabs and which tab is
 * current.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee

import com.bradenex.common.base.fragment.BaseKtViewModel
import vn.bradenex.epay.transaction.extension.insurance.hospital.model.TabPackageHospital

class FeeHospitalViewModel : BaseKtViewModel<FeeHospitalNavigator>(), FeeInsuranceHospitalViewModelApi {

    var tabPackageHospitalList: List<TabPackageHospital>? = null

    /**
     * Each call replaces tabPackageHospitalList with a new list of GOLD, SILVER and COPPER in that
     * order. Tab positions follow that order.
     */
    fun getTabList(): List<TabPackageHospital> {
        tabPackageHospitalList = ArrayList<TabPackageHospital>()
        (tabPackageHospitalList as ArrayList<TabPackageHospital>).add(TabPackageHospital.TAB_GOLD)
        (tabPackageHospitalList as ArrayList<TabPackageHospital>).add(TabPackageHospital.TAB_SILVER)
        (tabPackageHospitalList as ArrayList<TabPackageHospital>).add(TabPackageHospital.TAB_COPPER)
        return tabPackageHospitalList!!
    }

    /**
     * Defaults to TAB_GOLD, the first entry getTabList returns.
     */
    var currentTab = TabPackageHospital.TAB_GOLD
}
