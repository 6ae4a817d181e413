/*
 * Binds a chat message that carries a delivery route: its text has tappable mentions, links and
 * phone numbers, and a map is built from JSON held in the message. A full bind goes through
 * onBindData(TextMessage), which moves the adapter's single shared MapView into this row, parses
 * the route and draws a polyline with a pick marker at its start and a COD marker at its end.
 * onBindData(payloads) redoes only the parts named by each payload string. The holder reads its
 * item back from the adapter by position each time instead of keeping it, and the map's tag
 * records which holder owns the shared map so that map taps reach it.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.gchat.R
import com.example.gchat.databinding.ItemMsgRouteXfastBinding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.databinding.MarkerViewDriverXfastBinding
import com.example.gchat.databinding.MarkerViewPickXfastBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.LinkMovementMethodOverride
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import com.example.gchat.internalchat.internalchatmodels.SpecialContent
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.utils.DateTimeUtils
import gchat.ghtk.gservice.service.v2.ServiceUtils
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.MapView
import vn.bradenex.gmap.view.markerview.MarkerView

/**
 * The class is open and its binding is protected so that subclasses can reuse the layout.
 * messageAction may be null, so every callback through it is made with a safe call and is silently
 * skipped when it is null.
 */
open class MessageRouteXfastVH(
    protected val bindingItem: ItemMsgRouteXfastBinding,
    internal val messageAction: IMessageAction?,
    adapter: MessageAdapter?,
) : BaseMessageVH(bindingItem.root, adapter) {
    private var isSetupGmap: Boolean = false
    private var seenAdapter = UserSeenAdapterV2()
    /**
     * These hold the marker bindings inflated last; each draw overwrites them.
     */
    private lateinit var markerViewDriver: MarkerViewDriverXfastBinding
    private lateinit var markerViewPick: MarkerViewPickXfastBinding
    private var touchListener = LinkMovementMethodOverride()
    /**
     * Set once in init from the item binding and passed to the time-line helper on every bind.
     */
    protected var bindingTime: LayoutMessageTimeV2Binding? = null

    /**
     * Click handler for the spans built by detectLinkAndTagMessage; it branches on the span's type
     * string, and any other type does nothing.
     */
    private val onClickText: (SpecialContent, View) -> Unit = { it, view ->
        when (it.type) {
            "MENTION" -> {
                val data = mAdapter.getItemPosition(layoutPosition)
                // The tapped value has every "@" removed and is then matched against full names;
                // find returns the first user with that name, so with duplicate names the earliest
                // one wins.
                val targetUser = data.mentionsUser.find { user -> user.fullname == it.value?.replace("@", "") }
                if (targetUser != null) messageAction?.showChannelInfo(targetUser, data.typeConversation.orEmpty())
            }

            "LINK" -> {
                val data = mAdapter.getItemPosition(layoutPosition)
                if (data != null) {
                    // The link is passed on as a new SpecialContent typed "link" in lower case,
                    // together with whether the message is the current user's.
                    mAdapter.actionListener.doSelectLink(
                        view,
                        data.isCurrentUser,
                        SpecialContent(it.value.orEmpty(), "link")
                    )
                }
            }

            "PHONE" -> {
                messageAction?.onClickPhone(view, it.value)
            }
        }
    }

    init {
        initSeenAdapter(bindingItem.rcMsgRouteXfastItmSeen, seenAdapter.adapter)
        // Tapping the seen avatars opens the full seen list, anchored on that RecyclerView, for
        // the item now at this position.
        seenAdapter.setOnClick {
            val data = mAdapter.getItemPosition(layoutPosition)
            messageAction?.showSeenUserList(
                data.userSeenV3s,
                bindingItem.rcMsgRouteXfastItmSeen,
                data.id
            )
        }
        // The custom movement method is installed as a touch listener so that taps on the spans in
        // the content reach onClickText.
        bindingItem.tvMsgRouteXfastItmContent.setOnTouchListener(touchListener)
        bindingTime = bindingItem.vsMessageTime
        // A tap on the row only toggles selection while multi-select mode is on; otherwise it does
        // nothing.
        bindingItem.root.setOnClickListener {
            val data = mAdapter.getItemPosition(layoutPosition)
            if (mAdapter.isEnableMultipleSelection) {
                handleSelectionMessage(data)
            }
        }
    }

    override fun onBindData(data: TextMessage?) {
        // The map is refreshed first with animation on, whatever the message state; a deleted
        // message still goes through the map code.
        updateMap()
        removedMessage(data?.isHasDelete == true)
        isShowTimeLine(
            viewRoot = bindingTime?.root,
            tvTime = bindingTime?.tvMessageTime,
            vLineLeft = bindingTime?.vMessageTimeLineLeft,
            vLineRight = bindingTime?.vMessageTimeLineRight,
            pos = bindingAdapterPosition,
            max = mAdapter?.itemCount ?: 0,
            message = data,
            nextMessage = mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )

        // Content and the selection icon are bound only for a live message. A deleted or null
        // message shows its content in the removed-text view, and removedMessage has already
        // hidden the body and the selection icon.
        if (data != null && !data.isHasDelete) {
            bindContent(data)
            bindSelectionMessage(data.isSelected, data.isHasDelete)
        } else {
            bindingItem.tvMsgRouteXfastItmRemove.text = data?.content.orEmpty()
        }
        bindSeenData(
            rcSeen = bindingItem.rcMsgRouteXfastItmSeen,
            adapter = seenAdapter,
            isShowSeen = mAdapter.isShowSeenMsg,
            userSeenList = data?.userSeenV3s ?: ArrayList()
        )
        showInfoSender(
            ivSender = bindingItem.ivMsgRouteXfastItmAvatar,
            pos = bindingAdapterPosition,
            max = mAdapter?.itemCount ?: 0,
            tvSender = bindingItem.tvMsgRouteXfastItmUserName,
            current = data,
            next = mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
    }

    override fun onBindData(payloads: MutableList<Any?>?) {
        // A null or empty payload list returns at once without binding anything.
        if (payloads.isNullOrEmpty()) return

        // The item is read once before the loop, so every payload in this call works on the same
        // item.
        val data = mAdapter.getItemPosition(layoutPosition)
        payloads.forEach { payload ->
            when (payload) {
                "PAYLOAD_HIGH_LIGHT_MESSAGE" -> {
                    highLightMessage(
                        bindingItem.llMessageBodyItm,
                        bindingItem.llMessageBodyItm,
                        true,
                        data.isOutMsg
                    )
                }

                "PAYLOAD_HIGH_LIGHT_SEARCH_MESSAGE" -> {
                    val text = bindingItem.tvMsgRouteXfastItmContent.text as? SpannableStringBuilder
                    // This skips only this payload; payloads after this one in the list still
                    // run.
                    if (text.isNullOrEmpty()) return@forEach

                    // The highlight is applied to the spannable already shown, so the link and
                    // mention spans from bindContent are kept.
                    bindingItem.tvMsgRouteXfastItmContent.text = data?.highlightText(text)
                }

                "PAYLOAD_UPDATE_MESSAGE_API" -> {
                    // Reruns the full bind, which includes the animated map refresh.
                    onBindData(data)
                }

                "PAYLOAD_SEEN_MESSAGE" -> {
                    bindSeenData(
                        rcSeen = bindingItem.rcMsgRouteXfastItmSeen,
                        adapter = seenAdapter,
                        isShowSeen = mAdapter.isShowSeenMsg,
                        userSeenList = data?.userSeenV3s ?: ArrayList()
                    )
                }

                "PAYLOAD_MULTIPLE_SELECTION_MESSAGE" -> {
                    bindSelectionMessage(data.isSelected, data.isHasDelete)
                }

                "PAYLOAD_DELETE_MESSAGE" -> {
                    removedMessage(data.isHasDelete)
                }

                "PAYLOAD_UPDATE_MAP_MESSAGE" -> {
                    // initUpdateMap belongs to this holder, so only its first map-update payload
                    // animates the camera; later ones redraw without moving it.
                    if (initUpdateMap) {
                        initUpdateMap = false
                        updateMap()
                    } else {
                        updateMap(false)
                    }
                }
            }
        }
    }

    private fun bindContent(data: TextMessage) {
        // The spans are built before the empty check, so they are built even when the text ends up
        // hidden.
        val text = detectLinkAndTagMessage(data, data.isOutMsg, onClickText)
        // With no content, both the text and the map frame are hidden, even though updateMap may
        // have shown the frame earlier in the same bind.
        if (data.content.isNullOrEmpty()) {
            bindingItem.tvMsgRouteXfastItmContent.makeGone()
            bindingItem.flMapview.makeGone()
        } else {
            bindingItem.tvMsgRouteXfastItmContent.visibility = View.VISIBLE
            // The search highlight is applied only when this message id is among the search hits
            // and a search key is set.
            if (mAdapter.messageSearchMap.containsKey(data.id) && mAdapter.keySearch.isNotEmpty()) {
                bindingItem.tvMsgRouteXfastItmContent.text =
                    highlightText(text, mAdapter.keySearch)
            } else {
                bindingItem.tvMsgRouteXfastItmContent.text = text
            }
        }
    }

    private fun removedMessage(isRemove: Boolean) {
        // The removed-text view and the message body are always toggled in opposite directions.
        bindingItem.tvMsgRouteXfastItmRemove.show(isRemove)
        bindingItem.llMessageBodyItm.show(!isRemove)
        if (isRemove) {
            bindingItem.ivMessageSelection.show(false)
        }
    }

    private fun bindSelectionMessage(isSelected: Boolean, isDelete: Boolean) {
        // The icon is shown only when multi-select is on and the message is not deleted. For
        // example, with multi-select on and isDelete true, it is set to GONE and the method
        // returns before any icon is chosen.
        if (!(mAdapter.isEnableMultipleSelection && !isDelete)) {
            bindingItem.ivMessageSelection.visibility = View.GONE
            return
        } else if (isSelected) {
            bindingItem.ivMessageSelection.setImageResource(R.drawable.ic_internal_checked)
        } else {
            bindingItem.ivMessageSelection.setImageResource(R.drawable.ic_internal_uncheck)
        }
        bindingItem.ivMessageSelection.visibility = View.VISIBLE
    }

    private var initUpdateMap: Boolean = true
    private fun handleSelectionMessage(data: TextMessage?) {
        if (data == null || data.isHasDelete) return
        // The flag is flipped on the model object itself, so the state survives a later rebind
        // from the adapter's data.
        data.isSelected = !data.isSelected
        bindSelectionMessage(data.isSelected, data.isHasDelete)
        // Notifies the action listener after every toggle.
        messageAction?.onSelectionMsg()
    }

    private fun updateMap(isAnimate: Boolean = true) {
        val data = mAdapter.getItemPosition(layoutPosition)
        // JSON that fails to parse becomes null, which takes the branch that hides the map.
        val parseDes = try {
            ServiceUtils.gson.fromJson(data?.desString, RouteXfastDto::class.java)
        } catch (e: Exception) {
            null
        }

        if (parseDes != null && parseDes.isValidData) {
            bindingItem.flMapview.makeVisible()
            bindingItem.imgMapLogo.makeVisible()
            // One MapView is kept on the adapter and shared by holders; it is created on first
            // need and moved into this frame when it is not already there.
            if (mAdapter.mapView == null) mAdapter.mapView =
                MapView(bindingItem.root.context, null)
            val mapView = mAdapter.mapView
            if (mapView != null && mapView.parent != bindingItem.flMapview) {
                (mapView.parent as? ViewGroup)?.removeView(mapView)
                bindingItem.flMapview.addView(mapView)
            }
            // Setup runs once per shared map; the map's tag points at the holder it is bound to,
            // which handles map taps.
            if (mapView?.tag == null) setupMapView()
            // The tag is set on every bind, so the click listener added once in setupMapView
            // always calls the holder that last drew on the map.
            mapView?.tag = this
            drawMap(parseDes, isAnimate)
        } else {
            bindingItem.imgMapLogo.makeGone()
            bindingItem.flMapview.makeGone()
        }
    }

    private fun setupMapView() {
        mAdapter.mapView?.apply {
            isSetupGmap = true
            toggleCompass(false)
            hideLogo()
            onStart()
            onResume()
            // The tag is read when the tap happens, not when the listener is added, so the tap
            // goes to whichever holder owns the map at that moment.
            addOnMapClickListener {
                (tag as? MessageRouteXfastVH)?.handleClickMap()
            }
        }
    }

    private fun handleClickMap() {
        // Taps are ignored when no route listener is set. The JSON is parsed again here, and a
        // failed parse passes null to showDetail.
        if (mAdapter?.routeXfastListener != null) {
            val data = mAdapter.getItemPosition(layoutPosition)
            val parseDes = try {
                ServiceUtils.gson.fromJson(data.desString, RouteXfastDto::class.java)
            } catch (e: Exception) {
                null
            }
            mAdapter.routeXfastListener.showDetail(parseDes)
        }
    }

    private fun drawMap(routeXfastDto: RouteXfastDto?, isAnimate: Boolean) {
        // Markers from the previous owner of the shared map are cleared before this message's
        // markers are added; polylines are not cleared here.
        mAdapter.mapView?.removeAllMarkerViews()
        // The pick label is built from the pick time and dateToDelayPick reformatted from
        // yyyy-MM-dd to dd/MM.
        val t =
            "Lấy ${routeXfastDto?.pickTime.orEmpty()} ${
                DateTimeUtils.convertDateStringToDateString(
                    routeXfastDto?.dateToDelayPick,
                    "yyyy-MM-dd",
                    "dd/MM"
                )
            }"
        // Only the first response's first path is drawn; any further responses or paths are
        // ignored.
        val garenList = routeXfastDto?.mapRouteDto?.ghResponses?.firstOrNull()
            ?.paths?.firstOrNull()?.points?.coordinates

        if (garenList != null) {
            // Coordinates are stored as [lng, lat]
            val listPoint = garenList.map {
                LatLng(it.last(), it.first())
            }
            drawPolyLine(listPoint, isAnimate)
            // The pick marker goes on the route's first point and the COD marker on its last
            // point.
            val markers = mutableListOf(
                drawMakerPickAddress(listPoint.first().latitude, listPoint.first().longitude, msg = t),
                drawMakerCod(
                    listPoint.last().latitude,
                    listPoint.last().longitude,
                    routeXfastDto?.codAvatar,
                    isAnimate
                )
            )
            mAdapter.mapView?.let {
                it.addListMarkerView(
                    markers,
                    false,
                    true
                )
                // Returning here skips the fallback below, so a drawn route never also gets the
                // zoomed pick-only marker.
                return
            }
        }

        // No route, or no map to show it on: only the pick address
        mAdapter.mapView?.addListMarkerView(
            mutableListOf(
                drawMakerPickAddress(
                    routeXfastDto?.pickLat?.toDouble() ?: 0.0,
                    routeXfastDto?.pickLng?.toDouble() ?: 0.0,
                    isZoom = true, msg = t
                )
            ),
            false,
            true
        )
    }

    /**
     * Source and layer ids carry the layout position, so position 4 uses "sourceId4" and
     * "layerId4".
     */
    private fun drawPolyLine(listPointPOly: List<LatLng>, isAnimate: Boolean = false) {
        mAdapter.mapView?.apply {
            drawPolyLine(
                listPointPOly,
                ContextCompat.getColor(bindingItem.root.context, R.color.colorAccent),
                "sourceId$layoutPosition",
                "layerId$layoutPosition",
            )
            // The camera is fitted to the whole route with padding only when animating; redraws
            // from a payload leave the camera where it is.
            if (isAnimate)
                animateCameraPadding(
                    listPointPOly,
                    150,
                    250,
                    150,
                    150,
                )
        }
    }

    private fun drawMakerPickAddress(
        latitude: Double,
        longitude: Double,
        isZoom: Boolean = false,
        msg: String? = null
    ): MarkerView {
        val view =
            MarkerViewPickXfastBinding.inflate(LayoutInflater.from(bindingItem.root.context))
        view.root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        view.tvPickTime.text = msg
        markerViewPick = view
        val lt = LatLng(latitude, longitude)
        val markerView = MarkerView(lt, markerViewPick.root)
        // On every layout the marker is shifted by minus half its width and minus its full height,
        // so the coordinate sits at the view's bottom centre. For example, a 120×60 view is offset
        // by (-60, -60).
        markerViewPick.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            markerView.addDetal(
                -markerViewPick.root.width / 2, (-markerViewPick.root.height)
            )
            markerView.update()
        }
        // Only the fallback pick marker asks for a zoom, to level 15 on the pick point.
        if (isZoom) {
            mAdapter.mapView.animateCameraZoom(
                lt, 15.0
            )
        }
        return markerView
    }

    private fun drawMakerCod(
        latitude: Double,
        longitude: Double,
        avtUrl: String? = null,
        isAnimate: Boolean = false
    ): MarkerView {
        val markerViewDriverXfastBinding =
            MarkerViewDriverXfastBinding.inflate(LayoutInflater.from(bindingItem.root.context))
        markerViewDriverXfastBinding.circlerGreen.setCircleColor(
            Color.parseColor("#00904A")
        )
        // The placeholder and the error image are both ic_cod, so a null or failing avatar URL
        // still shows that icon.
        Glide.with(bindingItem.root.context).load(avtUrl).apply(
            RequestOptions().placeholder(
                R.drawable.ic_cod
            ).dontAnimate().error(
                R.drawable.ic_cod
            ).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        ).into(markerViewDriverXfastBinding.imgAvtDriver)
        //blink
        val blink = AnimationUtils.loadAnimation(
            bindingItem.root.context, R.anim.live_animation
        )
        // Starts the blink when the circle has no animation; otherwise the animation it already
        // has is restarted.
        if (markerViewDriverXfastBinding.circlerGreen.animation == null) markerViewDriverXfastBinding.circlerGreen.startAnimation(
            blink
        ) else markerViewDriverXfastBinding.circlerGreen.animation.start()
        markerViewDriverXfastBinding.root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        markerViewDriver = markerViewDriverXfastBinding
        val latLng = LatLng(latitude, longitude)
        val markerView = MarkerView(latLng, markerViewDriver.root)
        // The x offset is minus half the avatar frame's width, and the y offset is minus the full
        // height plus half the avatar's height. For example, an 80-high root with a 40×40 avatar
        // gives (-20, -60), so the coordinate sits at the avatar's centre when the avatar is at
        // the bottom-left of the root.
        markerViewDriver.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            markerView.addDetal(
                -markerViewDriver.flAvt.width / 2,
                (-markerViewDriver.root.height) + markerViewDriver.flAvt.height / 2
            )
            markerView.update()
        }
        // When animating, this zoom to level 13 on the COD point runs after the padding fit from
        // drawPolyLine, because drawMap draws the line before it builds the markers.
        if (isAnimate) {
            mAdapter.mapView.animateCameraZoom(
                latLng, 13.0
            )
        }
        return markerView
    }

}
