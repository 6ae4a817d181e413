/*
 * Binds one delivery point of an order script into a list row. The row shows either an expanded
 * edit form (viewEditDelivery) or a collapsed summary (viewDelivery), and the last row also shows
 * a phone entry field with a dropdown of suggestions. The full bindData rewires every listener and
 * refreshes every section, while the payload bindData refreshes only the sections named by string
 * payloads such as "UPDATE_PICK_MONEY". User input is not processed here: each handler emits an
 * action state carrying the row position onto shared streams such as bbsDeliverActionState,
 * actionBbsSession and actionBbsMoneyState. A few money edits also write their parsed value into
 * mDataRoot and mAdapter.currentList.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point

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
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageValueState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsMoneyState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsSession
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.EditTextListener
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.suggest.BbsSuggestCustomerAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSScriptEditDeliveryPointView
import com.bradenex.sendrequireorder.databinding.BbsScriptItemDeliveryPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.toAnchorPoint
import com.bradenex.sendrequireorder.utils.toLongDefault
import gchat.ghtk.gservice.utils.Utils

/**
 * mAdapter supplies the lifecycle owner, the current list and the two suggestion lists that the
 * payload refreshes read, so the holder must be built by and stay attached to that adapter.
 */
class BbsDeliveryScriptVH(
    val binding: BbsScriptItemDeliveryPointBinding,
    private val mAdapter: BbsDeliveryScriptAdapter
) : BaseVH<OrderDelivery>(binding.root) {
    /**
     * Created once per holder in init and reused across binds. Each suggestion refresh swaps only
     * its data and callback.
     */
    private var suggestCustomerAdapter: BbsSuggestCustomerAdapter
    /**
     * A single watcher instance is kept so setupListener can detach exactly the watcher it
     * attached before, and updateEdtTelListener only swaps its callback.
     */
    private var edtPhoneListener: EditTextListener

    init {
        suggestCustomerAdapter = BbsSuggestCustomerAdapter(
            binding.root.context,
            R.layout.gpackage_item_suggest_old_pkg
        )
        edtPhoneListener= EditTextListener()
        // The dropdown rows use the same item layout as the adapter's main layout, so open and
        // closed suggestion rows look alike.
        suggestCustomerAdapter.setDropDownViewResource(R.layout.gpackage_item_suggest_old_pkg)
        binding.edtPhone.setAdapter(suggestCustomerAdapter)
    }

    /**
     * Full rebind: refreshes every section in a fixed order, then restores the phone field and
     * runs the one-shot auto focus last, after the texts it may move the cursor in are set.
     */
    override fun bindData(data: OrderDelivery, position: Int) {
        data ?: return

        // Listeners capture this position, so every full rebind must call this again or handlers
        // would report a stale row index.
        setupListener(position)

        updatePickMoney(data)
        updatePackageMoneyValue(data)
        updateFeeShip(data)
        updateProduct(data.productModel)
        updateExpand(data)

        updateDeliveryTime(data.deliveryTimeModel)

        // Only the last row shows the end marker, the new-delivery row and the bottom padding. For
        // example, with 3 items, position 2 gives 2 + 1 == 3 and shows them, while positions 0 and
        // 1 hide them.
        updateAdditionalCustomer(position + 1 == adapter?.itemCount)
        binding.viewEditDelivery.setLifeCycle(mAdapter.lifecycleOwner)
        binding.viewEditDelivery.updateCustomer(data.customer)
        binding.viewDelivery.updateCustomer(data.customer)

        binding.edtPhone.apply {
            // The watcher callback is replaced before setText so the programmatic text change
            // below goes through the new callback. That callback ignores it unless the field has
            // focus.
            updateEdtTelListener(position)

            setText(data.phone)
            // Puts the cursor after the restored number. A null phone gives length 0, so the
            // cursor goes to the start.
            setSelection(data.phone?.length ?: 0)
        }


        autoFocusEdittext(data, position)
        binding.viewEditDelivery.updateHideShift(true)
        binding.viewDelivery.updateHideShift(true)
    }

    /**
     * Partial rebind: stores the item in mDataRoot for the listeners and applies each payload in
     * list order. Payload strings that match no branch are ignored, and listeners are not rewired
     * here.
     */
    override fun bindData(data: OrderDelivery, position: Int, payloads: MutableList<Any>) {
        mDataRoot = data
        // Tapping the phone area keeps it visible while isValidateScrpit() returns a non-empty
        // result. Otherwise it hides the area and moves focus to edtPhone.
        binding.viewPhone.setOnClickListener {
            data?.isValidateScrpit()?.let { validateScript ->
                if(validateScript.isNotEmpty()){
                    binding.viewPhone.makeVisible()
                }else{
                    binding.viewPhone.makeGone()
                    binding.edtPhone.requestFocus()
                }
            }
        }
        // The same payload may appear more than once, and each copy reruns its refresh.
        payloads.forEach { payload ->
            when {
                payload == "UPDATE_CUSTOMER_ADDRESS" -> {
                    updateCustomerAddress(data?.customer)
                }

                payload == "UPDATE_CUSTOMER_TEL" -> {
                    updateCustomerPhone(data?.customer)
                }

                payload == "UPDATE_CUSTOMER_NAME" -> {
                    updateCustomerName(data?.customer)
                }

                payload == "UPDATE_FEE_SHIP" -> {
                    if (data != null) {
                        updateFeeShip(data)
                    }
                }

                payload == "UPDATE_PICK_MONEY" -> {
                    updatePickMoney(data)
                }

                payload == "UPDATE_PACKAGE_VALUE" -> {
                    if (data != null) {
                        updatePackageMoneyValue(data)
                    }
                }

                payload == "UPDATE_EXPAND_COLLAPSE" -> {
                    updateExpand(data)
                }

                payload == "UPDATE_AUTO_FOCUS" -> {
                    if (data != null) {
                        autoFocusEdittext(data, position)
                    }
                }

                payload == "UPDATE_PRODUCT" -> {
                    updateProduct(data?.productModel)
                }

                // Feeds mAdapter.pkgOldSuggest into the expanded form's suggestion list through
                // updateShowSuggestCustomer.
                payload == "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG" -> {
                    updateShowSuggestCustomer(mAdapter.pkgOldSuggest)
                }

                // Rebinds the phone field's dropdown with mAdapter.customerSuggest through
                // updateShowSuggestOldPkg, which also may reopen the dropdown.
                payload == "PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER" -> {
                    updateShowSuggestOldPkg(
                        position,
                        data,
                        mAdapter.customerSuggest
                    )
                }

                // Recomputed here because inserting or removing rows changes which position is
                // last without a full rebind.
                payload == "PAYLOAD_ADDITIONAL_CUSTOMER" -> {
                    updateAdditionalCustomer(position + 1 == adapter?.itemCount)
                }

                payload == "UPDATE_DELIVERY_TIME" -> {
                    updateDeliveryTime(data?.deliveryTimeModel)
                }

                payload == "UPDATE_COLOR_PHONE" -> {
                   data?.let {
                       updateColorPhone(it)
                   }
                }
            }
        }
    }

    private fun setupListener(position: Int) {
        // Removing first keeps rebinds from stacking watchers on the same field, which would make
        // one keystroke fire the callback once per bind.
        binding.edtPhone.removeTextChangedListener(edtPhoneListener)
        binding.edtPhone.addTextChangedListener(edtPhoneListener)

        // Bridges every event of the expanded form onto the shared action streams. Name and phone
        // edits also update the collapsed summary at once so the two views agree before any
        // payload arrives.
        binding.viewEditDelivery.setDeliveryListener(object :
            BBSScriptEditDeliveryPointView.IDeliveryListener {
            override fun onChangeCustomerName(name: String) {
                binding.viewDelivery.updateCustomerName(name)
                actionEdtChangeState.tryEmit(
                    BbsSessionEdtChangeState.OnChangeCustomerName(
                        name,
                        position
                    )
                )
            }

            override fun onChangeCustomerPhone(phone: String) {
                binding.viewDelivery.updateCustomerPhone(phone)
                // Typing in the form's own phone field is tagged SuggestType.NORMAL, whereas edits
                // in edtPhone are tagged MANUAL in updateEdtTelListener.
                actionEdtChangeState.tryEmit(
                    BbsSessionEdtChangeState.OnChangeCustomerTel(
                        phone,
                        position,
                        SuggestType.NORMAL
                    )
                )
            }

            override fun onChangeExpandStatus() {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        ActionBbsSessionType.UPDATE_EXPAND_COLLAPSE,
                        context,
                        position
                    )
                )
            }

            override fun onChangeProducts(point: Point) {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        ActionBbsSessionType.SHOW_PRODUCTS_POPUP,
                        context,
                        position,
                        point = point
                    )
                )
            }

            override fun onChangeWeight() {
            }

            override fun chooseSuggestTel(packageModel: PackageModel) {
                actionChooseSuggestTel(position, packageModel)
            }

            override fun selectPickAddress() {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        ActionBbsSessionType.SELECT_PICK_ADDRESS,
                        context,
                        position
                    )
                )
            }

            override fun onSelectPersonPayShip(type: String) {
                actionBbsMoneyState.tryEmit(
                    BbsMoneyActionState(
                        BbsMoneyActionType.SELECT_PERSON_PAY_SHIP,
                        context,
                        position,
                        type
                    )
                )
            }

            override fun onSelectConfigCod(type: String) {
                actionBbsMoneyState.tryEmit(
                    BbsMoneyActionState(
                        BbsMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD,
                        context,
                        position,
                        type
                    )
                )
            }

            // The typed text is normalised by Utils.replaceSpaceMoney and parsed with
            // toLongDefault. The long is stored on the item, and the normalised string is emitted
            // together with the autoSetValueMoney flag.
            override fun onChangePickMoney(value: String, autoSetValueMoney: Boolean) {
                val pickMoneyStringFormat = Utils.replaceSpaceMoney(value)
                val pickMoneyLong = pickMoneyStringFormat.toLongDefault()

                // Writes the parsed amount into both mDataRoot and the adapter's list entry at
                // this position, then redraws the summary, so the amount shows before any listener
                // of the stream reacts.
                mDataRoot?.orderFeeShip?.pickMoney = pickMoneyLong
                binding.viewDelivery.updatePickMoney(mDataRoot)
                mAdapter.currentList[position]?.orderFeeShip?.pickMoney =
                    pickMoneyLong
                actionBbsMoneyState.tryEmit(
                    BbsMoneyActionState(
                        BbsMoneyActionType.CHANGE_PICK_MONEY,
                        context,
                        position,
                        pickMoneyStringFormat,
                        autoSetValueMoney
                    )
                )
            }

            override fun onChangeValuePackage(value: String, autoSet: Boolean) {
                val packageValueStringFormat = Utils.replaceSpaceMoney(value)
                val packageValueLong = packageValueStringFormat.toLongDefault()
                mDataRoot?.packageValue = packageValueLong
                // Unlike pick money, this indexes currentList without a null-safe call and does
                // not redraw the collapsed summary.
                mAdapter.currentList[position].packageValue = packageValueLong
                actionBbsPackageValueState.tryEmit(
                    BbsPackageValueActionState(
                        context,
                        position,
                        packageValueStringFormat
                    )
                )
            }

            override fun onRemoveCustomer(view: View) {
                bbsDeliverActionState.tryEmit(
                    BbsDeliverActionState(
                        BbsDeliverActionType.REMOVE_CUSTOMER,
                        position = position,
                        data = mDataRoot,
                        view = view
                    )
                )
            }

            // Also sends the on-screen anchor point of the tapped view, so whatever handles
            // SELECT_WORK_SHIFT can place its picker next to it.
            override fun onSelectWorkShift(view: View) {
                bbsDeliverActionState.tryEmit(
                    BbsDeliverActionState(
                        BbsDeliverActionType.SELECT_WORK_SHIFT,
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
                        BbsDeliverActionType.SELECT_SHOW_KEYBOARD,
                        position = position,
                        data = mDataRoot,
                        view = view
                    )
                )
            }

            override fun onActionShowSelectAddress(view: View) {
                bbsDeliverActionState.tryEmit(
                    BbsDeliverActionState(
                        BbsDeliverActionType.SELECT_DELIVER_ADDRESS,
                        position = position,
                        data = mDataRoot,
                        view = view
                    )
                )
            }

            override fun onShowPopupFeeService() {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        ActionBbsSessionType.SHOW_INSURANCE_FEE_EXPAIN_POPUP,
                        context,
                        position
                    )
                )

            }
        })

        // Tapping the collapsed summary emits the same UPDATE_EXPAND_COLLAPSE click as the form's
        // own expand toggle.
        binding.viewDelivery.setDeliveryListener {
            actionBbsSession.tryEmit(
                BbsSessionActionState.CLICK(
                    ActionBbsSessionType.UPDATE_EXPAND_COLLAPSE,
                    context,
                    position
                )
            )
        }

        // Tapping the new-delivery row shows the cursor in edtPhone and asks for the keyboard to
        // open on that field.
        binding.clDelivery.setOnClickListener {
            binding.edtPhone.isCursorVisible = true
            bbsDeliverActionState.tryEmit(
                BbsDeliverActionState(
                    BbsDeliverActionType.SELECT_SHOW_KEYBOARD,
                    position = position,
                    data = mDataRoot,
                    view = binding.edtPhone,
                )
            )
        }

        // Focus on edtPhone follows three cases. Gaining focus with text only hides the clear
        // button. Gaining focus while empty shows the cursor and emits
        // CLICK_VIEW_SUGGEST_POINT_DELIVER. Losing focus with at least 10 characters submits the
        // text as a customer phone, then clears the field either way.
        binding.edtPhone.setOnFocusChangeListener { view, b ->
            if (b && binding.edtPhone.text.toString().isNotEmpty()) {
                binding.btnClearPhoneSuggest.visibility = View.GONE
            } else {
                if (b) {
                    binding.edtPhone.isCursorVisible = true
                    bbsDeliverActionState.tryEmit(
                        BbsDeliverActionState(
                            BbsDeliverActionType.CLICK_VIEW_SUGGEST_POINT_DELIVER,
                            position = position,
                            view = binding.edtPhone
                        )
                    )
                } else {
                    // The only check here is length, so any 10-character entry such as
                    // "0123456789" is sent as a PackageModel holding just that customerTel.
                    if (binding.edtPhone.text.toString().length >= 10) {
                        actionChooseCustomer(
                            position, PackageModel(
                                customer = CustomerModel(
                                    customerTel = binding.edtPhone.text.toString()
                                )
                            )
                        )
                    }
                }
                // Runs after the submit above, so the entered number is read before it is wiped
                // and the field is left empty for the next customer.
                if (!b) binding.edtPhone.setText("")
                binding.btnClearPhoneSuggest.visibility = View.GONE
            }

        }

        // When the form's phone field loses focus, a colour check is requested only for a number
        // that passes isValidPhoneNumber and is not already contained in the item's color string.
        // This way a number whose colour was already fetched is not checked again.
        binding.viewEditDelivery.editPhone.setOnFocusChangeListener { view, b ->
            if (!b) {
                val customerTel = mDataRoot?.customer?.customerTel ?: ""
                val color = mDataRoot?.color ?:""
                Log.d("taaa", "bindData: " + customerTel+"--"+color)

                if(customerTel.isValidPhoneNumber() && !color.contains(customerTel)) {
                    bbsDeliverActionState.tryEmit(
                        BbsDeliverActionState(
                            BbsDeliverActionType.CHECK_COLOR_PHONE,
                            position = position,
                            view = view
                        )
                    )
                }
            }
        }
    }

    private fun updateAdditionalCustomer(isAdditional: Boolean) {
        if (isAdditional) {
            binding.imvEndPoint.makeVisible()
            binding.clDelivery.makeVisible()
            binding.viewPaddingBt.makeVisible()
        } else {
            binding.imvEndPoint.makeGone()
            binding.clDelivery.makeGone()
            binding.viewPaddingBt.makeGone()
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

    /**
     * The summary gets the item's color only when the phone is valid and the color string contains
     * that phone. Any other case passes null, so a color fetched for an earlier number is not
     * shown for a new one.
     */
    private fun updateColorPhone (order:OrderDelivery){
        val colorPhone = order.color ?:""
        val isValidPhone =    if(order.customer.customerTel.isValidPhoneNumber()){
            colorPhone.contains(order.customer.customerTel?:"-")
        }else{
            false
        }
        if(isValidPhone){
            binding.viewDelivery.updateColorPhone(order.color)
        }else{
            binding.viewDelivery.updateColorPhone(null)
        }
    }

    private fun updateCustomerName(customerModel: CustomerModel?) {
        binding.viewEditDelivery.updateCustomerName(customerModel)
        binding.viewDelivery.updateCustomerName(customerModel?.customerFullName)
    }

    private fun updateCustomerPhone(customerModel: CustomerModel?) {
        binding.viewEditDelivery.updateCustomerPhone(customerModel)
        binding.viewDelivery.updateCustomerPhone(customerModel?.customerTel)
    }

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
     * Expanded shows the edit form and hides the summary. Collapsed does the reverse, runs
     * validDeliveryData on the summary and refreshes the phone colour. A null item is treated as
     * collapsed, and the colour refresh is skipped.
     */
    private fun updateExpand(data: OrderDelivery?) {
        if (data != null && data.isExpand) {
            binding.viewEditDelivery.makeVisible()
            binding.viewDelivery.makeGone()
        } else {
            binding.viewEditDelivery.makeGone()
            binding.viewDelivery.makeVisible()
            binding.viewDelivery.validDeliveryData(data,true)
            if (data != null) {
                updateColorPhone(data)
            }
        }
    }

    /**
     * Focus is moved only once per one-shot flag and only on an expanded item. An invalid phone
     * focuses the phone field; otherwise an empty full name focuses the name field; otherwise
     * nothing moves.
     */
    private fun autoFocusEdittext(data: OrderDelivery, position: Int) {
        with(data) {
            if (this.isAutoFocusOneShort && this.isExpand) {
                binding?.let {
                    it.viewEditDelivery?.also { pointView ->
                        if (!this.customer.customerTel.isValidPhoneNumber()) {
                            pointView.editPhone.apply {
                                isFocusableInTouchMode = true
                                setSelection(pointView.editPhone.length())
                                requestFocus()
                            }
                            // The phone case emits two keyboard actions, SELECT_SHOW_KEYBOARD and
                            // SELECT_SHOW_KEYBOARD_THE_FIRST, while the name case emits only the
                            // first.
                            bbsDeliverActionState.tryEmit(
                                BbsDeliverActionState(
                                    BbsDeliverActionType.SELECT_SHOW_KEYBOARD,
                                    position = position,
                                    data = data,
                                    view = pointView.editPhone
                                )
                            )
                            bbsDeliverActionState.tryEmit(
                                BbsDeliverActionState(
                                    BbsDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST,
                                    position = position,
                                    data = data,
                                    view = pointView.editPhone
                                )
                            )
                        } else if (this.customer.customerFullName.isNullOrEmpty()) {
                            pointView.editName.apply {
                                isFocusableInTouchMode = true
                                requestFocus()
                            }
                            bbsDeliverActionState.tryEmit(
                                BbsDeliverActionState(
                                    BbsDeliverActionType.SELECT_SHOW_KEYBOARD,
                                    position = position,
                                    data = data,
                                    view = pointView.editName
                                )
                            )
                        }
                    }
                }
            }
            // The flag is cleared even when nothing was focused. For example, an item flagged
            // while collapsed loses its flag on this bind and will not auto focus when it is later
            // expanded.
            this.isAutoFocusOneShort = false
        }
    }

    private fun updateShowSuggestCustomer(customerSuggest: List<PackageModel>) {
        binding.viewEditDelivery.updateShowSuggestCustomer(customerSuggest.toMutableList())
    }

    /**
     * Rebuilds the edtPhone dropdown from the given list. The dropdown width is set from
     * viewDividerSuggest's measured width, so it matches that divider once it has been laid out.
     */
    private fun updateShowSuggestOldPkg(
        position: Int,
        data: OrderDelivery?,
        pkgOldSuggestList: List<PackageModel>
    ) {
        binding.edtPhone?.let { edtDeliver ->
            edtDeliver.setDropDownWidth(binding.viewDividerSuggest.measuredWidth)
            suggestCustomerAdapter.updateData(pkgOldSuggestList)
            // Picking a suggestion clears the field first, then submits the chosen package as the
            // customer and closes the dropdown.
            suggestCustomerAdapter.callback = {
                edtDeliver.setText("")
                actionChooseCustomer(position, it)
                edtDeliver.dismissDropDown()
            }
            suggestCustomerAdapter.notifyDataSetChanged()
            // The dropdown is shown after a 300 ms delay, and only if the field still has focus
            // and the list is non-empty. Focus lost during the delay, or an empty result, leaves
            // it closed.
            binding.edtPhone.postDelayed({
                if(edtDeliver.isFocused && pkgOldSuggestList.size > 0){
                    edtDeliver.showDropDown()
                }
            }, 300)
        }
    }

    /**
     * The watcher reports a phone change only while edtPhone has focus and the text differs from
     * the stored phone. For example, setText during bind while unfocused emits nothing, and
     * retyping the same number emits nothing.
     */
    private fun updateEdtTelListener(position: Int){
        edtPhoneListener.updateData {
            if(binding.edtPhone.isFocused && mDataRoot?.phone != it){
                mDataRoot?.phone = it
                actionEdtChangeState.tryEmit(
                    BbsSessionEdtChangeState.OnChangeCustomerTel(
                        it,
                        position,
                        SuggestType.MANUAL
                    )
                )
            }
        }
    }

    /**
     * Emits CLICK_SEARCH_SORT_TEL for a suggestion chosen inside the expanded form, whereas
     * actionChooseCustomer below emits CLICK_SEARCH_CUSTOMER for picks from edtPhone.
     */
    private fun actionChooseSuggestTel(position: Int, packageModel: PackageModel?) {
        bbsDeliverActionState.tryEmit(
            BbsDeliverActionState(
                BbsDeliverActionType.CLICK_SEARCH_SORT_TEL,
                packageModel,
                position
            )
        )
    }

    /**
     * Shared by the dropdown callback and the focus-loss submit. Both pass a PackageModel, which
     * for a typed number holds only the customerTel.
     */
    internal fun actionChooseCustomer(position: Int, packageModel: PackageModel) {
        bbsDeliverActionState.tryEmit(
            BbsDeliverActionState(
                BbsDeliverActionType.CLICK_SEARCH_CUSTOMER,
                packageModel,
                position
            )
        )
    }
}
