/*
 * A FrameLayout that shows and edits one customer's phone, name, detail address and multi-level
 * address, and forwards user actions to iCustomerCallBack. Data comes in through setCustomerData
 * or the single update methods. Each text update first hands its EditTextListener a block that
 * closes over the new CustomerModel, then sets the text, so later edits are compared against that
 * model's value. Phone and name suggestions come from updateShowSuggestOldPkg and
 * updateShowSuggestCustomer. Address rows report a level and an on-screen Point. Every callback
 * call is null-safe, so actions are dropped until a callback is set.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageCustomerViewBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ColorModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.TypeLevelAddress
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.deliver.EditTextListener
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.deliver.suggest.SuggestCustomerAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.deliver.suggest.SuggestOldPkgAdapter
import com.bradenex.ui.views.ProgressDrawable

import gchat.ghtk.gservice.utils.Utils

class CustomerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Shown in ivLoadingPhone once init runs; only updateLoadingTel starts or stops it.
     */
    private val mProgress = ProgressDrawable()
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child as soon as the
     * field is built, before init runs.
     */
    val binding =
        GpackageCustomerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Can be set directly or through setCustomerCallBack. While it is null, clicks, text changes
     * and suggestion picks reach no one.
     */
    var iCustomerCallBack: ICustomerCallBack? = null
    var addressSelectionCallback: ((TypeLevelAddress, Point) -> Unit)? = null
    /**
     * One listener per field, added once in init and kept. The update methods only swap the block
     * each listener holds, so watchers never pile up on repeated updates.
     */
    private val edtFirstAddressListener = EditTextListener()
    private val edtFullNameListener = EditTextListener()
    private val edtTelListener = EditTextListener()
    private val edtNameListener = EditTextListener()
    /**
     * Not initialised here; the init block assigns both before they are attached to the fields.
     */
    private var suggestOldPkgAdapter: SuggestOldPkgAdapter
    private var suggestCustomerAdapter: SuggestCustomerAdapter

    init {
        // Click listeners are set up first; every handler reads iCustomerCallBack only when
        // clicked, so the callback can still be set after construction.
        setEvent()
        binding.edtAddressDetails.addTextChangedListener(edtFirstAddressListener)

        binding.editName.addTextChangedListener(edtFullNameListener)
        binding.ivLoadingPhone.setImageDrawable(this.mProgress)
        binding.editPhoneAutoComplete.addTextChangedListener(edtTelListener)
        binding.editName.addTextChangedListener(edtNameListener)

        suggestOldPkgAdapter = SuggestOldPkgAdapter(
            binding.root.context,
            R.layout.gpackage_item_suggest_old_pkg
        )
        suggestCustomerAdapter = SuggestCustomerAdapter(
            binding.root.context,
            R.layout.gpackage_item_suggest_customer
        )
        // The dropdown rows use the same item layouts as the adapters' main views.
        suggestOldPkgAdapter.setDropDownViewResource(R.layout.gpackage_item_suggest_old_pkg)
        suggestCustomerAdapter.setDropDownViewResource(R.layout.gpackage_item_suggest_customer)

        // Anchor the phone and name suggestion dropdowns to their input rows
        binding.editPhoneAutoComplete.setDropDownAnchor(binding.llViewPhoneCustomer.id)
        binding.editPhoneAutoComplete.setAdapter(suggestOldPkgAdapter)
        binding.editName.setDropDownAnchor(binding.llViewNameCustomer.id)
        binding.editName.setAdapter(suggestCustomerAdapter)


        // Read once at construction, so a later change to the stored flag does not show or hide
        // btnSuggest on this view.
        binding.btnSuggest.isVisible = SharedPrefOrder.isEnableSuggestAddressLv5(context)

    }

    fun setCustomerCallBack(iCustomerCallBack: ICustomerCallBack) {
        this.iCustomerCallBack = iCustomerCallBack
    }

    /**
     * Each row is 35dp high, and the list is capped at six rows. For example, 10 items give 6 ×
     * dpToPx(35), 3 items give 3 × dpToPx(35), and an empty list gives a height of 0.
     */
    fun updateShowSuggestOldPkg(pkgOldSuggest: List<PackageModel>) {
        //update show dropdown suggest
        binding.editPhoneAutoComplete.dropDownHeight = if (pkgOldSuggest.size > 6)
            Utils.dpToPx(35) * 6 else
            pkgOldSuggest.size * Utils.dpToPx(35)
        suggestOldPkgAdapter.updateData(pkgOldSuggest)

        // Reassigned on every call; picking a row passes that row's item to chooseSuggestTel and
        // then closes the phone dropdown.
        suggestOldPkgAdapter.callback = {
            iCustomerCallBack?.chooseSuggestTel(it)
            binding.editPhoneAutoComplete.dismissDropDown()
        }

        suggestOldPkgAdapter.notifyDataSetChanged()
    }

    /**
     * Same sizing rule as the phone list: 35dp per row, at most six rows. Here a pick goes to
     * chooseSuggestName and closes the name dropdown.
     */
    fun updateShowSuggestCustomer(customerSuggest: List<PackageModel>) {
        //update show dropdown suggest
        binding.editName.dropDownHeight = if (customerSuggest.size > 6)
            Utils.dpToPx(35) * 6 else
            customerSuggest.size * Utils.dpToPx(35)
        suggestCustomerAdapter.updateData(customerSuggest)

        suggestCustomerAdapter.callback = {
            iCustomerCallBack?.chooseSuggestName(it)
            binding.editName.dismissDropDown()
        }

        suggestCustomerAdapter.notifyDataSetChanged()
    }

    /**
     * A null model hides the tag view entirely, and the early return keeps setData from being
     * called with stale tags.
     */
    fun setColorCustomer(colorModel: ColorModel?) {
        if (colorModel == null) {
            binding.colorViewFull.visibility = GONE
            return
        }
        binding.colorViewFull.visibility = VISIBLE
        binding.colorViewFull.setData(colorModel.getColorTags(), colorModel.getFlagTags())
    }


    /**
     * Order matters only loosely: updateEdtTel also refreshes the profile entry, and updateAddress
     * sets the plain labels last.
     */
    fun setCustomerData(customer: CustomerModel) {
        setColorCustomer(customer.colorModel)
        updateEdtTel(customer)
        updateFullName(customer)
        updateFirstAddress(customer)
        updateAddress(customer)
    }

    private fun updateEdtTelListener(data: CustomerModel) {
        // The block gets the field's current text as it. A change is reported only while the field
        // has focus and the text differs from the model's tel. So text equal to data.customerTel,
        // such as the value updateEdtTel just set, hides the clear button and calls nothing. With
        // tel "abc", typing to "abcd" calls changeTel("abcd"), while clearing to "" calls
        // changeTel("") and hides the button.
        edtTelListener.updateData {
            if (binding.editPhoneAutoComplete.isFocused && data.customerTel != it) {
                binding.btnClearPhone.visibility = if (it.isNotEmpty()) VISIBLE else GONE
                iCustomerCallBack?.changeTel(it)
            } else {
                binding.btnClearPhone.visibility = GONE
            }
        }
    }


    private fun updateEdtAddressListener(data: CustomerModel) {
        // Same rule as the phone block, compared against customerFirstAddress and reported through
        // changeFirstAddress.
        edtFirstAddressListener.updateData {
            if (binding.edtAddressDetails.isFocused && data.customerFirstAddress != it) {
                binding.clearAddress.visibility = if (it.isNotEmpty()) VISIBLE else GONE
                iCustomerCallBack?.changeFirstAddress(it)

            } else {
                binding.clearAddress.visibility = GONE
            }
        }
    }

    private fun updateEdtFullNameListener(data: CustomerModel) {
        // Same rule, compared against customerFullName and reported through changeFullName. The
        // text "" hides clearName but is still reported if it differs.
        edtFullNameListener.updateData {
            if (binding.editName.isFocused && data.customerFullName != it) {
                binding.clearName.visibility = if (it.isNotEmpty()) VISIBLE else GONE
                iCustomerCallBack?.changeFullName(it)
            } else {
                binding.clearName.visibility = GONE
            }
        }
    }

    private fun eventShowProfile() {
        binding.llShowDetailAccountFull.setOnClickListener {
            iCustomerCallBack?.showProfile()
        }
    }


    /**
     * The third label falls back to the ward name when the street name is null or empty; otherwise
     * it shows the street.
     */
    fun updateAddress(customer: CustomerModel) {
        binding.textProvince.text = customer.customerProvinceName
        binding.textDistrict.text = customer.customerDistrictName
        binding.textStreet.text = if (customer.customerStreetName.isNullOrEmpty()) {
            customer.customerWardName
        } else {
            customer.customerStreetName
        }
        binding.textSpecific.text = customer.customerSpecificName
        binding.tvLv5.text = customer.customerCornerAddress
    }

    private fun setEvent() {
        eventShowProfile()

        binding.viewProvince.setOnClickListener {
            // Reads the visible window frame and the view's screen position at click time, so the
            // Point reflects the current scroll and keyboard state. The Point takes x, y, height,
            // width, and then the frame's top, left and bottom.
            val displayRect = Rect()
            binding.viewProvince.getWindowVisibleDisplayFrame(displayRect)
            val locationA = IntArray(2)
            binding.viewProvince.getLocationOnScreen(locationA)
            iCustomerCallBack?.chooseAddress(
                TypeLevelAddress.LEVEL_1,
                Point(
                    locationA[0], locationA[1],
                    binding.viewProvince.height, binding.viewProvince.width,
                    displayRect.top, displayRect.left, displayRect.bottom
                )
            )
        }

        // Same as the province handler, with this row's screen position and LEVEL_2.
        binding.viewDistrict.setOnClickListener {
            val displayRect = Rect()
            binding.viewDistrict.getWindowVisibleDisplayFrame(displayRect)
            val locationA = IntArray(2)
            binding.viewDistrict.getLocationOnScreen(locationA)
            iCustomerCallBack?.chooseAddress(
                TypeLevelAddress.LEVEL_2,
                Point(
                    locationA[0], locationA[1],
                    binding.viewProvince.height, binding.viewProvince.width,
                    displayRect.top, displayRect.left, displayRect.bottom
                )
            )
        }
        // Same pattern with this row's position and LEVEL_3.
        binding.viewAddress3.setOnClickListener {
            val displayRect = Rect()
            binding.viewAddress3.getWindowVisibleDisplayFrame(displayRect)
            val locationA = IntArray(2)
            binding.viewAddress3.getLocationOnScreen(locationA)
            iCustomerCallBack?.chooseAddress(
                TypeLevelAddress.LEVEL_3,
                Point(
                    locationA[0], locationA[1],
                    binding.viewProvince.height, binding.viewProvince.width,
                    displayRect.top, displayRect.left, displayRect.bottom
                )
            )
        }
        // Same pattern with this row's position and LEVEL_4.
        binding.viewAddress4.setOnClickListener {
            val displayRect = Rect()
            binding.viewAddress4.getWindowVisibleDisplayFrame(displayRect)
            val locationA = IntArray(2)
            binding.viewAddress4.getLocationOnScreen(locationA)
            iCustomerCallBack?.chooseAddress(
                TypeLevelAddress.LEVEL_4,
                Point(
                    locationA[0], locationA[1],
                    binding.viewProvince.height, binding.viewProvince.width,
                    displayRect.top, displayRect.left, displayRect.bottom
                )
            )
        }
        // Unlike the address rows, this handler passes the button's own height and width with
        // LEVEL_5.
        binding.btnSuggest.setOnClickListener {
            val displayRect = Rect()
            binding.btnSuggest.getWindowVisibleDisplayFrame(displayRect)
            val locationA = IntArray(2)
            binding.btnSuggest.getLocationOnScreen(locationA)
            iCustomerCallBack?.chooseAddress(
                TypeLevelAddress.LEVEL_5,
                Point(
                    locationA[0], locationA[1],
                    binding.btnSuggest.height, binding.btnSuggest.width,
                    displayRect.top, displayRect.left, displayRect.bottom
                )
            )
        }
        // setText goes through the field's watchers, so the listener block may also report the
        // empty name if the field still has focus.
        binding.clearName.setOnClickListener {
            binding.editName.setText("")
            binding.clearName.visibility = GONE
        }


        // Clearing the phone also passes through edtTelListener. An empty result counts as a
        // change whenever the model's tel is not empty.
        binding.btnClearPhone.setOnClickListener {
            binding.editPhoneAutoComplete.setText("")
            binding.btnClearPhone.visibility = GONE
        }
        binding.clearAddress.setOnClickListener {
            binding.edtAddressDetails.setText("")
            binding.clearAddress.visibility = GONE
        }
        binding.llViewDuplicatePkg.setOnClickListener {
            iCustomerCallBack?.detailDuplicateOrder()
        }
        binding.llAddOrder2.setOnClickListener {
            iCustomerCallBack?.addOrder()
        }


    }

    /**
     * The spinner runs only when data is non-null, isLoadingSearchSortTel is true, and forceStop
     * is not true. A null forceStop counts as false, so (loading, null) shows it, while (loading,
     * true) or a null data hides and stops it.
     */
    fun updateLoadingTel(data: CustomerModel?, forceStop: Boolean?) {
        if (data?.isLoadingSearchSortTel == true && forceStop != true) {
            binding.ivLoadingPhone.visibility = VISIBLE
            mProgress.start()
        } else {
            binding.ivLoadingPhone.visibility = GONE
            mProgress.stop()
        }
    }

    /**
     * The listener is rebound before setText, so the echo of the new text matches data.customerTel
     * and is not sent back as a user change.
     */
    fun updateEdtTel(data: CustomerModel) {
        val edtTel = binding.editPhoneAutoComplete
        updateEdtTelListener(data)
        edtTel.setText(data.customerTel)
        // Puts the cursor at the end of the text; a null tel gives position 0.
        edtTel.setSelection(data.customerTel?.length ?: 0)
        updateShowProfile(data)

    }

    fun updateFirstAddress(data: CustomerModel) {
        val edtFirstAddress = binding.edtAddressDetails
        updateEdtAddressListener(data)
        edtFirstAddress.setText(data.customerFirstAddress)
        // Cursor at the end, or 0 when the address is null.
        edtFirstAddress.setSelection(data.customerFirstAddress?.length ?: 0)

    }

    fun updateFullName(data: CustomerModel) {
        val edtFullName = binding.editName
        updateEdtFullNameListener(data)
        edtFullName.setText(data.customerFullName)
        // Cursor at the end, or 0 when the name is null.
        edtFullName.setSelection(data.customerFullName?.length ?: 0)
    }

    /**
     * A null tel becomes the text "null" through toString before it is checked.
     */
    fun updateShowProfile(data: CustomerModel) {
        // show the profile entry only when the phone number is valid
        binding.llShowDetailAccountFull.visibility =
            if (Utils.isValidPhone(data.customerTel.toString())) VISIBLE else GONE
    }

    /**
     * Only toggles visibility; tapping the row is handled in setEvent through
     * detailDuplicateOrder.
     */
    fun showHideDuplicateView(isShow: Boolean) {
        binding.llViewDuplicatePkg.visibility = if (isShow) VISIBLE else GONE
    }
}
