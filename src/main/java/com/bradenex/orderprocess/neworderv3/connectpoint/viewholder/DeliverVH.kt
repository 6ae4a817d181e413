/*
 * Renders one delivery point in a list of points being built into orders, as a collapsed summary,
 * an expanded edit form, or an add-recipient row when the point has no address model yet. Text
 * watchers are made once per holder in init and then pointed at the bound AddresPointModel and
 * position on each bind, so typing writes straight into the model. A full bind also refills the
 * edit fields and installs the focus and IME listeners. A payload bind skips that part so a field
 * the user is typing in is not reset. User actions and validation go out through the callback, and
 * the pick money amount is capped at a maximum read from UtilsCreateOrder.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.viewholder

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.BaseVH
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.databinding.ItemDeliveryPointXfastBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.adapter.SuggestCustomerAdapter
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.SuggestDTO
import com.bradenex.orderprocess.neworderv3.adapter.holder.MoneyEditTextListener
import com.bradenex.orderprocess.neworderv3.adapter.holder.OrderVH
import com.bradenex.orderprocess.neworderv3.connectpoint.AddresPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel
import com.bradenex.orderprocess.neworderv3.connectpoint.XfastAdapterCallback
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.neworderv3.customview.TagTypeProductAdapter
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.orderprocess.utils.toTextTypeShip
import com.bradenex.ui.views.NumberTextWatcherWithUnit
import com.bradenex.utils.RecyclerViewUtils
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils
import org.apache.commons.lang3.math.NumberUtils
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * The holder is reused across positions, so every listener and watcher it owns must be re-pointed
 * in updateData. The tagProducts list is the same set of product tags shown for every point.
 */
class DeliverVH(var binding: ItemDeliveryPointXfastBinding, var callback: XfastAdapterCallback.ICallback?, val tagProducts : List<TagProductModel>) : BaseVH<PointXfastModel>(binding.root) {
    private lateinit var tagAdapter: TagTypeProductAdapter
    /**
     * Feeds suggestions to edtAddCustomer. It is created lazily on the first updateData and kept
     * for the life of the holder.
     */
    var searchPhoneAdapter: SuggestCustomerAdapter? = null
    /**
     * Feeds suggestions to edtPhone. It is built the same way as searchPhoneAdapter except for the
     * last constructor argument.
     */
    var searchPhoneAdapter2: SuggestCustomerAdapter? = null
    /**
     * Holds the current position that the pick money watcher reads back through getmPosition() to
     * find which model to update.
     */
    private var pickMoneyEditTextListener: MoneyEditTextListener? = null
    private lateinit var pickMoneyTextWatcherListener: NumberTextWatcherWithUnit.NumberTextWatcherListener
    /**
     * These three watchers are attached once in initTextWatcherPickMoney and never replaced.
     * updateData swaps their mItemObj and mPosition, so they are non-null from init onward, and
     * the !! uses rely on that.
     */
    private var listenerName: NameEditTextListener? = null
    private var listenerPhone: TelEditTextListener? = null
    private var listenerCode: NameEditTextListener? = null

    /**
     * Both values make bindData call updateData with isFocus true. That skips the block that
     * resets edit text contents, editor actions and focus listeners.
     */
    enum class PAYLOADS {
        UPDATE_NOFOCUS,
        UPDATE_COLLAPSED,
    }

    /**
     * The watchers must be created before initTextWatcherPickMoney runs. That method casts them
     * with "as TextWatcher", and the cast would throw on a null.
     */
    init {
        RecyclerViewUtils.setupFlexboxRecyclerView(itemView.context, binding.rvTagTypeProduct)
        tagAdapter = TagTypeProductAdapter()
        binding.rvTagTypeProduct.adapter = tagAdapter


        listenerName = NameEditTextListener(NameEditTextListener.TYPE_NAME)
        listenerPhone = TelEditTextListener()
        listenerCode = NameEditTextListener(NameEditTextListener.TYPE_CODE)

        initTextWatcherPickMoney()
    }

    /**
     * Any payload other than the two PAYLOADS values, including a list of payloads, falls through
     * to a full bind.
     */
    override fun bindData(data: PointXfastModel?, position: Int, payload: Any) {
        super.bindData(data, position, payload)
        if (payload == PAYLOADS.UPDATE_NOFOCUS) {
            Log.d("22112211", "UPDATE_NOFOCUS - bindData: ")
            updateData(data, position, true)
        } else if (payload == PAYLOADS.UPDATE_COLLAPSED) {
            Log.d("22112211", "UPDATE_NOFOCUS - bindData: ")
            updateData(data, position, true)
        } else {
            bindData(data, position)
        }
    }
    /**
     * A full bind passes isFocus false, so the field contents and focus listeners are rebuilt from
     * the model.
     */
    override fun bindData(data: PointXfastModel?, position: Int) {
        super.bindData(data, position)
        updateData(data, position, false)
    }

    /**
     * Click handlers here are reassigned on every call, so they capture the current itemObj and
     * position. Otherwise a recycled holder would act on the point it showed before. Callback
     * calls that use itemObj!! assume a suggestion can only be clicked after a non-null item was
     * bound.
     */
    fun updateData(itemObj: PointXfastModel?, position: Int, isFocus: Boolean){
        if (searchPhoneAdapter == null) searchPhoneAdapter = SuggestCustomerAdapter(itemView.context, R.layout.item_suggest_customer_xfast, arrayListOf(), 1)

        if (searchPhoneAdapter2 == null) searchPhoneAdapter2 = SuggestCustomerAdapter(itemView.context, R.layout.item_suggest_customer_xfast, arrayListOf(), 0)

        // Makes the phone dropdown as wide as the llEditInfo1 row, using its last measured width.
        binding.edtPhone.setDropDownWidth(binding.llEditInfo1.measuredWidth)
        binding.edtAddCustomer.setAdapter(searchPhoneAdapter)
        binding.edtPhone.setAdapter(searchPhoneAdapter2)
        searchPhoneAdapter?.apply {
            setDropDownViewResource(R.layout.item_suggest_customer_xfast)
            // Clears the typed query before handing the suggestion to the callback, then closes
            // the dropdown.
            onClickItem = object : SuggestCustomerAdapter.OnClickItem {
                override fun onClick(customeSuggestionDTO: SuggestDTO, p: Int) {
                    binding.edtAddCustomer.setText("")
                    callback?.selectCustomer(itemObj!!, customeSuggestionDTO,position)
                    binding.edtAddCustomer.dismissDropDown()
                    // log whether the selected recipient has full information or not
                    if (customeSuggestionDTO.customerFirstAddress.isNotEmpty()
                        && customeSuggestionDTO.customerLastAddress.isNotEmpty())
                    {
                        LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point","4.9.1.1", "Chọn người nhận có đủ thông tin","2", false, false), binding.edtAddCustomer)
                    }
                    if (customeSuggestionDTO.customerTel.isNotEmpty()) {
                        if(customeSuggestionDTO.customerFirstAddress.isEmpty() && customeSuggestionDTO.customerLastAddress.isEmpty()) {
                            LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point","4.9.1.2", "Chọn người nhận không đủ thông tin","2", false, false), binding.edtAddCustomer)

                        }
                    }
                }
            }
        }
        searchPhoneAdapter2?.apply {
                setDropDownViewResource(R.layout.item_suggest_customer_xfast)
                onClickItem = object : SuggestCustomerAdapter.OnClickItem {
                    override fun onClick(customeSuggestionDTO: SuggestDTO, p: Int) {
                        binding.edtPhone.setText("")
                        callback?.selectCustomer(itemObj!!, customeSuggestionDTO,position)
                        binding.edtPhone.dismissDropDown()

                    }
                }
            }

        if (itemObj != null) {

            // A null result from isClientId counts as false, so the unique code field is hidden.
            if(SharedPrefOrder.isClientId(itemView.context) == true){
                binding.viewUniqueCode.visibility = View.VISIBLE
            }else{
                binding.viewUniqueCode.visibility = View.GONE
            }
            //update indicatorView
            val colorMoshopStr = itemObj?.addresPointModel?.colorMoshop
            // An empty or missing Moshop color hides the indicator and resets it to its default. A
            // missing Appshop color only hides its view.
            if (colorMoshopStr.isNullOrEmpty()) {
                binding.colorView.visibility = View.GONE
                binding.colorView.setDefault()
            } else {
                binding.colorView.visibility = View.VISIBLE
                binding.colorView.setData(colorMoshopStr)
            }
            val colorAppshop = itemObj?.addresPointModel?.colorAppshop
            if (colorAppshop == null) {
                binding.colorViewAppShop.visibility = View.GONE
            } else {
                binding.colorViewAppShop.visibility = View.VISIBLE
                binding.colorViewAppShop.updateView(colorAppshop)
            }

            //setUpTag
            tagAdapter.productSelected = itemObj.addresPointModel?.product
            tagAdapter.setData(tagProducts)
            // The "KHAC" tag is not applied here. A copy goes to the callback with the anchor
            // view, so the caller decides the product. Any other tag's copy is stored on the model
            // and shown at once, so editing the tag later does not change the adapter's source
            // list.
            tagAdapter.onSelectItem = { type, anchor ->
                val typeTag = type?.copy()
                if (type?.code == "KHAC") {
                    callback?.onTagKhacClick(typeTag, position, anchor)
                } else {
                    itemObj.addresPointModel?.product = typeTag
                    tagAdapter.productSelected = typeTag
                    tagAdapter.notifyDataSetChanged()
                    callback?.onTagProductSelect()
                }
                LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point","4.4", "Sản phẩm", "2", false, false), binding.rvTagTypeProduct)
            }

            //update edt pickMoney
            pickMoneyEditTextListener!!.updateData(position)

            // Re-points the shared watchers at this point's model before the setText calls further
            // down. Those setText calls fire the watchers and write the same values back into this
            // model.
            listenerName!!.mItemObj = itemObj.addresPointModel
            listenerName!!.mPosition = position
            listenerPhone!!.mItemObj = itemObj.addresPointModel
            listenerPhone!!.mPosition = position
            listenerCode!!.mItemObj = itemObj.addresPointModel
            listenerCode!!.mPosition = position

            // The divider shows under every item except the last. With 3 items, position 2 gives 3
            // < 3, which is false, so it is hidden.
            binding.lineBottom.visibility =
                if (position + 1 < adapter!!.itemCount) View.VISIBLE else View.GONE
            binding.btnRemoveCustomer.setOnClickListener {
                LogUserUtilXfast(it, "noidiem_delete", Bundle())

                // The removal itself is left to the callback, which also gets the clicked view.
                LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point","4.3", "Xóa thông tin khách hàng", "2", false, false), it)
                callback?.removeDeliveryPoint(itemObj, position, it)
            }
            binding.btnClearPhoneSuggest.setOnClickListener {
                binding.edtAddCustomer.setText("")
            }

            // Changes the edit location button's rim and switches between the verified and
            // not-verified location rows, based on isValidFullAddress.
            if (itemObj.addresPointModel?.isValidFullAddress() == true) {
                binding.btnEditLocationLinkPoint.setBackgroundResource(R.drawable.bg_rim_green_radius_20)
                binding.llLocationVerifiedLinkPoint.visibility = View.VISIBLE
                binding.llLocationNotVerifiedLinkPoint.visibility = View.GONE
            } else {
                binding.btnEditLocationLinkPoint.setBackgroundResource(R.drawable.bg_rim_red_radius_20)
                binding.llLocationVerifiedLinkPoint.visibility = View.GONE
                binding.llLocationNotVerifiedLinkPoint.visibility = View.VISIBLE
            }

            binding.viewInfoSort.setOnClickListener {
                //Expand customer model when is collapsed
                callback?.expandCustomer(itemObj, position)

            }
            // Giving viewInfo its own click listener makes it take taps inside the form. Those
            // taps then do not reach the itemView listener below, which would collapse the point.
            binding.viewInfo.setOnClickListener {
                //do nothing
            }
            //click item view to collapse
            itemView.setOnClickListener {
                LogUserUtilXfast(it, "noidiem_profile_shop", Bundle())

                // Collapses only an expanded point that has a model. Taps on an already collapsed
                // point rely on viewInfoSort's expand handler.
                if (itemObj.addresPointModel != null && itemObj.isCollapsed == false) {
                    callback?.collapseCustomer(itemObj, position)
                }
            }

            if (itemObj?.addresPointModel != null) {
                // The unique code line needs both the client-id setting and a non-empty code.
                // Otherwise it is hidden.
                if(SharedPrefOrder.isClientId(itemView.context) == true){
                    if (itemObj.addresPointModel!!.uniqueCode.isNullOrEmpty()) {
                        binding.textSortInfoLine4.visibility = View.GONE
                    } else {
                        binding.textSortInfoLine4.text = "Mã ĐH riêng: ${itemObj.addresPointModel?.uniqueCode}"
                        binding.textSortInfoLine4.visibility = View.VISIBLE
                    }
                }else{
                    binding.textSortInfoLine4.visibility = View.GONE
                }
                // For today the shift's text is shown as is. On other days the shift name has the
                // three fixed prefixes removed and gets the text added in parentheses, as "name
                // (text)".
                if (itemObj.addresPointModel!!.deliveryShift != null) {
                    binding.textShift.visibility = View.VISIBLE
                    binding.textShift.text = if (itemObj.addresPointModel?.isToday() == true) {
                        itemObj.addresPointModel!!.deliveryShift!!.text
                    } else {
                        itemObj.addresPointModel!!.deliveryShift!!.name.replace("Sáng ", "")
                            .replace("Chiều ", "").replace("Tối", "") + " (" + itemObj.addresPointModel!!.deliveryShift!!.text +")"
                    }
                } else {
                    binding.textShift.visibility = View.GONE
                }

                // A missing phone or name puts a placeholder in red_90. A present value resets the
                // color to black, because a recycled view may still carry red from another point.
                if (itemObj.addresPointModel!!.tel.isEmpty()) {
                    binding.textTitlePhone.text= "Thiếu SĐT"
                    binding.textTitlePhone.setTextColor(ContextCompat.getColor(context, R.color.red_90))
                } else {
                    binding.textTitlePhone.setTextColor(Color.BLACK)
                    binding.textTitlePhone.text =  itemObj.addresPointModel?.tel.toString()
                }
                if (itemObj.addresPointModel!!.fullName.isEmpty()) {
                    binding.textTitleName.text = "Thiếu tên KH"
                    binding.textTitleName.setTextColor(ContextCompat.getColor(context, R.color.red_90))
                } else {
                    binding.textTitleName.setTextColor(Color.BLACK)
                    binding.textTitleName.text= itemObj.addresPointModel?.fullName
                }
                // The error row shows only when checkConnectPoint exists and has a non-empty
                // message. A missing check or a blank message hides it.
                itemObj?.addresPointModel?.checkConnectPoint?.let { check ->
                    if (!check.msg.isNullOrEmpty()) {
                        binding.tvErrorAddress.text = check?.msg
                        binding.tvErrorAddress.visibility = View.VISIBLE
                    } else binding.tvErrorAddress.visibility = View.GONE
                } ?: kotlin.run {
                    binding.tvErrorAddress.visibility = View.GONE
                }

                // Only the placeholder part given as the second argument to
                // changeColorOfStringWithTextNormal is colored red. Here that is the whole string,
                // and for pick money below it is only the trailing phrase.
                if (itemObj.addresPointModel!!.getFullAddress().isEmpty()) {
                    val span = SpannableString("Chưa nhập địa chỉ")
                    binding.textSortInfoLine1.text = Utils.changeColorOfStringWithTextNormal("Chưa nhập địa chỉ", "Chưa nhập địa chỉ", span, ContextCompat.getColor(context, R.color.red_90))
                } else {
                    binding.textSortInfoLine1.text = itemObj.addresPointModel?.getFullAddress()
                }
                if (itemObj.addresPointModel!!.pickMoney.isEmpty()) {
                    val span = SpannableString("Thu hộ: chưa nhập")
                    binding.textSortInfoLine2.text = Utils.changeColorOfStringWithTextNormal("Thu hộ: chưa nhập", "chưa nhập", span, ContextCompat.getColor(context, R.color.red_90))

                } else {
                    // The summary joins the formatted pick money, the ship payer label from
                    // isFreeShip and the formatted ship fee.
                    binding.textSortInfoLine2.text =
                        "Thu hộ: ${Utils.formatMoney(itemObj.addresPointModel!!.pickMoney)} đ / ${itemObj.addresPointModel!!.isFreeShip.toTextTypeShip()} ${Utils.formatMoney(itemObj.addresPointModel!!.feeShip)} đ"
                }
                // textError shows whenever the model reports isValidCustomer false.
                val isValid = itemObj.addresPointModel!!.isValidCustomer
                if (isValid) {
                    binding.textError.visibility = View.GONE

                } else {
                    binding.textError.visibility = View.VISIBLE

                }
                binding.viewNone.visibility = View.GONE

                binding.tvPayFeeShip.text = itemObj.addresPointModel?.isFreeShip?.toTextTypeShip()
                // A null fee is shown as 0. A null weight throws at the !!.
                binding.textFeeShip.text = "${Utils.formatMoney(itemObj.addresPointModel?.feeShip ?: 0L)} đ"
                binding.textWeight.text = "${Utils.formatWeight(itemObj.addresPointModel?.weight!!)} kg"
                binding.viewWeight.setOnClickListener {
                    callback?.selectWeight(position, itemObj.addresPointModel!!)
                    LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point","4.5","Khối lượng","2",  false, false), it)
                }
                // isCollapsed picks between the short summary and the edit form. Both are hidden
                // when there is no model.
                if (itemObj.isCollapsed == true) {

                    binding.viewInfoSort.visibility = View.VISIBLE
                    binding.viewInfoEdit.visibility = View.GONE
                } else {
                    binding.viewInfoSort.visibility = View.GONE
                    binding.viewInfoEdit.visibility = View.VISIBLE
                }
            } else {

                binding.viewInfoSort.visibility = View.GONE
                binding.viewInfoEdit.visibility = View.GONE
                binding.viewNone.visibility = View.VISIBLE
            }

            // The add-recipient query is cleared on every bind, including payload binds.
            binding.edtAddCustomer.setText("")

            // Stays empty when there is no delivery shift, so the label clears on recycled views.
            val sb = StringBuilder()
            itemObj.addresPointModel?.deliveryShift?.let {
                sb.append("Giao ${it.name ?: ""} ${it.text ?: ""}")
            }
            binding.tvDeliveryShiftTime.text = sb.toString()

            // The address text is set only when getFullAddress returns non-null.
            itemObj.addresPointModel?.getFullAddress()?.let {
                binding.tvCustomerDeliveryAddress.text = it
            }
            // Opening the editor is left to the callback. This holder only logs the tap.
            binding.viewAddress.setOnClickListener { view ->

                LogUserUtilXfast(view, "noidiem_deliver_address", Bundle())
                LogUserUtils.setLogV2(ActionLogModel("update_deliver_address","5.0", "Cập nhật địa chỉ giao đặc biệt", "2", false, false), view)
                callback?.showEditDeliveryAddress(itemObj, position)
            }
            binding.clDeliveryShift.setOnClickListener { view ->
                LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point","4.8", "Ca hẹn giao ", "2", false, false), view)

                callback?.showPickShiftTimeDelivery(view, itemObj, position)
            }
            binding.viewChoosePersonPayShip.setOnClickListener { view ->
                LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point","4.6", "Người trả ship", "2", false, false), view)

                callback?.choosePersonPayShip(itemObj, position)
            }


        }

        // Runs only for full binds. Payload binds leave field contents, cursor and listeners alone
        // while the user may be typing.
        if (!isFocus && itemObj != null) {
            if (itemObj.addresPointModel != null) {
                binding.edtPhone.setText(itemObj.addresPointModel?.tel)
                binding.edtName.setText(itemObj.addresPointModel?.fullName)
                binding.edtUniqueId.setText(itemObj.addresPointModel?.uniqueCode)
                // An empty amount shows as an empty field. Any other amount is formatted and given
                // a " đ" suffix. Setting it fires the pick money watcher for this position.
                binding.edtPickMoney.setText(if (itemObj.addresPointModel?.pickMoney!!.isEmpty()) "" else "${Utils.formatMoney(itemObj.addresPointModel?.pickMoney)} đ")

                // On Done in the phone field, focus moves to the name field when the name is
                // empty, and returning true consumes the action. Otherwise false lets the default
                // Done handling run.
                binding.edtPhone.setOnEditorActionListener (TextView.OnEditorActionListener { textView, actionId, keyEvent ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (itemObj.addresPointModel!!.fullName.isEmpty()) {
                            binding.edtName.isFocusableInTouchMode = true
                            binding.edtName.requestFocus()
                            callback?.onShowKeyboard(binding.edtName, position)
                            return@OnEditorActionListener true
                        }
                    }
                    return@OnEditorActionListener false
                })

                // Done in the name field opens the address editor only when the address is not yet
                // valid. It always returns false, so the default IME handling still runs.
                binding.edtName.setOnEditorActionListener (TextView.OnEditorActionListener { textView, actionId, keyEvent ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (!itemObj.addresPointModel!!.isValidFullAddress()) {
                            callback?.showEditDeliveryAddress(itemObj, position)
                        }
                        LogUserUtils.setLogV2(ActionLogModel("update_deliver_address","4.1", "Tên khách hàng", "2", false, false), textView)
                    }
                    return@OnEditorActionListener false
                })

                // nếu có autoFocus thì focus vào sdt ở item này
                if (itemObj.isAutoFocus && !itemObj.isCollapsed) {
                    // An invalid phone takes focus first, with the cursor at its end. Only when
                    // the phone is valid does an empty name get focus.
                    if (!itemObj.addresPointModel!!.tel.isValidPhoneNumber()) {
                        binding.edtPhone.isFocusableInTouchMode = true
                        binding.edtPhone.setSelection(binding.edtPhone.length())
                        binding.edtPhone.requestFocus()
                        callback?.onShowKeyboard(binding.edtPhone, position)


                    } else if (itemObj.addresPointModel!!.fullName.isEmpty()) {
                        binding.edtName.isFocusableInTouchMode = true
                        binding.edtName.requestFocus()
                        callback?.onShowKeyboard(binding.edtName, position)
                    }
                }
                // On losing focus, the field's current text goes to the callback. The log call
                // runs on both gaining and losing focus.
                binding.edtPhone.onFocusChangeListener =
                    View.OnFocusChangeListener { view, hasFocus ->
                        if (!hasFocus) {
                            callback?.onUnFocusEdtPhone(
                                binding.edtPhone.text.toString(),
                                itemObj,
                                position
                            )

                        }
                        LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point","4.0", "Số điện thoại khách hàng", "2", false, false), view)
                    }
                // Only the point at position 0 reports its unique code when the field loses focus.
                binding.edtUniqueId.onFocusChangeListener =
                    View.OnFocusChangeListener { view, hasFocus ->
                        if (!hasFocus) {
                            if(position == 0) {
                                callback?.updateUniqueCode(itemObj.addresPointModel!!.uniqueCode)
                            }
                        }
                    }
                // editMoneyOld starts as the text set at bind and is refreshed each time the field
                // gains focus. On losing focus the callback learns whether the text changed during
                // that focus.
                var editMoneyOld = binding.edtPickMoney.text.toString()
                binding.edtPickMoney.onFocusChangeListener =
                    View.OnFocusChangeListener { view, hasFocus ->
                        if (!hasFocus) {
                            val editPickMoneyNew = binding.edtPickMoney.text.toString()
                            callback?.onUnFocusChangedPickMoney(editMoneyOld != editPickMoneyNew, itemObj, position)

                        } else {
                            editMoneyOld = binding.edtPickMoney.text.toString()
                        }
                        LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point","4.7", "Tiền thu hộ", "2", false, false), view)
                    }
            } else {

                // If focus arrives with text present, the clear button shows. If focus arrives on
                // an empty field outside autofocus, the callback checks whether a recipient may be
                // added. If focus is lost and the text has at least 10 characters, it is sent as a
                // new SuggestDTO, so a 10-character entry is selected directly. In every case
                // except the first, the clear button is hidden.
                binding.edtAddCustomer.onFocusChangeListener =
                    View.OnFocusChangeListener { view, hasFocus ->
                        LogUserUtilXfast(view, "noidiem_more_customer", Bundle())

                        LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point","4.9", "Thêm người nhận", "2", false, false), view)
                        if (hasFocus && binding.edtAddCustomer.text.toString()
                                .isNotEmpty()
                        ) binding.btnClearPhoneSuggest.visibility =
                            View.VISIBLE else {
                            if (hasFocus && !itemObj.isAutoFocus) {
                                callback?.checkConditionAddCustomer(
                                    itemObj,
                                    position,
                                    binding.edtAddCustomer
                                )
                            } else if (binding.edtAddCustomer.text.toString().length >= 10 && !itemObj.isAutoFocus) {
                                callback?.selectCustomer(
                                    itemObj,
                                    SuggestDTO(binding.edtAddCustomer.text.toString()),
                                    position
                                )
                            }
                            binding.btnClearPhoneSuggest.visibility = View.GONE
                        }
                    }
                //đang autoFocus ở item cuối
                if (position + 1 == adapter!!.itemCount && itemObj.isAutoFocus) {
                    itemObj.isAutoFocus = false
                    binding.edtAddCustomer.isFocusableInTouchMode = true
                    binding.edtAddCustomer.requestFocus()
                    callback?.onShowKeyboard(binding.edtAddCustomer, position)
                }
            }
        }
    }

    /**
     * All watchers are attached here exactly once, from init. The pick money listener is created
     * before it is added, because the cast would throw on a null.
     */
    private fun initTextWatcherPickMoney() {

        // Init listener for edt pickMoney
        pickMoneyTextWatcherListener = object : NumberTextWatcherWithUnit.NumberTextWatcherListener {
            override fun numberBeforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun numberOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The model is looked up in adapter.data at the stored position, not captured, so the
            // watcher always edits whichever point the holder shows now. Out-of-range positions
            // and a missing adapter are ignored. The cast and the !! require that element to be a
            // PointXfastModel with a non-null address model.
            override fun numberAfterTextChanged(s: Editable) {
                // update pickMoney into addressPointModel
                if(pickMoneyEditTextListener!=null && adapter!=null) {
                    val mPosition: Int = pickMoneyEditTextListener!!.getmPosition()
                    if (mPosition >= 0 && mPosition < adapter!!.data.size){
                        val mItemObj: AddresPointModel =
                            (adapter!!.data[mPosition] as PointXfastModel).addresPointModel!!
                        mItemObj.pickMoney = Utils.replaceSpaceMoney(s.toString())
                        // The cap is applied after the raw value is stored. This may rewrite both
                        // the model and the field.
                        updateShowLimitMoney(mItemObj, mPosition, binding.edtPickMoney.isFocused)
                        // Only edits made while the field has focus update the button. Text set
                        // during binding or by the cap while unfocused does not.
                        if (binding.edtPickMoney.isFocused) {
                            callback?.onUpdateBtn()
                        }
                    }
                }
            }
        }

        pickMoneyEditTextListener = MoneyEditTextListener(binding.edtPickMoney, pickMoneyTextWatcherListener)
        binding.edtPickMoney.addTextChangedListener(pickMoneyEditTextListener as TextWatcher)
        binding.edtName.addTextChangedListener(listenerName as TextWatcher)
        binding.edtPhone.addTextChangedListener(listenerPhone as TextWatcher)
        binding.edtUniqueId.addTextChangedListener(listenerCode as TextWatcher)
    }

    /**
     * For the MOSHOP login type, the event goes out as a local broadcast with action "LogUser" and
     * a fixed screen name. A null view sends nothing, and a null bundle throws at the !!. For
     * other login types, the event is recorded only when a GChat user object exists.
     */
    fun LogUserUtilXfast(view: View?, eventName: String?, bundle: Bundle?) {
        if (SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.MOSHOP.toString(), true)) {
            val rItent = Intent()
            rItent.action = "LogUser"
            rItent.putExtra("screen_id", "create_order")
            rItent.putExtra("screen_name", "create_order")
            rItent.putExtra("button_name", eventName)
            rItent.putExtras(bundle!!)
            view?.context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(rItent)
            }
        } else {
            SharedPrefGChat.getUserGChatObj() ?: return
            // save log
            OnSingleClickListener.addActionLog(
                view, ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "create_order", eventName, "create_order")
            )
        }
    }


    /**
     * pickMoney is parsed after removing spaces, and text that is not a number counts as 0. A
     * value above the limit is replaced by the limit, and the message shows only while the user is
     * typing. The setText fires numberAfterTextChanged again, but the value then equals the limit,
     * so the check fails and no further rewrite happens. For example, limit+1 becomes limit in one
     * extra pass.
     */
    @Synchronized
    private fun updateShowLimitMoney(itemObj: AddresPointModel, mPosition: Int, isFocused: Boolean) {
        val pickMoney: Long = NumberUtils.toLong(Utils.replaceSpaceMoney(itemObj.pickMoney), 0)
        val limiMoney: Long = UtilsCreateOrder.getMaxMoneyNormal(false)
        if (pickMoney > limiMoney) {
            // set pick money = limit max
            itemObj.pickMoney = limiMoney.toString()

            if (isFocused) {
                callback?.showMessageLimitPickMoney(mPosition)
            }
            binding.edtPickMoney.setText(Utils.replaceSpaceMoney(itemObj.pickMoney))
        }
    }

    /**
     * Writes the edited text into one field of mItemObj: fullName for TYPE_NAME, uniqueCode for
     * TYPE_CODE. Any other type string writes nothing, and a null mItemObj makes edits no-ops.
     */
    class NameEditTextListener(val type: String) : TextWatcher {
        private var mViewHolder: OrderVH? = null
        var mItemObj: AddresPointModel? = null
        var mPosition: Int = 0

        companion object {
            const val TYPE_NAME = "TYPE_NAME"
            const val TYPE_CODE = "TYPE_CODE"
        }

        /**
         * Sets the target model, position and view holder together. DeliverVH sets mItemObj and
         * mPosition directly instead.
         */
        fun updateData(itemObj: AddresPointModel?, position: Int, viewHolder: OrderVH?) {
            mItemObj = itemObj
            mPosition = position
            mViewHolder = viewHolder
        }

        override fun afterTextChanged(editable: Editable) {
            when (type) {
                TYPE_NAME -> {
                    mItemObj?.fullName = editable.toString()
                }
                TYPE_CODE -> {
                    mItemObj?.uniqueCode = editable.toString()
                }
            }
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

    }

    /**
     * Copies every edit of the phone field into mItemObj.tel as raw text. Edits are dropped while
     * no model is set.
     */
    class TelEditTextListener : TextWatcher {
        private var mViewHolder: OrderVH? = null
        var mItemObj: AddresPointModel? = null
        var mPosition: Int = 0

        fun updateData(itemObj: AddresPointModel?, position: Int, viewHolder: OrderVH?) {
            mItemObj = itemObj
            mPosition = position
            mViewHolder = viewHolder
        }

        override fun afterTextChanged(editable: Editable) {
            mItemObj?.tel = editable.toString()
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }
}
