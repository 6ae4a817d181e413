/*
 * Provides a generic base for fragments that inflate a view binding, run subclass setup hooks once
 * the view exists, and route a view model's loading and error flows to shared dialog handling.
 * onCreateView stores the binding from getViewBinding. onViewCreated then calls initView,
 * initListener, subscribeObserver and the private event wiring in that order, so every hook can
 * already use binding and viewModel. Loading states toggle a shared progress dialog, while each
 * error path ends in handleErrorMessage, which closes that dialog and broadcasts the message.
 */
package vn.obtenia.ghtk_pro.shop.presentation.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.obtenia.ghtk_pro.R

abstract class BaseFragment<VB : ViewBinding, ViewModel : BaseViewModel> : Fragment(), IBaseView {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException; the protected setter lets only subclasses replace it.
     */
    lateinit var binding: VB
        protected set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = getViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        subscribeObserver()
        observerEvents()
    }

    abstract fun getViewBinding(): VB
    protected abstract val viewModel: ViewModel
    protected open fun subscribeObserver() {}
    protected open fun initView() {}
    protected open fun initListener() {}

    /**
     * Null emissions are dropped, and each collection runs until the fragment's view lifecycle is
     * destroyed.
     */
    private fun observerEvents() {
        // Every flow is collected in viewLifecycleOwner.lifecycleScope, which is why this runs
        // from onViewCreated: the view lifecycle owner cannot be read before the view exists.
        with(viewModel) {
            isLoading
                .filterNotNull()
                .onEach { isLoading ->
                    showLoading(isLoading)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            errorMessage
                .filterNotNull()
                .onEach { message ->
                    handleErrorMessage(message)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // For these three connection events the emitted value is ignored; any non-null
            // emission turns a fixed string resource into the error message.
            noInternetConnectionEvent
                .filterNotNull()
                .onEach {
                    val message = getString(R.string.no_internet_connection)
                    handleErrorMessage(message)
                }.launchIn(viewLifecycleOwner.lifecycleScope)

            connectTimeoutEvent
                .filterNotNull()
                .onEach {
                    val message = getString(R.string.connect_timeout)
                    handleErrorMessage(message)
                }.launchIn(viewLifecycleOwner.lifecycleScope)

            unknownErrorEvent
                .filterNotNull()
                .onEach {
                    val message = getString(R.string.server_maintain_message)
                    handleErrorMessage(message)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * True shows the progress dialog using the default isCancelable from IBaseView, and false
     * dismisses it.
     */
    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    override fun handleErrorMessage(message: String?) {
        // Null, empty or whitespace-only messages are dropped entirely, so they neither close the
        // progress dialog nor broadcast anything.
        if (message.isNullOrBlank()) return
        dismissProgressDialog()
        showErrorMessage(message = message)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        // The activity's fragment manager is used rather than the child one, so the dialog belongs
        // to the host activity; requireActivity throws if the fragment is detached.
        DialogUtils.showProgressDialog(
            activity,
            requireActivity().supportFragmentManager,
            isCancelable
        )
    }

    private fun dismissProgressDialog() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showErrorMessage(title: String?, message: String?, action: DialogMessageGchatAction?) {
        // Errors are broadcast locally so the host screen can display them
        if (ContextUtils.isValidContext(activity)) {
            // One sentinel message value is swapped for a fixed user-facing text, and any other
            // message, null included, passes through unchanged.
            val msg = when (message) {
                "GHTK_ERROR" -> {
                    "Ch\u00fang t\u00f4i r\u1ea5t ti\u1ebfc khi h\u1ec7 th\u1ed1ng GHTK g\u1eb7p l\u1ed7i. Vui l\u00f2ng chat v\u1edbi CSKH \u0111\u1ec3 \u0111\u01b0\u1ee3c h\u1ed7 tr\u1ee3 !"
                }

                else -> message
            }
            // Receivers must register for this exact action string and read the text from the
            // error_msg extra.
            val intent = Intent("ACTION_API_ERROR")
            intent.putExtra("error_msg", msg)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    override fun showPopupMessage(title: String?, message: String?, type: DialogMessageGchatType, action: DialogMessageGchatAction?, isCancel: Boolean) {
        if (ContextUtils.isValidContext(activity)) {
            GchatMessageDialog.showPopupMessage(requireActivity(), title, message,
                type = type, action = action)
        }
    }

    fun back() {
        if (!ContextUtils.isValidContext(activity)) return
        val manager: FragmentManager = requireActivity().supportFragmentManager
        // Pops only when an entry exists, so on an empty back stack back() does nothing.
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        }
    }
}
