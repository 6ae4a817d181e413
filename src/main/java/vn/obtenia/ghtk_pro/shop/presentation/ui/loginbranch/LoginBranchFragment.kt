/*
 * Runs a phone-and-password login screen for a branch account, passing input to
 * LoginBranchViewModel as intents and drawing its results back onto the view. Each edit of either
 * field sends an update intent, and a tap on the login button sends both current texts together.
 * The fragment collects the view model's uiState while the view is started: it sets the button's
 * enabled state and background, and on Success it hands the branch name and token to the parent
 * fragment manager before closing itself.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch

import vn.obtenia.ghtk_pro.shop.presentation.base.BaseFragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bradenex.ktxlibrary.text.textChanges
import com.bradenex.ktxlibrary.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.FragmentLoginBranchBinding
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel

@AndroidEntryPoint(BaseFragment::class)
class LoginBranchFragment: Hilt_LoginBranchFragment<FragmentLoginBranchBinding, BaseViewModel>() {
    override val viewModel: LoginBranchViewModel by viewModels()

    override fun getViewBinding(): FragmentLoginBranchBinding {
        return FragmentLoginBranchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.edtPhone.mType = "PHONE"
        binding.edtPassword.mType = "PASSWORD"
    }

    override fun initListener() {
        super.initListener()
        binding.header.setBackClickListener {
            back()
        }

        // Gaining focus hides any message the field shows; losing focus leaves it as it is.
        binding.edtPhone.setOnFocusListener {
            if(it){
                binding.edtPhone.showMessage(false)
            }
        }

        binding.edtPassword.setOnFocusListener {
            if(it){
                binding.edtPassword.showMessage(false)
            }
        }

        // Each flow runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with the next view.
        binding.edtPhone.edittext.textChanges().onEach {
            viewModel.loginBranchIntent.send(LoginBranchIntent.UpdateUserName(it.toString()))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.edtPassword.edittext.textChanges().onEach {
            viewModel.loginBranchIntent.send(LoginBranchIntent.UpdatePassword(it.toString()))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.tvLogin.clicks().onEach {
            viewModel.loginBranchIntent.send(
                LoginBranchIntent.LoginBranch(binding.edtPhone.text, binding.edtPassword.text)
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // flowWithLifecycle pauses collection whenever the view is below STARTED, so the binding
        // is only touched while the view is on screen.
        lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    binding.tvLogin.isEnabled = it.isInEnableLoginState
                    binding.tvLogin.setBackgroundResource(if(it.isInEnableLoginState) R.drawable.bg_login_button else R.drawable.bg_login_button_disable)
                    // While login is disabled, Loading and Success are ignored after the button is
                    // updated.
                    if(!it.isInEnableLoginState)
                        return@collect
                    when(it.finiteUiState){
                        FiniteUiState.Loading -> {
                            showLoading(true)
                        }
                        FiniteUiState.Success -> {
                            showLoading(false)
                            this@LoginBranchFragment.parentFragmentManager.apply {
                                // The result is set before popBackStack so a listener for
                                // "MANAGE_ACCOUNT_KEY" gets it as this screen closes; both values
                                // are null when loginBranch is null.
                                setFragmentResult(
                                    "MANAGE_ACCOUNT_KEY",
                                    bundleOf(
                                        "EXTRAS_SHOP_NAME" to it.loginBranch?.name,
                                        "EXTRAS_TOKEN" to it.loginBranch?.jwt
                                    )
                                )
                                popBackStack()
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    companion object{
        @JvmStatic
        fun newInstance() = LoginBranchFragment()
    }
}
