/*
 * Shows a confirmation dialog for linking the active account's shop with another shop, identified
 * by a name and a token passed through newInstance arguments. initView reads those arguments and
 * builds the message and the terms link. Taps on views become intents sent to
 * ConfirmAccountViewModel. Its uiState flow drives the loading indicator, the enabled look of the
 * confirm button and checkbox, and, on success, dismissal followed by a popup carrying the
 * returned message.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.account

import vn.obtenia.ghtk_pro.shop.presentation.base.BaseDialogFragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.ktxlibrary.view.clicks
import com.bradenex.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.startActivityKT
import vn.obtenia.ghtk_pro.databinding.FragmentConfirmAccountBinding
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel

/**
 * Hilt generates Hilt_ConfirmAccountDialogFragment as a subclass of BaseDialogFragment, so this
 * class inherits the base dialog behaviour through it.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class ConfirmAccountDialogFragment :
    Hilt_ConfirmAccountDialogFragment<FragmentConfirmAccountBinding, BaseViewModel>() {
    companion object {
        private const val EXTRA_DATA_SHOP_NAME = "EXTRA_DATA_SHOP_NAME"
        private const val EXTRA_DATA_TOKEN = "EXTRA_DATA_TOKEN"

        /**
         * Both values go into the fragment arguments, including nulls, so they survive the
         * fragment being recreated by the system.
         */
        @JvmStatic
        fun newInstance(
            shopName: String? = null,
            token: String? = null,
        ): ConfirmAccountDialogFragment {
            return ConfirmAccountDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putString(EXTRA_DATA_SHOP_NAME, shopName)
                    putString(EXTRA_DATA_TOKEN, token)
                }
            }
        }
    }

    private var mShopName: String? = null
    private var mToken: String? = null

    /**
     * Scoped to this fragment; the override below narrows the base class's viewModel type so
     * confirmAccountIntent can be reached.
     */
    private val confirmViewModel by viewModels<ConfirmAccountViewModel>()

    override val viewModel: ConfirmAccountViewModel get() = confirmViewModel

    override fun getViewBinding(): FragmentConfirmAccountBinding {
        return FragmentConfirmAccountBinding.inflate(layoutInflater)
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun initView() {
        super.initView()
        updateUiTnc()
        // Arguments are read after updateUiTnc. Nothing in that method depends on them.
        mShopName = this.arguments?.getString(EXTRA_DATA_SHOP_NAME)
        mToken = this.arguments?.getString(EXTRA_DATA_TOKEN)
        // The message puts the passed shop name first and the active account's shop name second; a
        // missing argument is formatted as the text "null".
        val shopName = SharedPref.getAccountActive().shopInfo.name
        binding.tvMessage.text =
            getString(R.string.message_linked_branch_and_master_shop, mShopName, shopName)
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view drops below STARTED and restarts
            // when it returns, so the UI is never touched while stopped.
            viewModel.uiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is ConfirmAccountConfigUiState.Loading -> {
                            showLoading(true)
                        }
                        is ConfirmAccountConfigUiState.Success -> {
                            showLoading(false)
                            // The dialog is dismissed before the popup is shown, so the result
                            // message replaces the dialog on screen.
                            dismiss()
                            showPopupMessage("Thông báo", it.message)
                        }
                        is ConfirmAccountConfigUiState.DisableLoading -> {
                            showLoading(false)
                        }
                        is ConfirmAccountConfigUiState.UpdateConfirmButton -> {
                            // The checkbox icon and the button background follow the same flag as
                            // the enabled state, keeping their look in step with whether confirm
                            // works.
                            binding.tvConfirm.isEnabled = it.isEnable
                            binding.cbAgree.setImageResource(
                                if (it.isEnable) R.drawable.ic_checkbox_rect_green else R.drawable.ic_un_checkbox_1001
                            )
                            binding.tvConfirm.setBackgroundResource(
                                if (it.isEnable) R.drawable.bg_confirm_account else R.drawable.bg_confirm_account_disable
                            )
                        }
                        else -> {}
                    }
                }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.tvConfirm.clicks()
            .onEach {
                // Without a token the tap does nothing; send suspends this click collector until
                // the channel accepts the intent.
                this@ConfirmAccountDialogFragment.mToken?.let {
                    viewModel.confirmAccountIntent.send(
                        ConfirmAccountIntent.ConfirmLinked(
                            it
                        )
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.tvChatCskh.clicks()
            .onEach {
                context?.let {
                    // Only receivers registered for this action with LocalBroadcastManager in the
                    // same process receive it.
                    val intent = Intent("ACTION_SHOW_CHAT_CSKH")
                    LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.imvClose.clicks()
            .onEach {
                dismiss()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.grRules.clicks()
            .onEach {
                // trySend returns at once instead of waiting, so the intent is dropped if the
                // channel cannot take it.
                viewModel.confirmAccountIntent.trySend(ConfirmAccountIntent.ReadTermPolicy)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Builds the terms text, with the policy phrase inside it made clickable in the accent colour,
     * and opens the policy page in WebViewActivity when that phrase is tapped.
     */
    private fun updateUiTnc() {
        val strSources =
            getString(R.string.rule_and_policy)
        val spannable = SpannableString(strSources)
        val clickableText = Utils.setOnClickText(
            strSources,
            getString(R.string.tnc_policy),
            spannable,
            ContextCompat.getColor(requireContext(), R.color.colorAccent),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The context is null once the fragment is detached, and then the tap is
                    // ignored.
                    context?.let {
                        it.startActivityKT(WebViewActivity::class.java) {
                            putString("title", getString(R.string.tnc_policy))
                            putString("url", getString(R.string.quy_dinh_chinh_sach_kich_hoat_vi))
                        }
                    }
                }
            })
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvCondition.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCondition.text = clickableText
    }
}
