/*
 * Binds one delivery point in a multi-point order form to a RecyclerView row. The row shows either
 * a compact summary (viewDelivery) or an editable form (viewEditDelivery), chosen by the item's
 * isExpand flag. Every edit and tap in the row is emitted on a shared flow (actionBbsSession,
 * actionBbsMoneyState, actionBbsPackageValueState, actionEdtChangeState or bbsDeliverActionState)
 * and carries the row index that was captured when the listeners were attached. A full bind
 * refreshes every part of the row. A payload bind refreshes only the parts named by string keys
 * and also stores the item in mDataRoot, which the listeners read when they emit.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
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
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsMoneyState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageValueState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsSession
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSEditDeliveryPointView
import com.bradenex.sendrequireorder.databinding.BbsItemDeliveryPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.toAnchorPoint
import com.bradenex.sendrequireorder.utils.toLongDefault
import gchat.ghtk.gservice.utils.Utils

/**
 * Holder for one OrderDelivery row. It does not change list order itself; adding and removing
 * points is requested through bbsDeliverActionState, and mAdapter supplies the lifecycle owner,
 * the current list and the old-package suggestions.
 */
class BbsDeliveryVH(
    val binding: BbsItemDeliveryPointBinding,
    private val mAdapter: BbsDeliveryAdapter
) : BaseVH<OrderDelivery>(binding.root) {

    /**
     * Full refresh. The listeners are attached first, so callbacks fired by the later update calls
     * already carry the current index. updateExpand can also run validation on the summary view
     * when the row is collapsed.
     */
    override fun bindData(data: OrderDelivery, position: Int) {
        data?.let {
            // Every listener captures this position. Emitted events carry this index until the
            // next full bind or position payload, both of which re-attach the listeners.
            setupListener(position)
            updatePickMoney(data)
            updatePackageMoneyValue(data)
            updateFeeShip(data)
            updateClientId(data)
            updateProduct(data.productModel)
            updateExpand(data, position)
            updateDeliveryTime(data.deliveryTimeModel)
            // Only the last row shows the add button. For example, with 3 items the row at
            // position 2 gives 2 + 1 == 3, so btnAdd is shown and the link line below it is
            // hidden. Rows 0 and 1 hide the button and show the line.
            updateAdditionalCustomer(adapter?.itemCount != null && position + 1 == adapter?.itemCount)
            updateShowCustomerName(data)
            binding.viewEditDelivery.setLifeCycle(mAdapter.lifecycleOwner)
            binding.viewEditDelivery.updateCustomer(data.customer)
            binding.viewDelivery.updateCustomer(data.customer)
            binding.viewEditDelivery.updateClientId(data)
            autoFocusEdittext(data, position)
            updatePosition(position)
        }
    }

    /**
     * Partial refresh. Keys are applied in list order, several keys can arrive in one bind, and
     * any key not matched below is ignored.
     */
    override fun bindData(data: OrderDelivery, position: Int, payloads: MutableList<Any>) {
        // Stores the latest item so listener callbacks such as money edits and remove requests
        // write to and send this object, not one from an earlier bind.
        mDataRoot = data
        payloads.forEach {
            when (it) {
                "UPDATE_CUSTOMER_ADDRESS" -> updateCustomerAddress(data?.customer)
                "UPDATE_CUSTOMER_TEL" -> updateCustomerPhone(data?.customer)
                "UPDATE_CUSTOMER_NAME" -> updateCustomerName(data?.customer)
                "UPDATE_FEE_SHIP" -> data?.let { updateFeeShip(data) }
                "UPDATE_PICK_MONEY" -> updatePickMoney(data)
                "UPDATE_PACKAGE_VALUE" -> data?.let { updatePackageMoneyValue(data) }
                "UPDATE_EXPAND_COLLAPSE" -> updateExpand(data, position)
                "UPDATE_AUTO_FOCUS" -> data?.let { autoFocusEdittext(data, position) }
                "UPDATE_PRODUCT" -> updateProduct(data?.productModel)
                "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG" -> updateShowSuggestCustomer(mAdapter.pkgOldSuggest)
                "PAYLOAD_ADDITIONAL_CUSTOMER" -> updateAdditionalCustomer(
                    adapter?.itemCount != null && position + 1 == adapter?.itemCount
                )

                "UPDATE_DELIVERY_TIME" -> updateDeliveryTime(data?.deliveryTimeModel)
                "UPDATE_COLOR_PHONE" -> updateColorPhone(data?.color)
                "UPDATE_CLIENT_ID" -> updateClientId(data)
                "UPDATE_SHOW_CUSTOMER_NAME" -> updateShowCustomerName(data)
                "UPDATE_POSITION" -> {
                    // The existing closures still hold the old index, so they are replaced before
                    // the views are given the new position.
                    setupListener(position)
                    updatePosition(position)
                }
                "UPDATE_VALID_DATA" -> validDeliveryData(data, position)
            }
        }
    }

    /**
     * Replaces every listener on both sub-views, on the add button and on the phone field's focus.
     * Each closure captures the position argument by value, so it goes stale if the row moves
     * until this method runs again.
     */
    private fun setupListener(position: Int) {
        binding.viewEditDelivery.setDeliveryListener(object : BBSEditDeliveryPointView.IDeliveryListener {
            override fun onChangeCustomerName(name: String) {
                // The summary view mirrors the typed name at once, so collapsing the row shows it
                // without a rebind.
                binding.viewDelivery.updateCustomerName(name)
                actionEdtChangeState.tryEmit(BbsSessionEdtChangeState.OnChangeCustomerName(name, position))
            }

            override fun onChangeClientId(clientId: String) {
                actionEdtChangeState.tryEmit(BbsSessionEdtChangeState.OnChangeClientId(clientId, position))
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

            override fun onChangeProducts(productModel: Point?) {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        action = ActionBbsSessionType.SHOW_PRODUCTS_POPUP,
                        context = context,
                        position = position,
                        point = productModel
                    )
                )
            }

            override fun chooseSuggestTel(packageModel: PackageModel) {
                actionChooseSuggestTel(position, packageModel)
            }

            override fun onChangeWeight() {

            }

            override fun selectPickAddress() {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        action = ActionBbsSessionType.SELECT_PICK_ADDRESS,
                        context = context,
                        position = position
                    )
                )
            }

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

            // For money actions, the row index is carried in position.
            override fun onSelectPersonPayShip(content: String) {
                // The text passed to the callback is sent unchanged as term.
                actionBbsMoneyState.tryEmit(
                    BbsMoneyActionState(
                        action = BbsMoneyActionType.SELECT_PERSON_PAY_SHIP,
                        context = context,
                        position = position,
                        term = content
                    )
                )
            }

            override fun onSelectConfigCod(content: String) {
                actionBbsMoneyState.tryEmit(
                    BbsMoneyActionState(
                        action = BbsMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD,
                        context = context,
                        position = position,
                        term = content
                    )
                )
            }

            override fun onChangePickMoney(packMoney: String, isAutoSet: Boolean) {
                // Formatting spaces are stripped from the money text before it is parsed to a
                // Long. The stripped string, not the number, is what is sent as term.
                val pickMoney = Utils.replaceSpaceMoney(packMoney)
                val data = pickMoney.toLongDefault()
                // The amount is written to the held item, then to the summary view, and then to
                // the list entry at the captured index. The position must still be inside
                // currentList when this callback fires.
                mDataRoot?.orderFeeShip?.pickMoney = data
                binding.viewDelivery.updatePickMoney(mDataRoot)
                // Writing the list entry as well keeps the adapter's data in step with the text
                // field, so a later bind does not show an older amount.
                mAdapter.currentList[position]?.orderFeeShip?.pickMoney = data
                actionBbsMoneyState.tryEmit(
                    BbsMoneyActionState(
                        action = BbsMoneyActionType.CHANGE_PICK_MONEY,
                        context = context,
                        position = position,
                        term = pickMoney,
                        autoSetValueMoney = isAutoSet
                    )
                )
            }

            // Same parse-and-store path as pick money. Here only the item and the list entry are
            // updated, and the summary view is not refreshed.
            override fun onChangeValuePackage(content: String, autoSet: Boolean) {
                val value = Utils.replaceSpaceMoney(content)
                val data = value.toLongDefault()
                mDataRoot?.packageValue = data
                // Unlike the pick-money path, this indexes currentList with no null-safe call on
                // the element.
                mAdapter.currentList[position].packageValue = data
                actionBbsPackageValueState.tryEmit(
                    BbsPackageValueActionState(
                        context = context,
                        position = position,
                        term = value,
                        isAutoSet = autoSet
                    )
                )
            }

            // Sends the held item and the tapped view, so the receiver knows which point to remove
            // and where the tap came from.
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

            override fun onSelectWorkShift(view: View) {
                bbsDeliverActionState.tryEmit(
                    BbsDeliverActionState(
                        action = BbsDeliverActionType.SELECT_WORK_SHIFT,
                        position = position,
                        data = mDataRoot,
                        view = view,
                        anchorPoint = view.toAnchorPoint(),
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

            override fun onShowPopupFeeService() {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        action = ActionBbsSessionType.SHOW_INSURANCE_FEE_EXPAIN_POPUP,
                        context = context,
                        position = position
                    )
                )
            }
        })

        // The summary view's first callback toggles expand/collapse, the same as the edit form's
        // expand callback. The second callback requests removal.
        binding.viewDelivery.setDeliveryListener({
            actionBbsSession.tryEmit(
                BbsSessionActionState.CLICK(
                    action = ActionBbsSessionType.UPDATE_EXPAND_COLLAPSE,
                    context = context,
                    position = position
                )
            )
        }, {
            bbsDeliverActionState.tryEmit(
                BbsDeliverActionState(
                    action = BbsDeliverActionType.REMOVE_CUSTOMER,
                    position = position,
                    data = mDataRoot,
                    view = binding.viewDelivery.findViewById<AppCompatImageView>(R.id.btnRemoveCustomer)
                )
            )
        })

        // The add request carries this row's index; the button is visible only on the last row
        // (see updateAdditionalCustomer).
        binding.btnAdd
            .setOnClickListener {
                bbsDeliverActionState.tryEmit(
                    BbsDeliverActionState(
                        action = BbsDeliverActionType.ADD_CUSTOMER,
                        position = position,
                        data = mDataRoot,
                        view = binding.btnAdd
                    )
                )
            }

        // Runs only when the phone field loses focus.
        binding.viewEditDelivery.editPhone.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // This reads the phone stored on the held item, not the field's current text, so
                // the check sees whatever the edit callbacks have already stored.
                val strPhone = mDataRoot?.customer?.customerTel ?: ""
                val strColor = mDataRoot?.color ?: ""
                val checkValidTel = strPhone.isValidPhoneNumber()
                // The color check is emitted only for a valid phone that is not already part of
                // the color string. For example, if color already contains the number, nothing is
                // emitted and the lookup is not repeated.
                if (checkValidTel && !strColor.contains(strPhone)) {
                    bbsDeliverActionState.tryEmit(
                        BbsDeliverActionState(
                            action = BbsDeliverActionType.CHECK_COLOR_PHONE,
                            position = position,
                            view = view
                        )
                    )
                }
            }

        }
    }

    private fun updatePosition(position: Int) {
        binding.viewEditDelivery.updatePosition(position)
        binding.viewDelivery.updatePosition(position)
    }

    private fun updateAdditionalCustomer(isAdditional: Boolean) {
        if (isAdditional) {
            binding.btnAdd.makeVisible()
            binding.lineBottomLinkPoint.makeGone()
        } else {
            binding.btnAdd.makeGone()
            binding.lineBottomLinkPoint.makeVisible()
        }
    }

    private fun updateShowCustomerName(data: OrderDelivery?) {
        binding.viewEditDelivery.updateShowCustomerName(data?.isShowCustomerName ?: false)
    }

    private fun updateProduct(productModel: ProductServiceModel?) {
        binding.viewEditDelivery.updateProductServiceModel(productModel)
    }

    private fun updateCustomerAddress(customer: CustomerModel?) {
        binding.viewEditDelivery.updateCustomerAddress(customer)
        binding.viewDelivery.updateCustomerAddress(customer)
    }

    private fun updateDeliveryTime(timeSelected: TimeSelectedModel?) {
        binding.viewEditDelivery.updateDeliveryTime(timeSelected)
        binding.viewDelivery.updateDeliveryTime(timeSelected)
    }

    private fun updateColorPhone(color: String?) {
        binding.viewDelivery.updateColorPhone(color)
        binding.viewEditDelivery.updateColorPhone(color)
    }

    private fun updateClientId(order: OrderDelivery?) {
        binding.viewEditDelivery.updateClientId(order)
    }

    private fun updateCustomerName(customer: CustomerModel?) {
        binding.viewEditDelivery.updateCustomerName(customer)
        binding.viewDelivery.updateCustomerName(customer?.customerFullName)
    }

    private fun updateCustomerPhone(customer: CustomerModel?) {
        binding.viewEditDelivery.updateCustomerPhone(customer)
        binding.viewDelivery.updateCustomerPhone(customer?.customerTel)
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
     * Collapsing validates the item into the summary view. Expanding skips validation, because the
     * edit form is the visible view.
     */
    private fun updateExpand(data: OrderDelivery?, position: Int) {
        if (data?.isExpand == true) {
            binding.viewEditDelivery.makeVisible()
            binding.viewDelivery.makeGone()
        } else {
            binding.viewEditDelivery.makeGone()
            binding.viewDelivery.makeVisible()
            validDeliveryData(data, position)
        }
    }

    private fun validDeliveryData(data: OrderDelivery?, position: Int) {
        binding.viewDelivery.validDeliveryData(data, position)
    }

    /**
     * Auto focus runs once per request. It acts only when isAutoFocusOneShort is set and the row
     * is expanded. It focuses the phone field if the stored phone is not valid; otherwise it
     * focuses the name field if the name is empty. If both are filled, no field is focused.
     */
    private fun autoFocusEdittext(data: OrderDelivery, position: Int) {
        if (data.isAutoFocusOneShort && data.isExpand) {
            binding.viewEditDelivery?.apply {
                if (!data.customer.customerTel.isValidPhoneNumber()) {
                    editPhone.setFocusableInTouchMode(true)
                    // Moves the cursor to the end of any existing digits so typing appends to
                    // them.
                    editPhone.setSelection(editPhone.length())
                    editPhone.requestFocus()
                    bbsDeliverActionState.tryEmit(
                        BbsDeliverActionState(
                            action = BbsDeliverActionType.SELECT_SHOW_KEYBOARD,
                            position = position,
                            data = data,
                            view = editPhone
                        )
                    )
                    // A second event with the same view lets receivers tell this first automatic
                    // keyboard request apart from ordinary ones.
                    bbsDeliverActionState.tryEmit(
                        BbsDeliverActionState(
                            action = BbsDeliverActionType.SELECT_SHOW_KEYBOARD_THE_FIRST,
                            position = position,
                            data = data,
                            view = editPhone
                        )
                    )
                } else if (data.customer.customerFullName.isNullOrEmpty()) {
                    editName.setFocusableInTouchMode(true)
                    editName.requestFocus()
                    bbsDeliverActionState.tryEmit(
                        BbsDeliverActionState(
                            action = BbsDeliverActionType.SELECT_SHOW_KEYBOARD,
                            position = position,
                            data = data,
                            view = editName
                        )
                    )
                }
            }
        }
        // The flag is cleared on every call, even when the row is collapsed or nothing is focused.
        // A later expand therefore does not auto-focus unless the flag is set again.
        data.isAutoFocusOneShort = false
    }

    private fun updateShowSuggestCustomer(customerSuggest: List<PackageModel>) {
        binding.viewEditDelivery.updateShowSuggestCustomer(customerSuggest)
    }

    /**
     * Called from the edit form's suggestion callback. It sends the captured row index together
     * with the chosen package.
     */
    private fun actionChooseSuggestTel(position: Int, packageModel: PackageModel?) {
        bbsDeliverActionState.tryEmit(
            BbsDeliverActionState(
                action = BbsDeliverActionType.CLICK_SEARCH_SORT_TEL,
                position = position,
                packageModel = packageModel
            )
        )
    }

    /**
     * Builds the same kind of event as actionChooseSuggestTel but with CLICK_SEARCH_CUSTOMER,
     * using the index and package passed in.
     */
    private fun actionChooseCustomer(position: Int, packageModel: PackageModel?) {
        bbsDeliverActionState.tryEmit(
            BbsDeliverActionState(
                action = BbsDeliverActionType.CLICK_SEARCH_CUSTOMER,
                position = position,
                packageModel = packageModel
            )
        )
    }
}
