/*
 * Shows the details of one payment transaction in a dialog. newInstance turns the Transaction into
 * JSON and puts it in the fragment arguments with a detail string. onCreate reads both back and
 * writes them into the view model's transaction and transactionDetail values. onViewCreated gives
 * the binding the view model and this fragment, so the layout can read both, and makes the back
 * icon close the dialog.
 */
package vn.bradenex.epay.transaction.order

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.ext.argument
import com.bradenex.common.utils.GsonUtils
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.transaction.Transaction
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentDetailPaymentOrderBinding

class DetailPaymentOrderFragment :
    BaseDialogFragmentV2<DetailPaymentOrderViewModel, FragmentDetailPaymentOrderBinding>(),
    DetailPaymentOrderNavigator {

    companion object {

        @JvmStatic
        fun newInstance(data: Transaction, transactionDetail: String): DetailPaymentOrderFragment {
            return DetailPaymentOrderFragment().apply {
                // The Transaction is stored as a JSON string, and the lazy transaction property
                // parses it back with the same GsonUtils instance.
                arguments = bundleOf(
                    TRANSACTION_DETAIL to transactionDetail,
                    TRANSACTION to GsonUtils.getInstance()
                        .toJson(data))
            }
        }

        private const val RECEIVE_ORDER_DATA = "RECEIVE_ORDER_DATA"

        private const val TRANSACTION = "TRANSACTION"

        private const val TRANSACTION_DETAIL = "TRANSACTION_DETAIL"
    }

    override fun getIdLayout(): Int = R.layout.fragment_detail_payment_order

    private val transaction by lazy {
        GsonUtils.getInstance().fromJson(arguments?.getString(TRANSACTION, "") ?: "", Transaction::class.java)
    }

    private val transactionDetail by argument(TRANSACTION_DETAIL, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are parsed on this first access to the lazy property, so they must have
        // been set, as newInstance does, before onCreate runs.
        viewModel.transaction.value = transaction
        viewModel.transactionDetail.value = transactionDetail
    }


    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        binding.apply {
            viewModel = this@DetailPaymentOrderFragment.viewModel
            view = this@DetailPaymentOrderFragment
            ivBack.setOnClickListener {
                // The dialog is dismissed even if its state has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }


    override fun showDetailPackage(): OnSingleClickListener =
        object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {

            }
        }

    override fun getHeight(): Float =
        2F

    override fun getWidth(): Float =
        1F
}
