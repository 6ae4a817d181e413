/*
 * Binds a list of Package orders to rows of the row_package_operator layout and turns each row's
 * taps into calls on a CallbackAdapter. Each bind resets and fills the row's views from the item's
 * fields. Adapter-wide settings choose which parts are shown: handleAction picks the action
 * buttons and extra panels, and isManagerMoney adds the pre-payment labels. A transport icon is
 * derived by comparing the customer's and pickup province ids against an area table built lazily
 * on the first bind. callBack, handleAction, isManagerMoney, holderFragment and mOrderObjHashMap
 * are read while binding or on tap, so set them before rows are bound; changing them later only
 * affects rows bound again.
 */
package com.bradenex.orderprocess.fragment.listorder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.RowPackageOperatorBinding
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment
import com.bradenex.orderprocess.fragment.PopupOptionTel
import com.bradenex.orderprocess.fragment.PopupOver.PopupItem
import com.bradenex.orderprocess.fragment.PopupOver.PopupOver
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.view.ClickableMovementMethod
import com.bradenex.utils.DateTimeUtils

import gchat.ghtk.gservice.utils.Utils

import java.util.Calendar
import java.util.HashMap

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * Rows are created by onCreateViewHolder and filled by ItemViewHolder.bindView; the private
 * helpers below only serve bindView's transport icon.
 */
class OrderOperatorAdapter(context: Context) : BaseAdapter<Package, OrderOperatorAdapter.ItemViewHolder>(
    context) {
    /**
     * Every listener reads this field when the tap happens, not when the row is bound, so a
     * callback set after binding is still used; while it is null, taps are ignored.
     */
    private var callBack: CallbackAdapter? = null

    fun setOnSelectItemCallBack(callBack: CallbackAdapter?) {
        this.callBack = callBack
    }

    /**
     * Mode value read on each bind: 17 switches the state text and send-request action, 25 and 26
     * show their panels, 12 and 16 show the handling time, 27 shows the return buttons, and any
     * positive value except 4 shows the new-customer buttons.
     */
    var handleAction = 0
    /**
     * When true, rows also show the pre-payment title badge and sub-title.
     */
    var isManagerMoney = false
    /**
     * Derived on every read, so it always matches the current handleAction.
     */
    private val isDelayByShop: Boolean
        get() = handleAction == 17
    /**
     * Assigned nowhere in the shown code.
     */
    private var mRootView: View? = null
    /**
     * Province id to area kind, filled once by createAreaMap on the first getTransportType call
     * while the map is empty.
     */
    private val areas: MutableMap<Int, Int> = HashMap()
    /**
     * Keyed by customer_tel; bindView reads it to show customer point data and copies a found
     * entry onto the item, so it must be filled before rows are bound.
     */
    val mOrderObjHashMap = HashMap<String, PointOrderObj>()
    /**
     * Needed for the phone-number dialogs; while it is null, tapping the phone text does nothing.
     */
    var holderFragment: Fragment? = null
    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
     * only so the layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(context).inflate(R.layout.row_package_operator,
                parent,
                false))
    }

    /**
     * Passes the adapter position into the row, and every callback from that row reports this
     * bind-time position.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    /**
     * Rows are recycled, so bindView must set or reset every view state it can change, or values
     * from a previous order would stay on screen.
     */
    inner class ItemViewHolder(itemView: View) : BaseViewHolder<Package>(itemView) {
        private var itemBinding: RowPackageOperatorBinding? = null
        /**
         * Holds the transport icon's padding from the inflated layout, in left, top, right, bottom
         * order.
         */
        private var imgTransportPadding = IntArray(4)
        private var deliverWorkShiftBackground: Drawable? = null

        /**
         * Runs once per inflated row, before any bind changes the views, so the captured padding
         * and background are the layout defaults used to undo per-item changes on reused rows.
         */
        init {
            itemBinding = RowPackageOperatorBinding.bind(itemView.rootView)
            val imgTransport = itemBinding!!.rowPackageImgTransport
            imgTransportPadding = intArrayOf(imgTransport.paddingLeft, imgTransport.paddingTop, imgTransport.paddingRight, imgTransport.paddingBottom)
            deliverWorkShiftBackground = itemBinding!!.rowPackageDeliverWorkShift.background
        }

        /**
         * Fills each part of the row in turn from the item and the adapter settings; where several
         * steps write the same view, the last one wins.
         */
        override fun bindView(item: Package, position: Int) {
            if (itemBinding == null) return
            // Overwrites transport_check on the item on every bind, so the value always follows
            // the current province ids.
            item.transport_check = getTransportType(item)
            itemBinding!!.rowPackageImgTransport.setImageResource(
                getTransportImageResource(item.transport_check,
                    item.transport))
            // Only bike icons get a fixed 6 pixel padding; every other type gets the original
            // padding back, which a reused row that last showed a bike needs.
            if (item.transport_check == "bike") {
                itemBinding!!.rowPackageImgTransport.setPadding(6, 6, 6, 6)
            } else {
                itemBinding!!.rowPackageImgTransport.setPadding(imgTransportPadding[0], imgTransportPadding[1], imgTransportPadding[2], imgTransportPadding[3])
            }
            // Shows the item's transportDesc in a popup anchored to the tapped icon.
            itemBinding!!.rowPackageImgTransport.setOnClickListener { view ->
                val popupOver = PopupOver(context)
                popupOver.popupOverType = 1
                popupOver.addPopupItem(PopupItem(0, item.transportDesc, null))
                popupOver.show(view)
            }
            itemBinding!!.rowPackageAlias.text = item.alias
            // performClick runs the customer name's listener even though that view is hidden
            // further down, so tapping the alias ends in onClickItem.
            itemBinding!!.rowPackageAlias.setOnClickListener { itemBinding!!.rowPackageTxtCustomerName.performClick() }
            // Hidden with its original background restored first, because the pre-payment branch
            // below can change it to the accent colour on a reused row.
            itemBinding!!.rowPackageDeliverWorkShift.visibility = View.GONE
            itemBinding!!.rowPackageDeliverWorkShift.background = deliverWorkShiftBackground
            // Badge text is overwritten in order: evening shift, then cancelled or XFAST, then big
            // size, then the pre-payment title. For example, an item that is both XFAST and big
            // size shows " BBS ".
            if (item.deliver_work_shift == "3") {
                itemBinding!!.rowPackageDeliverWorkShift.text = " Giao tối "
                itemBinding!!.rowPackageDeliverWorkShift.visibility = View.VISIBLE
            }
            // Cancelled orders also hide the connect-point and guarantee views, which are
            // otherwise decided by isConnectPoint and the "21" tag.
            if (item.isCancel) {
                itemBinding!!.rowPackageDeliverWorkShift.text = " Đã hủy "
                itemBinding!!.rowPackageDeliverWorkShift.visibility = View.VISIBLE
                itemBinding!!.viewConnectPoint.visibility = View.GONE
                itemBinding!!.llGuarantee.visibility = View.GONE
            } else {
                if (item.isXFAST) {
                    if (item.isXfastNow) {
                        itemBinding!!.rowPackageDeliverWorkShift.text = " XFAST NOW"
                    } else {
                        itemBinding!!.rowPackageDeliverWorkShift.text = " XFAST "
                    }
                    itemBinding!!.rowPackageDeliverWorkShift.visibility = View.VISIBLE
                }
                if (item.isBigsize) {
                    itemBinding!!.rowPackageDeliverWorkShift.visibility = View.VISIBLE
                    itemBinding!!.rowPackageDeliverWorkShift.text = " BBS "
                }
                if (item.isConnectPoint) {
                    itemBinding!!.viewConnectPoint.visibility = View.VISIBLE
                } else itemBinding!!.viewConnectPoint.visibility = View.GONE
                itemBinding!!.llGuarantee.visibility = if (item.tags.contains("21")) View.VISIBLE else View.GONE
            }
            // The pre-payment title also gives the badge the accent background, which the reset at
            // the start of the next bind undoes.
            if (isManagerMoney) {
                if (item.title_pre_pay_ment.isNotEmpty()) {
                    itemBinding!!.rowPackageDeliverWorkShift.visibility = View.VISIBLE
                    itemBinding!!.rowPackageDeliverWorkShift.text = " " + item.title_pre_pay_ment + " "
                    itemBinding!!.rowPackageDeliverWorkShift.setBackgroundResource(R.color.colorAccent)
                }
                if (item.sub_title_pre_pay_ment.isNotEmpty()) {
                    itemBinding!!.textViewSubTitlePrePayMent.visibility = View.VISIBLE
                    itemBinding!!.textViewSubTitlePrePayMent.text = item.sub_title_pre_pay_ment
                } else itemBinding!!.textViewSubTitlePrePayMent.visibility = View.GONE
            }
            if (item.is_economy == 1) itemBinding!!.textEco.visibility = View.VISIBLE else itemBinding!!.textEco.visibility = View.GONE
            itemBinding!!.rowPackageTxtCustomerName.text = "Tên: " + item.customer_fullname
            itemBinding!!.rowPackageTxtCustomerName.setOnClickListener {
                if (callBack != null) {
                    callBack!!.onClickItem(item, position)
                }
            }
            // The masked number is shown underlined in black behind a slash separator.
            itemBinding!!.rowPackageTxtCustomerTel.text = Html.fromHtml(" / <font color='#000000'><u>" + item.securityCustomerTelV3 + "</u></font>")
            // With isShowFullTel already set, the tap opens the call dialog for the full number at
            // once; otherwise a popup asks first and offers showing the full number or calling.
            itemBinding!!.rowPackageTxtCustomerTel.setOnClickListener {
                if (holderFragment != null) {
                    if (item.isShowFullTel) {
                        val callPhoneNumberDialogFragment =
                            CallPhoneNumberDialogFragment.instance(item.customer_tel)
                        callPhoneNumberDialogFragment.show(holderFragment!!.requireFragmentManager(),
                            "")
                    } else {
                        val popupOptionTel = PopupOptionTel.newInstance(item.securityCustomerTelV3)
                        popupOptionTel.setOnClickOptionTel(object : PopupOptionTel.OnClickOptionTel {
                            // Sets the flag so the next tap on this item skips the popup and opens
                            // the call dialog directly.
                            override fun showFullTel() {
                                item.isShowFullTel = true
                                itemBinding!!.rowPackageTxtCustomerTel.text = Html.fromHtml(" / <font color='#000000'><u>" + item.securityCustomerTelV3 + "</u></font>")
                            }

                            override fun call() {
                                val callPhoneNumberDialogFragment =
                                    CallPhoneNumberDialogFragment.instance(item.customer_tel)
                                callPhoneNumberDialogFragment.show(holderFragment!!.requireFragmentManager(),
                                    "")
                            }
                        })
                        popupOptionTel.show(holderFragment!!.requireFragmentManager(), "")
                    }
                }
            }
            val shortAddress = "Địa chỉ: " + Package.CLICK_TO_SHOW_FULL + ", " + item.customer_last_address
            val fullAddr = "Địa chỉ: " + item.customer_last_address
            val spannable: Spannable = SpannableString(shortAddress)
            val spannable1: Spannable = SpannableString(fullAddr)
            // Set before the text so the clickable spans built below can react to taps.
            itemBinding!!.rowPackageTxtCustomerAddress.movementMethod = ClickableMovementMethod.getInstance()
            // The whole full-address text becomes one black clickable span that forwards to
            // onClickItem, drawn without an underline.
            val finalSpannableFull = Utils.setOnClickText(fullAddr, fullAddr, spannable1, Color.BLACK, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (callBack != null) {
                        callBack!!.onClickItem(item, position)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // this remove the underline
                }
            })
            // In the short text only the CLICK_TO_SHOW_FULL marker is clickable, and tapping it
            // replaces the view's text with the full-address span.
            val spannableShort = Utils.setOnClickText(shortAddress, Package.CLICK_TO_SHOW_FULL, spannable, Color.BLACK, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    itemBinding!!.rowPackageTxtCustomerAddress.text = finalSpannableFull
                }
            })
            Utils.setOnClickText(shortAddress, item.customer_last_address, spannableShort, Color.BLACK, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (callBack != null) {
                        callBack!!.onClickItem(item, position)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // this remove the underline
                }
            })
            itemBinding!!.rowPackageTxtCustomerAddress.text = finalSpannableFull
            itemBinding!!.viewMain.setOnClickListener {
                if (callBack != null) {
                    callBack!!.onClickItem(item, position)
                }
            }
            // The event line is shown only when a coupon was used and a message comes with it.
            if (item.used_coupon == "1" && item.used_coupon_message.isNotEmpty()) {
                itemBinding!!.textViewEvent.visibility = View.VISIBLE
                itemBinding!!.textViewEvent.text = item.used_coupon_message
            } else itemBinding!!.textViewEvent.visibility = View.GONE
            // An empty pick_money is shown as "0". Each further amount is appended as a new HTML
            // line only when it is non-zero: pre-paid in bold, COD tip in italics, offset payment
            // in red italics. With only pick_money and pre_paid_amount set, the result has two
            // lines.
            var amount = "Tiền CoD: " + (if (item.pick_money == "") "0" else Utils.formatMoney(item.pick_money)) + " đ"
            if (item.pre_paid_amount > 0) amount += "<br><b>Shop trả trước: " + Utils.formatMoney(item.pre_paid_amount) + " đ</b>"
            if (item.tip_cod != 0.0) {
                amount += "<br><i>Đã tip cho COD: " + Utils.formatMoney(item.tip_cod) + " đ</i>"
            }
            if (item.prepayment != 0.0) {
                amount += "<br><font color='red'><i>Đã thanh toán cấn trừ " + Utils.formatMoney(item.prepayment) + " đ</i></font>"
            }
            itemBinding!!.rowPackageTxtCost.text = Html.fromHtml(amount)
            itemBinding!!.rowPackageTxtCost.visibility = View.VISIBLE
            // The station line appears only for the "post" pick option with a non-empty station
            // name.
            if (item.pickOption.station_name != "" && item.pickOption.pick_option == "post") {
                itemBinding!!.rowStationName.text = "Gửi hàng tại: " + item.pickOption.station_name
                itemBinding!!.rowStationName.visibility = View.VISIBLE
            } else {
                itemBinding!!.rowStationName.visibility = View.GONE
            }
            if (item.message == "") {
                itemBinding!!.rowPackageTxtMessageNote.visibility = View.GONE
            } else {
                // Every line-break form (\r\n, \n\r, \r or \n) becomes ", " before the HTML parse,
                // so "A\nB" shows as "Ghi chú: A, B" on one line.
                var note = ("Ghi chú: "+ item.message).replace("(\r\n|\n\r|\r|\n)".toRegex(), ", ")
                itemBinding!!.rowPackageTxtMessageNote.text = Html.fromHtml(note)
                itemBinding!!.rowPackageTxtMessageNote.visibility = View.VISIBLE
            }
            if (item.msg_tet == "") {
                itemBinding!!.rowPackageTxtMessageTet.visibility = View.GONE
            } else {
                itemBinding!!.rowPackageTxtMessageTet.visibility = View.VISIBLE
                itemBinding!!.rowPackageTxtMessageTet.text = item.msg_tet
            }
            val value = Utils.formatMoney(item.packageValue)
            // Only the exact value "0" gets the free-insurance wording; any other value, empty
            // included, gets the with-fee wording.
            if (item.insurance == "0") {
                itemBinding!!.rowPackageInsurancePrice.text = "ĐH trị giá " + value + "đ, miễn phí bảo hiểm."
            } else {
                itemBinding!!.rowPackageInsurancePrice.text = "ĐH trị giá " + value + "đ, có phí bảo hiểm."
            }
            itemBinding!!.rowPackageTxtCost.setOnClickListener {
                if (callBack != null) {
                    callBack!!.onClickItem(item, position)
                }
            }
            itemBinding!!.rowPackageLlLog.setOnClickListener {
                if (callBack != null) {
                    callBack!!.onClickItem(item, position)
                }
            }
            // In handleAction 17 the state line shows the delay reason instead of the package
            // status, in bold.
            if (isDelayByShop) {
                itemBinding!!.rowPackageTxtState.text = Html.fromHtml("<b>" + item.reasonDelay + "</b>")
            } else {
                itemBinding!!.rowPackageTxtState.text = Html.fromHtml("<b>" + item.detailPackageStatus + "</b>")
            }
            val timeDelay = item.timeDelayRemain
            // The remaining time is coloured black inside its sentence; with no remaining time the
            // whole line is hidden.
            if (timeDelay.isNotEmpty()) {
                val timeBlock = "Shop còn " + timeDelay + " để thao tác xác nhận."
                val spanText = Utils.changeColorOfString(timeBlock, timeDelay, SpannableString(timeBlock), Color.BLACK)
                itemBinding!!.rowPackageTimeDelay.text = spanText
                itemBinding!!.rowPackageTimeDelay.visibility = View.VISIBLE
            } else itemBinding!!.rowPackageTimeDelay.visibility = View.GONE
            // Only the first log entry is shown, rendered as HTML.
            if (item.logDetails.size > 0) {
                itemBinding!!.rowPackageTxtLog.visibility = View.VISIBLE
                itemBinding!!.rowPackageTxtLog.text = Html.fromHtml(item.logDetails[0].simpleLog())
            } else itemBinding!!.rowPackageTxtLog.visibility = View.GONE
            itemBinding!!.sendRequestTxt.setText(R.string.capslock_gui_yeu_cau)
            // Sends action 103 in handleAction 17 and action 1 in every other mode.
            itemBinding!!.rowPackageLlSendRequest.setOnClickListener {
                if (callBack != null) {
                    if (isDelayByShop) {
                        if (callBack != null)
                            callBack!!.onClickActionItem(103, item, position)
                    } else{
                        if (callBack != null)
                            callBack!!.onClickActionItem(1, item, position)
                    }
                }
            }
            // Null and empty product lists both show a placeholder instead of productNames.
            if (item.productList == null || item.productList.isEmpty()) itemBinding!!.rowPackageTxtProductName.text = "Sản phẩm: ..." else itemBinding!!.rowPackageTxtProductName.text = item.productNames

            /**
             * Xử lý đơn hàng sai lệch
             */
            if (handleAction == 25) {
                itemBinding!!.viewNormal.visibility = View.GONE
                itemBinding!!.viewOrderError.visibility = View.VISIBLE
                itemBinding!!.textActionError.text = item.issuePackageRefund.nameAction
                itemBinding!!.textReason.text = "Lưu ý: " + item.issuePackageRefund.reason
                itemBinding!!.textReasonDes.text = item.issuePackageRefund.desc
                itemBinding!!.viewActionForOrderError.setOnClickListener(object :
                    OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        if (item.issuePackageRefund.isChatCSKH) {
                            if (callBack != null) callBack!!.onClickActionItem(
                                ID_ACTION_CHAT_CSKH, item, position)
                        } else {
                            if (callBack != null) callBack!!.onClickActionItem(
                                ID_ACTION_PROVE_CMT, item, position)
                        }
                    }
                })
            } else {
                itemBinding!!.viewNormal.visibility = View.VISIBLE
                itemBinding!!.viewOrderError.visibility = View.GONE
            }

            /**
             * Xử lý khách yêu cầu giao lại
             */
            if (handleAction == 26) {
                itemBinding!!.normalOptionView.visibility = View.VISIBLE
                val textDeliver = item.issueReDeliver.package_order
                if (textDeliver.isEmpty() && item.package_status_id == "9") {
                    itemBinding!!.textDeliverFail.visibility = View.GONE
                    val textTimeShop = item.contentTimeSaveWarehouse
                    // An empty warehouse time text leaves the line hidden.
                    if (textTimeShop.isEmpty()) itemBinding!!.textDeliverFail.visibility =
                        View.GONE else {
                        itemBinding!!.textDeliverFail.setTextColor(Color.BLACK)
                        itemBinding!!.textDeliverFail.visibility = View.VISIBLE
                        itemBinding!!.textDeliverFail.setText(textTimeShop)
                    }
                } else {
                    itemBinding!!.textDeliverFail.visibility = View.VISIBLE
                    // Status "1" shows when the request was received, reformatted from "yyyy-MM-dd
                    // HH:mm:ss" to "HH:mm dd-MM-yyyy"; status "2" shows a processing text; any
                    // other status leaves the line visible but empty.
                    if (item.issueReDeliver.status_id == "1") {
                        itemBinding!!.textDeliverFail.setText("Đã tiếp nhận yêu cầu lúc: " + DateTimeUtils.convertDateStringToDateString(
                            item.issueReDeliver.created,
                            "yyyy-MM-dd HH:mm:ss",
                            "HH:mm dd-MM-yyyy"))
                    } else if (item.issueReDeliver.status_id == "2") {
                        itemBinding!!.textDeliverFail.setText("Đang xử lý yêu cầu")
                    } else {
                        itemBinding!!.textDeliverFail.setText("")
                    }
                }
            } else {
                itemBinding!!.normalOptionView.visibility = View.VISIBLE
                itemBinding!!.textDeliverFail.visibility = View.GONE
            }

            /**
             * Xử lý đơn hàng cũ
             */
            if (item.old_package_alias.isNotEmpty()) {
                itemBinding!!.viewOrderOld.visibility = View.VISIBLE
                var oldOrderAlias = item.old_package_alias
                // Keeps only the text after the last dot, so "ABC.123" is shown and matched as
                // "123".
                if (item.old_package_alias.contains(".")) {
                    oldOrderAlias = oldOrderAlias.substring(oldOrderAlias.lastIndexOf(".") + 1,
                        oldOrderAlias.length)
                }
                val textView_1: String
                // exchange_type "1" and "2" get the exchange and return prefixes; any other value
                // gets the generic old-order prefix.
                textView_1 = if (item.exchange_type == "1") {
                    "Đổi từ ĐH: " + oldOrderAlias
                } else if (item.exchange_type == "2") {
                    "Trả từ ĐH: " + oldOrderAlias
                } else {
                    "ĐH cũ là: " + oldOrderAlias
                }
                val spannableOld = Utils.setOnClickText(textView_1,
                    oldOrderAlias,
                    SpannableString(textView_1),
                    Color.BLACK,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (callBack != null) callBack!!.onClickActionItem(19, item, position)
                        }
                    })
                itemBinding!!.textOrderOld.text = spannableOld
                // Without a movement method the ClickableSpan would not receive taps.
                itemBinding!!.textOrderOld.movementMethod = LinkMovementMethod.getInstance()
            } else if (item.oldOrder.isNotEmpty()) {
                itemBinding!!.viewOrderOld.visibility = View.VISIBLE
                val oldOrderAlias = item.oldOrder
                val textView_1 = "Xuất giao từ ĐH " + item.oldOrder
                val spannableOld = Utils.setOnClickText(textView_1,
                    oldOrderAlias,
                    SpannableString(textView_1),
                    Color.BLACK,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (callBack != null) callBack!!.onClickActionItem(18, item, position)
                        }
                    })
                itemBinding!!.textOrderOld.text = spannableOld
                itemBinding!!.textOrderOld.movementMethod = LinkMovementMethod.getInstance()
            } else {
                itemBinding!!.viewOrderOld.visibility = View.GONE
            }


            //Thời shop có thể xử lý đơn
            val textTimeShop = item.timeHandlingWhenDeliverFail
            // The handling-time text is shown only in modes 16 and 12, and only when it is
            // non-empty.
            if (handleAction == 16 || handleAction == 12) {
                if (!textTimeShop.isEmpty()) {
                    itemBinding!!.textTimeDelayHandling.visibility = View.VISIBLE
                    itemBinding!!.textTimeDelayHandling.text = textTimeShop
                } else itemBinding!!.textTimeDelayHandling.visibility = View.GONE
            } else itemBinding!!.textTimeDelayHandling.visibility = View.GONE

            //KH báo không nhận hàng
            val ighkReason = item.ightk_reason
            // The customer-refusal notice is shown only from ightk_reason_created until 24 hours
            // after it. A creation time that cannot be parsed hides it.
            if (ighkReason.isEmpty()) {
                itemBinding!!.textIghtk.visibility = View.GONE
            } else {
                val today = Calendar.getInstance()
                val customerReportCalendar = DateTimeUtils.parseCalendar(item.ightk_reason_created)
                if (customerReportCalendar == null) {
                    itemBinding!!.textIghtk.visibility = View.GONE
                } else {
                    // Moves the parsed time to its deadline. Calendar.compareTo returns 1 only
                    // when now is after the deadline, so a notice created at 10:00 is still shown
                    // at 10:00 the next day and hidden a minute later.
                    customerReportCalendar.add(Calendar.HOUR_OF_DAY, 24)
                    if (today.compareTo(customerReportCalendar) == 1) {
                        itemBinding!!.textIghtk.visibility = View.GONE
                    } else {
                        itemBinding!!.textIghtk.visibility = View.VISIBLE
                        // The reason is bolded inside the HTML, and the remaining time is
                        // calculated from the same creation string in "yyyy-MM-dd HH:mm:ss"
                        // format.
                        val textRemain = "KH báo không nhận hàng lý do <b>"+ item.ightk_reason+ "</b>, shop còn "+ Utils.caculatorTimeRemain(item.ightk_reason_created, "yyyy-MM-dd HH:mm:ss")+ " để thao tác xác nhận"
                        itemBinding!!.textIghtk.text = Html.fromHtml(textRemain)
                    }
                }
            }
            //Customer
            itemBinding!!.viewCustomer.visibility = View.VISIBLE
            // The action log model is passed to the listener along with the tap, which sends
            // action 1102.
            itemBinding!!.viewCustomer.setOnClickListener(object : OnSingleClickListener(ActionLogModel("packages", "orders_cus_info", "Danh sách đơn hàng")) {
                override fun onSingleClick(v: View) {
                    if (callBack != null) callBack!!.onClickActionItem(1102, item, position)
                }
            })

            itemBinding!!.viewCustomer.visibility = View.VISIBLE
            // Starts from an empty object so a customer missing from the map still gets a view
            // state; a found entry replaces it and is also stored on the item.
            var obj: PointOrderObj? = PointOrderObj()
            if (mOrderObjHashMap.containsKey(item.customer_tel)) {
                obj = mOrderObjHashMap[item.customer_tel]
                item.pointOrderObj = obj
            }
            itemBinding!!.viewCustomer.setTextName("Tên: " + item.customer_fullname)

            itemBinding!!.viewCustomer.updateView(obj)
            // The customer view shows the name instead, but this hidden view keeps its click
            // listener, which the alias still triggers.
            itemBinding!!.rowPackageTxtCustomerName.visibility = View.GONE

            //init button Khach moi
            if (handleAction > 0 && handleAction != 4) {
                itemBinding!!.btnDeliverKHNew2.visibility = View.VISIBLE
                itemBinding!!.btnReturnShop.visibility = View.VISIBLE
                itemBinding!!.btnDeliverKHNew2.setOnClickListener {
                    if (callBack != null) {
                        callBack!!.onClickActionItem(402, item, position)
                    }
                }
                itemBinding!!.btnReturnShop.setOnClickListener {
                    if (callBack != null) {
                        callBack!!.onClickActionItem(403, item, position)
                    }
                }
            } else {
                itemBinding!!.btnDeliverKHNew2.visibility = View.GONE
                itemBinding!!.btnReturnShop.visibility = View.GONE
            }
            // Mode 27 runs after the earlier mode blocks and hides their buttons and the
            // delivery-fail line. The extra return button (404) is shown only when the
            // store-return feature is enabled, and btnDontReturn's layout weight is then 3 instead
            // of 2.
            if (handleAction == 27) {
                val param = itemBinding!!.btnDontReturn.layoutParams as LinearLayout.LayoutParams
                if (SharedPrefOrder.isEnableReturnStoreFeature()) {
                    itemBinding!!.btnReReturnShop.visibility = View.VISIBLE
                    param.weight = 3f
                } else {
                    itemBinding!!.btnReReturnShop.visibility = View.GONE
                    param.weight = 2f
                }
                // Assigning the changed params back makes the new weight take effect in the
                // layout.
                itemBinding!!.btnDontReturn.layoutParams = param
                itemBinding!!.btnDontReturn.visibility = View.VISIBLE
                itemBinding!!.btnDeliverKHNew2.visibility = View.GONE
                itemBinding!!.btnReturnShop.visibility = View.GONE
                itemBinding!!.textDeliverFail.visibility = View.GONE
                itemBinding!!.btnReReturnShop.setOnClickListener {
                    if (callBack != null) {
                        callBack!!.onClickActionItem(404, item, position)
                    }
                }
                itemBinding!!.btnDontReturn.setOnClickListener {
                    if (callBack != null) {
                        callBack!!.onClickActionItem(405, item, position)
                    }
                }
            } else {
                itemBinding!!.btnReReturnShop.visibility = View.GONE
                itemBinding!!.btnDontReturn.visibility = View.GONE
            }
            // The client order id line appears only when client_id is non-empty.
            if (item.client_id.isNotEmpty()) {
                itemBinding!!.tvClientId.visibility = View.VISIBLE
                itemBinding!!.tvClientId.text  ="Mã ĐH riêng: " + item.client_id
            }else itemBinding!!.tvClientId.visibility = View.GONE
        }
    }

    /**
     * Unknown types keep the motorbike icon. For "cf" and "fly", transport "road" picks the
     * slow-truck icon; any other transport picks the type's own icon.
     */
    private fun getTransportImageResource(type: String, transport: String): Int {
        var img = R.drawable.icon_moto
        when (type) {
            "bike" -> img = R.drawable.icon_moto
            "car" -> img = R.drawable.ic_black_truck
            "cf" -> img = if (transport == "road") R.drawable.ic_black_slow_truck else R.drawable.ic_rb_fly_truck
            "fly" -> img = if (transport == "road") R.drawable.ic_black_slow_truck else R.drawable.ic_red_airplane_v3
        }
        return img
    }

    /**
     * Same province gives "bike". Otherwise, both provinces in the same area kind give "car":
     * "864" and "1" both map to 10. Three province pairs, each of "1", "126" and "129" against
     * another of them, give "fly"; "1" maps to 10 and "126" to 30. Anything else gives "cf", for
     * example "869" (20) against "868" (30).
     */
    private fun getTransportType(pkg: Package): String {
        if (areas.size == 0) createAreaMap()
        if (pkg.customer_province_id == pkg.pick_province_id) return "bike"
        val areaIDA: Int = getAreaID(pkg.customer_province_id)
        val areaIDB: Int = getAreaID(pkg.pick_province_id)
        // Unknown provinces both return -1; the extra check stops that match from counting as
        // "car".
        if (areaIDA == areaIDB && areaIDA != -1) return "car" else { // những phần tử ko có trong areas sẽ trả về giá trị -1
            // fly
            if (pkg.customer_province_id == "1" && (pkg.pick_province_id == "126"|| pkg.pick_province_id == "129")) return "fly" else if (pkg.customer_province_id == "126" && (pkg.pick_province_id == "1"|| pkg.pick_province_id == "129")) return "fly" else if (pkg.customer_province_id == "129" && (pkg.pick_province_id == "1"|| pkg.pick_province_id == "126")) return "fly"
        }
        return "cf"
    }

    /**
     * Fills areas by index, pairing each areaID with the areaKind at the same position, so
     * areaKind must be at least as long as areaID. A later duplicate id would overwrite the
     * earlier kind.
     */
    private fun createAreaMap() {
        val areaName = arrayOf("Hà Nội",
            "TP Hồ Chí Minh",
            "Đà Nẵng",
            "Sơn La",
            "Yên Bái",
            "Lạng Sơn",
            "Hải Phòng",
            "Tuyên Quang",
            "Quảng Trị",
            "Bắc Giang",
            "Hải Dương",
            "Cần Thơ",
            "Hà Nam",
            "Lào Cai",
            "Nam Định",
            "Bình Thuận",
            "Hưng Yên",
            "Quảng Bình",
            "Quảng Ninh",
            "Nghệ An",
            "Đồng Nai",
            "Tiền Giang",
            "Bình Định",
            "Vĩnh Phúc",
            "Hà Giang",
            "Khánh Hòa",
            "An Giang",
            "Bà Rịa - Vũng Tàu",
            "Bắc Kạn",
            "Bạc Liêu",
            "Bắc Ninh",
            "Bến Tre",
            "Bình Dương",
            "Bình Phước",
            "Cà Mau",
            "Cao Bằng",
            "Đắk Lắk",
            "Đắk Nông",
            "Điện Biên",
            "Đồng Tháp",
            "Gia Lai",
            "Hà Tĩnh",
            "Hậu Giang",
            "Hòa Bình",
            "Kiên Giang",
            "Kon Tum",
            "Lai Châu",
            "Lâm Đồng",
            "Long An",
            "Ninh Bình",
            "Ninh Thuận",
            "Phú Thọ",
            "Quảng Nam",
            "Quảng Ngãi",
            "Sóc Trăng",
            "Tây Ninh",
            "Thái Bình",
            "Thái Nguyên",
            "Thanh Hóa",
            "Thừa Thiên Huế",
            "Trà Vinh",
            "Vĩnh Long",
            "Phú Yên")
        val areaID = intArrayOf(869,
            868,
            867,
            866,
            865,
            864,
            863,
            862,
            861,
            860,
            859,
            858,
            857,
            856,
            855,
            854,
            853,
            852,
            851,
            850,
            849,
            848,
            847,
            846,
            845,
            844,
            843,
            842,
            841,
            840,
            839,
            838,
            837,
            836,
            835,
            834,
            833,
            831,
            830,
            827,
            826,
            824,
            823,
            821,
            819,
            818,
            816,
            812,
            811,
            808,
            807,
            806,
            805,
            144,
            143,
            137,
            135,
            134,
            132,
            130,
            129,
            126,
            1)
        val areaKind = intArrayOf(20,
            30,
            30,
            20,
            20,
            10,
            10,
            30,
            30,
            20,
            20,
            10,
            30,
            10,
            30,
            30,
            10,
            20,
            30,
            10,
            30,
            20,
            20,
            30,
            10,
            20,
            20,
            10,
            30,
            30,
            30,
            30,
            10,
            30,
            10,
            30,
            30,
            20,
            10,
            10,
            20,
            30,
            30,
            20,
            10,
            20,
            10,
            30,
            10,
            10,
            10,
            30,
            10,
            10,
            20,
            10,
            10,
            10,
            10,
            10,
            20,
            30,
            10)
        for (i in areaID.indices) {
            areas[areaID[i]] = areaKind[i]
        }
    }

    /**
     * Returns the area kind for a numeric province id, or -1 when the id is blank, not a number or
     * missing from areas.
     */
    private fun getAreaID(proviceID: String): Int {
        var province = -1
        try {
            province = "".toInt()
            if (province == -1 && proviceID.isNotEmpty()) {
                province = areas[proviceID.toInt()]!!
            }
        } catch (e: Exception) {
            // A blank id leaves -1. A non-numeric id, or one without an entry in areas, throws
            // inside this block through toInt or the !! and is swallowed, so the result stays -1.
            try {
                if (proviceID.isNotEmpty()) {
                    province = areas[proviceID.toInt()]!!
                }
            } catch (ee: Exception) {
                e.printStackTrace()
            }
        }
        return province
    }

    /**
     * Every tap from a row ends in one of these: onClickItem for opening the order, or
     * onClickActionItem with a numeric action code and the bind-time position.
     */
    interface CallbackAdapter {
        fun onClickItem(item: Package, position: Int)
        fun onClickActionItem(action: Int, item: Package, position: Int)
    }

    /**
     * Action codes sent by the mode 25 error-panel button.
     */
    companion object {
        const val ID_ACTION_CHAT_CSKH = 142
        const val ID_ACTION_PROVE_CMT = 143
    }


}
