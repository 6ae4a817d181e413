/*
 * Dialog where the user picks whether to activate a wallet with the master shop's information or
 * with their own personal information, and must agree to the terms first. Each click is sent as a
 * WalletActionIntent into the view model's walletActionIntent channel. The dialog collects uiState
 * to toggle the loading state, the two option checkboxes and the description block. A Success
 * state shows a popup whose Ok action broadcasts "UPDATE_WALLET_STATUS" and closes the dialog. The
 * terms agreement comes from a child ConditionCheckFragment through a callback into
 * isAgreeCondition.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.active

import vn.obtenia.ghtk_pro.shop.presentation.base.BaseDialogFragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.ktxlibrary.view.clicks
import com.bradenex.orderprocess.fragment.atnc.ConditionCheckFragment
import com.bradenex.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.databinding.FragmentActiveWalletBranchBinding
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel

@AndroidEntryPoint(BaseDialogFragment::class)
class WalletActiveDialogFragment :
    Hilt_WalletActiveDialogFragment<FragmentActiveWalletBranchBinding, BaseViewModel>() {

    /**
     * Set only through newInstance. When present, the close paths call it with true instead of
     * calling dismiss().
     */
    private var mOnDismissListener: ((Boolean) -> Unit)? = null
    /**
     * Starts false and changes only through the ConditionCheckFragment callback. Confirm is
     * blocked while it is false.
     */
    private var isAgreeCondition = false

    /**
     * Declared as WalletActiveViewModel so that walletActionIntent and isSelectInfoMaster can be
     * used, although the generic parameter is BaseViewModel.
     */
    override val viewModel: WalletActiveViewModel by viewModels()

    override fun getViewBinding(): FragmentActiveWalletBranchBinding =
        FragmentActiveWalletBranchBinding.inflate(layoutInflater)

    override fun setWidth(): Float {
        return 0.90f
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the layout's own background show. Because the
        // dialog is not cancelable, back presses and outside touches do not close it, so only the
        // close icon and the success action do.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun initView() {
        super.initView()
        // The master shop name is read from SharedPref, which needs a Context. Without an attached
        // context the message is left as the layout sets it.
        context?.let {
            binding.tvMessage.text =
                getString(R.string.message_active_master_shop, SharedPref.getMasterShop(it))
        }
        addViewCondition()
    }

    override fun initListener() {
        super.initListener()
        binding.imvClose.clicks().onEach {
            // invoke returns Unit, which is never null, so dismiss() runs only when no listener
            // was set.
            mOnDismissListener?.invoke(true)?:dismiss()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.clMain.clicks().onEach {
            // trySend does not suspend, and its result is ignored, so a send the channel rejects
            // is silently dropped.
            viewModel.walletActionIntent.trySend(WalletActionIntent.UseInfoMasterShop)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.clUseInfoUser.clicks().onEach {
            viewModel.walletActionIntent.trySend(WalletActionIntent.UsePersonalInformation)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.tvConfirm.clicks().onEach {
            // Without terms agreement an error popup is shown, and neither the confirmation popup
            // nor any intent is sent.
            if (!isAgreeCondition) {
                DialogUtils.showErrorPopup(context, getString(R.string.mess_err_tnc))
                return@onEach
            }
            // The selection is read from the view model rather than the checkbox images, so the
            // popup text matches the option the view model holds.
            if (viewModel.isSelectInfoMaster){
                showPopupConfirmActiveWallet(true)
            }else{
                showPopupConfirmActiveWallet(false)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.imvArrowMaster.clicks().onEach {
            viewModel.walletActionIntent.trySend(WalletActionIntent.UpdateDescMasterShop)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // Collection runs only while the view lifecycle is at least STARTED and restarts when it
        // returns to STARTED.
        lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is WalletActiveUiState.Loading -> {
                            showLoading(true)
                        }
                        is WalletActiveUiState.DisableLoading -> {
                            showLoading(false)
                        }
                        is WalletActiveUiState.Success -> {
                            showPopupMessage(
                                title = getString(R.string.branch_shop_notification),
                                message = it.message,
                                type = DialogMessageGchatType.SUCCESS,
                                action = DialogMessageGchatAction(name = "Ok") {
                                    // The implicit local broadcast reaches only receivers
                                    // registered with LocalBroadcastManager for this action in the
                                    // same process.
                                    val intent = Intent()
                                    intent.action = "UPDATE_WALLET_STATUS"
                                    context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
                                    mOnDismissListener?.invoke(true)?:dismiss()
                                },
                                isCancel = false)
                        }
                        is WalletActiveUiState.SelectAction ->{
                            // The two checkboxes act as a radio pair: exactly one image is set to
                            // enabled per state.
                            if (it.isMasterBranchInfo){
                                binding.imvAccMain.setImageResource(R.drawable.ic_checkbox_wallet_enable)
                                binding.imvInfoUse.setImageResource(R.drawable.ic_checkbox_wallet_disable)
                            }else{
                                binding.imvAccMain.setImageResource(R.drawable.ic_checkbox_wallet_disable)
                                binding.imvInfoUse.setImageResource(R.drawable.ic_checkbox_wallet_enable)
                            }
                        }
                        is WalletActiveUiState.UpdateConfirmButton ->{
                        }
                        is WalletActiveUiState.UpdateDescriptionView ->{
                            // The description and its divider are always shown or hidden together.
                            if (it.isVisible){
                                binding.tvDescription.visibility = View.VISIBLE
                                binding.viewDivider.visibility = View.VISIBLE
                            }else{
                                binding.tvDescription.visibility = View.GONE
                                binding.viewDivider.visibility = View.GONE
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Adds the terms checkbox fragment into viewConditionConfirmCard when the view is initialised.
     * commit() is asynchronous, so the child is not present immediately.
     */
    private fun addViewCondition() {
        val conditionCheckFragment = ConditionCheckFragment.newInstance(typeGHTK = false)
        conditionCheckFragment.mListener = object : ConditionCheckFragment.OnClickCondition {
            override fun onClick(isAgree: Boolean) {
                isAgreeCondition = isAgree
            }
        }
        childFragmentManager.beginTransaction().add(R.id.viewConditionConfirmCard, conditionCheckFragment).commit()
    }

    private fun consentTnc(){
        // The safe cast turns a missing or different fragment in the container into a no-op.
        val fragmentCondition = childFragmentManager.findFragmentById(R.id.viewConditionConfirmCard)
        (fragmentCondition as? ConditionCheckFragment)?.consentTnC()
    }

    private fun showPopupConfirmActiveWallet(isUseMainWallet:Boolean){
        showPopupMessage(
            title = getString(R.string.branch_shop_notification),
            message = if (isUseMainWallet) getString(
                R.string.message_confirm_use_main_wallet
            ) else getString(R.string.message_confirm_use_info_user),
            type = DialogMessageGchatType.CONFIRM,
            action = DialogMessageGchatAction(name = "Ok") {
                // The Confirm intent is sent before the child fragment records consent.
                viewModel.walletActionIntent.trySend(WalletActionIntent.Confirm)
                consentTnc()
            },
            isCancel = false)
    }

    companion object {
        @JvmStatic
        fun newInstance(onDismissListener: ((isOk: Boolean) -> Unit)? = null): WalletActiveDialogFragment {
            return WalletActiveDialogFragment().also {
                it.mOnDismissListener = onDismissListener
            }
        }
    }
}
