/*
 * Inflates a pickup section into this LinearLayout and keeps one choice in pickWareHouseViewState:
 * pickup at the place, or sending from a post office. setState copies that choice onto the two
 * checkboxes and the post office selector, both from init and after each tap on the place
 * checkbox. Button taps go out through the PickWareHouseViewCallback passed to setCallback. The
 * host pushes hub, address, post office, location validity and pick time text back in through the
 * setters, and getPickAddressText builds the final label from whichever checkbox is checked.
 */
package com.bradenex.orderprocess.neworderv3.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ViewPickWarehouseBinding
import com.bradenex.orderprocess.neworderv3.connectpoint.convertToAddressDisplay
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.Hub

class PickWareHouseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Attached to this layout on inflation, so the XML children become this view's children; it is
     * declared above init because property initializers and init run in order, and setState needs
     * the binding.
     */
    private val binding = ViewPickWarehouseBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: PickWareHouseViewCallback? = null

    /**
     * Starts with pickup at the place checked; assigning a new state object changes nothing on
     * screen until setState is called.
     */
    var pickWareHouseViewState = PickWareHouseViewState().apply { isCheckedPickWareHouse = true }
    var onCheckBoxChange: ((Boolean) -> Unit)? = null

    init {
        setState()
        setUpEvents()
    }

    private fun setUpEvents() {
        with(binding) {
            btnPickAtPlaceLinkPoint.setOnClickListener {
                // Reads the button's screen position, its size and the window's visible frame when
                // the tap happens, so the host can anchor a hub list near the button; only the
                // frame's top, left and bottom are passed on.
                val rect = Rect().apply {
                    btnPickAtPlaceLinkPoint.getWindowVisibleDisplayFrame(this)
                }
                val location = IntArray(2)
                btnPickAtPlaceLinkPoint.getLocationOnScreen(location)

                callback?.onShowListHub(
                    Point(
                        x = location[0],
                        y = location[1],
                        height = btnPickAtPlaceLinkPoint.height,
                        width = btnPickAtPlaceLinkPoint.width,
                        displayFrameTop = rect.top,
                        displayFrameLeft = rect.left,
                        displayFrameBottom = rect.bottom
                    )
                )
            }

            btnEditLocationPick.setOnClickListener {
                callback?.onShowEditHubMap()
            }

            viewSelectPostOfficeLinkPoint.setOnClickListener {
                callback?.onShowPostOffice()
            }

            cbPickAtPlaceLinkPoint.setOnClickCustoms {
                // Tapping the place checkbox always sets the choice to pickup at the place,
                // re-syncs both checkboxes and then reports true to onCheckBoxChange.
                pickWareHouseViewState.isCheckedPickWareHouse = true
                setState()
                onCheckBoxChange?.invoke(pickWareHouseViewState.isCheckedPickWareHouse)
            }

            // Selecting the post office option does nothing.
            cbPickAtPostOfficeLinkPoint.setOnClickCustoms {
            }

            clPickTime.setOnClickListener {
                callback?.onShowPickTime()
            }

        }
    }

    /**
     * The post office checkbox is always the inverse of the place checkbox, and the post office
     * selector shows only while that box is checked; for example, a false state checks the post
     * office box and makes the selector visible.
     */
    fun setState() {
        with(binding) {
            cbPickAtPlaceLinkPoint.isChecked = pickWareHouseViewState.isCheckedPickWareHouse
            cbPickAtPostOfficeLinkPoint.isChecked = !pickWareHouseViewState.isCheckedPickWareHouse
            viewSelectPostOfficeLinkPoint.visibility =
                if (cbPickAtPostOfficeLinkPoint.isChecked) VISIBLE else GONE
        }
    }

    /**
     * Reads the checkbox rather than the state object, so the result follows what is on screen;
     * with the place box checked and the address text "A", it returns "Lấy tận nơi: A".
     */
    fun getPickAddressText(): String {
        val textPickAddress =
            if (binding.cbPickAtPlaceLinkPoint.isChecked) {
                "Lấy tận nơi: ".plus(binding.tvPickAtPlaceLinkPoint.text)
            } else {
                "Gửi bưu cục: ".plus(binding.textBCSelectedLinkPoint.text)
            }

        return textPickAddress
    }

    fun setPostOfficeName(postOffice: String) {
        binding.textBCSelectedLinkPoint.text = postOffice
    }

    /**
     * Shows exactly one of the verified and invalid rows and gives the edit button the matching
     * rim colour.
     */
    fun setValidLocation(isValid: Boolean) {
        binding.apply {
            btnEditLocationPick.setBackgroundResource(
                if (isValid) R.drawable.bg_rim_green_radius_20 else R.drawable.bg_rim_red_radius_20
            )
            llLocationVerifiedLinkPoint.visibility = if (isValid) View.VISIBLE else View.GONE
            llInvalidLocation.visibility = if (isValid) View.GONE else View.VISIBLE
        }
    }

    fun setCallback(callback: PickWareHouseViewCallback) {
        // Until this is set, every tap handler does nothing, because each one reads the callback
        // with a safe call.
        this.callback = callback
    }

    fun setHub(hub: Hub) {
        // setHub and setTextPickAddress write the same text view, so whichever runs later wins,
        // and getPickAddressText uses that value.
        binding.tvPickAtPlaceLinkPoint.text = hub.convertToAddressDisplay()
    }

    fun setTextPickAddress(pickAddress: String) {
        binding.tvPickAtPlaceLinkPoint.text = pickAddress
    }

    fun showViewPickTime() {
        // Nothing in this view hides the pick time row again once it is shown.
        binding.clPickTime.visibility = View.VISIBLE
    }

    fun setPickTimeDisplayText(text: String) {
        binding.tvSelectedPickTime.text = text
    }
}
