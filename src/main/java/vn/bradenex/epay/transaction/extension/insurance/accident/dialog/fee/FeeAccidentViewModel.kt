/*
 * Holds the fee dialog's tab state: the list of package tabs and the selected tab, which starts on
 * gold.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident.dialog.fee

import com.bradenex.common.base.fragment.BaseKtViewModel

import java.util.ArrayList

import vn.bradenex.epay.transaction.extension.insurance.accident.model.TabPackageAccident

class FeeAccidentViewModel : BaseKtViewModel<FeeAccidentNavigator>(), FeeInsuranceAccidentViewModelApi {

    var tabPackageList: List<TabPackageAccident>? = null
    var currentTab: TabPackageAccident = TabPackageAccident.TAB_GOLD

    /**
     * Builds a fresh list on every call and replaces tabPackageList with it, in the order gold,
     * silver, copper; until the first call, tabPackageList stays null.
     */
    fun getTabList(): List<TabPackageAccident> {
        tabPackageList = ArrayList()
        (tabPackageList as ArrayList<TabPackageAccident>).add(TabPackageAccident.TAB_GOLD)
        (tabPackageList as ArrayList<TabPackageAccident>).add(TabPackageAccident.TAB_SILVER)
        (tabPackageList as ArrayList<TabPackageAccident>).add(TabPackageAccident.TAB_COPPER)
        return tabPackageList!!
    }
}
