/*
 * Shows the details of one BBS session in a bottom sheet. The session id is read from the
 * arguments, the view model is asked to load the session, and the screen is drawn from the states
 * it pushes back: session info, packages, policy tags, the support and pick-up contact cards, a
 * timeline log, and a map with the route, the stop markers and a driver marker. Taps either send
 * MVI intents to the view model or send local broadcasts that other components receive. The
 * adapters are created in initView, so any state that arrives before them reaches a null adapter
 * and the safe calls drop it. The map view's lifecycle is forwarded from the fragment's own
 * callbacks.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.configservice.util.isDeliverPackageTags
import com.bradenex.configservice.util.isPickPackageTags
import com.bradenex.configservice.util.isReturnPackageTags
import com.bradenex.configservice.util.titleTag
import com.bradenex.configservice.util.titleTagPolicy
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.databinding.ItemMakerViewCarBbsBinding
import com.bradenex.orderprocess.databinding.MarkerViewDeliveryBinding
import com.bradenex.orderprocess.databinding.MarkerViewPickBinding
import com.bradenex.orderprocess.fragment.RateServiceSessionDialogFragment
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.orderprocess.fragment.newdetailorder.detailproduct.DetailsProductDialog
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.ProductDTO
import com.bradenex.orderprocess.fragment.packageTrackingDetail.LogOrderAdapter
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.DetailsChannelDTO
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.SessionObj
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.orderprocess.utils.getSortName
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsSession
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.order.OrderBBSAdapter
import com.bradenex.sendrequireorder.createbbs.configdialog.ConfigPolicyPopup
import com.bradenex.sendrequireorder.createbbs.configdialog.PolicyConfigModel
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation.DetailsBBSContact
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation.NewDetailSessionBBSViewModel
import com.bradenex.sendrequireorder.createbbs.model.BBSModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.databinding.NewDetailOrderBbsFragmentBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.utils.formatMoney
import com.bradenex.sendrequireorder.utils.makeNumberCommon
import com.bradenex.shopbase.base.mm.presentation.BaseBottomSheetFragment
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.StringUtils
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.ViewUtils
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.markerview.MarkerView

/**
 * Hilt generates Hilt_NewDetailSessionBBSFragment as a subclass of BaseBottomSheetFragment, and
 * this class extends that generated class so its fields can be injected.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class NewDetailSessionBBSFragment :
    Hilt_NewDetailSessionBBSFragment<NewDetailOrderBbsFragmentBinding, NewDetailSessionBBSViewModel>() {

    interface OnChatCallBack {
        fun requestOrder(item: Package, position: Int)
    }

    /**
     * Scoped to this fragment by viewModels(), so the view model survives configuration changes
     * but is not shared with other fragments.
     */
    override val viewModel: NewDetailSessionBBSViewModel by viewModels()
    /**
     * Created in initView. Until then it is null, and UpdateLog states are ignored.
     */
    private var logOrderAdapter: LogOrderAdapter? = null
    /**
     * Created in setupListOrder. The UpdateSession and UpdatePhoneColor states both submit into
     * this same adapter, so whichever arrives last decides the list shown.
     */
    private var orderAdapter: OrderBBSAdapter? = null

    /**
     * Assigned on every drawMakerPickAddress call, and each call replaces the previous binding.
     * Reading it before a route has been drawn throws UninitializedPropertyAccessException.
     */
    private lateinit var markerViewPick: MarkerViewPickBinding
    /**
     * Kept index-aligned with listDeliverMarker, since the layout listeners in drawMarker look up
     * the view by stop index. Both lists are cleared at the start of each drawMarker call.
     */
    private val listViewDeliver = ArrayList<View>()
    private val listDeliverMarker = ArrayList<MarkerView>()
    /**
     * Cleared on each drawMarkerCod call, so it holds at most the one driver marker built by that
     * call.
     */
    private val listDriverMarker = ArrayList<MarkerView>()

    interface OnActionListener {
        fun onActionUpdateBBS(data: BBSModel)
    }

    /**
     * The id is copied only when the argument exists. With no argument, mSessionID keeps whatever
     * value the view model already had.
     */
    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.getString(KEY_SESSION_ID)?.let {
            viewModel.mSessionID = it
        }
    }

    /**
     * Single entry point for view-model states. Each state only updates its own part of the
     * screen, and states this file does not know fall into the empty else branch.
     */
    override fun handleState(mviState: MviState?) {
        Log.d("Taaaa", "handleState: $mviState")

        when (mviState) {
            is DetailsBBSContact.DetailsState.UpdateSession -> { // Update session
                // Both the info section and the pick-up contact card are drawn from the same
                // session model.
                updateInfo(mviState.model)
                updateCoD(mviState.model)
            }
            is DetailsBBSContact.DetailsState.UpdateInfoCSKH -> {
                updateCSKH(mviState.model)
            }

            is DetailsBBSContact.DetailsState.UpdatePolicy -> updatePolicy(mviState.model)
            is DetailsBBSContact.DetailsState.ShowLoading -> showShimmerPlaceholder()
            is DetailsBBSContact.DetailsState.HideLoading -> hideShimmerPlaceholder()
            is DetailsBBSContact.DetailsState.UpdatePhoneColor ->{
                // Replaces the whole package list with the state's data. This is the same adapter
                // that updateInfo fills.
                orderAdapter?.submitList(mviState.data)
            }
            is DetailsBBSContact.DetailsState.UpdateMapRoute -> {
                // Only the first response and its first path are used; any other responses or
                // paths are ignored.
                mviState.mapRoute.ghResponses.firstOrNull()?.apply {
                    paths?.firstOrNull()?.apply {
                        val points = points?.coordinates
                        val pointStops = snappedWaypoints?.coordinates
                        // Coordinates come as [longitude, latitude]
                        points?.let {
                            // Each coordinate is read as last element = latitude and first element
                            // = longitude. For example, [105.8, 21.0] becomes LatLng(21.0, 105.8).
                            val listLatLng = it.map { sub ->
                                LatLng(sub.last(), sub.first())
                            }
                            drawPolyLine(listLatLng)
                        }
                        pointStops?.let {
                            // Wrapped in an ArrayList because drawMarker takes that type and
                            // splits it with subList.
                            val listLatLngStops = ArrayList(it.map { sub ->
                                LatLng(
                                    sub.last(), sub.first()
                                )
                            })
                            drawMarker(listLatLngStops)
                        }
                    }
                }
            }
            is DetailsBBSContact.DetailsState.UpdateCodLocation ->{
                // Replaces the driver marker with one placed at the given coordinate.
                drawMarkerCod(mviState.latlng)
            }
            is DetailsBBSContact.DetailsState.UpdateLog -> {
                // Replaces the timeline data in the log adapter.
                logOrderAdapter?.setmTimelineOrderDatas(mviState.list)
            }
            else -> {}
        }
    }

    /**
     * Hides the content and the action bar, and shows and starts the shimmer placeholder.
     */
    fun showShimmerPlaceholder() {
        dataBinding?.run {
            nessView.visibility = View.GONE
            llAction.visibility = View.GONE
            shimmerLayout.visibility = View.VISIBLE
            llShimmer.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
        }
    }

    /**
     * Reverses showShimmerPlaceholder and stops the shimmer animation so it does not keep running
     * while hidden.
     */
    fun hideShimmerPlaceholder() {
        dataBinding?.run {
            shimmerLayout.visibility = View.GONE
            llShimmer.visibility = View.GONE
            shimmerLayout.stopShimmer()
            nessView.visibility = View.VISIBLE
            llAction.visibility = View.VISIBLE
        }
    }

    /**
     * Sorts each tag id into the first matching category: pick, then deliver, then return. Tags
     * that match no category are skipped. Within a category, titles are joined with ", ", so two
     * pick tags A and B give "A, B". setupViewPolicy also writes tvService, so the later of
     * UpdatePolicy and UpdateSession decides its text.
     */
    private fun updatePolicy(policy: PolicyConfigModel?) {
        policy?.let { data ->
            dataBinding?.run {
                val builderPick = StringBuilder()
                val builderDelivery = StringBuilder()
                val builderReturn = StringBuilder()

                data.tagIds.forEach { tagId ->
                    if (isPickPackageTags(tagId)) {
                        if (builderPick.isNotEmpty()) builderPick.append(", ")
                        builderPick.append(titleTag(tagId))
                    } else if (isDeliverPackageTags(tagId)) {
                        if (builderDelivery.isNotEmpty()) builderDelivery.append(", ")
                        builderDelivery.append(titleTag(tagId))
                    } else if (isReturnPackageTags(tagId)) {
                        if (builderReturn.isNotEmpty()) builderReturn.append(", ")
                        builderReturn.append(titleTag(tagId))
                    }
                }

                tvService.text = builderPick
            }
        }
    }

    /**
     * Fills the support channel card and makes it visible. When there is no avatar, the avatar
     * image is replaced by initials taken from getSortName of the channel name.
     */
    private fun updateCSKH(data: DetailsChannelDTO) {
        dataBinding?.run {
            viewCskhCod.viewCskh.visibility = View.VISIBLE
            viewCskhCod.tvNameCskh.text = data.channelName
            viewCskhCod.tvNameAvatarCskh.text = data.channelName?.getSortName()
            if (!StringUtils.isEmpty(data.avatar)) {
                viewCskhCod.imgAvatarCskh.visibility = View.VISIBLE
                viewCskhCod.tvNameAvatarCskh.visibility = View.GONE
                GlideHelper.loadAvatar(data.avatar ?: "", viewCskhCod.imgAvatarCskh)
            } else {
                viewCskhCod.imgAvatarCskh.visibility = View.GONE
                viewCskhCod.tvNameAvatarCskh.visibility = View.VISIBLE
            }

            // When a last message exists, the card shows its time and text in black. Otherwise it
            // shows the channel creation time and a prompt in the gray transfer color. The gray is
            // applied only while a context is attached.
            if (data.lastMessage != null) {
                // The fixed suffix " trước" is cut from the relative-time text so that only the
                // time part is shown.
                viewCskhCod.tvTimeCreatedCskh.text = TimeUtils.covertTimeToTextChat(data.lastMessage?.createdAt).replace(" trước", "")
                viewCskhCod.tvInfoCskh.text = data.lastMessage?.text ?: "..."
                viewCskhCod.tvInfoCskh.setTextColor(Color.BLACK)
            } else {
                viewCskhCod.tvTimeCreatedCskh.text = TimeUtils.covertTimeToTextChat(data.created).replace(" trước", "")
                viewCskhCod.tvInfoCskh.text = "Chat với ${data.channelName} ngay để được hỗ trợ tốt nhất"
                context?.let {
                    viewCskhCod.tvInfoCskh.setTextColor(ContextCompat.getColor(it, R.color.color_gray_text_transfer))
                }
            }

            // The unread badge is shown only for a count above zero. A null count and a count of
            // zero both hide it.
            if (data.countMessageUnread != null) {
                if (data.countMessageUnread!! > 0) {
                    viewCskhCod.tvCountMsgCskh.visibility = View.VISIBLE
                    viewCskhCod.tvCountMsgCskh.text = "" + data.countMessageUnread
                } else {
                    viewCskhCod.tvCountMsgCskh.visibility = View.GONE
                }
            } else
                viewCskhCod.tvCountMsgCskh.visibility = View.GONE

            // The listener is set again on every update. A tap only sends ChatToCSKH to the view
            // model; the chat itself opens when a ShowChatCSKH effect comes back through
            // handleEffect.
            viewCskhCod.viewCskh.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    viewModel.sendIntent(DetailsBBSContact.DetailsIntent.ChatToCSKH)
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCoD(data: SessionBBSResponse) {
        dataBinding?.run {
            viewCskhCod.tvTypeCod.text = "LẤY HÀNG"
            viewCskhCod.viewCod.visibility = if (data.pickCodFullname.isNullOrEmpty()) {
                if (data.pickCodAvatar.isNullOrEmpty()) {
                    if (data.pickCodTel.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }else{
                    View.VISIBLE
                }
            }else {
                View.VISIBLE
            }
            viewCskhCod.tvNameCod.text = data.pickCodFullname
            viewCskhCod.tvNameAvatarCod.text = data.pickCodFullname?.getSortName()
            if (!StringUtils.isEmpty(data.pickCodAvatar)) {
                viewCskhCod.imgAvatarCod.visibility = View.VISIBLE
                viewCskhCod.tvNameAvatarCod.visibility = View.GONE
                GlideHelper.loadAvatar(data.pickCodAvatar ?: "", viewCskhCod.imgAvatarCod)
            } else {
                viewCskhCod.imgAvatarCod.visibility = View.GONE
                viewCskhCod.tvNameAvatarCod.visibility = View.VISIBLE
            }
            // Both branches take the time from dateToDelayPick. The branches differ only in the
            // message text and its color: an empty name gets the placeholder text in black, and a
            // named staff member gets a sentence in gray.
            if (data.pickCodFullname.isNullOrEmpty()){
                viewCskhCod.tvTimeCreatedCod.text = TimeUtils.covertTimeToTextChat(data.dateToDelayPick).replace(" trước", "")
                viewCskhCod.tvInfoCod.text = "Hiện chưa có nhân viên lấy hàng cho phiên này"
                viewCskhCod.tvInfoCod.setTextColor(Color.BLACK)
            }else{
                viewCskhCod.tvTimeCreatedCod.text = TimeUtils.covertTimeToTextChat(data.dateToDelayPick).replace(" trước", "")
                viewCskhCod.tvInfoCod.text = "${data.pickCodFullname} là NV lấy hàng của bạn. Liên hệ với nhân viên"
                context?.let {
                    viewCskhCod.tvInfoCod.setTextColor(ContextCompat.getColor(it, R.color.color_gray_text_transfer))
                }
            }
            // The unread badge is always hidden on this card, whatever the session data holds.
            viewCskhCod.tvCountMsgCod.visibility = View.GONE
            viewCskhCod.viewCod.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    viewModel.sendIntent(DetailsBBSContact.DetailsIntent.ChatToCoD)
                }
            })
        }
    }

    /**
     * Single entry point for one-shot effects. The two chat effects go to different broadcast
     * helpers, and unknown effects are ignored.
     */
    override fun handleEffect(effect: MviEffect) {

        when (effect) {
            is DetailsBBSContact.DetailsEffect.ShowErrorMessage -> {
                showErrorMessage(message = effect.message)
            }
            is DetailsBBSContact.DetailsEffect.ShowChatCSKH -> {
                showChatCSKH(effect.channel_id )
            }
            is DetailsBBSContact.DetailsEffect.ShowChatCoD -> {
                showPackageChannel(effect.channel_id)
            }
            else -> {}
        }

    }

    @SuppressLint("SetTextI18n")
    fun updateInfo(data: SessionBBSResponse) {
        dataBinding?.run {
            viewInfoOrder.orderTv.text = data.alias
            title.text = data.alias
            if (data.bbsType == TypeBBS.BBS_NGUYEN_TUYEN.id) {
                viewInfoOrder.tvVehicleWeight.text =
                    "Trọng tải xe: ${data.sessionWeight.toString().makeNumberCommon()} kg"
            } else {
                viewInfoOrder.tvVehicleWeight.text = "Trọng tải hàng: ${data.sessionWeight} kg"
            }
            // A service charge of zero or less is shown as 0, so the fee line never shows a
            // negative amount.
            viewInfoOrder.txtFee.text =
                "Phí dịch vụ: ${(if (data.serviceCharge <= 0) 0 else data.serviceCharge).toLong().formatMoney()} đ / ${if (data.bbsType == 1) TypeBBS.BBS_NGUYEN_TUYEN.value else TypeBBS.BBS_GHEP_TUYEN.value}"
            orderAdapter?.submitList(data.packages)

            // Aggregates over all packages. Tags from every package are appended with duplicates
            // kept, a null package weight counts as 0, and product lists are flattened. For
            // example, packages weighing 1.5 and null give a weight of 1.5.
            val listPolicy = ArrayList<Int>()
            val listProduct = ArrayList<ProductModel>()
            var weight = 0.0

            data.packages.forEach {
                it.tags?.let { tags -> listPolicy.addAll(tags) }
                weight += it.weight ?: 0.0
                it.products?.let { products -> listProduct.addAll(products) }
            }

            // The weight is passed as Double.toString, so a total of 2 appears as "2.0".
            setupViewProduct(listProduct, weight.toString())
            setupViewPolicy(listPolicy)
        }
    }

    /**
     * Each handler reads viewModel.sessionBBSModel at tap time, so it always uses the most
     * recently loaded session.
     */
    fun initEvent() {
        dataBinding?.run {
            icClose.setOnClickListener{
                dismiss()
            }
            llCopy.setOnClickListener {
                copy(viewModel.sessionBBSModel)
            }

            tvChatRequest.setOnClickListener {
                sendRequest(viewModel.sessionBBSModel)
            }

            llStar.setOnClickListener {
                viewStar(viewModel.sessionBBSModel)
            }

            llShare.setOnClickListener {
                shareBill(viewModel.sessionBBSModel)
            }

            viewService.setOnClickListener {
                // Opens the policy popup with the policy model and policy type currently held by
                // the view model.
                showDialogFragment(
                    ConfigPolicyPopup.newInstance(
                        viewModel.policyModel,
                        viewModel.typePolicy
                    )
                )
            }
        }
    }

    /**
     * Builds a local broadcast whose action and extras depend on the SharedPrefGChat check. The
     * conversation JSON is added only when it is non-empty, and ORDER_COD is added in both cases.
     * If the fragment has no context, no broadcast is sent.
     */
    fun showChatCSKH(channel_id: String, jsonConversation: String? = null) {
        val intent = Intent()
        if (!TextUtils.isEmpty(jsonConversation)) {
            intent.putExtra("package_channel", jsonConversation)
        }
        if(SharedPrefGChat.isMoShop()){
            intent.action = "moshop.ghtk.vn.SEND_REQUEST_ORDER"
            intent.putExtra("channel_chat_id", channel_id)
            intent.putExtra("send_request", 1)
            intent.putExtra("order", viewModel.orderId)
        }else{
            intent.action = "SHOW_CHAT_CSKH"
            intent.putExtra("channel_id", channel_id)
        }
        intent.putExtra("ORDER_COD",viewModel.orderId )
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * Joins tag titles with ", ". Tags in the pick, deliver or return categories use titleTag, the
     * high-value tag gets fixed text chosen by isShopB2C, and all other tags use titleTagPolicy.
     * For example, [GIA_TRI_CAO.id, x] gives "<high-value text>, <titleTagPolicy(x)>".
     */
    private fun setupViewPolicy(tagSerice: ArrayList<Int>) {
        val builder = StringBuilder()
        tagSerice.forEach { tag ->
            if (builder.isNotEmpty()) {
                builder.append(", ")
            }

            if (isPickPackageTags(tag) || isDeliverPackageTags(tag) || isReturnPackageTags(tag)) {
                builder.append(titleTag(tag))
            } else {
                // Tag 2 is the high-value goods policy
                if (tag == TagOrder.GIA_TRI_CAO.id) {
                    builder.append(
                        if (UtilsCreateOrder.isShopB2C()) "Hàng giá trị cao > 3 Triệu"
                        else "Hàng giá trị cao >= 1 Triệu"
                    )
                } else builder.append(titleTagPolicy(tag))
            }
        }

        // When no text was built, tvService shows the "Chưa có" placeholder instead of being left
        // empty.
        if (!StringUtils.isEmpty(builder.toString())) {
            dataBinding?.tvService?.text = "${builder}"
        } else {
            dataBinding?.tvService?.text = "Chưa có"
        }

    }



    /**
     * Sends the session as Gson JSON in a local broadcast with action "send_request_session", for
     * a receiver outside this file to handle. The type field is always "1".
     */
    fun sendRequest(data: SessionBBSResponse) {
        val session = SessionObj()
        session.cod_id = data.pickCodId
        session.alias = data.alias
        session.id = data.sessionId.toString()
        session.type = "1"
        session.work_shift = data.pickWorkShift.toString()
        session.pick_address_id = data.pickAddressId.toString()

        val intent = Intent()
        intent.putExtra("session", Gson().toJson(session))
        intent.action = "send_request_session"
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }


    /**
     * The rating dialog opens only when the session has a pick staff id. Otherwise a message
     * dialog is shown and the method returns early.
     */
    private fun viewStar(data: SessionBBSResponse) {
        val session = SessionObj()
        session.cod_id = data.pickCodId
        session.alias = data.alias
        session.id = data.sessionId.toString()
        session.type = "1"

        if (session.cod_id.isEmpty()) {
            if (session.type == "1") {
                showDialogMessage("Hiện chưa có nhân viên lấy hàng cho phiên này")
            } else {
                showDialogMessage("Hiện chưa có nhân viên trả hàng cho phiên này")
            }
            return
        }
        showDialogFragment(RateServiceSessionDialogFragment.instance(session) {
        })
    }

    /**
     * Copies the same text that shareBill sends. requireContext is safe here because the method
     * runs only from a click on an attached view.
     */
    private fun copy(data: SessionBBSResponse) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Thông tin phiên", getInfoBBS(data))
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copy thông tin phiên thành công!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the system chooser with a plain-text ACTION_SEND that carries the getInfoBBS text.
     */
    private fun shareBill(data: SessionBBSResponse) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "GHTK")
            putExtra(Intent.EXTRA_TEXT, getInfoBBS(data))
        }
        startActivity(Intent.createChooser(sendIntent, "Chia sẻ qua "))
    }

     /**
      * Sends a local "chat_cod_session" broadcast that carries only the channel id.
      */
     fun showPackageChannel(channelParentId: String, order: String? = null) {
        val intent = Intent()
        intent.action = "chat_cod_session"
        intent.putExtra("channel_id", channelParentId)
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getInfoBBS(data: SessionBBSResponse): String {
        var weight = 0.0
        data.packages.forEach {
            weight += it.weight ?: 0.0
        }

        return "Mã ĐH: ${data.alias}" +
                "\n        Dịch vụ: ${if (data.bbsType == 1) TypeBBS.BBS_NGUYEN_TUYEN.value else TypeBBS.BBS_GHEP_TUYEN.value}" +
                "\n        Trọng tải xe/ Trọng tải hàng: ${data.sessionWeight}kg/ ${weight}kg" +
                "\n        LH dự kiến: ${data.dateToDelayPick}"
    }

    /**
     * Maps each product field by field into a ProductDTO. id falls back to an empty string, while
     * productId is parsed with toLong, so productId must be numeric text or null.
     */
    private fun convertProduct(data: ArrayList<ProductModel>): ArrayList<ProductDTO> {
        val arrayList = ArrayList<ProductDTO>()
        data.forEach {
            val product = ProductDTO().apply {
                id = it?.productId ?: ""
                productId = it?.productId?.toLong()
                productName = it?.productName
                imageUrls = it?.images
                retailPrices = it?.price?.toLong()
                weight = it?.weight?.toFloat()
                quantity = it?.quantity
            }
            arrayList.add(product)
        }

        return arrayList
    }

    fun sendRequest(order: String, phone: String, isShowChat: Boolean, mPackage: PackageDTO) {
        if(SharedPrefGChat.isMoShop()){

        }
    }

    /**
     * Sets up the log list, asks the view model for the session and then for the loading state,
     * creates the order list, and starts listening for package clicks.
     */
    private fun initView() {
        dataBinding?.run {
            listLog.visibility = View.VISIBLE
            RecyclerUtils.setupVerticalRecyclerView(
                requireContext(),
                listLog,
                true
            )
            listLog.isNestedScrollingEnabled = true
            logOrderAdapter = LogOrderAdapter(emptyList())
            logOrderAdapter?.setOnClickImage { order, log, listImage ->
                showDialogFragment(ShowImageLogDialogFragment.newInstance(ArrayList(listImage), log))
            }
            // Stops the parent from intercepting touches and consumes every event, so drags scroll
            // the log list instead of being taken by the enclosing sheet.
            listLog.setOnTouchListener { view, event ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                view.onTouchEvent(event)
                true
            }
            listLog.adapter = logOrderAdapter
        }

        viewModel.sendIntent(DetailsBBSContact.DetailsIntent.GetDetailsSession)
        // Sent after GetDetailsSession; the shimmer appears only when the ShowLoading state comes
        // back.
        viewModel.sendIntent(DetailsBBSContact.DetailsIntent.ShowLoading)
        setupListOrder()

        // The collection runs in the view lifecycle's scope, so it stops when the view is
        // destroyed.
        actionBbsSession.onEach {
            if(it is BbsSessionActionState.CLICK){
                // Maps the click position to the adapter item, which may be null.
                val selectItem = orderAdapter?.getItemPosition(it.position)
                when(it.action) {
                    ActionBbsSessionType.SHOW_DETAIL_ORDER -> {
                        // Only the order value is passed; the other arguments are fixed as empty
                        // strings and -1.
                        selectItem?.order?.let { order ->
                             showDialogFragment(NewDetailOrderFragment.newInstance("", order.toString(), "", -1))
                        }
                    }
                    else -> {}
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

     /**
      * Creates a new adapter on every call, so calling this again drops the list held by the
      * previous adapter.
      */
     fun setupListOrder() {
        dataBinding?.run {
            RecyclerUtils.setupVerticalRecyclerView(
                requireContext(),
                listOrder
            )
            orderAdapter = OrderBBSAdapter()
            listOrder.adapter = orderAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViewProduct(listProduct: ArrayList<ProductModel>, weight: String) {
        dataBinding?.run {
            if (listProduct.isNotEmpty()) {
                viewProduct.tvStatus.text = ""
                context?.let {
                    viewProduct.tvNameProduct.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorBlack
                        )
                    )
                }

                var countImageSort = 0
                val builderName = StringBuilder()
                listProduct.forEachIndexed { index, product ->
                    if (index > 0) builderName.append(", ")
                    countImageSort += product.images.size
                    // The bare expression product.weight has no effect.
                    product.weight
                    builderName.append(product.productName)
                }

                viewProduct.tvNameProduct.text = builderName
                viewProduct.tvWeight.text = "Tổng khối lượng: $weight kg"
                if (listProduct.isNullOrEmpty().not() && !listProduct.getOrNull(0)?.images.isNullOrEmpty()) {
                    val path = listProduct.getOrNull(0)?.images?.getOrNull(0) ?: ""
                    com.bradenex.utils.GlideHelper.loadUrl(path, viewProduct.imgProduct)
                }

                if (countImageSort > 1) {
                    viewProduct.countImage.visibility = View.VISIBLE
                    viewProduct.imgProductView.visibility = View.VISIBLE
                    viewProduct.countImage.text = "+" + (countImageSort - 1)
                } else {
                    viewProduct.countImage.visibility = View.GONE
                    viewProduct.imgProductView.visibility = View.GONE
                }

            } else {
                viewProduct.tvNameProduct.text = "Hàng hóa/sản phẩm"
                viewProduct.tvWeight.text = "Tổng khối lượng: ... kg"
                viewProduct.tvStatus.text = "Chưa có"
                viewProduct.countImage.visibility = View.GONE
                viewProduct.imgProductView.visibility = View.GONE
                context?.let {
                    viewProduct.imgArrowProduct.setColorFilter(it.resources.getColor(R.color.color_7A7A7A))
                    viewProduct.tvNameProduct.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_5C5C5C
                        )
                    )
                }
            }

            // The dialog opens with the same list and weight text, even when the list is empty.
            viewProduct.root.setOnClickListener {
                DetailsProductDialog.newInstance(
                    convertProduct(listProduct), weight
                ).show(parentFragmentManager, null)
            }
        }
    }

    /**
     * With more than one stop, a numbered badge is shown, numbered position + 1, so the first stop
     * shows "1". A single stop shows the small icon instead. The time text comes from
     * viewModel.getTimeDeliver for the same index.
     */
    private fun getViewDeliver(position: Int, total: Int): MarkerViewDeliveryBinding {
        val view = MarkerViewDeliveryBinding.inflate(LayoutInflater.from(requireContext()))
        view.apply {
            imgDeliveryBig.visibility = View.GONE
            imgArrowDown.visibility = View.GONE
            if (total > 1) {
                rlDeliverBBs.visibility = View.VISIBLE
                textCount.text = (position + 1).toString()
                imgDeliverySmall.visibility = View.GONE
            } else {
                rlDeliverBBs.visibility = View.GONE
                imgDeliverySmall.visibility = View.VISIBLE
            }
            tvDeliveryTime.text = viewModel.getTimeDeliver(position)
        }
        view.root.layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        return view
    }

    /**
     * Builds the pick marker from a fresh binding. The layout listener places the view's bottom
     * center on the coordinate: a 80×60 view gets the offset (-40, -60). This offset can be
     * computed only after layout, because the size is unknown until then.
     */
    private fun drawMakerPickAddress(
        lat: Double,
        long: Double,
        isZoom: Boolean = false,
        msg: String? = null
    ): MarkerView {
        markerViewPick = MarkerViewPickBinding.inflate(LayoutInflater.from(requireContext()))
        markerViewPick.apply {
            root.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            imgDrowdownPick.visibility = View.GONE
            imgPickBig.visibility = View.GONE
            imgArrowDown.visibility = View.GONE
            imgPickSmall.visibility = View.VISIBLE
            tvPickTime.text = msg
        }
        val latLong = LatLng(lat, long)
        val view: MarkerView = MarkerView(latLong, markerViewPick.root)
        markerViewPick.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val dx = -markerViewPick.root.width / 2
            val dy = -markerViewPick.root.height
            view.addDetal(dx, dy)
            view.update()
        }
        // With isZoom, the camera moves to the pick point at zoom level 15.
        if (isZoom) {
            dataBinding?.mapView?.animateCameraZoom(latLong, 15.0)
        }
        return view
    }

    /**
     * Draws the route with the accent color under fixed source and layer ids, then fits the camera
     * to the points with the given paddings.
     */
    private fun drawPolyLine(listLatLng: List<LatLng>) {
        dataBinding?.let {
            it.mapView.drawPolyLine(
                listLatLng,
                ContextCompat.getColor(requireContext(), R.color.colorAccent),
                "sourceId",
                "layerId"
            )
            it.mapView.animateCameraPadding(listLatLng, 150, 250, 150, 150)
        }
    }

    // The first point is the pick address, the remaining points are delivery stops
    private fun drawMarker(listLatLng: ArrayList<LatLng>) {
        val listMarker: MutableList<MarkerView> = ArrayList()
        // An empty list adds no markers, but addListMarkerView is still called with that empty
        // list.
        if (listLatLng.isNotEmpty()) {
            listMarker.add(
                drawMakerPickAddress(
                    listLatLng[0].latitude,
                    listLatLng[0].longitude,
                    true,
                    viewModel.getTimePick()
                )
            )
            listDeliverMarker.clear()
            listViewDeliver.clear()
            val listLatLongDeliver = ArrayList<LatLng>()
            // Everything after index 0 is a delivery stop; the stop index becomes both its label
            // and its time lookup.
            listLatLongDeliver.addAll(listLatLng.subList(1, listLatLng.size))
            listLatLongDeliver.forEachIndexed { position, latLng ->
                val view = getViewDeliver(position, listLatLongDeliver.size).root
                listViewDeliver.add(view)
                val markerView = MarkerView(latLng, view)
                // Looks up the view by index in listViewDeliver. This relies on the list having
                // been cleared above, so that each index matches its stop.
                listViewDeliver[position].addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    val dx = -listViewDeliver[position].width / 2
                    val dy = -listViewDeliver[position].height
                    markerView.addDetal(dx, dy)
                    markerView.update()
                }
                listDeliverMarker.add(markerView)
            }
            listMarker.addAll(listDeliverMarker)
        }
        dataBinding?.mapView?.addListMarkerView(listMarker, true, false)
    }

    /**
     * The driver marker is anchored at the avatar center. With a root height of 100 and an avatar
     * frame of 40×40, the offset is dx = -20 and dy = -100 + 20 = -80.
     */
    private fun drawMarkerCod(latLng: LatLng) {
        val listMarker: MutableList<MarkerView> = ArrayList()
        listDriverMarker.clear()
        val view = driverLayout()
        // driverLayout always returns a binding, so the not-null assertion holds.
        val markerView = MarkerView(latLng, view!!.root)
        view.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val dx = -view.flAvt.width / 2
            val dy = -view.root.height + view.flAvt.height / 2
            markerView.addDetal(dx, dy)
            markerView.update()
        }
        listDriverMarker.add(markerView)
        listMarker.addAll(listDriverMarker)
        dataBinding?.mapView?.addListMarkerView(listMarker, false, false)
    }

    companion object {
        /**
         * Bundle key for the session id, written in newInstance and read back in
         * getArgumentParams.
         */
        private const val KEY_SESSION_ID = "KEY_SESSION_ID"
        /**
         * Only the session id is stored in the arguments; the data parameter is not put into the
         * bundle.
         */
        fun newInstance(sessionID: String, data: BBSModel? = BBSModel()) =
            NewDetailSessionBBSFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(KEY_SESSION_ID, sessionID)
                    }
                }
    }


    override val idLayout: Int get() = R.layout.new_detail_order_bbs_fragment
    override fun onViewCreated() {}
    /**
     * The order matters: the arguments are read first, so the view model has the session id before
     * initView sends GetDetailsSession; the click handlers are attached afterwards.
     */
    override fun initView(view: View) {
        getArgumentParams(arguments)
        initView()
        initEvent()
        ViewUtils.setupUI(view, activity)
    }

    /**
     * The map view needs the host's lifecycle callbacks forwarded to it, and the same is done in
     * each override below.
     */
    override fun onStart() {
        super.onStart()
        dataBinding?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        dataBinding?.mapView?.onResume()
    }

    override fun onStop() {
        super.onStop()
        dataBinding?.mapView?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is destroyed with the view rather than the fragment, because the map belongs to
        // the view binding.
        dataBinding?.mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        dataBinding?.mapView?.onLowMemory()
    }

    /**
     * Inflates the driver marker layout with WRAP_CONTENT, so the marker measures itself before
     * the offset is computed in drawMarkerCod.
     */
    private fun driverLayout(): ItemMakerViewCarBbsBinding? {
        val view = ItemMakerViewCarBbsBinding.inflate(LayoutInflater.from(requireContext()))
        view.root.layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        return view
    }
}
