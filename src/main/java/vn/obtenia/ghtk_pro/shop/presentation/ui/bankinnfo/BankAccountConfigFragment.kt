/*
 * Shows and edits a shop's bank-account, wallet and report settings. The fragment reads the shop
 * code, name and main-account flag from its arguments and asks the view model for that shop's
 * config. It then renders each UI state the view model emits. Taps on the three switches and on
 * save go to the view model's intent channel as intents. The view model decides the new switch
 * values and sends them back as Update states, so the fragment never flips a switch itself. A
 * child fragment for linked banks sits inside the wallet section.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.bankinnfo

import vn.obtenia.ghtk_pro.shop.presentation.base.BaseFragment

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bradenex.ktxlibrary.view.clicks
import com.bradenex.shopwallet.ui.main.bank.linked.LinkedBankBranchFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.FragmentBankInfoConfigBinding
import vn.obtenia.ghtk_pro.shop.domain.models.MasterBankInfo
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel

/**
 * Hilt's explicit-base form: the generated Hilt_BankAccountConfigFragment extends BaseFragment, so
 * injection works without the bytecode-rewriting Gradle plugin.
 */
@AndroidEntryPoint(BaseFragment::class)
class BankAccountConfigFragment :
    Hilt_BankAccountConfigFragment<FragmentBankInfoConfigBinding, BaseViewModel>() {

    /**
     * Overrides the base property with the concrete view model type, so its intent channel and
     * uiState are reachable here.
     */
    override val viewModel: BankAccountConfigViewModel by viewModels()

    override fun getViewBinding(): FragmentBankInfoConfigBinding =
        FragmentBankInfoConfigBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        arguments?.run {
            // With no shop code in the arguments, no config request is sent, and the screen keeps
            // whatever the view model's initial state shows.
            getString(EXTRA_SHOP_CODE)?.let { shopCode ->
                viewModel.bankAccountConfigIntent.trySend(
                    BankAccountConfigIntent.GetBranchConfig(shopCode)
                )
            }
            getString(EXTRA_SHOP_NAME)?.let {
                binding.tvTitleHeader.text = it
            }
            // getBoolean gives false when the key is absent, which shows the branch tag.
            // newInstance always writes the key, and its default of true hides the tag.
            getBoolean(EXTRA_IS_MAIN_ACCOUNT).let {
                binding.tagBranchAccount.isGone = it
            }
        }
        setupLinkedBank()
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and resumes on restart.
            // Collecting is tied to the view's lifecycle rather than the fragment's, so updates
            // never reach a destroyed binding.
            viewModel.uiState.flowWithLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED,
            ).collect { uiState ->
                when (uiState) {
                    is BankAccountConfigUiState.Loading -> showLoading(true)
                    is BankAccountConfigUiState.DisableLoading -> showLoading(false)
                    is BankAccountConfigUiState.Success -> {
                        showLoading(false)
                        // A successful load or save only dismisses loading. The popup appears only
                        // when the state asks for it.
                        if (uiState.isShowPopup) {
                            showPopupMessage(getString(R.string.branch_shop_notification), uiState.message)
                        }
                    }
                    is BankAccountConfigUiState.UpdateQuickCod -> {
                        // The switch image and enabled flag come entirely from the view model's
                        // state, not from the tap that triggered it.
                        updateSwitchButton(
                            switchButton = binding.viewWithdrawToOfficialAccount.imvWithdrawAccount,
                            isOn = uiState.isQuickCod,
                            isEnable = uiState.isEnable
                        )
                    }
                    is BankAccountConfigUiState.UpdateJoinWallet -> {
                        updateSwitchButton(
                            switchButton = binding.viewUsedWalletOfficialAccount.imvWalletAction,
                            isOn = uiState.isJoinWallet,
                            isEnable = uiState.isEnable
                        )
                    }
                    is BankAccountConfigUiState.UpdateSendReport -> {
                        updateSwitchButton(
                            switchButton = binding.viewSendReport.imvSendReport,
                            isOn = uiState.isSendReport,
                            isEnable = uiState.isEnable
                        )
                    }
                    is BankAccountConfigUiState.BankConfig -> {
                        val config = uiState.config

                        updateWithdrawView(config.masterBankInfo)
                        binding.viewSendReport.tvDescription.text = getString(R.string.description_send_report, config.masterShopEmail)
                        val name = config.identifyCardData?.name.orEmpty()
                        val id = config.identifyCardData?.id.orEmpty()
                        // Show "name / id", or whichever part is present
                        val infoWallet = when {
                            name.isNotEmpty() && id.isNotEmpty() -> "$name / $id"
                            name.isNotEmpty() -> name
                            id.isNotEmpty() -> id
                            else -> ""
                        }
                        binding.viewUsedWalletOfficialAccount.tvCardId.text = infoWallet
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Sets the on/off look and the enabled flag independently, so a switch can show "on" while it
     * is disabled.
     */
    private fun updateSwitchButton(
        switchButton: AppCompatImageView,
        isOn: Boolean,
        isEnable: Boolean
    ) {
        switchButton.setImageResource(
            if (isOn) R.drawable.ic_switch_enable else R.drawable.ic_switch_disable
        )
        switchButton.isEnabled = isEnable
    }

    override fun initListener() {
        super.initListener()
        // All click flows launch in the view lifecycle scope, so they are cancelled with the view
        // and re-registered when initListener runs for a new view.
        binding.imvClose.clicks()
            .onEach { back() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.viewWithdrawToOfficialAccount.imvWithdrawAccount.clicks()
            .onEach {
                // Only reports the tap. The view model computes the toggled QuickCod value and
                // answers with an UpdateQuickCod state.
                viewModel.bankAccountConfigIntent.trySend(BankAccountConfigIntent.SwitchQuickCod)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.viewUsedWalletOfficialAccount.imvWalletAction.clicks()
            .onEach {
                viewModel.bankAccountConfigIntent.trySend(BankAccountConfigIntent.SwitchJoinWallet)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.viewSendReport.imvSendReport.clicks()
            .onEach {
                viewModel.bankAccountConfigIntent.trySend(BankAccountConfigIntent.SwitchSendReport)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.tvSave.clicks()
            .onEach {
                // Saving uses whatever switch values the view model currently holds. The fragment
                // passes none.
                viewModel.bankAccountConfigIntent.trySend(BankAccountConfigIntent.SaveConfig)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateWithdrawView(masterBankInfo: MasterBankInfo?) {
        binding.viewWithdrawToOfficialAccount.run {
            // With a null masterBankInfo all three fields receive null text, which a TextView
            // displays as empty.
            tvAccountNumber.text = masterBankInfo?.againstBankAccount
            tvAccountName.text = masterBankInfo?.againstBankOwn
            tvBankName.text = masterBankInfo?.againstBankFullName
        }
    }

    companion object {
        const val EXTRA_SHOP_CODE = "EXTRA_SHOP_CODE"
        const val EXTRA_SHOP_NAME = "EXTRA_SHOP_NAME"
        const val EXTRA_IS_MAIN_ACCOUNT = "EXTRA_IS_MAIN_ACCOUNT"

        /**
         * The defaults build a main-account screen with no shop code. That hides the branch tag
         * and sends no config request.
         */
        @JvmStatic
        fun newInstance(
            branchShopCode: String? = null,
            branchShopName: String? = null,
            isMainAccount: Boolean = true
        ) = BankAccountConfigFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_SHOP_CODE, branchShopCode)
                putString(EXTRA_SHOP_NAME, branchShopName)
                putBoolean(EXTRA_IS_MAIN_ACCOUNT, isMainAccount)
            }
        }
    }

    private fun setupLinkedBank() {
        val linkedBankFragment = LinkedBankBranchFragment.newInstance()
        // replace swaps out any linked-bank fragment already in the frame. The commit is
        // asynchronous, so the child is not attached when this method returns.
        childFragmentManager.beginTransaction()
            .replace(
                binding.viewUsedWalletOfficialAccount.frameLinkedBank.id,
                linkedBankFragment
            )
            .commit()
    }
}
