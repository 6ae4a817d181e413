/*
 * Builds a screen for asking that a package be delivered again, optionally with a changed customer
 * address, cash-on-delivery amount or payer of the shipping fee. The package arrives as JSON in
 * the fragment arguments and is handed to the view model, which keeps both the editable package
 * and an untouched root copy. The form, spinner and text watcher write edits into the view model,
 * and each such edit redraws the money summary. On confirm, the input is validated and compared
 * with the root copy. A change is sent first as its own request, and on success a second popup
 * offers the plain redelivery request, whose success runs the caller's callback.
 */
package com.bradenex.sendrequireorder.redelivery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.PopupNotification
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.InsuranceFeeDialogFragment
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.popup.NotiPickMoneyOverDialogFragment
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentRedeliveryBinding
import com.bradenex.sendrequireorder.model.PackageDetailsModel
import com.bradenex.sendrequireorder.model.RedeliveryRequest
import com.bradenex.sendrequireorder.utils.formatMoney
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.utils.DialogUtils
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.apache.commons.lang3.math.NumberUtils

/**
 * Hilt generates the Hilt_RedeliveryFragment base class named in the class header, and injection
 * happens through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class RedeliveryFragment : Hilt_RedeliveryFragment<FragmentRedeliveryBinding, RedeliveryViewModel>() {

    override val mViewModel: RedeliveryViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_redelivery

    /**
     * Order matters: getDataFromBundle must load the package into the view model before
     * fillCustomerData reads it, and the touch handlers from setupUI are attached last, after
     * every view is in place.
     */
    override fun setupViews(view: View) {
        getDataFromBundle()
        fillCustomerData()
        initEvents()
        subcribeObservers()
        setupUI(dataBinding.root)
    }

    /**
     * Kept as a field so the spinner adapter built in fillCustomerData stays referenced after that
     * method returns.
     */
    private var adapterSelectOptions: ArrayAdapter<String>? = null

    /**
     * Fills every view from the editable package in the view model, and wires the spinner that
     * chooses who pays shipping.
     */
    private fun fillCustomerData() {
        val dataBinding = dataBinding
        val packageDetailsModel: PackageDetailsModel = mViewModel.packageDetailsModel
        setTotalMoneyView()
        updateInsuranceFee()
        //old data
        dataBinding.viewEditInfoCustomer.isEnableAddOrder = false
        dataBinding.viewEditInfoCustomer.showFullError(false)
        dataBinding.viewEditInfoCustomer.baseFragment = this
        dataBinding.viewEditInfoCustomer.setCustomerType(FillOrderType.FILL_ORDER_RE_DELIVERY.value)
        dataBinding.viewEditInfoCustomer.setCustomer(packageDetailsModel.packageModel?.parseCustomer(), true)
        dataBinding.viewEditInfoCustomer.disableProvince()
        dataBinding.editPickMoney.setText(mViewModel.pickMoney.formatMoney(true).toString())
        if (packageDetailsModel.packageModel?.weight != null) {
            // Rounds the weight to one decimal: 1.26 kg gives 12.6, which rounds to 13, then 1.3.
            val kg: Double = (packageDetailsModel.packageModel?.weight!! * 10).roundToInt() / 10.0

            dataBinding.txtTotalKg.setText("$kg kg")
            dataBinding.tvTotalKgDh.setText("Tổng khối lượng ĐH: ${kg} kg")
        }

        dataBinding.rvProduct.apply {//Các sản phẩm
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)


            adapter = ProductAdapter(
                listProduct = packageDetailsModel.packageModel?.products ?: emptyList()
            )
        }
        // Joins the products as "name | SL: qty" with ";" between entries and none after the last,
        // so two products give "A | SL: 2;B | SL: 1".
        var productInfo = ""
        packageDetailsModel.packageModel?.products?.also {
            it.mapIndexed{ i, p ->
                productInfo += "${p.productName} | SL: ${p.quantity}"
                if (packageDetailsModel.packageModel?.products!= null && i != packageDetailsModel.packageModel!!.products!!.size -1) {
                    productInfo += ";"
                }
            }

        }
        dataBinding.tvProducts.text = "Sản phẩm: ${productInfo}".toString()
        //PackageProducts

        dataBinding.imgDH.visibility = View.GONE
        packageDetailsModel.pickLogs?.firstOrNull { !it.pickImage.isNullOrEmpty() }?.let{
            if (!it.pickImage.isNullOrEmpty()) {
                dataBinding.imgDH.visibility = View.VISIBLE
                GlideHelper.loadUrl(it.pickImage.orEmpty(), dataBinding.imgDH)
            }
        }

        // Position 0 means the shop pays shipping and position 1 means the customer pays; the
        // listener and setSelection below both depend on this order.
        val listSelectOptionsPayShip: MutableList<String> = ArrayList()
        listSelectOptionsPayShip.add("Shop trả")
        listSelectOptionsPayShip.add("Khách trả")
        adapterSelectOptions = ArrayAdapter(requireActivity(), com.bradenex.orderprocess.R.layout.pick_create_new_package_item, listSelectOptionsPayShip)
        adapterSelectOptions?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dataBinding.spSelectOptionPayShip.adapter = adapterSelectOptions
        dataBinding.spSelectOptionPayShip.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Writes straight into the editable package, so isChangePackage later compares it
                // with the value parsed again from the arguments.
                mViewModel.packageDetailsModel.packageModel?.isFreeship = position == 0
                setTotalMoneyView()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Selects the row matching the package's current payer; the listener recalculates the
        // totals when this selection takes effect.
        dataBinding.spSelectOptionPayShip.setSelection(if (packageDetailsModel.packageModel?.isFreeship == true) 0 else 1)
    }

    /**
     * Shows the insurance fee only when the package value reaches the configured threshold and the
     * configured percent is positive. Otherwise it shows the free-insurance label. Nothing changes
     * when there is no package.
     */
    private fun updateInsuranceFee() {
        mViewModel.packageDetailsModel.packageModel?.also { pack ->
            if (pack.value >= UtilsCreateOrder.getMoneyCalculateFee(context)
                && UtilsCreateOrder
                    .getPercentCalculateFee(context) > 0
            ) {
                // The fee is percent / 100 * value, so 0.5 percent of 2,000,000 gives 10,000.
                val percentFee: Double =
                    UtilsCreateOrder.getPercentCalculateFee(context) / 100 * pack.value
                val bigDecimal = BigDecimal(percentFee)
                // The German locale groups thousands with ".", and the replace turns those dots
                // into commas, so 10000 is displayed as "10,000 đ (?)".
                val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.GERMANY)
                val df = numberFormat as DecimalFormat
                df.applyPattern("###,###.##")
                this.dataBinding.txtInsuranceMoreInfo.text = df.format(bigDecimal.toDouble()).replace(".", ",") + " đ (?)"
            } else {
                this.dataBinding.txtInsuranceMoreInfo.text = "Miễn phí BH (?)"
            }
        }
    }

    /**
     * Walks the view tree recursively. Every view that is not an EditText gets a touch listener
     * that clears focus and hides the keyboard.
     */
    private fun setupUI(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                view.clearFocus()
                hideKeyboard()
                // Returning false leaves the touch unconsumed, so clicks and scrolling on that
                // view still work.
                false
            }
        }
        if (view is ViewGroup) {
            var i = 0
            while (i < view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
                i++
            }
        }
    }

    /**
     * Set only by newInstance; it runs after a successful redelivery.
     */
    private lateinit var callback: () -> Unit
    /**
     * Reset each time the confirm popup opens.
     */
    private var countRequest = 0

    private fun subcribeObservers() {
        // The collection is tied to the view lifecycle, so it ends when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.expandContentPackageState.collect {
                dataBinding.apply {
                    // Expanded shows the full package block with the arrow at 0 degrees; collapsed
                    // shows the short summary with the arrow turned to -90.
                    if (it) {
                        imgPackageRight.rotation = 0F
                        layoutContentPackageInfo.visibility = View.VISIBLE
                        layoutContentPackageInfoCollapse.visibility = View.GONE
                    } else {
                        imgPackageRight.rotation = -90F
                        layoutContentPackageInfo.visibility = View.GONE
                        layoutContentPackageInfoCollapse.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Builds the delivery-shift label from the selected day and the selected shift inside it.
        // Any shift index that is not found stays -1, and getOrNull then gives null.
        mViewModel.redeliveryShift.observe(viewLifecycleOwner) {
            val dayIndex = it.indexOfFirst { it.isSelected }
            val shiftIndex = it.getOrNull(dayIndex)?.time?.indexOfFirst { it.isSelected } ?: -1
            // Lower-cases the day name and inserts " ngày " at its first space, for example "thứ 2
            // ngày …".
            val date = it.getOrNull(dayIndex)?.name?.toLowerCase()?.replaceFirst(" ", " ngày ") ?: ""
            dataBinding.tvDeliveryShift.text = "Giao ${it.getOrNull(dayIndex)?.time?.getOrNull(shiftIndex)?.text} $date"
        }
    }

    private fun initEvents() {
        dataBinding.apply {
            // The shift picker opens only after the view model holds a shift list. The picked list
            // goes back through setRedeliveryShift, and the observer above then redraws the label.
            llDeliveryTime.setOnClickListener {
                val list = mViewModel.redeliveryShift.value
                if (list != null) {
                    PickRedeliveryShiftDialog.newInstance(list) {
                        mViewModel.setRedeliveryShift(it)
                    }.show(this@RedeliveryFragment.childFragmentManager, null)
                }
            }
            layoutHeaderPackageInfo.setOnClickListener {
                mViewModel.changeExpandContentPackageState()
            }
            btChoosePayShip.setOnClickListener {
                // The visible button simply opens the hidden spinner, whose listener does the real
                // work.
                spSelectOptionPayShip.performClick()
            }
            txtInsuranceMoreInfo.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    val fragment = InsuranceFeeDialogFragment.instance()
                    showDialogFragment(fragment)
                }
            })

            eventEdtPickMoney()

            // Validation runs in order: address fields, then phone, then COD amount, and the first
            // failure stops the confirm with its own message.
            tvConfirm.setOnClickListener {
                if (isInvalidateCustomerAddress(dataBinding.viewEditInfoCustomer.edtAddressDetails.text.toString())) {
                    return@setOnClickListener
                }
                if (!Utils.isValidPhone(dataBinding.viewEditInfoCustomer.editPhoneAutoComplete.text.toString())) {
                    showMessageError("Vui lòng nhập số điện thoại chính xác")
                    return@setOnClickListener
                }
                // Grouping characters are stripped first. NumberUtils.toInt gives 0 for text it
                // cannot parse, and 0 passes the check below.
                val pickMoney: Int = NumberUtils.toInt(
                        formatNumberFromEditText(dataBinding.editPickMoney)
                )

                // Rejects amounts from 1 to 10000 inclusive, so 10000 fails while 10001 and 0
                // pass. Amounts above the maximum cannot reach this point, because the pick-money
                // text watcher already caps them.
                if ((pickMoney <= 10000) && (pickMoney != 0)){
                    showMessageError("Số tiền CoD phải lớn hơn 10.000đ và nhỏ hơn 50.000.000đ hoặc bằng 0")
                    return@setOnClickListener
                }

                // Any change to money, payer or address sends the change request first; if nothing
                // changed, the popup goes straight to plain redelivery.
                val isChangeInfoPackage =  isChangePackage() || isChangeAddress()

                showPopupConfirmReDelivery(isChangeInfoPackage)
            }

            // Of these callbacks, only changedAddress does anything; all the others are
            // intentionally empty.
            dataBinding.viewEditInfoCustomer.setCallbackPopup(object : ViewEditInfoCustomer.OnCallbackPopup{
                override fun hideKeyboard() {
                }

                override fun changeText(b: Boolean) {
                }

                override fun changePickOrderAtShop(b: Boolean) {
                }

                override fun changeCustomer() {
                }

                override fun parsedAddres(customer: Customer?) {
                }

                override fun changedNameOrTel(start: Int) {
                }

                override  fun changedAddress(start: Int, mPickLoadCustomerHistory: Boolean) {
                    // Shows the address-change fee notice whenever the edited address differs from
                    // the root copy.
                    dataBinding.tvRedeliveryChangeAddressFee.visibility = if (isChangeAddress()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                override fun validOrderBottom() {
                }

                override fun showProfile(phone: String?, mIsFillAddressShow: Boolean) {
                }
            })
        }
    }

    /**
     * Compares the address in the form with the root package, which edits never touch. It returns
     * false when there is no root package.
     */
    internal fun isChangeAddress(): Boolean {
        val dataBinding = dataBinding
        val customer: Customer = dataBinding.viewEditInfoCustomer.mCustomer
        val packageOld = mViewModel.rootPackageDetailsModel.packageModel ?: return false

        val str_id: String = customer.str_id
        val str_id_old: String? = packageOld.customerStreetId?.toString()
        // A street change counts only when both ids are real (not "0", "-1" or empty) and they
        // differ. Going from "0" to "12" therefore does not count here, but the other fields are
        // still compared.
        val strCondition: Boolean = isValidAddress(str_id) && isValidAddress(str_id_old ?: "") && str_id != str_id_old

        val districtCondition: Boolean = customer.dsc_id == packageOld.customerDistrictId
        val wardCondition: Boolean = customer.wrd_id == packageOld.customerWardId?.toString()
        val hamletCondition: Boolean = customer.hml_id == packageOld.customerHamletId
        val firstAddressCondition: Boolean = dataBinding.viewEditInfoCustomer.edtAddressDetails.text.trim().toString() == packageOld.customerFirstAddress

        // Any mismatch in district, ward, hamlet or the trimmed detail text counts as a changed
        // address.
        return strCondition || !(districtCondition && wardCondition && hamletCondition && firstAddressCondition)
    }

    /**
     * Treats "0", "-1" and the empty string as no selection.
     */
    private fun isValidAddress(id: String): Boolean {
        return id != "0" && id != "-1" && id.isNotEmpty()
    }

    /**
     * The spinner overwrites isFreeship in the editable package, so the original payer is read
     * again from the argument JSON. The COD amount is compared with the root package's
     * pickMoneyOnly, and a missing root package counts as changed.
     */
    private fun isChangePackage(): Boolean {
        val dataPackage = Gson().fromJson(arguments?.getString(EXTRA_DATA), PackageDetailsModel::class.java)

        return (mViewModel.rootPackageDetailsModel.packageModel == null || mViewModel.rootPackageDetailsModel.packageModel!!.pickMoneyOnly != mViewModel.pickMoney)
                || (dataPackage.packageModel?.isFreeship != mViewModel.packageDetailsModel.packageModel?.isFreeship)
    }

    /**
     * Shows the confirmation popup for either step. Once the change request succeeds, this method
     * calls itself with false, so the user then confirms the plain redelivery as a second request.
     */
    internal fun showPopupConfirmReDelivery(isChangeInfoPackage: Boolean) {

        countRequest = 0

        // The change wording names only the order; the redelivery wording also names the customer
        // and phone that are on file.
        var mess = if (isChangeInfoPackage) {
            "Bạn có chắc chắn muốn thay đổi thông tin đơn hàng ${mViewModel.packageDetailsModel.packageModel?.order} không?"
        } else {
            "Bạn có chắc chắn muốn tiếp tục giao đơn hàng ${mViewModel.packageDetailsModel.packageModel?.order} cho khách hàng ${mViewModel.packageDetailsModel.packageModel?.customerFullname}/${mViewModel.packageDetailsModel.packageModel?.customerTel}"
        }

        var nameLabel = if (isChangeInfoPackage) {
            ""
        } else {
            "Giao lại"
        }

        DialogUtils.showConfirmPopup(
            activity,
            mess,
            "Thông báo",
            "",
            nameLabel,
            true,
            object : PopupNotification.OnActionListener {
                override fun onClickLeftAction() {
                }

                // Only the right button sends a request; the left one just closes the popup.
                override fun onClickRightAction() {
                    val mPackage = mViewModel.packageDetailsModel.packageModel
                    val mCustomer = dataBinding.viewEditInfoCustomer.mCustomer
                    // Every customer field comes from the form and the edited Customer. Money and
                    // payer come from the view model, and the feedback type id depends on which
                    // step this is.
                    val params: RedeliveryRequest = RedeliveryRequest(
                        packageId = mPackage?.id,
                        alias = mPackage?.alias,
                        feedbackTypeId = if (isChangeInfoPackage) "13" else "254",
                        content = "",
                        packageOrder = mPackage?.order,
                        // new info
                        customerFullname = dataBinding.viewEditInfoCustomer.editName.text.toString(),
                        customerTel = dataBinding.viewEditInfoCustomer.editPhoneAutoComplete.text.toString(),
                        customerProvinceId = mCustomer.prv_id,
                        customerDistrictId = mCustomer.dsc_id,
                        customerWardId = mCustomer.wrd_id,
                        customerStreetId = mCustomer.str_id,
                        customerHamletId = mCustomer.hml_id,
                        customerFirstAddress = dataBinding.viewEditInfoCustomer.edtAddressDetails.text.trim().toString(),
                        pickMoney = mViewModel.pickMoney,
                        isFreeship = if (mViewModel.packageDetailsModel.packageModel?.isFreeship == true) 1 else 0,
                        dateToDelayDeliver = mViewModel.redeliveryShift.value?.find { it.isSelected }?.time?.find{ it.isSelected }?.start
                    );

                    // The block runs only when the view model reports success.
                    mViewModel.redelivery(params){
                        if (isChangeInfoPackage) {
                            showPopupConfirmReDelivery(false)
                        } else {
                            showSuccessMessage("Thông báo", "Gửi yêu cầu đơn hàng thành công", DialogMessageGchatAction("OK") {
                                // callback is assigned only in newInstance. An instance created
                                // any other way skips it, because the lateinit was never set.
                                if (::callback.isInitialized) callback()
                            })
                        }
                    }
                }
            }
        )
    }

    /**
     * Removes commas, dots and spaces, so "1,250,000" becomes "1250000".
     */
    private fun formatNumberFromEditText(editText: EditText): String {
        return editText.text.toString().replace(",", "").replace(".", "").replace(" ", "")
    }

    /**
     * @return true if has invalidate data
     */
    private fun isInvalidateCustomerAddress(detaildAddress: String): Boolean {
        // Builds a single message from every missing item. The first item gets the "Vui lòng thêm
        // " prefix and later items are joined with ", ". When the detail address is empty, its
        // full sentence comes first and the rest are appended after a comma.
        var msg: String = ""
        var hasInvalidValue = false
        if (detaildAddress == "") {
            msg = "Vui lòng thêm Địa chỉ chi tiết (nhà/ngõ/ngách)"
            hasInvalidValue = true
        }
        val dataBinding = dataBinding
        val adrSelect = dataBinding.viewEditInfoCustomer.addressCustomeSelect
        // The fourth address level is checked only when the selector says that level exists; an id
        // of 0 means nothing was chosen.
        if (adrSelect.isHasAddress4 && adrSelect.getmAddress4().id == 0) {
            msg += if (msg.isNotEmpty()) ", " else "Vui lòng thêm "
            msg += requireContext().getString(R.string.title_address_4_shop)
            msg += " (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")"
            hasInvalidValue = true
        }
        if (adrSelect.getmAddress3().id == 0) {
            msg += if (msg.isNotEmpty()) ", " else "Vui lòng thêm "
            msg += requireContext().getString(R.string.title_address_3_shop)
            hasInvalidValue = true
        }
        if (adrSelect.getmDistrict().id == 0) {//Quận
            msg += if (msg.isNotEmpty()) ", " else "Vui lòng thêm "
            msg += requireContext().getString(R.string.title_address_2)
            hasInvalidValue = true
        }
        if (adrSelect.getmProvince().id == 0) {//Tỉnh
            msg += if (msg.length > 0) ", " else "Vui lòng thêm "
            msg += requireContext().getString(R.string.title_address_1)
            hasInvalidValue = true
        }
        if (hasInvalidValue) {
            showMessageError(msg);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any exception from showing the alert is swallowed, so a failed alert never crashes the
     * screen.
     */
    fun showMessageError(message: String?) {
        try {
            DialogUtils.showErrorAlert(context, message)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Redraws every money label from the view model. If the shop pays shipping, the total is just
     * the COD amount; otherwise it adds the final ship fee. For example, 200,000 COD plus 30,000
     * fee paid by the customer gives 230,000.
     */
    fun setTotalMoneyView() {
        val dataBinding = dataBinding
        val packageDetailsModel: PackageDetailsModel = mViewModel.packageDetailsModel
        val totalMoney: String = (if (packageDetailsModel.packageModel?.isFreeship == true) mViewModel.pickMoney else mViewModel.pickMoney + mViewModel.finalShipFee).formatMoney(true)


        dataBinding.tvCodMoney.text = "Thu hộ: ${mViewModel.pickMoney.formatMoney(true)} đ"//Tiền Cod
        dataBinding.tvTotalMoneyCollapse.text = "Tổng tiền: $totalMoney đ"
        dataBinding.txtTotalMoney.text = "$totalMoney đ"//Tổng tiền
        dataBinding.editValueMoney.setText((packageDetailsModel.packageModel?.value?.let { it.formatMoney(true) }).toString() + " đ")
        dataBinding.txtShipFee.text = mViewModel.finalShipFee.formatMoney(true).toString() + " đ"//Phí ship
        // This summary line uses shipFeeOnly from the package, while txtShipFee above uses the
        // view model's finalShipFee.
        dataBinding.tvShipFee.text = "Phí ship: ${packageDetailsModel.packageModel?.shipFeeOnly?.let { it.toLong().formatMoney(true) }} đ | ${if (packageDetailsModel.packageModel?.isFreeship == true) "Shop trả" else "Khách trả"}"
        dataBinding.txtShopPayShip.text = if (packageDetailsModel.packageModel?.isFreeship == true) "Shop trả" else "Khách trả"
    }

    /**
     * Reformats the COD field on every edit, caps it at the maximum allowed amount and writes it
     * to the view model.
     */
    private fun eventEdtPickMoney() {
        val dataBinding = dataBinding
        dataBinding.editPickMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    // Removed before setText so that rewriting the field does not call this
                    // watcher again and loop.
                    dataBinding.editPickMoney.removeTextChangedListener(this)
                    // A lone "0" is cleared, so an empty field stands for zero.
                    if (dataBinding.editPickMoney.text.toString().equals("0")) {
                        dataBinding.editPickMoney.setText("")
                    }
                    val valueEdt: String = dataBinding.editPickMoney.text.toString()

                    // Only commas are removed before parsing; text that still cannot be parsed
                    // becomes 0.
                    val valueValidate: Long = NumberUtils.toLong(valueEdt.replace(",".toRegex(), "").trim(), 0)

                    // opm == 1 selects the limit variant passed as true to getMaxMoneyNormal.
                    val isBigSize: Boolean = (mViewModel.packageDetailsModel.packageModel?.opm == 1)//only pick money
                    val maxMoneyNormal: Long = UtilsCreateOrder.getMaxMoneyNormal(isBigSize)
                    var valueView = ""
                    // An amount over the limit is replaced by the limit itself, and the user is
                    // told why.
                    if (valueValidate > maxMoneyNormal) {
                        showLimitValueMoney()
                        mViewModel.pickMoney = maxMoneyNormal
                        valueView = maxMoneyNormal.formatMoney(true)
                    } else {
                        mViewModel.pickMoney = valueValidate
                        valueView = valueValidate.formatMoney(true)
                    }
                    dataBinding.editPickMoney.setText(valueView)
                    // Moves the cursor to the end, because setText would otherwise leave it at the
                    // start.
                    dataBinding.editPickMoney.setSelection(dataBinding.editPickMoney.text.toString().length)
                    setTotalMoneyView()
                    // The watcher is added again on both paths, so one failed parse does not stop
                    // later reformatting.
                    dataBinding.editPickMoney.addTextChangedListener(this)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    dataBinding.editPickMoney.addTextChangedListener(this)
                }
            }
        })
    }

    /**
     * Shops for which isMoShop is true get a text popup naming the limit. Other shops get the
     * over-limit dialog, told whether the package is typeId 4 and whether it is COD-only.
     */
    internal fun showLimitValueMoney() {
        val isShopMienPhi = SharedPrefGChat.isMoShop()
        if (isShopMienPhi) {
            val msgShopMienPhi: String
            // typeId 4 always quotes the non-big limit; otherwise opm == 1 picks the big limit.
            if (mViewModel.packageDetailsModel.packageModel?.typeId == 4) {
                msgShopMienPhi = "GHTK chưa hỗ trợ giao hàng đơn BBS có số tiền CoD lớn hơn " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false)) + "đ.Mong quý khách thông cảm!"
            } else {
                if (mViewModel.packageDetailsModel.packageModel?.opm == 1) {
                    msgShopMienPhi = "GHTK chưa hỗ trợ giao hàng đơn có số tiền CoD và giá trị hàng hoá lớn hơn " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(true)) + "đ.Mong quý khách thông cảm!"
                } else {
                    msgShopMienPhi = "GHTK chưa hỗ trợ giao hàng đơn có số tiền CoD và giá trị hàng hoá lớn hơn " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false)) + "đ.Mong quý khách thông cảm!"
                }
            }
            showError(msgShopMienPhi)
        } else {
            val notiPickOvermMoney = NotiPickMoneyOverDialogFragment()
            notiPickOvermMoney.isBigsize = mViewModel.packageDetailsModel.packageModel?.typeId == 4
            notiPickOvermMoney.isOnlyPickMoney = mViewModel.packageDetailsModel.packageModel?.opm == 1
            // The dialog callback is a no-op, so closing it only dismisses it.
            notiPickOvermMoney.setDialogCallBack { _, _ -> }
            showDialogFragment(notiPickOvermMoney)
        }
    }

    /**
     * Both buttons are no-ops, so the popup is informational only.
     */
    private fun showError(msg: String?) {
        DialogUtils.showErrorPopup(activity, msg, object : PopupNotification.OnActionListener {
            override fun onClickRightAction() {}
            override fun onClickLeftAction() {}
        })
    }

    /**
     * Parses the package JSON from the arguments and passes it to the view model; with no JSON the
     * view model is never initialized.
     */
    private fun getDataFromBundle() {
        arguments?.apply {
            getString(EXTRA_DATA)?.apply {
                mViewModel.initData(Gson().fromJson(this, PackageDetailsModel::class.java))
            }
        }
    }

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"

        @JvmStatic
        fun newInstance(mPackage: PackageDetailsModel, onCallBack: () -> Unit): RedeliveryFragment {
            val args = Bundle().apply {
                putString(EXTRA_DATA, Gson().toJson(mPackage))
            }

            val fragment = RedeliveryFragment().apply { arguments = args }

            fragment.callback = onCallBack

            return fragment
        }
    }
}
