/*
 * Filter dialog that lets the user pick one of two status values with a radio group and hands the
 * choice back through callback. The choice is kept in status, and confirming passes it on and
 * closes the dialog.
 */
package com.example.gchat.internalchat.qlttnotifyshop

import android.view.View
import com.example.gchat.R
import com.example.gchat.databinding.LayoutQlttFilterShopDialogFragmentBinding
import com.bradenex.base.mvvm.BaseNormalDialogFragment

class QlttFilterShopDialogFragment : BaseNormalDialogFragment<LayoutQlttFilterShopDialogFragmentBinding>() {

    /**
     * 1: don tam giu
     * 2: don thu giu
     */
    private var status = DON_HANG_TAM_GIU

    /**
     * Set by the caller. If it is left null, confirming only closes the dialog. When invoked it
     * always receives one of the two constants.
     */
    var callback: ((status: String?) -> Unit)? = null

    override fun getIdLayout(): Int = R.layout.layout_qltt_filter_shop_dialog_fragment

    override fun doViewCreated(view: View) {
        setView()
    }

    private fun setView() {
        binding.actionConfirmRl.setOnClickListener {
            // With no radio change, this sends the default "1".
            callback?.invoke(status)
            dismissAllowingStateLoss()
        }
        // Any other checked id leaves status unchanged.
        binding.filterRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.dh_tam_giu_rb -> {
                    status = DON_HANG_TAM_GIU
                }

                R.id.dh_thu_giu_rb -> {
                    status = DON_HANG_THU_GIU
                }
            }
        }
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 0.8f
    }

    companion object {
        const val DON_HANG_TAM_GIU = "1"
        const val DON_HANG_THU_GIU = "2"

        @JvmStatic
        fun newInstance(): QlttFilterShopDialogFragment {
            return QlttFilterShopDialogFragment()
        }
    }
}
