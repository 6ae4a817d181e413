/*
 * Shows the user's automatic bill payments in a list that can be searched, copied from and
 * unregistered, and closes its activity from a close button. initView builds the adapter and asks
 * the view model for the list, initListener turns search typing and close clicks into actions, and
 * handleState draws each state the view model emits back into the adapter and layouts. Every user
 * action reaches the view model only as an intent passed to sendIntent.
 */
package com.bradenex.shopwallet.ui.main.payment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.eventbus.GEvent
import com.bradenex.eventbus.MainEventDispatcher
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.text.textChanges
import com.bradenex.internal.gui.view.clicks
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.shopwallet.databinding.FragmentAutoPaymentBinding
import com.bradenex.shopwallet.ui.main.adapter.payment.AutoPaymentAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.bradenex.shopbase.base.mm.presentation.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AutoPaymentFragment :
    Hilt_AutoPaymentFragment<FragmentAutoPaymentBinding, BaseViewModel>() {

    private lateinit var mAdapter: AutoPaymentAdapter
    override val viewModel: AutoPaymentViewModel by viewModels()

    override fun getViewBinding(): FragmentAutoPaymentBinding =
        FragmentAutoPaymentBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        // The adapter reports an action string with the row's data; only "COPY" and "DELETE" are
        // acted on and any other string is ignored. COPY does nothing when the row has no
        // customerId.
        mAdapter = AutoPaymentAdapter { action, data ->
            if (action == "COPY") {
                data.customerId?.let {
                    copyBill(it)
                }

            } else if(action == "DELETE") {
                viewModel.sendIntent(AutoPaymentContract.AutoPaymentIntent.UnregisterBill(data))
            }
        }
        binding.rvBill.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
        // handleState uses mAdapter, which is lateinit, so states must only arrive after this
        // method has assigned it.
        viewModel.sendIntent(AutoPaymentContract.AutoPaymentIntent.GetBillAutoPayment)
    }

    override fun initListener() {
        super.initListener()

        // Debounce waits for 500 ms without a text change, so typing "abc" quickly sends one
        // SearchBill("abc") rather than three. The flow is tied to the view lifecycle and stops
        // when the view is destroyed.
        binding.edtSearch.textChanges()
            .debounce(500)
            .onEach {
                viewModel.sendIntent(AutoPaymentContract.AutoPaymentIntent.SearchBill(it.toString()))
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.ivClose.clicks().throttleFirst(500).onEach {
            activity?.finish()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun handleState(mviState: MviState?) {
        if (mviState is AutoPaymentContract.AutoPaymentState.UpdateBillAutoPayment) {
            mAdapter.submitList(mviState.list)
            if (mviState.list.isEmpty()){
                binding.llContent.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.llContent.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
            }
            
        } else if(mviState is AutoPaymentContract.AutoPaymentState.SearchBillAutoPayment) {
            // Search results only replace the list and leave the content and empty layouts as the
            // last full update set them. An empty search result therefore shows an empty list, not
            // the empty layout.
            mAdapter.submitList(mviState.list)
        } else if (mviState is AutoPaymentContract.AutoPaymentState.UnregisterSuccess) {
            lifecycleScope.launch {
                // The event carries an empty Bundle, so listeners can only tell it apart by its
                // "UNREGISTER_AUTO_PAYMENT" name.
                MainEventDispatcher.dispatchEvent(
                    GEvent.LocalEvent(
                        "UNREGISTER_AUTO_PAYMENT",
                        Bundle()
                    )
                )
            }

        }
    }

    private fun copyBill(content: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Số hoá đơn", content)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context,"Đã copy: $content",Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmStatic
        fun newInstance() = AutoPaymentFragment()
    }
}
