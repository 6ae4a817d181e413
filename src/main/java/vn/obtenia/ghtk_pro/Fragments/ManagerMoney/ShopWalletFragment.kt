/*
 * Embeds a ManagerMoneyV2Fragment inside the wallet screen inherited from WalletFragment and
 * connects the two. onAttach initializes AuthenServiceImp before the view is set up. setupViews
 * then creates the child, registers callbacks that send its events back into the parent's view
 * model and dialogs, and swaps it into place. Later wallet status changes and refreshes from the
 * parent are passed on to the child once it exists. The time range the child last reported is kept
 * so the transaction and bill-debt dialogs open with it.
 */
package vn.obtenia.ghtk_pro.Fragments.ManagerMoney

import com.bradenex.shopwallet.ui.main.WalletFragment

import android.app.Application
import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.detailswallet.DetailsWalletFragment
import com.bradenex.orderprocess.fragment.moneymanager.MoneyDashboard
import com.bradenex.orderprocess.fragment.transaction.ListTransactionFragment
import com.bradenex.shopwallet.ui.main.ObjectTransactionNew
import com.bradenex.utils.ContextUtils

import dagger.hilt.android.AndroidEntryPoint

import gchat.ghtk.gservice.utils.Utils

import kotlin.jvm.JvmStatic

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.remote.AppType
import vn.bradenex.repository.local.auth.token.AuthenServiceImp
import vn.obtenia.ghtk_pro.SharedPref.SharedPref

@AndroidEntryPoint(WalletFragment::class)
class ShopWalletFragment : Hilt_ShopWalletFragment() {

    /**
     * Set in setupViews and null before then, so the forwarding methods below check it before use.
     */
    var fragment: ManagerMoneyV2Fragment? = null
    /**
     * Last time selection reported by the child through updateSelectTimeModel; passed unchanged,
     * possibly null, to both list dialogs.
     */
    private var mSelectTimeModel: SelectTimeModel? = null

    companion object {
        @JvmStatic
        fun newInstance(): ShopWalletFragment {
            val fragment = ShopWalletFragment()
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, ahead of setupViews, and uses the application context so the
        // service is not bound to the hosting activity.
        AuthenServiceImp.init(
            context.applicationContext as Application,
            AppType.APP_SHOP_C2C,
            "1.2.816"
        )
    }

    override fun setupViews(view: View) {
        super.setupViews(view)
        // Seeds the view model flag from the stored preference so the UI reflects it before any
        // balance is loaded.
        mViewModel.isWalletActived.set(GHTKSharePreferences.isActiveWallet())

        fragment = ManagerMoneyV2Fragment.getInstance()
        // When the child fires its manage callback, the parent marks itself visible again through
        // setUserVisibleHint(true).
        fragment!!.setManageCallBack { setUserVisibleHint(true) }
        fragment!!.setOnCallback(object : ManagerMoneyV2Fragment.OnCallback {
            override fun OnActiveWallet() {
                activeWallet()
            }

            override fun OnReloadData() {
                mViewModel.getWalletBalance()
            }

            override fun UpdateMoneyOscillate(transactionNew: ObjectTransactionNew?) {
                // Skips the update if the callback arrives after this fragment has lost a usable
                // context.
                if (ContextUtils.isValidContext(context)) {
                    updateMoneyOscillate(transactionNew)
                }
            }

            override fun updateSelectTimeModel(selectTimeModel: SelectTimeModel) {
                mSelectTimeModel = selectTimeModel
            }

            override fun onVerifyActive() {
                showPopupVerifyDialog(false)
            }

            override fun onShowAdvancePayment() {
                showAdvancePayment()
            }

            override fun onShowAdvanceCod() {
                showAdvanceCod()
            }

            override fun onShowAdvanceInfoDialog() {
                showAdvanceInfoDialog()
            }

        })
        // Comes after all callbacks are registered, so the child is never shown without them.
        replaceFragment(fragment as Fragment)
    }

    override fun updateStatusWallet(isActived: Boolean, isExpired: Boolean) {
        super.updateStatusWallet(isActived, isExpired)
        // The viewHide overlay is hidden only once a child exists, while viewActivedWallet still
        // runs in every case.
        if (fragment != null) {
            fragment?.updateStatusWallet(isActived, isExpired)
            dataBinding.viewHide.visibility = View.GONE
        }
        viewActivedWallet(isActived)
    }

    override fun showTabWallet(isActived: Boolean, isExpired: Boolean) {
        super.showTabWallet(isActived, isExpired)
        // Prompts only when the wallet is enabled but not active. A forced-wallet config shows the
        // mandatory dialog every time. Otherwise the optional dialog appears at most once, because
        // the hide flag is saved before it is shown.
        if (SharedPref.getAccountActive().enableWallet == 1 && !isActived) {
            val packagePolicesConfig = SharedPrefOrder.getPackagePolicesConfig(context)
            if (packagePolicesConfig != null && packagePolicesConfig.getWalletResponse() != null && packagePolicesConfig.getWalletResponse().force_wallet == 1) {
                showPopupVerifyDialog(true)
            } else {
                if (!SharedPref.isHideActiveWalletPopup(requireContext())) {
                    SharedPref.saveHideActiveWalletPopup(requireContext(), true)
                    showPopupVerifyDialog(false)
                }
            }
        }

    }

    override fun refreshData() {
        super.refreshData()
        if (fragment != null) {
            fragment?.loadData()
        }
    }

    /**
     * Uses the same enableWallet == 1 check as showTabWallet, so the wallet UI and the activation
     * prompt agree.
     */
    override fun isShowUIWallet(): Boolean {
        return (SharedPref.getAccountActive().enableWallet == 1)
    }

    override fun showListTransaction() {
        // Requires historyData to be loaded already, because the !! on its value throws if it is
        // null.
        val fragment = DetailsWalletFragment.newInstance(
            22,
            "Ví",
            Utils.formatMoney(mViewModel.historyData.value!!.amount) + " đ"
        )
        fragment.setSelectTimeModel(mSelectTimeModel)
        showDialogFragment(fragment)
    }

    override fun showListBillDebt() {
        // The id and title passed to the list are read from this MoneyDashboard item rather than
        // written out here.
        val itemMoney22 = MoneyDashboard(17)
        val fragment = ListTransactionFragment.newInstance(
            itemMoney22.getId(), itemMoney22.getTitleMoney(), "", true, true
        )
        fragment.setSelectTimeModel(mSelectTimeModel)
        showDialogFragment(fragment)
    }
}
