/*
 * Shows a confirmation popup whose text, icon, buttons and click actions come from a
 * DialogMessageGchatBuilder passed to newInstance. doViewCreated sets cancelability, plays an
 * entry animation, fills the views, then wires the buttons. The builder is shared: inflateView may
 * set its isUsingHtml flag, and the click handlers read its actions. Callers create the popup
 * through newInstance and then call showDialog.
 */
package com.bradenex.orderprocess.neworderv3.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Build
import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.PopupConfirmActiveWalletBinding

class PopupConfirmActiveWallet : BaseNormalDialogFragment<PopupConfirmActiveWalletBinding>() {
    companion object{
        @JvmStatic
        fun newInstance(builder: DialogMessageGchatBuilder): PopupConfirmActiveWallet{
            val newInstance = PopupConfirmActiveWallet()
            // The builder lives only in this field, not in the arguments bundle, so a fragment the
            // system recreates has a null builder and every read below falls back to its default.
            newInstance.builder = builder
            return newInstance
        }
    }

    private var builder: DialogMessageGchatBuilder? = null
    override fun getIdLayout(): Int = R.layout.popup_confirm_active_wallet

    override fun doViewCreated(view: View) {
        // Only an explicit isCancel of false blocks cancelling; a null builder leaves the dialog
        // cancelable, while a default builder (isCancel = false) does not.
        setCancelable(builder?.isCancel != false)
        dialog?.run {
            window?.run {
                val scaleX: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)
                val scaleY: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                val alpha: PropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
                // Grows the window's decor view from zero size to full size while fading it in,
                // over 300 ms.
                ObjectAnimator.ofPropertyValuesHolder(decorView, scaleX, scaleY, alpha).apply {
                    duration = 300
                }.start()
            }
        }
        inflateView()
        initEvents()
    }

    fun showDialog(mg: FragmentManager) {
        val ft: FragmentTransaction = mg.beginTransaction()
        // commitAllowingStateLoss avoids an exception when the manager has already saved its
        // state.
        ft.add(this, javaClass.simpleName)
        ft.commitAllowingStateLoss()
    }

    private fun inflateView() {
        binding.ivMessageGchatDlgIcon.setImageResource(builder?.type?.getIcon() ?: R.drawable.success_icon)

        binding.tvMessageGchatDlgTitle.text = builder?.title ?: resources.getString(R.string.base_core_dialog_message_gchat_default_title)

        // Content such as "Hi<br/>there" counts as HTML even if the caller left isUsingHtml false.
        val isUsingHtml: Boolean = builder?.content?.run {
            contains("<b>") || contains("<br/>") || contains("<span")
        } == true

        // Content with HTML tags is always shown as HTML
        if (isUsingHtml) builder?.isUsingHtml = true

        binding.tvMessageGchatDlgContent.text = if (builder?.isUsingHtml == true) {
            // API 24 and above take a flags argument; older versions only offer the one-argument
            // overload.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                Html.fromHtml(builder?.content ?: "", Html.FROM_HTML_MODE_LEGACY)
            }else{
                Html.fromHtml(builder?.content ?: "")
            }
        } else builder?.content ?: ""

        // Both buttons show when both actions are set or the type is CONFIRM; otherwise, for
        // example ERROR with only actionRight, only the right button shows.
        if(builder?.actionLeft == null || builder?.actionRight == null) {
            if(builder?.type != DialogMessageGchatType.CONFIRM)
            {
                binding.btnMessageGchatDlgActionLeft.visibility = View.GONE
                binding.btnMessageGchatDlgActionRight.visibility = View.VISIBLE
            }
            else{
                binding.btnMessageGchatDlgActionLeft.visibility = View.VISIBLE
                binding.btnMessageGchatDlgActionRight.visibility = View.VISIBLE
            }
        }
        else{
            binding.btnMessageGchatDlgActionLeft.visibility = View.VISIBLE
            binding.btnMessageGchatDlgActionRight.visibility = View.VISIBLE
        }

        binding.btnMessageGchatDlgActionLeft.text = builder?.actionLeft?.name ?: resources.getString(R.string.base_core_dialog_message_gchat_default_action_left)

        // A lone right button on a non-CONFIRM dialog gets the default left label.
        binding.btnMessageGchatDlgActionRight.text = builder?.actionRight?.name ?: resources.getString(
            if(builder?.type == DialogMessageGchatType.CONFIRM)
                R.string.base_core_dialog_message_gchat_default_action_right
            else R.string.base_core_dialog_message_gchat_default_action_left
        )
    }

    private fun initEvents(){
        binding.btnMessageGchatDlgActionRight.setOnClickListener {
            // Dismisses before running the action; with no action set, the click only closes the
            // dialog.
            dismissAllowingStateLoss()
            builder?.actionRight?.action?.invoke()
        }

        binding.btnMessageGchatDlgActionLeft.setOnClickListener {
            dismissAllowingStateLoss()
            builder?.actionLeft?.action?.invoke()
        }
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float = 0.9f
}
