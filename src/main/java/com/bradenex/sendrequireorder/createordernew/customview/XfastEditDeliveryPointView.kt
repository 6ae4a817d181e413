/*
 * Builds one editable delivery-point form from a binding with customer, product and fee-service
 * sub-views. It forwards their taps and edits to one IDeliveryListener. Data comes back in through
 * the update methods (customer, product, delivery time, fees, phone suggestions), which write into
 * those sub-views. The listener is null until setDeliveryListener is called, and every forward
 * uses a safe call, so events before that do nothing. Phone and name edits reach the listener only
 * while their field has focus and the text differs from the bound customer.
 */
package com.bradenex.sendrequireorder.createordernew.customview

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
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeInvisible
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.EditTextListener
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.suggest.BbsSuggestCustomerAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSFeeServiceView
import com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastServiceType
import com.bradenex.sendrequireorder.databinding.XfastEditDeliveryPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.getProductBBSText
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBSText

class XfastEditDeliveryPointView : FrameLayout {

    /**
     * Attached to this FrameLayout. Initializers run in declaration order, so this must stay above
     * the adapter and the init block, which both read binding.
     */
    private val binding = XfastEditDeliveryPointBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * One listener per field, added once in setupListener. Later updates swap only its callback
     * through updateData, so repeated customer updates never stack extra text watchers.
     */
    private val edtPhoneListener = EditTextListener()
    private val edtNameListener = EditTextListener()
    /**
     * These reference the same views the binding holds. Reassigning them does not change which
     * fields this class fills or watches.
     */
    var editPhone: EditText = binding.viewXfastCustomer.edtPhone
    var editName: EditText = binding.viewXfastCustomer.edtNameCustomer

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    private var mDeliveryListener: IDeliveryListener? = null

    /**
     * Needs binding.root.context, so it is declared after binding. The same row layout is set as
     * the dropdown layout in init.
     */
    private val suggestOldPkgAdapter = BbsSuggestCustomerAdapter(
        binding.root.context, R.layout.gpackage_item_suggest_old_pkg
    )

    init {
        suggestOldPkgAdapter.setDropDownViewResource(R.layout.gpackage_item_suggest_old_pkg)
        binding.viewXfastCustomer.edtPhone.setAdapter(suggestOldPkgAdapter)
        setupListener()
    }

    private fun setupListener() {
        binding.viewXfastCustomer.edtPhone.addTextChangedListener(edtPhoneListener)
        binding.viewXfastCustomer.edtNameCustomer.addTextChangedListener(edtNameListener)
        // Choosing an address and updating it both lead to selectPickAddress. The V2 callback is
        // ignored.
        binding.viewXfastCustomer.pickAddressView.setPickAddressListener(object :
            PickAddressView.IPickAddressListener {
            override fun onPickAddress(index: Int) {
                mDeliveryListener?.selectPickAddress()
            }

            override fun onUpdatePickAddress() {
                mDeliveryListener?.selectPickAddress()
            }

            override fun onShowPickAddressV2(context: Context, point: Point) {
            }
        })
        binding.viewXfastCustomer.tvDelivery.setOnClickListener {
            mDeliveryListener?.onChangeExpandStatus()
        }
        binding.viewXfastCustomer.btnRemoveCustomer.setOnClickListener {
            mDeliveryListener?.onRemoveCustomer(it)
        }
        // Both rows send the tapped view so the listener can tell them apart. Only one row is
        // visible at a time, chosen by updateDeliveryTime.
        binding.viewXfastCustomer.rlExpectDelivery.setOnClickListener {
            mDeliveryListener?.onSelectWorkShift(it)
        }
        binding.viewXfastCustomer.rlPickAndDelivery.setOnClickListener {
            mDeliveryListener?.onSelectWorkShift(it)
        }
        binding.viewXfastProduct.rlProduct.setOnClickListener {
            // Measures the tapped row: screen x/y from getLocationOnScreen, then height, width,
            // and the visible window frame's top, left and bottom, in that argument order. For
            // example, a 1080x120 row at screen (0, 800) in a frame with top 63 and bottom 1600
            // gives Point(0, 800, 120, 1080, 63, 0, 1600).
            val locationOfViewInWindow: Rect = Rect()
            binding.viewXfastProduct.rlProduct.getWindowVisibleDisplayFrame(locationOfViewInWindow)
            val locateView = IntArray(2)
            binding.viewXfastProduct.rlProduct.getLocationOnScreen(locateView)
            mDeliveryListener?.onChangeProducts(
                Point(
                    locateView[0],
                    locateView[1],
                    binding.viewXfastProduct.rlProduct.height,
                    binding.viewXfastProduct.rlProduct.width,
                    locationOfViewInWindow.top,
                    locationOfViewInWindow.left,
                    locationOfViewInWindow.bottom
                )
            )
        }
        binding.viewXfastProduct.rlWeight.setOnClickListener {
            mDeliveryListener?.onChangeWeight()
        }

        // Fee-service events pass straight through. The one exception is the info tap, which
        // becomes onShowPopupFeeService.
        binding.viewXfastFeeService.setFeeServiceListener(object :
            BBSFeeServiceView.IBbsFeeServiceListener {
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

    /**
     * Only the fee-service sub-view receives the lifecycle owner.
     */
    fun setLifeCycle(lifecycleOwner: LifecycleOwner) {
        binding.viewXfastFeeService.setLifeCycle(lifecycleOwner)
    }

    fun setDeliveryListener(deliveryListener: IDeliveryListener) {
        mDeliveryListener = deliveryListener
    }

    /**
     * Each step rebinds its field's text callback to this customer before setting the text, so the
     * programmatic text matches the model and is not reported as a user change.
     */
    fun updateCustomer(customer: CustomerModel?) {
        updateCustomerAddress(customer)
        updateCustomerName(customer)
        updateCustomerPhone(customer)
    }

    fun updateProductServiceModel(productServiceModel: ProductServiceModel?) {
        // let is called without a safe call, so it still runs when the model is null. Both null
        // and empty text clear the product label.
        productServiceModel?.getProductBBSText().let { text ->
            if (!text.isNullOrEmpty()) {
                binding.viewXfastProduct.tvProduct.text = text
            } else {
                binding.viewXfastProduct.tvProduct.text = null
            }
        }

        // Weight text is always formatted for the BBS transport type. A null model shows an empty
        // label.
        binding.viewXfastProduct.tvWeight.text =
            productServiceModel?.getWeightBBSText(TransportOptionType.TYPE_BBS) ?: ""
    }

    /**
     * A null delivery leaves both rows and their text as they were. XFAST shows the
     * expected-delivery row, with a placeholder when there is no time text. Any other service type
     * shows the pick-and-delivery row and clears its text when there is no time.
     */
    fun updateDeliveryTime(xfastDelivery: XfastDelivery?) {
        xfastDelivery?.let {
            val text = it.getTextTime()
            if (it.serviceType == XfastServiceType.XFAST) {
                binding.viewXfastCustomer.rlExpectDelivery.makeVisible()
                binding.viewXfastCustomer.rlPickAndDelivery.makeGone()
                if (text.isNullOrEmpty()) {
                    binding.viewXfastCustomer.tvDeliveryTime.text =
                        context.getString(R.string.delivery_time_expect)
                } else {
                    binding.viewXfastCustomer.tvDeliveryTime.text = text
                }
            } else {
                binding.viewXfastCustomer.rlExpectDelivery.makeInvisible()
                binding.viewXfastCustomer.rlPickAndDelivery.makeVisible()
                if (!text.isNullOrEmpty()) {
                    binding.viewXfastCustomer.tvPickAndDeliveryTime.text = text
                } else {
                    binding.viewXfastCustomer.tvPickAndDeliveryTime.text = null
                }
            }
        }
    }

    fun updateCustomerAddress(customer: CustomerModel?) {
        binding.viewXfastCustomer.pickAddressView.updateCustomerAddress(customer)
    }

    fun updateCustomerPhone(customer: CustomerModel?) {
        val edtPhone = binding.viewXfastCustomer.edtPhone
        // Rebinding first means a text-change callback fired by setText compares against this
        // customer's own phone, sees no difference, and sends nothing.
        updateEdtTelListener(customer)
        edtPhone.setText(customer?.customerTel ?: "")
        // Puts the cursor at the end of the text. A null customer gives position 0 in an empty
        // field.
        edtPhone.setSelection(customer?.customerTel?.length ?: 0)
        // On "done" in the phone field, move focus to the name field when no name is known yet
        binding.viewXfastCustomer.edtPhone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Reads customer at the time of the action. The name callback writes typed text
                // into that same object, so a name typed after binding stops this jump. Returning
                // true marks the action handled; false leaves default handling.
                return@setOnEditorActionListener if (customer?.customerFullName.isNullOrEmpty()) {
                    binding.viewXfastCustomer.edtNameCustomer.isFocusableInTouchMode = true
                    binding.viewXfastCustomer.edtNameCustomer.requestFocus()
                    mDeliveryListener?.onActionShowKB(binding.viewXfastCustomer.edtNameCustomer)
                    true
                } else {
                    false
                }
            }
            false
        }
        // On "done" in the name field, ask for an address when the current one is incomplete
        binding.viewXfastCustomer.edtNameCustomer.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // A null customer does nothing. The action is never consumed, so default IME
                    // handling still runs.
                    if (customer != null && !customer.isValidFullAddress()) mDeliveryListener?.onActionShowSelectAddress(
                        view
                    )
                    return@setOnEditorActionListener false
                }
                else -> false
            }
        }
    }

    fun updateCustomerName(customer: CustomerModel?) {
        val edt = binding.viewXfastCustomer.edtNameCustomer
        updateEdtNameListener(customer)
        edt.setText(customer?.customerFullName ?: "")
        edt.setSelection(customer?.customerFullName?.length ?: 0)
    }

    fun updateFeeShip(data: XfastDelivery) {
        // A null orderDelivery leaves the fee view unchanged. The pick-money and package-value
        // methods below pass null through instead.
        data.orderDelivery?.let { delivery ->
            binding.viewXfastFeeService.updateFeeShip(delivery)
        }
    }

    fun updatePickMoney(data: XfastDelivery?) {
        binding.viewXfastFeeService.updatePickMoney(data?.orderDelivery)
    }

    fun updatePackageMoneyValue(data: XfastDelivery?) {
        binding.viewXfastFeeService.updatePackageMoneyValue(data?.orderDelivery)
    }

    fun updateShowSuggestCustomer(customerSuggest: List<PackageModel>) {
        val edtPhone = binding.viewXfastCustomer.edtPhone
        // Matches the dropdown to the customer block's measured width, which is 0 if that view has
        // not been measured yet.
        binding.viewXfastCustomer.edtPhone.dropDownWidth =
            binding.viewXfastCustomer.viewCustomer.measuredWidth
        suggestOldPkgAdapter.updateData(customerSuggest)
        // Replaced on each call. Choosing a suggestion notifies the listener, then closes the
        // dropdown.
        suggestOldPkgAdapter.callback = {
            mDeliveryListener?.chooseSuggestTel(it)
            edtPhone.dismissDropDown()
        }
        suggestOldPkgAdapter.notifyDataSetChanged()
        // After 300 ms the dropdown opens only if the phone field still has focus and this call's
        // list was non-empty.
        binding.viewXfastCustomer.edtPhone.postDelayed(
            {
                if (edtPhone.isFocused && customerSuggest.isNotEmpty()) {
                    edtPhone.showDropDown()
                }
            }, 300L
        )
    }

    /**
     * Acts only while the phone field has focus, so setText from code while unfocused is ignored.
     * A changed value is written into the bound customer before notifying. With a null customer
     * the comparison is always unequal, so every focused edit is reported and nothing is stored.
     */
    private fun updateEdtTelListener(customer: CustomerModel?) {
        edtPhoneListener.updateData {
            if (binding.viewXfastCustomer.edtPhone.isFocused) {
                if (customer?.customerTel != it) {
                    customer?.customerTel = it
                    mDeliveryListener?.onChangeCustomerPhone(it)
                }
            }
        }
    }

    /**
     * Same rule as the phone callback: only focused, changed names are stored on the customer and
     * reported.
     */
    private fun updateEdtNameListener(customer: CustomerModel?) {
        edtNameListener.updateData {
            if (binding.viewXfastCustomer.edtNameCustomer.isFocused) {
                if (customer?.customerFullName != it) {
                    customer?.customerFullName = it
                    mDeliveryListener?.onChangeCustomerName(it)
                }
            }
        }
    }

    /**
     * Implemented by the host screen. Methods with a View parameter receive the tapped or edited
     * view.
     */
    interface IDeliveryListener {
        fun selectPickAddress()
        fun onChangeExpandStatus()
        fun onRemoveCustomer(view: View)
        fun onSelectWorkShift(view: View)
        fun onSelectPersonPayShip(type: String)
        fun onSelectConfigCod(type: String)
        fun onChangePickMoney(value: String, autoSetValueMoney: Boolean)
        fun onShowPopupFeeService()
        fun onChangeValuePackage(value: String, autoSet: Boolean)
        fun onChangeProducts(point: Point)
        fun onChangeWeight()
        fun chooseSuggestTel(packageModel: PackageModel)
        fun onActionShowKB(view: View)
        fun onActionShowSelectAddress(view: View)
        fun onChangeCustomerName(name: String)
        fun onChangeCustomerPhone(phone: String)
    }

}
