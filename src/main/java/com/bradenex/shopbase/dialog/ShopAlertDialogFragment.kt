/*
 * Shows a non-cancelable two-button alert whose title, content, button texts and optional button
 * colours travel in the arguments Bundle that the getInstance factories build. During view setup
 * the callback is taken from the parent fragment when it implements IDialogCallback, then the
 * arguments are copied into fields, and only then are texts, colours and click listeners applied,
 * since those read the fields. A host Activity or Context implementing IDialogCallback is picked
 * up in onAttach instead. Each button click notifies the callback, if any, then dismisses the
 * dialog.
 */
package com.bradenex.shopbase.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bradenex.shopbase.R
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.bradenex.shopbase.callback.IDialogCallback
import com.bradenex.shopbase.databinding.ShopAlertDialogFragmentBinding
import com.bradenex.view.SingleClickListener

class ShopAlertDialogFragment : NonViewModelBaseDialogFragment<ShopAlertDialogFragmentBinding>() {

    /**
     * Stays null when neither the parent fragment nor the attaching context implements
     * IDialogCallback; clicks then only dismiss.
     */
    private var callback: IDialogCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.shop_alert_dialog_fragment
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    private var title: String? = null
    private var content: String? = null
    private var left: String? = null
    private var right: String? = null
    /**
     * -1 means no colour was given, so the button keeps its layout colour; otherwise the value is
     * a colour resource id.
     */
    private var colorLeft = -1
    private var colorRight = -1


    override fun setupViews(view: View) {
        // A parent fragment that implements the callback replaces any callback set from the
        // context in onAttach.
        if (parentFragment is IDialogCallback) {
            callback = parentFragment as IDialogCallback?
        }

        // Back press and outside touches no longer dismiss, so only the two buttons close the
        // dialog.
        isCancelable = false

        // Order matters: initViews reads the fields initArguments fills.
        initArguments()
        initViews()
        initListener()
    }

    private fun initViews() {
        dataBinding.tvTitle.text = title
        dataBinding.tvContent.text = content
        dataBinding.tvLeft.text = left
        dataBinding.tvRight.text = right

        if (colorLeft != -1) {
            dataBinding.tvLeft.setTextColor(
                ContextCompat.getColor(dataBinding.tvLeft.context, colorLeft)
            )
        }

        if (colorRight != -1) {
            dataBinding.tvRight.setTextColor(
                ContextCompat.getColor(dataBinding.tvRight.context, colorRight)
            )
        }
    }

    private fun initArguments() {
        arguments?.let {
            // Missing keys give null, which shows as empty text.
            title = it.getString("title")
            content = it.getString("content")

            left = it.getString("left")
            right = it.getString("right")

            // The four-argument factory stores no colours, so these fall back to -1 and the
            // default colours stay.
            colorLeft = it.getInt("colorLeft", -1)
            colorRight = it.getInt("colorRight", -1)
        }
    }

    private fun initListener() {
        dataBinding.tvLeft.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (callback != null) {
                    callback!!.onLeftClick()
                }
                // Dismisses even if the state was already saved, so a late click does not throw.
                this@ShopAlertDialogFragment.dismissAllowingStateLoss()
            }
        })

        dataBinding.tvRight.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (callback != null) {
                    callback!!.onRightClick()
                }
                this@ShopAlertDialogFragment.dismissAllowingStateLoss()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IDialogCallback) {
            this.callback = context
        }
    }

    companion object {

        /**
         * Stores no colour keys, so both buttons keep their default colours.
         */
        fun getInstance(
            title: String?,
            content: String?,
            left: String?,
            right: String?
        ): ShopAlertDialogFragment {
            val fragment = ShopAlertDialogFragment()

            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)

            bundle.putString("left", left)
            bundle.putString("right", right)

            fragment.arguments = bundle

            return fragment
        }

        @JvmStatic
        fun getInstance(
            title: String?,
            content: String?,
            left: String?,
            right: String?,
            colorLeft: Int,
            colorRight: Int
        ): ShopAlertDialogFragment {
            val fragment = ShopAlertDialogFragment()

            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)

            bundle.putString("left", left)
            bundle.putString("right", right)

            bundle.putInt("colorLeft", colorLeft)
            bundle.putInt("colorRight", colorRight)

            fragment.arguments = bundle

            return fragment
        }
    }
}
