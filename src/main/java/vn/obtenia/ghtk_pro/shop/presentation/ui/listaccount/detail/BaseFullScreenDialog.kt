/*
 * Base for dialog fragments backed by an MVI view model: subclasses give the binding, the view
 * model and the size fractions, and override the hooks they need. onViewCreated starts three
 * collectors on the view's lifecycle, then calls initView and initListener; onStart sizes the
 * window.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A dialog on the MVI view model of the shop base that covers the screen: setWidth/setHeight of 1
 * fill it. The view model's loading flag shows the progress dialog, its error the error popup,
 * its states and effects go to handleState and handleEffect.
 */
abstract class BaseFullScreenDialog<VB : ViewBinding, VM : BaseViewModel> : DialogFragment() {
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB
    protected abstract val viewModel: VM
    /**
     * Called on each onCreateView with no inflater or container, so the implementation inflates by
     * itself.
     */
    abstract fun getViewBinding(): VB
    abstract fun setWidth(): Float
    abstract fun setHeight(): Float

    protected open fun initView() {}
    protected open fun initListener() {}
    protected open fun handleState(mviState: MviState) {}
    protected open fun handleEffect(effect: MviEffect) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection stops below STARTED and starts again on return. A null loading flag leaves
        // the progress dialog as it is; the callback handed to that dialog calls
        // showLoading(false).
        viewModel.mviState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            it.second?.let { loading ->
                if (loading) DialogUtils.showKProgressDialogV2(activity, null) { viewModel.showLoading(false) }
                else DialogUtils.dismissKProgressDialog(activity)
            }
            // Each emission that carries an error message calls showErrorMessage again; the
            // popup's Ok action clears the error with setError(null).
            it.first?.message?.let { message -> showErrorMessage(message) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.content.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            if (it != null) handleState(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.mviEffect.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            handleEffect(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The collectors run only once the view lifecycle reaches STARTED, which is after this
        // method returns, so initView has set the views up before any state or effect is handled.
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        val width = if (setWidth() >= 1f) ViewGroup.LayoutParams.MATCH_PARENT
        else (resources.displayMetrics.widthPixels * setWidth()).toInt()
        val height = if (setHeight() >= 1f) ViewGroup.LayoutParams.MATCH_PARENT
        else (resources.displayMetrics.heightPixels * setHeight()).toInt()
        // With no dialog or window the sizing is skipped.
        dialog?.window?.setLayout(width, height)
    }

    fun showErrorMessage(message: String) {
        if (ContextUtils.isValidContext(activity)) GchatMessageDialog.showErrorMessage(
            requireActivity(), "Thông báo", message,
            DialogMessageGchatAction("Ok", action = { viewModel.setError(null) }), false
        )
    }
}
