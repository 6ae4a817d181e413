/*
 * Binds one delivery point (OrderDelivery) into a list row and turns the row's clicks, focus
 * changes and text edits into events. Those events go out through tryEmit on shared action flows
 * such as bbsDeliverActionState, actionBbsSession, actionBbsMoneyState and bbsPickupActionState.
 * The full bindData sets up the pickup section, the collapsed and expanded delivery views, the
 * phone field and all listeners. The payload overload refreshes only the parts named by string
 * payloads and assigns mDataRoot, which the listener callbacks read and sometimes change. Money
 * edits are written into both mDataRoot and the adapter's currentList item before an event goes
 * out, and each listener keeps the position passed to the bind that installed it.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point

import android.content.Context
import android.util.Log
import android.view.View
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsMoneyActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsMoneyActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPackageValueActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsMoneyState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageValueState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsSession
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.EditTextListener
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.suggest.BbsSuggestCustomerAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSEditDeliveryPointView
import com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView
import com.bradenex.sendrequireorder.databinding.ItemPointOrderBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.toAnchorPoint
import com.bradenex.sendrequireorder.utils.toLongDefault
import gchat.ghtk.gservice.utils.Utils

/**
 * Row holder for one OrderDelivery. mAdapter provides the lifecycle owner, the suggestion lists
 * and currentList, which the money callbacks change in place.
 */
class BbsPointVH(
    val binding: ItemPointOrderBinding,
    private val mAdapter: BbsPointAdapter,
) : BaseVH<OrderDelivery>(binding.root) {

    /**
     * Dropdown adapter for the phone AutoCompleteTextView (edtPhone). updateShowSuggestOldPkg
     * refills its data and callback before each display.
     */
    private val suggestCustomerAdapter =
        BbsSuggestCustomerAdapter(
            binding.root.context,
            R.layout.gpackage_item_suggest_old_pkg
        )

    /**
     * One TextWatcher per holder, reused across binds. Its callback is replaced by
     * updateEdtTelListener on each full bind, so the watcher never reports to the position of an
     * earlier bind.
     */
    private val edtPhoneListener = EditTextListener()

    /**
     * Runs once per holder, not per bind, so the adapter is attached to edtPhone only once and
     * survives recycling.
     */
    init {
        suggestCustomerAdapter.setDropDownViewResource(R.layout.gpackage_item_suggest_old_pkg)
        binding.edtPhone.setAdapter(suggestCustomerAdapter)
    }

    /**
     * Full bind: installs click handlers, renders pickup, money, product, expand state and
     * delivery time, then fills the phone field. The steps run in order and end with the one-shot
     * auto focus.
     */
    override fun bindData(data: OrderDelivery, position: Int) {
        data ?: return

        // The collapsed pickup summary and the pickup label emit the same PickupExpandCollapse
        // event, so either one toggles the pickup section.
        binding.viewSummaryPickup.clSummaryPickup.setOnClickListener {
            actionShowPickAddress(position)
        }

        binding.viewShiftPickup.tvPickup.setOnClickListener {
            actionShowPickAddress(position)
        }

        // Sends the on-screen anchor of the date/time row so the receiver can place its picker
        // next to it.
        binding.viewShiftPickup.llPickDateTime.setOnClickListener {
            actionShowPickup(position, binding.viewShiftPickup.llPickDateTime.toAnchorPoint())
        }

        // When pickAddress is null the address views keep whatever they showed before.
        data.pickup.pickAddress?.let {
            updateDetailAddress(position, it, data.pickup.listPickAddress)
        }

        data.pickup.bbsTimeModel?.let {
            updateTimeShift(it)
        }

        // A null isExpand counts as collapsed.
        updateViewPickup(data.pickup.isExpand == true)

        setupListener(position)
        updatePickMoney(data)
        updatePackageMoneyValue(data)
        updateFeeShip(data)
        updateProduct(data.productModel)
        updateExpand(data, position)
        updateDeliveryTime(data.deliveryTimeModel)
        // The "additional customer" area appears only on the last row. For example, position 2
        // with itemCount 3 gives 3 == 3, while a null adapter makes the comparison false.
        updateAdditionalCustomer(position + 1 == adapter?.itemCount)
        // The lifecycle owner is handed to the edit view before its customer data is set.
        binding.viewEditDelivery.setLifeCycle(mAdapter.lifecycleOwner)
        binding.viewEditDelivery.updateCustomer(data.customer)
        binding.viewDelivery.updateCustomer(data.customer)
        // The watcher callback is refreshed before setText. Because the callback emits only while
        // edtPhone is focused and the text differs from mDataRoot.phone, this programmatic setText
        // does not emit an edit unless the field is focused. The cursor is then moved to the end,
        // or to 0 when phone is null.
        binding.edtPhone.apply {
            updateEdtTelListener(position)
            setText(data.phone)
            setSelection(data.phone?.length ?: 0)
        }
        // Runs last so that focus is requested after every view is visible in its final expand
        // state.
        autoFocusEdittext(data, position)
    }

    /**
     * Partial bind for payload notifications. It stores the item as mDataRoot first, so every
     * callback installed earlier sees the newest object.
     */
    override fun bindData(
        data: OrderDelivery,
        position: Int,
        payloads: MutableList<Any>
    ) {
        mDataRoot = data

        // Clicking the phone area asks the item to validate itself. A non-empty message keeps the
        // area shown; an empty one hides it and moves focus to edtPhone. A null result does
        // nothing.
        binding.viewPhone.setOnClickListener {
            data?.isValidate()?.let { message ->
                if (message.length > 0) {
                    binding.viewPhone.makeVisible()
                } else {
                    binding.viewPhone.makeGone()
                    binding.edtPhone.requestFocus()
                }
            }
        }

        // Payloads are handled in list order, so several merged notifications each apply their own
        // refresh. Strings that match no branch are ignored.
        payloads.forEach {
            when (it) {
                "UPDATE_CUSTOMER_ADDRESS" -> {
                    updateCustomerAddress(data?.customer)
                }

                "UPDATE_CUSTOMER_TEL" -> {
                    updateCustomerPhone(data?.customer)
                }

                "UPDATE_CUSTOMER_NAME" -> {
                    updateCustomerName(data?.customer)
                }

                "UPDATE_FEE_SHIP" -> {
                    data?.let {
                        updateFeeShip(it)
                    }
                }

                "UPDATE_PICK_MONEY" -> {
                    updatePickMoney(data)
                }

                "UPDATE_PACKAGE_VALUE" -> {
                    data?.let {
                        updatePackageMoneyValue(it)
                    }
                }

                "UPDATE_EXPAND_COLLAPSE" -> {
                    updateExpand(data, position)
                }

                "UPDATE_AUTO_FOCUS" -> {
                    data?.let {
                        autoFocusEdittext(it, position)
                    }
                }

                "UPDATE_PRODUCT" -> {
                    updateProduct(data?.productModel)
                }

                "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG" -> {
                    // Refreshes the expanded view's customer suggestions using
                    // mAdapter.pkgOldSuggest.
                    updateShowSuggestCustomer(mAdapter.pkgOldSuggest)
                }

                "PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER" -> {
                    // Fills and shows the edtPhone dropdown using mAdapter.customerSuggest.
                    updateShowSuggestOldPkg(position, data, mAdapter.customerSuggest)
                }

                "PAYLOAD_ADDITIONAL_CUSTOMER" -> {
                    updateAdditionalCustomer(position + 1 == adapter?.itemCount)
                }

                "UPDATE_DELIVERY_TIME" -> {
                    updateDeliveryTime(data?.deliveryTimeModel)
                }

                "UPDATE_COLOR_PHONE" -> {
                    updateColorPhone(data?.color)
                }

                "UPDATE_ADDRESS" -> {
                    // Redraws pickup address views only when both pickup and pickAddress are
                    // present.
                    data?.let {
                        it.pickup?.let { pickUpModel ->
                            pickUpModel.pickAddress?.let { pickAddress ->
                                updateDetailAddress(
                                    position,
                                    pickAddress,
                                    pickUpModel.listPickAddress
                                )
                            }
                        }
                    }
                }

                "UPDATE_EXPAND_PICK_ADDRESS" -> {
                    updateViewPickup(data?.pickup?.isExpand == true)
                }

                "UPDATE_TIME_SHIFT" -> {
                    data?.pickup?.bbsTimeModel?.let { bbsTimeModel ->
                        updateTimeShift(bbsTimeModel)
                    }
                }
            }
        }
    }

    /**
     * Wires every listener for this bind. Each lambda keeps the given position, so events report
     * the row as it was bound.
     */
    private fun setupListener(position: Int) {
        // Removing before adding keeps exactly one copy of the shared watcher on edtPhone, even
        // after repeated binds of a recycled holder.
        binding.edtPhone.removeTextChangedListener(edtPhoneListener)
        binding.edtPhone.addTextChangedListener(edtPhoneListener)

        binding.viewEditDelivery.setDeliveryListener(object : BBSEditDeliveryPointView.IDeliveryListener {
            // Name edits update the collapsed view at once and emit the new name for this
            // position.
            override fun onChangeCustomerName(name: String) {
                binding.viewDelivery.updateCustomerName(name)
                actionEdtChangeState.tryEmit(
                    BbsSessionEdtChangeState.OnChangeCustomerName(
                        name,
                        position
                    )
                )
            }

            // Phone edits made in the expanded view are emitted as SuggestType.NORMAL; edtPhone
            // edits use MANUAL.
            override fun onChangeCustomerPhone(phone: String) {
                binding.viewDelivery.updateCustomerPhone(phone)
                actionEdtChangeState.tryEmit(
                    BbsSessionEdtChangeState.OnChangeCustomerTel(
                        phone,
                        position,
                        SuggestType.NORMAL
                    )
                )
            }

            override fun onChangeClientId(clientId: String) {

            }

            override fun onChangeExpandStatus() {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        action = ActionBbsSessionType.UPDATE_EXPAND_COLLAPSE,
                        context = context,
                        position = position
                    )
                )
            }

            override fun onChangeProducts(point: Point?) {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        action = ActionBbsSessionType.SHOW_PRODUCTS_POPUP,
                        context = context,
                        position = position,
                        point = point
                    )
                )
            }

            override fun chooseSuggestTel(packageModel: PackageModel) {
                actionChooseSuggestTel(position, packageModel)
            }

            override fun selectPickAddress() {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        action = ActionBbsSessionType.SELECT_PICK_ADDRESS,
                        context = context,
                        position = position,
                    )
                )
            }

            override fun onSelectPersonPayShip(type: String) {
                actionBbsMoneyState.tryEmit(
                    BbsMoneyActionState(
                        action = BbsMoneyActionType.SELECT_PERSON_PAY_SHIP,
                        context = context,
                        position = position,
                        term = type,
                    )
                )
            }

            override fun onSelectConfigCod(type: String) {
                actionBbsMoneyState.tryEmit(
                    BbsMoneyActionState(
                        action = BbsMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD,
                        context = context,
                        position = position,
                        term = type,
                    )
                )
            }

            // Parses the cleaned money text to a Long and writes it to both mDataRoot and the
            // adapter's list item, so later binds read the new value. It then redraws the
            // collapsed view and emits the cleaned text with autoSetValueMoney.
            override fun onChangePickMoney(value: String, autoSetValueMoney: Boolean) {
                Utils.replaceSpaceMoney(value).let {
                    val pickMoney = it.toLongDefault()
                    mDataRoot?.orderFeeShip?.pickMoney = pickMoney
                    binding.viewDelivery.updatePickMoney(mDataRoot)
                    // The adapter item is written as well, in case mDataRoot is a different object
                    // from currentList[position].
                    mAdapter.currentList[position]?.orderFeeShip?.pickMoney = pickMoney
                    actionBbsMoneyState.tryEmit(
                        BbsMoneyActionState(
                            action = BbsMoneyActionType.CHANGE_PICK_MONEY,
                            context = context,
                            position = position,
                            term = it,
                            autoSetValueMoney = autoSetValueMoney
                        )
                    )
                }
            }

            // Same pattern as pick money: the parsed value is stored in both copies of the item
            // before the cleaned text is emitted.
            override fun onChangeValuePackage(value: String, autoSet: Boolean) {
                Utils.replaceSpaceMoney(value).let {
                    val moneyPackage = it.toLongDefault()
                    mDataRoot?.packageValue = moneyPackage
                    mAdapter.currentList[position].packageValue = moneyPackage
                    actionBbsPackageValueState.tryEmit(
                        BbsPackageValueActionState(
                            context = context,
                            position = position,
                            term = it,
                        )
                    )
                }
            }

            // Each delivery action sends mDataRoot, which is the item from the latest payload
            // bind, along with the clicked view.
            override fun onRemoveCustomer(view: View) {
                bbsDeliverActionState.tryEmit(
                    BbsDeliverActionState(
                        action = BbsDeliverActionType.REMOVE_CUSTOMER,
                        position = position,
                        data = mDataRoot,
                        view = view
                    )
                )
            }

            // The anchor point lets the receiver place the shift chooser next to the tapped view.
            override fun onSelectWorkShift(view: View) {
                bbsDeliverActionState.tryEmit(
                    BbsDeliverActionState(
                        action = BbsDeliverActionType.SELECT_WORK_SHIFT,
                        position = position,
                        data = mDataRoot,
                        view = view,
                        anchorPoint = view.toAnchorPoint()
                    )
                )
            }

            override fun onActionShowKB(view: View) {
                bbsDeliverActionState.tryEmit(
                    BbsDeliverActionState(
                        action = BbsDeliverActionType.SELECT_SHOW_KEYBOARD,
                        position = position,
                        data = mDataRoot,
                        view = view
                    )
                )
            }

            override fun onActionShowSelectAddress(view: View) {
                bbsDeliverActionState.tryEmit(
                    BbsDeliverActionState(
                        action = BbsDeliverActionType.SELECT_DELIVER_ADDRESS,
                        position = position,
                        data = mDataRoot,
                        view = view
                    )
                )
            }

            override fun onChangeWeight() {

            }

            override fun onShowPopupFeeService() {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        action = ActionBbsSessionType.SHOW_INSURANCE_FEE_EXPAIN_POPUP,
                        context = context,
                        position = position,
                    )
                )
            }

        })

        // Tapping the collapsed delivery view emits the same expand/collapse event as the expanded
        // view's toggle.
        binding.viewDelivery.setDeliveryListener({
            actionBbsSession.tryEmit(
                BbsSessionActionState.CLICK(
                    action = ActionBbsSessionType.UPDATE_EXPAND_COLLAPSE,
                    context = context,
                    position = position
                )
            )
        })

        // Tapping the add-customer area makes the cursor visible and asks for the keyboard on
        // edtPhone.
        binding.clDelivery.setOnClickListener {
            binding.edtPhone.isCursorVisible = true
            bbsDeliverActionState.tryEmit(
                BbsDeliverActionState(
                    action = BbsDeliverActionType.SELECT_SHOW_KEYBOARD,
                    view = binding.edtPhone,
                    position = position,
                    data = mDataRoot
                )
            )
        }

        binding.llAddOrder.setOnClickListener {
            bbsDeliverActionState.tryEmit(
                BbsDeliverActionState(
                    action = BbsDeliverActionType.CLICK_VIEW_ADD_ORDER,
                    view = it,
                    position = position
                )
            )
        }

        // Focus handling for edtPhone. Gaining focus with text only hides the clear button.
        // Gaining focus while empty shows the cursor and asks for delivery-point suggestions.
        // Losing focus reads the text, submits it as a customer when it has at least 10
        // characters, and then clears the field.
        binding.edtPhone.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus && binding.edtPhone.text.toString().isNotEmpty()) {
                binding.btnClearPhoneSuggest.visibility = View.GONE
                return@setOnFocusChangeListener
            }
            if (hasFocus) {
                binding.edtPhone.isCursorVisible = true
                bbsDeliverActionState.tryEmit(
                    BbsDeliverActionState(
                        action = BbsDeliverActionType.CLICK_VIEW_SUGGEST_POINT_DELIVER,
                        view = binding.edtPhone,
                        position = position
                    )
                )
            }
            else {
                // The number is read before the field is cleared below. For example, "0123456789"
                // (10 characters) is sent as a PackageModel holding only customerTel, while 9
                // characters send nothing.
                val tel = binding.edtPhone.text.toString()
                val numChar = tel.length
                if (numChar >= 10) {
                    actionChooseCustomer(position, PackageModel(customer = CustomerModel(customerTel = tel)))
                }
            }
            if (!hasFocus) {
                // Clearing happens while edtPhone is unfocused, so the watcher callback, which
                // needs focus, does not emit an edit for it.
                binding.edtPhone.setText("")
            }
            binding.btnClearPhoneSuggest.visibility = View.GONE
        }

        // When the expanded phone field loses focus, a colour check is requested only for a valid
        // number that is not already a substring of mDataRoot.color. This avoids repeat checks for
        // a number the colour text already covers.
        binding.viewEditDelivery.editPhone.setOnFocusChangeListener { view, isFocus ->
            if (!isFocus) {
                val customerTel = mDataRoot?.customer?.customerTel ?: ""
                val color = mDataRoot?.color ?: ""
                Log.d("taaa", "bindData: $customerTel--$color")
                if(customerTel.isValidPhoneNumber() && !color.contains(customerTel)){
                    bbsDeliverActionState.tryEmit(
                        BbsDeliverActionState(
                            action = BbsDeliverActionType.CHECK_COLOR_PHONE,
                            view = view,
                            position = position
                        )
                    )
                }
            }
        }
    }

    /**
     * The last row shows the add-customer block and bottom padding; every other row shows a
     * separator line instead. imvEndPoint is hidden in both cases.
     */
    private fun updateAdditionalCustomer(isAdditional: Boolean) {
        if (isAdditional) {
            binding.imvEndPoint.makeGone()
            binding.clDelivery.makeVisible()
            binding.viewPaddingBt.makeVisible()
            binding.lineBottom.makeGone()
        } else {
            binding.imvEndPoint.makeGone()
            binding.clDelivery.makeGone()
            binding.viewPaddingBt.makeGone()
            binding.lineBottom.makeVisible()
        }
    }

    private fun updateProduct(productModel: ProductServiceModel?) {
        binding.viewEditDelivery.updateProductServiceModel(productModel)
    }

    private fun updateCustomerAddress(customerModel: CustomerModel?) {
        binding.viewEditDelivery.updateCustomerAddress(customerModel)
        binding.viewDelivery.updateCustomerAddress(customerModel)
    }

    private fun updateDeliveryTime(timeSelected: TimeSelectedModel?) {
        binding.viewEditDelivery.updateDeliveryTime(timeSelected)
        binding.viewDelivery.updateDeliveryTime(timeSelected)
    }

    private fun updateColorPhone(color: String?) {
        binding.viewDelivery.updateColorPhone(color)
    }

    private fun updateCustomerName(customerModel: CustomerModel?) {
        binding.viewEditDelivery.updateCustomerName(customerModel)
        binding.viewDelivery.updateCustomerName(customerModel?.customerFullName)
    }

    private fun updateCustomerPhone(customerModel: CustomerModel?) {
        binding.viewEditDelivery.updateCustomerPhone(customerModel)
        binding.viewDelivery.updateCustomerPhone(customerModel?.customerTel)
    }

    /**
     * Fee and package value are drawn only in the expanded view; the collapsed view is not updated
     * here.
     */
    private fun updateFeeShip(data: OrderDelivery) {
        binding.viewEditDelivery.updateFeeShip(data)
    }

    private fun updatePickMoney(data: OrderDelivery?) {
        binding.viewEditDelivery.updatePickMoney(data)
        binding.viewDelivery.updatePickMoney(data)
    }

    private fun updatePackageMoneyValue(data: OrderDelivery) {
        binding.viewEditDelivery.updatePackageMoneyValue(data)
    }

    /**
     * Switches between the expanded editor and the collapsed summary. Only the collapsed branch
     * validates the data, and a null item takes that branch with null passed through.
     */
    private fun updateExpand(data: OrderDelivery?, position: Int) {
        if (data?.isExpand == true) {
            binding.viewEditDelivery.makeVisible()
            binding.viewDelivery.makeGone()
        } else {
            binding.viewEditDelivery.makeGone()
            binding.viewDelivery.makeVisible()
            binding.viewDelivery.validDeliveryData(data, position)
        }
    }

    /**
     * One-shot focus. When the item is expanded, it focuses the phone field if the phone is
     * invalid, or else the name field if the name is empty. The flag is cleared on every path,
     * including collapsed rows, so a later bind never refocuses the row.
     */
    private fun autoFocusEdittext(data: OrderDelivery, position: Int) {
        if (!data.isAutoFocusOneShort) return
        if (data.isExpand) {
            binding.viewEditDelivery.apply {
                if(!data.customer.customerTel.isValidPhoneNumber()){
                    editPhone.isFocusableInTouchMode = true
                    editPhone.setSelection(editPhone.length())
                    editPhone.requestFocus()
                    // Two keyboard events are sent for the phone field: the general show request
                    // and one marked as the first show.
                    bbsDeliverActionState.tryEmit(
                        BbsDeliverActionState(
                            action = BbsDeliverActionType.SELECT_SHOW_KEYBOARD,
                            view = editPhone,
                            position = position,
                            data = data
                        )
                    )

                    bbsDeliverActionState.tryEmit(
                        BbsDeliverActionState(
                            action = BbsDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST,
                            view = editPhone,
                            position = position,
                            data = data
                        )
                    )
                }else if(data.customer.customerFullName.isNullOrEmpty()){
                    editName.isFocusableInTouchMode = true
                    editName.requestFocus()
                    bbsDeliverActionState.tryEmit(
                        BbsDeliverActionState(
                            action = BbsDeliverActionType.SELECT_SHOW_KEYBOARD,
                            view = editName,
                            position = position,
                            data = data
                        )
                    )
                }
            }
        }
        data.isAutoFocusOneShort = false
    }

    private fun updateShowSuggestCustomer(customerSuggest: List<PackageModel>) {
        binding.viewEditDelivery.updateShowSuggestCustomer(customerSuggest)
    }

    /**
     * Fills and shows the phone dropdown. Choosing an entry clears edtPhone, submits the chosen
     * customer and closes the dropdown.
     */
    private fun updateShowSuggestOldPkg(position: Int, data: OrderDelivery?, pkgOldSuggestList: List<PackageModel>) {
        val edtPhone = binding.edtPhone
        // The dropdown is made as wide as the divider's measured width, which is 0 until that view
        // has been laid out.
        binding.edtPhone.dropDownWidth = binding.viewDividerSuggest.measuredWidth
        suggestCustomerAdapter.run {
            updateData(pkgOldSuggestList)
            callback = {
                edtPhone.setText("")
                actionChooseCustomer(position, it)
                edtPhone.dismissDropDown()
            }
            notifyDataSetChanged()
        }
        // The 300 ms delay lets focus and layout settle. The dropdown opens only if edtPhone still
        // has focus and the list is non-empty when the delay ends.
        binding.edtPhone.postDelayed({
            if (edtPhone.isFocused && pkgOldSuggestList.size > 0)
                edtPhone.showDropDown()
        }, 300)
    }

    /**
     * Replaces the shared watcher's callback. An edit is emitted only while edtPhone is focused
     * and the text differs from mDataRoot.phone. Storing the text first means the same text
     * arriving again does not emit twice.
     */
    private fun updateEdtTelListener(position: Int) {
        edtPhoneListener.updateData {
            if (binding.edtPhone.isFocused && mDataRoot?.phone != it) {
                mDataRoot?.phone = it
                actionEdtChangeState.tryEmit(
                    BbsSessionEdtChangeState.OnChangeCustomerTel(
                        phone = it,
                        position = position,
                        type = SuggestType.MANUAL
                    )
                )
            }
        }
    }

    /**
     * A tel suggestion chosen in the expanded view goes out as CLICK_SEARCH_SORT_TEL; a customer
     * chosen from edtPhone goes out as CLICK_SEARCH_CUSTOMER.
     */
    private fun actionChooseSuggestTel(position: Int, packageModel: PackageModel) {
        bbsDeliverActionState.tryEmit(
            BbsDeliverActionState(
                action = BbsDeliverActionType.CLICK_SEARCH_SORT_TEL,
                packageModel = packageModel,
                position = position
            )
        )
    }

    fun actionChooseCustomer(position: Int, packageModel: PackageModel) {
        bbsDeliverActionState.tryEmit(
            BbsDeliverActionState(
                action = BbsDeliverActionType.CLICK_SEARCH_CUSTOMER,
                packageModel = packageModel,
                position = position
            )
        )
    }

    private fun actionShowPickAddress(position: Int) {
        bbsPickupActionState.tryEmit(
            BbsPickupActionState.PickupExpandCollapse(
                context = context,
                position = position
            )
        )
    }

    private fun actionShowPickup(position: Int, anchorPoint: Point) {
        bbsPickupActionState.tryEmit(
            BbsPickupActionState.PickupSelectTime(
                context = context,
                position = position,
                anchorPoint = anchorPoint
            )
        )
    }


    /**
     * Writes the address to the pickup summary and the expanded PickAddressView, then installs
     * that view's listener for this position.
     */
    private fun updateDetailAddress(position: Int, pickAddress: PickAddressModel, list: List<PickAddressModel>?) {
        binding.viewSummaryPickup.tvAddress.text = pickAddress.getAddressText()

        binding.pickAddress.run {
            updateAddress(pickAddress)
            updateListAddress(list)
            // A new listener is set on every call, so the index events carry the latest bound
            // position.
            setPickAddressListener(object : PickAddressView.IPickAddressListener {
                override fun onPickAddress(index: Int) {
                    bbsPickupActionState.tryEmit(
                        BbsPickupActionState.SelectPickAddress(
                            position = position,
                            indexPickAddress = index
                        )
                    )
                }

                override fun onUpdatePickAddress() {
                    bbsPickupActionState.tryEmit(
                        BbsPickupActionState.UpdatePickAddress(
                            context = this@BbsPointVH.context,
                            position = position
                        )
                    )
                }

                override fun onShowPickAddressV2(context: Context, point: Point) {

                }
            })
        }
    }

    /**
     * The summary shows the short shift text. Whether a shift counts as chosen depends on the
     * model's text field, not on the short text. With a shift, the expanded label formats
     * pick_time_shift with that short text; without one, it shows pick_time_expect and hides the
     * summary shift.
     */
    private fun updateTimeShift(bbsTimeModel: TimeSelectedModel?) {
        val textTimeShort = bbsTimeModel?.getBbsTextTime()
        binding.viewSummaryPickup.tvShift.text = textTimeShort
        val expectTimeZ = bbsTimeModel?.text
        if (!expectTimeZ.isNullOrEmpty()) {
            binding.viewSummaryPickup.tvShift.makeVisible()
            binding.viewShiftPickup.tvPickupTime.text = context.getString(R.string.pick_time_shift, textTimeShort)
        } else {
            binding.viewSummaryPickup.tvShift.makeGone()

            binding.viewShiftPickup.tvPickupTime.text = context.getString(R.string.pick_time_expect)
        }
    }

    /**
     * Expanded shows the address picker and shift panel and hides the summary; collapsed does the
     * opposite, so exactly one form of the pickup section is visible.
     */
    private fun updateViewPickup(expandPickUpAddress: Boolean) {
        if (expandPickUpAddress) {
            binding.pickAddress.makeVisible()
            binding.viewShiftPickup.clShiftPickup.makeVisible()
            binding.viewSummaryPickup.clSummaryPickup.makeGone()
        } else {
            binding.pickAddress.makeGone()
            binding.viewShiftPickup.clShiftPickup.makeGone()
            binding.viewSummaryPickup.clSummaryPickup.makeVisible()
        }
    }
}
