/*
 * Shows a popup anchored to a screen point where the user picks a pickup option (hub or post
 * office), a hub or post office, and a shift and time, then returns the result through a callback.
 * The input is serialized to JSON into the fragment arguments, and `setupViews` reads it back into
 * `PickMethodViewModel` and `pointAnchor`. `setupViews` then runs the show animation, fills the
 * views, starts the observers and click handlers, and positions the popup once layout is done. The
 * two loop views are filled from the view model's times flow, and the time list is rebuilt
 * whenever the shift changes. Confirm writes the selected shift and time into the view model and
 * hands its output to the callback before dismissing. `pointAnchor` must be set before `setup` and
 * the layout pass run, or they throw.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.gcustomviews.animation.animation.AlphaConfig
import com.bradenex.gcustomviews.animation.animation.AnimationHelper
import com.bradenex.gcustomviews.animation.animation.ScaleConfig
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogPickMethodAnchorViewBinding
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getFullAddressText
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.toLoopViewPickShiftDisplay
import com.bradenex.sendrequireorder.gpackage.data.model.time.toLoopViewPickTimeDisplay
import com.bradenex.sendrequireorder.gpackage.utils.showPickHubDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPostOfficeV2Dialog
import com.bradenex.sendrequireorder.utils.calculatePositionWithNoKeyboard
import com.bradenex.sendrequireorder.utils.getAnchorGravity
import com.bradenex.sendrequireorder.utils.setArrowHorizontalPosition
import com.bradenex.sendrequireorder.utils.toAnchorPoint
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseDataBindingDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseDataBindingDialog::class)
class PickMethodDialog :
    Hilt_PickMethodDialog<DialogPickMethodAnchorViewBinding, PickMethodViewModel>() {

    /**
     * Holds either the top or the bottom arrow, picked in `setup` from the anchor's gravity and
     * moved horizontally in `onLayout`.
     */
    private var arrow: ImageView? = null
    override val mViewModel: PickMethodViewModel by viewModels()
    /**
     * Set only in `newInstance` and never written to the arguments, so it is invoked only on the
     * exact instance that `newInstance` built.
     */
    private var callback: ((PickMethodOutput) -> Unit)? = null
    private var timeSelected: TimeSelectedModel? = null

    /**
     * Invoked from `onDestroyView`, so it fires whenever the view is destroyed, whether or not the
     * user tapped confirm.
     */
    var onDismiss: (() -> Unit)? = null

    /**
     * Built once and reused, and `animShowPopup` cancels it before each start.
     */
    private val mShowAnimator by lazy {
        AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN)
            .withScale(ScaleConfig.CENTER).toShow()
    }

    private var transportType: TransportType = TransportType.ROAD
    /**
     * Copied from the input in `getDataBundle`; `setup` and the first layout callback throw
     * `UninitializedPropertyAccessException` when it is null.
     */
    private var pointAnchor: Point? = null

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * The input goes into the arguments as JSON under `EXTRA_DATA`, while `onDone` is kept
         * only as a field.
         */
        fun newInstance(
            pickMethodInput: PickMethodInput,
            onDone: (PickMethodOutput) -> Unit
        ): PickMethodDialog =
            PickMethodDialog().apply {
                val bundle = Bundle()
                bundle.putString(EXTRA_DATA, Gson().toJson(pickMethodInput))
                arguments = bundle
                callback = onDone
            }
    }

    /**
     * Returns the same dialog so the call can be chained after `newInstance`.
     */
    fun actionOnDisMiss(callback: () -> Unit): PickMethodDialog {
        this.onDismiss = callback

        return this
    }

    override fun setWidth(): Float = 1f

    override fun setHeight(): Float = 1f

    override fun getLayoutId(): Int = R.layout.dialog_pick_method_anchor_view

    /**
     * Order matters: `getDataBundle` must run first because `setup` and `onLayout` need
     * `pointAnchor` and the view model's data, and `onLayout` comes last so the popup is
     * positioned after views are filled.
     */
    override fun setupViews(view: View) {
        getDataBundle()
        animShowPopup()
        setup()
        observer()
        setupEvents()
        onLayout()
    }

    private fun getDataBundle() {
        // If the argument is missing, the view model is never initialized and `pointAnchor` stays
        // null, so the next `setup` call throws.
        arguments?.getString(EXTRA_DATA)?.let {
            val input = Gson().fromJson(it, PickMethodInput::class.java)
            mViewModel.initData(input)
            pointAnchor = input.anchorPoint
        }
    }

    private fun animShowPopup() {
        isCancelable = true

        mShowAnimator.cancel()
        dataBinding.container.startAnimation(mShowAnimator)
    }

    private fun observer() {
        // Each non-empty emission fills the shift loop, sets the initial shift after 100 ms, and
        // fills the time loop for that shift. For example, initial positions (1, 2) select shift 1
        // and load `timesList[1]` times, with time 2 chosen after a further 100 ms.
        mViewModel.pickTimesListStateFlow.onEach { timesList ->
            if (timesList.isNullOrEmpty()) return@onEach

            val (initPositionPickShift, initPositionPickTime) = mViewModel.getInitPosition()
            dataBinding.loopPickShift.setItems(timesList.toLoopViewPickShiftDisplay())

            delay(100)
            dataBinding.loopPickShift.setCurrentPosition(initPositionPickShift)

            updateLoopPickTime(timesList, initPositionPickShift, initPositionPickTime)

            delay(200)
            // The listener is attached only after the initial positions and another 200 ms, so
            // index changes before then do not rebuild the time list.
            dataBinding.loopPickShift.setListener { index ->
                if (index in timesList.indices) {
                    updateLoopPickTime(timesList, index)
                }
            }
        }.launchIn(lifecycleScope)

        // Refreshes the hub and post office labels each time the post office load reports success.
        mViewModel.successPostOffice.observe(viewLifecycleOwner){
            setDataPickMethod()
        }

    }

    private fun setDataPickMethod() {
        with(dataBinding) {
            mViewModel.pickMethodData?.let { pickMethodData ->
                pickMethodData.hubsList?.let{
                    // A hub matches when either its `hubCode` or its `pickAddressId` equals
                    // `selectedHubCode`; with no match the hub label keeps its previous text.
                    it.find { item ->
                        item.hubCode == pickMethodData.selectedHubCode || item.pickAddressId == pickMethodData.selectedHubCode
                    }?.also {
                        tvPickHubAddress.text = it.getFullAddressText()
                    }
                }
                // Unlike the hub label, the post office label is cleared to an empty string when
                // no office matches or the list is null.
                tvPickPostOfficeAddress.text = pickMethodData.postOfficesList?.find { it.id == pickMethodData.selectedPostOfficeId }?.name ?: ""
            }
        }
    }

    private fun setupEvents() {
        with(dataBinding) {
            // The hub checkbox maps to `PickOptionType.COD`; each click stream passes through
            // `throttleFirst` and is collected in `lifecycleScope`.
            cbPickHub.clicks().throttleFirst().onEach {
                changePickOption(
                    PickOptionType.COD
                )
            }.launchIn(lifecycleScope)

            cbPickPostOffice.clicks().throttleFirst().onEach {
                changePickOption(PickOptionType.POST_OFFICE)
            }.launchIn(lifecycleScope)
            btnPickHub.clicks().throttleFirst().onEach {
                // A null result means nothing was picked, and the state is left unchanged.
                val pickWarehouse = requireContext().showPickHubDialog(
                    it.toAnchorPoint(),
                    mViewModel.pickMethodData?.hubsList?.toMutableList(),
                    mViewModel.pickMethodData?.selectedHubCode
                )
                pickWarehouse?.let {
                    mViewModel.updateSelectedHubCode(it)
                    // The post office list is reloaded for the new hub, so `setDataPickMethod`
                    // runs now and again when `successPostOffice` fires.
                    mViewModel.getPostOffice(true)
                    setDataPickMethod()
                }
            }.launchIn(lifecycleScope)
            btnPickPostOffice.clicks().throttleFirst().onEach {
                // With no post office list loaded, the tap is ignored and no picker opens.
                val listPo = mViewModel.pickMethodData?.postOfficesList ?: return@onEach
                requireContext().showPostOfficeV2Dialog(
                    it.toAnchorPoint(),
                    listPostOffice = listPo,
                    selectedPostOfficeId = mViewModel.pickMethodData?.selectedPostOfficeId
                )?.let {
                    mViewModel.updateSelectedPostOffice(it)
                    setDataPickMethod()
                }
            }.launchIn(lifecycleScope)
            // The loop selections are written into the view model before `getOutput`; when it
            // returns null, the dialog stays open and the callback is not called.
            btnConfirm.setOnClickListener {
                val pickShift = loopPickShift.getSelectedItem()
                val pickTime = loopPickTime.getSelectedItem()
                mViewModel.setTimeSelectedModel(pickShift, pickTime)

                mViewModel.pickMethodData?.let {
                    val output = it.getOutput()
                    if (output != null) {
                        callback?.invoke(output)
                        dismiss()
                    }
                }
            }
            // Tapping the root area outside the content dismisses without calling the callback.
            root.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Only swaps the check icons and which picker button is shown; the chosen type is not written
     * back to the view model here. `INVISIBLE` keeps the hidden button's space in the layout.
     */
    private fun changePickOption(type: PickOptionType) {
        with(dataBinding) {
            val isPostOffice = type == PickOptionType.POST_OFFICE
            if (isPostOffice) {
                imgCheckPickHub.setImageResource(R.drawable.ic_uncheck_circle_green)
                imgCheckPickPostOffice.setImageResource(R.drawable.ic_checked_green)
                btnPickPostOffice.visibility = View.VISIBLE
                btnPickHub.visibility = View.INVISIBLE
            } else {
                imgCheckPickHub.setImageResource(R.drawable.ic_checked_green)
                imgCheckPickPostOffice.setImageResource(R.drawable.ic_uncheck_circle_green)
                btnPickHub.visibility = View.VISIBLE
                btnPickPostOffice.visibility = View.INVISIBLE
            }
        }
    }

    private fun setup() {
        // An anchor with `Gravity.TOP` shows the top arrow; any other gravity shows the bottom
        // arrow.
        val location = pointAnchor ?: throw UninitializedPropertyAccessException("pointAnchor")
        arrow = if (location.getAnchorGravity() == Gravity.TOP) {
            dataBinding.arrowTop
        } else {
            dataBinding.arrowBottom
        }
        arrow?.visibility = View.VISIBLE
        dataBinding.tvTitle.text = "Chọn phương thức & thời gian lấy mong muốn!"
        dataBinding.loopPickTime.isLeftMargin = true
        dataBinding.loopPickShift.isLeftMargin = true

        // Applies the option already stored in the data; when `pickOptionType` is null, the icons
        // keep their layout defaults.
        mViewModel.pickMethodData?.let {
            it.pickOptionType?.let { type ->
                changePickOption(type)
            }
        }
        setDataPickMethod()
    }

    /**
     * `positionPickTime` defaults to 0 when null, and a shift index outside `timesList` leaves
     * both loops untouched.
     */
    private fun updateLoopPickTime(
        timesList: List<TimeModel>,
        positionPickShift: Int,
        positionPickTime: Int? = null
    ) {
        dataBinding.apply {
            if (positionPickShift in timesList.indices) {
                loopPickTime.setItems(timesList[positionPickShift].toLoopViewPickTimeDisplay())

                lifecycleScope.launch {
                    delay(100)
                    loopPickTime.setCurrentPosition(positionPickTime ?: 0)
                }

                // Visibility is decided from the item count right after `setItems`, before the
                // delayed position is applied. A shift with no times hides the time column and
                // drops the shift loop's left margin.
                if (loopPickTime.sizeItem() > 0) {
                    layoutTime.visibility = View.VISIBLE
                    loopPickShift.isLeftMargin = true
                } else {
                    layoutTime.visibility = View.GONE
                    loopPickShift.isLeftMargin = false
                }

                loopPickShift.invalidate()
            }
        }
    }

    private fun onLayout() {
        dataBinding.container.apply {
            // The listener removes itself on its first call, so positioning runs once, after the
            // container has been measured.
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    dataBinding.container.calculatePositionWithNoKeyboard(
                        pointAnchor ?: throw UninitializedPropertyAccessException("pointAnchor")
                    )
                    arrow?.let { arrow ->
                        pointAnchor?.let {
                            arrow.setArrowHorizontalPosition(
                                it
                            )
                        }
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown on every view destruction, including dismisses caused by
        // confirm or by tapping the root.
        onDismiss?.invoke()
    }
}
