/*
 * Binds one delivery point of an order, a GOrderDeliver, into a reused list row that holds a
 * collapsed summary (binding.viewDelivery) and an expandable editor (binding.viewEditDelivery). A
 * full bind first installs listeners and then runs every update step. The payload overload redraws
 * only the parts named by string payloads such as "UPDATE_FEE_SHIP". User input flows the other
 * way: focus-guarded text watchers, click handlers and the fee-view callbacks write into the bound
 * model or the adapter's currentList. They then report through the shared action flows
 * (actionDeliverOrderState, actionDeliverCustomerState, actionDeliverOrderEdtState,
 * actionOrderMoneyState), tagged with the row position. Money and fee widgets are handed to
 * GOrderFeeServiceView, which calls back through a listener replaced on every full bind.
 */
package com.bradenex.sendrequireorder.gorder.presentation.adapter.deliver

import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeInvisible
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.EditTextListener
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.suggest.BbsSuggestCustomerAdapter
import com.bradenex.sendrequireorder.databinding.GorderDeliverItemBinding
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderEdtAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderEdtActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyAction
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverCustomerState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverOrderEdtState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverOrderState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionOrderMoneyState
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getSizeText
import com.bradenex.sendrequireorder.gorder.presentation.widget.GOrderFeeServiceView
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBSText
import com.bradenex.sendrequireorder.gpackage.data.model.isBBS
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.getTextPickAndDelivery
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.toAnchorPoint
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils

/**
 * One holder serves many positions over its life, so anything that captures a position or a model
 * is replaced on each bind rather than attached once.
 */
class GOrderDeliverVH(
    val binding: GorderDeliverItemBinding,
    private val mAdapter: GOrderDeliverAdapter,
) : BaseVH<GOrderDeliver>(binding.root) {

    /**
     * There is one watcher per field, attached once in init. Each bind only swaps the callback
     * through updateData, so the watcher acts on the current model and position, and the EditText
     * never gains a second watcher.
     */
    private val edtPhoneListener = EditTextListener()
    private val edtNameListener = EditTextListener()
    private val edtClientIdListener = EditTextListener()
    private val edtNoteListener = EditTextListener()

    /**
     * Feeds the phone field's dropdown of earlier packages, using the same layout for rows and
     * dropdown rows. Its data and its click callback are replaced in updateShowSuggestCustomer.
     */
    private val suggestOldPkgAdapter =
        BbsSuggestCustomerAdapter(
            binding.root.context,
            R.layout.gpackage_item_suggest_old_pkg
        ).apply {
            setDropDownViewResource(R.layout.gpackage_item_suggest_old_pkg)
        }

    /**
     * Watchers and the suggestion adapter are attached once per holder. Doing this in bindData
     * would add another watcher to the same field on every rebind.
     */
    init {
        setupEditTextListener()
        binding.viewEditDelivery.viewCustomer.edtPhone.setAdapter(suggestOldPkgAdapter)
    }

    private fun setupEditTextListener() {
        binding.viewEditDelivery.viewCustomer.edtPhone.addTextChangedListener(edtPhoneListener)
        binding.viewEditDelivery.viewCustomer.edtNameCustomer.addTextChangedListener(edtNameListener)
        binding.viewEditDelivery.edtClientId.addTextChangedListener(edtClientIdListener)
        binding.viewEditDelivery.edtNote.addTextChangedListener(edtNoteListener)
    }

    /**
     * setupListener runs first, so every click handler captures this bind's position before any
     * view is redrawn.
     */
    override fun bindData(data: GOrderDeliver, position: Int) {
        setupListener(position)

        data?.customer?.let {
            updateCustomerAddress(it)
            updateCustomerPhone(it, position)
            updateCustomerName(it, position)
        }

        data?.let {
            updatePackageMoneyValue(it)
            updateFeeShip(it)
            updatePickMoney(it)
        }
        // Runs after the customer block so the duplicate warning is checked against the phone
        // number that was just bound.
        updateDuplicateView(data, position)

        updateClientId(data, position)
        updateNote(data, position)
        updateNoteSelection(data)

        // Both warning steps run before the office fields, and updateBlockDelayPickFailure also
        // redraws the office picker, which reads the same model.
        updateBlockDelayFailure(data)
        updateBlockDelayPickFailure(data)
        updateProduct(data)
        updateExpand(data)

        // isAdditional is true only for the last row. With 3 items, position 2 gives 2 + 1 == 3.
        // When adapter is null it falls back to false.
        updateAdditionalCustomer(
            adapter?.let {
                position + 1 == adapter?.itemCount
            } ?: false,
            data?.isHideBtnAddCustomer() ?: false,
            data?.isPickForShop == true
        )

        updateImageOrder(data?.listUri, position)

        data?.let {
            updateColorPhone(it, position)
        }
        // Calls updatePosition near the end. It also redraws the pick-for-shop styling, the remove
        // buttons and the row label.
        updateShowCustomerName(data)
        updateDeliveryReceiveAtOffice(data)
        updateDeliveryReceiveAtOfficeName(data)
        updatePosition(position, data)
        // Runs after the fields are filled, so setting the cursor to the end of the phone text
        // uses the text bound above.
        data?.let {
            autoFocusEdittext(it, position)
        }
        // A row with no type sets the fee view up as XFAST_6H. The lifecycle owner is passed on
        // every bind.
        binding.viewEditDelivery.viewFeeService.setTransportType(
            data?.type ?: TransportType.XFAST_6H,
            data?.isPickForShop == true
        )
        binding.viewEditDelivery.viewFeeService.setLifeCycle(mAdapter.lifecycleOwner)
    }

    /**
     * Each payload string is matched in list order. Several payloads in one bind each run their
     * own step, and strings not listed here are ignored.
     */
    override fun bindData(
        data: GOrderDeliver,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Stores the item in mDataRoot. Click handlers and the fee callbacks read it when they
        // fire, so they see the item from the latest payload bind.
        mDataRoot = data

        payloads.forEach {
            when {
                it == "UPDATE_CUSTOMER_ADDRESS" -> updateCustomerAddress(data?.customer)

                it == "UPDATE_CUSTOMER_TEL" -> updateCustomerPhone(data?.customer, position)

                it == "UPDATE_ORDER_DUPLICATE" -> updateDuplicateView(data, position)

                it == "UPDATE_TYPE_TRANSPORT" -> {
                    binding.viewEditDelivery.viewFeeService.setTransportType(
                        data?.type ?: TransportType.XFAST_6H,
                        data?.isPickForShop == true
                    )
                    binding.viewEditDelivery.viewFeeService.setLifeCycle(mAdapter.lifecycleOwner)
                }

                // Switching pick-for-shop changes icons, hints and the fee view's mode. The fee is
                // then redrawn after setTransportType so it matches the new mode.
                it == "UPDATE_DELIVER_TO_SHOP" -> {
                    updateViewDeliverToShop(data)
                    binding.viewEditDelivery.viewFeeService.setTransportType(
                        data?.type ?: TransportType.XFAST_6H,
                        data?.isPickForShop == true
                    )
                    data?.let {
                        updateFeeShip(it)
                    }
                }

                it == "UPDATE_CUSTOMER_NAME" -> updateCustomerName(data?.customer, position)

                it == "UPDATE_PACKAGE_VALUE" -> {
                    data?.let {
                        updatePackageMoneyValue(it)
                    }
                }

                // Only this payload path calls updateDeliveryTime; the full bind does not call it.
                it == "UPDATE_DELIVERY_TIME" -> {
                    data?.let {
                        updateDeliveryTime(it)
                    }
                }

                it == "UPDATE_FEE_SHIP" -> {
                    data?.let {
                        updateFeeShip(it)
                    }
                }

                it == "UPDATE_PICK_MONEY" -> {
                    data?.let {
                        updatePickMoney(it)
                    }
                }

                it == "UPDATE_PRODUCT" -> updateProduct(data)

                it == "UPDATE_CLIENT_ID" -> updateClientId(data, position)

                it == "UPDATE_NOTE" -> updateNote(data, position)

                it == "UPDATE_SELECTION_NOTE" -> updateNoteSelection(data)

                it == "UPDATE_BLOCK_DELAY_FAILURE" -> updateBlockDelayFailure(data)

                it == "UPDATE_BLOCK_DELAY_PICK_FAILURE" -> {
                    updateBlockDelayPickFailure(data)
                }

                it == "UPDATE_DELIVERY_RECEIVE_AT_OFFICE" ->
                    updateDeliveryReceiveAtOffice(data)

                it == "UPDATE_DELIVERY_RECEIVE_AT_OFFICE_NAME" ->
                    updateDeliveryReceiveAtOfficeName(data)

                it == "UPDATE_EXPAND_COLLAPSE" -> updateExpand(data)

                // The suggestion list comes from mAdapter.pkgOldSuggest, not from the bound item.
                it == "PAYLOAD_UPDATE_SHOW_SUGGEST_OLD_PKG" -> updateShowSuggestCustomer(
                    mAdapter.pkgOldSuggest,
                    position
                )

                it == "UPDATE_AUTO_FOCUS" ->
                    data?.let {
                        autoFocusEdittext(
                            it,
                            position
                        )
                    }

                it == "UPDATE_COLOR_PHONE" ->
                    data?.let {
                        updateColorPhone(
                            it,
                            position
                        )
                    }

                // Uses the same last-row test as the full bind: the row is additional when
                // position + 1 equals the adapter's item count.
                it == "PAYLOAD_ADDITIONAL_CUSTOMER" -> updateAdditionalCustomer(
                    adapter?.let {
                        position + 1 == adapter?.itemCount
                    } ?: false,
                    data?.isHideBtnAddCustomer() ?: false,
                    data?.isPickForShop == true
                )

                it == "UPDATE_SHOW_CUSTOMER_NAME" -> updateShowCustomerName(data)

                it == "UPDATE_POSITION" -> updatePosition(position, data)

                it == "UPDATE_SHIFT_XFAST_NOW" -> updateShiftXfastNow(position, data)

                // Validation is drawn only on this payload. The full bind does not call
                // validDeliveryData.
                it == "UPDATE_VALID_DATA" -> data?.let { it1 -> validDeliveryData(it1, position) }

                it == "UPDATE_IMAGE_ORDER" -> {
                    data?.let { it1 -> updateImageOrder(data.listUri, position) }
                }
            }

        }
    }

    /**
     * In pick-for-shop mode the row shows the top padding line, the red pick icon, a faded
     * background and pick-side hints. Otherwise it uses the delivery icon, a white background and
     * delivery hints. showPickCoD runs in both branches, so the fee view follows the same flag.
     */
    private fun updateViewDeliverToShop(data: GOrderDeliver?) {
        if (data?.isPickForShop == true) {
            binding.linePaddingTop.makeVisible()
            binding.imvStartPoint.setImageResource(R.drawable.ic_pick_point_bbs_red)
            binding.viewColorBlur.setBackgroundResource(R.drawable.bg_fade_away_white)
            binding.viewEditDelivery.viewCustomer.tvDeliveryTime.setHint("Hẹn lấy")
            binding.viewEditDelivery.viewCustomer.edtPhone.hint =
                context.getString(R.string.bbs_phone_customer_pick)
            binding.viewEditDelivery.viewCustomer.edtNameCustomer.hint =
                context.getString(R.string.bbs_name_customer_pick)
        } else {
            binding.linePaddingTop.makeGone()
            binding.imvStartPoint.setImageResource(R.drawable.ic_delivery_point_bbs)
            binding.viewColorBlur.setBackgroundColor(Color.WHITE)
            binding.viewEditDelivery.viewCustomer.tvDeliveryTime.setHint(context.getString(R.string.delivery_time_expect))
            binding.viewEditDelivery.viewCustomer.edtPhone.hint =
                context.getString(R.string.bbs_phone_customer)
            binding.viewEditDelivery.viewCustomer.edtNameCustomer.hint =
                context.getString(R.string.bbs_name_customer)
        }
        binding.viewEditDelivery.viewFeeService.showPickCoD(data)
    }

    /**
     * The add-photo button is made visible first and hidden again only when images exist, so a
     * null or empty list shows just that button. With 3 images the first is loaded as the preview
     * and the counter reads "+2". With one image the counter is hidden.
     */
    private fun updateImageOrder(listImg: List<ImagePackageCrash>?, position: Int) {
        val bindingEdit = binding.viewEditDelivery
        bindingEdit.ivAddImageOrder.visibility = View.VISIBLE
        if (listImg != null && listImg.isNotEmpty()) {
            bindingEdit.rlImageView.visibility = View.VISIBLE
            GlideHelper.loadUrl(listImg[0].image, bindingEdit.ivOrder)
            if (listImg.size > 1) {
                bindingEdit.countImageTv.visibility = View.VISIBLE
                bindingEdit.countImageTv.text = String.format("+%s", listImg.size - 1)
            } else {
                bindingEdit.countImageTv.visibility = View.GONE
            }
            bindingEdit.ivAddImageOrder.visibility = View.GONE
        } else {
            bindingEdit.rlImageView.visibility = View.GONE
        }
        // The add-photo icon is loaded on every call, even when its button ends up hidden.
        GlideHelper.loadUrl(com.bradenex.orderprocess.R.drawable.ic_add_photo_order, bindingEdit.ivAddImageOrder)
    }

    /**
     * Does nothing for null data. Without an xFastDTO the slot text is cleared, so the row keeps
     * no slot from an earlier item.
     */
    private fun updateShiftXfastNow(position: Int, data: GOrderDeliver?) {
        data?.let {
            if (it.xFastDTO != null) {
                binding.viewEditDelivery.viewCustomer.tvDeliveryTimeXfastNow.text =
                    it.xFastDTO!!.getTextPickAndDelivery()
            } else {
                binding.viewEditDelivery.viewCustomer.tvDeliveryTimeXfastNow.text = ""
            }
        }
    }

    /**
     * The watcher callback is swapped before setText, so the text change that setText triggers is
     * compared against this customer. That value is already equal, so nothing is emitted. The
     * cursor goes after the name, or to 0 when there is none.
     */
    private fun updateCustomerName(customer: CustomerModel?, position: Int) {
        val edtName = binding.viewEditDelivery.viewCustomer.edtNameCustomer

        updateEdtNameListener(customer, position)

        edtName.setText(customer?.customerFullName)
        edtName.setSelection(customer?.customerFullName?.length ?: 0)

        // On "done" with an incomplete address, ask to pick the delivery address
        edtName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE &&
                customer != null &&
                !customer.isValidFullAddress()
            ) {
                // The captured customer is the same object that the watcher edits. The address
                // check therefore sees the name and address as they are when done is pressed.
                actionDeliverCustomerState.tryEmit(
                    DeliverCustomerAction(
                        context = edtName.context,
                        action = DeliverCustomerActionType.SELECT_DELIVER_ADDRESS,
                        position = position
                    )
                )
            }
            // Returning false lets the keyboard's default done handling run as well.
            return@setOnEditorActionListener false
        }
        // Mirrors the name into the collapsed summary, showing a red placeholder when it is
        // missing.
        updateViewCustomerName(customer?.customerFullName)
    }
    /**
     * The warning shows only when the duplicate flag is set and both numbers are equal after
     * Utils.convertPhoneNumber. A missing phone on either side hides it. An old duplicate result
     * is therefore hidden once the field holds a different number.
     */
    private fun updateDuplicateView(data: GOrderDeliver?, position: Int) {
        val linearLayout = binding.viewEditDelivery.viewCustomer.llViewDuplicatePkg
        val isShow =
            data?.orderDuplicate?.isDuplicate == true &&
                    data.customer.customerTel?.let {
                data.orderDuplicate?.customerTel?.let { it1 ->
                    Utils.convertPhoneNumber(
                        it1
                    )
                }?.equals(Utils.convertPhoneNumber(it))
            } == true
        linearLayout.isVisible = isShow
    }

    /**
     * Same order as updateCustomerName. The watcher is swapped before setText, so binding the
     * stored number does not report a change.
     */
    private fun updateCustomerPhone(customer: CustomerModel?, position: Int) {
        val bindingWithPrice = binding.viewEditDelivery.viewCustomer
        val edtPhone = binding.viewEditDelivery.viewCustomer.edtPhone

        updateEdtTelListener(customer, position)

        edtPhone.setText(customer?.customerTel)
        edtPhone.setSelection(customer?.customerTel?.length ?: 0)

        // On "done" without a customer name, move focus to the name field
        edtPhone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE &&
                customer?.customerFullName.isNullOrEmpty()
            ) {
                // The name field is made focusable in touch mode before requestFocus, so focus can
                // move into it from the keyboard action.
                bindingWithPrice.edtNameCustomer.isFocusableInTouchMode = true
                bindingWithPrice.edtNameCustomer.requestFocus()
                // The listener returns the result of tryEmit. The done event counts as handled
                // only when the keyboard request was accepted by the flow.
                return@setOnEditorActionListener actionDeliverOrderState
                    .tryEmit(
                        DeliverOrderAction(
                            null,
                            DeliverOrderActionType.SELECT_SHOW_KEYBOARD,
                            null,
                            position,
                            null,
                            null,
                            bindingWithPrice.edtNameCustomer
                        )
                    )
            }
            return@setOnEditorActionListener false
        }
        updateViewCustomerPhone(customer?.customerTel)
    }

    /**
     * Updates both the editor's address picker and the summary's province line from the same
     * customer.
     */
    private fun updateCustomerAddress(customerModel: CustomerModel?) {
        binding.viewEditDelivery.viewCustomer.pickAddressView.updateCustomerAddress(customerModel)
        updateViewCustomerAddress(customerModel)
    }

    private fun updatePackageMoneyValue(data: GOrderDeliver) {
        binding.viewEditDelivery.viewFeeService.updatePackageMoneyValue(data)
    }

    private fun updateFeeShip(data: GOrderDeliver) {
        binding.viewEditDelivery.viewFeeService.updateFeeShip(data)
    }

    /**
     * Redraws the fee together with the time. An empty or null time text clears the editor field
     * and hides the summary row; tvShift keeps its earlier text while hidden.
     */
    private fun updateDeliveryTime(data: GOrderDeliver) {
        binding.viewEditDelivery.viewFeeService.updateFeeShip(data)
        val shiftTime = data.deliverTime?.getTextTime()
        if (shiftTime.isNullOrEmpty()) {
            binding.viewEditDelivery.viewCustomer.tvDeliveryTime.text = ""
            binding.viewDelivery.rlExpectDelivery.makeGone()
        } else {
            binding.viewEditDelivery.viewCustomer.tvDeliveryTime.text = shiftTime
            binding.viewDelivery.tvShift.text = shiftTime
            binding.viewDelivery.rlExpectDelivery.makeVisible()
        }
    }

    /**
     * Shows the first product's name, plus a count of the rest: 3 products give "và 2SP" beside
     * the first name. A null or empty list clears both fields and restores the pick hint.
     */
    private fun updateProduct(data: GOrderDeliver?) {
        val bindingProduct = binding.viewEditDelivery.viewProduct
        data?.productModel?.products?.let {
            if (it.size > 0) {
                bindingProduct.tvSize.text =
                    if (it.size > 1) ("và ${it.size - 1}SP") else ""
                bindingProduct.tvProduct.setText(it[0].productName)
                bindingProduct.tvProduct.hint = ""
            } else {
                bindingProduct.tvSize.text = ""
                bindingProduct.tvProduct.text = null
                bindingProduct.tvProduct.hint = "Chọn sản phẩm"
            }
        } ?: let {
            bindingProduct.tvSize.text = ""
            bindingProduct.tvProduct.text = null
            bindingProduct.tvProduct.hint = "Chọn sản phẩm"
        }

        // Empty when there are no products. Otherwise it joins the size text with the BBS weight
        // text, trimmed so that a text like "KL: 2 kg" becomes "2kg". A null weight text adds
        // nothing.
        bindingProduct.tvWeight.text =
            if (data?.productModel?.products.isNullOrEmpty()) "" else {
                val h =
                    data?.getSizeText() ?: ""
                h + data?.productModel?.getWeightBBSText(TransportOptionType.TYPE_BBS)
                    .let {
                        it?.replace("KL: ", "")?.replace(" kg", "kg") ?: ""
                    }
            }
    }

    /**
     * Whether the client-id block shows depends on a stored preference read on each bind, not on
     * the model.
     */
    private fun updateClientId(data: GOrderDeliver?, position: Int) {
        val viewContainer = binding.viewEditDelivery.clClientId
        if (SharedPrefOrder.isClientId(context)) {
            viewContainer.makeVisible()
        } else {
            viewContainer.makeGone()
        }

        val edtClientId = binding.viewEditDelivery.edtClientId

        // The watcher is swapped before setText, as with the customer fields, so binding the
        // stored id is not reported as an edit.
        updateEdtClientIdListener(data, position)

        edtClientId.setText(data?.clientId)
        edtClientId.setSelection(data?.clientId?.length ?: 0)
    }

    private fun updateNote(data: GOrderDeliver?, position: Int) {
        val edtNote = binding.viewEditDelivery.edtNote

        // Same ordering as the other edit fields: the callback is swapped first, then the stored
        // note is written with the cursor at its end.
        updateEdtNoteListener(data, position)

        edtNote.setText(data?.note)
        edtNote.setSelection(data?.note?.length ?: 0)
    }

    /**
     * With three selected note ids the title reads "Chọn (3)". A null or empty list gives the
     * plain title.
     */
    private fun updateNoteSelection(data: GOrderDeliver?) {
        val noteMapIds = data?.noteMapIds
        if (!noteMapIds.isNullOrEmpty()) {
            binding.viewEditDelivery.textTitleNote.text = "Chọn (${noteMapIds.size})"
        } else {
            binding.viewEditDelivery.textTitleNote.text = "Chọn"
        }
    }

    /**
     * blockDelayDeliveryFailure is read as a triple: second decides visibility and third supplies
     * the text, which is empty when missing.
     */
    private fun updateBlockDelayFailure(data: GOrderDeliver?) {
        binding.viewEditDelivery.viewCustomer.tvBlockDelayWarning.isVisible =
            data?.blockDelayDeliveryFailure?.second == true
        binding.viewEditDelivery.viewCustomer.tvBlockDelayWarning.text =
            data?.blockDelayDeliveryFailure?.third ?: ""
    }

    /**
     * The pick warning needs both the flag in second and a first key equal to AvailableKey.DELAY.
     * The office picker is then redrawn, since its visibility reads the delivery failure key.
     */
    private fun updateBlockDelayPickFailure(data: GOrderDeliver?) {
        binding.viewEditDelivery.viewCustomer.tvBlockDelayPickWarning.isVisible =
            (data?.blockDelayPickFailure?.second == true) &&
                    (data.blockDelayPickFailure?.first == AvailableKey.DELAY)
        binding.viewEditDelivery.viewCustomer.tvBlockDelayPickWarning.text =
            data?.blockDelayPickFailure?.third ?: ""
        updateDeliveryReceiveAtOffice(data)
    }

    /**
     * The office label and button show when customer.receiveAtOffice is true or when the delivery
     * failure key is AvailableKey.BLOCK. Both are hidden for null data.
     */
    private fun updateDeliveryReceiveAtOffice(data: GOrderDeliver?) {
        val isVisible = data?.customer?.receiveAtOffice == true ||
                data?.blockDelayDeliveryFailure?.first == AvailableKey.BLOCK

        binding.viewEditDelivery.viewCustomer.tvOfficeLabel.isVisible = isVisible
        binding.viewEditDelivery.viewCustomer.btnSelectOffice.isVisible = isVisible
    }

    private fun updateDeliveryReceiveAtOfficeName(data: GOrderDeliver?) {
        binding.viewEditDelivery.viewCustomer.tvNamePostOffice.text =
            data?.customer?.receiveAtOfficeName
    }

    /**
     * Keeps the fee view and the summary's pick-money text in step from the same model.
     */
    private fun updatePickMoney(data: GOrderDeliver) {
        binding.viewEditDelivery.viewFeeService.updatePickMoney(data)
        binding.viewDelivery.tvPickMoney.text = data.getTextPickMoney()
    }

    /**
     * Exactly one of the editor and the summary is visible. The editor shows when isExpand is
     * true; the summary shows otherwise, including for null data.
     */
    private fun updateExpand(data: GOrderDeliver?) {
        if (data?.isExpand == true) {
            binding.viewEditDelivery.clEditDeliver.makeVisible()
            binding.viewDelivery.rlViewDelivery.makeGone()
        } else {
            binding.viewEditDelivery.clEditDeliver.makeGone()
            binding.viewDelivery.rlViewDelivery.makeVisible()
        }
    }

    /**
     * The vertical divider always shows in pick-for-shop mode. Otherwise it hides on the last row
     * or when the add button is hidden. Example: not pick-for-shop, button shown, row 1 of 3 keeps
     * the divider.
     */
    private fun updateAdditionalCustomer(
        isAdditional: Boolean,
        isHideBtnAdd: Boolean,
        isSelectToShop: Boolean
    ) {
        if (isSelectToShop) {
            binding.lineDividerVertical.makeVisible()
        } else {
            if (isHideBtnAdd || isAdditional) {
                binding.lineDividerVertical.makeGone()
            } else {
                binding.lineDividerVertical.makeVisible()
            }
        }
    }

    /**
     * Null data or a null flag hides the name editor.
     */
    private fun updateShowCustomerName(data: GOrderDeliver?) {
        binding.viewEditDelivery.viewCustomer.viewEditName.isVisible =
            data?.isShowCustomerName ?: false
    }

    /**
     * XFAST_NOW swaps the expected-time rows for the XFAST NOW slot view. Every other type,
     * including null, shows the time rows and hides the slot view.
     */
    private fun updatePosition(position: Int, data: GOrderDeliver?) {
        if (data?.type == TransportType.XFAST_NOW) {
            binding.viewEditDelivery.viewCustomer.rlExpectDelivery.makeInvisible()
            binding.viewDelivery.rlExpectDelivery.makeGone()
            binding.viewEditDelivery.viewCustomer.viewDeliveryTimeXfastNow.makeVisible()
        } else {
            binding.viewDelivery.rlExpectDelivery.makeVisible()
            binding.viewEditDelivery.viewCustomer.rlExpectDelivery.makeVisible()
            binding.viewEditDelivery.viewCustomer.viewDeliveryTimeXfastNow.makeGone()
        }
        // Row 0 gets no remove buttons in either view, so the first point cannot be removed from
        // this row.
        if (position == 0) {
            binding.viewEditDelivery.viewCustomer.btnRemoveCustomer.makeGone()
            binding.viewDelivery.btnRemoveCustomer.makeGone()
        } else {
            binding.viewEditDelivery.viewCustomer.btnRemoveCustomer.makeVisible()
            binding.viewDelivery.btnRemoveCustomer.makeVisible()
        }
        updateViewDeliverToShop(data)
        // The label becomes "Điểm lấy hàng" or "Giao hàng". For non-BBS types the summary also
        // shows the 1-based index, so position 1 gives "Giao 2 / ".
        val textPick = if (data?.isPickForShop == true) "Điểm lấy" else "Giao"
        binding.viewEditDelivery.viewCustomer.tvDelivery.text = "$textPick hàng"

        if (!data?.type.isBBS()) {
            binding.viewDelivery.tvDelivery.makeVisible()
            binding.viewDelivery.tvDelivery.text = "$textPick ${position + 1} / "
        } else {
            binding.viewDelivery.tvDelivery.makeGone()
        }

        // Both handlers send mDataRoot as it is at click time, plus the anchor point of the
        // clicked view.
        binding.viewEditDelivery.viewCustomer.llShowDetailAccountFull.setOnClickListener {
            actionDeliverOrderState.tryEmit(
                DeliverOrderAction(
                    context = context,
                    action = DeliverOrderActionType.SELECT_VIEW_PROFILE,
                    data = mDataRoot,
                    position = position,
                    anchorPoint = it.toAnchorPoint()
                )
            )
        }
        binding.viewEditDelivery.viewCustomer.llViewDuplicatePkg.setOnClickListener {
            actionDeliverOrderState.tryEmit(
                DeliverOrderAction(
                    context = context,
                    action = DeliverOrderActionType.SHOW_VIEW_DUPLICATE_ORDER,
                    data = mDataRoot,
                    position = position,
                    anchorPoint = it.toAnchorPoint()
                )
            )
        }
    }

    /**
     * An empty message from getMessageError hides the summary error and its remove button. A
     * message shows the error, and the remove button on every row but the first. The editor's
     * transport message is then set by updateMsgError in both cases.
     */
    private fun validDeliveryData(data: GOrderDeliver, position: Int) {
        if (
            data.getMessageError(context)
                .isEmpty()
        ) {
            binding.viewDelivery.tvError.makeGone()
            binding.viewDelivery.btnRemoveCustomer.makeGone()
        } else {
            binding.viewDelivery.tvError.makeVisible()
            if (position == 0) {
                binding.viewDelivery.btnRemoveCustomer.makeGone()
            } else {
                binding.viewDelivery.btnRemoveCustomer.makeVisible()
            }
        }
        updateMsgError(data)
    }

    /**
     * A null or empty name shows a red placeholder instead of blank text. A real name is drawn in
     * black.
     */
    private fun updateViewCustomerName(name: String?) {
        binding.viewDelivery.tvCustomerName.apply {
            if (name.isNullOrEmpty()) {
                setTextColor(ContextCompat.getColor(context, R.color.red_90))
                text = "Thiếu tên KH"
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                text = name
            }
        }
    }

    /**
     * Same rule as the name: a null or empty phone shows a red placeholder, and a real number is
     * drawn in black.
     */
    private fun updateViewCustomerPhone(phone: String?) {
        binding.viewDelivery.tvPhone.apply {
            if (phone.isNullOrEmpty()) {
                setTextColor(ContextCompat.getColor(context, R.color.red_90))
                text = "Thiếu SĐT"
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                text = phone
            }
        }
    }

    /**
     * Only a null province name counts as missing. An empty one is shown as is, in black.
     */
    private fun updateViewCustomerAddress(customer: CustomerModel?) {
        val provinceName = customer?.customerProvinceName
        binding.viewDelivery.tvAddress.apply {
            if (provinceName != null) {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                text = provinceName
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.red_90))
                text = "Chưa nhập địa chỉ"
            }
        }
    }

    /**
     * Called on every full bind. Each click listener is set, not added, so the old one is replaced
     * and the new one carries the current position.
     */
    private fun setupListener(position: Int) {
        setupListenerFeeShip(position)

        binding.viewEditDelivery.viewProduct.rlWeight.setOnClickListener {
            // The type is read from currentList when clicked. BBS types open the product picker
            // with an anchor point; other types ask to change the weight.
            if (mAdapter.currentList[position].type.isBBS()) {
                actionDeliverOrderState.tryEmit(
                    DeliverOrderAction(
                        context = context,
                        action = DeliverOrderActionType.CHANGE_PRODUCT,
                        position = position,
                        anchorPoint = binding.viewEditDelivery.viewProduct.rlWeight.toAnchorPoint()
                    )
                )
            } else {
                actionDeliverOrderState.tryEmit(
                    DeliverOrderAction(
                        context = context,
                        action = DeliverOrderActionType.CHANGE_WEIGHT,
                        position = position
                    )
                )
            }
        }

        binding.viewEditDelivery.viewCustomer.rlExpectDelivery.setOnClickListener {
            actionDeliverOrderState.tryEmit(
                DeliverOrderAction(
                    context = context,
                    action = DeliverOrderActionType.SELECT_DELIVER_TIME,
                    data = mDataRoot,
                    position = position,
                    anchorPoint = it.toAnchorPoint()
                )
            )
        }

        binding.viewEditDelivery.viewCustomer.viewDeliveryTimeXfastNow.setOnClickListener {
            actionDeliverOrderState.tryEmit(
                DeliverOrderAction(
                    context = context,
                    action = DeliverOrderActionType.SELECT_DELIVER_TIME_XFAST_NOW,
                    data = mDataRoot,
                    position = position,
                    anchorPoint = it.toAnchorPoint()
                )
            )
        }

        binding.viewEditDelivery.viewProduct.rlProduct.setOnClickListener {
            actionDeliverOrderState.tryEmit(
                DeliverOrderAction(
                    context = context,
                    action = DeliverOrderActionType.CHANGE_PRODUCT,
                    position = position,
                    anchorPoint = it.toAnchorPoint()
                )
            )
        }

        binding.viewEditDelivery.btnSelectNote.setOnClickListener {
            actionDeliverOrderState.tryEmit(
                DeliverOrderAction(
                    context,
                    DeliverOrderActionType.SHOW_NOTE_OPTION,
                    null,
                    position,
                    null,
                    null,
                    it
                )
            )
        }

        // The editor's time block and the summary row both emit the same expand/collapse action
        // for this position.
        binding.viewEditDelivery.viewCustomer.clShiftDelivery.setOnClickListener {
            actionDeliverOrderState.tryEmit(
                DeliverOrderAction(
                    action = DeliverOrderActionType.UPDATE_EXPAND_COLLAPSE,
                    position = position
                )
            )
        }

        binding.viewDelivery.rlViewDelivery.setOnClickListener {
            actionDeliverOrderState.tryEmit(
                DeliverOrderAction(
                    action = DeliverOrderActionType.UPDATE_EXPAND_COLLAPSE,
                    position = position
                )
            )
        }

        // The summary's and the editor's remove buttons emit the same REMOVE_CUSTOMER action.
        binding.viewDelivery.btnRemoveCustomer.setOnClickListener {
            actionDeliverCustomerState.tryEmit(
                DeliverCustomerAction(
                    context = context,
                    action = DeliverCustomerActionType.REMOVE_CUSTOMER,
                    position = position
                )
            )
        }

        binding.viewEditDelivery.viewCustomer.btnSelectOffice.setOnClickListener {
            actionDeliverCustomerState.tryEmit(
                DeliverCustomerAction(
                    context = context,
                    action = DeliverCustomerActionType.SELECT_DELIVERY_OFFICE,
                    position = position,
                    anchorPoint = it.toAnchorPoint()
                )
            )
        }

        binding.viewEditDelivery.viewCustomer.btnRemoveCustomer.setOnClickListener {
            actionDeliverCustomerState.tryEmit(
                DeliverCustomerAction(
                    context = context,
                    action = DeliverCustomerActionType.REMOVE_CUSTOMER,
                    position = position
                )
            )
        }

        // A new address listener, holding this position and this holder, replaces the old one on
        // each bind.
        binding.viewEditDelivery.viewCustomer.pickAddressView.setPickAddressListener(
            GOrderDeliverPickAddressListener(position, this)
        )

        binding.viewEditDelivery.llAddImage.setOnClickListener {
            actionDeliverOrderState.tryEmit(
                DeliverOrderAction(
                    context,
                    DeliverOrderActionType.SHOW_PICK_IMAGE_ORDER,
                    mDataRoot,
                    position,
                    null,
                    null,
                    it
                )
            )
        }
    }

    /**
     * Focus moves only when isAutoFocusOneShot is set and the row is expanded. An invalid phone
     * takes priority over a missing name. The flag is cleared afterwards in every case, so later
     * binds do not move focus again.
     */
    private fun autoFocusEdittext(data: GOrderDeliver, position: Int) {
        if (data.isAutoFocusOneShot && data.isExpand) {
            val bindWithPrice = binding.viewEditDelivery.viewCustomer
            if (!data.customer.customerTel.isValidPhoneNumber()) {
                bindWithPrice.edtPhone.isFocusableInTouchMode = true
                // Puts the cursor at the end of the phone text already bound, before focus is
                // requested.
                bindWithPrice.edtPhone.setSelection(bindWithPrice.edtPhone.length())
                bindWithPrice.edtPhone.requestFocus()
                actionDeliverOrderState.tryEmit(
                    DeliverOrderAction(
                        null,
                        DeliverOrderActionType.SELECT_SHOW_KEYBOARD_THE_FIRST,
                        null,
                        position,
                        null,
                        null,
                        bindWithPrice.edtPhone
                    )
                )
            } else if (data.customer.customerFullName.isNullOrEmpty()) {
                bindWithPrice.edtNameCustomer.isFocusableInTouchMode = true
                bindWithPrice.edtNameCustomer.requestFocus()
                actionDeliverOrderState.tryEmit(
                    DeliverOrderAction(
                        null,
                        DeliverOrderActionType.SELECT_SHOW_KEYBOARD,
                        null,
                        position,
                        null,
                        null,
                        bindWithPrice.edtNameCustomer
                    )
                )
            }
        }
        data.isAutoFocusOneShot = false
    }

    /**
     * A new listener object is set on each bind, so every callback reports this bind's position to
     * actionOrderMoneyState.
     */
    private fun setupListenerFeeShip(position: Int) {
        binding.viewEditDelivery.viewFeeService.setFeeServiceListener(
            object : GOrderFeeServiceView.IFeeServiceListener {
                override fun onSelectPersonPayShip(type: String?) {
                    actionOrderMoneyState.tryEmit(
                        OrderMoneyAction(
                            OrderMoneyActionType.SELECT_PERSON_PAY_SHIP,
                            context,
                            position,
                            type
                        )
                    )
                }

                override fun onSelectConfigCod(type: String?) {
                    actionOrderMoneyState.tryEmit(
                        OrderMoneyAction(
                            OrderMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD,
                            context,
                            position,
                            type
                        )
                    )
                }

                // The input is cleaned by Utils.replaceSpaceMoney and parsed with toLongDefault.
                // It is written to both mDataRoot and the adapter's item, so the summary text and
                // the list agree before the action goes out. The cleaned string, not the number,
                // is what is emitted.
                override fun onChangePickMoney(strCount: String?, isChange: Boolean) {
                    val valueString = Utils.replaceSpaceMoney(strCount)
                    val valueMoney = valueString.toLongDefault()

                    mDataRoot?.orderShipMoney?.pickMoney = valueMoney
                    binding.viewDelivery.tvPickMoney.text =
                        mDataRoot?.getTextPickMoney()

                    mAdapter.currentList[position]?.orderShipMoney?.pickMoney = valueMoney
                    actionOrderMoneyState.tryEmit(
                        OrderMoneyAction(
                            OrderMoneyActionType.CHANGE_PICK_MONEY,
                            context,
                            position,
                            valueString,
                            isChange
                        )
                    )
                }

                // Stores the parsed value in both mDataRoot and the adapter's item, then emits the
                // cleaned string with the delete-key flag.
                override fun onChangeValuePackage(strPrice: String?, isPressDelete: Boolean) {
                    val valueString = Utils.replaceSpaceMoney(strPrice)
                    val value = valueString.toLongDefault()
                    mDataRoot?.packageValue = value
                    mAdapter.currentList[position].packageValue = value
                    actionOrderMoneyState.tryEmit(
                        OrderMoneyAction(
                            OrderMoneyActionType.CHANGE_PACKAGE_VALUE,
                            context,
                            position,
                            valueString,
                            isPressDelete
                        )
                    )
                }

                override fun onSelectInfoFee() {
                    actionOrderMoneyState.tryEmit(
                        OrderMoneyAction(
                            OrderMoneyActionType.SHOW_INSURANCE_FEE,
                            context,
                            position
                        )
                    )
                }
            }
        )
    }

    /**
     * Only edits made while the phone field has focus count, and text equal to the model value is
     * skipped, so a bind's own setText is not reported back. A real change updates the customer
     * and the summary, then emits CHANGE_CUSTOMER_TEL with the new text.
     */
    private fun updateEdtTelListener(
        customer: CustomerModel?,
        position: Int
    ) {
        edtPhoneListener.updateData {
            if (binding.viewEditDelivery.viewCustomer.edtPhone.isFocused) {
                if (customer?.customerTel != it) {
                    customer?.customerTel = it
                    updateViewCustomerPhone(it)
                    actionDeliverOrderEdtState.tryEmit(
                        DeliverOrderEdtAction(
                            action = DeliverOrderEdtActionType.CHANGE_CUSTOMER_TEL,
                            position = position,
                            term = it
                        )
                    )
                }
            }
        }
    }

    /**
     * Same focus and equality guard as the phone watcher. A change writes customerFullName,
     * redraws the summary name and emits CHANGE_CUSTOMER_NAME.
     */
    private fun updateEdtNameListener(
        customer: CustomerModel?,
        position: Int
    ) {
        edtNameListener.updateData {
            if (binding.viewEditDelivery.viewCustomer.edtNameCustomer.isFocused) {
                if (customer?.customerFullName != it) {
                    customer?.customerFullName = it
                    updateViewCustomerName(it)
                    actionDeliverOrderEdtState.tryEmit(
                        DeliverOrderEdtAction(
                            action = DeliverOrderEdtActionType.CHANGE_CUSTOMER_NAME,
                            position = position,
                            term = it
                        )
                    )
                }
            }
        }
    }

    /**
     * Same guard as the customer fields. The new id is written to the order and reported through
     * actionDeliverOrderState instead of the edit flow.
     */
    private fun updateEdtClientIdListener(
        orderDelivery: GOrderDeliver?,
        position: Int
    ) {
        edtClientIdListener.updateData {
            if (binding.viewEditDelivery.edtClientId.isFocused) {
                if (orderDelivery?.clientId != it) {
                    orderDelivery?.clientId = it
                    actionDeliverOrderState.tryEmit(
                        DeliverOrderAction(
                            action = DeliverOrderActionType.CHANGE_CLIENT_ID,
                            position = position,
                            term = it
                        )
                    )
                }
            }
        }
    }

    /**
     * Same guard again. A change is written to the order's note and emitted as
     * CHANGE_NOTE_MESSAGE.
     */
    private fun updateEdtNoteListener(
        orderDelivery: GOrderDeliver?,
        position: Int
    ) {
        edtNoteListener.updateData {
            if (binding.viewEditDelivery.edtNote.isFocused) {
                if (orderDelivery?.note != it) {
                    orderDelivery?.note = it
                    actionDeliverOrderState.tryEmit(
                        DeliverOrderAction(
                            action = DeliverOrderActionType.CHANGE_NOTE_MESSAGE,
                            position = position,
                            term = it
                        )
                    )
                }
            }
        }
    }

    /**
     * The first matching case wins and returns early. The cases are: a non-empty connect-point
     * message for XFAST_NOI_DIEM, XFAST_6H on a transport whose isXfastNormal is false, or
     * XFAST_NOW where enableXfastNow is false. A null transport skips the last two checks, and
     * every other case hides the message.
     */
    private fun updateMsgError(orderDelivery: GOrderDeliver) {
        val checkConnectPoint = orderDelivery.checkConnectPoint
        if (orderDelivery.type == TransportType.XFAST_NOI_DIEM &&
            checkConnectPoint != null &&
            checkConnectPoint.msg.isNullOrEmpty().not()
        ) {
            binding.viewEditDelivery.viewCustomer.tvMsgError.text = checkConnectPoint.msg
            binding.viewEditDelivery.viewCustomer.tvMsgError.isVisible = true
            return
        } else if (
            orderDelivery.type == TransportType.XFAST_6H &&
            orderDelivery.transport != null && !orderDelivery.transport!!.isXfastNormal()
        ) {
            binding.viewEditDelivery.viewCustomer.tvMsgError.text =
                "Điểm giao không hỗ trợ XFAST NỘI THÀNH !"
            binding.viewEditDelivery.viewCustomer.tvMsgError.isVisible = true
            return
        } else if (
            orderDelivery.type == TransportType.XFAST_NOW &&
            orderDelivery.transport != null && !orderDelivery.transport!!.enableXfastNow
        ) {
            binding.viewEditDelivery.viewCustomer.tvMsgError.text =
                "Điểm giao không hỗ trợ XFAST NOW !"
            binding.viewEditDelivery.viewCustomer.tvMsgError.isVisible = true
            return
        }
        binding.viewEditDelivery.viewCustomer.tvMsgError.isVisible = false
    }

    /**
     * The editor and the summary apply the same check. Shop accounts parse the text with Gson into
     * PointOrderObj and show its rate as "<rate> nhận" in the editor. Other accounts pass the raw
     * text to the color views.
     */
    fun updateColorPhone(order: GOrderDeliver, position: Int) {
        val phone = order.customer.customerTel.orEmpty()
        val colorSuccess = order.color.orEmpty()
        // The color data is only shown when it belongs to the current phone number
        binding.viewEditDelivery.viewCustomer?.run {
            if (
                colorSuccess.isNotEmpty() &&
                phone.isValidPhoneNumber() &&
                colorSuccess.contains(phone)
            ) {
                if (SharedPrefGChat.isShopType()) {
                    viewCustomerFull.makeVisible()
                    val mData = Gson().fromJson(
                        colorSuccess,
                        PointOrderObj::class.java
                    )
                    viewCustomerFull.updateView(mData)
                    successRate.setText(
                        if (!mData.rate.isNullOrEmpty()) {
                            "${mData.rate} nhận"
                        } else {
                            ""
                        }
                    )
                } else {
                    successRate.text = ""
                    colorViewFull.makeVisible()
                    colorViewFull.setData(colorSuccess)
                }
            } else {
                // When any part of the check fails, the rate text is cleared and both editor views
                // are hidden, so a row reused for another number shows none of the old data.
                successRate.text = ""
                colorViewFull.makeGone()
                viewCustomerFull.makeGone()
            }
        }

        binding.viewDelivery?.run {
            if (
                colorSuccess.isNotEmpty() &&
                phone.isValidPhoneNumber() &&
                colorSuccess.contains(phone)
            ) {
                if (SharedPrefGChat.isShopType()) {
                    colorViewAppShop.makeVisible()
                    val mData = Gson().fromJson(
                        colorSuccess,
                        PointOrderObj::class.java
                    )
                    colorViewAppShop.updateView(mData)
                } else {
                    colorView.makeVisible()
                    colorView.setData(colorSuccess)
                }
            } else {
                // Mirrors the editor's rule in the summary: both color views are hidden when the
                // check fails.
                colorView.makeGone()
                colorViewAppShop.makeGone()
            }
        }
    }

    /**
     * The dropdown width is taken from the divider's measured width. The callback captures this
     * position, so picking a suggestion reports it and closes the list. The list opens after 300
     * ms, and only if the phone field still has focus and the list is not empty.
     */
    fun updateShowSuggestCustomer(customerSuggest: List<PackageModel>, position: Int) {
        val edtPhone = binding.viewEditDelivery.viewCustomer.edtPhone
        edtPhone.dropDownWidth =
            binding.viewEditDelivery.viewCustomer.dividerCustomer.measuredWidth
        suggestOldPkgAdapter.updateData(customerSuggest)
        suggestOldPkgAdapter.callback = { item ->
            actionChooseSuggestTel(position, item)
            edtPhone.dismissDropDown()
        }
        suggestOldPkgAdapter.notifyDataSetChanged()
        edtPhone.postDelayed({
            if (edtPhone.isFocused) {
                if (customerSuggest.size > 0) {
                    edtPhone.showDropDown()
                }
            }
        }, 300)
    }

    /**
     * Sends the chosen package with this row's position through actionDeliverCustomerState for the
     * host to apply.
     */
    private fun actionChooseSuggestTel(position: Int, packageModel: PackageModel) {
        actionDeliverCustomerState.tryEmit(
            DeliverCustomerAction(
                action = DeliverCustomerActionType.CLICK_SEARCH_SORT_TEL,
                packageModel = packageModel,
                position = position
            )
        )
    }
}
