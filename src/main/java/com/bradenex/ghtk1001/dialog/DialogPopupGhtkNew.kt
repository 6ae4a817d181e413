/*
 * Shows a promotional image popup with a fixed aspect ratio and a close button. newInstance puts
 * an optional image URL in the arguments and keeps an optional click handler. onCreateView
 * computes width and height ratios from the screen before calling the base class, and the setWidth
 * and setHeight overrides return them. doViewCreated loads the image, falling back to a built-in
 * URL, and wires both clicks.
 */
package com.bradenex.ghtk1001.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.Dialog1001PopupGhtknewBinding
import com.bradenex.ghtk1001.extensions.getHeightScreen
import com.bradenex.ghtk1001.extensions.getWidthScreen

class DialogPopupGhtkNew : BaseNormalDialogFragment<Dialog1001PopupGhtknewBinding>() {

    private val idLayout = R.layout.dialog_1001_popup_ghtknew
    override fun getIdLayout() = idLayout

    private var widthRatio = 0f
    private var heightRatio = 0f

    /**
     * Kept in a field and not in the arguments; null means tapping the image only dismisses.
     */
    private var onClick: (() -> Unit)? = null

    override fun setWidth() = widthRatio
    override fun setHeight() = heightRatio

    private var url: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val widthScreen = requireContext().getWidthScreen()
        widthRatio = 0.8f

        // The image box keeps a 0.71 width-to-height ratio: on a 1080 × 2340 px screen the width
        // is 864 px and the height about 1217 px, so heightRatio is about 0.52.
        val height = widthScreen * 0.8f / 0.71f
        heightRatio = height / requireContext().getHeightScreen()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun doViewCreated(view: View) {

        url = arguments?.getString(EXTRA_URL)
            ?: "https://cache.example/d/3d243c1a91e54ab98760d48e11e69611.jpg"

        // Dismisses first and then runs the handler; the state-loss variant avoids an exception if
        // the host has already saved its state.
        binding.ivPopupGhtkNewDlg.setOnClickListener {
            dismissAllowingStateLoss()
            onClick?.invoke()
        }
        binding.ivPopupGhtkNewDlgClose.setOnClickListener { dismissAllowingStateLoss() }

        // Loads the image at the same 80% screen width that the dialog uses.
        GlideHelper.loadUrlWithSize(url ?: "", binding.ivPopupGhtkNewDlg, (requireContext().getWidthScreen() * 0.8f).toInt())
    }

    /**
     * Adds the dialog under its class simple name and commits allowing state loss, so it can be
     * called after the host has saved its state.
     */
    fun showDialog(fm: FragmentManager) {
        fm.beginTransaction()
            .add(this, javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    companion object {

        private const val EXTRA_URL = "EXTRA_URL"

        fun newInstance(
            url: String?,
            onClick: (() -> Unit)? = null,
        ) =
            DialogPopupGhtkNew().apply {
                arguments = Bundle().apply {
                    // A null URL leaves the key absent, which makes doViewCreated use its default
                    // image.
                    url?.also {
                        putString(EXTRA_URL, it)
                    }
                }
                this.onClick = onClick
            }
    }
}
