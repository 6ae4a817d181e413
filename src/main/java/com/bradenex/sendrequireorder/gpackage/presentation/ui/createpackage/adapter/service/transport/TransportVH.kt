/*
 * Renders one transport-service card in the package-creation list: the road/fly or XFast transport
 * mode, the express / BBS / only-pick-money service option, and the pick and deliver time and
 * address rows. Clicks never change the views directly. They emit TransportActionState or
 * SenderActionSate events on the shared flows in CreatePkgActionShareFlow, and the card is redrawn
 * only when the adapter rebinds it. A full bind runs every update method in turn, while a payload
 * bind runs only the updates named by each payload string. Configuration, the address state flows
 * and the current list are read from transportAdapter each time they are needed.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.transport

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.isShowing
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemTransportLayoutBinding
import com.bradenex.sendrequireorder.gpackage.data.model.forceModeBBS
import com.bradenex.sendrequireorder.gpackage.data.model.forceModeXFast
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.isActiveXFastNow
import com.bradenex.sendrequireorder.gpackage.data.model.isOPM
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.isRoad
import com.bradenex.sendrequireorder.gpackage.data.model.isSupportFly
import com.bradenex.sendrequireorder.gpackage.data.model.isXfast6h
import com.bradenex.sendrequireorder.gpackage.data.model.isXfastNoiDiem
import com.bradenex.sendrequireorder.gpackage.data.model.isXfastNow
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isPostOffice
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreatePkgActionShareFlow
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.SenderActionSate
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.ProgressDrawable

/**
 * transportAdapter is read live for config, pkgConfig, currentList and the pick and deliver
 * address state flows, so these values reflect the adapter at call time, not at construction.
 */
class TransportVH(val binding: GpackageItemTransportLayoutBinding, private val transportAdapter: TransportAdapter) :
    BaseVH<TransportServiceModel>(binding.root) {
    /**
     * Each holder owns its two spinner drawables. They are attached to their ImageViews once in
     * init, then started and stopped only by updateLoadingPickTime and updateLoadingDeliverTime.
     */
    private val mProgressPickTime = ProgressDrawable()
    private val mProgressDeliverTime = ProgressDrawable()
    /**
     * Runs once per holder, not per bind. The express/BBS subtitles and the OPM row visibility are
     * therefore fixed for the holder's lifetime, even if config or preferences change later.
     */
    init {
        updateTitleModeService()
        binding.modeTime.apply {
            ivLoadingPickTime.setImageDrawable(mProgressPickTime)
            ivLoadingDeliverTime.setImageDrawable(mProgressDeliverTime)
        }
        binding.modeTransportNormal.apply {
            viewRoad.setOnClickListener { actionChooseTransportModeNormal(TransportActionType.ROAD) }
            viewFly.setOnClickListener { actionChooseTransportModeNormal(TransportActionType.FLY) }
        }
        binding.modeTransportXfast.apply {
            viewXfast6h.setOnClickListener { actionChooseTransportModeXFast(TransportActionType.XFAST_6H) }
            viewXfastNow.setOnClickListener { actionChooseTransportModeXFast(TransportActionType.XFAST_NOW) }
            viewXfastNoiDiem.setOnClickListener { actionChooseTransportModeXFast(TransportActionType.XFAST_NOI_DIEM) }
        }

        binding.modeService.apply {
            llOptionExpress.setOnClickListener { actionChooseTransportOptionType(TransportActionType.EXPRESS) }
            llOptionBbs.setOnClickListener { actionChooseTransportOptionType(TransportActionType.BBS) }
            llOptionOnlyPickMoney.setOnClickListener {
                actionChooseTransportOptionType(
                    TransportActionType.ONLY_MONEY
                )
            }
            // INVISIBLE rather than GONE keeps the OPM option's space in the layout when it is
            // inactive, so the other option cards do not shift.
            rlOpm.visibility =
                if (SharedPrefOrder.isActiveOpm(rlOpm.context)) View.VISIBLE else View.INVISIBLE
        }
        binding.modeTime.apply {
            // Each row click measures the tapped view in screen coordinates, along with the
            // window's visible display frame. Point receives location x, location y, height,
            // width, then the frame's top, left and bottom, in that argument order.
            llPickDateTime.setOnClickListener {
                val rect = Rect()
                llPickDateTime.getWindowVisibleDisplayFrame(rect)
                // lấy toạ độ theo màn hình
                val location = IntArray(2)
                llPickDateTime.getLocationOnScreen(location)
                actionChooseModeTimeOption(
                    TransportActionType.PICK_TIME, Point(
                        location[0], location[1], llPickDateTime.height, llPickDateTime.width,
                        rect.top, rect.left, rect.bottom
                    )
                )
            }
            llDeliverDateTime.setOnClickListener {
                val rect = Rect()
                llDeliverDateTime.getWindowVisibleDisplayFrame(rect)
                // lấy toạ độ theo màn hình
                val location = IntArray(2)
                llDeliverDateTime.getLocationOnScreen(location)
                actionChooseModeTimeOption(
                    TransportActionType.DELIVER_TIME, Point(
                        location[0], location[1], llDeliverDateTime.height, llDeliverDateTime.width,
                        rect.top, rect.left, rect.bottom
                    )
                )
            }
            llPickAddress.setOnClickListener {
                val rect = Rect()
                llPickAddress.getWindowVisibleDisplayFrame(rect)
                // lấy toạ độ theo màn hình
                val location = IntArray(2)
                llPickAddress.getLocationOnScreen(location)
                // The pick-address row bypasses actionChooseModeTimeOption and emits on the sender
                // flow instead, passing the holder's context with the Point. The Boolean returned
                // by tryEmit is ignored.
                CreatePkgActionShareFlow.actionSenderShareFlow.tryEmit(
                    SenderActionSate.OnActionShowPickOption(
                        Point(
                            location[0], location[1],
                            llPickAddress.height, llPickAddress.width,
                            rect.top, rect.left, rect.bottom
                        ), context
                    )
                )
            }
            llDeliverAddress.setOnClickListener {
                val rect = Rect()
                llDeliverAddress.getWindowVisibleDisplayFrame(rect)
                // lấy toạ độ theo màn hình
                val location = IntArray(2)
                llDeliverAddress.getLocationOnScreen(location)
                // The deliver-address row works the same way as the pick-address row, but emits
                // OnActionShowDeliverBbsGC using named arguments.
                CreatePkgActionShareFlow.actionSenderShareFlow.tryEmit(
                    SenderActionSate.OnActionShowDeliverBbsGC(
                        point = Point(
                            location[0], location[1],
                            llDeliverAddress.height, llDeliverAddress.width,
                            rect.top, rect.left, rect.bottom
                        ), context = context
                    )
                )
            }
        }
    }

    /**
     * Road and fly clicks both end here. The chosen type, a constant 0 and the holder's context
     * are emitted on actionTransportService; nothing else about the bound item is sent.
     */
    private fun actionChooseTransportModeNormal(type: TransportActionType) {
        val sharedFlow = CreatePkgActionShareFlow.actionTransportService
        sharedFlow.tryEmit(TransportActionState.ChooseTransportModeNormal(type, 0, context))
    }

    /**
     * XFast clicks also send the adapter's first list item, read at click time. If the list is
     * empty, that argument is null.
     */
    private fun actionChooseTransportModeXFast(type: TransportActionType) {
        val sharedFlow = CreatePkgActionShareFlow.actionTransportService
        sharedFlow.tryEmit(
            TransportActionState.ChooseTransportModeXFast(
                type, transportAdapter.currentList.firstOrNull(), 0, context
            )
        )
    }

    /**
     * Express, BBS and only-money clicks are emitted the same way as the mode clicks. The
     * highlighted option changes only after a rebind.
     */
    private fun actionChooseTransportOptionType(type: TransportActionType) {
        val sharedFlow = CreatePkgActionShareFlow.actionTransportService
        sharedFlow.tryEmit(TransportActionState.ChooseTransportOptionType(type, 0, context))
    }

    /**
     * The two subtitles use complementary bounds, so exactly one option covers any given weight.
     * For example, max 20 with isEqualExpressWeight true gives "Hàng ≤ 20kg" and "Hàng > 20kg";
     * with false it gives "Hàng < 20kg" and "Hàng ≥ 20kg".
     */
    private fun updateTitleModeService() {
        val isEqualExpressWeight = transportAdapter.config.isEqualExpressWeight()
        val maxWeightExpress = transportAdapter.config.getMaxWeightExpress()
        binding.modeService.apply {
            tvSubTitleOptionExpress.text =
                "Hàng ${if (isEqualExpressWeight) "≤ " else "< "}${maxWeightExpress}kg"
            tvSubTitleOptionBbs.text =
                "Hàng ${if (isEqualExpressWeight) "> " else "≥ "}${maxWeightExpress}kg"
        }
    }

    /**
     * Sends the time-row action with the row's measured Point as a named argument. The same 0 and
     * context are passed as in the other transport actions.
     */
    private fun actionChooseModeTimeOption(type: TransportActionType, point: Point) {
        val sharedFlow = CreatePkgActionShareFlow.actionTransportService
        sharedFlow.tryEmit(
            TransportActionState.ChooseTimeOption(
                type, 0, context, point = point
            )
        )
    }

    /**
     * Payloads are handled in list order, each as an exact string. An unrecognised payload
     * triggers a full bindData, once per such payload, so two unknown payloads cause two full
     * binds. An empty payload list does nothing in this method.
     */
    override fun bindData(data: TransportServiceModel, position: Int, payloads: MutableList<Any>) {
        payloads.forEach {
            when (it) {
                "PAYLOAD_UPDATE_TRANSPORT" -> updateTransport(data)
                "PAYLOAD_UPDATE_TRANSPORT_OPTION_TYPE" -> {
                    updateTransport(data)
                    // This is the only path that animates the option check boxes; updateTransport
                    // is still called without animation. The loading payloads pass forceStop
                    // false, which is the only way a spinner can become visible.
                    updateTransportOptionType(data, true)
                }
                "PAYLOAD_UPDATE_LOADING_PICK_TIME" -> updateLoadingPickTime(data, false)
                "PAYLOAD_UPDATE_LOADING_PICK_XFAST_NOW" -> {
                    updateLoadingPickXFastNow(data)
                }
                "PAYLOAD_UPDATE_LOADING_DELIVER_TIME" -> updateLoadingDeliverTime(data, false)
                "PAYLOAD_UPDATE_PICK_TIME" -> updatePickTime(data)
                "PAYLOAD_UPDATE_PICK_OPTION_TYPE" -> updatePickOption()
                "PAYLOAD_UPDATE_DELIVER_OPTION_TYPE" -> updateDeliverOption()
                "PAYLOAD_UPDATE_DELIVER_TIME" -> {
                    updateDeliverTime(data)
                }
                else -> bindData(data, position)
            }
        }
    }

    /**
     * The label comes from the deliver-address state flow's current value, not from the bound
     * model. Because receiveAtOffice is compared with true, both null and false show home
     * delivery.
     */
    private fun updateDeliverOption() {
        binding.modeTime.apply {
            tvDeliverAddress.text =
                if (transportAdapter.deliverAddressStateFlow.value.receiveAtOffice == true) {
                    "Nhận tại bưu cục"
                } else {
                    "Giao tận nơi"
                }
        }
    }

    /**
     * Like updateDeliverOption, this reads the adapter's pick-address state flow at call time, so
     * it can be refreshed by its own payload without new item data.
     */
    private fun updatePickOption() {
        binding.modeTime.apply {
            tvPickAddress.text =
                if (transportAdapter.pickAddressStateFlow.value.isPostOffice()) {
                    "Gửi bưu cục"
                } else {
                    "Lấy tận nơi"
                }
        }
    }


    /**
     * updateTransport runs first because it resets visibility through setupDefault before choosing
     * what to show. The loading calls use their default forceStop of true, so a full bind always
     * stops both spinners and shows both time texts.
     */
    override fun bindData(data: TransportServiceModel, position: Int) {
        super.bindData(data, position)
        updateTransport(data)
        updateTransportOptionType(data)
        updatePickTime(data)
        updateDeliverTime(data)
        updateLoadingPickTime(data)
        updateLoadingDeliverTime(data)
        updatePickOption()
        updateDeliverOption()
    }

    /**
     * Does nothing for null data. Otherwise everything is hidden first, then one branch reveals
     * its section, and an OPM item finally hides both mode containers and the time section
     * whichever branch ran.
     */
    private fun updateTransport(data: TransportServiceModel?, animation: Boolean? = false) {
        data?.apply {
            setupDefault()
            // The XFast branch runs when both the item and its transportType are XFast options, or
            // when pkgConfig forces XFast. In every other case the normal road/fly branch runs.
            if ((
                    this.isOptionXFast() && data.transportType.isOptionXFast()
                    ) || transportAdapter.pkgConfig.forceModeXFast()
            ) {
                // When XFast is forced, the container, header and divider stay hidden as
                // setupDefault left them. Only the check boxes, fonts and time section inside are
                // updated.
                if (!transportAdapter.pkgConfig.forceModeXFast()) {
                    binding.modeTransportXfast.viewContainerTransportXfast.visibility = View.VISIBLE
                    binding.tvHeaderPickAddress.visibility = View.VISIBLE
                    binding.lineModeTime.visibility = View.VISIBLE
                }
                binding.modeTransportXfast.apply {
                    cbXfast6h.setChecked(data.isXfast6h(), animation == true)
                    cbXfastNow.setChecked(data.isXfastNow(), animation == true)
                    cbXfastNoiDiem.setChecked(data.isXfastNoiDiem(), animation == true)
                    ivLoadingXFast.isShowing(false)
                    // The "now" group appears only when the item reports XFast-now as active, and
                    // the right-hand text only when the point-to-point variant is the selected
                    // one.
                    groupXFastNow.visibility = if (data.isActiveXFastNow()) View.VISIBLE else View.GONE
                    tvRightXfastNoiDiem.visibility = if (data.isXfastNoiDiem()) View.VISIBLE else View.GONE
                }
                setupFontTextXfast(data)
                // In the XFast branch the time section shows only if isShowAppointment is exactly
                // true; null hides it.
                binding.llModeTime.isShowing(isShowAppointment == true)
            } else {
                // As in the XFast branch, forcing BBS mode leaves the normal container, header and
                // divider hidden, although the time section below is still shown.
                if (!transportAdapter.pkgConfig.forceModeBBS()) {
                    binding.tvHeaderPickAddress.visibility = View.VISIBLE
                    binding.lineModeTime.visibility = View.VISIBLE
                    binding.modeTransportNormal.viewContainerTransportNormal.visibility =
                        View.VISIBLE
                }
                binding.llModeTime.isShowing(true)
                binding.modeTransportNormal.apply {
                    // The fly row is hidden when fly is unsupported, while the two check boxes are
                    // always set as opposites of isRoad.
                    groupFly.visibility = if (data.isSupportFly()) View.VISIBLE else View.GONE
                    cbRoadNew.setChecked(data.isRoad(), animation == true)
                    cbFlyNew.setChecked(!data.isRoad(), animation == true)

                    tvTimeTitleRightTransportRoad.visibility = if (data.isRoad()) View.VISIBLE else View.GONE
                    tvTimeTitleRightTransportFly.visibility = if (!data.isRoad()) View.VISIBLE else View.GONE

                    // The selected mode gets a colorPrimary icon and Semibold text, and the other
                    // gets color_AB and Regular. Both icons and both fonts are set in each branch,
                    // so no style is left over from an earlier bind.
                    if (data.isRoad()) {
                        ivRoadNew.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorPrimary
                            )
                        )
                        ivFlyNew.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_AB
                            )
                        )
                        tvRoadNew.setFontForText(GhtkTextView.Semibold)
                        tvFly.setFontForText(GhtkTextView.Regular)
                    } else {
                        tvRoadNew.setFontForText(GhtkTextView.Regular)
                        tvFly.setFontForText(GhtkTextView.Semibold)
                        ivRoadNew.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_AB
                            )
                        )
                        ivFlyNew.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorPrimary
                            )
                        )
                    }
                }
                // The XFast spinner is also hidden in the normal branch, so a spinner shown by an
                // earlier payload does not stay visible after switching mode.
                binding.modeTransportXfast.ivLoadingXFast.isShowing(false)
            }
            setupModeTime(data)
            if (this.isOPM()) {
                binding.apply {
                    modeTransportXfast.viewContainerTransportXfast.isShowing(false)
                    modeTransportNormal.viewContainerTransportNormal.isShowing(false)
                    llModeTime.isShowing(false)
                }
            }
        }
    }

    /**
     * Sets the hidden baseline for header, divider, both mode containers and the time section.
     * Without it, a recycled holder would keep visibility from its previous item.
     */
    private fun setupDefault() {
        binding.apply {
            tvHeaderPickAddress.visibility = View.GONE
            lineModeTime.visibility = View.GONE
            modeTransportNormal.viewContainerTransportNormal.visibility = View.GONE
            modeTransportXfast.viewContainerTransportXfast.visibility = View.GONE
            llModeTime.isShowing(false)
        }
    }

    /**
     * All three labels are reset to Regular first, then at most one becomes Semibold. The checks
     * run in the order 6h, now, point-to-point, so the first match wins; null data leaves all
     * three Regular.
     */
    fun setupFontTextXfast(data: TransportServiceModel?) {
        binding.modeTransportXfast.apply {
            tvXfast6h.setFontForText(GhtkTextView.Regular)
            tvXfastNoiDiem.setFontForText(GhtkTextView.Regular)
            tvXfastNow.setFontForText(GhtkTextView.Regular)
        }
        if (data != null && data.isXfast6h()) {
            binding.modeTransportXfast.tvXfast6h.setFontForText(GhtkTextView.Semibold)
        } else if (data != null && data.isXfastNow()) {
            binding.modeTransportXfast.tvXfastNow.setFontForText(GhtkTextView.Semibold)
        } else if (data != null && data.isXfastNoiDiem()) {
            binding.modeTransportXfast.tvXfastNoiDiem.setFontForText(GhtkTextView.Semibold)
        }
    }


    private fun setupModeTime(data: TransportServiceModel?) {}

    /**
     * A null time model or an empty text both produce an empty label, so stale text from a
     * previous bind is cleared.
     */
    private fun updatePickTime(data: TransportServiceModel?) {
        data?.apply {
            val textTime = mTimeModel?.getTextTime(true)
            binding.modeTime.tvPickDateTime.text = if (textTime.isNullOrEmpty()) "" else textTime
        }
    }

    /**
     * Mirrors updatePickTime for the deliver row, using mDeliverTimeModel.
     */
    private fun updateDeliverTime(data: TransportServiceModel?) {
        data?.apply {
            val textTime = mDeliverTimeModel?.getTextTime(true)
            binding.modeTime.tvDeliverDateTime.text = if (textTime.isNullOrEmpty()) "" else textTime
        }
    }

    /**
     * The spinner shows only when isLoadingPickTime is exactly true and forceStop is false.
     * Loading true with the default forceStop, loading null or false, or null data all show the
     * text and stop the drawable. Text and spinner are never visible together.
     */
    private fun updateLoadingPickTime(data: TransportServiceModel?, forceStop: Boolean? = true) {
        data?.apply {
            if (isLoadingPickTime == true && forceStop != true) {
                binding.modeTime.ivLoadingPickTime.visibility = View.VISIBLE
                binding.modeTime.tvPickDateTime.visibility = View.GONE
                mProgressPickTime.start()
            } else {
                binding.modeTime.tvPickDateTime.visibility = View.VISIBLE
                binding.modeTime.ivLoadingPickTime.visibility = View.GONE
                mProgressPickTime.stop()
            }
        } ?: run {
            binding.modeTime.tvPickDateTime.visibility = View.VISIBLE
            binding.modeTime.ivLoadingPickTime.visibility = View.GONE
            mProgressPickTime.stop()
        }
    }

    /**
     * A null item or a null isShowLoadingXFastNow hides the XFast spinner.
     */
    private fun updateLoadingPickXFastNow(data: TransportServiceModel?) {
        binding.modeTransportXfast.ivLoadingXFast.isShowing(data?.isShowLoadingXFastNow ?: false)
    }

    /**
     * Same rules as updateLoadingPickTime, applied to the deliver time text, its spinner and
     * mProgressDeliverTime.
     */
    private fun updateLoadingDeliverTime(data: TransportServiceModel?, forceStop: Boolean? = true) {
        data?.apply {
            if (isLoadingDeliverTime == true && forceStop != true) {
                binding.modeTime.ivLoadingDeliverTime.visibility = View.VISIBLE
                binding.modeTime.tvDeliverDateTime.visibility = View.GONE
                mProgressDeliverTime.start()
            } else {
                binding.modeTime.tvDeliverDateTime.visibility = View.VISIBLE
                binding.modeTime.ivLoadingDeliverTime.visibility = View.GONE
                mProgressDeliverTime.stop()
            }
        } ?: run {
            binding.modeTime.tvDeliverDateTime.visibility = View.VISIBLE
            binding.modeTime.ivLoadingDeliverTime.visibility = View.GONE
            mProgressDeliverTime.stop()
        }
    }

    /**
     * Clears all three option cards, then highlights one. Any transportOptionType other than BBS
     * or only-pick-money, including null, highlights Express, so one card is always selected for
     * non-null data.
     */
    private fun updateTransportOptionType(data: TransportServiceModel?, animation: Boolean? = false) {
        data?.apply {
            binding.modeService.apply {
                setDefaultTransportOptionType()
                when (transportOptionType) {
                    TransportOptionType.TYPE_BBS -> {
                        llOptionBbs.setBackgroundResource(R.drawable.gpackage_bg_light_green_round_radius_16dp_shadow_order)
                        rlOptionBbs.setBackgroundResource(R.drawable.gpackage_bg_light_green_round_radius_16dp)
                        tvSubTitleOptionBbs.setTextColor(context.resources.getColor(R.color.white))
                        tvOptionBbs.setTextColor(context.resources.getColor(R.color.white))
                        // Each highlight also reveals that option's check container and checks its
                        // box, which setDefaultTransportOptionType hid and unchecked.
                        rlCbBigSize.visibility = View.VISIBLE
                        cbBigSize.setChecked(true, animation == true)
                    }
                    TransportOptionType.TYPE_ONLY_PICK_MONEY -> {
                        llOptionOnlyPickMoney.setBackgroundResource(R.drawable.gpackage_bg_light_green_round_radius_16dp_shadow_order)
                        rlOptionOnlyPickmoney.setBackgroundResource(R.drawable.gpackage_bg_light_green_round_radius_16dp)
                        tvOptionOnlyPickmoney.setTextColor(context.resources.getColor(R.color.white))
                        tvSubTitleOptionOnlyPickmoney.setTextColor(context.resources.getColor(R.color.white))
                        rlCbOnlyMoney.visibility = View.VISIBLE
                        cbOnlyMoney.setChecked(true, animation == true)
                    }
                    else -> {
                        llOptionExpress.setBackgroundResource(R.drawable.gpackage_bg_light_green_round_radius_16dp_shadow_order)
                        rlOptionExpress.setBackgroundResource(R.drawable.gpackage_bg_light_green_round_radius_16dp)
                        tvOptionExpress.setTextColor(context.resources.getColor(R.color.white))
                        tvSubTitleOptionExpress.setTextColor(context.resources.getColor(R.color.white))
                        rlCbExpress.visibility = View.VISIBLE
                        cbExpress.setChecked(true, animation == true)
                    }
                }
            }
        }
    }

    /**
     * The lists are parallel: outer card, inner background, title, subtitle, check container and
     * check box for express, BBS and only-money, in that order. Any view added to one option must
     * be added to each list to be reset.
     */
    private fun setDefaultTransportOptionType() {
        binding.modeService.apply {
            arrayListOf(llOptionExpress, llOptionBbs, llOptionOnlyPickMoney).forEach {
                it.setBackgroundResource(R.drawable.gpackage_bg_light_gray_round_radius_16dp_shadow_order)
            }
            arrayListOf(rlOptionExpress, rlOptionBbs, rlOptionOnlyPickmoney).forEach {
                it.setBackgroundResource(R.drawable.gpackage_bg_light_gray_round_radius_16dp)
            }
            arrayListOf(tvOptionExpress, tvOptionBbs, tvOptionOnlyPickmoney).forEach {
                it.setTextColor(context.resources.getColor(R.color.black))
            }
            arrayListOf(tvSubTitleOptionExpress, tvSubTitleOptionBbs, tvSubTitleOptionOnlyPickmoney).forEach {
                it.setTextColor(context.resources.getColor(R.color.color_5C5C5C))
            }
            arrayListOf(rlCbExpress, rlCbBigSize, rlCbOnlyMoney).forEach { it.visibility = View.GONE }
            // The reset uses the one-argument setChecked, so clearing the boxes does not use the
            // animation flag passed to updateTransportOptionType.
            arrayListOf(cbExpress, cbBigSize, cbOnlyMoney).forEach { it.setChecked(false) }
        }
    }
}
