/*
 * Shows a thank-you dialog with an order count and a seniority figure for the signed-in user.
 * newInstance packs the values into arguments, getArgumentParams copies them into ThanksViewModel,
 * and initView formats them onto the layout, so the arguments must be read before initView runs.
 */
package com.example.gchat.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.gchat.R
import com.example.gchat.data.viewmodel.ThanksViewModel
import com.bradenex.utils.NumberUtils
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.common.databinding.ThanksDialogFragmentBinding
import gchat.ghtk.gservice.auth.Authenticator
import kotlin.reflect.KClass

class ThanksDialogFragment() :
    BaseDialogFragment<ThanksViewModel, ThanksDialogFragmentBinding>() {
    override var clazz: KClass<ThanksViewModel> = ThanksViewModel::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the layout's own shape show; with isCancelable
        // false, back presses and outside taps do not close it, leaving the close icon.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val idLayout = R.layout.thanks_dialog_fragment

    override fun doViewCreated(view: View) {
        getArgumentParams()
        initView()
    }

    override fun setWidth() = 0.98f
    override fun setHeight() = 0.85f

    private fun getArgumentParams() {
        arguments?.let {
            // A missing long reads as 0 and a missing type as null.
            viewModel.orderNumber = it.getLong(ORDER_NUMBER, 0)
            viewModel.seniority = it.getLong(SENIORITY, 0)
            viewModel.type = it.getString(TYPE)
        }
    }

    private fun initView() {
        // Any commas in the formatted text become dots, so a result of "1,250" shows as "1.250".
        binding.orderFinishNumberTv.text =
            NumberUtils.formatMoneyOrder(viewModel.orderNumber ?: 0).replace(",", ".")
        binding.dayTv.text =
            NumberUtils.formatMoneyOrder(viewModel.seniority ?: 0).replace(",", ".")
        binding.thankDesTv.setName(Authenticator.getUser().fullName)
        // The day row is hidden by the order count, not seniority: orderNumber 0 hides it even
        // when seniority is 30.
        if ((viewModel.orderNumber ?: 0) <= 0) {
            binding.dayLl.visibility = View.GONE
        }
        // Any type but "pkg", including the default "" or a missing type, sets the label to "Km".
        if (PACKAGE_TYPE != viewModel.type) {
            binding.orderFinishNumberDes2Tv.text = "Km"
        }
        binding.closeIv.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val ORDER_NUMBER = "order_number"
        private const val SENIORITY = "seniority"
        private const val PACKAGE_TYPE = "pkg"
        private const val TYPE = "type"
        @JvmStatic
        fun newInstance(
            orderNumber: Long? = 0,
            seniority: Long? = 0,
            type: String? = ""
        ): ThanksDialogFragment {
            return ThanksDialogFragment().apply {
                val bundle = Bundle()
                // Null values are left out of the bundle, so getArgumentParams then falls back to
                // 0 or null.
                if (orderNumber != null) {
                    bundle.putLong(ORDER_NUMBER, orderNumber)
                }
                if (seniority != null) {
                    bundle.putLong(SENIORITY, seniority)
                }
                if (type != null) {
                    bundle.putString(TYPE, type)
                }
                arguments = bundle
            }
        }
    }
}
