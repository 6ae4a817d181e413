package com.bradenex.shopbase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils

/**
 * The view-model fragment of the login screens: it binds getLayoutId (read through getDataBinding),
 * lets the screen set up its views and shows the view model's loading and messages.
 */
abstract class BaseFragmentMvvm<B : ViewDataBinding, V : BaseViewModel> : Fragment() {
    private lateinit var dataBinding: B

    protected abstract val mViewModel: V

    abstract fun getLayoutId(): Int

    abstract fun setupViews(view: View)

    fun getDataBinding(): B = dataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        setupViews(view)
        mViewModel.loading.observe(viewLifecycleOwner) { isShow ->
            if (ContextUtils.isValidContext(activity)) {
                if (isShow) DialogUtils.showKProgressDialog(activity, null) else DialogUtils.dismissKProgressDialog(activity)
            }
        }
        mViewModel.message.observe(viewLifecycleOwner) { message ->
            if (ContextUtils.isValidContext(activity)) DialogUtils.showErrorPopup(requireContext(), message)
        }
        mViewModel.messageWithChats.observe(viewLifecycleOwner) { message ->
            DialogUtils.showPopupChatCSKH(message, context)
        }
    }

    /** Back to the screen below; with nothing on the back stack it stays. */
    fun back() {
        if (!ContextUtils.isValidContext(activity)) return
        val fragmentManager = requireActivity().supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) fragmentManager.popBackStack()
    }
}
