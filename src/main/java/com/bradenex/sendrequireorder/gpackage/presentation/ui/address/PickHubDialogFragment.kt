/*
 * Shows a dialog that lists hubs next to a given point, with an arrow on the top or bottom edge,
 * and hands back the hub the user taps. newInstance puts the hub list and the point into the
 * arguments as JSON, along with the selected hub code. setupViews reads the point back, lets
 * calculatePosition pick the arrow, starts the show animation, and calls initView and then
 * initEvent. A row tap in ListPickHubAdapter triggers the callback built in initView, which reads
 * checkedItem, passes its hub to onDone and dismisses. The onDismiss action set through
 * actionOnDisMiss runs in onDestroy.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bradenex.gcustomviews.animation.animation.AnimationHelper
import com.bradenex.gcustomviews.animation.animation.ScaleConfig
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.orderprocess.`object`.HubItem
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogFragmentHubSelectionBinding
import com.bradenex.sendrequireorder.utils.calculatePosition
import com.bradenex.sendrequireorder.utils.setArrowHorizontalPosition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(NonViewModelBaseDialogFragment::class)
class PickHubDialogFragment :
    Hilt_PickHubDialogFragment<DialogFragmentHubSelectionBinding>() {
    companion object {
        private const val EXTRA_LIST_HUB = "EXTRA_LIST_HUB"
        private const val EXTRA_SELECTED_HUB = "EXTRA_SELECTED_HUB"
        private const val EXTRA_POINT = "EXTRA_POINT"

        /**
         * The hub list and the point (as JSON) and the selected code go into the arguments, so a
         * recreated dialog reads them back. The callback is kept only in a field.
         */
        fun newInstance(
            point: Point?,
            listHub: List<Hub>?,
            selectedHubCode: String?,
            callback: (Hub) -> Unit
        ): PickHubDialogFragment {
            val args = Bundle()
            val fragment = PickHubDialogFragment()
            fragment.onDone = callback

            listHub?.let {
                args.putString(EXTRA_LIST_HUB, Gson().toJson(it))
            }
            selectedHubCode?.let {
                args.putString(EXTRA_SELECTED_HUB, it)
            }
            point?.let {
                args.putString(EXTRA_POINT, Gson().toJson(it))
            }
            fragment.arguments = args
            // setupViews replaces this field with the point decoded from the arguments.
            fragment.point = point
            return fragment
        }
    }


    private val mShowAnimator = AnimationHelper.asAnimation()
        .withScale(ScaleConfig.CENTER)
        .toShow()

    private var point: Point? = null
    private var arrow: ImageView? = null
    private var onDone: ((Hub) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var listHub: List<Hub>? = null
    private var selectedHubCode: String? = null

    private lateinit var listHubAdapter: ListPickHubAdapter

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_hub_selection
    }

    override fun setupViews(view: View) {
        isCancelable = true
        // With no EXTRA_POINT in the arguments the point becomes null. calculatePosition then
        // falls back to the bottom arrow, and the arrow is never moved horizontally.
        point = arguments?.getString(EXTRA_POINT)?.let { Gson().fromJson(it, Point::class.java) }
        // This must run before the arrow block below, because it assigns arrow; its Boolean result
        // is ignored.
        calculatePosition()
        mShowAnimator?.cancel()
        dataBinding.containerTl.startAnimation(mShowAnimator)
        initView()
        initEvent()
        // Horizontal placement waits for the container's next layout pass. With a null point the
        // arrow is made visible but stays where the layout puts it.
        arrow?.apply {
            visibility = View.VISIBLE
            onLayout {
                point?.let {
                    setArrowHorizontalPosition(it)
                }

            }
        }
    }

    private fun initView() {
        // Missing keys leave listHub and selectedHubCode null. With no list, the adapter keeps its
        // empty default data.
        arguments?.let { bundle ->
            bundle.getString(EXTRA_LIST_HUB)?.let {
                listHub = Gson().fromJson(
                    it, object : TypeToken<List<Hub>>() {}.type
                )
            }
            bundle.getString(EXTRA_SELECTED_HUB)?.let {
                selectedHubCode = it
            }
        }

        dataBinding.rvHubList.apply {
            // The adapter updates isSelect before this runs, so checkedItem is the tapped row. If
            // that item or its hub is null, nothing is delivered and the dialog stays open.
            listHubAdapter = ListPickHubAdapter {
                val item = listHubAdapter.checkedItem
                item?.let {
                    it.hub?.let { hub ->
                        onDone?.invoke(hub)
                        dismiss()
                    }
                }
            }
            // An item starts selected when its hub_code equals selectedHubCode. For example, code
            // "A" against hubs "A" and "B" gives a check icon on the first row and a radio icon on
            // the second.
            val listItem = listHub?.map { hub ->
                HubItem(hub, isSelect = selectedHubCode == hub.hub_code)
            }
            if (listItem != null) {
                listHubAdapter.data = listItem
            }
            adapter = listHubAdapter
        }
    }

    private fun initEvent() {
        // Tapping the outer frame dismisses the dialog even after state is saved. The collection
        // is bound to lifecycleScope, so it stops when the fragment's lifecycle ends.
        dataBinding.containerFrame.clicks().onEach {
            dismissAllowingStateLoss()
        }.launchIn(lifecycleScope)
    }

    // Runs the action once, after the next layout pass of the container.
    private fun View.onLayout(runnable: Runnable) {
        dataBinding.containerTl.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                dataBinding.containerTl.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                runnable.run()
            }
        })
    }

    private fun calculatePosition(): Boolean {
        val position = point?.let {
            dataBinding.containerTl.calculatePosition(
                heightMaxKeyboard = 0,
                point = it,
                heightKeyboard = 0
            )
        }
        // Gravity.TOP selects ivArrowTop. Any other result, including null when there is no point,
        // selects ivArrowBottom.
        arrow = when (position) {
            Gravity.TOP -> dataBinding.ivArrowTop
            else -> dataBinding.ivArrowBottom
        }
        return true
    }

    /**
     * Returns this so the call can be chained after newInstance. The stored action fires from
     * onDestroy, which follows a hub pick, a frame tap or any other dismissal.
     */
    fun actionOnDisMiss(callback: (() -> Unit)): PickHubDialogFragment {
        onDismiss = callback
        return this
    }

    override fun setHeight(): Float = 1f

    override fun setWidth(): Float = 0.95f

    override fun onDestroy() {
        // onDismiss is invoked before the base class's own destruction runs.
        onDismiss?.invoke()
        super.onDestroy()
    }


}
