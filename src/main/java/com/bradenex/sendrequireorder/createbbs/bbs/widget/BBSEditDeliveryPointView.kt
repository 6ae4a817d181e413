/*
 * A compound view for one delivery point of a multi-point order, covering customer phone, name and
 * address, client id, product and weight, and the fee-service block. Clicks and edits go outward
 * through a single IDeliveryListener. The host pushes model data inward through the update
 * methods. Each update that fills a text field first rebinds that field's watcher to the passed
 * model. Later typing then writes into that same object and notifies the listener. Events raised
 * before setDeliveryListener is called are dropped, and setLifeCycle must be called for the
 * fee-service child to get its owner.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.EditTextListener
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.suggest.BbsSuggestCustomerAdapter
import com.bradenex.sendrequireorder.databinding.BbsEditDeliveryPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.getProductBBSText
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBSText
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat

class BBSEditDeliveryPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every forward below uses a safe call, so without a listener set, clicks and edits do
     * nothing.
     */
    private var mDeliveryListener: IDeliveryListener? = null
    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child and
     * binding.root is that inflated view.
     */
    private val binding = BbsEditDeliveryPointBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * One watcher per field, added exactly once in setupListener. Later update calls only hand
     * each watcher a new callback through updateData and never call addTextChangedListener again.
     */
    private val edtPhoneListener = EditTextListener()
    private val edtNameListener = EditTextListener()
    private val edtClientIdListener = EditTextListener()
    var editPhone: EditText
    var editName: EditText
    private val suggestOldPkgAdapter: BbsSuggestCustomerAdapter

    /**
     * setupListener runs before the adapter exists, which is fine because none of the wired
     * callbacks touch the adapter until a click or suggestion update happens.
     */
    init {
        editPhone = binding.viewBbsCustomer.edtPhone
        editName = binding.viewBbsCustomer.edtNameCustomer
        setupListener()
        suggestOldPkgAdapter =
            BbsSuggestCustomerAdapter(binding.root.context, R.layout.gpackage_item_suggest_old_pkg)
        suggestOldPkgAdapter.setDropDownViewResource(R.layout.gpackage_item_suggest_old_pkg)
        binding.viewBbsCustomer.edtPhone.setAdapter(suggestOldPkgAdapter)
    }

    private fun setupListener() {
        binding.viewBbsCustomer.edtPhone.addTextChangedListener(edtPhoneListener)
        binding.viewBbsCustomer.edtNameCustomer.addTextChangedListener(edtNameListener)
        binding.edtClientId.addTextChangedListener(edtClientIdListener)

        // The picked index is ignored; both a pick and an update of the address end in the same
        // selectPickAddress request, and the V2 callback does nothing here.
        binding.viewBbsCustomer.pickAddressView.setPickAddressListener(object :
            PickAddressView.IPickAddressListener{
            override fun onPickAddress(index: Int) {
                mDeliveryListener?.selectPickAddress()
            }

            override fun onShowPickAddressV2(context: Context, point: Point) {

            }

            override fun onUpdatePickAddress() {
                mDeliveryListener?.selectPickAddress()
            }
        })

        binding.viewBbsCustomer.clShiftDelivery.setOnClickListener {
            mDeliveryListener?.onChangeExpandStatus()
        }

        binding.viewBbsCustomer.btnRemoveCustomer.setOnClickListener { view ->
            mDeliveryListener?.onRemoveCustomer(view)
        }

        binding.viewBbsCustomer.rlExpectDelivery.setOnClickListener { view ->
            mDeliveryListener?.onSelectWorkShift(view)
        }

        // Builds an anchor for a popup: the row's on-screen position and size plus the window's
        // visible frame. For example, a 1080×120 row at screen (0, 800) inside a frame with top 63
        // and bottom 2200 gives Point(0, 800, 120, 1080, 63, 0, 2200), in that argument order.
        binding.viewBbsProduct.rlProduct.setOnClickListener {
            val r = Rect()
            binding.viewBbsProduct.rlProduct.getWindowVisibleDisplayFrame(r);
            val location = IntArray(2)
            binding.viewBbsProduct.rlProduct.getLocationOnScreen(location)
            mDeliveryListener?.onChangeProducts(
                Point(
                    location[0],
                    location[1],
                    binding.viewBbsProduct.rlProduct.height,
                    binding.viewBbsProduct.rlProduct.width,
                    r.top,
                    r.left,
                    r.bottom
                )
            )
        }

        binding.viewBbsProduct.rlWeight.setOnClickListener {
            mDeliveryListener?.onChangeWeight()
        }

        // Passes fee-service events through unchanged, except that the info tap is renamed to
        // onShowPopupFeeService.
        binding.viewBbsFeeService.setFeeServiceListener(object : BBSFeeServiceView.IBbsFeeServiceListener {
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
     * Address, then name, then phone; each step rebinds its own watcher and editor actions against
     * this customer object.
     */
    fun updateCustomer(customer: CustomerModel?) {
        updateCustomerAddress(customer)
        updateCustomerName(customer)
        updateCustomerPhone(customer)
    }

    fun updateShowCustomerName(isShowCustomerName:Boolean) {
        binding.viewBbsCustomer.viewEditName.setVisibility(
            if (isShowCustomerName) View.VISIBLE else
                View.GONE
        )
    }

    /**
     * Position is zero-based. The first point shows the bare title and hides its remove button, so
     * it cannot be removed from here. Position 2 shows "Giao hàng 3 ", trailing space included.
     */
    fun updatePosition(position: Int) {
        if (position == 0) {
            binding.viewBbsCustomer.tvDelivery.text = "Giao hàng"
            context.run {
                binding.viewBbsCustomer.btnRemoveCustomer.makeGone()
            }
        } else {
            binding.viewBbsCustomer.tvDelivery.text = "Giao hàng ${position + 1} "
            context.run {
                binding.viewBbsCustomer.btnRemoveCustomer.makeVisible()
            }
        }
    }

    /**
     * A null model or empty product text clears the field. For weight, if getWeightBBSText
     * returned "KL: 2.5 kg", the label becomes "2.5kg"; a null model gives an empty label.
     */
    fun updateProductServiceModel(productServiceModel: ProductServiceModel?) {
        val productBBSText = productServiceModel?.getProductBBSText()
        if (productBBSText.isNullOrEmpty()) {
            binding.viewBbsProduct.tvProduct.text = null
        } else {
            binding.viewBbsProduct.tvProduct.text = productBBSText
        }
        binding.viewBbsProduct.tvWeight.text =
            (productServiceModel?.getWeightBBSText(TransportOptionType.TYPE_BBS)?:"").replace("KL: ","").replace(" kg","kg")
    }

    /**
     * Falls back to the placeholder string resource when there is no model or its text is empty.
     */
    fun updateDeliveryTime(timeSelectedModel: TimeSelectedModel?){
        val time = timeSelectedModel?.getBbsTextTime()
        if (time.isNullOrEmpty()){
            binding.viewBbsCustomer.tvDeliveryTime.text = context.getString(R.string.delivery_time_expect)
        }else{
            binding.viewBbsCustomer.tvDeliveryTime.text = time
        }
    }

    fun updateCustomerAddress(customer: CustomerModel?) {
        binding.viewBbsCustomer.pickAddressView.updateCustomerAddress(customer)
    }

    /**
     * The watcher is rebound before setText. The text set equals customerTel, so the watcher's
     * inequality check suppresses a change callback even if the field is focused.
     */
    fun updateCustomerPhone(customer: CustomerModel?) {
        binding.viewBbsCustomer.run {
            val edtPhone = edtPhone
            updateEdtTelListener(customer)
            edtPhone.setText(customer?.customerTel)
            // Puts the cursor at the end of the number, or at 0 when there is none.
            edtPhone.setSelection(customer?.customerTel?.length ?: 0)
            // On Done, focus jumps to the name field and the keyboard is requested only while the
            // captured customer has no full name; returning true consumes the action. Otherwise
            // false leaves the default IME handling in place.
            edtPhone.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE &&
                    customer?.customerFullName.isNullOrEmpty()
                ) {
                    edtNameCustomer.run {
                        isFocusableInTouchMode = true
                        requestFocus()
                        mDeliveryListener?.onActionShowKB(edtNameCustomer)
                    }
                    return@setOnEditorActionListener true
                } else {
                    return@setOnEditorActionListener false
                }
            }

            // On Done in the name field, address selection opens only when isValidFullAddress is
            // explicitly false; a null customer yields null and does nothing. Always returns
            // false, so the IME still handles the action.
            edtNameCustomer.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && customer?.isValidFullAddress() == false) {
                    mDeliveryListener?.onActionShowSelectAddress(v)
                }
                return@setOnEditorActionListener false
            }

        }
    }

    /**
     * Same order as the phone: rebind the watcher to this customer, then set text and move the
     * cursor to the end.
     */
    fun updateCustomerName(customer: CustomerModel?) {
        val edtNameCustomer = binding.viewBbsCustomer.edtNameCustomer
        updateEdtNameListener(customer)
        edtNameCustomer.setText(customer?.customerFullName)
        edtNameCustomer.setSelection(customer?.customerFullName?.length ?: 0)
    }

    /**
     * Visibility comes from the stored preference only; the text and watcher are bound even when
     * the block is hidden.
     */
    fun updateClientId(data: OrderDelivery?){
        if(SharedPrefOrder.isClientId(context)){
            binding.clClientId.makeVisible()
        }else{
            binding.clClientId.makeGone()
        }
        val edtClientId = binding.edtClientId
        updateEdtClientIdListener(data)
        edtClientId.setText(data?.clientId)
        edtClientId.setSelection(data?.clientId?.length ?: 0)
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
     * The dropdown width copies viewCustomer's last measured width, which is 0 if that view has
     * not been laid out yet.
     */
    fun updateShowSuggestCustomer(customerSuggest: List<PackageModel>) {

        val edtPhone = binding.viewBbsCustomer.edtPhone
        binding.viewBbsCustomer.edtPhone.dropDownWidth = binding.viewBbsCustomer.viewCustomer.measuredWidth

        suggestOldPkgAdapter.updateData(customerSuggest)
        // Picking a suggestion notifies the listener first, then closes the dropdown; filling the
        // fields is left to the listener.
        suggestOldPkgAdapter.callback = { customer ->
            mDeliveryListener?.chooseSuggestTel(customer)
            edtPhone.dismissDropDown()
        }
        suggestOldPkgAdapter.notifyDataSetChanged()

        // After 300 ms the dropdown opens only if the phone field still has focus and this list is
        // non-empty, so losing focus during the delay cancels it.
        binding.viewBbsCustomer.edtPhone.postDelayed({
            if (edtPhone.isFocused && customerSuggest.isNotEmpty()) {
                edtPhone.showDropDown()
            }
        }, 300)
    }

    /**
     * Acts only while the phone field has focus, so text set by code while unfocused is not
     * reported. It writes into the captured customer in place and notifies only when the value
     * differs. With a null customer nothing is stored, but every focused change is still reported.
     */
    private fun updateEdtTelListener(customer: CustomerModel?) {
        edtPhoneListener.updateData {
            binding.viewBbsCustomer.apply {
                if (edtPhone.isFocused) {
                    if (customer?.customerTel != it) {
                        customer?.customerTel = it
                        mDeliveryListener?.onChangeCustomerPhone(it)
                    }
                }
            }
        }
    }

    /**
     * Same rule as the phone watcher, applied to the full name of the captured customer.
     */
    private fun updateEdtNameListener(customer: CustomerModel?) {
        edtNameListener.updateData {
            binding.viewBbsCustomer.apply {
                if (edtNameCustomer.isFocused) {
                    if (customer?.customerFullName != it) {
                        customer?.customerFullName = it
                        mDeliveryListener?.onChangeCustomerName(it)
                    }
                }
            }
        }
    }

    /**
     * Same rule again, storing into the captured order's clientId.
     */
    private fun updateEdtClientIdListener(orderDelivery: OrderDelivery?) {
        edtClientIdListener.updateData {
            binding.apply {
                if (edtClientId.isFocused) {
                    if (orderDelivery?.clientId != it) {
                        orderDelivery?.clientId = it
                        mDeliveryListener?.onChangeClientId(it)
                    }
                }
            }
        }
    }

    /**
     * A non-null value is shown in one of two ways, chosen by shop type. It is parsed with Gson as
     * a PointOrderObj for the detailed view, where malformed JSON makes Gson throw, or it is
     * passed raw to the color view. The other view's visibility is left as it was, and only null
     * hides both.
     */
    fun updateColorPhone(color:String?){
        if(color != null) {
            if (SharedPrefGChat.isShopType()) {
                binding.viewBbsCustomer.viewCustomerFull.makeVisible()
                binding.viewBbsCustomer.viewCustomerFull.updateView(
                    Gson().fromJson(
                        color,
                        PointOrderObj::class.java
                    )
                )
            } else {
                binding.viewBbsCustomer.colorViewFull.makeVisible()
                binding.viewBbsCustomer.colorViewFull.setData(color)
            }
        }else{
            binding.viewBbsCustomer.colorViewFull.makeGone()
            binding.viewBbsCustomer.viewCustomerFull.makeGone()
        }
    }

    /**
     * The host must implement every callback, since none has a default body; all calls arrive on
     * the UI thread from click, watcher or editor-action handlers.
     */
    interface IDeliveryListener {
        fun onChangeCustomerPhone(phone: String)
        fun onChangeCustomerName(name: String)
        fun onChangeClientId(clientId: String)
        fun onActionShowKB(mView: View)
        fun onActionShowSelectAddress(mView: View)
        fun onRemoveCustomer(view: View)
        fun onChangeExpandStatus()
        fun onSelectWorkShift(view: View)
        fun onChangeProducts(position: Point?)
        fun onChangeWeight()
        fun onSelectPersonPayShip(type: String)
        fun onSelectConfigCod(type: String)
        fun onChangePickMoney(value: String, autoSetValueMoney: Boolean)
        fun onChangeValuePackage(value: String, autoSet: Boolean)
        fun chooseSuggestTel(packageModel: PackageModel)
        fun onShowPopupFeeService()
        fun selectPickAddress()
    }
}
