/*
 * Backs a form that adds, updates or deletes a customer's delivery address. One working Customer
 * (mCustomer) gathers the input from screen setters, from stored address JSON via
 * setCurrentAddress, or from a backend lookup in getAddressDetail. Most setters rerun isValidData,
 * which drives the button LiveData. addUpdateAddress picks add or update by type, and both build a
 * CustomerAddressRequest from mCustomer; update and delete also need mCustomerAddress. Channel and
 * page ids must be set first, and results go out through callApiSuccess as 0, 1 or 2, with
 * failures sent to showError.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress

import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressRequest
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.InValidType
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.utils.StringUtils
import com.google.gson.Gson

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

/**
 * Implements both the local and remote callback interfaces, so one instance holds all form state.
 * All network work runs in viewModelScopeExceptionHandler coroutines.
 */
class CustomerAddressVM(val repository: CustomerAddressRepository) : BaseViewModel(),
    IAddressDeliveryLocalCallback, IAddressDeliveryRemoteCallback {

    /**
     * Phan biet dia chi la them moi hay la cap nhat
     * 0 : them moi
     * 1 : cap nhat
     */
    private var type = 0
    /**
     * Working copy for the form. setDataCustomer and getAddressDetail replace it as a whole
     * object, so a reference taken earlier from getCustomer does not see the replacement.
     */
    private var mCustomer = Customer()
    private var isDefaultAddress: Boolean = false
    /**
     * Parsed from JSON in setCurrentAddress. While it is null, update and delete return without
     * calling the repository.
     */
    private var mCustomerAddress: CustomerAddressModel? = null
    /**
     * Starts empty, and the setters turn null into "", so the blank checks in add, update and
     * delete stop every call until both ids are set.
     */
    private var channelId = ""
    private var pageId = ""

    private val errorLive = MutableLiveData<InValidType>()
    private val validButton = MutableLiveData<Boolean>()
    private val updateAddress = MutableLiveData<Boolean>()
    /**
     * Carries 0 after an add, 1 after an update and 2 after a delete.
     */
    private val callApiSuccess = MutableLiveData<Int>()
    private val mSearchLatLongObject = MutableLiveData<LocationSearchObj>()
    var disableButton: ObservableBoolean = ObservableBoolean(false)

    override fun setType(type: Int) {
        this.type = type
    }

    /**
     * Writes the typed address into mCustomer before the lookup, so the request carries it.
     */
    override fun getAddressDetail(address: String) {
        viewModelScopeExceptionHandler.launch {
            mCustomer.add = address
            val resource = repository.getAddressDetail(mCustomer.copy())
            if (resource.status == Status.SUCCESS) {
                resource.data?.apply {
                    //customer lay tu BE tra ve phai dam bao dia chi phai trung nhau hoac BE bi loi khong tra ve tuong ung address con thi tu dong fill vao input
                    if ((StringUtils.isEmpty(mCustomer.dsc) && !StringUtils.isEmpty(mCustomer.prv) && (mCustomer.prv_id == this.prv_id))
                        || StringUtils.isEmpty(mCustomer.prv)
                        || (!StringUtils.isEmpty(mCustomer.prv) && (!StringUtils.isEmpty(this.dsc)) && !StringUtils.isEmpty(this.prv) && (!StringUtils.isEmpty(this.str) || !StringUtils.isEmpty(this.wrd)))
                    ) {
                        // The returned object replaces mCustomer as a whole, then validation
                        // reruns without showing errors.
                        mCustomer = this
                        isValidData(false)
                        updateAddress.postValue(true)
                    }
                }
            }
        }
    }

    override fun addUpdateAddress() {
        // A type of 0 adds a new address; any other value updates.
        if (type.toInt() == 0)
            addCustomerAddress()
        else updateCustomerAddress()
    }

    private fun updateCustomerAddress() {
        viewModelScopeExceptionHandler.launch {
            // Returns before showLoading, so nothing is shown when an id or the stored address is
            // missing.
            if (channelId.isBlank() || mCustomerAddress == null || pageId.isBlank()) {
                return@launch
            }
            showLoading()

            val request = CustomerAddressRequest().apply {
                name = mCustomer.name?.trim()?.toString()
                phone = mCustomer.tel
                address = mCustomer.add?.trim()?.toString()
                province = mCustomer.prv
                provinceId = mCustomer.prv_id
                district = mCustomer.dsc
                districtId = mCustomer.dsc_id
                // If str_id is non-empty, str and str_id fill ward and wardId; otherwise wrd and
                // wrd_id do. The name and id therefore always come from the same pair.
                ward = if (!TextUtils.isEmpty(mCustomer.str_id)) {
                    mCustomer.str
                } else {
                    mCustomer.wrd
                }
                wardId = if (!TextUtils.isEmpty(mCustomer.str_id)) {
                    mCustomer.str_id
                } else {
                    mCustomer.wrd_id
                }
                hamlet = mCustomer.hml
                hamletId = mCustomer.hml_id
                corner = mCustomer.corner
                cornerId = mCustomer.corner_id
                default = isDefaultAddress
                uid = channelId
                pid = pageId
                // Coordinates are sent as null only when every address text field is blank.
                // Otherwise they are turned into text by concatenation, so 21.03 becomes "21.03".
                lat = if (isEmptyAddress()) null else "" + mCustomer.lat
                lng = if (isEmptyAddress()) null else "" + mCustomer.lng
            }
            // Non-null was checked in the guard at the top of this coroutine.
            val resource = repository.updateCustomerAddress(mCustomerAddress!!, request)

            if (resource.status == Status.SUCCESS) {
                //update lai cho phan info them hoac sua
                mCustomerAddress?.apply {
                    name = mCustomer.name.trim().toString()
                    phone = mCustomer.tel
                    province = mCustomer.prv
                    provinceId = mCustomer.prv_id
                    district = mCustomer.dsc
                    address = mCustomer.add.trim().toString()
                    districtId = mCustomer.dsc_id
                    wardId = if (!TextUtils.isEmpty(mCustomer.str_id)) {
                        mCustomer.str_id
                    } else {
                        mCustomer.wrd_id
                    }
                    ward = if (!TextUtils.isEmpty(mCustomer.str_id)) {
                        mCustomer.str
                    } else {
                        mCustomer.wrd
                    }
                    hamlet = mCustomer.hml
                    hamletId = mCustomer.hml_id
                    corner = mCustomer.corner
                    cornerId = mCustomer.corner_id
                    isDefault = isDefaultAddress
                    lat = "" + mCustomer.lat
                    lng = "" + mCustomer.lng
                }
                // 1: cap nhat
                callApiSuccess.postValue(1)
            } else showError(resource.message ?: "Có lỗi xảy ra")
            hideLoading()
        }
    }

    /**
     * True only when all seven text fields are null or blank after trim. A single field, such as
     * only corner, makes it false. The lat and lng values are not checked.
     */
    private fun isEmptyAddress() =
        mCustomer.add?.trim()?.toString().isNullOrEmpty()
                && mCustomer.prv?.trim()?.toString().isNullOrEmpty()
                && mCustomer.dsc?.trim()?.toString().isNullOrEmpty()
                && mCustomer.str?.trim()?.toString().isNullOrEmpty()
                && mCustomer.wrd?.trim()?.toString().isNullOrEmpty()
                && mCustomer.hml?.trim()?.toString().isNullOrEmpty()
                && mCustomer.corner?.trim()?.toString().isNullOrEmpty()

    private fun addCustomerAddress() {
        viewModelScopeExceptionHandler.launch {
            // Unlike update, adding needs no mCustomerAddress.
            if (channelId.isBlank() || pageId.isBlank()) {
                return@launch
            }
            showLoading()
            val request = CustomerAddressRequest().apply {
                name = mCustomer.name?.trim()?.toString()
                phone = mCustomer.tel
                address = mCustomer.add?.trim()?.toString()
                province = mCustomer.prv
                provinceId = mCustomer.prv_id
                district = mCustomer.dsc
                districtId = mCustomer.dsc_id
                ward = if (!TextUtils.isEmpty(mCustomer.str_id)) {
                    mCustomer.str
                } else {
                    mCustomer.wrd
                }
                wardId = if (!TextUtils.isEmpty(mCustomer.str_id)) {
                    mCustomer.str_id
                } else {
                    mCustomer.wrd_id
                }
                hamlet = mCustomer.hml
                hamletId = mCustomer.hml_id
                corner = mCustomer.corner
                cornerId = mCustomer.corner_id
                default = isDefaultAddress
                uid = channelId
                pid = pageId
                lat = if (isEmptyAddress()) null else "" + mCustomer.lat
                lng = if (isEmptyAddress()) null else "" + mCustomer.lng
            }

            val resource = repository.addCustomerAddress(request)
            if (resource.status == Status.SUCCESS) {
                // 0: them moi
                callApiSuccess.postValue(0)
            } else showError(resource.message ?: "Có lỗi xảy ra")
            hideLoading()
        }
    }

    override fun deleteAddress() {
        viewModelScopeExceptionHandler.launch {
            // The request carries only uid and pid; the address being deleted is identified by the
            // mCustomerAddress passed alongside it.
            if (mCustomerAddress == null || channelId.isBlank() || pageId.isBlank()) {
                return@launch
            }
            showLoading()
            val request = CustomerAddressRequest().apply {
                uid = channelId
                pid = pageId
            }
            val resource = repository.deleteCustomerAddress(mCustomerAddress!!, request)
            if (resource.status == Status.SUCCESS) {
                // 2: xoa
                callApiSuccess.postValue(2)
            } else showError(resource.message ?: "Có lỗi xảy ra")
            hideLoading()
        }
    }

    override fun searchLatLong(keySearch: String) {
        viewModelScopeExceptionHandler.launch {
            val param = RequestParam()
            // The search text is sent under the key "term". The status is not checked: only
            // non-null data is published, and otherwise the last value stays.
            param.put("term", keySearch)
            val result = repository.searchLatLong(param)
            result.data?.let {
                mSearchLatLongObject.value = it
            }
        }
    }

    override fun setDefault(value: Boolean) {
        this.isDefaultAddress = value
    }

    override fun getIsDefault() = isDefaultAddress

    override fun getType() = type


    override fun setDataCustomer(dataCustomer: Customer?) {
        // A null argument is ignored and keeps the current customer.
        dataCustomer?.apply {
            mCustomer = this
            isValidData(false)
        }
    }

    override fun setCurrentAddress(address: String?) {
        // A null or blank argument leaves both mCustomerAddress and mCustomer as they were.
        if (address.isNullOrBlank()) {
            return
        }
        try {
            // If parsing throws, the outer catch swallows it and mCustomerAddress keeps its
            // earlier value.
            mCustomerAddress = Gson().fromJson(address, CustomerAddressModel::class.java)
            mCustomerAddress?.apply {
                //set du lieu vao mCustomer
                mCustomer.add = this.address.trim().toString()
                mCustomer.tel = phone
                mCustomer.name = name.trim().toString()
                mCustomer.prv = province
                mCustomer.prv_id = provinceId
                mCustomer.dsc = district
                mCustomer.dsc_id = districtId
                // Only wrd and wrd_id are filled from the stored ward. A later save therefore
                // takes the wrd branch unless str_id is already set on mCustomer.
                mCustomer.wrd_id = wardId
                mCustomer.wrd = ward
                mCustomer.hml = hamlet
                mCustomer.hml_id = hamletId
                mCustomer.corner = corner
                mCustomer.corner_id = cornerId
                isDefaultAddress = isDefault

                // Each coordinate is parsed in its own try, so an unparseable lng (for example "")
                // leaves the old lng but still lets lat update.
                try {
                    mCustomer.lng = lng.toDouble()
                } catch (e: NumberFormatException) {
                }

                try {
                    mCustomer.lat = lat.toDouble()
                } catch (e: NumberFormatException) {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Changes coordinates only and does not rerun validation.
     */
    override fun setCurrentPosition(latitude: Double, longitude: Double) {
        mCustomer.apply {
            lat = latitude
            lng = longitude
        }
    }

    /**
     * Selecting a corner also overwrites the coordinates with the corner's own.
     */
    override fun setCornerInfos(id: String?, name: String?, lat: Double, lng: Double) {
        mCustomer.apply {
            this.corner_id = id
            this.corner = name
            this.lat = lat
            this.lng = lng
        }
    }


    override fun getCurrentAddress() = mCustomerAddress
    override fun getCustomer() = mCustomer
    override fun setChannelId(channelId: String?) {
        this.channelId = channelId ?: ""
    }

    override fun setPageId(pageId: String?) {
        this.pageId = pageId ?: ""
    }

    /**
     * The phone is stored as given, while the name and address setters trim their input; each
     * rerun validates silently.
     */
    override fun setPickPhone(phone: String) {
        mCustomer.tel = phone
        isValidData(false)
    }

    override fun setPickName(name: String) {
        mCustomer.name = name.trim()
        isValidData(false)
    }

    override fun setPickAddressDetail(address: String) {
        mCustomer.add = address.trim()
        isValidData(false)
    }

    // check hop le
    fun isValidData(showError: Boolean): Boolean {
        var flag = true
        if (TextUtils.isEmpty(mCustomer.name)) {
            if (showError) errorLive.value = InValidType.NAME
            flag = false
        }
        if (!PhoneUtils.isValidPhoneNumber(mCustomer.tel)) {
            if (mCustomer.add.isEmpty() && !mCustomer.isValidHasAddress()) {
                if (showError) errorLive.value = InValidType.TEL
                if (showError) errorLive.value = InValidType.ADDRESS
                flag = false
            }
        }
        // Uses setValue, so LiveData requires this to run on the main thread.
        validButton.value = flag
        return flag
    }

    /**
     * These return the mutable LiveData objects themselves, so observers can also write to them.
     */
    override val showErrorLiveData: MutableLiveData<InValidType> get() = errorLive
    override val validButtonLive: MutableLiveData<Boolean> get() = validButton
    override val updateAddressLive: MutableLiveData<Boolean> get() = updateAddress
    override val callApiSuccessLive: MutableLiveData<Int> get() = callApiSuccess
    override val searchLatLongObject: MutableLiveData<LocationSearchObj> get() = mSearchLatLongObject

}
