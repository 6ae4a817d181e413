/*
 * A base Fragment that creates its view from a view binding, runs setup hooks in a fixed order
 * once the view exists, and turns view-model flows into UI: a progress dialog, error dialogs, and
 * state and effect callbacks. onCreateView stores the binding. onViewCreated then calls initView,
 * initListener, the private flow collection and subscribeObserver, in that order. Each flow is
 * launched in the view model's viewModelScopeExceptionHandler scope. Collection is gated to the
 * view lifecycle's STARTED state.
 */
package com.bradenex.shopbase.base.mm.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.viewbinding.ViewBinding
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseFragment<VB : ViewBinding, ViewModel : BaseViewModel> : Fragment() {

    protected abstract val viewModel : ViewModel

    /**
     * Assigned only in onCreateView. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: VB
        protected set

    /**
     * Its root becomes the fragment's view. It is called on every onCreateView, so each new view
     * gets a fresh binding.
     */
    abstract fun getViewBinding(): VB

    protected open fun initView(view: View) {

    }

    protected open fun initListener() {

    }

    protected open fun subscribeObserver() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is set before the root is returned, so every hook run from onViewCreated can
        // use it.
        binding = getViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass views and listeners are set up before any flow is collected, and
        // subscribeObserver runs last.
        initView(view)
        initListener()
        observerEvents()
        subscribeObserver()
    }

    /**
     * The loading flag decides the dialog. Null leaves the dialog untouched. True shows a progress
     * dialog whose callback clears the view-model flag and releases DialogUtils data. False
     * dismisses the dialog and also clears the flag.
     */
    private fun handleError(error: Error?, isLoading: Boolean?){
        isLoading?.let {
            if(it){
                DialogUtils.showKProgressDialogV2(activity as Activity?, null) {
                    viewModel.showLoading(false)
                    DialogUtils.releaseData()
                }
            }else {
                DialogUtils.dismissKProgressDialog(activity as Activity?)
                viewModel.showLoading(false)
            }
        }
        // An error with a null message shows nothing.
        error?.message?.let {
            showErrorMessage(it)
        }
    }

    /**
     * Does nothing unless the activity passes ContextUtils.isValidContext. The Ok action resets
     * the view-model error with setError(null).
     */
    fun showErrorMessage(message: String){
        if(ContextUtils.isValidContext(activity)){
            GchatMessageDialog.showErrorMessage(
                requireActivity(),
                title = "Thông báo",
                message = message,
                DialogMessageGchatAction(
                    "Ok"
                ) {
                    viewModel.setError(null)
                }, touchOutside = false
            )
        }
    }

    fun showPopupMessage(
        title: String = "Thông báo",
        message: String?,
        type: DialogMessageGchatType,
        action: DialogMessageGchatAction?,
        isCancel: Boolean = false, isShowIconClose: Boolean = true
    ){
        if(ContextUtils.isValidContext(activity)){
            GchatMessageDialog.showPopupMessage(
                requireActivity(),
                title = title,
                message = message,
                type = type,
                action = action, isCancel = isCancel, isShowIconClose = isShowIconClose
            )
        }
    }

    private fun observerEvents() {

        // Each of the three flows is collected only while the view lifecycle is at least STARTED.
        // The coroutines belong to the view-model scope, not to the view.
        viewModel.mviState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // A null state passes two nulls, so handleError does nothing.
                handleError(it?.first, it?.second)
            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.content.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                handleState(it)
            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.mviEffect.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                handleEffect(it)
            }.launchIn(viewModel.viewModelScopeExceptionHandler)

    }

    protected open fun handleState(mviState: MviState?) {}

    protected open fun handleEffect(effect: MviEffect) {}

    /**
     * Pops the back stack when it has entries. If the stack is empty, the activity is finished
     * only when isFinish is true; otherwise nothing happens.
     */
    fun back(isFinish:Boolean = false) {
        if(!ContextUtils.isValidContext(activity)){
            return
        }
        val fragmentManager: FragmentManager = this@BaseFragment.requireActivity().supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        }else if(isFinish) {
           activity?.finish()
        }
    }

      /**
       * Works only through the focused view's window token. With no focused view, nothing is
       * hidden.
       */
      open fun hideKeyboard() {
        if(activity == null){
          return
        }

        val view: View? = activity?.currentFocus
        if (view != null) {
            val imm = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            // After hiding the keyboard, the window's soft input state is also set to hidden.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

}
