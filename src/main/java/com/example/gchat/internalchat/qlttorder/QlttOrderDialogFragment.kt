/*
 * Shows a dialog listing held orders for one chat channel, filterable by shop type. `newInstance`
 * puts the channel id into the arguments, and `doViewCreated` reads it back. `setView` wires the
 * list, the close buttons and the filter spinner. The view model is then asked for orders. Every
 * request, initial or from a filter change, reports back through the same `orders` observer, which
 * updates the title count, the adapter and the empty-state views.
 */
package com.example.gchat.internalchat.qlttorder

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import com.example.gchat.R
import com.example.gchat.data.remote.dto.QlttOrderDTO
import com.example.gchat.data.viewmodel.QlttViewModel
import com.example.gchat.databinding.LayoutQlttDialogFragmentBinding
import com.example.gchat.internalchat.channellist.adapter.SpinnerAdapter
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.utils.RecyclerViewUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass

class QlttOrderDialogFragment : BaseDialogFragment<QlttViewModel, LayoutQlttDialogFragmentBinding>() {
    companion object {
        private const val ChannelID = "CHANNEL_ID"

        @JvmStatic
        fun newInstance(channelId: String): QlttOrderDialogFragment {
            val qlttOrderDialogFragment = QlttOrderDialogFragment()
            val bundle = Bundle()
            bundle.putString(ChannelID, channelId)
            qlttOrderDialogFragment.arguments = bundle
            return qlttOrderDialogFragment
        }
    }

    override var clazz: KClass<QlttViewModel> = QlttViewModel::class
    override val idLayout: Int = R.layout.layout_qltt_dialog_fragment
    private lateinit var qlttOrderAdapter: QlttOrderAdapter
    /**
     * `shopType` holds the selected spinner index (0, 1 or 2, in the order of the filter list) and
     * is sent as-is to the view model.
     */
    private var shopType = 0
    private var mChannelId = ""
    private var listOrderDTO = mutableListOf<QlttOrderDTO>()

    override fun setWidth(): Float = 0.8f

    override fun setHeight(): Float =  0.5f

    override fun doViewCreated(view: View) {
        arguments?.let {
            it.getString(ChannelID)?.let { channelId -> mChannelId = channelId }
        }

        // `setView` must run before the observer is registered, because a SUCCESS result writes to
        // `qlttOrderAdapter`, which is `lateinit`.
        setView()
        mChannelId?.let {
            viewModel.getListQlttOrders(it, shopType)
        }
        viewModel.orders.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgressDialog()
                    // A non-null list, even an empty one, replaces the adapter data and sets the
                    // title to its size.
                    it.data?.let { list ->
                        binding.textTitle.text = "${list.size} | Danh sách ĐH tạm giữ"
                        qlttOrderAdapter.orders = list
                        qlttOrderAdapter.notifyDataSetChanged()
                    }

                    // Both a null list and an empty list switch to the empty message.
                    if (it.data.isNullOrEmpty()) {
                        binding.qlttOrderRv.visibility = View.GONE
                        binding.emptyTv.visibility = View.VISIBLE
                    } else {
                        binding.qlttOrderRv.visibility = View.VISIBLE
                        binding.emptyTv.visibility = View.GONE
                    }
                }
                Status.ERROR -> {
                    showErrorMessage(message = it.message)
                    dismissProgressDialog()
                }
                else -> {
                }
            }
        })
    }

    private fun setView() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.qlttOrderRv)
        // The adapter starts on the empty `listOrderDTO` and is later given each loaded list.
        qlttOrderAdapter = QlttOrderAdapter(listOrderDTO)

        binding.cancelLl.setOnClickListener {
            // All three buttons just close the dialog. `dismissAllowingStateLoss` still works when
            // the fragment state has already been saved.
            dismissAllowingStateLoss()
        }
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnStepConfirmAvatar.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.filterTv.setOnClickListener {
            binding.filterOrderSp.performClick()
        }
        // Entry order fixes the `shopType` values: "Đơn C2C" is 0, "Đơn B2C" is 1 and "Đơn shop
        // sàn" is 2.
        val filterOrder = ArrayList<String>().apply {
            add("Đơn C2C")
            add("Đơn B2C")
            add("Đơn shop sàn")
        }
        val filterAdapter = SpinnerAdapter(context, filterOrder)
        binding.filterOrderSp.adapter = filterAdapter
        binding.adapter = qlttOrderAdapter

        binding.filterOrderSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // A Spinner reports its initial selection (position 0) when laid out. Because
                // `shopType` already starts at 0, that call and any reselection of the current
                // type are ignored instead of reloading.
                if (shopType == position) return
                shopType = position
                mChannelId?.let { viewModel.getListQlttOrders(it, shopType) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }
}
