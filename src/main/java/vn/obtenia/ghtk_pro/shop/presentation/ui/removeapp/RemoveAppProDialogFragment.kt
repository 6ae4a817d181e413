/*
 * Shows a warning dialog whose text and OK button depend on whether the current time is before the
 * cut-off in TIME_FORCE_REMOVE_APP. doViewCreated sets the view first, then subscribes click
 * flows: OK dismisses the dialog, and the download button opens a store listing, with a web page
 * as the fallback.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.removeapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.brilatia.collaborator.utils.throttleFirst
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.glogin.utils.makeGone
import com.bradenex.glogin.utils.makeVisible
import com.bradenex.ktxlibrary.view.clicks
import com.bradenex.utils.DateTimeUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.DialogWarningRemoveAppProBinding

class RemoveAppProDialogFragment : BaseNormalDialogFragment<DialogWarningRemoveAppProBinding>() {


    override fun getIdLayout(): Int = R.layout.dialog_warning_remove_app_pro

    companion object {
        /**
         * isBeforeIndexTime parses this with the pattern dd/MM/yyyy, so the value must keep that
         * layout.
         */
        const val TIME_FORCE_REMOVE_APP = "18/09/2023"

        fun newInstance(): RemoveAppProDialogFragment {
            return RemoveAppProDialogFragment()
        }
    }

    override fun doViewCreated(view: View) {
        setupView()
        initListener()
    }

    private fun setupView() {
        // Before the cut-off, the OK button is shown with warning_remove_app_pro. From the cut-off
        // on, the button is hidden and warning_remove_app_pro_2 is shown. Both texts are rendered
        // as legacy-mode HTML.
        if (isBeforeIndexTime()) {
            binding.btnOk.makeVisible()
            binding.tvContent.text = HtmlCompat.fromHtml(
                getString(R.string.warning_remove_app_pro),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.btnOk.makeGone()
            binding.tvContent.text = HtmlCompat.fromHtml(
                getString(R.string.warning_remove_app_pro_2),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun initListener() {
        // Both flows run in lifecycleScope, so collection stops when the fragment's lifecycle is
        // destroyed; only the download button goes through throttleFirst(1000).
        binding.btnOk.clicks().onEach {
            dismiss()
        }.launchIn(lifecycleScope)

        binding.btnDowloadApp.clicks().throttleFirst(1000).onEach {
            openAppInStore()
        }.launchIn(lifecycleScope)
    }

    private fun openAppInStore() {
        try {
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=com.SolriVia.EComShop")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // The market: URI throws ActivityNotFoundException when no app handles it, so the same
            // listing is opened through an https URL instead.
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.SolriVia.EComShop"
                    )
                )
            )
        }
    }

    private fun isBeforeIndexTime(): Boolean {
        val currentTime = System.currentTimeMillis()
        val indexTime = DateTimeUtils.convertDateToMillisecondSecond(
            TIME_FORCE_REMOVE_APP, "dd/MM/yyyy"
        )
        // Both values must be epoch milliseconds for this comparison to mean anything; because it
        // is strict, the method already returns false at the exact cut-off instant.
        return currentTime < indexTime
    }

    override fun setHeight(): Float = 0f

    override fun setWidth(): Float = 0.9f


}
