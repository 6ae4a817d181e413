/*
 * A full-screen dialog that lists the shop's staff accounts, driven by an MVI view model. User
 * actions become Intents sent to the view model, which answers with States (shimmer on or off, the
 * list to show) handled in handleState, and with one-shot Effects handled in handleEffect. Adapter
 * clicks also go through the view model, so each child dialog opens only when its Effect arrives.
 * The create and update dialogs reload the list through a callback. Confirming a login swaps the
 * stored staff identity and restarts MainActivity.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount

import vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail.BaseFullScreenDialog

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.PopupNotification
import com.bradenex.glogin.utils.makeGone
import com.bradenex.glogin.utils.makeVisible
import com.bradenex.ktxlibrary.flow.throttleFirst
import com.bradenex.ktxlibrary.view.clicks
import com.bradenex.orderprocess.view.SimpleHeaderBackView
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.obtenia.ghtk_pro.Models.StaffModel
import vn.obtenia.ghtk_pro.Objects.Staff
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Utils
import vn.obtenia.ghtk_pro.activities.MainActivity
import vn.obtenia.ghtk_pro.databinding.FragmentDialogListAccountBinding
import vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail.CreateAccountStaffDialogFragment
import vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail.ScreenType

/**
 * Hilt generates Hilt_ListAccountV2DialogFragment as a subclass of BaseFullScreenDialog, so this
 * class extends the generated type and not the base directly.
 */
@AndroidEntryPoint(BaseFullScreenDialog::class)
class ListAccountV2DialogFragment :
    Hilt_ListAccountV2DialogFragment<FragmentDialogListAccountBinding, ListAccountViewModel>() {

    override val viewModel: ListAccountViewModel by viewModels()
    /**
     * Stays null until setupAdapter runs in initView, and handleState uses a safe call on it.
     */
    private var mAdapter: AccountShopAdapter? = null

    /**
     * The base initView runs first. setupView then asks for the list before setupAdapter creates
     * the adapter.
     */
    override fun initView() {
        super.initView()
        setupView()
        setupAdapter()
    }

    override fun handleEffect(effect: MviEffect) {
        super.handleEffect(effect)
        // Effects of any other type fall through unhandled after the base class has seen them.
        when (effect) {
            is ManageAccountContract.Effect.ShowAddAccountDialog -> {
                showAddAccountDialog()
            }
            is ManageAccountContract.Effect.ShowDetailAccountDialog -> {
                showUpdateAccountDialog(effect.staff)
            }
            is ManageAccountContract.Effect.ShowConfirmLoginAccount -> {
                showConfirmLoginDialog(effect.staff)
            }
        }
    }

    override fun handleState(mviState: MviState) {
        super.handleState(mviState)
        when (mviState) {
            is ManageAccountContract.State.ShowShimmer -> {
                binding.shimmerAccount.makeVisible()
            }
            is ManageAccountContract.State.HideShimmer -> {
                binding.shimmerAccount.makeGone()
            }
            is ManageAccountContract.State.DisplayListAccount -> {
                // The received list is written to StaffModel before the adapter shows it, so the
                // saved list matches what is on screen.
                StaffModel.instance(requireContext()).saveStaffList(mviState.listAccount as ArrayList<Staff>)
                mAdapter?.refreshList(mviState.listAccount)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // throttleFirst keeps the first tap and drops any that come within TIME_LIMIT after it.
        // The collection is tied to lifecycleScope, so it ends when the fragment is destroyed.
        binding.addAccountBtn
            .clicks()
            .throttleFirst(TIME_LIMIT)
            .onEach {
                viewModel.sendIntent(ManageAccountContract.Intent.ClickAddAccount)
            }
            .launchIn(lifecycleScope)

        binding.refreshLayout.setOnRefreshListener {
            // Loading is shown with the shimmer, and the pull indicator is closed at once instead
            // of staying open until the data arrives.
            viewModel.setState(ManageAccountContract.State.ShowShimmer)
            viewModel.sendIntent(ManageAccountContract.Intent.RefreshList)
            binding.refreshLayout.finishRefresh()
        }

        // Both header icons close the dialog.
        binding.header.setSimpleHeaderListener(object : SimpleHeaderBackView.SimpleHeaderListener {
            override fun onLeftIconClick() {
                dismiss()
            }

            override fun onRightIconClick() {
                dismiss()
            }
        })
    }

    override fun getViewBinding(): FragmentDialogListAccountBinding {
        return FragmentDialogListAccountBinding.inflate(layoutInflater)
    }

    private fun setupView() {
        viewModel.sendIntent(ManageAccountContract.Intent.GetListAccount)
        viewModel.setState(ManageAccountContract.State.ShowShimmer)
        // Only admins can add new accounts
        if (SharedPref.getStaffRole(activity) != "admin") {
            binding.llBottom.makeGone()
        } else {
            binding.llBottom.makeVisible()
        }
    }

    private fun setupAdapter() {
        mAdapter = AccountShopAdapter(requireContext())
        val manager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        // The listener only forwards the tapped staff as an Intent; the Effect that comes back
        // decides which dialog opens.
        mAdapter?.mListener = object : AccountShopAdapter.OnclickAccountListener {
            override fun onClickItem(staff: Staff) {
                viewModel.sendIntent(ManageAccountContract.Intent.ClickDetailAccount(staff))
            }

            override fun onClickLineLogin(staff: Staff) {
                viewModel.sendIntent(ManageAccountContract.Intent.ClickLoginAccount(staff))
            }

        }

        binding.rvListAccounts.layoutManager = manager
        binding.rvListAccounts.adapter = mAdapter
    }

    private fun showAddAccountDialog() {
        // A null staff together with CREATE_ACCOUNT opens an empty form. The callback reloads the
        // list once the child dialog reports back.
        val createDialog = CreateAccountStaffDialogFragment.newInstance(
            null,
            ScreenType.CREATE_ACCOUNT
        ) {
            viewModel.sendIntent(ManageAccountContract.Intent.GetListAccount)
        }
        createDialog.show(childFragmentManager, "")
    }

    private fun showUpdateAccountDialog(staff: Staff) {
        // Another admin's account can't be edited
        if (SharedPref.getStaffId(activity) == staff.id) {
            val createDialog = CreateAccountStaffDialogFragment.newInstance(
                staff, ScreenType.UPDATE_ACCOUNT
            ) {
                viewModel.sendIntent(ManageAccountContract.Intent.GetListAccount)
            }
            createDialog.show(childFragmentManager, "")
        } else if ("admin" != staff.role) {
            val createDialog = CreateAccountStaffDialogFragment.newInstance(
                staff, ScreenType.UPDATE_ACCOUNT
            ) {
                viewModel.sendIntent(ManageAccountContract.Intent.GetListAccount)
            }
            createDialog.show(childFragmentManager, "")
        }
    }

    private fun showConfirmLoginDialog(staff: Staff) {
        // The raw role is converted to a display label before it is put into the confirmation
        // message.
        val role = Utils.convertStaffRole(staff.role)
        val mes = getString(
            R.string.confirm_login_account,
            staff.fullname, role
        )
        DialogUtils.showConfirmPopup(
            context, mes,
            "Thông báo",
            "Bỏ qua",
            "Đăng nhập",
            true,
            object : PopupNotification.OnActionListener {
                // Only the right action switches accounts; the left action just closes the popup.
                override fun onClickRightAction() {
                    doChangeAccount(staff)
                }

                override fun onClickLeftAction() {}
            })
    }

    private fun doChangeAccount(staff: Staff) {
        // Clears the current staff token, then replaces the stored staff info while keeping the
        // other token. The change-account marker stores a role label for non-admins and an empty
        // value for admins.
        SharedPref.saveStaffToken(activity, "")
        Utils.clearFragment()
        if ("admin" != staff.role) {
            SharedPref.saveChangeAccount(activity, Utils.convertStaffRole(staff.role))
        } else {
            SharedPref.saveChangeAccount(activity, "")
        }
        SharedPref.removeAllStaffInfoNotToken(context)
        SharedPref.saveStaffInfoNotToken(context, staff)
        val intent = Intent(activity, MainActivity::class.java)
        // CLEAR_TOP with NEW_TASK restarts MainActivity without animation once the current
        // activity finishes.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        activity?.finish()
        startActivity(intent)
    }

    /**
     * Height and width both return 1f for the full-screen base dialog.
     */
    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }

    companion object {

        /**
         * Throttle window for the add button, in milliseconds.
         */
        private const val TIME_LIMIT = 500L

        /**
         * JvmStatic lets Java callers use newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(): ListAccountV2DialogFragment =
            ListAccountV2DialogFragment()
    }
}
