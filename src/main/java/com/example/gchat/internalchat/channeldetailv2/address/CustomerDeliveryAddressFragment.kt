/*
 * Shows a channel's customer delivery addresses in a full-width dialog with paging, and keeps the
 * list in sync with add, edit and delete work done in AddCustomerDeliveryActivity. The arguments
 * load the view model, its LiveData fill the adapter, and scrolling asks the view model for
 * further pages. Tapping a row or the add button starts the activity through launcher. The
 * returned result code decides whether the list is refetched or patched in place by address id.
 * Dismissing the dialog calls the callback passed to newInstance.
 */
package com.example.gchat.internalchat.channeldetailv2.address

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gchat.R
import com.example.gchat.internalchat.channeldetailv2.adapter.CustomerAddressAdapter
import com.bradenex.base.mvvm.BaseDialogFragment
import com.example.gchat.databinding.FragmentCustomerAddressBinding
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.copyTo
import com.bradenex.utils.ActivityUtils
import com.bradenex.utils.VerticalDividerItemDecoration
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson

import kotlin.reflect.KClass

class CustomerDeliveryAddressFragment : BaseDialogFragment<CustomerDeliveryVM, FragmentCustomerAddressBinding>() {
    /**
     * Assigned in initViews; the updateLoadMore observer uses it, so initViews must run before
     * initObserve.
     */
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    override var clazz: KClass<CustomerDeliveryVM> = CustomerDeliveryVM::class
    /**
     * Set only through newInstance and invoked from onDismiss.
     */
    private var callback:(()-> Unit)? = null

    override val idLayout: Int = R.layout.fragment_customer_address

    override fun setWidth(): Float = 1f
    override fun setHeight(): Float = 0f

    private val adapter: CustomerAddressAdapter by lazy { CustomerAddressAdapter() }

    override fun doViewCreated(view: View) {
        // Order matters: the ids must be in the view model before initData, and the scroll
        // listener must exist before the observers are attached.
        getDataFromBundle()
        viewModel.initData()
        initViews()
        initObserve()
    }

    private fun initViews() {
        binding.rvDelivery.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvDelivery.addItemDecoration(VerticalDividerItemDecoration(context, R.drawable.line_divider))
        adapter.data = ArrayList()
        binding.rvDelivery.adapter = adapter
        adapter.onClickMember = {
            startAddUpdateAddress(it)
        }
        scrollListener = RecyclerViewLoadMoreScroll(binding.rvDelivery.layoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener {
            // Posting defers the page request until after the current scroll callback has
            // finished, instead of changing the adapter while the RecyclerView is dispatching the
            // scroll.
            binding.rvDelivery.post {
                viewModel.getListAddress(false)
            }
        }
        binding.rvDelivery.addOnScrollListener(scrollListener)
        binding.rlAddDelivery.setOnClickListener {
            startAddUpdateAddress(null)
        }
    }

    companion object {
        fun newInstance(channelId: String,pid: String, callback: () -> Unit): CustomerDeliveryAddressFragment{
            val fragment = CustomerDeliveryAddressFragment()
            val argument = Bundle()
            argument.putString("EXTRA_CHANNEL_ID", channelId)
            argument.putString("EXTRA_PAGE_ID", pid)
            fragment.arguments = argument
            fragment.callback = callback
            return fragment
        }
    }

    /**
     * A null model starts add mode; otherwise the address travels as JSON in EXTRA_DATA, which the
     * activity passes on to its editor fragment.
     */
    private fun startAddUpdateAddress(addressModel: CustomerAddressModel?) {
        val bundle = Bundle()
        bundle.putString("EXTRA_CHANNEL_ID", viewModel.channelId)
        bundle.putString("EXTRA_PAGE_ID", viewModel.pid)
        if (addressModel != null) {
            bundle.putString("EXTRA_DATA", Gson().toJson(addressModel))
        }
        ActivityUtils.startActivityForResult(requireContext(),
            AddCustomerDeliveryActivity::class.java,
            bundle, launcher)
    }

    private fun initObserve() {
        // Refresh results replace the whole list, while later pages from the more LiveData are
        // appended; a null page is ignored.
        viewModel.getListAddressRefreshLive().observe(viewLifecycleOwner) {
            displayData(it)
        }
        viewModel.getListAddressMoreLive().observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.addData(it)
            }
        }

        viewModel.updateLoadMore().observe(viewLifecycleOwner) {
            // setLoaded is called only when the emitted flag is true; false leaves the scroll
            // listener untouched.
            if (it) {
                scrollListener.setLoaded()
            }
        }
    }

    private fun displayData(list: List<CustomerAddressModel>?) {
        // For null or empty data, only the visibility changes and the adapter keeps its old items.
        if (list == null || list.isEmpty()) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvDelivery.visibility = View.GONE
        } else {
            binding.tvNoData.visibility = View.GONE
            binding.rvDelivery.visibility = View.VISIBLE
            adapter.resetData(list)
        }
    }

    override fun hideKeyBoard() {
        super.hideKeyBoard()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun getDataFromBundle() {
        viewModel.channelId = arguments?.getString("EXTRA_CHANNEL_ID")
        viewModel.pid = arguments?.getString("EXTRA_PAGE_ID")
    }

    // Applies the result of adding, deleting or updating an address to the list
    var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // An added address has no JSON result, so the list is fetched again with the refresh
            // flag.
            AddCustomerDeliveryActivity.ADD_SUCCESS -> viewModel.getListAddress(true)
            AddCustomerDeliveryActivity.DELETE_SUCCESS -> {
                val dataJson = result.data?.getStringExtra("address")
                // A missing or empty payload ends handling and leaves the list as it is.
                if (dataJson.isNullOrEmpty()) return@registerForActivityResult
                val address = Gson().fromJson(dataJson,
                    CustomerAddressModel::class.java)
                var index = -1
                // Searches linearly for the first item with the same id; if none is found, nothing
                // is removed.
                for ((counter, item) in adapter.data.withIndex()) {
                    if (item.id == address.id) {
                        index = counter
                        break
                    }
                }
                if (index >= 0) {
                    adapter.removeItem(index)
                }
                // This only shows the empty text; the RecyclerView keeps its visibility here,
                // unlike in displayData.
                if (adapter.data.isEmpty()) {
                    binding.tvNoData.visibility = View.VISIBLE
                }
            }
            AddCustomerDeliveryActivity.UPDATE_SUCCESS -> {
                val dataJson = result.data?.getStringExtra("address")
                if (dataJson.isNullOrEmpty()) return@registerForActivityResult
                val address = Gson().fromJson(dataJson,
                    CustomerAddressModel::class.java)
                val originList = adapter.data
                val index = originList.indexOfFirst { it.id == address.id }
                // An updated address that is not in the loaded pages is ignored.
                if (index < 0) return@registerForActivityResult
                // A new default moves to the top. Example: with [A default, B, C] and B saved as
                // default, A's flag is cleared at index 0, B is removed from index 1 and
                // reinserted at 0, which gives [B, A, C].
                if (address.isDefault) {
                    var currentDefault = -1
                    for ((counter, item) in originList.withIndex()) {
                        if (item.isDefault) {
                            currentDefault = counter
                            break
                        }
                    }
                    if (currentDefault >= 0) {
                        adapter.getItemData(currentDefault)?.let {
                            it.isDefault = false
                            adapter.notifyItemChanged(currentDefault)
                        }
                    }
                    adapter.removeItem(index)
                    (adapter.data as MutableList<CustomerAddressModel>).add(0, address)
                    adapter.notifyItemInserted(0)
                } else {
                    // A non-default update copies the new values onto the existing item, so its
                    // position stays the same.
                    adapter.getItemData(index)?.let { address.copyTo(it) }
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * The callback runs after the base dismissal, so the caller can react, for example by
     * refreshing, each time the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.invoke()
    }
}
