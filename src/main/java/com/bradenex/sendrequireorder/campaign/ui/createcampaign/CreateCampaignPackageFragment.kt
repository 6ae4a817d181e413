/*
 * Builds and edits an automatic order scenario held as a CampaignModel inside
 * CreateCampaignPackageViewModel. The scenario covers the pickup hub, time shift, schedule,
 * customers, products, weight, transport type, CoD and goods value, notes, images and add-on
 * services. setupViews decodes an optional campaign from the arguments; once the view model has
 * run initData, it wires views, click handlers and LiveData observers in that order. Pickers and
 * text watchers write straight into mViewModel.campaignModel and then refresh their own labels, so
 * that model is the shared state for the whole screen. Weight edits funnel through
 * checkUpdateTotalWeight, money edits through updateShowLimitMoney, and most edits end in the
 * debounced updateBtn.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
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
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.orderprocess.utils.getMaxSizeWeight
import com.bradenex.orderprocess.utils.numberHub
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
import com.bradenex.shopbase.base.BaseFragment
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
import java.text.MessageFormat
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.apache.commons.lang3.math.NumberUtils.toDouble
import org.apache.commons.lang3.math.NumberUtils.toLong
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * listener is invoked right before back() in every leave path that follows a server result: after
 * create with the postpone action, and after activate, update or delete succeeds. This lets the
 * caller refresh whatever it shows.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreateCampaignPackageFragment(
    var listener: () -> Unit = {}
) :
    Hilt_CreateCampaignPackageFragment<CreateCampaignPackageBinding, CreateCampaignPackageViewModel>() {
    override val mViewModel: CreateCampaignPackageViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.create_campaign_package
    }

    override fun setupViews(view: View) {
        // The campaign being edited arrives as JSON under SCENARIO_DATA. When the argument is
        // absent, or Gson yields null, setCampaign is skipped and the view model keeps the
        // campaign it starts with.
        arguments?.getString(SCENARIO_DATA)?.let { agrument ->
            Gson().fromJson(agrument, CampaignModel::class.java)?.let {
                mViewModel.setCampaign(it)
            }
        }
        // setup reads hubs and campaign fields from the view model, so it runs only after
        // initData. Observers are attached last; because LiveData hands a new observer its latest
        // value, results posted earlier still reach them.
        lifecycleScope.launchWhenCreated {
            mViewModel.initData()
            setup()
            setupEvents()
            setupObservers()

        }
    }

    // Each observer reacts to one view-model result. Loaded hubs refresh the pickup address,
    // loaded products rebuild the list, and loaded time ranges show the picked shift. Create,
    // activate, update and delete outcomes open a dialog whose action calls listener and then
    // back().
    private fun setupObservers() {
        mViewModel.successHubLiveData.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                updatePickAddress()
            }
        }
        // A non-empty result counts as a successful create. The confirm action passes that same
        // value to activeAutoPkg, whose success comes back through successEnableAutoPkg. The
        // postpone action leaves without activating.
        mViewModel.successCreateAutoPkg.observe(viewLifecycleOwner) { result ->
            if (!result.isNullOrEmpty()) {
                showConfirmDialog("Thành công!!!",
                    "Chúc mừng bạn đã tạo thành công kịch bản ĐH tự động. Ban có muốn áp dụng kịch bản ĐH tự động ngay bây giờ không?",
                    DialogMessageGchatAction("Để sau") {
                        listener.invoke()
                        back()
                    },
                    DialogMessageGchatAction("Đồng ý") {
                        mViewModel.activeAutoPkg(result)
                    })
            }
        }
        // After products load, a THUC_PHAM tag is added when containProductNongSan() holds. The
        // loop only looks for an existing tag, so the tag list never gets a second one. The same
        // check runs when products are picked from OrderProductPopup.
        mViewModel.successProductLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                setupProducts()
            }
            if (mViewModel.containProductNongSan()) {
                var isContainTag = false
                mViewModel.listTagModel.forEach {
                    if (it.tagOrder == TagOrder.THUC_PHAM) {
                        isContainTag = true
                    }

                }
                if (!isContainTag) {
                    mViewModel.listTagModel.add(TagModel(TagOrder.THUC_PHAM))
                }
            }
        }
        // Fires after the view model has time ranges. setPickTimeInDay then copies whichever range
        // is marked picked into the label and the model.
        mViewModel.successTimeRangeInDayLiveData.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                setPickTimeInDay()
            }

        }
        // Activation success and update success show the same message. Both then call listener and
        // close the screen; the popup cannot be dismissed by touching outside.
        mViewModel.successEnableAutoPkg.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                showPopupMessage("Yayy!!!",
                    "Cập nhật kịch bản thành công!",
                    DialogMessageGchatType.SUCCESS,
                    DialogMessageGchatAction {
                        listener.invoke()
                        back()
                    }, false)
            }
        }
        mViewModel.successDeleteAutoPkg.observe(viewLifecycleOwner) { success ->
            if (success == true) {

                showPopupMessage("Yayy!!!",
                    "Xóa kịch bản thành công!",
                    DialogMessageGchatType.SUCCESS, DialogMessageGchatAction {
                        listener.invoke()
                        back()
                    }, false)
            }
        }
        mViewModel.successUpdateAutoPkg.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                showPopupMessage("Yayy!!!",
                    "Cập nhật kịch bản thành công!",
                    DialogMessageGchatType.SUCCESS, DialogMessageGchatAction {
                        listener.invoke()
                        back()
                    }, false)
            }
        }

        // Results go into the popup created by the latest focused searchProduct call. An empty or
        // null result list opens nothing, so the previous popup state stays.
        mViewModel.successSearchProducts.observe(viewLifecycleOwner) { listProduct ->
            if (!listProduct.isNullOrEmpty()) {
                // The payload lets the adapter refresh only the loading state of the row at the
                // popup's position, falling back to row 0 when no popup exists.
                productAdapter.notifyItemChanged(searchProductPopup?.position
                    ?: 0, "PAYLOAD_UPDATE_LOADING_SEARCH")
                searchProductPopup?.setData(listProduct)?.setCallBack(object : SearchProductPopup.CallbackPopup {
                    override fun onSelect(product: ProductModel) {
                        val position = searchProductPopup?.position ?: 0
                        // The range check covers rows removed while the popup was open. A chosen
                        // result replaces the whole ProductModel at that index; weight and button
                        // state are then recomputed from the new product.
                        if (position in 0 until mViewModel.campaignModel.getProducts().size) {
                            mViewModel.campaignModel.getProducts()[position] = product
                            productAdapter.notifyItemChanged(position)
                            checkUpdateTotalWeight(mViewModel.campaignModel)
                            updateBtn()
                        }
                    }
                })?.apply()
                    ?.showAtAnchorView()
            }
        }

    }

    // The description of the first range with isPicked goes to the label and its key to
    // campaignModel.timeRange. If no range is picked, both the label and the model stay unchanged.
    internal fun setPickTimeInDay() {
        with(dataBinding) {
            mViewModel.timeInDayModel.timeRange.find { it.isPicked }?.let { time ->
                tvWorkShiftTime.text = time.description
                mViewModel.campaignModel.timeRange = time.key
            }
        }
    }


    companion object {
        private const val SCENARIO_DATA = "SCENARIO_DATA"

        @JvmStatic
        fun newInstance(data: String? = null, listener: (() -> Unit)): CreateCampaignPackageFragment {
            return CreateCampaignPackageFragment(listener).apply {
                arguments = Bundle().apply {
                    data?.let { putString(SCENARIO_DATA, it) }
                }
            }
        }
    }

    // Tri-state flag that is true only while the express option's click handler runs and null
    // otherwise. checkChangeBigsize reads it to choose the message and button wording when the
    // weight forces BBS, then resets it to null.
    private var isTransportExpressClick: Boolean? = null
    // Set from ConfigServiceProvider at the end of setup and cleared by the add-on service
    // dialog's disableAgriculturaCallback. While true, removing products never drops the THUC_PHAM
    // tag.
    var isAgriculturalConfig: Boolean = false
    // Both money watchers are kept as fields after setupPickMoney and setupValueMoney attach them
    // to their fields.
    private var pickMoneyEditTextListener: MoneyEditTextListener? = null
    private var valueMoneyEditTextListener: MoneyEditTextListener? = null
    // Launcher for the single-image picker of a product row. It is assigned in init rather than at
    // its declaration.
    var mStartForResultImageProduct: ActivityResultLauncher<Intent>
    // The row position rides along through setID. The result callback in init reads it back as the
    // "id" extra to find which product the picked image belongs to.
    private fun openChooseImageProduct(position: Int) {
        ImagePicker.create(this)
            .folderMode(false)
            .includeVideo(false)
            .limit(1)
            .setID(position)
            .showCamera(true)
            .theme(R.style.CustomImagePickerTheme)
            .start(mStartForResultImageProduct)
    }

    // Launchers are registered during construction because AndroidX requires
    // registerForActivityResult to be called before the fragment is created. On RESULT_OK the
    // row's image list is replaced, not appended, with the picked paths.
    init {
        mStartForResultImageProduct =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val images = ImagePicker.getImages(result.data)
                    // A missing "id" extra yields -1, which fails the range check. The same
                    // happens when the row was removed in the meantime, so such a result is
                    // ignored.
                    val id1 = result.data!!.getIntExtra("id", -1)
                    if (id1 in 0 until mViewModel.campaignModel.productModels.size) {
                        mViewModel.campaignModel.productModels[id1].images.clear()
                        mViewModel.campaignModel.productModels[id1].images.addAll(images.map {
                            it.path
                        })
                        productAdapter.notifyItemChanged(id1)
                        checkUpdateTotalWeight(mViewModel.campaignModel)
                    }
                }
            }
    }

    // Launcher for order-level images (the picker allows up to 10). The picked list replaces
    // campaignModel.images entirely, each path wrapped in an ImagePackageCrash with content
    // "pkg_high_value". A null image list returns early and keeps the existing images.
    private var mStartForResultImagePolicyOrder: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val images = ImagePicker.getImages(result.data) ?: return@registerForActivityResult
                mViewModel.campaignModel.images.clear()
                images.forEach { image ->
                    val imagePackage = ImagePackageCrash()
                    imagePackage.setContent("pkg_high_value")
                    imagePackage.image = image.path
                    mViewModel.campaignModel.images.add(imagePackage)
                }
                updateImages()
            }
        }

    // One adapter serves the fragment's whole lifetime. setupProducts points it at the model's own
    // product list, so adding or removing through getProducts() only needs a notify call.
    var productAdapter = ProductAdapter()

    // Mirrors transportOptionType onto the transport card. TYPE_BBS highlights the BBS checkbox
    // and icon; every other type, TYPE_ONLY_PICK_MONEY included, highlights express. The
    // only-pick-money option is always drawn unselected and its group hidden. The weight section
    // and every product row are then restyled for the type.
    private fun updateTransportType() {
        with(dataBinding.tranport!!) {
            val transportType = mViewModel.campaignModel.transportOptionType
            groupOnlyMoney.visibility = View.GONE
            if (transportType == TransportOptionType.TYPE_BBS) {
                cbPickExpress.setImageResource(R.drawable.ic_check_disable_img)
                cbPickBBS.setImageResource(R.drawable.ic_pick_checked)
                cbPickOnlyMoney.setImageResource(R.drawable.ic_check_disable_img)

                ivExpress.setImageResource(R.drawable.ic_express_un_selected)
                ivBBS.setImageResource(R.drawable.ic_bbs_selected)
                ivPickOnlyMoney.setImageResource(R.drawable.ic_only_pick_money_unselected)
            } else {
                cbPickExpress.setImageResource(R.drawable.ic_pick_checked)
                cbPickBBS.setImageResource(R.drawable.ic_check_disable_img)
                cbPickOnlyMoney.setImageResource(R.drawable.ic_check_disable_img)

                ivExpress.setImageResource(R.drawable.ic_express_selected)
                ivBBS.setImageResource(R.drawable.ic_bbs_un_selected)
                ivPickOnlyMoney.setImageResource(R.drawable.ic_only_pick_money_unselected)
                // Re-check both money limits for the express service after a short delay
                jobUpdateExpressLimitMoney?.cancel()
                // The 300 ms delay merges rapid switches into one recheck. checkChangeBigsize
                // cancels this job when it forces BBS, so express limits are not applied after
                // that switch.
                jobUpdateExpressLimitMoney = lifecycleScope.launch {
                    delay(300)
                    updateShowLimitMoney(false, false)
                    updateShowLimitMoney(false, true)
                }
            }

            showBBStyle(transportType == TransportOptionType.TYPE_BBS)
            productAdapter.transportType = mViewModel.campaignModel.transportOptionType
            // Every row depends on transportType (weight picker and styling), so the whole list is
            // rebound.
            productAdapter.notifyDataSetChanged()
        }
    }

    // isFreeShip 1 shows "Shop trả" and any other value "Khách trả". setupShopPayShip uses the
    // same mapping with spinner indexes 0 and 1.
    private fun updateShipOption() {
        dataBinding.textModePayShip.text =
            if (mViewModel.campaignModel.isFreeShip == 1) "Shop trả" else "Khách trả"
    }

    // Starts from the first hub's lastAddress, or empty text when there are no hubs. It then
    // switches to the fullAddressText of the hub whose id equals pickAddressId. An id with no
    // matching hub keeps the first hub's address.
    private fun updatePickAddress() {
        var pickAddress = if (mViewModel.hubs.isNotEmpty()) mViewModel.hubs[0].lastAddress else ""
        if (!mViewModel.campaignModel.pickAddressId.isNullOrEmpty()) {
            mViewModel.hubs.find {
                it.id == mViewModel.campaignModel.pickAddressId
            }?.let {
                pickAddress = it.fullAddressText
            }
        }
        dataBinding.tvPickaddress.text = pickAddress
    }

    // The spinner has no visible trigger of its own: btnModePayShip opens it through performClick.
    // A selection writes isFreeShip (index 0 gives 1, index 1 gives 0) and refreshes the text
    // label. With a null context the adapter is null.
    private fun setupShopPayShip() {
        val shopPayShip = arrayListOf<String>()
        shopPayShip.add("Shop trả")
        shopPayShip.add("Khách trả")
        dataBinding.spinnerModePayShip.adapter = context?.let {
            ArrayAdapter(it, R.layout.item_spinner_new, shopPayShip)
        }
        dataBinding.spinnerModePayShip.setSelection(if (mViewModel.campaignModel.isFreeShip == 1) 0 else 1)
        dataBinding.spinnerModePayShip.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    mViewModel.campaignModel.isFreeShip = 1
                } else {
                    mViewModel.campaignModel.isFreeShip = 0
                }
                updateShipOption()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
        dataBinding.btnModePayShip.setOnClickListener {
            dataBinding.spinnerModePayShip.performClick()
        }
    }


    // Wires every click on the form. Pickers return through callbacks that write into
    // campaignModel, refresh their own label and usually call updateBtn. Several handlers first
    // log a user action with a step code and event name.
    private fun setupEvents() {
        with(dataBinding) {
            btnSelectBCDeliver.setOnClickListener {
                showDialogFragment(PickWarehouseDialog.newInstance(mViewModel.hubs) { wareHouse ->
                    mViewModel.campaignModel.pickAddressId = wareHouse.id
                    tvPickaddress.text = wareHouse.fullAddressText
                })
            }
            llPickTime.setOnClickListener {
                showDialogFragment(PickTimeDialog.newInstance(mViewModel.timeInDayModel) {
                    setPickTimeInDay()
                })
            }
            // Every view referenced by the express group gets the same handler, so tapping the
            // icon, text or checkbox selects express. isTransportExpressClick is true only around
            // these synchronous calls, so checkChangeBigsize can tell the user just chose express
            // when the weight pushes the order to BBS.
            tranport!!.groupExpress.referencedIds.forEach { id ->
                tranport!!.layoutTransportView.findViewById<View>(id).setOnClickListener {
                    isTransportExpressClick = true
                    mViewModel.campaignModel.transportOptionType = TransportOptionType.TYPE_NORMAL
                    updateTransportType()
                    checkUpdateTotalWeight(mViewModel.campaignModel)
                    isTransportExpressClick = null
                }
            }
            tranport!!.groupBBS.referencedIds.forEach { id ->
                tranport!!.layoutTransportView.findViewById<View>(id).setOnClickListener {
                    mViewModel.campaignModel.transportOptionType = TransportOptionType.TYPE_BBS
                    updateTransportType()
                    checkUpdateTotalWeight(mViewModel.campaignModel)
                }
            }

            // Sends the add-on service dialog JSON copies of the tags and the campaign. The apply
            // block mutates the live model before serializing, filling pickAddressName from the
            // visible address label when it is empty.
            tvTitlePolices.setOnClickListener {
                LogUserUtils.setLog(ActionLogModel("create_scenario", "1.1.4",
                    "Màn tạo kịch bản tự động", "view_add_on_service"), it)
                val tagsJson = ServiceUtils.gson.toJson(mViewModel.listTagModel)
                val newDryServiceFee = mViewModel.campaignModel.notDeliveredFee
                val campaignJson = ServiceUtils.gson.toJson(mViewModel.campaignModel.apply {
                    if (this.pickAddressName.isNullOrEmpty()) {
                        this.pickAddressName = dataBinding.tvPickaddress.text.toString()
                    }
                })
                // The dialog's result replaces the whole tag list and the not-delivered fee. Tags
                // added or removed elsewhere on this screen are therefore overwritten by what the
                // dialog returns.
                showDialogFragment(AutoOrderConfigServiceDialog.newInstance(tagsJson,
                    newDryServiceFee,
                    campaignJson) { listTagModel, notDeliveredFee ->
                    mViewModel.listTagModel.clear()
                    mViewModel.listTagModel.addAll(listTagModel)
                    mViewModel.campaignModel.notDeliveredFee = notDeliveredFee
                }.apply {
                    disableAgriculturaCallback = {
                        this@CreateCampaignPackageFragment.isAgriculturalConfig = false
                    }
                })
            }
            rlCustomer.setOnClickListener {
                LogUserUtils.setLog(ActionLogModel("create_scenario", "1.1.5",
                    "Màn tạo kịch bản tự động", "view_customer"), it)
                // Customer ids go out as JSON and come back as a list. That list is copied into a
                // new ArrayList, and updateCustomer refreshes the count and the button.
                showDialogFragment(PickCustomerDialogFragment.newInstance(Gson().toJson(mViewModel.campaignModel.customerIds)) { customerIds ->
                    mViewModel.campaignModel.customerIds = ArrayList(customerIds)
                    updateCustomer()
                })
            }
            // Daily mode: enableLayout(0) sets isDaily and clears both dayOfWeeks and days.
            llPickDaily.setOnClickListener {
                LogUserUtils.setLog(ActionLogModel("create_scenario", "1.1.1",
                    "Màn tạo kịch bản tự động", "filter_everyday"), it)
                enableLayout(0)
            }
            llPickDayofweek.setOnClickListener {
                LogUserUtils.setLog(ActionLogModel("create_scenario", "1.1.2",
                    "Màn tạo kịch bản tự động", "filter_day_of_week"), it)
                // Day-of-week mode is applied only when the dialog returns. The chosen days
                // replace dayOfWeeks, and enableLayout(1) clears days so the two schedules never
                // coexist.
                showDialogFragment(PickDayOfWeekDialog.newInstance(mViewModel.campaignModel.dayOfWeeks) { dayOfWeeks ->
                    mViewModel.campaignModel.dayOfWeeks = dayOfWeeks
                    enableLayout(1)
                    tvDayofweek.text = mViewModel.campaignModel.displayDayOfWeekLabel
                    updateBtn()
                })

            }
            llPickDate.setOnClickListener {
                LogUserUtils.setLog(ActionLogModel("create_scenario", "1.1.3",
                    "Màn tạo kịch bản tự động", "filter_day"), it)
                // Specific-date mode works the same way. The current days go out as JSON, the
                // result replaces days, and enableLayout(2) clears dayOfWeeks.
                showDialogFragment(PickDateDialog.newInstance(ServiceUtils.gson.toJson(mViewModel.campaignModel.days)) { days ->
                    mViewModel.campaignModel.days = days
                    enableLayout(2)
                    tvListDate.text = mViewModel.campaignModel.displayListDateLabel
                    updateBtn()
                })
            }
            btnSelectNote.setOnClickListener {
                createDialogSelectNote(it, mViewModel.campaignModel)
            }
            btnSelectWeight.setOnClickListener {
                showPopupTotalWeight()
            }
            tvShowMoreTotalWeightFee.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // The explanation defines billable weight as the larger of actual and
                    // converted weight, with converted = L*W*H/6000. For example, 30*20*10 gives
                    // 6000/6000 = 1.
                    showExplainPopup("Khối lượng tính cước",
                        "Khối lượng tính cước của đơn hàng được tính dựa trên khối lượng thực tế hoặc khối lượng quy đổi (tính theo khối lượng lớn hơn) \n"
                                + "Khối lượng quy đổi = (Dài*Rộng*Cao)/6000")
                }
            })
            llShowListProductPopup.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // A selection from OrderProductPopup replaces all current products, converting
                    // each into a ProductModel and copying its tag ids. An empty or null selection
                    // returns early and keeps the current list.
                    OrderProductPopup.newInstance().setType_transport(mViewModel.campaignModel.transportOptionType)
                        .setOnActionListener { listProduct ->
                            if (listProduct.isNullOrEmpty()) return@setOnActionListener

                            mViewModel.campaignModel.productModels.clear()
                            listProduct.forEach {
                                mViewModel.campaignModel.productModels.add(ProductModel().apply {
                                    id = it.product_id
                                    productName = it.full_name
                                    weight = it.weight.toString()
                                    // retailPrice is parsed as a double (0.0 when unparseable) and
                                    // truncated to a whole number. For example, "125000.9" becomes
                                    // "125000".
                                    money = toDouble(it.retailPrice).toInt().toString()
                                    quantity = it.quantity
                                    this.images.addAll(it.product_images)
                                    it.tags.forEach { tag ->
                                        tag.id?.let { it1 -> this.tagProduct.add(it1) }
                                    }
                                })
                            }
                            productAdapter.notifyDataSetChanged()
                            checkUpdateTotalWeight(mViewModel.campaignModel)
                            if (mViewModel.containProductNongSan()) {
                                var isContainTag = false
                                mViewModel.listTagModel.forEach {
                                    if (it.tagOrder == TagOrder.THUC_PHAM) {
                                        isContainTag = true
                                    }

                                }
                                if (!isContainTag) {
                                    mViewModel.listTagModel.add(TagModel(TagOrder.THUC_PHAM))
                                }
                            }
                        }.also { showDialogFragment(it) }
                }
            })
            txtInsuranceMoreInfo.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    val dialog: DialogFragment = InsuranceFeeDialogFragment.instance()
                    showDialogFragment(dialog)
                }
            })
            rlBack.setOnClickListener {
                back()
            }
            // With no order images yet, the picker opens directly. Otherwise ShowDialogAddImage
            // edits the existing list, and its result replaces campaignModel.images before the
            // thumbnail is refreshed.
            llAddImage.setOnClickListener {
                if (mViewModel.campaignModel.images.isEmpty()) {
                    ImagePicker.create(this@CreateCampaignPackageFragment)
                        .folderMode(false)
                        .includeVideo(false)
                        .limit(10)
                        .showCamera(true)
                        .theme(R.style.CustomImagePickerTheme)
                        .start(mStartForResultImagePolicyOrder)
                } else {
                    ShowDialogAddImage.newInstance().setListUrls(mViewModel.campaignModel.images)
                        .setOnActionListener { list ->
                            mViewModel.campaignModel.images.clear()
                            mViewModel.campaignModel.images.addAll(list)
                            updateImages()
                        }
                        .also { showDialogFragment(it) }
                }
            }
            // Only the confirm action calls deleteCampaign, whose success arrives through
            // successDeleteAutoPkg. setupButton shows this button only for campaigns that already
            // have an id.
            btnDelete.setOnClickListener {
                showConfirmDialog("Thông báo",
                    "Shop có chắc chắn muốn xóa kịch bản này?",
                    DialogMessageGchatAction("Có") {
                        mViewModel.deleteCampaign()
                    },
                    DialogMessageGchatAction("Không"))
            }
            btnCreateCampaign.setOnClickListener {
                LogUserUtils.setLog(ActionLogModel("create_scenario", "1.1.6",
                    "Màn tạo kịch bản tự động", "save_scenario"), it)
                // isValid() returns an error message, empty when the campaign can be saved. A
                // non-empty message is shown instead of submitting, and updateBtn applies the same
                // rule to colour the button.
                if (mViewModel.campaignModel.isValid().isNotEmpty()) {
                    showErrorMessage("Oops!!!", mViewModel.campaignModel.isValid())
                } else {
                    mViewModel.submitCampaign()
                }
            }
        }
    }

    // Shows the count followed by "khách hàng" (3 ids give "3 khách hàng"), or "Chưa có" when the
    // list is empty. It then schedules a button refresh.
    internal fun updateCustomer() {
        with(dataBinding) {
            if (mViewModel.campaignModel.customerIds.isNotEmpty()) {
                tvCountCustomer.text = String.format("%s khách hàng", mViewModel.campaignModel.customerIds.size)
            } else {
                tvCountCustomer.text = "Chưa có"
            }
        }
        updateBtn()
    }

    fun updateInsuranceFee() {
        // The goods value is parsed from the model after removing money formatting, and
        // unparseable text counts as 0. The fee is shown only when the value reaches the
        // getMoneyCalculateFee threshold and the configured percent is positive; otherwise the
        // free-insurance label is shown.
        val valueMoney = toLong(Utils.replaceSpaceMoney(mViewModel.campaignModel.valueMoney), 0)
        if ((valueMoney >= UtilsCreateOrder.getMoneyCalculateFee(context) && UtilsCreateOrder.getPercentCalculateFee(
                context
            ) > 0)
        ) {
            // Fee = percent / 100 * value. For example, a percent of 0.5 on a value of 2,000,000
            // gives 10000.0.
            val phi = UtilsCreateOrder.getPercentCalculateFee(context) / 100 * valueMoney
            val bigDecimal = BigDecimal(phi)
            // The German locale groups thousands with dots and uses a comma for decimals. With
            // this pattern 10000.0 prints as "10.000" and 12345.5 as "12.345,5".
            val decimalFormat = NumberFormat.getInstance(Locale.GERMANY) as DecimalFormat
            decimalFormat.applyPattern("###,###.##")
            dataBinding.txtInsuranceMoreInfo.text = decimalFormat.format(bigDecimal.toDouble()) + " đ (?)"
        } else {
            dataBinding.txtInsuranceMoreInfo.text = "Miễn phí BH (?)"
        }
    }

    fun showExplainPopup(title: String, message: String) {
        // The explanation popup opens only while the activity is still a valid context, so clicks
        // landing during teardown do nothing.
        if (ContextUtils.isValidContext(activity)) {

            activity?.let {
                GchatMessageDialog.showPopupMessage(it, title, message, DialogMessageGchatType.EXPLAIN, null, false)
            }
        }

    }


    private fun showBBStyle(isShow: Boolean) {

        // Unparseable total weight counts as 0.0. The BBS range label is rebuilt on every call,
        // from getMaxWeightEx as the lower bound and getLimitWeightBBS for the pickup province and
        // hub type as the upper bound.
        val totalWeight = toDouble(mViewModel.campaignModel.totalWeight, 0.0)
        with(dataBinding) {
            tvShowWarningTotalWeightBBS.text = MessageFormat.format("(KL đơn BBS phải từ {0}-{1}kg)",
                UtilsCreateOrder.getMaxWeightEx(context),
                UtilsCreateOrder.getLimitWeightBBS(context,
                    mViewModel.campaignModel.pickProvinceId,
                    mViewModel.campaignModel.hubType))
            if (isShow) {
                llWeightNoral.visibility = View.GONE
                llWeightBigSize.visibility = View.VISIBLE
                tvKL.text = context?.getString(R.string.totalWeightBB) ?: ""
                arrowTotalWeigh.visibility = View.GONE
                btnSelectWeight.setBackgroundColor(Color.TRANSPARENT)
                tvShowWarningTotalWeightBBS.visibility = View.GONE
                llTotalWeightFee.visibility = View.GONE
                // The warning shows when the weight falls outside that range. With bounds 20 and
                // 50, weights of 15 and 60 show it while 30 hides it.
                if (totalWeight > UtilsCreateOrder.getLimitWeightBBS(context,
                        mViewModel.campaignModel.pickProvinceId,
                        mViewModel.campaignModel.hubType) || totalWeight < UtilsCreateOrder.getMaxWeightEx(context)) {
                    tvShowWarningTotalWeightBBS.visibility = View.VISIBLE
                } else {
                    tvShowWarningTotalWeightBBS.visibility = View.GONE
                }
            } else {
                tvShowWarningTotalWeightBBS.visibility = View.GONE
                tvKL.text = context?.getString(R.string.totalWeight) ?: ""
                arrowTotalWeigh.visibility = View.VISIBLE
                btnSelectWeight.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp)

                llWeightNoral.visibility = View.VISIBLE
                llWeightBigSize.visibility = View.GONE
                // In express mode the billable-weight row appears only when showSizeLayout returns
                // true for the total weight. It stays hidden when there is no context.
                val show: Boolean = context?.let {
                    it.showSizeLayout(mViewModel.campaignModel.totalWeight)
                } ?: false
                llTotalWeightFee.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    // Manual total-weight picker. The range runs from 0.1 up to getMaxSizeWeight for the current
    // transport type. The chosen value is stored as-is; only checkUpdateTotalWeight recomputes
    // weight from products.
    private fun showPopupTotalWeight() {
        val value = toDouble(mViewModel.campaignModel.totalWeight, 0.0)

        val pvb = PickerDialogV2("Chọn khối lượng (kg)", UtilsCreateOrder.initWeightNormal(context))
        pvb.setFrom(2)
        pvb.setMinMax(0.1, context.getMaxSizeWeight(mViewModel.campaignModel.transportOptionType))
        // Formatted with Locale.US so the picker always receives a dot decimal. For example, 1.5
        // becomes "1.50" even on a device whose locale uses commas.
        pvb.setmWeight(String.format(Locale.US, "%.2f", value))
        pvb.setmOnchooseClickListener { w ->
            mViewModel.campaignModel.totalWeight = w
            updateTotalWeight()
            pvb.dissmisDialog()
        }
        showDialogFragment(pvb)
    }

    private fun setup() {
        // The setup* calls attach listeners before the update* calls push model values into the
        // views. Because the text watchers are already attached, the setText calls in
        // updatePickMoney and updateValueMoney pass through them.
        setupButton()
        setupPickMoney()
        setupValueMoney()
        setupNote()
        updateTotalWeight()
        updatePickAddress()
        updatePickMoney()
        updateValueMoney()
        updateTransportType()
        updateInsuranceFee()
        updateNote()
        updateImages()
        updateCustomer()
        updateShipOption()
        setupShopPayShip()
        setupProducts()
        // Specific dates take precedence over days of the week, which take precedence over daily.
        // enableLayout then clears the lists of the modes not chosen.
        if (!mViewModel.campaignModel.days.isNullOrEmpty()) {
            enableLayout(2)
            dataBinding.tvListDate.text = mViewModel.campaignModel.displayListDateLabel
        } else if (!mViewModel.campaignModel.dayOfWeeks.isNullOrEmpty()) {
            enableLayout(1)
            dataBinding.tvDayofweek.text = mViewModel.campaignModel.displayDayOfWeekLabel
        } else {
            enableLayout(0)
        }
        updateBtn()
        setUpConfigTransport()
        val configServiceProvider = ConfigServiceProvider(requireContext())
        // Read only once per setup. Later changes to the stored config are not seen until the
        // screen is rebuilt.
        isAgriculturalConfig = configServiceProvider.getIsAgriculturalConfig() == 1
    }

    private fun setUpConfigTransport() {
        with(dataBinding.tranport!!) {
            val context = requireContext()
            val configServiceProvider = ConfigServiceProvider(context)
            val config = configServiceProvider.isEqualExpressWeight()
            val maxWeightExpress = configServiceProvider.getMaxWeightExpress()
            // The labels are built from ConfigServiceProvider. When isEqualExpressWeight is true
            // the boundary belongs to express: a max of 20 gives "≤ 20kg" and "> 20kg". Otherwise
            // they read "< 20kg" and "≥ 20kg".
            tvExpress.text = "EXPRESS nhanh ${if (config) "≤" else "<"} ${maxWeightExpress}kg"
            tvBBS.text = "BBS lớn ${if (config) ">" else "≥"} ${maxWeightExpress}kg"
        }
    }

    private fun setupButton() {
        // A non-empty id marks a saved scenario, the only case where deleting makes sense.
        dataBinding.btnDelete.visibility = if (!mViewModel.campaignModel.id.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // The first image loads into the thumbnail. A "+N" badge counts the rest, so 3 images show
    // "+2" and a single image shows no badge. The add-photo icon stays visible only when there are
    // no images.
    private fun updateImages() {
        with(dataBinding) {
            ivAddImageOrder.visibility = View.VISIBLE
            if (mViewModel.campaignModel.images.size > 0) {
                rlImageView.visibility = View.VISIBLE
                GlideHelper.loadUrl(mViewModel.campaignModel.images[0].image, ivOrder)
                if (mViewModel.campaignModel.images.size > 1) {
                    countImageTv.visibility = View.VISIBLE
                    countImageTv.text = String.format("+%s", mViewModel.campaignModel.images.size - 1)
                } else {
                    countImageTv.visibility = View.GONE
                }
                ivAddImageOrder.visibility = View.GONE
            } else {
                rlImageView.visibility = View.GONE
            }
        }
        GlideHelper.loadUrl(R.drawable.ic_add_photo_order,
            dataBinding.ivAddImageOrder)
    }

    // The same weight goes into both the express and BBS labels, and the billable weight comes
    // from getTotalWeightFee. The small-package tag is then rechecked against the new weight.
    private fun updateTotalWeight() {
        with(dataBinding) {
            val value = toDouble(mViewModel.campaignModel.totalWeight, 0.0)
            textWeight.text =
                "${Utils.formatWeight(value)} kg"
            textWeightBigSize.text =
                "${Utils.formatWeight(value)} kg"
            tvTotalWeightFee.text =
                "${Utils.formatWeight(mViewModel.campaignModel.getTotalWeightFee())} kg"
            checkValidTagSmallPackage(value)
        }
    }

    private fun checkValidTagSmallPackage(totalWeight: Double) {
        // Only removal happens here. A weight above 0.3 drops the first HANG_NHO tag, while 0.3 or
        // less leaves the tags as they are.
        if (totalWeight > 0.3) {
            val tagSmallPackage = mViewModel.listTagModel.find {
                it.tagOrder.id == TagOrder.HANG_NHO.id
            }
            if (tagSmallPackage != null) {
                mViewModel.listTagModel.remove(tagSmallPackage)
            }
        }
    }

    // Recomputes total weight from the products. An empty product list changes nothing, so a
    // manually picked weight survives. Only products passing isValidProductTotalWeight add to the
    // sums.
    fun checkUpdateTotalWeight(itemModel: CampaignModel) {
        if (itemModel.productModels.isNotEmpty()) {
            var totalWeight = 0.0
            var weightBigSize = 0.0
            itemModel.productModels.forEach { product ->
                var quantity = 1.0
                // weightBigSize is refreshed for every product, including those skipped below.
                product.weightBigSize = product.getWeightCalculatorWeightFee()
                if (product.isValidProductTotalWeight()) {
                    toDouble(product.quantity).apply {
                        if (this > 1) {
                            quantity = this
                        }
                    }
                    totalWeight += toDouble(product.weight) * quantity
                    // The dimension-based weight is summed separately, and only for products whose
                    // size passes isValidateSize.
                    if (product.isValidateSize()) {
                        weightBigSize += product.weightBigSize * quantity
                    }

                }
                // These branches sit inside the loop and run after each product, so the stored
                // total is rewritten with the running sum every time; the value after the last
                // product remains. BBS stores the dimension-based sum and express the
                // actual-weight sum.
                if (itemModel.transportOptionType == TransportOptionType.TYPE_BBS) {
                    var isTotalWeightChanged = false
                    val prohibitionConfigForBBS = UtilsCreateOrder.getProhibitionConfigForBBS()
                    if (null != prohibitionConfigForBBS) {
                        val overWeight = prohibitionConfigForBBS.checkAvailableWeight(weightBigSize)
                        // A return of -1.0 from checkAvailableWeight keeps the computed sum; any
                        // other return value replaces it.
                        if (overWeight == -1.0) {
                            isTotalWeightChanged = true
                        }
                        if (!isTotalWeightChanged) {
                            weightBigSize = overWeight
                        }
                    }
                    itemModel.totalWeight = weightBigSize.toString()
                } else if (itemModel.transportOptionType == TransportOptionType.TYPE_NORMAL) {
                    var isTotalWeightChanged = false
                    val prohibitionConfigForExpress =
                        UtilsCreateOrder.getProhibitionConfigForExpress()
                    if (null != prohibitionConfigForExpress) {
                        val overWeight = prohibitionConfigForExpress.checkAvailableWeight(totalWeight)
                        if (overWeight == -1.0) {
                            isTotalWeightChanged = true
                        }
                        if (!isTotalWeightChanged) {
                            totalWeight = overWeight
                        }
                    }
                    // Written only when the value differs numerically, so a stored "3.50" is left
                    // untouched for a sum of 3.5.
                    if (toDouble(itemModel.totalWeight, 0.0) != totalWeight) {
                        itemModel.totalWeight = totalWeight.toString()
                    }
                } else if (toDouble(itemModel.totalWeight, 0.0) != totalWeight) {
                    itemModel.totalWeight = totalWeight.toString()
                }
            }
            // After the loop, checkChangeBigsize may force BBS, then the weight labels and tags
            // are refreshed.
            checkChangeBigsize()
            updateTotalWeight()
        }
    }

    private fun setupNote() {
        // Typed note text goes straight into campaignModel.message on every change, with no
        // debounce.
        dataBinding.edtNoteOrder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    mViewModel.campaignModel.message = it.toString()
                }
            }
        })
    }

    private fun updateNote() {
        with(dataBinding) {
            // This setText passes through the watcher from setupNote, which writes the same text
            // back into message.
            edtNoteOrder.setText(mViewModel.campaignModel.message)
            // The title shows the selected note count from mNoteMaps; 2 selections give "Chọn
            // (2)".
            if (mViewModel.campaignModel.mNoteMaps.isEmpty()) {
                textTitleNote.text = "Chọn"
            } else {
                textTitleNote.text = "Chọn (${mViewModel.campaignModel.mNoteMaps.size})"
            }
        }
    }

    private fun updateValueMoney() {
        with(dataBinding) {
            val money = mViewModel.campaignModel.valueMoney
            // Both "0" and empty show an empty field; other amounts are formatted with
            // Utils.formatMoney. The setText passes through the watcher from setupValueMoney, so
            // the amount is written back and the fee and limit are rechecked.
            if (money.isNullOrEmpty() || money == "0") {
                editValueMonney.setText("")
            } else {
                editValueMonney.setText(Utils.formatMoney(money))
            }
        }
    }

    private fun updatePickMoney() {
        with(dataBinding) {
            val money = mViewModel.campaignModel.pickMoney
            // Same rule for the CoD field. Its watcher runs on this setText and can in turn mirror
            // the amount into the goods value.
            if (money.isNullOrEmpty() || money == "0") {
                editPickMoney.setText("")
            } else {
                editPickMoney.setText(Utils.formatMoney(money))
            }
        }
    }

    private fun setupPickMoney() {

        with(dataBinding) {
            // The CoD watcher stores the cleaned amount, checks the CoD limit and schedules a
            // button refresh. The limit popup appears only when this field has focus.
            pickMoneyEditTextListener = MoneyEditTextListener(editPickMoney as EditText,
                object : NumberTextWatcherWithUnit.NumberTextWatcherListener {
                    override fun numberBeforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun numberOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                    override fun numberAfterTextChanged(s: Editable) {
                        mViewModel.campaignModel.pickMoney = Utils.replaceSpaceMoney(s.toString())
                        // Value money follows the CoD amount until the user edits it directly
                        if (!mViewModel.isFocusedValueMoney) {
                            mViewModel.campaignModel.valueMoney = Utils.replaceSpaceMoney(s.toString())
                            updateValueMoney()
                        }
                        updateShowLimitMoney(editPickMoney.isFocused, true)
                        updateBtn()
                    }
                })
            editPickMoney.addTextChangedListener(pickMoneyEditTextListener)
        }
    }

    private fun setupValueMoney() {
        with(dataBinding) {
            // The goods-value watcher stores the cleaned amount, recomputes the insurance fee,
            // checks the goods-value limit and schedules a button refresh.
            val valueMoneyTextWatcherListener = object : NumberTextWatcherWithUnit.NumberTextWatcherListener {
                override fun numberBeforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun numberOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun numberAfterTextChanged(s: Editable) {
                    mViewModel.campaignModel.valueMoney = Utils.replaceSpaceMoney(s.toString())
                    updateInsuranceFee()
                    updateShowLimitMoney(editValueMonney.isFocused, false)
                    updateBtn()
                }
            }
            valueMoneyEditTextListener = MoneyEditTextListener(editValueMonney as EditText,
                valueMoneyTextWatcherListener
            )
            editValueMonney.addTextChangedListener(valueMoneyEditTextListener)

        }
    }

    // Pending button refresh; each updateBtn call replaces it.
    private var jobUpdateBtn: Job? = null

    // Debounced refresh of the submit button background
    internal fun updateBtn() {
        // Cancelling the previous job means a burst of edits within 500 ms leads to one isValid
        // check, after the last edit.
        jobUpdateBtn?.cancel()
        jobUpdateBtn = lifecycleScope.launch {
            delay(500)
            if (mViewModel.campaignModel.isValid().isEmpty()) {
                dataBinding.btnCreateCampaign.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp)
            } else {
                dataBinding.btnCreateCampaign.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp)
            }
        }
    }


    // Popup from the latest focused search. The successSearchProducts observer reads its anchor
    // and row position, so results always apply to the most recent search.
    var searchProductPopup: SearchProductPopup? = null

    private var jobSearchProduct: Job? = null

    private fun searchProduct(
        text: String,
        product: ProductModel?,
        position: Int,
        view: View,
        isFocus: Boolean,
    ) {
        // Repeating the last key skips everything, so the same text entered again, even in another
        // row, starts no new search. An unfocused call still records the key but opens no popup
        // and sends no request.
        if (text == mViewModel.keySearch) return
        mViewModel.keySearch = text
        jobSearchProduct?.cancel()
        jobSearchProduct = lifecycleScope.launch {
            if (isFocus) {
                searchProductPopup = SearchProductPopup.newInstance(requireContext()).setAnchorView(view).setPosition_2(position)
                mViewModel.searchProduct(text, true)
            }
        }
    }

    private fun setupProducts() {

        with(dataBinding) {
            RecyclerUtils.setupVerticalRecyclerView(context, rvProduct)
            // data is the model's own list, not a copy, so the add and remove callbacks change the
            // model directly.
            productAdapter.data = mViewModel.campaignModel.getProducts()
            productAdapter.transportType = mViewModel.campaignModel.transportOptionType
            productAdapter.callback = (object : IProductCallBack {
                override fun onActionChooseImage(product: ProductModel?, position: Int?) {
                    if (position != null) {
                        openChooseImageProduct(position)
                    }
                }

                override fun onActionSearchProduct(
                    keySearch: String,
                    product: ProductModel?,
                    position: Int,
                    view: View?,
                    isFocus: Boolean,
                ) {
                    if (view == null) return
                    searchProduct(keySearch, product, position, view, isFocus)

                }

                // Appends a blank ProductModel and refreshes the list. Weight is not recomputed
                // here.
                override fun onActionAddProduct() {
                    mViewModel.campaignModel.getProducts().add(ProductModel())
                    productAdapter.notifyDataSetChanged()
                    updateBtn()
                }

                // Removes the row, recomputes weight and refreshes the button. The THUC_PHAM tag
                // is dropped only when isAgriculturalConfig is false and containProductNongSan()
                // no longer holds for the remaining products; only the first such tag is removed.
                override fun onActionRemoveProduct(position: Int) {
                    mViewModel.campaignModel.getProducts().removeAt(position)
                    productAdapter.notifyDataSetChanged()
                    checkUpdateTotalWeight(mViewModel.campaignModel)
                    updateBtn()
                    var isContainTag = false
                    mViewModel.listTagModel.forEach {
                        if (it.tagOrder == TagOrder.THUC_PHAM) {
                            isContainTag = true
                        }
                    }
                    if (isContainTag) {
                        if (!isAgriculturalConfig && !mViewModel.containProductNongSan()) {
                            val itemThucpham = mViewModel.listTagModel.indexOfFirst {
                                it.tagOrder == TagOrder.THUC_PHAM
                            }
                            if (itemThucpham != -1) {
                                mViewModel.listTagModel.removeAt(itemThucpham)
                            }
                        }
                    }
                }

                override fun showMsg(msg: String) {
                    showError(msg)
                }

                override fun onActionChooseWeight(product: ProductModel?, position: Int) {
                    // BBS rows use the dimension popup, which writes weight, weightBigSize and the
                    // three sizes. Other types get a plain picker from 0.1 to 5000 built with
                    // TYPE_NORMAL steps whatever the actual type is. An empty choice leaves the
                    // weight but still triggers recomputation.
                    if (mViewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_BBS) {
                        if (product != null) {
                            val popup = SelectWeightBigSizePopup.newInstance(product.convertProductObj()) { item ->
                                product.weight = item.weight.toString()
                                product.weightBigSize = item.weightBigSize
                                product.height = item.mHeight.toString()
                                product.length = item.mLong.toString()
                                product.width = item.mWidth.toString()
                                productAdapter.notifyItemChanged(position)
                                checkUpdateTotalWeight(mViewModel.campaignModel)
                            }
                            showDialogFragment(popup)
                        }
                    } else {
                        if (product != null) {
                            val type = TransportOptionType.TYPE_NORMAL
                            val pvb = PickerDialogV2("Chọn khối lượng (kg)", UtilsOrder.initArrWeight(type))
                            pvb.setMinMax(0.1, 5000.0)
                            pvb.setmWeight("" + product.weight)
                            pvb.setmOnchooseClickListener { s ->
                                if (!StringUtils.isEmpty(s)) {
                                    product.weight = s
                                    pvb.dissmisDialog()
                                    productAdapter.notifyItemChanged(position)
                                }
                                checkUpdateTotalWeight(mViewModel.campaignModel)
                            }
                            showDialogFragment(pvb)
                        }
                    }
                    // This runs when a picker opens, not after a choice. Neither weight callback
                    // calls updateBtn itself.
                    updateBtn()
                }

                override fun onActionChooseQuantity(product: ProductModel?, position: Int) {
                    if (product == null) return
                    // The quantity picker runs from 1 to 5000. A non-empty choice stores the
                    // quantity and clears the row's error flag; any close recomputes weight.
                    val pvb = PickerDialogV2("Chọn số lượng ", numberHub())
                    pvb.setMinMax(1.0, 5000.0)
                    pvb.setmWeight("" + product.quantity)
                    pvb.setmOnchooseClickListener { s ->
                        if (!StringUtils.isEmpty(s)) {
                            product.showError = false
                            product.quantity = s
                            productAdapter.notifyItemChanged(position)
                        }
                        pvb.dissmisDialog()
                        updateBtn()
                        checkUpdateTotalWeight(mViewModel.campaignModel)
                    }
                    showDialogFragment(pvb)
                }

                override fun onValid() {
                    updateBtn()
                }
            })
            rvProduct.adapter = productAdapter
        }
    }

    // Builds the note picker. Four default notes are keyed by their resource text with placeholder
    // ids -1 to -4. A saved shop note with the same content lends its id to that default, and
    // every other saved note is appended. With a null context nothing opens.
    fun createDialogSelectNote(btnSelectNote: View?, campaign: CampaignModel) {
        context?.let { context ->
            val neededNotes = arrayListOf<NoteData>()
            val orinoteHashMap = hashMapOf<String, Int>(
                Pair(getString(R.string.giao_hang_mot_phan), -1),
                Pair(getString(R.string.co_van_de_goi_cho_shop), -2),
                Pair(getString(R.string.goi_khach_truoc_khi_giao), -3),
                Pair(getString(R.string.khach_khong_lay_hang_thu_ship), -4),
            )
            val listNote = SharedPrefOrder.getAllShopNotes(context)

            // Default notes keep the shop's saved id; other saved notes are listed after them
            listNote.forEach { note ->
                if (orinoteHashMap.containsKey(note.content)) {
                    orinoteHashMap[note.content] = note.id
                } else {
                    neededNotes.add(NoteData(note.id, note.content))
                }
            }
            // Each default is inserted at index 0, so the defaults end up ahead of the shop notes,
            // in reverse HashMap iteration order, which is not fixed.
            orinoteHashMap.forEach {
                neededNotes.add(0, NoteData(it.value, it.key))
            }

            val contentView = layoutInflater.inflate(R.layout.popup_select_note, null)
            val rcv = contentView.findViewById<RecyclerView>(R.id.listView)
            RecyclerUtils.setupVerticalRecyclerView(context, rcv)
            val adapter = NoteAdapterV2(neededNotes)
            // The adapter works against campaign.mNoteMaps. Dismissing the popup runs updateNote
            // so the title count reflects the selections.
            adapter.setNoteSelectedMap(campaign.mNoteMaps)
            rcv.adapter = adapter

            val alertDialog = EasyDialog(context).setLayout(contentView)
                .setBackgroundColor(context.resources.getColor(R.color.white)).setLocationByAttachedView(
                btnSelectNote)
                .setGravity(EasyDialog.GRAVITY_TOP).setAnimationScaleDown(true).setTouchOutsideDismiss(true)
                .setMatchParent(true).setMarginLeftAndRight(Utils.dpToPx(10), Utils.dpToPx(10))
                .setOutsideColor(context.resources.getColor(R.color.tranparent_dark_gray))
                .show()
            alertDialog?.setOnEasyDialogDismissed {
                updateNote()
            }

        }
    }

    // Delayed limit recheck started by updateTransportType for express. It is cancelled by the
    // next switch and when checkChangeBigsize forces BBS.
    private var jobUpdateExpressLimitMoney: Job? = null

    // Caps the CoD (isCOD) or goods value to the service limit and optionally tells the user
    internal fun updateShowLimitMoney(isFocused: Boolean, isCOD: Boolean) {
        var isLimit = false
        var error = ""
        // Caps the CoD or goods value in the model to its service limit; the maximum is the
        // only-pick-money limit when the type is TYPE_ONLY_PICK_MONEY.
        val maxMoneyNormal =
            UtilsCreateOrder.getMaxMoneyNormal(mViewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY)
        if (isCOD) {
            val sTextMoney = Utils.replaceSpaceMoney(mViewModel.campaignModel.pickMoney)
            if (mViewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_BBS) {
                // When isEqualMaxPickMoneyBBS is true, a BBS CoD equal to maxMoneyNormal is
                // allowed and only a larger one triggers the cap; otherwise equality triggers too.
                // The stored cap is maxPickMoneyBBS, minus 1 when equality is not allowed. For
                // example, a 20,000,000 cap with the flag false stores "19999999".
                if (toLong(sTextMoney, 0) > maxMoneyNormal && mViewModel.isEqualMaxPickMoneyBBS || toLong(
                        sTextMoney,
                        0) >= maxMoneyNormal && !mViewModel.isEqualMaxPickMoneyBBS) {
                    var mMaxPickMoneyBBS: Long = mViewModel.maxPickMoneyBBS
                    error =
                        "GHTK chưa hỗ trợ giao hàng đơn BBS có Tiền CoD ${if (!mViewModel.isEqualMaxPickMoneyBBS) "từ " else "lớn hơn "}${
                            Utils.formatMoney(mMaxPickMoneyBBS)
                                .replace(".", ",")
                        } đ. Mong quý khách thông cảm!"
                    isLimit = true
                    if (!mViewModel.isEqualMaxPickMoneyBBS) {
                        mMaxPickMoneyBBS -= 1
                    }
                    mViewModel.campaignModel.pickMoney = mMaxPickMoneyBBS.toString()
                }
            } else {
                // Other types get a plain cap to maxMoneyNormal for any larger amount. error stays
                // empty, so showLimitValueMoney builds its own text.
                if (toLong(sTextMoney, 0) > maxMoneyNormal) {
                    mViewModel.campaignModel.pickMoney = maxMoneyNormal.toString()
                    isLimit = true
                }
            }
        } else {
            // The goods-value limit is getMaxMoneyBBS for the pickup province and hub type when
            // the type is BBS, otherwise maxMoneyNormal. The equality rule and the minus-1 cap
            // follow isEqualMaxValueBBS.
            val mMaxMoney =
                if (mViewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_BBS) UtilsCreateOrder.getMaxMoneyBBS(context,
                    mViewModel.campaignModel.pickProvinceId,
                    mViewModel.campaignModel.hubType) else maxMoneyNormal
            val sTextMoney = Utils.replaceSpaceMoney(mViewModel.campaignModel.valueMoney)
            if (mViewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_BBS) {
                if (toLong(sTextMoney, 0) > mMaxMoney && mViewModel.isEqualMaxValueBBS || toLong(
                        sTextMoney,
                        0) >= mMaxMoney && !mViewModel.isEqualMaxValueBBS) {
                    error =
                        "GHTK chưa hỗ trợ giao hàng đơn BBS có giá trị hàng hóa ${if (!mViewModel.isEqualMaxValueBBS) "từ " else "lớn hơn "}${
                            Utils.formatMoney(mMaxMoney)
                                .replace(".", ",")
                        } đ. Mong quý khách thông cảm!"
                    isLimit = true
                    var mMaxValueBBS = mMaxMoney
                    if (!mViewModel.isEqualMaxValueBBS) {
                        mMaxValueBBS -= 1
                    }
                    mViewModel.campaignModel.valueMoney = mMaxValueBBS.toString()
                }
            } else {
                if (toLong(sTextMoney, 0) > mMaxMoney) {
                    mViewModel.campaignModel.valueMoney = mMaxMoney.toString()
                    isLimit = true
                }
            }
        }
        // Capping changes only the model, so the field is refreshed here. Its setText runs the
        // field's watcher again with the capped amount. The message appears only when the edited
        // field has focus, so changes made in code stay silent.
        if (isLimit) {
            if (isFocused) showLimitValueMoney(isCOD, error)
            if (isCOD) {
                updatePickMoney()
            } else {
                updateValueMoney()
            }
        }

    }

    private fun showLimitValueMoney(isCOD: Boolean, textErrorBBS: String) {

        // Two ways to report a limit. When SharedPrefGChat.isMoShop() is true, an error popup
        // shows a text: for BBS the caller's textErrorBBS when given, otherwise one built from the
        // CoD or goods limit. Only-pick-money and other types get a combined limit text. Otherwise
        // NotiPickMoneyOverDialogFragment opens, flagged for BBS or only-pick-money.
        if (SharedPrefGChat.isMoShop()) {
            val msg = if (mViewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_BBS) {
                if (textErrorBBS.isEmpty()) {
                    if (isCOD) {
                        "GHTK chưa hỗ trợ giao hàng đơn BBS có số tiền CoD lớn hơn ${
                            Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false))
                        }đ.Mong quý khách thông cảm!"
                    } else {
                        "GHTK chưa hỗ trợ giao hàng đơn BBS có giá trị hàng hoá lớn hơn ${
                            Utils.formatMoney(UtilsCreateOrder.getMaxMoneyBBS(context,
                                mViewModel.campaignModel.pickProvinceId,
                                mViewModel.campaignModel.hubType))
                        }đ.\n Mong quý khách thông cảm!"
                    }
                } else {
                    textErrorBBS
                }
            } else if (mViewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                "GHTK chưa hỗ trợ giao hàng đơn có số tiền CoD và giá trị hàng hoá lớn hơn ${
                    Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(true))
                }đ.Mong quý khách thông cảm!"
            } else "GHTK chưa hỗ trợ giao hàng đơn có số tiền CoD và giá trị hàng hoá lớn hơn ${
                Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false))
            }đ.Mong quý khách thông cảm!"
            showError(msg)
        } else {
            val dialog =
                NotiPickMoneyOverDialogFragment()
            dialog.isBigsize = mViewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_BBS
            dialog.isOnlyPickMoney = mViewModel.campaignModel.transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY
            dialog.setDialogCallBack { _, _ -> }
            showDialogFragment(dialog)
        }
    }

    private fun showError(error: String?) {
        // Both popup actions are no-ops; the popup only informs.
        DialogUtils.showErrorPopup(activity, error, object : PopupNotification.OnActionListener {
            override fun onClickLeftAction() {
            }

            override fun onClickRightAction() {
            }
        })
    }

    // Keeps the forced-BBS popup from repeating. It is set after the popup is shown and cleared
    // only by its right button; while it is true, checkChangeBigsize does nothing.
    private var isShowPopupBBS = false

    // Switches to BBS when the charged weight exceeds the express limit
    private fun checkChangeBigsize() {
        // Runs only when the type is not already BBS. If isBbs accepts the billable weight, the
        // type is switched and the card restyled before the message appears.
        if (mViewModel.campaignModel.transportOptionType != TransportOptionType.TYPE_BBS && !isShowPopupBBS) {
            val totalWeight = mViewModel.campaignModel.getTotalWeightFee()
            val context = requireContext()
            val configServiceProvider = ConfigServiceProvider(context)
            val config = configServiceProvider.isEqualExpressWeight()
            val maxWeightExpress = configServiceProvider.getMaxWeightExpress()
            if (configServiceProvider.isBbs(totalWeight)) {
                mViewModel.campaignModel.transportOptionType = TransportOptionType.TYPE_BBS
                updateTransportType()
                jobUpdateExpressLimitMoney?.cancel()
                // The wording follows isEqualExpressWeight: with a limit of 20 it reads "trên
                // 20kg" when true and "từ 20kg trở lên" when false. The second half and the button
                // text depend on whether express was just tapped.
                val error =
                    "Đơn hàng ${if (config) "trên" else "từ"} ${maxWeightExpress}kg" +
                            "${if (config) "" else " trở lên"}, ${
                                if (isTransportExpressClick == true) "Shop không thể sử dụng dịch vụ chuyển phát tiêu chuẩn; vui lòng sử dụng dịch vụ BBS!" else
                                    "Shop vui lòng sử dụng dịch vụ BBS và nhập đầy đủ thông tin khối lượng kích thước cho sản phẩm"
                            }"
                showErrorMessagePopup(error,
                    "Thông báo",
                    null,
                    if (isTransportExpressClick == true) "Đóng" else "Chọn dịch vụ BBS",
                    false,
                    object : PopupNotification.OnActionListener {
                        override fun onClickLeftAction() {
                        }

                        override fun onClickRightAction() {
                            // Closing through the right button allows the popup to appear again on
                            // a later weight change.
                            isShowPopupBBS = false
                        }
                    })
                isShowPopupBBS = true
                // Reset so later automatic switches use the wording for weight changes rather than
                // for an express tap.
                isTransportExpressClick = null
            }
        }
    }

    // 0: daily, 1: by day of week, 2: by date
    internal fun enableLayout(position: Int) {
        with(dataBinding) {

            val colorGray = Color.parseColor("#5C5C5C")
            val mbgTagNormalHover = R.drawable.bg_tag_gray_17dp
            val mbgTagChecked = R.drawable.bg_tag_green_17dp
            val campaignModel = mViewModel.campaignModel
            // Each mode clears the other schedule lists in the model and restyles all three chips:
            // green with white text for the chosen one, gray for the rest. Unchosen chips get
            // their default labels back, while the chosen label is left for the caller to set. A
            // position outside 0 to 2 changes nothing.
            when (position) {
                0 -> {
                    campaignModel.isDaily = true
                    campaignModel.dayOfWeeks.clear()
                    campaignModel.days.clear()
                    llPickDaily.setBackgroundResource(mbgTagChecked)
                    tvDaily.setTextColor(Color.WHITE)
                    llPickDayofweek.setBackgroundResource(mbgTagNormalHover)
                    tvDayofweek.setTextColor(colorGray)
                    tvDayofweek.text = "Theo thứ"
                    ivPickDayofweek.setColorFilter(colorGray)
                    llPickDate.setBackgroundResource(mbgTagNormalHover)
                    tvListDate.setTextColor(colorGray)
                    tvListDate.text = "Theo ngày"
                    ivPickListDate.setColorFilter(colorGray)
                }
                1 -> {
                    campaignModel.isDaily = false
                    campaignModel.days.clear()
                    llPickDaily.setBackgroundResource(mbgTagNormalHover)
                    tvDaily.setTextColor(colorGray)
                    llPickDayofweek.setBackgroundResource(mbgTagChecked)
                    tvDayofweek.setTextColor(Color.WHITE)
                    ivPickDayofweek.setColorFilter(Color.WHITE)
                    llPickDate.setBackgroundResource(mbgTagNormalHover)
                    tvListDate.setTextColor(colorGray)
                    tvListDate.text = "Theo ngày"
                    ivPickListDate.setColorFilter(colorGray)
                }
                2 -> {
                    campaignModel.isDaily = false
                    campaignModel.dayOfWeeks.clear()
                    llPickDaily.setBackgroundResource(mbgTagNormalHover)
                    tvDaily.setTextColor(colorGray)
                    llPickDayofweek.setBackgroundResource(mbgTagNormalHover)
                    tvDayofweek.setTextColor(colorGray)
                    tvDayofweek.text = "Theo thứ"
                    ivPickDayofweek.setColorFilter(colorGray)
                    llPickDate.setBackgroundResource(mbgTagChecked)
                    tvListDate.setTextColor(Color.WHITE)
                    ivPickListDate.setColorFilter(Color.WHITE)
                }
            }
        }
    }

    fun showErrorMessagePopup(message: String?, title: String?, leftText: String?, rightText: String?, touchOutSide: Boolean, onActionListener: PopupNotification.OnActionListener?) {
        // The popup opens only while the activity is a valid context, so calls made during
        // teardown are dropped.
        if (ContextUtils.isValidContext(activity)) {
            DialogUtils.showErrorPopup(activity, message, title, leftText, rightText, false, onActionListener)
        }
    }
}
