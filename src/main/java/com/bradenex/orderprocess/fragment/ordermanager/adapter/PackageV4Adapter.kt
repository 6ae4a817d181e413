/*
 * Feeds a RecyclerView with PackageOrderV4 rows and picks one of three row layouts per item: a
 * full package card, a chat-preview row, or a pickup-session row. The host fills several lookup
 * maps before or between refreshes: point levels by customer phone, last chat messages by
 * origin_id, map image links by order, blocked addresses by draft id, and last messenger objects
 * by order. The inner view holders read these maps, together with the adapter's mContext and
 * onCallback, while binding. onCreateViewHolder stores the parent's context in mContext before it
 * builds a holder, and the holders use that context right away. Taps are not handled here; they
 * are passed to OnCallback as an item click, an action code, a chat request or a session request.
 */
package com.bradenex.orderprocess.fragment.ordermanager.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.R2
import com.bradenex.orderprocess.common.PackagesListPref
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.RowOrderTmpBinding
import com.bradenex.orderprocess.databinding.RowSessionBinding
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.fragment.listxfast.adapter.LogXfastAdapter
import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj
import com.bradenex.orderprocess.`object`.BlockedAddress
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.PackageLogDetail
import com.bradenex.orderprocess.`object`.PackageOrderV4
import com.bradenex.orderprocess.`object`.model.LastMessageModel
import com.bradenex.orderprocess.utils.AddressUtils
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.orderprocess.utils.getSortName
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.orderprocess.view.ClickableMovementMethod
import com.bradenex.ui.views.CircleImageView
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.image.ImageUtils
import gchat.ghtk.gservice.utils.Utils
import java.util.Calendar
import java.util.Collections

/**
 * Keeps the given list by reference. setData and the map setters only swap references and never
 * call notify, so the caller must trigger a refresh after changing them.
 */
class PackageV4Adapter(data: ArrayList<PackageOrderV4>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keyed by customer_tel. The value may be null. PackageViewHolder reads it to pick the
     * point-level dot colour and to set item.pointOrderObj.
     */
    private var mOrderObjHashMap = HashMap<String, PointOrderObj?>()
    /**
     * Keyed by origin_id. ItemViewOrderTmp reads it for the preview text, the unread counter and
     * the channel name.
     */
    private var mLastMessageChattingHashMap = HashMap<String, LastMessageModel>()
    /**
     * Keyed by order. A key present here is what allows the map thumbnail to show in the package
     * card, and the value is then dereferenced with !!.
     */
    private var linkMaps = hashMapOf<String, String?>()
    /**
     * Keyed by draft_id converted to a string. A null value is handled the same as a missing key,
     * because the lookup goes through ?.let.
     */
    private var mListBlockedAddress = HashMap<String, BlockedAddress?>()
    /**
     * Stores the caller's map object itself, so later changes to it show up on the next bind
     * without calling this again.
     */
    fun setmOrderObjHashMap(mOrderObjHashMap: HashMap<String, PointOrderObj?>) {
        this.mOrderObjHashMap = mOrderObjHashMap
    }

    fun setLastMessageChattingHashMap(lastMessageChattingHashMap: HashMap<String, LastMessageModel>) {
        mLastMessageChattingHashMap = lastMessageChattingHashMap
    }

    fun setLinkMaps(linkMaps: HashMap<String, String?>) {
        this.linkMaps = linkMaps
    }

    fun setmListBlockedAddress(mListBlockedAddress: HashMap<String, BlockedAddress?>) {
        this.mListBlockedAddress = mListBlockedAddress
    }

    /**
     * Every tap handler calls this through ?., so taps do nothing while no callback is set.
     */
    var onCallback: OnCallback? = null
    /**
     * Keyed by order. Each entry is merged into an item's logDetails at most once, and
     * item.isAddedMsg guards against doing it again.
     */
    var lastMessengeObjHashMap = hashMapOf<String, LastMessengeObj?>()
    /**
     * Gates the prepayment badge and subtitle block in PackageViewHolder.bindData; while it is
     * false that block is skipped.
     */
    private var isManagerMoney = false
    /**
     * Null until the first onCreateViewHolder call. The holders and updateColor dereference it
     * with !!, so they rely on a holder having been created first.
     */
    var mContext: Context? = null
    var mPackages: ArrayList<PackageOrderV4> = data
    var holderFragment: Fragment? = null
    fun setData(data: ArrayList<PackageOrderV4>) {
        mPackages = data
    }

    /**
     * The order of checks matters. A case-insensitive match on the status text "đang chat" wins
     * over isSession, so a session item with that status still gets TYPE_ORDER_TMP. Only the items
     * left over are split between session and order rows.
     */
    override fun getItemViewType(position: Int): Int {
        val v = mPackages[position]
        return if (v.getPackageStatusText().equals("đang chat", ignoreCase = true))
            TYPE_ORDER_TMP
        else
            if (v.isSession)
                TYPE_SESSION
            else
                TYPE_ORDER
    }

    /**
     * Any type other than TYPE_ORDER_TMP or TYPE_SESSION falls to the else branch, so TYPE_ORDER
     * and any unknown value both use the row_package_2021 layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Must be set before a holder is built, because the PackageViewHolder init block passes
        // mContext to RecyclerUtils.
        mContext = parent.context
        when (viewType) {
            TYPE_ORDER_TMP -> {
                val view =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.row_order_tmp, parent, false)
                holder = ItemViewOrderTmp(view)
            }
            TYPE_SESSION -> {
                val view =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.row_session, parent, false)
                holder = ItemViewSession(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(mContext).inflate(R.layout.row_package_2021, parent, false)
                holder = PackageViewHolder(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The item is looked up by bindingAdapterPosition, while the framework-given position is
        // what the holders receive for divider and session-click logic.
        val v = mPackages[viewHolder.bindingAdapterPosition]
        // Dispatch goes by holder class rather than view type. The PackageOrderV4 is passed
        // straight to bindData(Package, ...), so it is used there as a Package.
        when (viewHolder) {
            is PackageViewHolder -> {
                viewHolder.bindData(v, position)
            }
            is ItemViewOrderTmp -> {
                viewHolder.bindData(v, position)
            }
            is ItemViewSession -> {
                viewHolder.bindData(v, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mPackages.size
    }

    /**
     * Turns a transport type from getTransportType into an icon resource, with the moto icon as
     * the default for unknown types. For "fly" and "cf", a transport of "road" picks the slow
     * truck. For example, ("cf", "road") gives ic_black_slow_truck, and ("cf", any other value)
     * gives ic_rb_fly_truck.
     */
    private fun getTransportImageResource(type: String, transport: String): Int {
        var icon_moto = R.drawable.icon_moto
        when (type) {
            "bike" -> {
                icon_moto = R.drawable.icon_moto
            }
            "car" -> {
                icon_moto = R.drawable.ic_black_truck
            }
            "fly" -> {
                icon_moto = if (transport == "road")
                    R.drawable.ic_black_slow_truck
                else
                    R.drawable.ic_red_airplane_v3
            }

            "cf" -> {
                icon_moto = if (transport == "road")
                    R.drawable.ic_black_slow_truck
                else
                    R.drawable.ic_rb_fly_truck
            }
        }
        return icon_moto
    }


    /**
     * The result starts as "cf". It becomes "bike" when both province ids are equal, and "car"
     * when AddressUtils puts both provinces in the same known area. It becomes "fly" only when
     * customer and pick are two different ids among "1", "126" and "129", in either order. For
     * example, customer "1" with pick "129" gives "fly", unless both map to the same area, because
     * the area check runs first.
     */
    private fun getTransportType(pkg: Package): String {
        var typeTransport = "cf"
        if (pkg.customer_province_id == pkg.pick_province_id) {
            typeTransport = "bike"
        } else {
            val areaCustomer = AddressUtils.getAreaID(pkg.customer_province_id)
            val areaShop = AddressUtils.getAreaID(pkg.pick_province_id)
            // The != -1 guard stops two provinces with no known area (both -1) from counting as
            // the same area and becoming "car".
            if (areaCustomer == areaShop && areaCustomer != -1) {
                typeTransport = "car"
            } else if (pkg.customer_province_id == "1" && (pkg.pick_province_id == "126" || pkg.pick_province_id == "129")){
                typeTransport = "fly"
            } else if (pkg.customer_province_id == "126" && (pkg.pick_province_id == "1" || pkg.pick_province_id == "129")){
                typeTransport = "fly"
            } else if (pkg.customer_province_id == "129" && (pkg.pick_province_id == "1" || pkg.pick_province_id == "126")){
                typeTransport = "fly"
            }

        }
        return typeTransport
    }

    // Tints the dot by the customer's point level; hides it when no level applies
    private fun updateColor(pointOrderObj: PointOrderObj, textView: ImageView?) {
        // -1 is the colour int for opaque white. It is only applied when no flag matched and the
        // dot is hidden, so it has no visible effect.
        var color = -1
        textView!!.visibility = View.VISIBLE
        // The first true flag wins. An object with both isBlue and isRed set gets the
        // colorDotGreen resource, since isBlue is checked first.
        if (pointOrderObj.isBlue) {
            color = ResourcesCompat.getColor(mContext!!.resources, R.color.colorDotGreen, null)
        } else if (pointOrderObj.isPurple) {
            color = ResourcesCompat.getColor(mContext!!.resources, R.color.colorDotPurple, null)
        } else if (pointOrderObj.isRed) {
            color = ResourcesCompat.getColor(mContext!!.resources, R.color.colorDotRed, null)
        } else if (pointOrderObj.isSuperred) {
            color = ResourcesCompat.getColor(mContext!!.resources, R.color.colorDotSupperRed, null)
        } else if (pointOrderObj.isYellow) {
            color = ResourcesCompat.getColor(mContext!!.resources, R.color.colorDotYellow, null)
        } else {
            textView.visibility = View.GONE
        }
        textView.setColorFilter(color)
    }

    /**
     * An inner class, so it reads the adapter's maps, mContext, isManagerMoney and onCallback
     * directly. Rows are recycled, so bindData sets both the shown and the hidden state of each
     * view it varies.
     */
    inner class PackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R2.id.imgTransport)
        @JvmField
        var imgTransport: ImageView? = null
        /**
         * Filled with the layout's own padding in init. Non-bike rows restore this padding after a
         * recycled bike row has set 6px on every side.
         */
        private var imgTransportPadding = IntArray(4)

        @BindView(R2.id.imvAvatar)
        @JvmField
        var imvAvatar: CircleImageView? = null

        @BindView(R2.id.txtCustomerAddress)
        @JvmField
        var txtCustomerAddress: GhtkTextView? = null

        @BindView(R2.id.txtCost)
        @JvmField
        var txtCost: GhtkTextView? = null

        @BindView(R2.id.txt_more)
        @JvmField
        var txt_more: GhtkTextView? = null

        @BindView(R2.id.txtNoteMessage)
        @JvmField
        var txtNoteMessage: GhtkTextView? = null

        @BindView(R2.id.txtInsurancePrice)
        @JvmField
        var txtInsurancePrice: GhtkTextView? = null

        @BindView(R2.id.txtLog)
        @JvmField
        var txtLog: GhtkTextView? = null

        @BindView(R2.id.textViewAlias)
        @JvmField
        var textViewAlias: GhtkTextView? = null

        @BindView(R2.id.textViewDeliverWorkShift)
        @JvmField
        var textViewDeliverWorkShift: GhtkTextView? = null
        /**
         * Saved in init because the manager-money branch replaces the badge background with
         * colorAccent. Each bind restores this saved drawable before any badge logic runs.
         */
        private var deliverWorkShiftBackground: Drawable? = null

        @BindView(R2.id.textViewEvent)
        @JvmField
        var textViewEvent: TextView? = null

        @BindView(R2.id.listLog)
        @JvmField
        var listLog: RecyclerView? = null

        @BindView(R2.id.txtState)
        @JvmField
        var txtState: GhtkTextView? = null

        @BindView(R2.id.textViewTimeDelay)
        @JvmField
        var textViewTimeDelay: GhtkTextView? = null

        @BindView(R2.id.llSendRequest)
        @JvmField
        var llSendRequest: RelativeLayout? = null

        @BindView(R2.id.llTakePicture)
        @JvmField
        var llTakePicture: LinearLayout? = null

        @BindView(R2.id.txtSendRequest)
        @JvmField
        var txtSendRequest: GhtkTextView? = null

        @BindView(R2.id.txtProductName)
        @JvmField
        var txtProductName: GhtkTextView? = null

        @BindView(R2.id.llGuarantee)
        @JvmField
        var llGuarantee: LinearLayout? = null

        @BindView(R2.id.tvAutoPackage)
        @JvmField
        var tvAutoPackage: GhtkTextView? = null

        @BindView(R2.id.icGhtkMap)
        @JvmField
        var icGhtkMap: ImageView? = null

        @BindView(R2.id.viewDivider)
        @JvmField
        var viewDivider: View? = null

        @BindView(R2.id.row_station_name)
        @JvmField
        var row_station_name: GhtkTextView? = null

        @BindView(R2.id.llPayment)
        @JvmField
        var llPayment: LinearLayout? = null

        @BindView(R2.id.imvDot)
        @JvmField
        var imvDot: ImageView? = null

        @BindView(R2.id.textIghtk)
        @JvmField
        var textIghtk: TextView? = null

        @BindView(R2.id.textActionError)
        @JvmField
        var textActionError: TextView? = null

        @BindView(R2.id.view_cancel_order)
        @JvmField
        var viewCancelOrder: LinearLayout? = null

        @BindView(R2.id.viewMain)
        @JvmField
        var viewMain: View? = null

        @BindView(R2.id.viewCustomer)
        @JvmField
        var viewCustomer: ConstraintLayout? = null

        @BindView(R2.id.textEco)
        @JvmField
        var textEco: GhtkTextView? = null

        @BindView(R2.id.textActionForOrderError)
        @JvmField
        var viewActionForOrderError: View? = null

        @BindView(R2.id.imvCopy)
        @JvmField
        var imvCopy: ImageView? = null

        @BindView(R2.id.viewNormal)
        @JvmField
        var viewNormal: View? = null

        @BindView(R2.id.imvShare)
        @JvmField
        var imvShare: ImageView? = null

        @BindView(R2.id.txtMessageTet)
        @JvmField
        var txtMessageTet: GhtkTextView? = null

        @BindView(R2.id.viewOrderError)
        @JvmField
        var viewOrderError: View? = null

        @BindView(R2.id.viewMap)
        @JvmField
        var viewMap: View? = null

        @BindView(R2.id.imgMap)
        @JvmField
        var imgMap: ImageView? = null

        @BindView(R2.id.viewNormalOption)
        @JvmField
        var mNormalOptionView: View? = null

        @BindView(R2.id.tvNameAvatar)
        @JvmField
        var tvNameAvatar: GhtkTextView? = null

        @BindView(R2.id.tvNameCustomer)
        @JvmField
        var tvNameCustomer: GhtkTextView? = null

        @BindView(R2.id.tvTimeCreated)
        @JvmField
        var tvTimeCreated: GhtkTextView? = null

        @BindView(R2.id.tvInfo)
        @JvmField
        var tvInfo: GhtkTextView? = null

        @BindView(R2.id.tvStatus)
        @JvmField
        var tvStatus: GhtkTextView? = null

        @BindView(R2.id.tvClientId)
        @JvmField
        var tvClientId: GhtkTextView? = null

        @BindView(R2.id.viewConnectPoint)
        @JvmField
        var viewConnectPoint: GhtkTextView? = null

        @BindView(R2.id.textSubTitlePrePayment)
        @JvmField
        var textViewSubTitlePrePayMent: TextView? = null

        @BindView(R2.id.tvMessageBlockedAddress)
        @JvmField
        var tvMessageBlockedAddress: GhtkTextView? = null

        @BindView(R2.id.textOrderOld)
        @JvmField
        var textOrderOld: TextView? = null

        @BindView(R2.id.viewOrderOld)
        @JvmField
        var viewOrderOld: View? = null

        @BindView(R2.id.textReason)
        @JvmField
        var textReason: TextView? = null

        @BindView(R2.id.textReasonDes)
        @JvmField
        var textReasonDes: TextView? = null

        @BindView(R2.id.llShowLog)
        @JvmField
        var llShowLog: LinearLayout? = null

        @BindView(R2.id.textStatusDraft)
        @JvmField
        var textStatusDraft: GhtkTextView? = null
        /**
         * Each holder owns one LogXfastAdapter for its nested listLog. It is created once in init
         * and refilled on each bind that shows the map section.
         */
        var logXfastAdapter: LogXfastAdapter

        @BindView(R2.id.textStatusAdvance)
        @JvmField
        var textStatusAdvance: TextView? = null

        @BindView(R2.id.textStatusAdvanceReturn)
        @JvmField
        var textStatusAdvanceReturn: TextView? = null

        @BindView(R2.id.textStatusPickForShop)
        @JvmField
        var textStatusPickForShop: TextView? = null

        @BindView(R2.id.textTimeDelayHandling)
        @JvmField
        var textTimeDelayHandling: TextView? = null

        @BindView(R2.id.textReceiveAtPostOffice)
        @JvmField
        var textReceiveAtPostOffice: GhtkTextView? = null

        init {
            // Must run first: the bound fields stay null until ButterKnife fills them, and the
            // next lines dereference imgTransport and listLog with !!.
            ButterKnife.bind(this, itemView)
            imgTransportPadding = intArrayOf(imgTransport!!.paddingLeft, imgTransport!!.paddingTop, imgTransport!!.paddingRight, imgTransport!!.paddingBottom)
            deliverWorkShiftBackground = textViewDeliverWorkShift?.background
            logXfastAdapter = LogXfastAdapter(arrayListOf())
            logXfastAdapter.isShowIconGrey = true
            // Uses the adapter's mContext, which onCreateViewHolder sets just before it calls this
            // constructor.
            RecyclerUtils.setupVerticalRecyclerView(mContext, listLog)
            listLog!!.adapter = logXfastAdapter
        }

        /**
         * A null item returns early and leaves the recycled views showing their previous contents.
         */
        fun bindData(item: PackageOrderV4?, position: Int) {
            if (item == null)
                return

            // On ACTION_MOVE, asks the outer parent not to intercept touches so the nested log
            // list can scroll inside the outer list. Returning false means the events still reach
            // listLog itself.
            val mScrollTouchListener = object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    val action = e.action
                    when (action) {
                        MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            }
            listLog?.addOnItemTouchListener(mScrollTouchListener)
            // The divider is hidden only on the row at position 0.
            viewDivider!!.isVisible = position != 0
            // Writes the computed transport type back onto the item, so the model carries
            // transport_check after its first bind.
            item.transport_check = getTransportType(item)
            ImageUtils.loadImage(
                mContext,
                getTransportImageResource(item.transport_check, item.transport),
                imgTransport,
                R.drawable.icon_moto,
                R.drawable.icon_moto,
                true
            )


            // The values are in pixels. Only bike rows get the fixed 6px; every other type
            // restores the padding captured in init.
            if (item.transport_check == "bike")
                imgTransport!!.setPadding(6, 6, 6, 6)
            else
                imgTransport!!.setPadding(imgTransportPadding[0], imgTransportPadding[1], imgTransportPadding[2], imgTransportPadding[3])


            if (item.client_id.isNotEmpty()) {
                tvClientId?.visibility = View.VISIBLE
                tvClientId?.text = "Mã ĐH riêng: ${item.client_id}"
            } else {
                tvClientId?.visibility = View.GONE
            }

            textViewAlias?.text = "ĐH ${item.order}"
            // Resets the badge first, and each later rule overwrites the one before it. The order
            // is evening shift "3", then cancel, otherwise XFAST and then BBS; after that the
            // manager-money title and finally the draft label. An item that is both XFAST and
            // Bigsize ends up showing " BBS ".
            textViewDeliverWorkShift?.visibility = View.GONE
            textViewDeliverWorkShift?.background = deliverWorkShiftBackground

            if (item.deliver_work_shift == "3") {
                textViewDeliverWorkShift?.text = " Giao tối "
                textViewDeliverWorkShift?.visibility = View.VISIBLE
            }

            if (item.isCancel) {
                textViewDeliverWorkShift?.text = " Đã hủy "
                textViewDeliverWorkShift?.visibility = View.VISIBLE
            } else {
                if (item.isXFAST) {
                    textViewDeliverWorkShift?.visibility = View.VISIBLE
                    if (item.isXfastNow) {
                        textViewDeliverWorkShift?.text = " XFAST NOW"
                    } else
                        textViewDeliverWorkShift?.text = " XFAST "
                }
                if (item.isBigsize) {
                    textViewDeliverWorkShift?.visibility = View.VISIBLE
                    textViewDeliverWorkShift?.text = " BBS "
                }
            }


            if (item.isConnectPoint) {
                viewConnectPoint?.visibility = View.VISIBLE
            } else {
                viewConnectPoint?.visibility = View.GONE
            }

            // A non-empty prepayment title takes over the badge text and also swaps its background
            // to colorAccent. The background is undone at the start of the next bind.
            if (isManagerMoney) {
                if (item.title_pre_pay_ment.isNotEmpty()) {
                    textViewDeliverWorkShift?.visibility = View.VISIBLE
                    textViewDeliverWorkShift?.text = " ${item.title_pre_pay_ment} "
                    textViewDeliverWorkShift?.setBackgroundResource(R.color.colorAccent)
                }
                if (item.sub_title_pre_pay_ment.isNotEmpty()) {
                    textViewSubTitlePrePayMent?.visibility = View.VISIBLE
                    textViewSubTitlePrePayMent?.text = item.sub_title_pre_pay_ment
                } else
                    textViewSubTitlePrePayMent?.visibility = View.GONE
            }

            if (item.is_economy == 1) {
                textEco?.visibility = View.VISIBLE
            } else {
                textEco?.visibility = View.GONE
            }

            if (item.isPickForShop) {
                textStatusPickForShop?.visibility = View.VISIBLE
            } else
                textStatusPickForShop?.visibility = View.GONE

            // Tag "56" takes precedence over "55". Every branch sets both views, so a recycled row
            // never keeps the other badge.
            if (item.tags.contains("56")) {
                textStatusAdvanceReturn?.visibility = View.VISIBLE
                textStatusAdvance?.visibility = View.GONE
            } else if (item.tags.contains("55")) {
                textStatusAdvance?.visibility = View.VISIBLE
                textStatusAdvanceReturn?.visibility = View.GONE
            } else {
                textStatusAdvanceReturn?.visibility = View.GONE
                textStatusAdvance?.visibility = View.GONE
            }

            tvStatus?.text = item.getPackageStatusText()

            //Set Avatar default
            val name = if (item.customer_name.isNotEmpty())
                item.customer_name
            else
                item.customer_fullname
            // The display name is customer_name, or customer_fullname when customer_name is empty.
            // With no avatar URL, the image view is hidden and the initials from getSortName are
            // shown instead.
            val linkAvatar = item.cus_avatar
            if (linkAvatar.isEmpty()) {
                imvAvatar!!.visibility = View.GONE
                tvNameAvatar?.setText(name.getSortName())
            } else {
                imvAvatar!!.visibility = View.VISIBLE
                ImageUtils.loadImage(
                    mContext,
                    item.cus_avatar,
                    imvAvatar,
                    R.drawable.ic_user_2,
                    R.drawable.ic_user_2,
                    true
                )
            }
            tvNameCustomer?.text = name
            // Removes the " trước" suffix from the relative-time text by regex replacement, so
            // only the elapsed part is left.
            tvTimeCreated?.text =
                TimeUtils.covertTimeToText(item.feed_created).replace(" trước".toRegex(), "")

            var infoCustomer = item.customer_province
            // This is an exact, case-sensitive match, unlike the ignore-case check in
            // getItemViewType. Only that status appends the product names after the province.
            if(item.getPackageStatusText() == "đang chốt") infoCustomer = infoCustomer +" / " +item.getProductNamesV2()

            tvInfo?.text = infoCustomer
            val info = "Địa chỉ: ${item.getPick_last_address()}"
            val spNShopAddress: Spannable = SpannableString(info)
            // The movement method is set so the ClickableSpan covering the whole address can
            // receive taps.
            txtCustomerAddress?.movementMethod = ClickableMovementMethod.getInstance()
            val spNsend = Utils.setOnClickText(
                info,
                info,
                spNShopAddress,
                Color.BLACK,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // bindingAdapterPosition is read when the tap happens, not at bind time,
                        // so it reflects any moves since then. RecyclerView returns NO_POSITION
                        // for a holder that is no longer bound.
                        onCallback?.onClickItem(bindingAdapterPosition, item)
                    }
                }
            )
            txtCustomerAddress?.text = spNsend

            viewMain!!.setOnClickListener {
                onCallback?.onClickItem(bindingAdapterPosition, item)
            }

            if (item.used_coupon == "1" && item.used_coupon_message.isNotEmpty()) {
                textViewEvent?.visibility = View.VISIBLE
                textViewEvent?.setText(item.used_coupon_message)
            } else {
                textViewEvent?.visibility = View.GONE
            }

            // An empty pick_money shows as "0" instead of being formatted. OPM items show only the
            // COD amount. Other items append product names, and drafts use productNamesDraft
            // rather than getProductNamesV2.
            val moneyBuilder = if (item.isOPM)
                "Tiền CoD: ${if (item.pick_money == "") "0" else Utils.formatMoney(item.pick_money)} đ"
            else {
                "Tiền CoD: ${if (item.pick_money == "") "0" else Utils.formatMoney(item.pick_money)}" +
                        " đ / SP: ${if (item.is_draft) item.productNamesDraft else item.getProductNamesV2()}"
            }

            // Collects optional HTML lines and puts "<br>" only between entries. For example, a
            // positive pre_paid_amount plus a non-zero tip_cod gives "<b>…</b><br><i>…</i>". When
            // nothing is added, the builder stays empty and txt_more is hidden.
            val builder = StringBuilder("")

            if (item.pre_paid_amount > 0) {
                builder.append(
                    "${if (builder.isEmpty()) "" else "<br>"}<b>Shop trả trước: ${
                        Utils.formatMoney(item.pre_paid_amount)
                    } đ</b>"
                )
            }

            if (item.prepayment != 0.0) {
                builder.append(
                    "${if (builder.isEmpty()) "" else "<br>"}" +
                            "<font color='red'><i>Đã thanh toán cấn trừ ${Utils.formatMoney(item.prepayment)} đ</i></font>"
                )
            }

            if (item.tip_cod != 0.0) {
                builder.append(
                    "${if (builder.isEmpty()) "" else "<br>"}<i>Đã tip cho COD: ${Utils.formatMoney(item.tip_cod)} đ</i>"
                )
            }

            // The payment row is hidden for cancelled items, for an empty status id, and for the
            // listed status ids; for any other status it is shown.
            if (item.isCancel || item.package_status_id == ""
                || item.package_status_id == "6"
                || item.package_status_id == "7"
                || item.package_status_id == "11"
                || item.package_status_id == "13"
            ) {
                llPayment?.makeGone()
            } else {
                llPayment?.makeVisible()
            }
            txtCost?.text = Html.fromHtml(moneyBuilder)
            txtCost?.visibility = View.VISIBLE

            if (builder.isNotEmpty()) {
                txt_more?.text =
                    Html.fromHtml(builder.toString())
                txt_more?.visibility = View.VISIBLE
            } else {
                txt_more?.visibility = View.GONE
            }

            // The drop-off station line shows only when the station name is non-empty and the pick
            // option equals "post".
            if (item.pickOption.station_name != "" && item.pickOption.pick_option.equals("post")) {
                row_station_name?.text = "Gửi hàng tại: ${item.pickOption.station_name}"
                row_station_name?.visibility = View.VISIBLE
            } else {
                row_station_name?.visibility = View.GONE
            }

            if (item.message != "") {
                // Any CR, LF, CRLF or LFCR becomes ", ", so the note stays on one line; for
                // example "a\r\nb" becomes "Ghi chú: a, b". The result is then parsed as HTML, so
                // markup inside the message is rendered.
                val msg = "Ghi chú: ${item.message}".replace("(\r\n|\n\r|\r|\n)".toRegex(), ", ")
                txtNoteMessage?.text = Html.fromHtml(msg)
                txtNoteMessage?.visibility = View.VISIBLE
            } else {
                txtNoteMessage?.visibility = View.GONE
            }

            if (item.msg_tet == "") {
                txtMessageTet?.visibility = View.GONE
            } else {
                txtMessageTet?.visibility = View.VISIBLE
                txtMessageTet?.text = item.msg_tet
            }

            // Shows the package value; an insurance value of "0" selects the free-insurance
            // wording, and any other value selects the paid wording.
            val formatMoney = Utils.formatMoney(item.packageValue)

            if (item.insurance == "0") txtInsurancePrice?.text =
                "ĐH trị giá ${formatMoney}đ, miễn phí bảo hiểm."
            else txtInsurancePrice?.text =
                "ĐH trị giá ${formatMoney}đ, có phí bảo hiểm."
            // Each tag check controls one view and sets both of its states, so a recycled row is
            // always reset.
            llGuarantee?.visibility = if (item.tags.contains("21")) View.VISIBLE else View.GONE
            tvAutoPackage?.visibility = if (item.tags.contains("23")) View.VISIBLE else View.GONE
            textReceiveAtPostOffice?.visibility =
                if (item.tags.contains("37")) View.VISIBLE else View.GONE
            txtCost?.setOnClickListener {
                onCallback?.onClickItem(bindingAdapterPosition, item)
            }

            llShowLog?.setOnClickListener {
                onCallback?.onClickItem(bindingAdapterPosition, item)
            }

            val detailPackageStatus = item.getDetailPackageStatus()
            // The status text is wrapped in <b> and parsed as HTML, so it shows in bold.
            txtState?.text = Html.fromHtml("<b>$detailPackageStatus</b>")

            val time = item.getTimeDelayRemain()
            // An empty remaining time hides the line. Otherwise, changeColorOfString colours the
            // part of the sentence that matches the remaining time in black.
            if (time.isNotEmpty()) {
                val timeDelay = "Shop còn $time để thao tác xác nhận."
                val stylePickupTime = SpannableString(timeDelay)
                val spNTimeDelay = Utils.changeColorOfString(timeDelay, time, stylePickupTime, Color.BLACK)
                textViewTimeDelay?.text = spNTimeDelay
                textViewTimeDelay?.visibility = View.VISIBLE
            } else {
                textViewTimeDelay?.visibility = View.GONE
            }

            llTakePicture?.setOnClickListener {
                // Actions 1 (send request) and 3 (take picture) pass plain literals, while the
                // other actions use the companion constants.
                onCallback?.onAction(3, item)
            }

            txtSendRequest?.setText(
                if (SharedPrefOrder.isTypeMarketPlaceShop(mContext)) R.string.send_sos
                else R.string.capslock_gui_yeu_cau
            )
            llSendRequest?.setOnClickListener {
                onCallback?.onAction(1, item)
            }

            llPayment?.setOnClickListener {
                onCallback?.onAction(ID_ACTION_PAY, item)
            }

            imvCopy!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onCallback?.onAction(ID_ACTION_COPY, item)
                }
            })

            llGuarantee?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onCallback?.onAction(ID_PROTECT_ORDER, item)
                }
            })

            imvShare!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onCallback?.onAction(ID_ACTION_SHARE, item)
                }
            })

            // Selection is read from PackagesListPref by alias and written onto the item on every
            // bind. A selected row gets the green200 background, and any other row gets a
            // transparent one.
            item.isSelect = PackagesListPref.isExist(item.alias)

            if (item.isSelect) {
                itemView.setBackgroundResource(R.color.green200)
            } else {
                itemView.setBackgroundResource(R.color.transparent)
            }

            // A null or empty product list shows the placeholder text instead of the product
            // names.
            if (item.productList != null && item.productList.isNotEmpty()) {
                txtProductName?.text = item.getProductNames()
            } else {
                txtProductName?.text = "Sản phẩm: ..."
            }
            mNormalOptionView!!.visibility = View.VISIBLE
            viewOrderError!!.visibility = View.GONE

            var stringOrderOld : String
            // old_package_alias takes precedence over oldOrder. The alias is cut to the text after
            // its last dot, so "A.B.123" becomes "123", and exchange_type "1" or "2" picks the
            // label. Only that short alias is clickable. The click looks up the item with
            // mPackages.indexOf, which returns -1 if the item is no longer in the list.
            if (item.old_package_alias.isNotEmpty()) {
                viewOrderOld!!.visibility = View.VISIBLE
                var subAlias = item.old_package_alias
                if (item.old_package_alias.contains(".")) {
                    subAlias = subAlias.substring(subAlias.lastIndexOf(".") + 1)
                }
                if (item.exchange_type == "1") {
                    stringOrderOld = "Đổi từ ĐH: $subAlias"
                } else {
                    if (item.exchange_type == "2") {
                        stringOrderOld = "Trả từ ĐH: $subAlias"
                    } else {
                        stringOrderOld = "ĐH cũ là: $subAlias"
                    }
                }
                val stringOrderOldSpannable = Utils.setOnClickText(
                    stringOrderOld,
                    subAlias,
                    SpannableString(stringOrderOld),
                    Color.BLACK,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onCallback?.onClickItem(mPackages.indexOf(item), item)
                        }
                    }
                )
                textOrderOld?.text = stringOrderOldSpannable
                // LinkMovementMethod is what routes taps to the ClickableSpan inside the text.
                textOrderOld?.movementMethod = LinkMovementMethod.getInstance()
            } else if (item.oldOrder.isNotEmpty()) {
                viewOrderOld!!.visibility = View.VISIBLE
                stringOrderOld = "Xuất giao từ ĐH ${item.oldOrder}"
                val stringOrderOldSpannable = Utils.setOnClickText(
                    stringOrderOld,
                    item.oldOrder,
                    SpannableString(stringOrderOld),
                    Color.BLACK,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onCallback?.onClickItem(mPackages.indexOf(item), item)
                        }
                    }
                )
                textOrderOld?.text = stringOrderOldSpannable
                textOrderOld?.movementMethod = LinkMovementMethod.getInstance()
            } else {
                viewOrderOld!!.visibility = View.GONE
            }

            // Show message ightk reason
            if (item.ightk_reason.isEmpty()) {
                textIghtk?.visibility = View.GONE
            } else {
                // Shows the reason only within 24 hours of ightk_reason_created: the parsed time
                // is moved forward 24 hours and compared with now. For example, a reason created
                // at 10:00 yesterday is still shown at 09:00 today and hidden after 10:00. A
                // creation time that fails to parse (null) hides the line.
                val currentTime = Calendar.getInstance()
                val timeTmp = DateTimeUtils.parseCalendar(item.ightk_reason_created)
                timeTmp?.apply {
                    add(Calendar.HOUR_OF_DAY, 24)
                    if (currentTime.compareTo(this) == 1) { // Quá 24h
                        textIghtk?.visibility = View.GONE
                    } else { // Trong 24H
                        textIghtk?.visibility = View.VISIBLE
                        val txtReasonIghtk = "KH báo không nhận hàng lý do <b>${item.ightk_reason}</b>, shop còn ${
                            Utils.caculatorTimeRemain(
                                item.ightk_reason_created,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        } để thao tác xác nhận"
                        textIghtk?.text = Html.fromHtml(txtReasonIghtk)
                    }
                } ?: kotlin.run {
                    textIghtk?.visibility = View.GONE
                }
            }
            val actionLog =
                ActionLogModel("packages", "orders_cus_info", "Danh sách đơn hàng")
            // A tap on the customer block asks the host to open the chat for item.origin_id.
            viewCustomer!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onCallback?.onShowChatKH(item.origin_id)
                }
            })
            // A fresh PointOrderObj is the default when the phone number is not in the map. A map
            // entry replaces it and is also stored on the item. updateColor runs only when the
            // result is non-null.
            var obj: PointOrderObj? = PointOrderObj()
            if (mOrderObjHashMap.containsKey(item.customer_tel)) {
                obj = mOrderObjHashMap[item.customer_tel]
                item.pointOrderObj = obj
            }
            if (obj != null) {
                updateColor(obj, imvDot)
            }
            viewNormal!!.visibility = View.VISIBLE
            txtNoteMessage?.visibility = View.GONE
            // A tap on any log line opens the package, using the holder's position at tap time.
            logXfastAdapter.setOnClickItem(object : LogXfastAdapter.OnClickItem {
                override fun onClickItem(position: Int) {
                    onCallback?.onClickItem(bindingAdapterPosition, item)
                }
            })

            // Drafts, cancelled, OPM and these statuses show only the latest log line without the map
            if ((item.is_draft || item.isCancel || item.isOPM)
                || item.package_status_id == "1"
                || item.package_status_id == "5"
                || item.package_status_id == "6"
                || item.package_status_id == "11"
                || item.package_status_id == "21"
            ) {
                // In this branch only the first log entry's simpleLog() HTML is shown, in txtLog,
                // and the map section is hidden.
                viewMap!!.visibility = View.GONE
                if (item.logDetails.size > 0) {
                    txtLog?.visibility = View.VISIBLE
                    txtLog?.text = Html.fromHtml(item.logDetails[0].simpleLog())
                } else {
                    txtLog?.visibility = View.GONE
                }
            } else {
                // The thumbnail needs both the map setting in SharedPrefOrder and a link for this
                // order. The containsKey check runs before the value is read.
                if (SharedPrefOrder.isShowMaps(mContext) && linkMaps.containsKey(item.order)) {
                    imgMap!!.visibility = View.VISIBLE
                    icGhtkMap!!.visibility = View.VISIBLE
                    val linkMapCurrent = linkMaps[item.order]!!
                    GlideHelper.loadUrl(
                        linkMapCurrent,
                        imgMap!!,
                        R.drawable.bg_tranparent
                    )
                } else {
                    imgMap!!.visibility = View.GONE
                    icGhtkMap!!.visibility = View.GONE
                }
                txtLog?.visibility = View.GONE
                viewMap!!.visibility = View.VISIBLE
                // Builds one message entry from the last messenger object, appends it to
                // logDetails, and re-sorts the list with PackageLogDetail.compareTo. isAddedMsg
                // then stops later binds of the same item from adding it again. This changes the
                // item's own list.
                if (!item.isAddedMsg && lastMessengeObjHashMap.containsKey(item.order)) {
                    val lastMessengeObj = lastMessengeObjHashMap[item.order]
                    val log = PackageLogDetail()
                    log.timestamp = lastMessengeObj!!.timeStamp
                    log.created = lastMessengeObj.createdAt
                    log.avatar = lastMessengeObj.sender.avatar
                    log.channel_id = lastMessengeObj.channelId
                    log.isMessage = true
                    log.desc = lastMessengeObj.sender.fullname + ": " + lastMessengeObj.text
                    item.logDetails.add(log)
                    Collections.sort(
                        item.logDetails
                    ) { obj1: PackageLogDetail, obj2: PackageLogDetail ->
                        obj1.compareTo(obj2)
                    }
                    item.isAddedMsg = true
                }

                // Hands the item's own list to the nested adapter. notifyDataSetChanged then
                // redraws the whole nested list.
                logXfastAdapter.setPackageLogDetails(item.logDetails)
                logXfastAdapter.notifyDataSetChanged()
            }
            // Drafts hide the normal content and options and show a status line. Ecom drafts show
            // order_status and hide the badge, while other drafts show the draft label in both
            // places.
            if (item.is_draft) {
                viewNormal!!.visibility = View.GONE
                mNormalOptionView!!.visibility = View.GONE
                textStatusDraft?.visibility = View.VISIBLE
                if (item.is_ecom) {
                    textStatusDraft?.text = "Trạng thái: ${item.order_status}"
                    textViewDeliverWorkShift?.visibility = View.GONE
                } else {
                    textStatusDraft?.text = "Trạng thái: Đơn nháp"
                    textViewDeliverWorkShift?.text = "Đơn nháp"
                    textViewDeliverWorkShift?.visibility = View.VISIBLE
                }

                // A blocked value of "1" shows the message and turns the status red. Any other
                // value shows the unblocked string in colorAccent. A missing or null entry hides
                // the message and uses black.
                mListBlockedAddress[item.draft_id.toString()]?.let {
                    if (it.getIsBlocked() == "1") {
                        tvMessageBlockedAddress?.text = it.getContent()
                        tvMessageBlockedAddress?.visibility = View.VISIBLE
                        textStatusDraft?.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.colorRed
                            )
                        )
                    } else {
                        tvMessageBlockedAddress?.visibility = View.GONE
                        textStatusDraft?.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.colorAccent
                            )
                        )
                        textStatusDraft?.text =
                            mContext!!.getString(R.string.draft_order_unblocked_address, it.getContent())
                    }
                } ?: kotlin.run {
                    textStatusDraft?.setTextColor(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.black
                        )
                    )
                    tvMessageBlockedAddress?.visibility = View.GONE
                }

            } else {
                // Non-drafts hide both draft views, so a recycled row that last showed a draft is
                // cleared.
                textStatusDraft?.visibility = View.GONE
                tvMessageBlockedAddress?.visibility = View.GONE
            }

        }
    }

    /**
     * Chat-preview row built with view binding. It takes its preview text, unread count and
     * channel name from mLastMessageChattingHashMap by origin_id.
     */
    inner class ItemViewOrderTmp(itemView: View?) :
        RecyclerView.ViewHolder(itemView!!) {
        var itemProductBinding: RowOrderTmpBinding

        init {
            itemProductBinding = RowOrderTmpBinding.bind(itemView!!)
        }

        fun bindData(aPackage: Package, position: Int) {
            itemProductBinding.apply {
                viewDivider.isVisible = position != 0
                tvStatus.text = aPackage.getPackageStatusText()
                tvTimeCreated.text =
                    TimeUtils.covertTimeToText(aPackage.feed_created).replace(" trước".toRegex(), "")
                val mLastMessage = mLastMessageChattingHashMap[aPackage.origin_id]
                // With no stored message, the count is 0. A count of 0 hides the badge.
                val totalMessageUnread =
                    if (mLastMessage != null) mLastMessage.count_message_unread else 0
                tvInfo.text = mLastMessage?.msg ?: ""
                tvCountMsgUnread.isVisible = totalMessageUnread != 0
                tvCountMsgUnread.text = totalMessageUnread.toString()

                //Set Avatar default
                val name =
                    if (aPackage.customer_name.isNotEmpty()) aPackage.customer_name else aPackage.customer_fullname
                // A non-empty channel name takes precedence over the customer name, both for the
                // initials and for the displayed name.
                val channelName = mLastMessage?.channel_name.orEmpty()
                val linkAvatar = aPackage.cus_avatar
                if (linkAvatar.isEmpty()) {
                    imvAvatar.visibility = View.GONE
                    tvNameAvatar.setText(if (channelName.isEmpty()) name.getSortName() else channelName.getSortName())
                } else {
                    imvAvatar.visibility = View.VISIBLE
                    ImageUtils.loadImage(
                        mContext,
                        aPackage.cus_avatar,
                        imvAvatar,
                        R.drawable.ic_user_2,
                        R.drawable.ic_user_2,
                        true
                    )
                }
                tvNameCustomer.text = if (channelName.isEmpty()) name else channelName
                // Tapping the customer block asks the host to open the chat for this package's
                // origin_id.
                clCustomer.setOnClickListener {
                    onCallback?.run {
                        onShowChatKH(aPackage.origin_id)
                    }
                }


            }

        }
    }

    /**
     * Pickup-session row built with view binding. Its fields come from the item's extraBBS data
     * and the BBS address and time.
     */
    inner class ItemViewSession(itemView: View?) :
        RecyclerView.ViewHolder(itemView!!) {
        var itemBinding: RowSessionBinding

        init {
            itemBinding = RowSessionBinding.bind(itemView!!)
        }

        fun bindData(aPackage: Package, position: Int) {
            itemBinding.apply {
                viewDivider.isVisible = position != 0
                txtAlias.text = aPackage.extraBBS.sessionAlias
                tvAddress.text = "Lấy hàng tại: ${aPackage.fullAddressBBS}"
                tvShift.text = "Hẹn lấy: ${aPackage.timeBBS}"
                // A null service charge becomes 0. Any value at or below 0 is shown as a bare 0,
                // without formatting. bbsType 1 selects the vehicle-load label, and any other
                // value selects the goods-load label.
                val serviceCharge = aPackage.extraBBS.serviceCharge ?: 0
                val bbsType = aPackage.extraBBS.bbsType
                if (bbsType == 1) {
                    tvType.text =
                        "Trọng tải xe: ${aPackage.extraBBS.sessionWeight}kg / Phí dịch vụ: ${if (serviceCharge <= 0) 0 else Utils.formatMoney(
                            serviceCharge
                        )} đ"
                } else {
                    tvType.text =
                        "Trọng tải hàng: ${aPackage.extraBBS.sessionWeight}kg / Phí dịch vụ: ${if (serviceCharge <= 0) 0 else Utils.formatMoney(
                            serviceCharge
                        )} đ"
                }

                if (aPackage.isSessionDraft) {
                    // The status line is visible only for session drafts.
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = "Trạng thái: ${aPackage.getStatusSession()}"
                } else {
                    tvStatus.visibility = View.GONE
                }

                tvStatus.text = "Trạng thái: ${aPackage.getStatusSession()}"

                itemView.setOnClickListener {
                    // Passes the position captured at bind time, not the holder's current adapter
                    // position.
                    onCallback?.showDetailsSession(position, aPackage)
                }
            }

        }
    }

    /**
     * The view type ids are returned by getItemViewType. The ID_ action ids go to
     * OnCallback.onAction alongside the literal codes 1 and 3.
     */
    companion object {
        const val TYPE_ORDER = 1
        const val TYPE_ORDER_TMP = 2
        const val TYPE_SESSION = 3
        const val ID_ACTION_COPY = 1112
        const val ID_ACTION_SHARE = 1113
        const val ID_PROTECT_ORDER = 1114
        const val ID_ACTION_PAY = 1115
    }

    /**
     * Implemented by the host. onClickItem receives a position and the tapped item. onAction
     * receives one of the action codes. The chat and session methods receive an id or an item.
     */
    interface OnCallback {
        fun onClickItem(position: Int, item: Package)
        fun onAction(action: Int, item: Package)
        fun showImageLog(image: String)
        fun showDetailsSession(position: Int, item: Package)
        fun onShowChat(user_key: String)
        fun onShowChatKH(channel_id: String)
    }
}
