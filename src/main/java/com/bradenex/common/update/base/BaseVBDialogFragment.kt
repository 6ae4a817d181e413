package com.bradenex.common.update.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fast-Base Class for DialogFragments using View Binding.
 *
 * This base class simplifies the implementation of DialogFragments by automatically
 * handling the inflation and lifecycle management of the ViewBinding instance.
 *
 * @param VB The type of the ViewBinding class associated with this fragment.
 * @property onBindView A lambda function used to return the generated ViewBinding instance.
 */
open class BaseVBDialogFragment<VB : ViewBinding>(
    private val onBindView: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : DialogFragment() {

    private var _vb: VB? = null

    /**
     * Access to the ViewBinding instance.
     * Throws [NullPointerException] if accessed when the view is destroyed.
     */
    val binding: VB get() = _vb!!

    /**
     * Returns true if the dialog is currently showing.
     */
    val isShowing: Boolean get() = dialog?.isShowing ?: false

    /**
     * Makes the dialog full width with wrap-content height and a transparent background.
     */
    override fun onStart() {
        super.onStart()
        // When the fragment is not shown as a dialog, dialog is null and this window setup is
        // skipped.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Replaces the default window background, so only the layout's own background is
            // drawn.
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent)))
        }
    }

    // --- CALLBACKS ---
    // onViewReady, onDataReady and onUserAction are called in order from onViewCreated;
    // onViewUpdate is not called by this class.

    open fun onViewReady() {}

    open fun onDataReady() {}

    open fun onViewUpdate() {}

    open fun onUserAction() {}

    // --- BRIDGE LOGIC (Xử lý tự động) ---

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tự động gọi chuỗi khởi tạo
        onViewReady()
        onDataReady()
        onUserAction()
    }

    // Runs the action on the main dispatcher within the fragment's lifecycleScope
    fun runOnUI(action: suspend () -> Unit) {
        // This scope follows the fragment, not its view, so an action can still run after
        // onDestroyView, when binding throws.
        lifecycleScope.launch(Dispatchers.Main) { action() }
    }

    // --- STANDARD LIFECYCLE ---

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast is unchecked because VB is erased at runtime, so a lambda returning another
        // binding type only fails where binding is read as VB. Passing false leaves attaching the
        // root to the fragment.
        _vb = onBindView(inflater, container, false) as VB
        return _vb?.root
    }

    /**
     * Cleans up the binding instance to prevent memory leaks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _vb = null
    }
}
