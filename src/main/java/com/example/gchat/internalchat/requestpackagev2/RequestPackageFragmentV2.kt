/*
 * Drives an order chat screen made of up to four collapsible sections: the request chat, order
 * details, customer review and order rating. Each section's child fragment is created the first
 * time it opens and is kept afterwards. showHideFragment makes the sections act as an accordion,
 * so opening one collapses the others. On view creation the arguments are copied into the view
 * model, the observers and headers are set up, and order information is fetched. A successful
 * result either opens the request section and loads the conversation channel, or greys the headers
 * and opens the details. A host can switch orders with reloadPackageChannel and pass socket events
 * in through the forwarding methods.
 */
package com.example.gchat.internalchat.requestpackagev2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.R
import com.example.gchat.data.viewmodel.RequestPackageV2ViewModel
import com.example.gchat.databinding.RequestPackageV2LayoutBinding
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.minichat.OnPackageChannelEventListener
import com.example.gchat.internalchat.minichat.PackageChatFragment
import com.example.gchat.internalchat.orderdetailv2.OrderDetailFragmentV2
import com.example.gchat.utils.PhoneUtils
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.ReviewCustomer.ReportCustomerPopup
import com.bradenex.orderprocess.fragment.rateorder.RateServiceFragment2021
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.view.SingleClickListener
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The child fragments below are kept once created, so later header taps show or hide the same
 * instance instead of adding a new one.
 */
class RequestPackageFragmentV2 : BaseFragment<RequestPackageV2ViewModel, RequestPackageV2LayoutBinding>() {

    /**
     * Null until handleRequestPackage first runs; the event forwarders near the end do nothing
     * while it is null.
     */
    private var requestPackageFragment: PackageChatFragment ?= null
    private var orderDetailsFragment : OrderDetailFragmentV2 ?= null
    private var rateOrder : RateServiceFragment2021 ?= null
    private var reportCustomerFragment: ReportCustomerPopup? = null
    /**
     * While false, the next open of an existing request section reloads its channel and sets this
     * true; reloadPackageChannel sets it false when the section was hidden at the time.
     */
    private var reloadRequest = false
    /**
     * When true, reopening the existing customer review section reloads it for the current order;
     * reloadPackageChannel sets it to whether that section was hidden.
     */
    private var reloadRate = false
    /**
     * Same rule as reloadRate, for the order rating section.
     */
    private var reloadRateOrder = false
    /**
     * Same rule as reloadRate, for the order details section.
     */
    private var reloadOrderDetail = false
    /**
     * Passed to the request fragment only when that fragment is created, so it must be set before
     * the request section first opens; later assignments do not reach an existing request
     * fragment.
     */
    var onMessageAcEventListener: OnPackageChannelEventListener? = null
    override var clazz: KClass<RequestPackageV2ViewModel> = RequestPackageV2ViewModel::class

    override val idLayout: Int = R.layout.request_package_v2_layout

    /**
     * Arguments are copied into the view model first because initView reads orderId, handleAction
     * and sessionId from it.
     */
    override fun doViewCreated(view: View) {
        if (SharedPrefGChat.isMoShop())
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        getArgumentParams(arguments)
        observerData()
        initView()
        registerBroadcast()
        // With no order id nothing is fetched here, so no section is opened automatically by the
        // order-info observer.
        if(!viewModel.orderId.isNullOrEmpty())
            viewModel.getOrderInformation()

    }

    /**
     * Unregisters the receiver registered in doViewCreated; each view creation builds and
     * registers a new receiver, so this keeps one registration per view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelBroadcast()
    }

    private fun registerBroadcast() {
        context?.apply {
            // Registered on LocalBroadcastManager, so only intents sent through that in-app bus
            // with this action reach the receiver.
            val filter = IntentFilter("gcall.ghtk.vn.UPDATE_PACKAGE_ORDER")
            updatePackageOrderReceiver = initUpdatePackageOrderReceiver()
            LocalBroadcastManager.getInstance(this).registerReceiver(updatePackageOrderReceiver,filter)
        }
    }

    /**
     * Assigned in registerBroadcast, and cancelBroadcast reads it, so registration has to run
     * before the view is destroyed.
     */
    private lateinit var updatePackageOrderReceiver: BroadcastReceiver

    private fun cancelBroadcast() {
        context?.apply {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updatePackageOrderReceiver);
        }
    }

    private fun initUpdatePackageOrderReceiver():BroadcastReceiver{
        return object :BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {

            }

        }
    }

    /**
     * True greys the rate and request titles, their arrows and the star to mark an order without
     * info; false restores black, and the primary colour for the star.
     */
    private fun disableEmptyOrder(value:Boolean){
        binding.rateTv.setTextColor(ContextCompat.getColor(requireContext(),if(value) R.color.text_gray_ios else R.color.black))
        binding.requestPackageTv.setTextColor(ContextCompat.getColor(requireContext(),if(value) R.color.text_gray_ios else R.color.black))
        binding.rateIv.setColorFilter(ContextCompat.getColor(requireContext(), if(value) R.color.text_gray_ios else R.color.black), PorterDuff.Mode.SRC_IN)
        binding.requestPackageIv.setColorFilter(ContextCompat.getColor(requireContext(), if(value) R.color.text_gray_ios else R.color.black), PorterDuff.Mode.SRC_IN)
        binding.ivStar.setColorFilter(ContextCompat.getColor(requireContext(), if(value) R.color.text_gray_ios else R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
    }
    private fun observerData() {
        // Only SUCCESS results act. When the data is true, the request section opens and then the
        // channel is fetched; otherwise, including null data, the headers are greyed and the
        // details are forced open.
        viewModel.hasOrderInfo.observe(viewLifecycleOwner){
            if(it.status == Status.SUCCESS){
                if(it.data == true){
                    handleRequestPackage()
                    disableEmptyOrder(value = false)
                    viewModel.getChannelFromOrder()
                }else{

                    disableEmptyOrder(value = true)
                    // forceShow stops this automatic call from collapsing a details section that
                    // is already open.
                    handleShowPackageDetails(true)
                }
            }
        }
        // The conversation id is stored for getCurrentChannelId, and the listener receives the
        // conversation along with the page index and the customer phone number.
        viewModel.conversation.observe(viewLifecycleOwner){
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.apply {
                        viewModel.conversationId = this.conversationID
                        onMessageAcEventListener?.updateBottomView(false)
                        onMessageAcEventListener?.updateChannelInfo(this,viewModel.pageIndex,viewModel.customerPhoneNumber,this@RequestPackageFragmentV2)
                    }
                }
                Status.ERROR -> {
                    // Retrying from the error dialog restarts from order information, not only the
                    // channel fetch, and does so only when an order id exists.
                    showErrorMessage(null, it.message , DialogMessageGchatAction {
                        if(!viewModel.orderId.isNullOrEmpty())
                            viewModel.getOrderInformation()
                    })
                }
                else -> Unit
            }
        }
    }

    /**
     * A missing string key leaves the view model's current value. Missing int keys read as 0 and a
     * missing START_FROM_EZ reads as false, per Bundle defaults. The first newInstance never
     * writes PACKAGE_TYPE or START_FROM_EZ, so fragments built there get these defaults.
     */
    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.apply {
            getString(ORDER_ID)?.let {
                viewModel.orderId = it
            }
            getString(SESSION_ID)?.let {
                viewModel.sessionId = it
            }
            viewModel.sessionType = getInt(SESSION_TYPE)
            viewModel.handleAction = getInt(HANDLE_ACTION)
            getString(ISSUE_ID)?.let {
                viewModel.issueId = it
            }
            getString(SESSION_WORK_SHIP)?.let {
                viewModel.sessionWorkShip = it
            }
            viewModel.pageIndex = getInt(PAGE_INDEX)
            viewModel.packageType = getInt(PACKAGE_TYPE)
            viewModel.isStartFromEz = getBoolean(START_FROM_EZ)
            getString(FEEDBACK_ID)?.let {
                viewModel.feedbackId = it
            }
            getString(TICKET_TYPE)?.let {
                viewModel.ticketType = it
            }
        }
    }

    /**
     * Later visibility rules override earlier ones. Marketplace shops lose the details and both
     * rating headers. Action 2021 leaves only the request header. A non-empty session id hides the
     * details header.
     */
    private fun initView() {
        if (SharedPrefOrder.isTypeMarketPlaceShop(context)) {
            with(binding) {
                packageDetailsView.visibility = View.GONE
                rateCustomerView.visibility = View.GONE
                rateView.visibility = View.GONE
            }
        }
        binding.hotlineView.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("chat_details", "call_hotline", "Màn chats details", "Gọi hotline"), it)
            callHotline()
        }
        // Request and rating open only when the view model reports order info, while details and
        // customer review open without that check.
        binding.requestPackageView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                LogUserUtils.setLog(ActionLogModel("chat_details", "send_request_enter", "Màn chats details", "Gửi yêu cầu"), v)
                if(viewModel.hasOrderInfo())
                    handleRequestPackage(true)
            }
        })
        binding.packageDetailsView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                LogUserUtils.setLog(ActionLogModel("chat_details", "pk_detail_enter", "Màn chats details", "Chi tiết ĐH"), v)
                handleShowPackageDetails()
            }
        })
        binding.rateCustomerView.setOnClickListener(object :SingleClickListener(){
            override fun onSingleClick(v: View) {
                LogUserUtils.setLog(ActionLogModel("chat_details", "cus_review", "Màn chats details", "Đánh giá khách hàng"), v)
                handleShowRateCustomer()
            }
        })
        binding.rateView.setOnClickListener(object :SingleClickListener(){
            override fun onSingleClick(v: View) {
                LogUserUtils.setLog(ActionLogModel("chat_details", "cus_rate", "Màn chats details", "Chấm sao KH"), v)
                if(viewModel.hasOrderInfo())
                    handleShowRateOrder()
            }
        })
        // Uses the order id from the arguments; reloadPackageChannel rewrites this title when the
        // order changes.
        binding.packageDetailsTv.text = "Chi tiết đơn hàng ${viewModel.orderId}"
        // For this action only the request section is offered
        if(viewModel.handleAction == 2021){
            binding.packageDetailsView.visibility = View.GONE
            binding.requestPackageView.visibility = View.VISIBLE
            binding.rateCustomerView.visibility = View.GONE
            binding.rateView.visibility = View.GONE
        }

        if(!viewModel.sessionId.isNullOrEmpty()){
            binding.packageDetailsView.visibility = View.GONE
        }
    }

    private fun callHotline() {
        PhoneUtils.call(context, viewModel.hotlineNumber)
    }

    override fun onResume() {
        super.onResume()
        onMessageAcEventListener?.updateBottomView(false)
    }

    /**
     * Public so a host can open the customer review section. The first call builds the popup with
     * a Package holding only the order id, or an empty string when there is none. Later calls
     * reload it only when reloadRate was set while the section was hidden. Both dividers turn
     * invisible while this section is open.
     */
    fun handleShowRateCustomer() {
        var addFragment = false
        if (reportCustomerFragment == null) {
            val p = Package()
            p.order = viewModel.orderId ?: ""
            reportCustomerFragment = ReportCustomerPopup.newInstance(p)
            addFragment = true
        }else{
            if(reloadRate)
                reportCustomerFragment?.reloadPackageChannel(viewModel.orderId ?: "")
        }
        reportCustomerFragment?.let {
            showHideFragment(it, binding.rateCustomerFragmentContainer,
                    addFragment, binding.rateCustomerIv,binding.rateCustomerTv)
            binding.topDivider.visibility =  (if(binding.rateCustomerFragmentContainer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE)
            binding.requestPackageDivider.visibility =  (if(binding.rateCustomerFragmentContainer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE)
        }
    }

    /**
     * Follows the same lazy pattern as the customer review. The first call builds the rating
     * fragment with a no-op callback. Later calls refresh it with a new Package only when
     * reloadRateOrder is set.
     */
    private fun handleShowRateOrder() {
        var addFragment = false
        if (rateOrder == null) {
            val p = Package()
            p.order = viewModel.orderId ?: ""
            rateOrder = RateServiceFragment2021.instance(p) {}
            addFragment = true
        }else{
            val p = Package()
            p.order = viewModel.orderId ?: ""
            if(reloadRateOrder)
                rateOrder?.onRefresh(p)
        }
        rateOrder?.let {
            showHideFragment(it, binding.rateFragmentContainer,
                addFragment, binding.rateIv,binding.rateTv)
            binding.topDivider.visibility =  (if(binding.rateFragmentContainer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE)
            binding.requestPackageDivider.visibility =  (if(binding.rateFragmentContainer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE)
        }
    }


    /**
     * For marketplace shops the details fragment is never created here, so the call reaches the
     * reload branch, where the null fragment does nothing, and then returns with nothing shown.
     */
    private fun handleShowPackageDetails(forceShow:Boolean = false) {
        var addFragment = false
        if (orderDetailsFragment == null && !SharedPrefOrder.isTypeMarketPlaceShop(context)) {
            orderDetailsFragment = OrderDetailFragmentV2.newInstance(viewModel.orderId,viewModel.alias)
            addFragment = true
        }else{
            if(reloadOrderDetail)
                orderDetailsFragment?.reloadPackageChannel(viewModel.orderId ?: "",viewModel.alias)
        }

        // This check comes after the reload, so a forced call still refreshes flagged details
        // before returning early.
        if(binding.packageDetailsFragmentContainer.visibility == View.VISIBLE && forceShow)
            return

        orderDetailsFragment?.let { fragment ->
            showHideFragment(fragment, binding.packageDetailsFragmentContainer, addFragment, binding.packageDetailsIv,binding.packageDetailsTv)

            binding.topDivider.visibility = if(binding.packageDetailsFragmentContainer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            binding.requestPackageDivider.visibility = if(binding.packageDetailsFragmentContainer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * isShowHideAction false, the default used by the order-info observer, can only open the
     * section; the header click passes true so a second tap collapses it.
     */
    private fun handleRequestPackage(isShowHideAction:Boolean = false) {
        var addFragment = false
        if (requestPackageFragment == null) {
            // All session arguments are passed once at creation; later order changes reach this
            // fragment only through reloadPackageChannel with the order id.
            requestPackageFragment = PackageChatFragment.newInstance(viewModel.orderId,viewModel.sessionId,viewModel.sessionType,viewModel.handleAction,viewModel.issueId,viewModel.sessionWorkShip,viewModel.pageIndex,viewModel.feedbackId,viewModel.ticketType)
            requestPackageFragment?.onPackageChannelEventListener = onMessageAcEventListener
            addFragment = true
        }else{
            // Example: right after creation the flag is false, so the next open reloads with the
            // current order id and sets it true. Further opens skip the reload until
            // reloadPackageChannel clears the flag while the section is hidden.
            if(!reloadRequest){
                reloadRequest = true
                requestPackageFragment?.reloadPackageChannel(viewModel.orderId ?: "")
            }

        }
        requestPackageFragment?.let {
            showHideFragment(it, binding.itemFragmentContainer,
                    addFragment, binding.requestPackageIv,binding.requestPackageTv,isShowHideAction)
            binding.requestPackageDivider.visibility =  (if(binding.itemFragmentContainer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE)
            binding.topDivider.visibility =  (if(binding.itemFragmentContainer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE)
        }
    }

    /**
     * Toggle shared by all four sections. A GONE container opens: the fragment is added on first
     * use or shown again, its arrow turns to 0 and its title goes bold. The when block then sets
     * the other three containers GONE, turns their arrows to -90 and makes their titles regular.
     * Those collapsed containers change only visibility, and their fragments are not hidden
     * through the fragment manager. An open container closes only when isShowHideAction is true.
     */
    private fun showHideFragment(fragment: Fragment, containerView:View, isAdd: Boolean,arrowIv: ImageView, titleTv: GhtkTextView, isShowHideAction: Boolean = true) {
        if (containerView.visibility == View.GONE) {
            if (isAdd) {
                addFragment(fragment, containerView.id)
            } else {
                showFragment(fragment)
            }
            arrowIv.rotation = 0f
            titleTv.setCurrentFont(GhtkTextView.BOLD)
            containerView.visibility = View.VISIBLE
            when(fragment){
                is ReportCustomerPopup -> {
                    with(binding){
                        packageDetailsFragmentContainer.visibility = View.GONE
                        itemFragmentContainer.visibility = View.GONE
                        rateFragmentContainer.visibility = View.GONE

                        requestPackageIv.rotation = -90f
                        packageDetailsIv.rotation = -90f
                        rateIv.rotation = -90f

                        requestPackageTv.setFontForText(GhtkTextView.Regular)
                        packageDetailsTv.setFontForText(GhtkTextView.Regular)
                        rateTv.setFontForText(GhtkTextView.Regular)
                    }
                }
                is OrderDetailFragmentV2 -> {
                    with(binding){
                        rateCustomerFragmentContainer.visibility = View.GONE
                        itemFragmentContainer.visibility = View.GONE
                        rateFragmentContainer.visibility = View.GONE

                        rateCustomerIv.rotation = -90f
                        requestPackageIv.rotation = -90f
                        rateIv.rotation = -90f



                        rateCustomerTv.setFontForText(GhtkTextView.Regular)
                        requestPackageTv.setFontForText(GhtkTextView.Regular)
                        rateTv.setFontForText(GhtkTextView.Regular)
                    }
                }

                is PackageChatFragment -> {
                    with(binding){
                        rateCustomerFragmentContainer.visibility = View.GONE
                        packageDetailsFragmentContainer.visibility = View.GONE
                        rateFragmentContainer.visibility = View.GONE


                        rateCustomerIv.rotation = -90f
                        packageDetailsIv.rotation = -90f
                        rateIv.rotation = -90f



                        rateCustomerTv.setFontForText(GhtkTextView.Regular)
                        packageDetailsTv.setFontForText(GhtkTextView.Regular)
                        rateTv.setFontForText(GhtkTextView.Regular)

                    }
                }
                is RateServiceFragment2021 -> {

                    with(binding){
                        rateCustomerFragmentContainer.visibility = View.GONE
                        packageDetailsFragmentContainer.visibility = View.GONE
                        itemFragmentContainer.visibility = View.GONE


                        rateCustomerIv.rotation = -90f
                        packageDetailsIv.rotation = -90f
                        requestPackageIv.rotation = -90f



                        rateCustomerTv.setFontForText(GhtkTextView.Regular)
                        packageDetailsTv.setFontForText(GhtkTextView.Regular)
                        requestPackageTv.setFontForText(GhtkTextView.Regular)
                    }
                }
            }

        } else if(isShowHideAction) {
            // Closing also hides the fragment instance, so a later open goes through showFragment
            // and the fragment keeps its state.
            containerView.visibility = View.GONE
            arrowIv.rotation = -90f
            titleTv.setCurrentFont(GhtkTextView.Regular)
            hideFragment(fragment)
        }
    }

    /**
     * These forwarders pass socket events to the request fragment and drop them until it has been
     * created.
     */
    fun handleMessage(mess: TextMessage?) {
        requestPackageFragment?.handleMessage(mess)
    }

    fun handleReactMessage(data: JSONObject?) {
        requestPackageFragment?.handleReactMessage(data)
    }

    fun updateListMessage(mess: TextMessage?, position: Int?, eventName: String?) {
        requestPackageFragment?.updateListMessage(mess, position, eventName)
    }

    fun curdRelocation(data: JSONObject?, typeReLocation:String?) {
        requestPackageFragment?.curdRelocation(data,typeReLocation)
    }

    fun handleRemoveUser(data: JSONObject?) {
        requestPackageFragment?.handleRemoveUser(data)
    }

    fun handleNewMessage(fullInfoMessage: TextMessage?) {
        requestPackageFragment?.handleNewMessage(fullInfoMessage)
    }

    /**
     * Switches the screen to another order. Open sections refresh at once, and each closed one
     * gets its flag set so it refreshes on its next open. The request flag has the opposite sense:
     * true means already reloaded. So it is set true when the section refreshes now and false when
     * it is hidden. Fetching order info again lets the observer reopen the request section and
     * reload the channel when the new order has info.
     */
    fun reloadPackageChannel(order: String,alias: String) {
        viewModel.orderId = order
        viewModel.alias = alias
        val isRequestFragVisible = binding.itemFragmentContainer.isVisible
        if (isRequestFragVisible) {
            requestPackageFragment?.reloadPackageChannel(order)
        }
        reloadRequest = isRequestFragVisible
        if(binding.packageDetailsFragmentContainer.isVisible)
            orderDetailsFragment?.reloadPackageChannel(order,viewModel.alias)
        reloadOrderDetail = !binding.packageDetailsFragmentContainer.isVisible
        if(binding.rateCustomerFragmentContainer.isVisible)
            reportCustomerFragment?.reloadPackageChannel(order)
        reloadRate = !binding.rateCustomerFragmentContainer.isVisible
        if(binding.rateFragmentContainer.isVisible){
            val p = Package()
            p.order = order
            rateOrder?.onRefresh(p)
        }
        reloadRateOrder = !binding.rateFragmentContainer.isVisible
        binding.packageDetailsTv.text = "Chi tiết đơn hàng ${viewModel.orderId}"
        viewModel.getOrderInformation()
    }

    fun updateUserSeen(msgId: String, userSeen: UserSeenV3) {
        requestPackageFragment?.updateUserSeen(msgId, userSeen)
    }

    /**
     * Null until the conversation LiveData holds a value with data.
     */
    fun getCurrentChannel(): Conversation? {
        return viewModel.conversation.value?.data
    }

    /**
     * Updated by the conversation observer whenever a conversation arrives with SUCCESS.
     */
    fun getCurrentChannelId(): String? {
        return viewModel.conversationId
    }

    /**
     * Keeps the drawer locked while this screen is shown.
     */
    override fun isLockDrawer(): Boolean {
        return true
    }

    companion object {


        /**
         * Only non-null values are stored. A null int reads back as 0 in getArgumentParams, and a
         * null string leaves the view model's default unchanged.
         */
        @JvmStatic
        fun newInstance(
            orderId: String?, sessionId: String?, sessionType: Int?, handleAction: Int?, issueId: String?,
            sessionWorkShift: String?, pageIndex: Int?, feedbackId: String?, ticketType: String?) = RequestPackageFragmentV2().apply {
            arguments = Bundle().apply {
                sessionId?.let { putString(SESSION_ID, it) }
                orderId?.let { putString(ORDER_ID, it) }
                sessionType?.let { putInt(SESSION_TYPE, it) }
                handleAction?.let { putInt(HANDLE_ACTION, it) }
                issueId?.let { putString(ISSUE_ID, it) }
                sessionWorkShift?.let { putString(SESSION_WORK_SHIP, it) }
                pageIndex?.let { putInt(PAGE_INDEX, it) }
                feedbackId?.let { putString(FEEDBACK_ID, it) }
                ticketType?.let { putString(TICKET_TYPE, it) }
            }
        }

        /**
         * Builds a PackageChatFragment rather than this class, with the order id, package type and
         * EZ flag; null parameters are left out of the bundle.
         */
        @JvmStatic
        fun newInstance(orderId: String ?= "", type:Int ?= -1, startFromEz:Boolean ?= false) = PackageChatFragment().apply {
            arguments = Bundle().apply {
                orderId?.let { putString(ORDER_ID, it) }
                type?.let { putInt(PACKAGE_TYPE, it) }
                startFromEz?.let { putBoolean(START_FROM_EZ, it) }
            }
        }

        /**
         * Bundle keys shared by the factories and getArgumentParams; SESSION_WORK_SHIP carries the
         * sessionWorkShift parameter.
         */
        private const val ORDER_ID = "ORDER_ID"
        private const val SESSION_ID = "SESSION_ID"
        private const val SESSION_TYPE = "SESSION_TYPE"
        private const val HANDLE_ACTION = "HANDLE_ACTION"
        private const val ISSUE_ID = "ISSUE_ID"
        private const val SESSION_WORK_SHIP = "SESSION_WORK_SHIP"
        private const val FEEDBACK_ID = "FEEDBACK_ID"
        private const val TICKET_TYPE = "TICKET_TYPE"
        private const val PAGE_INDEX = "PAGE_INDEX"
        private const val PACKAGE_TYPE = "PACKAGE_TYPE"
        private const val START_FROM_EZ = "START_FROM_EZ"
    }
}
