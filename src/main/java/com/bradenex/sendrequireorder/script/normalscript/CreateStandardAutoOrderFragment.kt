/*
 * Edits one automatic-order scenario, whose data lives in the view model's campaignModel.
 * Arguments may carry that scenario as JSON, which seeds the view model. After initData, the
 * fragment binds views, click handlers and LiveData observers in a fixed order. Each user edit
 * (transport type, products, weights, money, notes, images, schedule, customers) writes straight
 * into campaignModel and then re-renders the affected views; total weight, insurance fee and money
 * caps are always recomputed from that model rather than from the views. Debounced coroutine jobs
 * throttle button restyling, product search and the express money recheck, and results from the
 * view model come back through observers that open dialogs or hand control to the parent.
 */
package com.bradenex.sendrequireorder.script.normalscript

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.esafirm.imagepicker.features.ImagePicker
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.InsuranceFeeDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.NoteAdapterV2
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.common.UtilsOrder
import com.bradenex.orderprocess.databinding.CreateCampaignPackageBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.ShowDialogAddImage
import com.bradenex.orderprocess.fragment.CreateOrderNew.OrderProductPopup
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectWeightBigSizePopup
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.fragment.popup.NotiPickMoneyOverDialogFragment
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.adapter.holder.MoneyEditTextListener
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.NoteData
import com.bradenex.orderprocess.`object`.ShopNote
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.orderprocess.utils.numberHub
import com.bradenex.orderprocess.utils.getMaxSizeWeight
import com.bradenex.orderprocess.utils.showDialogFragment
import com.bradenex.orderprocess.utils.showSizeLayout
import com.bradenex.orderprocess.view.PickerDialogV2
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.campaign.ui.configservice.AutoOrderConfigServiceDialog
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter.IProductCallBack
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter.ProductAdapter
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter.SearchProductPopup
import com.bradenex.sendrequireorder.campaign.ui.pickcustomer.PickCustomerDialogFragment
import com.bradenex.sendrequireorder.campaign.ui.pickdate.PickDateDialog
import com.bradenex.sendrequireorder.campaign.ui.pickdayofweek.PickDayOfWeekDialog
import com.bradenex.sendrequireorder.campaign.ui.picktime.PickTimeDialog
import com.bradenex.sendrequireorder.campaign.ui.pickwarehouse.PickWarehouseDialog
import com.bradenex.shopbase.base.mm.presentation.BaseFragment
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.NumberTextWatcherWithUnit
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.StringUtils
import gchat.ghtk.gservice.utils.Utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.apache.commons.lang3.math.NumberUtils

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * Hilt-injected fragment whose constructor takes a listener; the listener is called only when the
 * user picks "Để sau" in the dialog shown after a scenario is created.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreateStandardAutoOrderFragment(var listener: () -> Unit) : Hilt_CreateStandardAutoOrderFragment<CreateCampaignPackageBinding, CreateAutoOrderViewModel>() {

    /**
     * Scoped to this fragment; its campaignModel is the single mutable state that every handler,
     * picker callback and validator below reads and writes.
     */
    public override val viewModel: CreateAutoOrderViewModel by viewModels()
    /**
     * Set by the host; while null, the transport-change, delete-button and back notifications to
     * the parent are silently skipped.
     */
    var callbackParent: CallbackParent? = null
    /**
     * Pending 500 ms debounce started by updateBtn; each call cancels the previous job, so only
     * the last call within the window restyles the button.
     */
    private var jobUpdateBtn: Job? = null
    /**
     * Delayed recheck of both money caps scheduled when express is drawn; checkChangeBigsize
     * cancels it when it forces the order over to BBS.
     */
    private var jobUpdateExpressLimitMoney: Job? = null
    /**
     * Kept as fields so the money watchers stay referenced after they are attached to their edit
     * texts.
     */
    private var valueMoneyEditTextListener: MoneyEditTextListener? = null
    private var pickMoneyEditTextListener: MoneyEditTextListener? = null
    /**
     * Debounce job for product search; replaced on every new keyword so only the last keyword
     * reaches the popup.
     */
    private var jobSearchProduct: Job? = null
    /**
     * True while the "use BBS" popup from checkChangeBigsize is open, which stops that popup from
     * stacking; the popup's right button sets it back to false.
     */
    private var isShowPopupBBS = false
    /**
     * Supplies the row position used by the search-results observer; when it is null, that
     * observer falls back to row 0.
     */
    public var searchProductPopup: SearchProductPopup? = null
    /**
     * Three-state flag: true only while an express click is being handled, so the forced-BBS popup
     * uses the "cannot use standard delivery" wording; otherwise null.
     */
    private var isTransportExpressClick: Boolean? = null
    /**
     * Created once per fragment; setupProducts gives it its data and callbacks, and
     * updateTransportType keeps its transportType in step with the model.
     */
    var productAdapter = ProductAdapter()
    /**
     * Loaded in setup from ConfigServiceProvider (true when it returns 1) and cleared by the
     * config dialog; while true, removing the last agricultural product keeps the THUC_PHAM tag.
     */
    var isAgriculturalConfig = false

    companion object {
        @JvmStatic
        fun newInstance(data: String? = null, listener: () -> Unit): CreateStandardAutoOrderFragment {
            return CreateStandardAutoOrderFragment(listener).apply {
                val bundle = Bundle()
                data?.let {
                    bundle.putString(SCENARIO_DATA, data)
                }
                arguments = bundle
            }
        }

        /**
         * Bundle key shared by newInstance, which writes the scenario JSON, and initView, which
         * reads it.
         */
        private const val SCENARIO_DATA = "SCENARIO_DATA"

    }


    /**
     * The scenario is parsed and handed to the view model before the coroutine starts, so initData
     * and every setup step see it. The coroutine resumes once the lifecycle reaches CREATED and
     * then runs, in this order, data loading, view setup, click wiring, observers and view hiding.
     */
    override fun initView(view: View) {
        arguments?.getString(SCENARIO_DATA)?.let {
            // Gson can return null for JSON such as "null"; the let below then leaves the view
            // model untouched.
            val scenarioData = Gson().fromJson(it, CampaignModel::class.java)
            scenarioData?.let { data ->
                viewModel.setCampaign(data)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.initData()
            setup()
            setupEvents()
            setupObservers()
            hideViewForNewBbs()
        }
    }

    /**
     * This lifecycle override and the three that follow only add debug logging on top of the base
     * behaviour.
     */
    override fun onResume() {
        super.onResume()
        Log.d("Tessssst", "onResume: 3")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("Tessssst", "onAttach: 3")
    }

    override fun onDetach() {
        super.onDetach()
        Log.d("Tessssst", "onDetach: 3")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("Tessssst", "onDestroy: 3")

    }

    /**
     * Hides the address, pick-time, shift, bottom-action and transport sections. On this screen
     * those schedule and address values reach the model through setData, and actions arrive
     * through methods such as changeTransport and createCampain.
     */
    @SuppressLint("SetTextI18n")
    private fun hideViewForNewBbs() {
        binding.appBackInfor.isGone = true
        binding.dividerTop.isGone = true
        binding.tvTitlePickAddress.isGone = true
        binding.tvTitlePickAddress.isGone = true
        binding.viewPickAddress.isGone = true
        binding.viewPickTime.isGone = true
        binding.viewShiftTime.isGone = true
        binding.lineBottomShort.isGone = true
        binding.llBottomAction.isGone = true
        // The transport include is nullable in the binding, so this line throws if the layout
        // lacks it.
        binding.tranport!!.root.isGone = true
    }

    /**
     * The row position is passed as the picker ID; it comes back as the "id" extra, which tells
     * the result callback which product row gets the image.
     */
    private fun openChooseImageProduct(position: Int) { // Chon anh
        ImagePicker.create(this)
            .folderMode(false)
            .includeVideo(false)
            .limit(1)
            .setID(position)
            .showCamera(true)
            .theme(R.style.CustomImagePickerTheme)
            .start(mStartForResultImageProduct)
    }


    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    var mStartForResultImageProduct: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result1: ActivityResult ->
        if (result1.resultCode == Activity.RESULT_OK) {
            val images = ImagePicker.getImages(result1.data)
            // The default of -1 fails the bounds check below, so a result without an id changes
            // nothing.
            val intExtra = result1.data!!.getIntExtra("id", -1)
            // Also guards against the product list having shrunk while the picker was open.
            if (intExtra >= 0 && intExtra < viewModel.campaignModel.productModels.size) {
                // With a limit of 1, the row's images are replaced by the one picked path rather
                // than appended to.
                viewModel.campaignModel.productModels[intExtra].images.clear()
                viewModel.campaignModel.productModels[intExtra].images.addAll(images.map { it.path })
                productAdapter.notifyItemChanged(intExtra)
                // The product row changed, so totals and the BBS check are recomputed from the
                // whole model.
                checkUpdateTotalWeight(viewModel.campaignModel)
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * not duplicated when the view is recreated.
     */
    private fun setupObservers() {
        // Hubs arrive asynchronously; the address label is refreshed once they have loaded.
        viewModel.successHubLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                updatePickAddress()
            }
        }

        // The emitted value is a non-empty string once a scenario is created. "Để sau" only calls
        // the constructor listener, while "Đồng ý" calls activeAutoPkg with it.
        viewModel.successCreateAutoPkg.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                GchatMessageDialog.showConfirmDialog(requireActivity(), "Thành công!!!",
                    "Chúc mừng bạn đã tạo thành công kịch bản ĐH tự động. Ban có muốn áp dụng kịch bản ĐH tự động ngay bây giờ không?",
                    DialogMessageGchatAction("Để sau") {
                        listener()
                    },
                    DialogMessageGchatAction("Đồng ý") {
                        viewModel.activeAutoPkg(it)
                    }
                )
            }
        }

        // The tag check runs even when loading failed. The THUC_PHAM tag is added at most once,
        // because the loop first looks for an existing one.
        viewModel.successProductLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                setupProducts()
            }
            if (viewModel.containProductNongSan()) {
                var containAgriculturalProduct = false
                for (tag in viewModel.listTagModel) {
                    if (tag.tagOrder == TagOrder.THUC_PHAM) containAgriculturalProduct = true
                }
                if (!containAgriculturalProduct) viewModel.listTagModel.add(TagModel(TagOrder.THUC_PHAM))
            }
        }

        // Shows the picked shift once the view model has loaded the time ranges.
        viewModel.successTimeRangeInDayLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                setPickTimeInDay()
            }
        }

        // This observer and the next two show success popups whose single action hands this
        // fragment to a different return-to-parent action object.
        viewModel.successEnableAutoPkg.observe(viewLifecycleOwner) {
            if (it == true) {
                showPopupMessage(
                    "Yayy!!!", message = "Cập nhật kịch bản thành công!",
                    type = DialogMessageGchatType.SUCCESS,
                    action = DialogMessageGchatAction {
                        ReturnToParentAction(this).invoke()
                    }, false)
            }
        }
        viewModel.successDeleteAutoPkg.observe(viewLifecycleOwner) {
            if (it == true) {
                showPopupMessage(
                    "Yayy!!!", message = "Xóa kịch bản thành công!",
                    type = DialogMessageGchatType.SUCCESS,
                    action = DialogMessageGchatAction {
                        ReturnToParentOnSixAction(this).invoke()
                    }, false)
            }
        }
        viewModel.successUpdateAutoPkg.observe(viewLifecycleOwner) {
            if (it == true) {
                showPopupMessage(
                    "Yayy!!!", message = "Cập nhật kịch bản thành công!",
                    type = DialogMessageGchatType.SUCCESS,
                    action = DialogMessageGchatAction {
                        ReturnToParentOnSevenAction(this).invoke()
                    }, false)
            }
        }

        // The row's search-loading state is cleared first, whatever the result. The results popup
        // opens only when the list is non-empty, so an empty search shows nothing.
        viewModel.successSearchProducts.observe(viewLifecycleOwner) {
            productAdapter.notifyItemChanged(searchProductPopup?.position ?: 0, "PAYLOAD_UPDATE_LOADING_SEARCH")
            if (!it.isNullOrEmpty()) {
                searchProductPopup?.setData(it)?.setCallBack(SearchProductCallback(this))?.apply()?.showAtAnchorView()
            }
        }
    }

    /**
     * Takes the first range flagged isPicked. When none is picked, both the label and
     * campaignModel.timeRange keep their previous values.
     */
    internal fun setPickTimeInDay() {
        viewModel.timeInDayModel.timeRange.find { it.isPicked }?.let {
            binding.tvWorkShiftTime.setText(it.description)
            viewModel.campaignModel.timeRange = it.key
        }
    }

    /**
     * Any type other than TYPE_BBS, TYPE_ONLY_PICK_MONEY included, is drawn as express, and the
     * only-pick-money group is always hidden.
     */
    private fun updateTransportType(isCallbackToParentFragment: Boolean = false) {
        val transportType = viewModel.campaignModel.transportOptionType
        val layoutTransport = binding.tranport!!
        layoutTransport.groupOnlyMoney.isGone = true
        if (transportType == TransportOptionType.TYPE_BBS) {
            layoutTransport.cbPickExpress.setImageResource(R.drawable.ic_check_disable_img)
            layoutTransport.cbPickBBS.setImageResource(R.drawable.ic_pick_checked)
            layoutTransport.cbPickOnlyMoney.setImageResource(R.drawable.ic_check_disable_img)
            layoutTransport.ivExpress.setImageResource(R.drawable.ic_express_un_selected)
            layoutTransport.ivBBS.setImageResource(R.drawable.ic_bbs_selected)
            layoutTransport.ivPickOnlyMoney.setImageResource(R.drawable.ic_only_pick_money_unselected)
        } else {
            layoutTransport.cbPickExpress.setImageResource(R.drawable.ic_pick_checked)
            layoutTransport.cbPickBBS.setImageResource(R.drawable.ic_check_disable_img)
            layoutTransport.cbPickOnlyMoney.setImageResource(R.drawable.ic_check_disable_img)
            layoutTransport.ivExpress.setImageResource(R.drawable.ic_express_selected)
            layoutTransport.ivBBS.setImageResource(R.drawable.ic_bbs_un_selected)
            layoutTransport.ivPickOnlyMoney.setImageResource(R.drawable.ic_only_pick_money_unselected)

            // Both caps are rechecked 300 ms after express is shown, value money first and then
            // COD. isFocused is false for both, so any clamping is silent and no limit popup
            // appears.
            jobUpdateExpressLimitMoney?.cancel()
            jobUpdateExpressLimitMoney = lifecycleScope.launch {
                delay(300)
                updateShowLimitMoney(false, false)
                updateShowLimitMoney(false, true)
            }
        }
        // Switches the weight section between the BBS and express layouts and refreshes the BBS
        // weight warning.
        showBBStyle(transportType == TransportOptionType.TYPE_BBS)
        productAdapter.transportType = viewModel.campaignModel.transportOptionType
        // A full refresh, because every product row renders differently depending on the transport
        // type.
        productAdapter.notifyDataSetChanged()
        if (isCallbackToParentFragment) {
            // Reports true only for TYPE_NORMAL, so the parent gets false for both BBS and
            // only-pick-money.
            callbackParent?.onChangeTransportType(transportType == TransportOptionType.TYPE_NORMAL)
        }
    }

    /**
     * Only a value of 1 means the shop pays; 0 or any other value is shown as "Khách trả".
     */
    private fun updateShipOption() {
        binding.textModePayShip.text = if (viewModel.campaignModel.isFreeShip == 1) "Shop trả" else "Khách trả"
    }

    /**
     * Falls back to the first hub's lastAddress, or to an empty string when there are no hubs. A
     * set pickAddressId with no matching hub also keeps that fallback.
     */
    private fun updatePickAddress() {
        var pickAddress = if (viewModel.hubs.isNotEmpty()) viewModel.hubs[0].lastAddress else ""
        if (!viewModel.campaignModel.pickAddressId.isNullOrEmpty()) {
            val hubModel = viewModel.hubs.find { it.id == viewModel.campaignModel.pickAddressId }
            hubModel?.let {
                pickAddress = it.fullAddressText
            }
        }
        binding.tvPickaddress.text = pickAddress
    }

    /**
     * Spinner index 0 maps to isFreeShip = 1 (shop pays) and index 1 maps to 0. The initial
     * selection is derived the same way, so the two directions agree.
     */
    private fun setupShopPayShip() {
        val arrPayShip = ArrayList<String>()
        arrPayShip.add("Shop trả")
        arrPayShip.add("Khách trả")

        // Without a context the adapter is null and the spinner gets no items.
        val adapter = context?.let {
            ArrayAdapter(
                it,
                R.layout.item_spinner_new,
                arrPayShip
            )
        }
        binding.spinnerModePayShip.adapter = adapter
        binding.spinnerModePayShip.setSelection(if (viewModel.campaignModel.isFreeShip == 1) 0 else 1)
        binding.spinnerModePayShip.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                if (position == 0) {
                    viewModel.campaignModel.isFreeShip = 1
                } else {
                    viewModel.campaignModel.isFreeShip = 0
                }
                updateShipOption()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // The visible button only opens the spinner's dropdown; the spinner's listener makes the
        // actual change.
        binding.btnModePayShip.setOnClickListener {
            binding.spinnerModePayShip.performClick()
        }
    }

    /**
     * Public entry for the parent that repeats the transport click handlers below. It is ignored
     * while this fragment is not visible.
     */
    fun changeTransport(isExpress: Boolean) {
        if (isVisible) {
            if (isExpress) {
                // Set only around the express path, so a forced switch back to BBS inside
                // checkUpdateTotalWeight shows the "express not allowed" popup wording.
                isTransportExpressClick = true
                viewModel.campaignModel.transportOptionType = TransportOptionType.TYPE_NORMAL
                updateTransportType()
                checkUpdateTotalWeight(viewModel.campaignModel)
                isTransportExpressClick = null
            } else {
                viewModel.campaignModel.transportOptionType = TransportOptionType.TYPE_BBS
                updateTransportType()
                checkUpdateTotalWeight(viewModel.campaignModel)
            }
        }

    }

    /**
     * Copies only the address and schedule fields from the parent's model, and only while visible.
     * It refreshes no views and does not restyle the button.
     */
    fun setData(data: CampaignModel) {
        if (isVisible) {
            viewModel.campaignModel.let {
                it.pickAddressId = data.pickAddressId
                it.timeRange = data.timeRange
                it.isDaily = data.isDaily
                it.dayOfWeeks = data.dayOfWeeks
                it.days = data.days
            }
        }
    }

    /**
     * Each handler writes its result into campaignModel first, then updates its own label, and
     * usually calls updateBtn so the save button follows validity.
     */
    private fun setupEvents() {
        binding.btnSelectBCDeliver.setOnClickListener {
            // The chosen warehouse sets both the saved id and the label, which updatePickAddress
            // would otherwise derive from the hub list.
            showDialogFragment(PickWarehouseDialog.newInstance(viewModel.hubs) { warehouse ->
                viewModel.campaignModel.pickAddressId = warehouse.id
                binding.tvPickaddress.text = warehouse.fullAddressText
                updateBtn()
            })
        }
        binding.llPickTime.setOnClickListener {
            // The dialog marks a range as picked in the shared timeInDayModel; setPickTimeInDay
            // then reads that flag back.
            showDialogFragment(PickTimeDialog.newInstance(viewModel.timeInDayModel) {
                setPickTimeInDay()
            })
        }
        // Click layout choose tranport.
        val listIdExpresses = binding.tranport!!.groupExpress.referencedIds
        // Every view referenced by the constraint group gets the same handler. Because
        // checkUpdateTotalWeight may call checkChangeBigsize, an express click can be switched
        // straight back to BBS when the chargeable weight requires it.
        for (idExpress in listIdExpresses) { // Chọn EXPRESS
            binding.tranport!!.layoutTransportView.findViewById<View>(idExpress).setOnClickListener {
                isTransportExpressClick = true
                viewModel.campaignModel.transportOptionType = TransportOptionType.TYPE_NORMAL
                updateTransportType()
                checkUpdateTotalWeight(viewModel.campaignModel)
                isTransportExpressClick = null
            }
        }
        // The BBS path never touches isTransportExpressClick, and checkChangeBigsize does nothing
        // while BBS is selected.
        val listIdBBS = binding.tranport!!.groupBBS.referencedIds
        for (idBBS in listIdBBS) {
            binding.tranport!!.layoutTransportView.findViewById<View>(idBBS).setOnClickListener {
                viewModel.campaignModel.transportOptionType = TransportOptionType.TYPE_BBS
                updateTransportType()
                checkUpdateTotalWeight(viewModel.campaignModel)
            }
        }

        // The click is logged first, then the add-on config dialog receives the tags and the
        // campaign as JSON along with the non-delivery fee.
        binding.tvTitlePolices.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "create_scenario",
                    "1.1.4",
                    "Màn tạo kịch bản tự động",
                    "view_add_on_service"
                ), it
            )
            showDialogFragment(AutoOrderConfigServiceDialog.newInstance(
                    listTagModel = ServiceUtils.gson.toJson(viewModel.listTagModel),
                    deliverFee = viewModel.campaignModel.notDeliveredFee,
                    campaignModel = ServiceUtils.gson.toJson(viewModel.campaignModel.apply {
                        // This mutates the model itself before serializing, so the shown address
                        // text stays saved in pickAddressName afterwards.
                        if (pickAddressName.isNullOrEmpty()) {
                            pickAddressName = binding.tvPickaddress.text.toString()
                        }
                    }),
                    { tags, notDeliveredFee ->
                        viewModel.listTagModel.clear()
                        viewModel.listTagModel.addAll(tags)
                        viewModel.campaignModel.notDeliveredFee = notDeliveredFee
                    }
                ).apply {
                    // The dialog can switch off the agricultural setting, after which removing
                    // agricultural products also drops the THUC_PHAM tag.
                    disableAgriculturaCallback = {
                        this@CreateStandardAutoOrderFragment.isAgriculturalConfig = false
                    }
                })
        }

        // The selected ids travel as JSON and come back as a new ArrayList, so the model does not
        // share the dialog's list.
        binding.rlCustomer.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "create_scenario",
                    "1.1.5",
                    "Màn tạo kịch bản tự động",
                    "view_customer"
                ), it
            )
            showDialogFragment(PickCustomerDialogFragment.newInstance(
                    data = Gson().toJson(viewModel.campaignModel.customerIds),
                    { customerIds ->
                        viewModel.campaignModel.customerIds = ArrayList(customerIds)
                        updateCustomer()
                    }
                )
            )
        }

        binding.llPickDaily.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "create_scenario",
                    "1.1.1",
                    "Màn tạo kịch bản tự động",
                    "filter_everyday"
                ), it
            )
            // Switching to daily clears both the weekday and the date lists, and sets isDaily to
            // true.
            enableLayout(0)
        }
        binding.llPickDayofweek.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "create_scenario",
                    "1.1.2",
                    "Màn tạo kịch bản tự động",
                    "filter_day_of_week"
                ), it
            )
            // The label is set here because enableLayout(1) highlights the tag but leaves
            // tvDayofweek's text unchanged.
            showDialogFragment(PickDayOfWeekDialog.newInstance(viewModel.campaignModel.dayOfWeeks) { dayOfWeeks ->
                enableLayout(1)
                viewModel.campaignModel.dayOfWeeks = dayOfWeeks
                binding.tvDayofweek.text = viewModel.campaignModel.displayDayOfWeekLabel
                updateBtn()
            })
        }
        binding.llPickDate.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "create_scenario",
                    "1.1.3",
                    "Màn tạo kịch bản tự động",
                    "filter_day"
                ), it
            )
            // Same pattern for dates: enableLayout(2) leaves tvListDate's text as it was, so the
            // label is set here after the days are stored.
            showDialogFragment(PickDateDialog.newInstance(ServiceUtils.gson.toJson(viewModel.campaignModel.days)) { days ->
                    enableLayout(2)
                    viewModel.campaignModel.days = days
                    binding.tvListDate.text = viewModel.campaignModel.displayListDateLabel
                    updateBtn()
                }
            )
        }
        //edtNoteOrder chọn ghi chú
        binding.btnSelectNote.setOnClickListener {
            createDialogSelectNote(it, viewModel.campaignModel)
        }
        //select weight
        binding.btnSelectWeight.setOnClickListener {
            this.showPopupTotalWeight()
        }
        // Explains that the billed weight is the larger of actual and volumetric weight. By the
        // stated formula, a 30×20×10 package gives 6000/6000 = 1 kg volumetric.
        binding.tvShowMoreTotalWeightFee.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                showExplainPopup(
                    "Khối lượng tính cước", "Khối lượng tính cước của đơn hàng được tính dựa trên khối lượng thực tế hoặc khối lượng quy đổi (tính theo khối lượng lớn hơn) \nKhối lượng quy đổi = (Dài*Rộng*Cao)/6000"
                )
            }
        })
        binding.llShowListProductPopup.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                // An empty or null selection returns early and keeps the current products.
                // Otherwise the list is cleared and rebuilt from the selection.
                val orderProductPopup = OrderProductPopup.newInstance().setType_transport(viewModel.campaignModel.transportOptionType)
                    .setOnActionListener { arrOrderProduct ->
                        if (arrOrderProduct.isNullOrEmpty()) {
                            return@setOnActionListener
                        }
                        viewModel.campaignModel.productModels.clear()
                        arrOrderProduct.forEach { product ->
                            val p = ProductModel()
                            p.id = product.product_id
                            p.productName = product.full_name
                            p.weight = product.weight.toString()
                            // Price is parsed as a Double and truncated, so "125000.7" is stored
                            // as "125000". Unparsable text becomes 0.
                            p.money = NumberUtils.toDouble(product.retailPrice).toInt().toString()
                            p.quantity = product.quantity
                            p.images.addAll(product.product_images)
                            // Tags with a null id are skipped.
                            product.tags.forEach {
                                it.id?.let { idProduct ->
                                    p.tagProduct.add(idProduct)
                                }
                            }
                            viewModel.campaignModel.productModels.add(p)
                        }
                        productAdapter.notifyDataSetChanged()
                        checkUpdateTotalWeight(viewModel.campaignModel)
                        // Same at-most-once THUC_PHAM rule as in the product observer.
                        if (viewModel.containProductNongSan()) {
                            var containAgriculturalProduct = false
                            for (tag in viewModel.listTagModel) {
                                if (tag.tagOrder == TagOrder.THUC_PHAM) containAgriculturalProduct = true
                            }
                            if (!containAgriculturalProduct) viewModel.listTagModel.add(TagModel(TagOrder.THUC_PHAM))
                        }
                    }
                showDialogFragment(orderProductPopup)
            }
        })

        binding.txtInsuranceMoreInfo.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                val fragment: InsuranceFeeDialogFragment = InsuranceFeeDialogFragment.instance()
                showDialogFragment(fragment)
            }
        })

        // Back navigation is left entirely to the parent.
        binding.rlBack.setOnClickListener {
            callbackParent?.backFragment()
        }

        // With no images yet, the picker opens allowing up to 10. Otherwise a dialog edits the
        // current list, and its result replaces the list.
        binding.llAddImage.setOnClickListener {
            if (viewModel.campaignModel.images.isEmpty()) {
                ImagePicker.create(this)
                    .folderMode(false)
                    .includeVideo(false)
                    .limit(10)
                    .showCamera(true)
                    .theme(R.style.CustomImagePickerTheme)
                    .start(mStartForResultImagePolicyOrder)
            } else {
                val dialogFragment = ShowDialogAddImage.newInstance()
                    .setListUrls(viewModel.campaignModel.images)
                    .setOnActionListener { actionResult ->
                        viewModel.campaignModel.images.clear()
                        viewModel.campaignModel.images.addAll(actionResult)
                        updateImages()
                    }
                showDialogFragment(dialogFragment)
            }
        }

        // Deletion runs only after "Có"; its success arrives through the successDeleteAutoPkg
        // observer.
        binding.btnDelete.setOnClickListener {
            GchatMessageDialog.showConfirmDialog(requireActivity(),
                "Thông báo",
                "Shop có chắc chắn muốn xóa kịch bản này?",
                DialogMessageGchatAction("Có") {
                    viewModel.deleteCampaign()
                },
                DialogMessageGchatAction("Không"))
        }

        binding.btnCreateCampaign.setOnClickListener {
            createCampain(it)
        }
    }

    @SuppressLint("DefaultLocale")
    fun createCampain(viewLog: View) {
        LogUserUtils.setLog(ActionLogModel("create_scenario", "1.1.6", "Màn tạo kịch bản tự động", "save_scenario"), viewLog)

        val isValid = viewModel.campaignModel.isValid()
        if (isValid.isNotEmpty()) {
            if (ContextUtils.isValidContext(activity)) {
                DialogUtils.showErrorMessage(activity, "Oops!!!", isValid, null)
            }
        } else {
            viewModel.submitCampaign()
        }
    }

    internal fun updateCustomer() {
        // For example, 3 ids show "3 khách hàng"; an empty list shows "Chưa có".
        if (viewModel.campaignModel.customerIds.isNotEmpty()) binding.tvCountCustomer.text = "%s khách hàng".format(viewModel.campaignModel.customerIds.size)
        else binding.tvCountCustomer.text = "Chưa có"
        updateBtn()
    }

    /**
     * Value money has its spaces stripped and is parsed to a Long, with 0 when unparsable. A fee
     * is charged only at or above the configured threshold and with a positive percentage. For
     * example, 0.5% of 2,000,000 gives 10,000.
     */
    fun updateInsuranceFee() {
        val money = NumberUtils.toLong(
            Utils.replaceSpaceMoney(
                viewModel.campaignModel.valueMoney
            ), 0
        )
        if (money >= UtilsCreateOrder.getMoneyCalculateFee(context) && UtilsCreateOrder.getPercentCalculateFee(
                context
            ) > 0
        ) {
            var orderInsuranceFee =
                UtilsCreateOrder.getPercentCalculateFee(
                    context
                ) / 100 * money
            val a = BigDecimal(orderInsuranceFee)
            // German locale grouping uses "." for thousands and "," for decimals, so 10000.0 is
            // shown as "10.000 đ (?)", with at most two decimals.
            val format = NumberFormat.getInstance(Locale.GERMANY)
            (format as DecimalFormat).applyPattern("###,###.##")
            orderInsuranceFee = a.toDouble()
            binding.txtInsuranceMoreInfo.text = format.format(orderInsuranceFee) + " đ (?)"
        } else {
            binding.txtInsuranceMoreInfo.text = "Miễn phí BH (?)"
        }
    }

    /**
     * A missing or unusable activity, or a null title, suppresses the popup.
     */
    fun showExplainPopup(title: String?, message: String?) {
        if (ContextUtils.isValidContext(activity) && activity != null && title != null) {
            showPopupMessage(title, message = message, type = DialogMessageGchatType.EXPLAIN, action = null, false)
        }
    }

    /**
     * The warning text names the BBS range from getMaxWeightEx up to getLimitWeightBBS for the
     * pickup province and hub type.
     */
    private fun showBBStyle(isShow: Boolean) { // chinh sua cach hien thi layout khi chọn bbs
        val weight = NumberUtils.toDouble(viewModel.campaignModel.totalWeight, 0.0)
        binding.tvShowWarningTotalWeightBBS.text = java.text.MessageFormat.format(
            "(KL đơn BBS phải từ {0}-{1}kg)", *arrayOf(UtilsCreateOrder.getMaxWeightEx(context),
                UtilsCreateOrder.getLimitWeightBBS(context, viewModel.campaignModel.pickProvinceId, viewModel.campaignModel.hubType))
        )
        if (isShow) {
            binding.llWeightNoral.visibility = View.GONE
            binding.llWeightBigSize.visibility = View.VISIBLE
            binding.tvKL.text = context?.getString(R.string.totalWeightBB) ?: ""
            binding.arrowTotalWeigh.visibility = View.GONE
            binding.btnSelectWeight.setBackgroundColor(0)
            binding.tvShowWarningTotalWeightBBS.visibility = View.GONE
            binding.llTotalWeightFee.visibility = View.GONE
            // In BBS mode the warning shows only when the weight falls outside that range, for
            // example below the minimum or above the province limit.
            if (weight > UtilsCreateOrder.getLimitWeightBBS(
                    context,
                    viewModel.campaignModel.pickProvinceId,
                    viewModel.campaignModel.hubType
                )
                || weight < UtilsCreateOrder.getMaxWeightEx(context)
            ) {
                binding.tvShowWarningTotalWeightBBS.visibility = View.VISIBLE
            } else {
                binding.tvShowWarningTotalWeightBBS.visibility = View.GONE
            }
        } else {
            binding.tvShowWarningTotalWeightBBS.visibility = View.GONE
            binding.tvKL.text = context?.getString(R.string.totalWeight) ?: ""
            binding.arrowTotalWeigh.visibility = View.VISIBLE
            binding.btnSelectWeight.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp)
            binding.llWeightNoral.visibility = View.VISIBLE
            binding.llWeightBigSize.visibility = View.GONE
            // The context check comes first because requireContext would throw once the fragment
            // is detached.
            if (context != null && requireContext().showSizeLayout(viewModel.campaignModel.totalWeight)) {
                binding.llTotalWeightFee.visibility = View.VISIBLE
            } else {
                binding.llTotalWeightFee.visibility = View.GONE
            }
        }
    }

    /**
     * The whole-order weight picker is bounded by 0.1 kg and a transport-specific maximum.
     */
    private fun showPopupTotalWeight() {
        val picker = PickerDialogV2(
            "Chọn khối lượng (kg)",
            UtilsCreateOrder.initWeightNormal(context)
        )

        picker.setFrom(2)
        val weight = NumberUtils.toDouble(viewModel.campaignModel.totalWeight, 0.0)
        picker.setMinMax(0.1, context.getMaxSizeWeight(viewModel.campaignModel.transportOptionType))
        // Locale.US keeps "." as the decimal mark, so 1.5 becomes "1.50" whatever the device
        // locale.
        val textValue = String.format(Locale.US, "%.2f", weight)
        picker.setmWeight(textValue)
        picker.setmOnchooseClickListener {
            // The chosen text is stored as it is; updateTotalWeight then reformats the labels and
            // applies the small-package tag rule.
            viewModel.campaignModel.totalWeight = it
            updateTotalWeight()
            picker.dissmisDialog()
        }
        showDialogFragment(picker)
    }

    /**
     * Views are filled in this fixed order, after the money and note watchers are attached. The
     * setText calls in updatePickMoney, updateValueMoney and updateNote therefore run those
     * watchers, which write the shown values back into the model and run the limit checks.
     */
    private fun setup() {
        setupButton()
        setupPickMoney()
        setupValueMoney()
        setupNote()
        updateTotalWeight()
        updatePickAddress()
        updatePickMoney()
        updateValueMoney()
        // Passing true tells the parent the initial transport type as well.
        updateTransportType(true)
        updateInsuranceFee()
        updateNote()
        updateImages()
        updateCustomer()
        updateShipOption()
        setupShopPayShip()
        setupProducts()

        // Set time show
        viewModel.campaignModel.days.let {
            if (it.isNullOrEmpty().not()) {
                enableLayout(2)
                binding.tvListDate.text = viewModel.campaignModel.displayListDateLabel
            } else {
                viewModel.campaignModel.dayOfWeeks.let {
                    if (it.isNullOrEmpty().not()) {
                        enableLayout(1)
                        binding.tvDayofweek.text = viewModel.campaignModel.displayDayOfWeekLabel
                    } else {
                        enableLayout(0)
                    }
                }
            }
        }
        updateBtn()
        setUpConfigTransport()
        // Read at the end of setup, so until then isAgriculturalConfig keeps its default of false.
        val configServiceProvider = ConfigServiceProvider(requireContext())
        isAgriculturalConfig = configServiceProvider.getIsAgriculturalConfig() == 1
    }

    private fun setUpConfigTransport() {
        val layoutTransport = binding.tranport!!
        val configServiceProvider = ConfigServiceProvider(requireContext())
        val isEqualExpressWeight = configServiceProvider.isEqualExpressWeight()
        val maxWeightExpress = configServiceProvider.getMaxWeightExpress()
        // With a maximum of 20 and the equality flag set, this reads "EXPRESS nhanh ≤ 20kg" and
        // "BBS lớn > 20kg"; without the flag, "< 20kg" and "≥ 20kg".
        layoutTransport.tvExpress.text =
            "EXPRESS nhanh ${if (isEqualExpressWeight) "≤" else "<"} $maxWeightExpress" + "kg"
        layoutTransport.tvBBS.text =
            "BBS lớn ${if (isEqualExpressWeight) ">" else "≥"} $maxWeightExpress" + "kg"
    }

    private fun setupButton() {
        // A non-empty id means an existing scenario is being edited, so delete is offered.
        val isEditCampaign = viewModel.campaignModel.id.isNullOrEmpty().not()
        binding.btnDelete.isVisible = isEditCampaign
        if (isEditCampaign) {
            callbackParent?.showBtnDelete()
        }
    }

    private fun updateImages() {
        binding.ivAddImageOrder.isVisible = true
        // The first image becomes the thumbnail, and the add icon hides only when images exist.
        if (viewModel.campaignModel.images.size > 0) { // Co anh da kick thuoc -> thi hien thi ko thì để dấu +
            binding.rlImageView.isVisible = true
            GlideHelper.loadUrl(viewModel.campaignModel.images[0].image, binding.ivOrder)
            if (viewModel.campaignModel.images.size > 1) {
                binding.countImageTv.isVisible = true
                // For example, 3 images show "+2" on the thumbnail.
                binding.countImageTv.text = "+%s".format(viewModel.campaignModel.images.size - 1)
            } else {
                binding.countImageTv.isVisible = false
            }
            binding.ivAddImageOrder.isVisible = false
        } else {
            binding.rlImageView.isVisible = false
        }
        // The add icon is loaded every time, even when it is hidden.
        GlideHelper.loadUrl(R.drawable.ic_add_photo_order, binding.ivAddImageOrder)
    }

    private fun updateTotalWeight() {
        val totalWeight = NumberUtils.toDouble(viewModel.campaignModel.totalWeight, 0.0)
        binding.textWeight.text = Utils.formatWeight(totalWeight) + " kg"
        binding.textWeightBigSize.text = Utils.formatWeight(totalWeight) + " kg"

        // The fee weight comes from getTotalWeightFee on the model, not from the entered total.
        binding.tvTotalWeightFee.text = Utils.formatWeight(viewModel.campaignModel.getTotalWeightFee()) + " kg"
        checkValidTagSmallPackage(totalWeight)
    }

    /**
     * Above 0.3 kg the HANG_NHO tag is removed, unless the view model auto-ticked it. For example,
     * 0.5 kg drops it, while 0.3 kg keeps it.
     */
    private fun checkValidTagSmallPackage(totalWeight: Double) { // neu khoi luong khong hop le va co tag hang nho -> delete đi
        if (totalWeight > 0.3 && !viewModel.isAutoTickHangNho) {
            val tagHangNho = viewModel.listTagModel.find { it.tagOrder.id == TagOrder.HANG_NHO.id }
            tagHangNho?.let {
                viewModel.listTagModel.remove(it)
            }
        }
    }

    /**
     * Does nothing when there are no products. Each product gets weightBigSize from
     * getWeightCalculatorWeightFee, and valid products add weight × quantity to the actual total
     * and, when their size is valid, quantity × weightBigSize to the big-size total.
     */
    fun checkUpdateTotalWeight(itemModel: CampaignModel) {
        if (itemModel.productModels.isNotEmpty()) {
            var totalWeight = 0.0
            var totalWeightBigSize = 0.0
            var quantity = 1.0
            for (i in itemModel.productModels.indices) {
                val p = itemModel.productModels[i]
                quantity = 1.0
                p.weightBigSize = p.getWeightCalculatorWeightFee()
                if (p.isValidProductTotalWeight()) {
                    // Quantities of 1 or less, and unparsable ones, count as 1.
                    if (NumberUtils.toDouble(p.quantity) > 1) {
                        quantity = NumberUtils.toDouble(p.quantity)
                    }
                    totalWeight += NumberUtils.toDouble(p.weight) * quantity
                    if (p.isValidateSize()) {
                        totalWeightBigSize += quantity * p.weightBigSize
                    }
                }
                // This block runs inside the loop on the running sums, so a replaced total becomes
                // the base the next product adds to. For example, products "1.5"×"2" and "0.4"×"0"
                // with no replacement give 3.0 and then 3.4.
                when (itemModel.transportOptionType) {
                    TransportOptionType.TYPE_BBS -> {
                        val value = UtilsCreateOrder.getProhibitionConfigForBBS()
                        var replacementValue = -1.0
                        // A null config, or a result of -1.0, keeps the computed sum; any other
                        // result replaces it.
                        value?.let {
                            replacementValue = value.checkAvailableWeight(totalWeightBigSize)
                        }
                        totalWeightBigSize =
                            if (-1.0 == replacementValue) totalWeightBigSize else replacementValue
                        // BBS always stores the big-size sum.
                        itemModel.totalWeight = totalWeightBigSize.toString()
                    }
                    TransportOptionType.TYPE_NORMAL -> {
                        val value = UtilsCreateOrder.getProhibitionConfigForExpress()
                        var replacementValue = -1.0
                        value?.let {
                            replacementValue = value.checkAvailableWeight(totalWeight)
                        }
                        totalWeight = if (-1.0 == replacementValue) totalWeight else replacementValue
                        // Other types compare numerically and write only on a change, so "3.40" is
                        // not rewritten as "3.4".
                        if (NumberUtils.toDouble(itemModel.totalWeight, 0.0) != totalWeight) {
                            itemModel.totalWeight = totalWeight.toString()
                        }
                    }
                    else -> {
                        if (NumberUtils.toDouble(itemModel.totalWeight, 0.0) != totalWeight) {
                            itemModel.totalWeight = totalWeight.toString()
                        }
                    }
                }
            }
            // Once the totals are final, the order may be forced to BBS before the labels are
            // refreshed.
            checkChangeBigsize()
            updateTotalWeight()
        }
    }

    private fun setupNote() {
        binding.edtNoteOrder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            // Every edit to the note field is mirrored into campaignModel.message.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    viewModel.campaignModel.message = p0.toString()
                }
            }
        })
    }

    /**
     * Setting the text also runs the note watcher, which writes the same message back. The title
     * shows how many notes are selected, for example "Chọn (2)".
     */
    private fun updateNote() { // hien ghi chu
        binding.edtNoteOrder.setText(viewModel.campaignModel.message)
        if (viewModel.campaignModel.mNoteMaps.isEmpty()) binding.textTitleNote.text = "Chọn"
        else binding.textTitleNote.text = "Chọn (${viewModel.campaignModel.mNoteMaps.size})"
    }

    private fun updateValueMoney() { // Hien tien hang
        // An empty value or "0" shows an empty field instead of a formatted zero.
        if (TextUtils.isEmpty(viewModel.campaignModel.valueMoney) || viewModel.campaignModel.valueMoney == "0") binding.editValueMonney.setText("")
        else binding.editValueMonney.setText(
            Utils.formatMoney(viewModel.campaignModel.valueMoney)
        )
    }

    private fun updatePickMoney() { // Hien tien CoD
        if (TextUtils.isEmpty(viewModel.campaignModel.pickMoney) || viewModel.campaignModel.pickMoney == "0") binding.editPickMoney.setText("")
        else binding.editPickMoney.setText(
            Utils.formatMoney(
                viewModel.campaignModel.pickMoney
            )
        )
    }

    private fun setupPickMoney() {
        pickMoneyEditTextListener = MoneyEditTextListener(
            binding.editPickMoney,
            object : NumberTextWatcherWithUnit.NumberTextWatcherListener {
                @SuppressLint("SetTextI18n")
                override fun numberBeforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun numberOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // The COD value is stored with spaces stripped. While the value-money field is not
                // focused, value money follows COD and is redisplayed. The cap popup appears only
                // while the COD field is focused.
                override fun numberAfterTextChanged(s: Editable) {
                    viewModel.campaignModel.pickMoney = Utils.replaceSpaceMoney(s.toString())
                    if (!viewModel.isFocusedValueMoney) {
                        viewModel.campaignModel.valueMoney = Utils.replaceSpaceMoney(s.toString())
                        updateValueMoney()
                    }
                    updateShowLimitMoney(binding.editPickMoney.isFocused, true)
                    updateBtn()
                }
            })
        binding.editPickMoney.addTextChangedListener(pickMoneyEditTextListener)
    }

    private fun setupValueMoney() {
        val valueMoneyTextWatcherListener = object : NumberTextWatcherWithUnit.NumberTextWatcherListener {
            override fun numberBeforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun numberOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // A value-money change refreshes the insurance fee, applies the value cap, and
            // restyles the save button.
            override fun numberAfterTextChanged(s: Editable) {
                viewModel.campaignModel.valueMoney = Utils.replaceSpaceMoney(s.toString())
                updateInsuranceFee()
                updateShowLimitMoney(binding.editValueMonney.isFocused, false)
                updateBtn()
            }
        }
        valueMoneyEditTextListener = MoneyEditTextListener(
            binding.editValueMonney,
            valueMoneyTextWatcherListener,
        )
        binding.editValueMonney.addTextChangedListener(valueMoneyEditTextListener)
    }

    // Update lai trang thai nut tao kich ban (mau gray xam)
    internal fun updateBtn() {
        jobUpdateBtn?.cancel()
        jobUpdateBtn = lifecycleScope.launch {
            delay(500)
            if (viewModel.campaignModel.isValid().isEmpty()) {
                binding.btnCreateCampaign.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp)
            } else {
                binding.btnCreateCampaign.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp)
            }
        }
    }

    private fun searchProduct(keySearch: String, product: ProductModel?, position: Int, view: View, isFocus: Boolean) {
        // Repeating the last keyword is ignored. The keyword is stored before the delay, so even a
        // search that gets cancelled counts as the last one.
        if (keySearch == viewModel.keySearch) {
            return
        }
        viewModel.keySearch = keySearch

        jobSearchProduct?.cancel()
        jobSearchProduct = lifecycleScope.launch {
            delay(500)
            // After the 500 ms pause, results are requested only when the row still reported
            // focus.
            if (isFocus) {
                showSearchProductPopup(isFocus, view, position, keySearch)
            }
        }
    }

    private fun setupProducts() {
        RecyclerUtils.setupVerticalRecyclerView(context, binding.rvProduct)
        // The product callbacks below change the list returned by getProducts and then notify this
        // adapter.
        productAdapter.data = viewModel.campaignModel.getProducts()
        productAdapter.transportType = viewModel.campaignModel.transportOptionType
        productAdapter.callback = (object : IProductCallBack {
            override fun onValid() {
                updateBtn()
            }

            override fun onActionChooseImage(product: ProductModel?, position: Int?) { // product add ảnh
                // A null position opens no picker.
                position?.let { openChooseImageProduct(it) }
            }

            override fun onActionSearchProduct(keySearch: String, product: ProductModel?, position: Int, view: View?, isFocus: Boolean) {
                view?.let { searchProduct(keySearch, product, position, view, isFocus) }
            }

            override fun onActionAddProduct() { // add product
                viewModel.campaignModel.getProducts().add(ProductModel())
                productAdapter.notifyDataSetChanged()
                updateBtn()
            }

            // After a row is removed, totals are recomputed. THUC_PHAM is dropped only when it is
            // present, the agricultural config is off, and no agricultural product remains.
            override fun onActionRemoveProduct(position: Int) {
                viewModel.campaignModel.getProducts().removeAt(position)
                productAdapter.notifyDataSetChanged()
                checkUpdateTotalWeight(viewModel.campaignModel)
                updateBtn()
                var containAgriculturalProduct = false
                for (tag in viewModel.listTagModel) {
                    if (tag.tagOrder == TagOrder.THUC_PHAM) containAgriculturalProduct = true
                }
                if (containAgriculturalProduct && !isAgriculturalConfig && !viewModel.containProductNongSan()) {
                    val index = viewModel.listTagModel.indexOfFirst { it.tagOrder == TagOrder.THUC_PHAM }
                    if (index != -1) {
                        viewModel.listTagModel.removeAt(index)
                    }
                }
            }

            override fun showMsg(msg: String) {
                showError(msg)
            }

            override fun onActionChooseWeight(product: ProductModel?, position: Int) { // chon weight
                // BBS uses the dimension popup, which writes the weight, big-size weight and the
                // three dimensions back to the product.
                if (viewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_BBS) { // su dung khi loai van chuyen la BBS
                    product?.let {
                        val popup = SelectWeightBigSizePopup.newInstance(product.convertProductObj()) { model ->
                            product.weight = model.weight.toString()
                            product.weightBigSize = model.weightBigSize
                            product.height = model.mHeight.toString()
                            product.length = model.mLong.toString()
                            product.width = model.mWidth.toString()
                            productAdapter.notifyItemChanged(position)
                            checkUpdateTotalWeight(viewModel.campaignModel)
                        }
                        showDialogFragment(popup)
                    }
                } else { // khi su dung EXPRESS
                    // Express uses a plain picker from 0.1 to 5000. An empty choice keeps the
                    // dialog open but still recomputes the totals.
                    product?.let {
                        val picker = PickerDialogV2(
                            "Chọn khối lượng (kg)",
                            UtilsOrder.initArrWeight(TransportOptionType.TYPE_NORMAL)
                        )
                        picker.setMinMax(0.1, 5000.0)
                        picker.setmWeight(product.weight + "")
                        picker.setmOnchooseClickListener { weight ->
                            if (!StringUtils.isEmpty(weight)) {
                                product.weight = weight
                                picker.dissmisDialog()
                                productAdapter.notifyItemChanged(position)
                            }
                            checkUpdateTotalWeight(viewModel.campaignModel)
                        }
                        showDialogFragment(picker)
                    }
                }
                // This runs as soon as the picker opens, before any choice is made.
                updateBtn()
            }

            override fun onActionChooseQuantity(product: ProductModel?, position: Int) {
                product?.let {
                    val picker = PickerDialogV2(
                        "Chọn số lượng ",
                        numberHub()
                    )
                    // Quantity ranges from 1 to 5000. A non-empty choice clears the row's error
                    // flag, and the dialog closes even when the choice is empty.
                    picker.setMinMax(1.0, 5000.0)
                    picker.setmWeight(product.quantity + "")
                    picker.setmOnchooseClickListener { quantity ->
                        if (!StringUtils.isEmpty(quantity)) {
                            product.showError = false
                            product.quantity = quantity
                            productAdapter.notifyItemChanged(position)
                        }
                        picker.dissmisDialog()
                        updateBtn()
                        checkUpdateTotalWeight(viewModel.campaignModel)
                    }
                    showDialogFragment(picker)
                }
            }

        })

        binding.rvProduct.adapter = productAdapter
    }


    /**
     * Does nothing without a context. The four built-in notes get ids -1 to -4, and a shop note
     * with the same text takes over that entry's id. The remaining shop notes are listed after the
     * built-ins.
     */
    fun createDialogSelectNote(btnSelectNote: View?, campaign: CampaignModel) {
        val context: Context = context ?: return
        val noteDataList = ArrayList<NoteData>()
        val noteHashMap: MutableMap<String, Int> = HashMap()
        noteHashMap[getString(R.string.giao_hang_mot_phan)] = -1
        noteHashMap[getString(R.string.co_van_de_goi_cho_shop)] = -2
        noteHashMap[getString(R.string.goi_khach_truoc_khi_giao)] = -3
        noteHashMap[getString(R.string.khach_khong_lay_hang_thu_ship)] = -4
        val list = SharedPrefOrder.getAllShopNotes(context)
        for (obj: ShopNote in list) {
            if (noteHashMap.containsKey(obj.content)) {
                noteHashMap[obj.content] = obj.id
            } else {
                noteDataList.add(NoteData(obj.id, obj.content))
            }
        }
        // Each built-in is inserted at index 0, so they come first, in the reverse of HashMap
        // iteration order, which is not fixed.
        for ((key, value) in noteHashMap.entries) {
            noteDataList.add(0, NoteData(value, key))
        }
        val contentView = layoutInflater.inflate(R.layout.popup_select_note, null)
        val listView = contentView.findViewById<RecyclerView>(R.id.listView)
        RecyclerUtils.setupVerticalRecyclerView(context, listView)
        val adapter = NoteAdapterV2(noteDataList)
        // The adapter is given campaign.mNoteMaps itself, so ticks in the popup go straight into
        // the campaign.
        adapter.setNoteSelectedMap(campaign.mNoteMaps)
        listView.adapter = adapter
        val easyDialog = EasyDialog(context)
            .setLayout(contentView)
            .setBackgroundColor(context.resources.getColor(R.color.white))
            .setLocationByAttachedView(btnSelectNote)
            .setGravity(EasyDialog.GRAVITY_TOP)
            .setAnimationScaleDown(true)
            .setTouchOutsideDismiss(true)
            .setMatchParent(true)
            .setMarginLeftAndRight(Utils.dpToPx(10), Utils.dpToPx(10))
            .setOutsideColor(context.resources.getColor(R.color.tranparent_dark_gray))
            .show()
        // On dismiss, the note label is refreshed with the new selection count.
        easyDialog?.setOnEasyDialogDismissed {
            updateNote()
        }
    }

    // limit tien hang va tien thu ho
    internal fun updateShowLimitMoney(isFocused: Boolean, isCod: Boolean) {
        var hasUpdated = false
        var textErrorBBS = ""
        if (isCod) {
            // Tien COD
            val pickMoney = Utils.replaceSpaceMoney(viewModel.campaignModel.pickMoney)
            val maxCODNormal = UtilsCreateOrder.getMaxMoneyNormal(viewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY)
            if (viewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_BBS) { // Cai nay cho nhung don BBS
                if (NumberUtils.toLong(pickMoney, 0) > maxCODNormal && viewModel.isEqualMaxPickMoneyBBS || NumberUtils.toLong(
                        pickMoney,
                        0
                    ) >= maxCODNormal && !viewModel.isEqualMaxPickMoneyBBS
                ) {
                    val maxCODBBS = viewModel.maxPickMoneyBBS
                    val money = Utils.formatMoney(maxCODBBS).replace(".", ",")
                    textErrorBBS = "GHTK chưa hỗ trợ giao hàng đơn BBS có Tiền CoD ${if (!viewModel.isEqualMaxPickMoneyBBS) "từ " else "lớn hơn "}$money đ. Mong quý khách thông cảm!"
                    viewModel.campaignModel.pickMoney = if (!viewModel.isEqualMaxPickMoneyBBS) (maxCODBBS - 1).toString() else (maxCODBBS).toString()
                    hasUpdated = true
                }
            } else {
                if (NumberUtils.toLong(pickMoney, 0) > maxCODNormal) {
                    viewModel.campaignModel.pickMoney = maxCODNormal.toString()
                    hasUpdated = true
                }
            }
        } else {
            // Gia tri hang hoa
            val limitMoney = if (viewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_BBS) UtilsCreateOrder.getMaxMoneyBBS(
                context,
                viewModel.campaignModel.pickProvinceId,
                viewModel.campaignModel.hubType
            ) else UtilsCreateOrder.getMaxMoneyNormal(viewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY)
            val valueMoney = Utils.replaceSpaceMoney(viewModel.campaignModel.valueMoney)
            if (viewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_BBS) {
                if (NumberUtils.toLong(valueMoney, 0) > limitMoney && viewModel.isEqualMaxValueBBS ||
                    NumberUtils.toLong(valueMoney, 0) >= limitMoney && !viewModel.isEqualMaxValueBBS
                ) {
                    val value = Utils.formatMoney(limitMoney).replace(".", ",")
                    textErrorBBS = "GHTK chưa hỗ trợ giao hàng đơn BBS có giá trị hàng hóa ${if (!viewModel.isEqualMaxValueBBS) "từ " else "lớn hơn "}$value đ. Mong quý khách thông cảm!"
                    viewModel.campaignModel.valueMoney = if (!viewModel.isEqualMaxValueBBS) "${limitMoney - 1}" else limitMoney.toString()
                    hasUpdated = true
                }
            } else {
                if (NumberUtils.toLong(valueMoney, 0) > limitMoney) {
                    viewModel.campaignModel.valueMoney = limitMoney.toString()
                    hasUpdated = true
                }
            }
        }
        // Nothing happens unless a value was clamped. The popup appears only for the focused
        // field, and redisplaying the value runs the watcher again with the clamped amount.
        if (hasUpdated) {
            if (isFocused) {
                showLimitValueMoney(isCod, textErrorBBS)
            }
            if (isCod) {
                updatePickMoney()
            } else {
                updateValueMoney()
            }
        }
    }

    private fun showLimitValueMoney(isCod: Boolean, textErrorBBS: String) {
        // Thong bao gioi han tien hang
        val isMoShop = SharedPrefGChat.isMoShop()
        // This branch shows a text popup, preferring the BBS message built by the caller. The
        // other branch opens a dialog that is given BBS and only-pick-money flags instead of a
        // text.
        if (isMoShop) {
            val message = if (viewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_BBS) {
                if (textErrorBBS.isEmpty()) {
                    if (isCod) {
                        "GHTK chưa hỗ trợ giao hàng đơn BBS có số tiền CoD lớn hơn ${Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false))}đ.Mong quý khách thông cảm!"
                    } else {
                        "GHTK chưa hỗ trợ giao hàng đơn BBS có giá trị hàng hoá lớn hơn ${Utils.formatMoney(UtilsCreateOrder.getMaxMoneyBBS(context, viewModel.campaignModel.pickProvinceId, viewModel.campaignModel.hubType))}đ.\n Mong quý khách thông cảm!"
                    }
                } else {
                    textErrorBBS
                }
            } else {
                if (viewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                    "GHTK chưa hỗ trợ giao hàng đơn có số tiền CoD và giá trị hàng hoá lớn hơn ${Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(true))}đ.Mong quý khách thông cảm!"
                } else {
                    "GHTK chưa hỗ trợ giao hàng đơn có số tiền CoD và giá trị hàng hoá lớn hơn ${Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false))}đ.Mong quý khách thông cảm!"
                }
            }
            showError(message)
        } else {
            val dialog = NotiPickMoneyOverDialogFragment()
            dialog.isBigsize = viewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_BBS
            dialog.isOnlyPickMoney = viewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY
            // The dialog gets an empty callback, so closing it has no effect here.
            dialog.setDialogCallBack { _, _ -> }
            showDialogFragment(dialog)
        }
    }

    /**
     * Both popup actions only close the popup.
     */
    private fun showError(msg: String) {
        DialogUtils.showErrorPopup(activity, msg, object : PopupNotification.OnActionListener {
            override fun onClickRightAction() {
            }

            override fun onClickLeftAction() {
            }
        })
    }

    private fun checkChangeBigsize() { // Cập nhật đơn big size
        // Runs only for non-BBS orders and while the popup is not already open. It compares the
        // chargeable weight from getTotalWeightFee with the configured express limit.
        if (viewModel.campaignModel.transportOptionType != TransportOptionType.TYPE_BBS && !isShowPopupBBS) {
            val totalWeight = viewModel.campaignModel.getTotalWeightFee()
            val configServiceProvider = ConfigServiceProvider(context = requireContext())
            val isEqualExpressWeight = configServiceProvider.isEqualExpressWeight()
            val maxWeightToUseExpress = configServiceProvider.getMaxWeightExpress()
            if (configServiceProvider.isBbs(totalWeight)) {
                viewModel.campaignModel.transportOptionType = TransportOptionType.TYPE_BBS
                // Passing true means the parent learns of the forced switch.
                updateTransportType(true)
                // Cancels the express money recheck scheduled when express was drawn, since the
                // order is now BBS.
                jobUpdateExpressLimitMoney?.cancel()
                // With the equality flag the text reads "trên X kg"; without it, "từ X kg trở
                // lên".
                val maxWeightLabel = if (isEqualExpressWeight) "trên" else "từ"
                val extraLabel = if (isEqualExpressWeight) "" else " trở lên"
                showErrorMessagePopup(
                    message = "Đơn hàng $maxWeightLabel $maxWeightToUseExpress" + "kg$extraLabel, ${if (isTransportExpressClick == true) "Shop không thể sử dụng dịch vụ chuyển phát tiêu chuẩn; vui lòng sử dụng dịch vụ BBS!" else "Shop vui lòng sử dụng dịch vụ BBS và nhập đầy đủ thông tin khối lượng kích thước cho sản phẩm"}",
                    title = "Thông báo",
                    leftText = null,
                    rightText = if (isTransportExpressClick == true) "Đóng" else "Chọn dịch vụ BBS",
                    touchOutSide = false,
                    onActionListener = object : PopupNotification.OnActionListener {
                        override fun onClickRightAction() {
                            isShowPopupBBS = false
                        }

                        override fun onClickLeftAction() {
                        }
                    }
                )
                // Set after the popup is shown; it stays true until the user presses the right
                // button.
                isShowPopupBBS = true
                isTransportExpressClick = null
            }
        }
    }


    public fun showErrorMessagePopup(
        message: String?,
        title: String?,
        leftText: String?,
        rightText: String?,
        touchOutSide: Boolean,
        onActionListener: PopupNotification.OnActionListener?
    ) {
        // The popup is skipped when the activity context is not usable.
        if (ContextUtils.isValidContext(activity)) {
            DialogUtils.showErrorPopup(activity, message, title, leftText, rightText, false, onActionListener)
        }
    }

    /**
     * 0 selects daily, 1 weekdays and 2 dates; any other value changes nothing. The chosen tag
     * turns green with white text, and the other tags turn gray with their default labels. The
     * chosen tag's label is left for the caller to set.
     */
    fun enableLayout(position: Int) {
        val colorGrayCheck = Color.parseColor("#5C5C5C")
        val bgTagGray = R.drawable.bg_tag_gray_17dp
        val bgTagGreen = R.drawable.bg_tag_green_17dp
        // The lists the chosen mode does not use are cleared in the model, so only one schedule
        // type is ever saved.
        viewModel.campaignModel.let {
            when (position) {
                0 -> {
                    it.isDaily = true
                    it.dayOfWeeks.clear()
                    it.days.clear()
                    binding.llPickDaily.setBackgroundResource(bgTagGreen)
                    binding.tvDaily.setTextColor(Color.WHITE)
                    binding.llPickDayofweek.setBackgroundResource(bgTagGray)
                    binding.tvDayofweek.setTextColor(colorGrayCheck)
                    binding.tvDayofweek.text = "Theo thứ"
                    binding.ivPickDayofweek.setColorFilter(colorGrayCheck)
                    binding.llPickDate.setBackgroundResource(bgTagGray)
                    binding.tvListDate.setTextColor(colorGrayCheck)
                    binding.tvListDate.text = "Theo ngày"
                    binding.ivPickListDate.setColorFilter(colorGrayCheck)
                }
                1 -> {
                    it.isDaily = false
                    it.days.clear()
                    binding.llPickDaily.setBackgroundResource(bgTagGray)
                    binding.tvDaily.setTextColor(colorGrayCheck)
                    binding.llPickDayofweek.setBackgroundResource(bgTagGreen)
                    binding.tvDayofweek.setTextColor(Color.WHITE)
                    binding.ivPickDayofweek.setColorFilter(Color.WHITE)
                    binding.llPickDate.setBackgroundResource(bgTagGray)
                    binding.tvListDate.setTextColor(colorGrayCheck)
                    binding.tvListDate.text = "Theo ngày"
                    binding.ivPickListDate.setColorFilter(colorGrayCheck)
                }
                2 -> {
                    it.isDaily = false
                    it.dayOfWeeks.clear()
                    binding.llPickDaily.setBackgroundResource(bgTagGray)
                    binding.tvDaily.setTextColor(colorGrayCheck)
                    binding.llPickDayofweek.setBackgroundResource(bgTagGray)
                    binding.tvDayofweek.setTextColor(colorGrayCheck)
                    binding.tvDayofweek.text = "Theo thứ"
                    binding.ivPickDayofweek.setColorFilter(colorGrayCheck)
                    binding.llPickDate.setBackgroundResource(bgTagGreen)
                    binding.tvListDate.setTextColor(Color.WHITE)
                    binding.ivPickListDate.setColorFilter(Color.WHITE)
                }
            }
        }
    }

    /**
     * Called by the base fragment to create the binding from this fragment's inflater.
     */
    override fun getViewBinding(): CreateCampaignPackageBinding {
        return CreateCampaignPackageBinding.inflate(layoutInflater)
    }

    /**
     * Public version of the delete confirmation wired to btnDelete, available to the parent.
     */
    fun deleteCampaign() {
        GchatMessageDialog.showConfirmDialog(requireActivity(),
            "Thông báo",
            "Shop có chắc chắn muốn xóa kịch bản này?",
            DialogMessageGchatAction("Có") {
                viewModel.deleteCampaign()
            },
            DialogMessageGchatAction("Không"))
    }


    /**
     * Also registered in a field initializer. A null image list exits without changing anything.
     * Otherwise the images are replaced by entries whose content is "pkg_high_value" and whose
     * image is the picked path.
     */
    private var mStartForResultImagePolicyOrder: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result1: ActivityResult ->
        if (result1.resultCode == Activity.RESULT_OK) {
            val images = ImagePicker.getImages(result1.data) ?: return@registerForActivityResult
            viewModel.campaignModel.images.clear()
            images.forEach {
                val pkgImage = ImagePackageCrash()
                pkgImage.content = "pkg_high_value"
                pkgImage.image = it.path
                viewModel.campaignModel.images.add(pkgImage)
            }
            updateImages()
        }
    }
}
