/*
 * Shows a list of order packages split into scanned and not-scanned tabs, and sets up an MQTT
 * connection from a JSON config. setupViews reads two JSON strings from the arguments and loads
 * them into the view model, then calls initViewModel and connects mqttManager. After that it binds
 * the adapter, starts the observers and wires the click handlers, in that order. Observers react
 * to view model flows and LiveData by redrawing the counters, the tab, print, payment and filter
 * controls, and the list. Clicks turn back into view model calls, a local broadcast or finishing
 * the activity, and onDestroy tears down the MQTT connection and the tagged work.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentPillarBinding
import com.bradenex.sendrequireorder.pillar.data.ConfigMQTTModel
import com.bradenex.sendrequireorder.pillar.utils.showSearchOrder
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.isShowing
import com.bradenex.shopbase.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

/**
 * Hilt supplies Hilt_OrderPillarFragment as a subclass of the named BaseFragment, and this class
 * extends it so that injection runs before the fragment is used.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrderPillarFragment :
    Hilt_OrderPillarFragment<FragmentPillarBinding, OrderPillarViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_pillar
    /**
     * viewModels() scopes the view model to this fragment, so its package lists, filters and
     * mqttManager outlive view recreation until the fragment is destroyed.
     */
    override val mViewModel: OrderPillarViewModel by viewModels()
    /**
     * The adapter is created on first access in setupViews and then reused; every list change
     * reaches it through submitList.
     */
    private val mAdapter by lazy {
        OrderPillarAdapter()
    }

    override fun setupViews(view: View) {
        arguments?.let {
            // If CONFIG_MQTT is absent, configMQTT keeps its earlier value. Malformed JSON makes
            // Gson throw, which aborts setup.
            val configMQTT = it.getString("CONFIG_MQTT")
            configMQTT?.let { value ->
                val configMQTTModel: ConfigMQTTModel =
                    Gson().fromJson(value, ConfigMQTTModel::class.java)
                mViewModel.configMQTT = configMQTTModel
            }
        }
        arguments?.let {
            val listPackage = it.getString("LIST_PACKAGE")
            listPackage?.let { value ->
                val type: Type = object : TypeToken<List<Package>>() {}.type
                // A JSON literal null gives a null list, which becomes an empty list. If the key
                // is absent, setPackageList is never called.
                val list: List<Package>? = Gson().fromJson(value, type)
                mViewModel.setPackageList(list ?: emptyList())
            }
        }
        mViewModel.initViewModel()
        // mqttManager is nullable, so a null manager means no connection attempt. Missing config
        // fields are passed as empty strings.
        mViewModel.mqttManager?.connect(
            requireContext(),
            mViewModel.configMQTT?.uri ?: "",
            mViewModel.configMQTT?.userName ?: "",
            mViewModel.configMQTT?.password ?: ""
        )
        dataBinding.tvShop.text = SharedPrefOrder.getShopInfo(requireContext()).name
        // With no config the label reads only "/ ".
        dataBinding.tvBC.text = "/ ${mViewModel.configMQTT?.stationName ?: ""}"
        // This only sets a LiveData value; setNumberFilter runs once the observer registered in
        // setupObservers is active, because LiveData hands its latest value to new observers.
        mViewModel.mIsSetNumberFilter.value = true

        dataBinding.rvOrders.adapter = mAdapter
        setupObservers()
        setupEvents()
    }


    /**
     * The not-scanned count obeys the status filter, but the scanned count does not. Example:
     * three unscanned packages with statuses "1", "2", "1", two scanned ones and filter "1" give 2
     * and 2. With filter "ALL_FILTER" they give 3 and 2.
     */
    private fun setNumberFilter() {
        dataBinding.tvNotScan.text =
            "Chưa quét ${mViewModel.originList.filter {
                !it.isScanPillar() && (
                        mViewModel.mTypeFilter.value == "ALL_FILTER"
                                || it.package_status_id == mViewModel.mTypeFilter.value
                        )
            }.size}"

        dataBinding.tvScan.text = "Đã quét ${mViewModel.originList.filter {
            it.isScanPillar()
        }.size}"
    }

    /**
     * Example: five packages on the current tab with two selected gives "In 2 đơn hàng" and an
     * enabled green button.
     */
    fun setPrintButtonUI() {
        // This counts the selected items of the current tab in originList, the same set that
        // printing uses. With none selected, the button is disabled.
        val packages = mViewModel.originList.filter {
            it.isScanPillar() == mViewModel.mIsScanPillar.value
        }
        val count = packages.count { it.isSelect }
        if (count == 0) {
            dataBinding.tvPrintTotal.text = "In đơn hàng"
            dataBinding.tvPrintTotal.isEnabled = false
            dataBinding.tvPrintTotal.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_border_gray_radius_4dp
                )
            dataBinding.tvPrintTotal.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_ababab
                )
            )

        } else {
            dataBinding.tvPrintTotal.text = "In $count đơn hàng"
            dataBinding.tvPrintTotal.isEnabled = true
            dataBinding.tvPrintTotal.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_border_green_radius_4dp
                )
            dataBinding.tvPrintTotal.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
        }
    }

    private fun setupObservers() {
        // isAdded drops emissions while the fragment is detached. lifecycleScope follows the
        // fragment, not its view, so collection lasts until onDestroy.
        mViewModel.mPackages
            .filter { isAdded }
            .onEach { packages ->
                mAdapter.submitList(packages)
            }
            .launchIn(lifecycleScope)

        // Each tab value re-filters the list first, then redraws the tab, print and filter
        // controls so they match that tab.
        mViewModel.mIsScanPillar.onEach { isScanned ->
            mViewModel.filterPackages()
            setScanButtonUI(isScanned)
            setPrintButtonUI()
            setButtonStatusFilter()
        }.launchIn(lifecycleScope)

        // Example: unpaid amounts "10000" and "5000" give 15000.0, which fills the fee label and
        // disables completion. Two zero amounts give 0.0 and enable it.
        mViewModel.mPrepaidModel.filterNotNull().onEach { prepaid ->
            val totalShip =
                prepaid.unpaidOrderAmount.convertToDouble() + prepaid.unpaidBillAmount.convertToDouble()
            dataBinding.tvFeeTotal.text = "Tổng phí ${Utils.formatMoney(totalShip)} đ"
            setCompleteButtonUI(totalShip)
        }.launchIn(lifecycleScope)

        // A change of status filter only re-filters the list; the counters are redrawn only
        // through mIsSetNumberFilter.
        mViewModel.mTypeFilter.filterNotNull()
            .filter { isAdded }
            .onEach {
                mViewModel.filterPackages()
            }
            .launchIn(lifecycleScope)

        mViewModel.mIsLockAction.onEach {
            dataBinding.lockView.isShowing(it)
        }.launchIn(lifecycleScope)

        // These two LiveData observers are tied to viewLifecycleOwner, unlike the flows above.
        mViewModel.mIsSetNumberFilter.observe(viewLifecycleOwner) {
            setNumberFilter()
        }
        // first holds the error message and second is handed back to updateOrderImage on retry. A
        // null pair or an empty message shows nothing.
        mViewModel.mShowErrorUpdateImage.observe(viewLifecycleOwner) { value ->
            if (value == null || value.first.isNullOrEmpty()) return@observe
            val action = DialogMessageGchatAction("Thử lại") {
                mViewModel.updateOrderImage(value.second)
            }
            showErrorMessage(
                "Oops!!!",
                value.first,
                action
            )
        }

    }

    /**
     * Only an exact total of 0.0 enables completion; any other value, negative included, disables
     * it.
     */
    private fun setCompleteButtonUI(totalShip: Double) {
        if (totalShip == 0.0) {
            dataBinding.tvPayStatus.text = "Đã thanh toán"
            dataBinding.tvPayStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            dataBinding.tvComplete.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_complete_enable_green
                )
            dataBinding.tvComplete.isEnabled = true
        } else {
            dataBinding.tvPayStatus.text = "Chưa thanh toán"
            dataBinding.tvPayStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
            dataBinding.tvComplete.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_complete_disable
                )
            dataBinding.tvComplete.isEnabled = false
        }
    }

    /**
     * The status filter can only be opened on the not-scanned tab, which matches setNumberFilter
     * applying the filter only to the unscanned count.
     */
    private fun setButtonStatusFilter() {
        dataBinding.llFilterStatus.isEnabled = !mViewModel.mIsScanPillar.value
        if (mViewModel.mIsScanPillar.value) {
            dataBinding.tvFilterStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_ababab
                )
            )
            dataBinding.ivArrowFilter.isShowing(false)
            dataBinding.ivArrowFilterGray.isShowing(true)
        } else {
            dataBinding.tvFilterStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            dataBinding.ivArrowFilter.isShowing(true)
            dataBinding.ivArrowFilterGray.isShowing(false)
        }
    }

    /**
     * The scanned tab shows the totals and payment rows and its own search icon. The not-scanned
     * tab hides those and shows the search entry.
     */
    private fun setScanButtonUI(isScan: Boolean) {
        if (isScan) {
            dataBinding.tvScan.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_green_solid_round_radius_24dp
            )

            dataBinding.tvNotScan.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_gray_round_radius_24dp
            )
            dataBinding.tvNotScan.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            dataBinding.tvScan.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

            dataBinding.ivSearchScanned.visibility = View.VISIBLE
            dataBinding.ivSearch.visibility = View.GONE
            dataBinding.tvSearch.visibility = View.GONE
            dataBinding.llTotalMoney.visibility = View.VISIBLE
            dataBinding.llPayment.visibility = View.VISIBLE


        } else {
            dataBinding.tvNotScan.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_green_solid_round_radius_24dp
            )
            dataBinding.tvScan.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_gray_round_radius_24dp
            )
            dataBinding.tvScan.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            dataBinding.tvNotScan.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

            dataBinding.ivSearchScanned.visibility = View.GONE
            dataBinding.ivSearch.visibility = View.VISIBLE
            dataBinding.tvSearch.visibility = View.VISIBLE
            dataBinding.llTotalMoney.visibility = View.GONE
            dataBinding.llPayment.visibility = View.GONE
        }
    }

    private fun setupEvents() {
        dataBinding.ivBack.clicks().onEach {
            requireActivity().finish()
        }.launchIn(lifecycleScope)

        // Completing closes the activity just like back; the button is enabled only when the
        // unpaid total is zero.
        dataBinding.tvComplete.clicks().onEach {
            requireActivity().finish()
        }.launchIn(lifecycleScope)

        // Each payment click emits the selected packages of the current scan tab
        dataBinding.llPayment.clicks()
            .transform {
                emit(mViewModel.originList.filter {
                    it.isSelect && it.isScanPillar() == mViewModel.mIsScanPillar.value
                })
            }
            .onEach { result ->
                val intent = Intent()
                // The extra is a JSON array made of each selected package's order field. An empty
                // selection still sends an empty array, and only receivers registered for this
                // action in LocalBroadcastManager get it.
                intent.action = "SHOW_PAYMENT_ORDER_PILLAR"
                intent.putExtra(
                    "LIST_PACKAGE",
                    Gson().toJson(result.map {
                        it.order
                    })
                )
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }.launchIn(lifecycleScope)

        dataBinding.tvNotScan.clicks()
            .onEach {
                mViewModel.setScanFilter(false)
            }
            .launchIn(lifecycleScope)
        dataBinding.tvScan.clicks()
            .onEach {
                mViewModel.setScanFilter(true)
            }
            .launchIn(lifecycleScope)
        dataBinding.llSearch.clicks().onEach {

            // A null search result adds nothing. Otherwise the packages are added, and setting
            // true again makes LiveData notify its observer even though the value is unchanged, so
            // the counters refresh.
            val listSearch = requireContext().showSearchOrder()
            if (listSearch != null) {
                mViewModel.addPackageList(listSearch)
                mViewModel.mIsSetNumberFilter.value = true
            }
        }.launchIn(lifecycleScope)

        // The same selection rule as payment and setPrintButtonUI, so the printed orders are the
        // ones the button label counts.
        dataBinding.tvPrintTotal.clicks()
            .onEach {
                mViewModel.printListOrder(
                    mViewModel.originList.filter {
                        it.isSelect && it.isScanPillar() == mViewModel.mIsScanPillar.value
                    }
                )
            }
            .launchIn(lifecycleScope)

        // Opens the status popup together with an overlay; both are hidden again by any click in
        // the list below.
        dataBinding.llFilterStatus.clicks().onEach {
            dataBinding.layoutFilterStatus.flParent.isShowing(true)
            dataBinding.flLockTooltip.isShowing(true)
        }.launchIn(lifecycleScope)

        // Every listed view closes the popup. The root and the overlay close it without changing
        // the filter, and only the four options set a status code. That code is compared with
        // package_status_id, except "ALL_FILTER", which matches everything.
        listOf(
            dataBinding.layoutFilterStatus.tvAll,
            dataBinding.layoutFilterStatus.tvGet,
            dataBinding.layoutFilterStatus.tvGot,
            dataBinding.layoutFilterStatus.tvDelay,
            dataBinding.root,
            dataBinding.layoutFilterStatus.flParent,
            dataBinding.flLockTooltip,
        ).forEach {
            it.clicks().onEach { view ->
                dataBinding.layoutFilterStatus.flParent.isShowing(false)
                dataBinding.flLockTooltip.isShowing(false)
                when (view) {
                    dataBinding.layoutFilterStatus.tvAll -> {
                        mViewModel.setFilterStatusPackage("ALL_FILTER")
                        dataBinding.tvFilterStatus.text = "Tất cả"
                    }
                    dataBinding.layoutFilterStatus.tvGet -> {
                        mViewModel.setFilterStatusPackage("1")
                        dataBinding.tvFilterStatus.text = "Chưa tiếp nhận"
                    }
                    dataBinding.layoutFilterStatus.tvGot -> {
                        mViewModel.setFilterStatusPackage("2")
                        dataBinding.tvFilterStatus.text = "Đã tiếp nhân"
                    }
                    dataBinding.layoutFilterStatus.tvDelay -> {
                        mViewModel.setFilterStatusPackage("8")
                        dataBinding.tvFilterStatus.text = "Delay lấy hàng"
                    }
                }
            }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * Disconnects MQTT and cancels all work tagged DownloadModelAIWorker when the fragment itself
     * is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.mqttManager?.disconnect()
        WorkManager.getInstance(requireContext())
            .cancelAllWorkByTag("DownloadModelAIWorker")
    }

    /**
     * Both arguments are JSON strings stored under the same keys that setupViews reads, so the
     * keys must stay in sync.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            configMQTT: String,
            listPackage: String
        ): OrderPillarFragment {
            val fragment = OrderPillarFragment()
            val bundle = Bundle()
            bundle.putString("LIST_PACKAGE", listPackage)
            bundle.putString("CONFIG_MQTT", configMQTT)
            fragment.arguments = bundle
            return fragment
        }
    }
}
