/*
 * A login screen that takes a phone or email and a password through two custom inputs, passes each
 * text change to LoginViewModel, and reacts to the view model's LiveData for action codes, the
 * loading state, validation errors and a download link. Results leave the screen through the
 * callbacks given to newInstance, or through the forget, verify and MKP fragments it adds to the
 * activity's container. A tap on the biometric icon runs a flow: the stored-account check, the
 * capability check, the system prompt, then decrypting the saved password and calling the same
 * checkLogin used by the login button. setupViews must run before any of this, because it wires
 * the views, listeners and observers in that order.
 */
package com.bradenex.glogin.ui.login

import android.content.pm.PackageManager
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentShopLoginBinding
import com.bradenex.glogin.ui.forget.ForgetFragment
import com.bradenex.glogin.ui.loginmkp.LoginMkpFragment
import com.bradenex.glogin.ui.verify.VerifyFragment
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.glogin.utils.getBiometricSensor
import com.bradenex.glogin.utils.getTextBiometricSensor
import com.bradenex.internal.gbiometric.BiometricResult
import com.bradenex.internal.gbiometric.biometricAuthenticate
import com.bradenex.internal.gbiometric.handleBiometricCapability
import com.bradenex.internal.gcrypto.decryptUsingKeyStore
import com.bradenex.ktxlibrary.view.clicks
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseFragment
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.loginmkp.LoginShopMkpModel
import com.bradenex.ui.views.ProgressDrawable
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment<FragmentShopLoginBinding, LoginViewModel>() {
    @Inject
    lateinit var configServiceProvider: ConfigServiceProvider
    companion object{
        /**
         * The listeners are kept only in private fields, not in fragment arguments. A fragment
         * that the system re-creates therefore has them null, and every ?.invoke on them does
         * nothing.
         */
        fun newInstance(
            onLoginListener: (status: Boolean, result: LoginModel?) -> Unit,
            onDownloadC2CListener: ((String) -> Unit)? = null,
            onLoginMKPListener: ((Boolean, LoginShopMkpModel) -> Unit)? = null
        ): LoginFragment {
            val fragment = LoginFragment()
            fragment.mOnLoginListener = onLoginListener
            fragment.mDownloadC2CListener = onDownloadC2CListener
            fragment.mOnLoginMKPListener = onLoginMKPListener
            return fragment
        }
    }

    /**
     * Read once in initViews, in the back handler and when opening LoginMkpFragment, so it must be
     * set before setupViews runs.
     */
    var type = 0// 2: thêm tài khoản, back sẽ đóng activity
    override val mViewModel: LoginViewModel by viewModels()
    /**
     * Invoked with true only on LOGIN_SUCCESS, and also handed to VerifyFragment so that login
     * after verification reports to the same callback.
     */
    private var mOnLoginListener: ((Boolean, LoginModel?) -> Unit)? = null
    private var mOnLoginMKPListener: ((status: Boolean, result: LoginShopMkpModel) -> Unit)? = null
    private var mDownloadC2CListener: ((String) -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_login
    }

    /**
     * The soft input mode set here is put back to pan in onDetach, so the resize mode lasts only
     * while this fragment is attached.
     */
    override fun setupViews(view: View) {
        if (SharedPrefGChat.isMoShop()) {
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        // Whenever the login screen is set up, the ACTION_LOG_OUT preference is reset to 0.
        context?.let { SharedPrefs.getInstance(it).put("ACTION_LOG_OUT", 0) }
        // Bound before initViews so that layout expressions already see the view model when fields
        // are filled in.
        dataBinding.setVariable(BR.viewModel, mViewModel)
        initViews()
        initListener()
        initObserves()
    }

    /**
     * A single drawable instance, started and stopped only by showLoginLoading.
     */
    private val progressDrawable = ProgressDrawable()

    private fun initViews() {
        if (type == 2) {
            dataBinding.header.setTextHeader("Thêm tài khoản")
        }
        dataBinding.edtPhone.mType = "PHONE"
        dataBinding.edtPassword.mType = "PASSWORD"
        progressDrawable.setColor(ContextCompat.getColor(requireContext(), R.color.white))
        dataBinding.ivLoadingLogin.setImageDrawable(progressDrawable)
        view?.let { setLog(it) }
        // A blank stored user is skipped, and in add-account mode (type 2) the phone field stays
        // empty.
        val lastUser = SharedPrefGChat.getLastUser()
        if (!lastUser.isBlank() && type != 2) {
            dataBinding.edtPhone.setText(lastUser)
            // Needed because setText here runs before initListener registers the text-change
            // listener, so the view model would otherwise not learn the prefilled value.
            mViewModel.setPhoneOrEmail(lastUser)
        }
        if (SharedPrefGChat.isShopType()) {
            dataBinding.tvVersionApp.visibility = View.VISIBLE
            if(SharedPrefGChat.isAppB2C()) {
                dataBinding.tvVersionApp.text = "App Pro version ${SharedPrefGChat.getVersionNameApp()}"
            }else {
                dataBinding.tvVersionApp.text = "App Shop version ${SharedPrefGChat.getVersionNameApp()}"
            }
            dataBinding.groupLoginMkp.visibility =
                View.VISIBLE
            dataBinding.paddingView.visibility =
                View.VISIBLE
            dataBinding.ivBiometric.visibility =
                if (getBiometricSensor(requireContext()).isNotEmpty()) View.VISIBLE else View.GONE
            // The icon shows a fingerprint drawable only for PackageManager.FEATURE_FINGERPRINT,
            // and a face drawable for any other sensor value.
            if (getBiometricSensor(requireContext()).isNotEmpty()) {
                if (getBiometricSensor(requireContext()) == PackageManager.FEATURE_FINGERPRINT) {
                    dataBinding.ivBiometric.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_touch_finger_id
                        )
                    )
                } else {
                    dataBinding.ivBiometric.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_face_id_login
                        )
                    )
                }
            }
        } else {
            dataBinding.tvVersionApp.visibility = View.GONE
            dataBinding.groupLoginMkp.visibility =
                View.GONE
            dataBinding.paddingView.visibility =
                View.GONE
        }
    }

    private fun initObserves() {
        // Codes other than these three are ignored. LOGIN_SUCCESS with a null login model calls no
        // listener.
        mViewModel.getActionLoginCallback().observe(viewLifecycleOwner) {
            when (it) {
                ActionLogin.SEND_OTP_SUCCESS.value -> {//quên mật khẩu ->send otp success
                    showForgetFragment()
                }
                ActionLogin.LOGIN_TEMP_SUCCESS.value -> {
                    showVerifyFragment()
                }
                ActionLogin.LOGIN_SUCCESS.value -> {
                    mViewModel.getLoginModel()?.let {
                        mOnLoginListener?.invoke(true, it)
                    }
                }
            }
        }
        mViewModel.showLoadingLogin().observe(viewLifecycleOwner) {
            showLoginLoading(it)
        }
        // Each field shows its message only if it is blank. For example, a filled phone and an
        // empty password mark only the password.
        mViewModel.checkErrorLive().observe(viewLifecycleOwner) {
            if (it) {
                dataBinding.edtPhone.showMessage(dataBinding.edtPhone.getText().isBlank())
                dataBinding.edtPassword.showMessage(dataBinding.edtPassword.getText().isBlank())
            }
        }
        mViewModel.getMessageDownloadC2CApp().observe(this) { weblinkDownload ->
            mDownloadC2CListener?.invoke(weblinkDownload)
        }
    }

    /**
     * Reached both from SEND_OTP_SUCCESS and from the password field's subtext click, and it
     * carries the phone text as typed at that moment.
     */
    private fun showForgetFragment() {
        CommonUtils.addFragment(
            requireActivity().supportFragmentManager,
            ForgetFragment.newInstance(dataBinding.edtPhone.getText(), 0, ""),
            R.id.container_frame_activity,
            addBackStack = true,
            hasAnimation = true
        )
    }

    private fun initListener() {
        dataBinding.edtPhone.setOnFocusListener { isFocus ->
            if (isFocus) {
                dataBinding.edtPhone.showMessage(isShow = false)
            }
        }
        dataBinding.edtPassword.setOnFocusListener { isFocus ->
            if (isFocus) {
                dataBinding.edtPassword.showMessage(isShow = false)
            }
        }
        dataBinding.edtPassword.setSubTextClickListener {
            showForgetFragment()
        }
        dataBinding.edtPhone.setOnTextChangeListener {
            mViewModel.setPhoneOrEmail(dataBinding.edtPhone.getText())
        }
        dataBinding.edtPassword.setOnTextChangeListener {
            mViewModel.setPassword(dataBinding.edtPassword.getText())
        }
        dataBinding.tvLogin.setOnClickListener {
            // The second argument labels the login source. The biometric path passes
            // "face_touch_id" instead.
            mViewModel.checkLogin(it, "input")
        }
        dataBinding.header.setBackClickListener {
            if (type == 2) {
                activity?.finish()
            } else {
                back()
            }
        }
        // The empty listener makes the overlay consume taps, so views underneath cannot be pressed
        // while loading shows it.
        dataBinding.lockView.setOnClickListener { }
        dataBinding.btnLoginMkp.setOnClickListener {
            showLoginMkpFragment()
        }

        // Biometric login is only offered for accounts that have a saved password and biometric enabled
        dataBinding.ivBiometric.clicks()
            .filter {
                // Both lists are read fresh on every tap. The typed phone must be a key in the
                // saved-password map and also appear in the biometric list. For example, a phone
                // with a saved password but missing from the biometric list shows the error and
                // the tap is dropped.
                val result = ConfigServiceProvider(requireContext()).getAccountPasswordList()
                    ?.containsKey(dataBinding.edtPhone.getText()) == true
                        && ConfigServiceProvider(requireContext()).getAccountBiometricList()
                    .any { it == dataBinding.edtPhone.getText() }
                if (!result) {
                    showErrorMessage(
                        "Chưa thiết lập đăng nhập ${
                            getTextBiometricSensor(
                                requireContext()
                            )
                        }",
                        "Vui lòng đăng nhập để kích hoạt tính năng này"
                    )
                }
                result
            }
            .map {
                // Only pairs whose first value is true reach the prompt.
                handleBiometricCapability(requireActivity() as ComponentActivity)
            }
            .filter {
                it.first
            }
            .transformLatest {
                // transformLatest cancels a prompt flow still running if another tap passes the
                // filters.
                emitAll(biometricAuthenticate(requireActivity()))
            }
            .onEach {
                when (it) {
                    is BiometricResult.Success -> {
                        // A missing entry or a null decryption gives an empty password, and
                        // checkLogin is still called with it. Failure and Error results do nothing
                        // here.
                        val password = ConfigServiceProvider(requireContext()).getAccountPasswordList()
                            ?.get(dataBinding.edtPhone.getText())?.let {
                                it.decryptUsingKeyStore(requireContext()) ?: ""
                            } ?: ""
                        dataBinding.edtPassword.setText(password)
                        mViewModel.checkLogin(
                            dataBinding.ivBiometric,
                            "face_touch_id"
                        )
                    }
                    is BiometricResult.Failure -> {

                    }
                    is BiometricResult.Error -> {

                    }
                }

            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Registers the login tracing id against this fragment's root view, using the same tag for all
     * three string arguments.
     */
    private fun setLog(view: View) {
        val info = ExtraInfo()
        info.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_LOGIN
        LogUserUtils.setLogTracing(
            "ft_tracing_login", "ft_tracing_login",
            "ft_tracing_login", info, view
        )
    }

    private fun showLoginMkpFragment() {
        // Copies type so the MKP screen behaves the same in add-account mode, and forwards the MKP
        // callback.
        val mkpFragment = LoginMkpFragment.newInstance(mOnLoginMKPListener).apply { type = this@LoginFragment.type }
        CommonUtils.addFragment(
            requireActivity().supportFragmentManager,
            mkpFragment,
            R.id.container_frame_activity,
            addBackStack = true,
            hasAnimation = true
        )
    }

    /**
     * The lock view and the spinner always change together, and the drawable animates only while
     * visible.
     */
    private fun showLoginLoading(isShow: Boolean) {
        if (isShow) {
            dataBinding.lockView.visibility = View.VISIBLE
            dataBinding.ivLoadingLogin.visibility = View.VISIBLE
            progressDrawable.start()
        } else {
            dataBinding.lockView.visibility = View.GONE
            dataBinding.ivLoadingLogin.visibility = View.GONE
            progressDrawable.stop()
        }
    }

    private fun showVerifyFragment() {
        // commitAllowingStateLoss lets the transaction go through even after the activity has
        // saved its state. The literal "javaClass" is used both as the fragment tag and as the
        // back stack name.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction
            .add(R.id.container_frame_activity,
                VerifyFragment.newInstance(
                    "LOGIN", onRegisterListener = mOnLoginListener
                ), "javaClass"
            )
            .addToBackStack("javaClass")
            .commitAllowingStateLoss()
    }

    override fun onDetach() {
        super.onDetach()
        // Mirrors setupViews, restoring pan mode for the screens that follow.
        if (SharedPrefGChat.isMoShop()) {
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
        }
    }
}
