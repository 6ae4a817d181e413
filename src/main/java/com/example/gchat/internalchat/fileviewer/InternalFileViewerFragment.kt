/*
 * Shows a remote file in a WebView by wrapping its address in the Google Docs viewer, under a
 * title bar with back, forward, refresh and save controls. The name and address come in as
 * fragment arguments from newInstance and are copied into the view model, which the title and the
 * WebView then read. Refresh opens a progress dialog, and a callback on the WebView client closes
 * it. Back and forward move through the WebView history, then update the arrows.
 */
package com.example.gchat.internalchat.fileviewer

import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.data.viewmodel.InternalFileViewerVM
import com.example.gchat.databinding.InternalFragmentFileViewerBinding
import com.bradenex.base.mvvm.BaseFragment
import kotlin.reflect.KClass

class InternalFileViewerFragment :
    BaseFragment<InternalFileViewerVM, InternalFragmentFileViewerBinding>() {
    override var clazz: KClass<InternalFileViewerVM> = InternalFileViewerVM::class
    override val idLayout: Int = R.layout.internal_fragment_file_viewer

    /**
     * The arguments must reach the view model first, because the title line and setupWebView read
     * viewModel.name and viewModel.url.
     */
    override fun doViewCreated(view: View) {
        getDataFromIntent()
        binding.tvFileViewerTitle.text = viewModel.name
        initEvents()
        setupWebView()
    }

    private fun getDataFromIntent() {
        // The file address is percent-encoded so its own query characters stay inside the viewer's
        // url parameter instead of splitting the outer query.
        viewModel.url =
            "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(arguments?.getString(EXTRA_FILE_URL))
        viewModel.name = arguments?.getString(EXTRA_FILE_NAME)
    }

    private fun initEvents() {
        binding.tvFileViewerDone.setOnClickListener {
            back()
        }
        binding.ivFileViewerNext.setOnClickListener {
            performNext()
        }
        binding.ivFileViewerPrevious.setOnClickListener {
            performPrevious()
        }
        binding.ivFileViewerRefresh.setOnClickListener {
            showProgressDialog()
            binding.webvFileViewer.reload()
        }
        binding.ivFileViewerSave.setOnClickListener {
            performSave()
        }
    }

    private fun setupWebView() {
        val settings = binding.webvFileViewer.settings
        binding.webvFileViewer.apply {
            webViewClient = InternalAppWebViewClients().apply {
                // The refresh button depends on this callback to close the dialog it opens before
                // reloading.
                setOnDimissProgress {
                    dismissProgressDialog()
                }
            }
        }
        // Scripts must run for the embedded viewer page, and wide viewport with overview mode fits
        // the page to the screen width.
        settings.javaScriptEnabled = true;
        settings.useWideViewPort = true;
        settings.loadWithOverviewMode = true;
        settings.builtInZoomControls = true; //add zoom controls
        settings.setSupportZoom(true); //enable/disable zoom controls
        binding.webvFileViewer.clearCache(true); //clear cache and previous webView history
        binding.webvFileViewer.clearHistory();
        // Page scripts reach InternalWebAppInterface under the name Android and can call only its
        // @JavascriptInterface methods.
        binding.webvFileViewer.addJavascriptInterface(
            InternalWebAppInterface(
                requireContext()
            ), "Android"
        ); //expose native methods to the page's scripts
        binding.webvFileViewer.loadUrl(viewModel.url ?: "")
    }

    private fun performPrevious() {
        binding.webvFileViewer.goBack()
        setButtonState(binding.webvFileViewer)
    }

    private fun performNext() {
        binding.webvFileViewer.goForward()
        setButtonState(binding.webvFileViewer)
    }

    private fun performSave() {
    }

    /**
     * Each arrow is tinted primary and enabled when the history allows that direction, otherwise
     * gray and disabled, so taps on it are ignored.
     */
    private fun setButtonState(webView: WebView) {
        if (webView.canGoBack()) {
            binding.ivFileViewerPrevious.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivFileViewerPrevious.isEnabled = true
        } else {
            binding.ivFileViewerPrevious.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.gray1),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivFileViewerPrevious.isEnabled = false
        }

        if (webView.canGoForward()) {
            binding.ivFileViewerNext.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivFileViewerNext.isEnabled = true
        } else {
            binding.ivFileViewerNext.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.gray1),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivFileViewerNext.isEnabled = false
        }
    }

    companion object {
        const val EXTRA_FILE_URL = "EXTRA_FILE_URL"
        const val EXTRA_FILE_NAME = "EXTRA_FILE_NAME"

        /**
         * Either value may be null; the EXTRA keys here must match the ones getDataFromIntent
         * reads back.
         */
        fun newInstance(name: String?, url: String?): InternalFileViewerFragment {
            return InternalFileViewerFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_FILE_NAME, name)
                    putString(EXTRA_FILE_URL, url)
                }
            }
        }
    }
}
