/*
 * A custom FrameLayout that edits one delivery point of a BBS order: customer phone, name and
 * address, expected delivery time, products and weight, and fee or COD settings. The binding is
 * inflated as a field initializer, so the child views already exist when the constructor body
 * wires listeners and the phone suggestion adapter. User actions are forwarded to one
 * IDeliveryListener set by the host, and they are dropped by the safe calls until
 * setDeliveryListener runs. Model data flows back through the update methods, and fee-related
 * updates are delegated to the nested fee service view.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.EditTextListener
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.suggest.BbsSuggestCustomerAdapter
import com.bradenex.sendrequireorder.databinding.BbsScriptEditDeliveryPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.getProductBBSText
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBSText
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

class BBSScriptEditDeliveryPointView : FrameLayout {

    /**
     * Passing true attaches the inflated layout to this view as its child. Because this
     * initializer runs before the secondary constructor's body, the assignments to editPhone and
     * editName can safely read from the binding.
     */
    private val binding: BbsScriptEditDeliveryPointBinding =
        BbsScriptEditDeliveryPointBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    private var mDeliveryListener: IDeliveryListener? = null

    /**
     * These text watchers are created once and added once, in setupListener. Later customer
     * updates only replace the callback inside each watcher, so no extra watchers pile up on the
     * fields.
     */
    private val edtPhoneListener = EditTextListener()
    private val edtNameListener = EditTextListener()

    private lateinit var suggestOldPkgAdapter: BbsSuggestCustomerAdapter
    lateinit var editPhone: EditText
    lateinit var editName: EditText


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        editPhone = binding.viewBbsCustomer.edtPhone
        editName = binding.viewBbsCustomer.edtNameCustomer
        setupListener()
        // The adapter uses the same item layout for its rows and for its dropdown. Because it is
        // set on edtPhone, that field shows phone suggestions fed by updateShowSuggestCustomer.
        suggestOldPkgAdapter = BbsSuggestCustomerAdapter(
            binding.root.context,
            R.layout.gpackage_item_suggest_old_pkg
        ).apply {
            setDropDownViewResource(R.layout.gpackage_item_suggest_old_pkg)
        }
        binding.viewBbsCustomer.edtPhone.setAdapter(suggestOldPkgAdapter)
    }

    private fun setupListener() {
        binding.viewBbsCustomer.edtPhone.addTextChangedListener(edtPhoneListener)
        binding.viewBbsCustomer.edtNameCustomer.addTextChangedListener(edtNameListener)
        // Both picking an address and updating one lead to the same selectPickAddress callback.
        // The V2 popup callback is left empty, so it does nothing.
        binding.viewBbsCustomer.pickAddressView.setPickAddressListener(object :
            PickAddressView.IPickAddressListener {
            override fun onPickAddress(index: Int) {
                mDeliveryListener?.selectPickAddress()
            }

            override fun onUpdatePickAddress() {
                mDeliveryListener?.selectPickAddress()
            }

            override fun onShowPickAddressV2(context: Context, point: Point) {}
        })
        binding.viewBbsCustomer.tvDelivery.setOnClickListener {
            mDeliveryListener?.onChangeExpandStatus()
        }
        binding.viewBbsCustomer.btnRemoveCustomer.setOnClickListener {
            mDeliveryListener?.onRemoveCustomer(it)
        }
        binding.viewBbsCustomer.rlExpectDelivery.setOnClickListener {
            mDeliveryListener?.onSelectWorkShift(it)
        }
        // The Point is built from the row's on-screen x and y, then its height and width, then the
        // top, left and bottom of the visible window frame, in that order.
        binding.viewBbsProduct.rlProduct.setOnClickListener {

            val visibleFrame = Rect()
            binding.viewBbsProduct.rlProduct.getWindowVisibleDisplayFrame(visibleFrame)
            val location = IntArray(2)
            binding.viewBbsProduct.rlProduct.getLocationOnScreen(location)

            mDeliveryListener?.onChangeProducts(
                point =  Point(
                    location[0],
                    location[1],
                    binding.viewBbsProduct.rlProduct.height,
                    binding.viewBbsProduct.rlProduct.width,
                    visibleFrame.top,
                    visibleFrame.left,
                    visibleFrame.bottom
                )
            )
        }
        binding.viewBbsProduct.rlWeight.setOnClickListener {
            mDeliveryListener?.onChangeWeight()
        }
        // Fee view callbacks are passed straight through, except onSelectInfoFee, which maps to
        // onShowPopupFeeService.
        binding.viewBbsFeeService.setFeeServiceListener(object :
            BBSScriptFeeServiceView.IBbsFeeServiceListener {
            override fun onSelectPersonPayShip(type: String) {
                mDeliveryListener?.onSelectPersonPayShip(type)
            }

            override fun onSelectConfigCod(type: String) {
                mDeliveryListener?.onSelectConfigCod(type)
            }

            override fun onChangePickMoney(value: String, autoSetValueMoney: Boolean) {
                mDeliveryListener?.onChangePickMoney(value, autoSetValueMoney)
            }

            override fun onChangeValuePackage(value: String, autoSet: Boolean) {
                mDeliveryListener?.onChangeValuePackage(value, autoSet)
            }

            override fun onSelectInfoFee() {
                mDeliveryListener?.onShowPopupFeeService()
            }

        })
    }

    fun setLifeCycle(lifecycleOwner: LifecycleOwner) {
        binding.viewBbsFeeService.setLifeCycle(lifecycleOwner)
    }

    fun setDeliveryListener(deliveryListener: IDeliveryListener) {
        this.mDeliveryListener = deliveryListener
    }

    /**
     * Phone is updated last. Its editor actions capture this same customer to decide whether to
     * focus the name field or to ask for an address.
     */
    fun updateCustomer(customer: CustomerModel?) {
        updateCustomerAddress(customer)
        updateCustomerName(customer)
        updateCustomerPhone(customer)
    }

    /**
     * An empty product text clears the field with null, while a missing weight text falls back to
     * an empty string.
     */
    fun updateProductServiceModel(productServiceModel: ProductServiceModel?) {
        val productText = productServiceModel?.getProductBBSText()
        if (productText.isNullOrEmpty()) {
            binding.viewBbsProduct.tvProduct.setText(null)
        } else {
            binding.viewBbsProduct.tvProduct.setText(productText)
        }
        binding.viewBbsProduct.tvWeight.setText(
            productServiceModel?.getWeightBBSText(
                TransportOptionType.TYPE_BBS
            ) ?: ""
        )
    }

    /**
     * If the model is null or its BBS time text is empty, the field shows the expected-delivery
     * placeholder string.
     */
    fun updateDeliveryTime(timeSelectedModel: TimeSelectedModel?) {
        val startTime = timeSelectedModel?.getBbsTextTime()
        if (startTime.isNullOrEmpty()) {
            binding.viewBbsCustomer.tvDeliveryTime.setText(context.getString(R.string.delivery_time_expect))
        } else {
            binding.viewBbsCustomer.tvDeliveryTime.setText(startTime)
        }
    }

    fun updateCustomerAddress(customer: CustomerModel?) {
        binding.viewBbsCustomer.pickAddressView.updateCustomerAddress(customer)
    }

    fun updateCustomerPhone(customer: CustomerModel?) {
        binding?.run {
            viewBbsCustomer?.run {
                edtPhone.run {
                    // The watcher callback is swapped before setText, and it only reacts while the
                    // field has focus. So setting text on an unfocused field does not call
                    // onChangeCustomerPhone. On a focused field, setting the same number the
                    // customer already holds produces no callback, because the two values compare
                    // equal.
                    updateEdtTelListener(customer)
                    setText(customer?.customerTel)
                    // This puts the cursor after the last character. It uses 0 when the customer
                    // or the phone is null.
                    setSelection(customer?.customerTel?.length ?: 0)
                    // On Done, focus moves to the name field and the keyboard is requested only if
                    // the name is null or empty. Returning true consumes the action. Otherwise
                    // false lets the default IME handling run.
                    setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            if (customer?.customerFullName.isNullOrEmpty()) {
                                edtNameCustomer.isFocusableInTouchMode = true
                                edtNameCustomer.requestFocus()
                                mDeliveryListener?.onActionShowKB(edtNameCustomer)
                                return@setOnEditorActionListener true
                            } else {
                                return@setOnEditorActionListener false
                            }
                        } else {
                            return@setOnEditorActionListener false
                        }
                    }
                }
                // On Done, an address selection is requested only when isValidFullAddress returns
                // false. With a null customer the comparison is null == false, so nothing happens.
                // The listener always returns false, so default IME handling still follows.
                edtNameCustomer.run {
                    setOnEditorActionListener { view, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            if (customer?.isValidFullAddress() == false) {
                                mDeliveryListener?.onActionShowSelectAddress(view)
                            }
                        }
                        false
                    }
                }
            }
        }
    }


    /**
     * As with the phone field, the watcher callback is swapped before setText so the model and the
     * listener match the new customer.
     */
    fun updateCustomerName(customer: CustomerModel?) {
        binding.viewBbsCustomer.edtNameCustomer.run {
            updateEdtNameListener(customer)
            setText(customer?.customerFullName)
            setSelection(customer?.customerFullName?.length ?: 0)
        }
    }

    fun updateFeeShip(data: OrderDelivery) {
        binding.viewBbsFeeService.updateFeeShip(data)
    }

    fun updatePickMoney(data: OrderDelivery?) {
        binding.viewBbsFeeService.updatePickMoney(data)

    }

    fun updatePackageMoneyValue(data: OrderDelivery?) {
        binding.viewBbsFeeService.updatePackageMoneyValue(data)
    }


    /**
     * The dropdown is sized to the customer container's measured width. The result is 0 if that
     * container has not been measured yet.
     */
    fun updateShowSuggestCustomer(customerSuggest: MutableList<PackageModel>) {
        val edtPhone = binding.viewBbsCustomer.edtPhone
        edtPhone.dropDownWidth = binding.viewBbsCustomer.viewCustomer.measuredWidth
        suggestOldPkgAdapter.updateData(customerSuggest)
        // The callback is replaced on every call. Choosing a suggestion forwards the PackageModel
        // and then closes the dropdown.
        suggestOldPkgAdapter.callback = {
            mDeliveryListener?.chooseSuggestTel(it)
            edtPhone.dismissDropDown()
        }
        suggestOldPkgAdapter.notifyDataSetChanged()
        // After 300 ms the dropdown opens only if the phone field still has focus and the list is
        // not empty. An empty list leaves an open dropdown as it is.
        binding.viewBbsCustomer.edtPhone.postDelayed({
            if (edtPhone.isFocused && customerSuggest.size > 0) {
                edtPhone.showDropDown()
            }
        }, 300)
    }


    /**
     * While focused, each edit is written into the customer model in place and reported only when
     * it differs. For example, with the stored number "090", typing "0901" sets customerTel to
     * "0901" and calls onChangeCustomerPhone("0901"). With a null customer, null never equals the
     * text, so every focused edit is reported.
     */
    private fun updateEdtTelListener(customer: CustomerModel?) {
        edtPhoneListener.updateData {
            if (binding.viewBbsCustomer.edtPhone.isFocused) {
                if (customer?.customerTel != it) {
                    customer?.customerTel = it
                    mDeliveryListener?.onChangeCustomerPhone(it)
                }
            }
        }
    }

    /**
     * This mirrors the phone watcher for the full name, writing to customerFullName and calling
     * onChangeCustomerName.
     */
    private fun updateEdtNameListener(customer: CustomerModel?) {
        edtNameListener.updateData {
            if (binding.viewBbsCustomer.edtNameCustomer.isFocused) {
                if (customer?.customerFullName != it) {
                    customer?.customerFullName = it
                    mDeliveryListener?.onChangeCustomerName(it)
                }
            }
        }
    }

    /**
     * Passing false does nothing, so a row once hidden stays hidden. INVISIBLE keeps the row's
     * layout space.
     */
    fun updateHideShift(isHideShift : Boolean) {
        if (isHideShift) {
            binding.viewBbsCustomer.rlExpectDelivery.visibility = View.INVISIBLE
        }
    }

    /**
     * This is the single set of callbacks the host implements to receive every user action and
     * edit from this view.
     */
    interface IDeliveryListener {
        fun selectPickAddress()
        fun onChangeCustomerName(name: String)
        fun onChangeCustomerPhone(phone: String)
        fun onChangeExpandStatus()
        fun onRemoveCustomer(view: View)
        fun onSelectWorkShift(view: View)
        fun onChangeProducts(point: Point)
        fun onChangeWeight()
        fun onSelectPersonPayShip(type: String)
        fun onSelectConfigCod(type: String)
        fun onChangePickMoney(value: String, autoSetValueMoney: Boolean)
        fun onChangeValuePackage(value: String, autoSet: Boolean)

        fun onShowPopupFeeService()
        fun chooseSuggestTel(packageModel: PackageModel)
        fun onActionShowSelectAddress(view: View)
        fun onActionShowKB(view: View)
    }
}
