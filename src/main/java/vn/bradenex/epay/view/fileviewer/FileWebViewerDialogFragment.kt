/*
 * Shows a dialog with a remote file rendered by the Google Docs viewer inside a WebView, under a
 * title. newInstance stores the name and URL in the arguments, and the argument delegates read
 * them back, with "" as the default. doViewCreated sets up and starts the load. The
 * AppWebViewClients callback hides the loading view once the page finishes or fails.
 */
package vn.bradenex.epay.view.fileviewer

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bradenex.common.base.fragment.BaseViewModel
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment
import com.bradenex.common.ext.argument
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentFileWebviewBinding

class FileWebViewerDialogFragment : BaseDialogFragment<BaseViewModel, FragmentFileWebviewBinding>() {

    private val name by argument(EXTRA_FILE_NAME, "")
    private val url by argument(EXTRA_FILE_URL, "")

    override fun getIdLayout(): Int = R.layout.fragment_file_webview

    override fun doViewCreated(view: View) {
        setupWebView()
        binding.tvFileViewerTitle.text = name
        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved.
        binding.tvFileViewerDone.setOnClickListener { dismissAllowingStateLoss() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val settings = binding.webvFileViewer.settings
        binding.webvFileViewer.webViewClient = AppWebViewClients().apply {
            this.onDismissProgress = {
                hideLoadingView()
            }
        }
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)

        // The cache and history are cleared before each load, so an earlier document is not shown
        // from the cache.
        binding.webvFileViewer.clearCache(true)
        binding.webvFileViewer.clearHistory()
        // The file URL is encoded so that its own characters, such as "?", "&" and "=", stay
        // inside the url parameter and are not read as parameters of the viewer.
        binding.webvFileViewer.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
    }

    /**
     * These fixed fractions give a height of 0.85 and a width of 0.9.
     */
    override fun getHeight(): Float = 0.85f
    override fun getWidth(): Float = 0.9f

    companion object {
        const val EXTRA_FILE_NAME = "EXTRA_FILE_NAME"
        const val EXTRA_FILE_URL = "EXTRA_FILE_URL"

        @JvmStatic
        fun newInstance(name: String?, url: String?): FileWebViewerDialogFragment {
            return FileWebViewerDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_FILE_NAME, name)
                    putString(EXTRA_FILE_URL, url)
                }
            }
        }
    }
}
