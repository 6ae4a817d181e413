/*
 * Binds one delivery point of a multi-point order into a list row that has an expanded edit view
 * (viewEditDelivery), a collapsed summary (viewDelivery) and a phone field with a suggestion
 * dropdown (edtPhone). The row does not act on user input itself. Each callback from these views
 * becomes an action-state object pushed with tryEmit onto one of the shared flows
 * (xfastDeliverActionState, actionXfastEdtChangeState, actionXfastMoneyState,
 * actionXfastPackageValueState), tagged with the row position. A full bind wires every listener
 * and then refreshes every part of the row. A payload bind refreshes only the parts named by each
 * payload string. Money edits are written into both the bound item and the adapter's current list
 * before being emitted, so both hold the same value.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.adapter.delivery

import android.view.View
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.EditTextListener
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.suggest.BbsSuggestCustomerAdapter
import com.bradenex.sendrequireorder.createordernew.customview.XfastEditDeliveryPointView
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastDeliverActionState
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastDeliverActionType
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastEdtChangeState
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastMoneyActionState
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastMoneyActionType
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastPackageValueActionState
import com.bradenex.sendrequireorder.createordernew.presentation.action.xfastDeliverActionState
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionXfastEdtChangeState
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionXfastMoneyState
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionXfastPackageValueState
import com.bradenex.sendrequireorder.databinding.XfastItemDeliveryPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.toAnchorPoint
import com.bradenex.sendrequireorder.utils.toLongDefault
import gchat.ghtk.gservice.utils.Utils

/**
 * mAdapter is read for its shared suggestion lists and its currentList; binding holds both
 * delivery views and the phone dropdown.
 */
class XfastDeliveryVH(
    val binding: XfastItemDeliveryPointBinding,
    private val mAdapter: XfastDeliveryAdapter,
) : BaseVH<XfastDelivery>(binding.root) {
    /**
     * Backs the edtPhone dropdown. The same layout is used for both the item and the dropdown row,
     * because init sets the dropdown resource to it as well.
     */
    private var suggestCustomerAdapter = BbsSuggestCustomerAdapter(
        binding.root.context,
        R.layout.gpackage_item_suggest_old_pkg
    )

    /**
     * One watcher instance is kept for the life of the holder. setupListener reattaches it, and
     * updateEdtTelListener swaps only its callback on each bind.
     */
    private var edtPhoneListener = EditTextListener()

    init {
        suggestCustomerAdapter.setDropDownViewResource(R.layout.gpackage_item_suggest_old_pkg)
        binding.edtPhone.setAdapter(suggestCustomerAdapter)
    }

    /**
     * Listeners are wired before any view is filled, and the phone text is set last, after the
     * watcher callback has been updated for this position. The callback emits only while the field
     * is focused, so filling an unfocused field here sends no phone-change event.
     */
    override fun bindData(data: XfastDelivery, position: Int) {
        data?.let {
            val orderDelivery = it.orderDelivery
            setupListener(position)
            updateProduct(orderDelivery.productModel)
            binding.viewEditDelivery.updateCustomer(orderDelivery.customer)
            binding.viewDelivery.updateCustomer(orderDelivery.customer)
            updateFeeShip(it)
            updatePackageMoneyValue(it)
            updatePickMoney(it)
            updateDeliveryTime(it)
            updateExpand(it)
            autoFocusEdittext(it, position)

            // Only the last row shows the add button. For example, with itemCount 3, position 2
            // gives 2 + 1 == 3, so the button is shown and the link line is hidden.
            updateAdditionalCustomer(adapter?.itemCount == (position + 1))
            val edittext = binding.edtPhone
            updateEdtTelListener(position)
            edittext.setText(it.orderDelivery.phone)
            // Puts the cursor after the restored phone text; a null phone gives selection 0.
            edittext.setSelection(it.orderDelivery.phone?.length ?: 0)
        }
    }

    /**
     * Stores the new item as mDataRoot so that listeners created at the last full bind read the
     * fresh item. Each payload string triggers one targeted refresh, in list order, and unknown
     * strings are ignored.
     */
    override fun bindData(data: XfastDelivery, position: Int, payloads: MutableList<Any>) {
        mDataRoot = data
        for (payload in payloads) {
            when (payload) {
                "SHOW_INPUT_PHONE" -> updateUiInputPhone(data?.isShowInputPhone == true)
                "UPDATE_CUSTOMER_ADDRESS" -> updateCustomerAddress(data?.orderDelivery?.customer)
                "UPDATE_CUSTOMER_TEL" -> updateCustomerPhone(data?.orderDelivery?.customer)
                "UPDATE_CUSTOMER_NAME" -> updateCustomerName(data?.orderDelivery?.customer)
                "UPDATE_FEE_SHIP" -> data?.let { updateFeeShip(it) }
                "UPDATE_PICK_MONEY" -> updatePickMoney(data)
                "UPDATE_PACKAGE_VALUE" -> updatePackageMoneyValue(data)
                "UPDATE_EXPAND_COLLAPSE" -> updateExpand(data)
                "UPDATE_AUTO_FOCUS" -> data?.let { autoFocusEdittext(it, position) }
                "UPDATE_PRODUCT" -> updateProduct(data?.orderDelivery?.productModel)
                "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG" -> updateShowSuggestCustomer(mAdapter.pkgOldSuggest)
                "PAYLOAD_UPDATE_SHOW_SUGGEST_CUSTOMER" -> updateShowSuggestOldPkg(
                    position,
                    mAdapter.customerSuggest
                )

                "PAYLOAD_ADDITIONAL_CUSTOMER" -> updateAdditionalCustomer(adapter?.itemCount == (position + 1))
                "UPDATE_DELIVERY_TIME" -> updateDeliveryTime(data)
                "UPDATE_COLOR_PHONE" -> updateColorPhone(data?.orderDelivery?.color)

            }
        }
    }

    /**
     * Every callback set here captures this position value. Events report the position from the
     * most recent full bind, not from a payload bind.
     */
    private fun setupListener(position: Int) {
        // Removing before adding keeps exactly one copy of the watcher on the field across
        // repeated binds.
        binding.edtPhone.removeTextChangedListener(edtPhoneListener)
        binding.edtPhone.addTextChangedListener(edtPhoneListener)
        // Emits ADD_CUSTOMER with this row's position; the button is only visible on the last row.
        binding.btnAdd.setOnClickListener {
            xfastDeliverActionState.tryEmit(
                XfastDeliverActionState(
                    action = XfastDeliverActionType.ADD_CUSTOMER, position = position
                )
            )
        }
        // Callbacks from the expanded edit view. Most of them copy the event into an
        // XfastDeliverActionState carrying this position, and usually mDataRoot, view or context.
        binding.viewEditDelivery.setDeliveryListener(object :
            XfastEditDeliveryPointView.IDeliveryListener {
            // Mirrors the typed name into the summary view at once, so the collapsed row is
            // current before any handler of the flow responds.
            override fun onChangeCustomerName(name: String) {
                binding.viewDelivery.updateCustomerName(name)
                actionXfastEdtChangeState.tryEmit(
                    XfastEdtChangeState.OnChangeCustomerName(
                        name,
                        position
                    )
                )
            }

            // Tagged NORMAL, which sets it apart from the MANUAL events that the edtPhone watcher
            // emits for the same kind of change.
            override fun onChangeCustomerPhone(phone: String) {
                binding.viewDelivery.updateCustomerPhone(phone)
                actionXfastEdtChangeState.tryEmit(
                    XfastEdtChangeState.OnChangeCustomerTel(
                        phone = phone,
                        position = position,
                        type = SuggestType.NORMAL
                    )
                )
            }

            // Carries the same action as the summary view's listener below, so both views toggle
            // expansion through one path.
            override fun onChangeExpandStatus() {
                xfastDeliverActionState.tryEmit(
                    XfastDeliverActionState(
                        action = XfastDeliverActionType.UPDATE_EXPAND_COLLAPSE,
                        position = position,
                        data = mDataRoot
                    )
                )
            }

            // The popup anchor comes from the edit view as a Point and is passed on unchanged with
            // the context.
            override fun onChangeProducts(point: Point) {
                xfastDeliverActionState.tryEmit(
                    XfastDeliverActionState(
                        action = XfastDeliverActionType.SHOW_PRODUCTS_POPUP,
                        position = position,
                        data = mDataRoot,
                        context = context,
                        anchorPoint = point
                    )
                )
            }

            // A suggestion picked inside the edit view goes out as CLICK_SEARCH_SORT_TEL. A pick
            // from the edtPhone dropdown goes out as CLICK_SEARCH_CUSTOMER instead.
            override fun chooseSuggestTel(packageModel: PackageModel) {
                actionChooseSuggestTel(position, packageModel)
            }

            override fun selectPickAddress() {
                xfastDeliverActionState.tryEmit(
                    XfastDeliverActionState(
                        action = XfastDeliverActionType.SELECT_EDIT_DELIVERY_ADDRESS,
                        position = position,
                        data = mDataRoot,
                        context = context
                    )
                )
            }

            override fun onChangeWeight() {
            }

            // term carries the type string as the edit view gave it; this row does not interpret
            // it.
            override fun onSelectPersonPayShip(type: String) {
                actionXfastMoneyState.tryEmit(
                    XfastMoneyActionState(
                        action = XfastMoneyActionType.SELECT_PERSON_PAY_SHIP,
                        context = context,
                        position = position,
                        term = type
                    )
                )
            }

            override fun onSelectConfigCod(type: String) {
                actionXfastMoneyState.tryEmit(
                    XfastMoneyActionState(
                        action = XfastMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD,
                        context = context,
                        position = position,
                        term = type
                    )
                )
            }

            // Strips the money formatting with Utils.replaceSpaceMoney, then parses it with
            // toLongDefault, which supplies its own fallback for text it cannot parse. The Long is
            // stored on mDataRoot and on the adapter's list entry at this position, and the
            // summary is redrawn from mDataRoot. The emitted term is the cleaned string, not the
            // Long, and autoSetValueMoney is passed through.
            override fun onChangePickMoney(value: String, autoSetValueMoney: Boolean) {
                val replaceMoney = Utils.replaceSpaceMoney(value)
                val money = replaceMoney.toLongDefault()
                mDataRoot?.orderDelivery?.orderFeeShip?.pickMoney = money
                binding.viewDelivery.updatePickMoney(mDataRoot)
                mAdapter.currentList[position]?.orderDelivery?.orderFeeShip?.pickMoney = money
                actionXfastMoneyState.tryEmit(
                    XfastMoneyActionState(
                        action = XfastMoneyActionType.CHANGE_PICK_MONEY,
                        context = context,
                        position = position,
                        term = replaceMoney,
                        autoSetValueMoney = autoSetValueMoney
                    )
                )
            }

            // Uses the same cleaning and double write as pick money. It does not redraw the
            // summary, because the collapsed view is only refreshed for pick money here. It also
            // goes to a separate flow that has no action type.
            override fun onChangeValuePackage(value: String, autoSet: Boolean) {
                val replaceMoney = Utils.replaceSpaceMoney(value)
                val money = replaceMoney.toLongDefault()
                mDataRoot?.orderDelivery?.packageValue = money
                mAdapter.currentList[position]?.orderDelivery?.packageValue = money
                actionXfastPackageValueState.tryEmit(
                    XfastPackageValueActionState(
                        context = context,
                        position = position,
                        term = replaceMoney
                    )
                )
            }

            override fun onRemoveCustomer(view: View) {
                xfastDeliverActionState.tryEmit(
                    XfastDeliverActionState(
                        action = XfastDeliverActionType.REMOVE_CUSTOMER,
                        position = position,
                        data = mDataRoot,
                        view = view
                    )
                )
            }

            // The anchor is derived from the tapped view with toAnchorPoint, so the shift picker
            // can be placed relative to it.
            override fun onSelectWorkShift(view: View) {
                xfastDeliverActionState.tryEmit(
                    XfastDeliverActionState(
                        action = XfastDeliverActionType.SELECT_WORK_SHIFT,
                        position = position,
                        data = mDataRoot,
                        view = view,
                        anchorPoint = view.toAnchorPoint()
                    )
                )
            }

            override fun onActionShowKB(view: View) {
                xfastDeliverActionState.tryEmit(
                    XfastDeliverActionState(
                        action = XfastDeliverActionType.SELECT_SHOW_KEYBOARD,
                        position = position,
                        data = mDataRoot,
                        view = view
                    )
                )
            }

            override fun onActionShowSelectAddress(view: View) {
                xfastDeliverActionState.tryEmit(
                    XfastDeliverActionState(
                        action = XfastDeliverActionType.SELECT_DELIVER_ADDRESS,
                        position = position,
                        data = mDataRoot,
                        view = view
                    )
                )
            }

            override fun onShowPopupFeeService() {
                xfastDeliverActionState.tryEmit(
                    XfastDeliverActionState(
                        action = XfastDeliverActionType.SELECT_FEE_SHIP_INFO,
                        position = position,
                        data = mDataRoot,
                        context = context
                    )
                )
            }


        })
        // The collapsed summary has a single callback, and it only requests an expand/collapse
        // toggle for this row.
        binding.viewDelivery.setDeliveryListener {
            xfastDeliverActionState.tryEmit(
                XfastDeliverActionState(
                    action = XfastDeliverActionType.UPDATE_EXPAND_COLLAPSE,
                    position = position,
                    data = mDataRoot
                )
            )
        }

        // When the phone field loses focus, request a color check for a valid phone not yet checked
        binding.viewEditDelivery.editPhone.setOnFocusChangeListener { view, isFocus ->
            if (!isFocus) {
                // A missing tel or color is turned into an empty string, so the checks below never
                // see null.
                val customerTel = mDataRoot?.orderDelivery?.customer?.customerTel ?: ""
                val color = mDataRoot?.orderDelivery?.color ?: ""
                val isValidPhone = customerTel.isValidPhoneNumber()
                val isContainPhone = color.contains(customerTel)
                // Asks for a colour check only if the tel passes isValidPhoneNumber and the
                // current color text does not already contain that tel. Leaving the field with an
                // unchanged, already-checked number therefore emits nothing.
                if (isValidPhone && !isContainPhone) {
                    xfastDeliverActionState.tryEmit(
                        XfastDeliverActionState(
                            action = XfastDeliverActionType.CHECK_COLOR_PHONE,
                            position = position,
                            view = view
                        )
                    )
                }
            }
        }
    }

    /**
     * The link line and the add button are mutually exclusive, so exactly one of the two is
     * visible on every row.
     */
    private fun updateAdditionalCustomer(isLastItem: Boolean) {
        if (isLastItem) {
            binding.lineBottomLinkPoint.makeGone()
            binding.btnAdd.makeVisible()
        } else {
            binding.lineBottomLinkPoint.makeVisible()
            binding.btnAdd.makeGone()
        }
    }

    private fun updateProduct(productModel: ProductServiceModel?) {
        binding.viewEditDelivery.updateProductServiceModel(productModel)
    }

    private fun updateCustomerAddress(customer: CustomerModel?) {

        binding.viewEditDelivery.updateCustomerAddress(customer)
        binding.viewDelivery.updateCustomerAddress(customer)

    }

    /**
     * The phone-entry block and the customer info block swap visibility, so only one of the two is
     * shown.
     */
    private fun updateUiInputPhone(isShow: Boolean) {
        if (isShow) {
            binding.clInputPhone.makeVisible()
            binding.llCustomerInfo.makeGone()
        } else {
            binding.clInputPhone.makeGone()
            binding.llCustomerInfo.makeVisible()
        }

    }

    /**
     * Both views get the same item, so the delivery time stays in step whether the row is expanded
     * or collapsed.
     */
    private fun updateDeliveryTime(xfastDelivery: XfastDelivery?) {
        binding.viewEditDelivery.updateDeliveryTime(xfastDelivery)
        binding.viewDelivery.updateDeliveryTime(xfastDelivery)
    }

    private fun updateColorPhone(color: String?) {
        binding.viewDelivery.updateColorPhone(color)
    }

    /**
     * The edit view takes the whole customer, while the summary takes only the name string, which
     * is null when the customer is null.
     */
    private fun updateCustomerName(customer: CustomerModel?) {
        binding.viewEditDelivery.updateCustomerName(customer)
        binding.viewDelivery.updateCustomerName(customer?.customerFullName)
    }

    private fun updateCustomerPhone(customer: CustomerModel?) {
        binding.viewEditDelivery.updateCustomerPhone(customer)
        binding.viewDelivery.updateCustomerPhone(customer?.customerTel)
    }

    private fun updateFeeShip(data: XfastDelivery) {
        binding.viewEditDelivery.updateFeeShip(data)
    }

    private fun updatePickMoney(data: XfastDelivery?) {
        binding.viewEditDelivery.updatePickMoney(data)
        binding.viewDelivery.updatePickMoney(data)
    }

    private fun updatePackageMoneyValue(data: XfastDelivery?) {
        binding.viewEditDelivery.updatePackageMoneyValue(data)
    }

    /**
     * A null item, or one without orderDelivery, is treated as collapsed. Only the collapsed
     * branch runs validDeliveryData on the summary, so validation state is refreshed whenever the
     * summary becomes visible.
     */
    private fun updateExpand(data: XfastDelivery?) {
        val isExpand = data?.orderDelivery?.isExpand ?: false
        if (isExpand) {
            binding.viewEditDelivery.makeVisible()
            binding.viewDelivery.makeGone()
        } else {
            binding.viewEditDelivery.makeGone()
            binding.viewDelivery.makeVisible()
            binding.viewDelivery.validDeliveryData(data)
        }
    }

    /**
     * A one-shot focus helper that acts only when isAutoFocusOneShort is set and the row is
     * expanded. An invalid tel moves focus to the phone field with the cursor at the end and emits
     * two keyboard actions. A valid tel with a null or empty name moves focus to the name field
     * instead. In every other case no focus moves.
     */
    private fun autoFocusEdittext(data: XfastDelivery, position: Int) {
        val orderDelivery = data.orderDelivery
        if (orderDelivery.isAutoFocusOneShort && data.orderDelivery.isExpand) {
            val viewEditDelivery = binding.viewEditDelivery
            val customerTel = orderDelivery.customer.customerTel
            if (!customerTel.isValidPhoneNumber()) {
                // Focusable-in-touch-mode is turned on before requestFocus so that the focus
                // request can take effect on a touch device.
                viewEditDelivery.editPhone.isFocusableInTouchMode = true
                viewEditDelivery.editPhone.setSelection(viewEditDelivery.editPhone.length())
                viewEditDelivery.editPhone.requestFocus()
                xfastDeliverActionState.tryEmit(
                    XfastDeliverActionState(
                        action = XfastDeliverActionType.SELECT_SHOW_KEYBOARD,
                        position = position,
                        data = data,
                        view = viewEditDelivery.editPhone
                    )
                )
                // A second action is emitted for the same field; it differs from the first only in
                // its action type, SELECT_SHOW_KEYBOARD_THE_FIRST.
                xfastDeliverActionState.tryEmit(
                    XfastDeliverActionState(
                        action = XfastDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST,
                        position = position,
                        data = data,
                        view = viewEditDelivery.editPhone
                    )
                )
            } else {
                if (orderDelivery.customer.customerFullName.isNullOrEmpty()) {
                    viewEditDelivery.editName.isFocusableInTouchMode = true
                    viewEditDelivery.editName.requestFocus()
                    xfastDeliverActionState.tryEmit(
                        XfastDeliverActionState(
                            action = XfastDeliverActionType.SELECT_SHOW_KEYBOARD,
                            position = position,
                            data = data,
                            view = viewEditDelivery.editName
                        )
                    )
                }
            }
        }
        // The flag is cleared on every path, including when nothing was focused. A later full or
        // UPDATE_AUTO_FOCUS bind of the same item therefore never moves focus again unless the
        // flag is set afresh.
        orderDelivery.isAutoFocusOneShort = false
    }

    /**
     * Hands the adapter's shared suggestion list to the expanded view, which shows it itself.
     */
    private fun updateShowSuggestCustomer(customerSuggest: MutableList<PackageModel>) {
        binding.viewEditDelivery.updateShowSuggestCustomer(customerSuggest)
    }

    private fun actionChooseSuggestTel(position: Int, packageModel: PackageModel) {
        xfastDeliverActionState.tryEmit(
            XfastDeliverActionState(
                action = XfastDeliverActionType.CLICK_SEARCH_SORT_TEL,
                position = position,
                packageModel = packageModel
            )
        )
    }

    /**
     * Updates the edtPhone dropdown: its width matches the divider's measured width, its data
     * comes from the adapter's shared list, and the pick callback is rebound to this position. A
     * pick clears the field, emits CLICK_SEARCH_CUSTOMER and closes the dropdown.
     */
    private fun updateShowSuggestOldPkg(position: Int, pkgOldSuggestList: MutableList<PackageModel>) {
        val edittext = binding.edtPhone
        binding.edtPhone.dropDownWidth = binding.viewDividerSuggest.measuredWidth
        suggestCustomerAdapter.updateData(pkgOldSuggestList)
        suggestCustomerAdapter.callback = { it ->
            edittext.setText("")
            actionChooseCustomer(position, it)
            edittext.dismissDropDown()
        }
        suggestCustomerAdapter.notifyDataSetChanged()
        // Waits 300 ms, then opens the dropdown only if the field still has focus and the list has
        // at least one entry. Losing focus or receiving an empty list in that time leaves it
        // closed.
        binding.edtPhone.postDelayed({
            if (edittext.isFocused && pkgOldSuggestList.size > 0) {
                edittext.showDropDown()
            }
        }, 300)
    }

    /**
     * The watcher callback acts only while edtPhone is focused and the text differs from the
     * stored phone. It writes the new phone into mDataRoot before emitting, so a repeated callback
     * with the same text is dropped. For example, typing "09" after "0" emits once with "09", and
     * an echo of "09" emits nothing.
     */
    private fun updateEdtTelListener(position: Int) {
        edtPhoneListener.updateData {
            val edittext = binding.edtPhone
            if (edittext.isFocused) {
                val phone = mDataRoot?.orderDelivery?.phone
                if (phone != it) {
                    mDataRoot?.orderDelivery?.phone = it
                    actionXfastEdtChangeState.tryEmit(
                        XfastEdtChangeState.OnChangeCustomerTel(
                            phone = it,
                            position = position,
                            type = SuggestType.MANUAL
                        )
                    )
                }
            }
        }
    }

    /**
     * Sent when a suggestion is picked from the edtPhone dropdown, carrying the picked
     * PackageModel and this row's position.
     */
    private fun actionChooseCustomer(position: Int, packageModel: PackageModel) {
        xfastDeliverActionState.tryEmit(
            XfastDeliverActionState(
                action = XfastDeliverActionType.CLICK_SEARCH_CUSTOMER,
                position = position,
                packageModel = packageModel
            )
        )
    }

}
