package com.bradenex.base.clean

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch

/**
 * BaseFragment serves as a base class for fragments in the application.
 * It handles view binding and provides common functionalities for derived fragments.
 *
 * @param VB The type of the ViewBinding class that extends ViewBinding.
 * @param onBindView A lambda function to bind the view using the ViewBinding class.
 */
open class BaseFragment<VB : ViewBinding>(
    private val onBindView: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : Fragment() {

    /**
     * Backing variable for view binding.
     */
    private var _vb: VB? = null

    /**
     * Provides access to the view binding instance.
     */
    val binding get() = _vb!!

    /**
     * Creates the view that the fragment will use.
     *
     * @param inflater LayoutInflater used to inflate views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The view for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        @Suppress("UNCHECKED_CAST")
        _vb = onBindView(inflater, container, false) as VB
        // The binding getter throws before this assignment and after onDestroyView.
        return binding.root
    }

    /**
     * Called immediately after the view hierarchy has been created.
     *
     * @param view The root view of the fragment.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation in this order, so views set up in initView exist before
        // listeners and flow collectors use them.
        initView()
        handleUserAction()
        handleFlowCallback()
        // repeatOnLifecycle is tied to the view lifecycle, so updateView reruns on every resume.
        // The coroutine ends when that view is destroyed, and each new view starts its own.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                updateView()
            }
        }
    }

    /**
     * Called when the fragment's view is being destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment lives on without a view, for example on
        // the back stack.
        _vb = null
    }

    /**
     * Initialize the view components.
     */
    open fun initView() {}

    /**
     * Update the view each time the view lifecycle reaches the RESUMED state.
     */
    open fun updateView() {}

    /**
     * Handle user interactions.
     */
    open fun handleUserAction() {}

    /**
     * Handle callbacks from flows.
     */
    open fun handleFlowCallback() {}
}
