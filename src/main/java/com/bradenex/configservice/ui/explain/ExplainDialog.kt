/*
 * Shows an explanation dialog for one tag id passed through newInstance. setupViews reads the id
 * from the arguments, picks a title and header style, renders the explanation as HTML and shows or
 * hides the icon; both the close icon and the Done text dismiss it. A caller can chain
 * actionOnDisMiss to run code once the view is torn down outside a configuration change.
 */
package com.bradenex.configservice.ui.explain

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.bradenex.configservice.R
import com.bradenex.configservice.databinding.DialogExplainAddonServiceBinding
import com.bradenex.configservice.util.explainTextId
import com.bradenex.configservice.util.getResId
import com.bradenex.configservice.util.titleTag
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment

class ExplainDialog : NonViewModelBaseDialogFragment<DialogExplainAddonServiceBinding>() {

    companion object {

        private const val TAG_ID = "TAG_ID"
        /**
         * Storing the id in the arguments lets the framework restore it when it recreates the
         * fragment.
         */
        fun newInstance(tagId: Int): ExplainDialog {
            val bundle = Bundle()
            bundle.putInt(TAG_ID, tagId)
            return ExplainDialog().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Kept only in memory, so a dialog recreated by the system starts with null here and calls
     * nothing on teardown.
     */
    private var onDismiss: (() -> Unit)? = null
    /**
     * Returns this so it can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit): ExplainDialog {
        onDismiss = callback
        return this
    }

    /**
     * Runs whenever the view is destroyed outside a configuration change, not only on dismiss.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // A null activity also counts as not changing, so the callback runs then too.
        if (activity?.isChangingConfigurations != true) onDismiss?.invoke()
    }

    override fun setHeight(): Float = 0f

    override fun setWidth(): Float = 0.9f

    override fun getLayoutId(): Int {
        return R.layout.dialog_explain_addon_service
    }

    override fun setupViews(view: View) {
        // Without arguments nothing below runs and the layout's own title, content and icon stay;
        // a bundle lacking the key yields 0, which takes the else branch.
        arguments?.let { bundle ->
            bundle.getInt(TAG_ID).let { tagId ->
                when(tagId){
                    1 -> {
                        dataBinding.tvTitle.text = getString(R.string.config_title_fragile)
                        dataBinding.dividerHeader.visibility = View.GONE
                        dataBinding.imgClose.visibility = View.GONE
                    }
                    7 -> {

                        dataBinding.tvTitle.text = getString(R.string.config_title_thuc_pham_kho)
                        dataBinding.dividerHeader.visibility = View.GONE
                        dataBinding.imgClose.visibility = View.GONE
                    }
                    // Tags 10, 11 and 17 set only the title, keeping the divider and close icon as
                    // laid out.
                    10 -> {
                        dataBinding.tvTitle.text = "Chính sách xem hàng"
                    }
                    11 -> {
                        dataBinding.tvTitle.text = "Chính sách thử hàng / đồng kiểm"
                    }
                    17 -> {
                        dataBinding.tvTitle.text = "Giao hàng 1 phần chọn sản phẩm"
                    }
                    20 -> {
                        dataBinding.tvTitle.text = getString(R.string.config_title_hang_nguyen_hop)
                        dataBinding.dividerHeader.visibility = View.GONE
                        dataBinding.imgClose.visibility = View.GONE
                    }
                    22 -> {
                        dataBinding.tvTitle.text = getString(R.string.config_title_thu_tin)
                        dataBinding.dividerHeader.visibility = View.GONE
                        dataBinding.imgClose.visibility = View.GONE
                    }
                    39 -> {
                        dataBinding.tvTitle.text = getString(R.string.config_title_thuc_pham_tuoi)
                        dataBinding.dividerHeader.visibility = View.GONE
                        dataBinding.imgClose.visibility = View.GONE
                    }
                    40 -> {
                        dataBinding.tvTitle.text = "Hàng nhỏ"
                        dataBinding.dividerHeader.visibility = View.GONE
                        dataBinding.imgClose.visibility = View.GONE
                    }

                    41 -> {
                        dataBinding.tvTitle.text = "Hàng không xếp chồng"
                        dataBinding.dividerHeader.visibility = View.GONE
                        dataBinding.imgClose.visibility = View.GONE
                    }
                    42 -> {
                        dataBinding.tvTitle.text = "Hàng yêu cầu xếp đúng chiều"
                        dataBinding.dividerHeader.visibility = View.GONE
                        dataBinding.imgClose.visibility = View.GONE
                    }
                    44,45,46 -> {
                        dataBinding.dividerHeader.visibility = View.GONE
                        dataBinding.imgClose.visibility = View.GONE
                        dataBinding.tvTitle.text = "Bốc xếp hàng hóa"
                    }
                    50 -> {
                        dataBinding.tvTitle.text = "Hàng có HSD ngắn"
                        dataBinding.dividerHeader.visibility = View.GONE
                        dataBinding.imgClose.visibility = View.GONE
                    }
                    51 -> {
                        dataBinding.tvTitle.text = "Hàng có cạnh sắc nhọn"
                        dataBinding.dividerHeader.visibility = View.GONE
                        dataBinding.imgClose.visibility = View.GONE
                    }
                    52 -> {
                        dataBinding.tvTitle.text = "Hàng chất lỏng"
                        dataBinding.dividerHeader.visibility = View.GONE
                        dataBinding.imgClose.visibility = View.GONE
                    }
                    else -> {
                        // Any other id, 0 included, takes its title from titleTag with the header
                        // left intact.
                        dataBinding.tvTitle.text = titleTag(tagId)
                    }
                }
                // A detached fragment or a null text gives empty content; legacy mode parses the
                // text as HTML.
                dataBinding.tvContent.text = HtmlCompat.fromHtml(context?.explainTextId(tagId) ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                // setImageResource returns Unit, which is non-null, so the run block fires only
                // when getResId has no icon for this id.
                tagId.getResId()?.let {
                    dataBinding.imgIconGhtk.setImageResource(it)
                }?: run {
                    dataBinding.imgIconGhtk.visibility = View.GONE
                }
            }
        }

        // Listeners are attached even without arguments; dismissing with state loss avoids the
        // IllegalStateException thrown after state is saved.
        dataBinding.imgClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        dataBinding.tvDone.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
