/*
 * Shows a dialog where the user selects customer orders from a livestream and then acts on them in
 * bulk: create orders, print, add products, export to Excel or delete. doViewCreated reads the
 * newInstance arguments into the view model, which loads filters and customers. The fragment
 * observes the view model's LiveData and copies the results into two RecyclerView adapters and the
 * bottom action bar. updateColorSelect both recolours the action bar and attaches the action click
 * listeners, so the actions respond only after a non-empty selection has been shown at least once.
 * Outcomes such as pushed orders or product changes are reported to the host through callback.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.dowload.DownloadFileService
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.FragmentOptionLivestreamv3Binding
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.DataExcelModel
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption.adapter.FilterAdapter
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption.adapter.OptionLivestreamAdapter
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.settings.product.SettingsProductDialog
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson

import kotlin.reflect.KClass

import kotlinx.coroutines.runBlocking

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The generic arguments tie the dialog to its view model class, which is also exposed through
 * clazz, and to the binding generated for the fragment_option_livestreamv3 layout named by
 * idLayout.
 */
class PopupOptionOrderLivestream :
    BaseDialogFragment<PopupOptionOrderLivestreamViewModel, FragmentOptionLivestreamv3Binding>() {
    /**
     * Created in setupRcv from the customer list's LinearLayoutManager; the loadMore observer
     * calls setLoaded on it, so setupRcv must run before any observer can fire.
     */
    private lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll
    /**
     * Main-looper handler used only to delay opening the product settings dialog by 100 ms after
     * the first product page arrives.
     */
    var handlerShowPopup = Handler(Looper.getMainLooper())

    override val idLayout: Int
        get() = R.layout.fragment_option_livestreamv3

    /**
     * Set by the host. It receives callbackPopup(true) after resetCountOrder, and callbackPopup()
     * with the default false after a product change or a successful order push.
     */
    var callback: Callback? = null
    /**
     * Lateinit: observers in initObserver call it, so touching it before setupRcv throws.
     */
    private lateinit var optionAdapter: OptionLivestreamAdapter
    /**
     * Nullable and created in setupRcv; observers reach it through safe calls, so any filter
     * updates that arrive before it exists are dropped.
     */
    private var filterAdapter: FilterAdapter? = null
    override var clazz: KClass<PopupOptionOrderLivestreamViewModel> = PopupOptionOrderLivestreamViewModel::class
    /**
     * Order matters: setupRcv must create optionAdapter before initObserver registers observers
     * that use it, and the arguments are applied afterwards, so view model updates triggered by
     * them reach live observers.
     */
    override fun doViewCreated(view: View) {
        initEven()
        setupRcv()
        initObserver()
        // Each argument is applied only if present; a missing key leaves the view model's default
        // in place.
        arguments?.getString("data")?.let { viewModel.initData(it) }
        arguments?.getString("postType")?.let { viewModel.postType = it }
        arguments?.getString("postId")?.let { viewModel.setPostId(it) }
        // A missing type becomes an empty string, which takes the else branch below, the same as
        // any value other than "DEALING".
        val type = arguments?.getString("type") ?: ""

        // Both JSON arguments are parsed inside one try. If parsing setting throws, detail is not
        // parsed either, and both view model fields keep their previous values.
        try {
            arguments?.getString("setting")?.let {
                val data: SettingLiveDTO = Gson().fromJson(it, SettingLiveDTO::class.java)
                viewModel.settingConfig = data
            }
            arguments?.getString("detail")?.let {
                val data: DetailLiveStreamDTO =
                    Gson().fromJson(it, DetailLiveStreamDTO::class.java)
                viewModel.detailLivestream = data
            }
        } catch (e: Exception) {

        }

        // Relies on mPostId having just been set from the postId argument above; with no postId
        // argument it uses whatever the view model already holds.
        viewModel.getFilter(viewModel.mPostId)
        // "DEALING" shows the horizontal filter row and its divider line; every other type hides
        // both and uses the other title.
        if (type == "DEALING") {
            binding.tvTitle.text = "Thao tác ĐH đang chốt"
            binding.listFilterRV.visibility = View.VISIBLE
            binding.line.visibility = View.VISIBLE
        } else {
            binding.tvTitle.text = "Thao tác ĐH đã chốt"
            binding.listFilterRV.visibility = View.GONE
            binding.line.visibility = View.GONE
        }


        // Starts with an empty selection: every counter is hidden and every action is greyed out.
        // No action click listeners are attached yet.
        updateColorSelect(arrayListOf())
        // Selects the first filter, position 0, by default.
        viewModel.setFilterPosition(0)
    }

    private fun initObserver() {
        // A true value re-arms the load-more scroll listener so the next page can be requested;
        // false or null leaves it waiting.
        viewModel.loadMore.observe(viewLifecycleOwner, {
            if (it == true) {
                mRecyclerViewLoadMoreScroll.setLoaded()
            }
        })


        viewModel.filterData.observe(
            viewLifecycleOwner
        ) {
            filterAdapter?.notifyDataSetChanged()
        }
        // A new customer page stops the pull-to-refresh animation, toggles the empty label and
        // replaces the adapter contents. In select-all mode the whole emitted list counts as the
        // selection for the action bar.
        viewModel.customerLiveData.observe(viewLifecycleOwner, {
            binding.refreshLayout.finishRefresh()
            if (it.isEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.tvEmpty.visibility = View.GONE
            }
            optionAdapter.refreshAll(it)
            if (viewModel.checkAll) {
                updateColorSelect(it)
            }
        })

        viewModel.infoChannelsLiveData.observe(viewLifecycleOwner, {
            it.data?.let {
                optionAdapter.updateInfoItems(it)
            }

        })

        // The adapter's selection marks come from viewModel.listCustomer, while the action bar
        // counters come from the emitted list itself.
        viewModel.listFilterSelect.observe(viewLifecycleOwner, {
            optionAdapter.updateSelected(viewModel.listCustomer)
            updateColorSelect(it)
        })

        // Only swaps the select-all checkbox icon; the selection itself is changed by the view
        // model.
        viewModel.checkAllData.observe(viewLifecycleOwner, {
            if (it) {
                binding.ivCheck.setImageResource(R.drawable.ic_check_select)
            } else {
                binding.ivCheck.setImageResource(R.drawable.ic_check_unselect)
            }
        })
        // Filter entries are handed to the adapter through addData, while filterData above only
        // triggers a full redraw.
        viewModel.listFilterData.observe(viewLifecycleOwner, {
            filterAdapter?.addData(it)
        })

        // After a reset, select-all is cleared. Then, 500 ms later and only if the context is
        // still usable, the first page is reloaded and the host is told with true.
        viewModel.resetCountOrder.observe(viewLifecycleOwner, {
            viewModel.clearCheckAll()
            val handler = Handler()
            handler.postDelayed(Runnable {
                if (Utils.isValidContextForExecute(context)) {
                    viewModel.getFirstCustomers()
                    callback?.callbackPopup(true)
                }
            }, 500)
        })

        viewModel.deleteSuccess.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                DialogUtils.showSuccessPopup(context, "Xoá đơn hàng thành công!")
            } else {
                DialogUtils.showErrorAlert(context, "Xoá đơn hàng không thành công!")
            }
        }


        // Waits 100 ms, then passes the first product page, all product models and the current
        // selection to SettingsProductDialog as JSON strings. When that dialog reports a change,
        // the customers are reloaded with true and the host is notified.
        viewModel.fistPageOfProductModels.observe(viewLifecycleOwner, { it ->
            handlerShowPopup.postDelayed({
                val convertedMap = Gson().toJson(it)
                val listProduct = Gson().toJson(viewModel.productModels)
                val postId = viewModel.mPostId
                val postType = viewModel.postType
                val convertedListSelect = Gson().toJson(viewModel.listSelect)
                val productDialog = SettingsProductDialog.newInstance(
                    convertedMap,
                    listProduct,
                    "",
                    postId,
                    postType,
                    false,true,convertedListSelect
                )
                productDialog.callbackLivestream = (object : SettingsProductDialog.Callback {
                    override fun callBackLivestream() {
                        viewModel.getFirstCustomers(true)
                        callback?.callbackPopup()
                    }
                })
                productDialog.show(childFragmentManager, "SettingsProductDialog")
            },100)

        })

        // Comment lists for single customers and the totals below both go through printComments,
        // which broadcasts one print intent per customer.
        viewModel.listComment.observe(
            viewLifecycleOwner
        ) {
            printComments(it)
        }

        // The "PAYLOAD_REFRESH" payload lets the adapter rebind only that row instead of redrawing
        // the whole list.
        viewModel.position.observe(
            viewLifecycleOwner
        ) {
            optionAdapter.notifyItemChanged(it, "PAYLOAD_REFRESH")
        }

        viewModel.successPushOrder.observe(
            viewLifecycleOwner
        ) {
            // A null or empty message is ignored. Otherwise the filter counts are refreshed, the
            // message is shown and the host is notified.
            if (!it.isNullOrEmpty()) {
                viewModel.getFilter(viewModel.mPostId)
                DialogUtils.showSuccessPopup(context, it)
                callback?.callbackPopup()
            }
        }
        viewModel.listPrintTotal.observe(
            viewLifecycleOwner
        ) {
            printComments(it)
        }

        viewModel.positionViewTotal.observe(
            viewLifecycleOwner
        ) {
            optionAdapter.notifyItemChanged(it, "PAYLOAD_REFRESH")
        }

        viewModel.excel.observe(
            viewLifecycleOwner
        ) {
            // A non-null export result shows success at once, then waits 1 s before asking for the
            // file link by the export's id. A result without an id triggers no link request.
            it?.let {
                DialogUtils.showSuccessPopup(context, "Xuất excel thành công!")
                val handler = Handler()
                handler.postDelayed(Runnable {
                    it.id?.let { it1 -> viewModel.getLinkExcel(it1) }
                }, 1000)

            }
        }

        // Polls every 500 ms for as long as the server reports status 0. Any other status,
        // including a null status, is treated as finished: message is the download URL and data is
        // JSON holding the file name.
        viewModel.excelLink.observe(
            viewLifecycleOwner
        ) {
            val status = it.status
            // Example: status 0 schedules another getLinkExcel; status 1 or null goes to the
            // download branch.
            if (status != null && status == 0) {
                // Export not ready yet, poll again
                Handler().postDelayed({
                    it.id?.let { it1 -> viewModel.getLinkExcel(it1) }
                }, 500)

            } else {
                val link = it.message
                try {
                    // A parse failure or a detached fragment (requireContext throws) is caught and
                    // printed, so no download starts.
                    val data = Gson().fromJson(it.data, DataExcelModel::class.java)
                    val intent = Intent(requireContext(), DownloadFileService::class.java).apply {
                        putExtra("EXTRA_URL", link)
                        putExtra("EXTRA_NAME", data.name)
                    }
                    requireContext().startService(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun setupRcv() {
        // The customer list is vertical; the filter list set up further down is horizontal.
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.listChannel)
        optionAdapter = OptionLivestreamAdapter(arrayListOf())
        optionAdapter.onClick = (object : OptionLivestreamAdapter.Onclick {
            override fun selected(
                data: CustomerLiveStreamModel,
                position: Int
            ) {
                // Only a row that is now selected is logged; deselecting still reaches
                // updateSelect but logs nothing.
                if (data.isSelect) {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "lives_detail",
                            "",
                            "Màn chi tiết lives",
                            "select_pk_action"
                        ),
                        this@PopupOptionOrderLivestream.view
                    )
                }
                viewModel.updateSelect(data, position)

            }

        })
        binding.listChannel.adapter = optionAdapter
        // The !! throws unless the list already has a LinearLayoutManager, so
        // setupVerticalRecyclerView must have installed one before this line.
        mRecyclerViewLoadMoreScroll =
            RecyclerViewLoadMoreScroll((binding.listChannel.layoutManager as LinearLayoutManager?)!!)
        mRecyclerViewLoadMoreScroll.setVisibleThreshold(6)
        // Each load-more event asks the view model for the next page; the loadMore observer calls
        // setLoaded to allow the following one.
        mRecyclerViewLoadMoreScroll.setOnLoadMoreListener {
            viewModel.getMoreCustomers()
        }
        binding.listChannel.addOnScrollListener(mRecyclerViewLoadMoreScroll)


        RecyclerViewUtils.setupHorizontalRecyclerView(context, binding.listFilterRV)
        filterAdapter = FilterAdapter()
        filterAdapter?.let {
            it.onclick = (object : FilterAdapter.Onclick {
                override fun selected(position: Int, data: TypeFilterModel) {
                    // Logs a distinct event for the first four filter positions (0 to 3); any
                    // other position logs nothing. Every tap is still forwarded to
                    // updateSelectFilter.
                    when (position) {
                        0 -> {
                            LogUserUtils.setLog(
                                ActionLogModel(
                                    "lives_detail",
                                    "",
                                    "Màn chi tiết lives",
                                    "all_fillter_pk"
                                ),
                                view
                            )
                        }
                        1 -> {
                            LogUserUtils.setLog(
                                ActionLogModel(
                                    "lives_detail",
                                    "",
                                    "Màn chi tiết lives",
                                    "phone_filter_pk"
                                ),
                                view
                            )
                        }
                        2 -> {
                            LogUserUtils.setLog(
                                ActionLogModel(
                                    "lives_detail",
                                    "",
                                    "Màn chi tiết lives",
                                    "address_filter_pk"
                                ),
                                view
                            )
                        }
                        3 -> {
                            LogUserUtils.setLog(
                                ActionLogModel(
                                    "lives_detail",
                                    "",
                                    "Màn chi tiết lives",
                                    "product_filter_pk"
                                ),
                                view
                            )
                        }

                    }
                    viewModel.updateSelectFilter(position, data)
                }
            })
            binding.listFilterRV.adapter = it
        }

        // The adapter supplies the channels and the tapped customer, and comments are requested
        // for that customer's channel.
        optionAdapter.onLoadMoreComments = { channels, customerLiveStreamModel ->
            viewModel.getListCommentsPost(
                channels,
                customerLiveStreamModel.channel
            )
        }
    }

    /**
     * @description Set sự kiện click cho các view
     */
    fun initEven() {
        // Pull-to-refresh waits 1 s, then reloads the first customer page and the filter counts;
        // finishRefresh is called when the new customer list arrives.
        binding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(context))
        binding.refreshLayout.setOnRefreshListener {
            Handler().postDelayed({
                viewModel.getFirstCustomers()
                viewModel.getFilter(viewModel.mPostId)
            }, 1000)
        }
        // The dialog is dismissed before logging, so the logged view may already be detached.
        binding.rlBack.setOnClickListener {
            dismissDialog()
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "cancel_enter"
                ),
                view
            )
        }
        // The toggle lives in the view model; the checkbox icon and counters follow through the
        // checkAllData and selection observers.
        binding.actionCheckAll.setOnClickListener {
            viewModel.updateCheckAll()
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "select_all_pk_enter"
                ),
                view
            )


        }

    }


    /**
     * For each customer in the map, builds one local broadcast carrying the customer, the page
     * name and avatar, print fields (an empty list if no setting) and print size (TYPE_80 if
     * unset). runBlocking holds the calling thread until every broadcast has been sent. A null map
     * sends nothing.
     */
    private fun printComments(data: Map<CustomerLiveStreamModel, List<CommentDTO>>?) {
        data?.let {
            runBlocking {
                data.forEach { entry: Map.Entry<CustomerLiveStreamModel, List<CommentDTO>> ->
                    val printFields = viewModel.settingConfig?.printFields ?: arrayListOf()
                    val intent = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT_ORDER_V3")
                    intent.putExtra("name", entry.key.name)
                    intent.putExtra("phone", entry.key.phone)
                    intent.putExtra("page", viewModel.detailLivestream?.page?.name)
                    intent.putExtra("avatar", viewModel.detailLivestream?.page?.avatar)
                    intent.putExtra("address", entry.key.address)
                    intent.putExtra("print_fields", Gson().toJson(printFields))
                    val printSize = viewModel.settingConfig?.printSize
                        ?: SettingsConstant.PrinterSizeType.TYPE_80.value
                    intent.putExtra(
                        "print_size",
                        printSize
                    )
                    // Every comment is marked selected before serialisation. A customer with no
                    // comments gets no listComment extra but its broadcast is still sent.
                    entry.let { map ->
                        if (map.value.isNotEmpty()) {
                            map.value.forEach {
                                it.isSelected = true
                            }
                            intent.putExtra("listComment", Gson().toJson(map.value))
                        }
                    }

                    // When the fragment is detached, context is null and that customer's broadcast
                    // is skipped.
                    context?.let {
                        LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                    }
                }
            }

        }
    }

    /**
     * Called with the current selection. An empty list hides all counters and greys every action.
     * Otherwise the push counter shows only selected orders whose package passes
     * isValidOrderLiveStream, and the other counters show the full count. Example: 3 selected with
     * 2 valid shows 2 on push and 3 on Excel, product, print and delete.
     */
    fun updateColorSelect(listSelected: List<CustomerLiveStreamModel>) {

        if (listSelected.isEmpty()) {
            binding.countPushOrder.visibility = View.GONE
            binding.tvCountExcel.visibility = View.GONE
            binding.tvCountProduct.visibility = View.GONE
            binding.tvCountPrint.visibility = View.GONE
            binding.tcCountDelete.visibility = View.GONE
            context?.let { context ->
                binding.countPushOrder.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_gray_ios
                    )
                )
                binding.tvCountExcel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_gray_ios
                    )
                )
                binding.tvCountProduct.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_gray_ios
                    )
                )
                binding.tvCountPrint.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_gray_ios
                    )
                )
                binding.tcCountDelete.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_gray_ios
                    )
                )

                binding.titlePushOrder.setTextColor(ContextCompat.getColor(context, R.color.text_gray_ios))
                binding.titleExcel.setTextColor(ContextCompat.getColor(context, R.color.text_gray_ios))
                binding.titleAddProduct.setTextColor(ContextCompat.getColor(context, R.color.text_gray_ios))
                binding.titlePrint.setTextColor(ContextCompat.getColor(context, R.color.text_gray_ios))
                binding.titleDelete.setTextColor(ContextCompat.getColor(context, R.color.text_gray_ios))

                binding.imgPushOrder.setColorFilter(ContextCompat.getColor(context, R.color.colorGray))
                binding.imgExcel.setColorFilter(ContextCompat.getColor(context, R.color.colorGray))
                binding.imgAddProduct.setColorFilter(ContextCompat.getColor(context, R.color.colorGray))
                binding.imgPrint.setColorFilter(ContextCompat.getColor(context, R.color.colorGray))
                binding.imgDelete.setColorFilter(ContextCompat.getColor(context, R.color.colorGray))
            }

        } else {
            // Only orders whose package passes isValidOrderLiveStream count toward creating
            // orders; the other actions use every selected order.
            val countValidCreateOrder =
                listSelected.filter { it.mPackage.isValidOrderLiveStream() }

            //Create Order
            if (countValidCreateOrder.isNullOrEmpty()) {
                // With no valid order, the push counter is hidden and greyed even though other
                // actions stay active.
                binding.countPushOrder.text = "0"
                binding.countPushOrder.visibility = View.GONE
                context?.let { context ->
                    binding.countPushOrder.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_gray_ios
                        )
                    )
                    binding.titlePushOrder.setTextColor(ContextCompat.getColor(context, R.color.text_gray_ios))

                    binding.imgPushOrder.setColorFilter(ContextCompat.getColor(context, R.color.colorGray))
                }

            } else {
                binding.countPushOrder.visibility = View.VISIBLE
                binding.countPushOrder.text = countValidCreateOrder.size.toString()
                context?.let { context ->
                    binding.countPushOrder.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    binding.titlePushOrder.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    binding.imgPushOrder.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
                }
            }

            binding.tvCountExcel.visibility = View.VISIBLE
            binding.tvCountProduct.visibility = View.VISIBLE
            binding.tvCountPrint.visibility = View.VISIBLE
            binding.tcCountDelete.visibility = View.VISIBLE

            binding.tvCountExcel.text = listSelected.size.toString()
            binding.tvCountProduct.text = listSelected.size.toString()
            binding.tvCountPrint.text = listSelected.size.toString()
            binding.tcCountDelete.text = listSelected.size.toString()

            context?.let { context ->
                binding.tvCountExcel.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.tvCountProduct.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.tvCountPrint.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                // Delete uses red instead of the primary colour in the counter, title and icon.
                binding.tcCountDelete.setTextColor(ContextCompat.getColor(context, R.color.colorRed))

                binding.titleExcel.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.titleAddProduct.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.titlePrint.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.titleDelete.setTextColor(ContextCompat.getColor(context, R.color.colorRed))

                binding.imgExcel.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.imgAddProduct.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.imgPrint.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.imgDelete.setColorFilter(ContextCompat.getColor(context, R.color.colorRed))
            }
            //PRINT

            binding.llPrint.setOnClickListener {
                viewModel.printMulity()
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "print_pk_enter"
                    ),
                    view
                )

            }

            //Add product
            binding.llActionAddProduct.setOnClickListener {
                viewModel.getListProduct()
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "add_product_enter"
                    ),
                    view
                )
            }

            //Export EXCEL
            binding.llExcel.setOnClickListener {
                viewModel.exportExcelLivestream()

                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "export_excel_enter"
                    ),
                    view
                )
            }

            //DELETE
            binding.llDelete.setOnClickListener {
                // Deletion runs only from the right-hand "OK" action; the left "Hủy" action does
                // nothing.
                DialogUtils.showConfirmPopup(activity,
                    "Bạn có chắc chắn muốn xoá đơn hàng này?",
                    "Thông báo",
                    "Hủy",
                    "OK",
                    true,
                    object : PopupNotification.OnActionListener {
                        override fun onClickRightAction() {
                            LogUserUtils.setLog(
                                ActionLogModel(
                                    "lives_detail",
                                    "",
                                    "Màn chi tiết lives",
                                    "delete_pk_enter"
                                ),
                                view
                            )
                            viewModel.deleteDraft()
                        }

                        override fun onClickLeftAction() {

                        }

                    })
            }

            //PUSH ORDER
            binding.llPushOrder.setOnClickListener {
                // Re-filters the view model's current listSelect at tap time instead of using the
                // listSelected captured when this listener was set.
                val listSelect =
                    viewModel.listSelect.filter { it.mPackage.isValidOrderLiveStream() }
                if (listSelect.isEmpty()) {
                    // Shown when no selected order passes isValidOrderLiveStream, even if other
                    // orders are selected.
                    showErrorMessage(message = "Bạn cần chọn đơn hàng đủ điều kiện trước khi thực hiện thao tác này!")

                } else {
                    // Builds the log payload by hand. For example, 4 valid orders give
                    // {"create_numer":"4"}.
                    val data = "{\"create_numer\":\"" + listSelect.size + "\"}"
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "lives_detail",
                            "",
                            "Màn chi tiết lives",
                            "create_pkg_option_enter",
                            data
                        ),
                        view
                    )
                    viewModel.createOrder(2, listSelect)
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "lives_detail",
                            "",
                            "Màn chi tiết lives",
                            "create_pk_enter"
                        ),
                        view
                    )
                }
            }
        }
    }


    companion object {
        /**
         * Every value travels as a string argument. setting and detailLivestream must be JSON for
         * SettingLiveDTO and DetailLiveStreamDTO, and type "DEALING" selects the open-orders mode.
         */
        fun newInstance(
            postType: String,
            postId: String,
            type: String,
            data: String,
            setting: String,
            detailLivestream: String,
        ): PopupOptionOrderLivestream {
            val fragment = PopupOptionOrderLivestream()
            val args = Bundle()
            args.putString("postId", postId)
            args.putString("type", type)
            args.putString("data", data)
            args.putString("setting", setting)
            args.putString("detail", detailLivestream)
            args.putString("postType", postType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Implemented by the host to refresh after changes. isCallOrder is true only when sent from
     * the resetCountOrder path.
     */
    interface Callback {
        fun callbackPopup(isCallOrder: Boolean = false)
    }

    override fun setHeight(): Float {
        return 0.9f
    }

    override fun setWidth(): Float {
        return 0.9f
    }
}
