/*
 * Runs an OTP confirmation screen. On setup it resets the resend label and asks the view model for
 * a code, then renders the view model's UI states as loading, popups, a 60-second resend countdown
 * and the verify button's enabled look. User input goes back as ConfirmOtpIntent values sent with
 * trySend: edits update the fill state, verify submits the code, and resend clears the field and
 * requests a new one. One CountDownTimer is replaced on each restart and cancelled with the view.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.otp

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.ktxlibrary.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.FragmentConfirmOtpBinding
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseFragment
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel

@AndroidEntryPoint(BaseFragment::class)
class ConfirmOtpFragment : Hilt_ConfirmOtpFragment<FragmentConfirmOtpBinding, BaseViewModel>() {

  /**
   * Kept so a restart can cancel the running countdown and onDestroyView can stop its ticks.
   */
  private var mCountDownTimer: CountDownTimer? = null

  override val viewModel: ConfirmOtpViewModel by viewModels()

  override fun getViewBinding(): FragmentConfirmOtpBinding =
    FragmentConfirmOtpBinding.inflate(layoutInflater)

  override fun initView() {
    super.initView()
    setupResetOTP()
    // The label is already in its enabled state from setupResetOTP, and stays that way until
    // RequestOtpSuccess starts the countdown.
    viewModel.confirmOtpIntent.trySend(ConfirmOtpIntent.RequestOtp)
  }

  override fun subscribeObserver() {
    super.subscribeObserver()
    // flowWithLifecycle pauses collection below STARTED and resumes it when the view returns.
    lifecycleScope.launch {
      viewModel.uiState
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .collect { state ->
          when (state) {
            is ConfirmOtpUiState.Loading -> showLoading(true)
            is ConfirmOtpUiState.DisableLoading -> showLoading(false)
            is ConfirmOtpUiState.RequestOtpSuccess -> {
              binding.tvMessage.text = state.message
              showPopupMessage(
                getString(R.string.branch_shop_notification),
                getString(R.string.branch_shop_send_otp_success)
              )
              // Each successful send locks the resend label for the next 60 seconds.
              startCountDown()
            }
            is ConfirmOtpUiState.ConfirmSuccess -> {
              // The dialog's Ok action closes the whole host activity, not just this fragment.
              showPopupMessage(
                getString(R.string.branch_shop_notification),
                state.message,
                DialogMessageGchatType.SUCCESS,
                DialogMessageGchatAction("Ok") { activity?.finish() }, false
              )
            }
            is ConfirmOtpUiState.EnableVerifyOtp -> {
              // The view model decides enablement from the UpdateFillOtp intents sent below.
              binding.tvVerify.isEnabled = state.isEnable
              binding.tvVerify.setBackgroundResource(
                if (state.isEnable) R.drawable.bg_confirm_account else R.drawable.bg_confirm_account_disable
              )
            }
            else -> Unit
          }
        }
    }
  }

  override fun initListener() {
    super.initListener()
    binding.otpView.setOtpListener(object : OTPListener {
      override fun onInteractionListener() {
        // Reports partial input on every interaction, with a null OTP sent as empty, so the view
        // model sees each change and not only completed codes.
        viewModel.confirmOtpIntent.trySend(ConfirmOtpIntent.UpdateFillOtp(binding.otpView.otp ?: ""))
      }

      override fun onOTPComplete(otp: String) {
        viewModel.confirmOtpIntent.trySend(ConfirmOtpIntent.UpdateFillOtp(otp))
      }
    })

    binding.tvCountTime.clicks().onEach {
      // Old digits are cleared before a new code is requested.
      binding.otpView.setOTP("")
      viewModel.confirmOtpIntent.trySend(ConfirmOtpIntent.RequestOtp)
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    binding.tvVerify.clicks().onEach {
      // Nothing is sent while the view reports no OTP.
      binding.otpView.otp?.let {
        viewModel.confirmOtpIntent.trySend(ConfirmOtpIntent.ConfirmOtp(it))
      }
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    binding.imvClose.clicks().onEach {
      activity?.finish()
    }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private fun setupResetOTP() {
    val text = getString(R.string.resend_otp_branch_shop)
    // Also the timer's onFinish, so it restores the clickable accent-coloured label once the
    // countdown ends.
    binding.tvCountTime.isEnabled = true
    binding.tvCountTime.text = text
    context?.let {
      binding.tvCountTime.setTextColor(
        ContextCompat.getColor(
          it,
          R.color.colorAccent
        )
      )
    }
  }

  fun startCountDown() {
    binding.tvCountTime.isEnabled = false
    val str = binding.otpView.otp
    // Clears any digits typed for the previous code.
    if (!str.isNullOrBlank()) {
      binding.otpView.setOTP("")
    }
    binding.tvCountTime.setTextColor(
      ContextCompat.getColor(
        binding.tvCountTime.context,
        R.color.colorTextGray
      )
    )
    mCountDownTimer?.cancel()
    // Runs for 60,000 ms and ticks every 1,000 ms. For example, millisUntilFinished 45,300 becomes
    // "45" through integer division.
    mCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
      @SuppressLint("SetTextI18n")
      override fun onTick(millisUntilFinished: Long) {
        val text = getString(
          R.string.request_resend_otp,
          (millisUntilFinished / 1000).toString()
        )
        binding.tvCountTime.text = text
      }

      override fun onFinish() {
        setupResetOTP()
      }
    }
    mCountDownTimer?.start()
  }

  override fun onDestroyView() {
    // Cancelled before super so no tick writes to the binding after the view is gone.
    mCountDownTimer?.cancel()
    mCountDownTimer = null
    super.onDestroyView()
  }

  companion object {
    @JvmStatic
    fun newInstance() = ConfirmOtpFragment()
  }

}
