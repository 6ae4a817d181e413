/*
 * Shows a popup anchored to a view, holding a shift wheel and a time wheel, and passes the chosen
 * pair of indices to callback on confirm. show() fills both wheels from selectedIndex and makes
 * the shift wheel refill the time wheel; isBottom() picks which way the popup opens. Confirm
 * dismisses the popup and clears anchorView, so a later show() on this instance returns at once.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.LayoutPickShiftTimeV2Binding
import com.bradenex.ui.views.EasyDialog

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class PopupPickTimeV2(
    private var anchorView: View?,
    private val typeDialog: TypeDialog,
    private var sHeightScreen:Int,
    private val listShiftTime: List<ShiftModel>,
    private val selectedIndex: Pair<Int, Int>,
    private val callback: ((Pair<Int, Int>) -> Unit)
) {
    /**
     * Assigned only at the end of show(), so dismissing it relies on show() having run.
     */
    lateinit var easyPopup: EasyDialog

    fun show() {
        anchorView ?: return
        val binding = LayoutPickShiftTimeV2Binding.inflate(LayoutInflater.from(anchorView!!.context))

        // True only when the first shift's view is 1, which hides the time wheel and stops shift
        // changes from refreshing it; an empty list gives false.
        val isFirstShift = listShiftTime.firstOrNull()?.view == 1
        binding.titleTv.text = "Vui lòng chọn thời gian ${if (typeDialog == TypeDialog.PICK) "lấy" else "giao"} hàng mong muốn!"

        binding.btnConfirm.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                callback.invoke(
                    Pair(
                        binding.lvPickShift.selectedItem,
                        binding.lvPickTime.selectedItem
                    )
                )
                easyPopup.dismiss()
                anchorView = null
            }
        })
        binding.lvPickShift.setListener { index ->
            if (!isFirstShift) {
                // Registered before the wheels are filled, and refills the times for the newly
                // selected shift index.
                binding.lvPickTime.setItems(listShiftTime[index].toListTimeString())
                // Reset the time wheel once the new items have been laid out
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.lvPickTime.setCurrentPosition(0)
                }, 200)
            }
        }
        binding.lvPickShift.setItems(listShiftTime.map { it.displayShiftInLoopView })
        binding.lvPickShift.initPosition = selectedIndex.first

        // selectedIndex.first must be a valid index into listShiftTime, otherwise this lookup
        // throws.
        binding.lvPickTime.setItems(listShiftTime[selectedIndex.first].toListTimeString())
        binding.lvPickTime.initPosition = selectedIndex.second

        binding.flChildTime.visibility = if (isFirstShift) View.GONE else View.VISIBLE

        easyPopup = EasyDialog(anchorView!!.context)
            .setLayout(binding.root)
            .setBackgroundColor(anchorView!!.context.getResources().getColor(R.color.white))
            .setLocationByAttachedView(anchorView)
            .setGravity(if (isBottom()) EasyDialog.GRAVITY_BOTTOM else EasyDialog.GRAVITY_TOP)
            .setAnimationScaleDown(true)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setOutsideColor(anchorView!!.context.resources.getColor(R.color.tranparent_dark_gray))
            .show()
    }

    /**
     * Compares the anchor's y position in the window with half of sHeightScreen: a height of 2000
     * and a top of 700 gives 1000 > 700, so the popup opens downward.
     */
    fun isBottom(): Boolean {
        var top = 0
        val location = IntArray(2)
        anchorView?.getLocationInWindow(location)
        top = location[1]
        return sHeightScreen / 2 > top
    }

    companion object {
        enum class TypeDialog {
            PICK, DELIVERY
        }
    }
}
