/*
 * Compound layout for choosing where a package is picked up: at a place, or at a post office.
 * Every tap is passed on to a PickOptionViewCallBack set through setOnActionListener. bindDataView
 * fills the texts from a PickModel, then sets the checkbox state and the location badges.
 * bindDataXFastNow is a shorter fill that hides the post-office section and shows only an address.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ViewPickWarehouseBinding
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isBuuCuc
import com.bradenex.sendrequireorder.utils.isShowing

class PickOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewPickWarehouseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setOnActionListener is called, and each call replaces it. Taps before then reach
     * nobody, because every handler calls it with ?.
     */
    private var callback: PickOptionViewCallBack? = null

    init {
        setupEvents()
    }

    private fun setupEvents(){

        // Measures this button's position on screen and the window's visible frame, then hands
        // both to onShowListHub as one Point.
        binding.btnPickAtPlaceLinkPoint.setOnClickListener {
            val rect= Rect()
            binding.btnPickAtPlaceLinkPoint.getWindowVisibleDisplayFrame(rect)
            val locationSendRequestFrag = IntArray(2)
            binding.btnPickAtPlaceLinkPoint.getLocationOnScreen(locationSendRequestFrag)

            // Point is built by position: x, y, height, width, then the frame's top, left and
            // bottom. Height comes before width, and the frame's right edge is not passed.
            val point = Point(
                locationSendRequestFrag[0],
                locationSendRequestFrag[1],
                binding.btnPickAtPlaceLinkPoint.height,
                binding.btnPickAtPlaceLinkPoint.width,
                rect.top,
                rect.left,
                rect.bottom
            )
            callback?.onShowListHub(point)
        }
        binding.btnEditLocationPick.setOnClickListener {
            callback?.onShowEditHubMap()
        }
        binding.viewSelectPostOfficeLinkPoint.setOnClickListener {
            callback?.onShowPostOffice()
        }
        // Checkbox taps only notify the callback. The checked state that matters is set again by
        // updateStatePickOption on the next bindDataView.
        binding.cbPickAtPlaceLinkPoint.setOnClickCustoms {
            callback?.onChoosePickCodOption()
        }
        binding.cbPickAtPostOfficeLinkPoint.setOnClickCustoms {
            callback?.onChoosePostOfficeOption()
        }
    }

    /**
     * Returns the post-office section, the same view that bindDataXFastNow hides.
     */
    fun getAuthorView(): View = binding.viewPickToPostOfficeLinkPoint

    fun setOnActionListener(callback: PickOptionViewCallBack) {
        this.callback = callback
    }

    fun bindDataView(pickModel: PickModel,permissionLocationEnable:Boolean) {
        binding.textBCSelectedLinkPoint.text = pickModel.postOfficeName
        binding.tvPickAtPlaceLinkPoint.text = pickModel.address
        // The edit-location button is hidden when isBuuCuc() is true. updateLocation below still
        // restyles its background either way.
        binding.btnEditLocationPick.isVisible = !pickModel.isBuuCuc()
        updateStatePickOption(pickModel.pickOptionType)
        updateLocation(pickModel,permissionLocationEnable)
    }

    /**
     * Shows the green, verified state only when permission is given and isValidLocation is exactly
     * true. A null or false value counts as invalid. For example, permission true with
     * isValidLocation null gives a red rim and shows the invalid row.
     */
    fun updateLocation(pickModel: PickModel,permissionLocationEnable:Boolean){
        if (permissionLocationEnable && pickModel.isValidLocation == true) {
            binding.btnEditLocationPick.setBackgroundResource(R.drawable.bg_rim_green_radius_20)
            binding.llLocationVerifiedLinkPoint.visibility = View.VISIBLE
            binding.llInvalidLocation.visibility = View.GONE
        } else {
            binding.btnEditLocationPick.setBackgroundResource(R.drawable.bg_rim_red_radius_20)
            binding.llLocationVerifiedLinkPoint.visibility = View.GONE
            binding.llInvalidLocation.visibility = View.VISIBLE
        }
    }

    /**
     * Leaves the checkboxes and location badges as they were. A null model sets the text to null,
     * which leaves the TextView empty.
     */
    fun bindDataXFastNow(pickAddressModel: PickAddressModel?) {
        binding.viewPickToPostOfficeLinkPoint.isShowing(false)
        binding.tvPickAtPlaceLinkPoint.text = pickAddressModel?.address
    }


    /**
     * Every type other than POST_OFFICE checks the place box, so exactly one of the two boxes ends
     * up checked. The post-office selector shows only for POST_OFFICE.
     */
    private fun updateStatePickOption(pickOptionType: PickOptionType) {
        binding.cbPickAtPlaceLinkPoint.isChecked = pickOptionType != PickOptionType.POST_OFFICE
        binding.cbPickAtPostOfficeLinkPoint.isChecked = pickOptionType == PickOptionType.POST_OFFICE
        binding.viewSelectPostOfficeLinkPoint.isVisible = pickOptionType == PickOptionType.POST_OFFICE
    }

}
