/*
 * Shows the first login screen, with login and register entry points, and stacks LoginFragment or
 * RegisterFragment on top of it in the activity's container. The caller's callbacks are stored in
 * fields by newInstance, and the child screens pass their results back through them. setupViews
 * reads SharedPrefGChat flags to choose between the MoShop look and the default look. The hotline
 * and chat views open a call popup or send a local broadcast. EventBus "login" and "register"
 * messages can also push a screen while the fragment is attached.
 */
package com.bradenex.glogin.ui.glogin

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bradenex.glogin.R
import com.bradenex.glogin.activity.GLoginActivity
import com.bradenex.glogin.data.constants.MessageEvent
import com.bradenex.glogin.databinding.FragmentGloginBinding
import com.bradenex.glogin.ui.call.PopupCallHotLine
import com.bradenex.glogin.ui.login.LoginFragment
import com.bradenex.glogin.ui.register.RegisterFragment
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.glogin.utils.glideManager
import com.bradenex.glogin.utils.makeLightStatusBar
import com.bradenex.glogin.utils.makeStatusBarTransparent
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.loginmkp.LoginShopMkpModel
import com.bradenex.utils.ContextUtils
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class GLoginFragment : Hilt_GLoginFragment<FragmentGloginBinding, GLoginViewModel>() {

    companion object {
        /**
         * Stores the callbacks and logout flag on a new instance. With isLogout true, setupViews
         * stacks the login screen on top right away.
         */
        fun newInstance(
            onGLoginListener: ((Boolean, LoginModel) -> Unit),
            onLoginMarketplaceListener: ((Boolean, LoginShopMkpModel) -> Unit)? = null,
            onDownloadC2CListener: ((String) -> Unit)? = null,
            isLogout: Boolean = false,
        ): GLoginFragment {
            val fragment = GLoginFragment()
            fragment.mOnGLoginListener = onGLoginListener
            fragment.mOnLoginMarketplaceListener = onLoginMarketplaceListener
            fragment.mDownloadC2CListener = onDownloadC2CListener
            fragment.mIsLogout = isLogout
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_glogin

    override val mViewModel: GLoginViewModel by viewModels()

    /**
     * Gets results from both LoginFragment and RegisterFragment, but only when the child passes a
     * non-null model.
     */
    private var mOnGLoginListener: ((Boolean, LoginModel) -> Unit)? = null

    /**
     * Passed unchanged to LoginFragment and not used on the register path.
     */
    private var mOnLoginMarketplaceListener: ((Boolean, LoginShopMkpModel) -> Unit)? = null

    /**
     * When true, setupViews opens the login screen straight away, so the landing buttons are
     * covered at once.
     */
    private var mIsLogout = false

    /**
     * Kept so onDestroyView can remove the same listener. It stays null unless the MoShop branch
     * in initListener set it.
     */
    private var mBackStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Each branch only sets resId and txtRegister, and both are applied once after the if. For
     * example, when not MoShop and isAppB2C is true, the label reads "App Pro version " followed
     * by the stored version name.
     */
    override fun setupViews(view: View) {
        val resId: Int
        val txtRegister: String
        if (SharedPrefGChat.isMoShop()) {
            dataBinding.vMoshop.visibility = View.VISIBLE
            dataBinding.imvLogo.visibility = View.GONE
            dataBinding.imvLogoMoshop.visibility = View.VISIBLE
            resId = R.drawable.bg_glogin_moshop
            dataBinding.tvVersionApp.visibility = View.GONE
            txtRegister = "Đăng ký"
        } else {
            dataBinding.vMoshop.visibility = View.GONE
            dataBinding.imvLogo.visibility = View.VISIBLE
            dataBinding.imvLogoMoshop.visibility = View.GONE
            resId = R.drawable.bg_glogin
            dataBinding.tvVersionApp.visibility = View.VISIBLE
            txtRegister = "Đăng ký shop mới"
            if (SharedPrefGChat.isAppB2C()) {
                dataBinding.tvVersionApp.text = "App Pro version ${SharedPrefGChat.getVersionNameApp()}"
            } else {
                dataBinding.tvVersionApp.text = "App Shop version ${SharedPrefGChat.getVersionNameApp()}"
            }
        }
        // Loads the chosen background drawable center-cropped, with DiskCacheStrategy.ALL, so both
        // the source and the transformed image are cached.
        requireContext().glideManager().load(resId).apply(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(dataBinding.imvBackground)
        dataBinding.tvRegister.text = txtRegister
        if (mIsLogout) {
            addFragment(GLoginActivity.CLASSNAME.LOGIN)
        }
        initListener()
    }

    private fun initListener() {
        dataBinding.tvLogin.setOnClickListener {
            addFragment(GLoginActivity.CLASSNAME.LOGIN)
        }

        dataBinding.tvRegister.setOnClickListener {
            addFragment(GLoginActivity.CLASSNAME.REGISTER)
        }

        // Each view id referenced by the group is looked up inside vBottom and given the same
        // handler, so tapping any of them opens the hotline popup.
        dataBinding.groupCall.referencedIds.forEach {
            dataBinding.vBottom.findViewById<View>(it).setOnClickListener {
               callHotline()
            }
        }
        dataBinding.groupChat.referencedIds.forEach {
            dataBinding.vBottom.findViewById<View>(it).setOnClickListener {
                callChatSupport()
            }
        }

        // Status bar style follows whichever fragment is on top of the container
        if (SharedPrefGChat.isMoShop() && isAdded && ContextUtils.isValidContext(activity)) {
            // Runs on every back-stack change of the activity and looks at the fragment found in
            // the shared container. When back returns to this screen, the status bar becomes
            // transparent again; the login and register screens get a light one.
            val listener = FragmentManager.OnBackStackChangedListener {
                val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.container_frame_activity)
                if (fragment != null) {
                    if (fragment is GLoginFragment) {
                        requireActivity().makeStatusBarTransparent()
                    } else requireActivity().makeLightStatusBar()
                }
            }
            mBackStackListener = listener
            activity?.supportFragmentManager?.addOnBackStackChangedListener(listener)
        }
    }

    /**
     * Uses add, not replace, so this fragment stays underneath and Back pops back to it.
     * commitAllowingStateLoss does not throw if the state is already saved, but the transaction
     * may then be lost on restore.
     */
    private fun addFragment(className: GLoginActivity.CLASSNAME) {
        val mFragment: Fragment
        val fragmentTag: String
        when (className) {
            GLoginActivity.CLASSNAME.LOGIN -> {
                // The marketplace callback is passed positionally as the third argument.
                mFragment = LoginFragment.newInstance(
                    onLoginListener = { isUpdateView, loginModel ->
                        loginModel?.let { mOnGLoginListener?.invoke(isUpdateView, it) }
                    }, onDownloadC2CListener = {
                        mDownloadC2CListener?.invoke(it)
                    } , mOnLoginMarketplaceListener
                )
                fragmentTag = LoginFragment::class.java.name
            }
            else -> {
                mFragment = RegisterFragment.newInstance(
                    onRegisterListener = { isUpdateView, loginModel ->
                        loginModel?.let { mOnGLoginListener?.invoke(isUpdateView, it) }
                    }
                )
                fragmentTag = RegisterFragment::class.java.name
            }
        }
        // Uses the activity's fragment manager, not childFragmentManager, so the stacked screens
        // share container_frame_activity with this fragment.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(fragmentTag)
            .add(R.id.container_frame_activity, mFragment, fragmentTag)
            .commitAllowingStateLoss()
    }

    /**
     * Read only inside the lambda given to LoginFragment, so the value held when the lambda runs
     * is the one invoked.
     */
    private var mDownloadC2CListener: ((String) -> Unit)? = null

    private fun callHotline() {
        // The call starts only from the popup's callback, using the number from the view model.
        PopupCallHotLine.newInstance {
            CommonUtils.call(requireContext(), mViewModel.getHotlineNumber())
        }.show(childFragmentManager, "")
    }

    private fun callChatSupport() {
        // The broadcast stays inside this app process and is handled by any receiver registered
        // for this action. Nothing comes back to this fragment.
        val intent = Intent("ghtk.vn.VIEW_CHAT_SUPPORT")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    override fun onDestroyView() {
        // Without this, the listener would outlive the view and keep calling requireActivity on
        // later back-stack changes.
        mBackStackListener?.let { activity?.supportFragmentManager?.removeOnBackStackChangedListener(it) }
        mBackStackListener = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unregister in onDetach, so the subscription lasts as long as the
        // fragment is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it starts fragment transactions. A null event or any
     * other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent?) {
        if (messageEvent?.message == "register") {
            addFragment(GLoginActivity.CLASSNAME.REGISTER)
        } else if (messageEvent?.message == "login") {
            addFragment(GLoginActivity.CLASSNAME.LOGIN)
        }
    }

}
