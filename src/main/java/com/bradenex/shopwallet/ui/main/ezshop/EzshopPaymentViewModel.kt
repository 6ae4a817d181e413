/*
 * Drives a screen for buying a voucher paid in cash on pickup. It loads active vouchers and the
 * shop's pickup addresses, choosing the first address by default. When cash is selected and both
 * an address and a voucher are set, it requests a shipping fee, adds it to the voucher amount for
 * the total, and enables the pay button. State is shared through LiveData and the plain fields
 * voucherAmount and voucherSelected, which must be set from outside before getServiceFeeVoucher
 * runs so the fee request and the total use them. A purchase call disables the button until the
 * server answers, and a separate call stores wallet login data.
 */
package com.bradenex.shopwallet.ui.main.ezshop

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.model.wallet.ezshop.ServiceFeeVoucherModel
import com.bradenex.shopservice.data.model.wallet.ezshop.VoucherEzModel
import com.bradenex.shopservice.data.model.wallet.ezshop.VoucherPackageModel
import com.bradenex.shopservice.data.model.wallet.ezshop.request.VoucherRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.ICwsFeeRepository
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.repository.IShopRepository
import com.bradenex.shopservice.data.utils.DataUtils
import com.bradenex.shopwallet.utils.Utils

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.PickAddress
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.utils.JSONUtils

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EzshopPaymentViewModel @Inject constructor(
    private val shopRepository: IShopRepository,
    private val fancyRepository: IFancyRepository,
    private val cwsFeeRepository: ICwsFeeRepository
) : BaseViewModel() {

    /**
     * On error an empty list is posted, so observers get a value on both paths.
     */
    private val _voucherList = MutableLiveData<List<VoucherEzModel>>()
    val voucherList: LiveData<List<VoucherEzModel>> = _voucherList

    /**
     * Used both as pick_money in the fee request and as the base of the total; this class never
     * assigns it, so it stays 0 until set from outside.
     */
    var voucherAmount = 0L
    var voucherSelected: VoucherEzModel? = null

    private val _pickAddress = MutableLiveData<PickAddress?>()
    val pickAddress: LiveData<PickAddress?> = _pickAddress

    private val _listHub = MutableLiveData<List<PickAddress>>()
    val listHub: LiveData<List<PickAddress>> = _listHub

    private val _serviceFee = MutableLiveData<ServiceFeeVoucherModel?>()
    val serviceFee: LiveData<ServiceFeeVoucherModel?> = _serviceFee

    private val _totalAmount = MutableLiveData<Long>()
    val totalAmount: LiveData<Long> = _totalAmount

    /**
     * Starts false, so payment stays disabled until validateBtnPayment finds every input present.
     */
    private val _isValidBtnPayment = MutableLiveData<Boolean>(false)
    val isValidBtnPayment: LiveData<Boolean> = _isValidBtnPayment

    /**
     * Cash payment is selected by default.
     */
    private val _isSelectCash = MutableLiveData<Boolean>(true)
    val isSelectCash: LiveData<Boolean> = _isSelectCash

    private val _voucherPackage = MutableLiveData<VoucherPackageModel?>()
    val voucherPackage: LiveData<VoucherPackageModel?> = _voucherPackage

    /**
     * Asks only for ACTIVE vouchers with the affiliate link flag off; the loading flag is cleared
     * on both success and error.
     */
    fun getListVoucher() {
        val param = HashMap<String, String>()
        param["status"] = "ACTIVE"
        param["show_link_affiliate"] = "0"
        setLoading(true)
        fancyRepository.getVoucherListEzShop(param, object : IServiceCallback<List<VoucherEzModel>> {
            override fun onSuccess(response: List<VoucherEzModel>) {
                setLoading(false)
                _voucherList.postValue(response)
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                _voucherList.postValue(arrayListOf())
                processError(errorResponse.code, errorResponse.message.orEmpty(), true)
            }
        })
    }

    fun getServiceFeeVoucher() {
        // A shipFee of -1 marks the fee as pending, and validateBtnPayment treats it as invalid.
        // It is set with value, not postValue, so later reads in this call already see it.
        _serviceFee.value = ServiceFeeVoucherModel(-1)
        if (isSelectCash.value == true && pickAddress.value != null && voucherSelected != null) {
            val requestModel = HashMap<String, String>()
            // Weight is zero, and both the pick and customer location come from the same pickup
            // address below, so the fee is quoted for that address alone.
            requestModel["weight"] = "0.0"
            requestModel["opm"] = "1"
            requestModel["opm_voucher"] = "1"
            requestModel["pick_money"] = voucherAmount.toString()

            pickAddress.value?.apply {
                requestModel["pick_district_id"] = district_id
                requestModel["pick_province_id"] = province_id
                requestModel["customer_district_id"] = district_id
                requestModel["customer_province_id"] = province_id
            }
            setLoading(true)
            cwsFeeRepository.getServiceFeeEzShop(requestModel, object : IServiceCallback<ServiceFeeVoucherModel> {
                override fun onSuccess(response: ServiceFeeVoucherModel) {
                    _serviceFee.postValue(response)
                    // The total is the voucher amount plus the fee, for example 100000 + 22000 =
                    // 122000.
                    _totalAmount.postValue(voucherAmount + response.shipFee)
                    setLoading(false)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    setLoading(false)
                    processError(errorResponse.code, errorResponse.message.orEmpty(), true)
                    // On error the total falls back to the voucher amount alone, while serviceFee
                    // keeps the -1 pending marker, so the button stays disabled.
                    _totalAmount.postValue(voucherAmount)
                }
            })
        } else {
            // If cash is not selected or an input is missing, the fee is 0 and the total equals
            // voucherAmount.
            _serviceFee.postValue(ServiceFeeVoucherModel(0))
            _totalAmount.postValue(voucherAmount)
        }

        validateBtnPayment()
    }

    /**
     * The button is disabled first to block repeat purchases and is re-enabled on both success and
     * error. Fields missing from the voucher or the address keep the defaults of VoucherRequest.
     */
    fun requestBuyVoucherWithCash() {
        val request = VoucherRequest()
        _isValidBtnPayment.postValue(false)
        voucherSelected?.let {
            request.voucherCode = it.voucherCode
        }
        pickAddress.value?.apply {
            request.firstAddress = first_address
            request.province = province
            request.district = district
            request.ward = ward
            request.street = street
            request.hamlet = hamlet_name
            request.tel = tel
            request.name = fullname
        }
        setLoading(true)
        fancyRepository.requestBuyVoucherWithCash(request, object : IServiceCallback<VoucherPackageModel> {
            override fun onSuccess(response: VoucherPackageModel) {
                _voucherPackage.postValue(response)
                _isValidBtnPayment.postValue(true)
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                _isValidBtnPayment.postValue(true)
                processError(errorResponse.code, errorResponse.message.orEmpty(), true)
                setLoading(false)
            }
        })
    }

    fun getListHub(context: Context) {
        val param = RequestParam()
        param.put("full", "1")
        // Sends a GET to the pick-addresses endpoint with full=1 through the gservice controller
        // rather than a repository.
        BaseController(context).doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/shop/pick-addresses", param, object : CallbackModel() {
            override fun onFinish(result: EComRequestResult) {
                if (result.success) {
                    val listHub = ArrayList<PickAddress>()
                    val jsonArray = JSONUtils.getJSONArrayFromJSON("data", result.jsonObject)
                    if (jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            // An entry that fails to parse is skipped, so one bad record does not
                            // drop the whole list.
                            try {
                                val obj = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, jsonArray)
                                listHub.add(PickAddress(obj))
                            } catch (e: Exception) {
                                continue
                            }
                        }
                    }
                    // An empty result leaves the earlier hubs and address unchanged. The first hub
                    // becomes the address only when none has been chosen yet.
                    if (listHub.isNotEmpty()) {
                        _listHub.value = listHub
                        if (pickAddress.value == null) {
                            _pickAddress.postValue(listHub[0])
                        }
                    }
                } else {
                    showMessage(result.msg)
                }
            }

            override fun onFailure(msg: String) {
                showMessage(msg)
            }
        })
    }

    fun setSelectCash(isSelect: Boolean){
        // The value assignment makes the new choice visible at once to getServiceFeeVoucher, which
        // reads isSelectCash.value in the same call.
        _isSelectCash.postValue(isSelect)
        _isSelectCash.value = isSelect
        getServiceFeeVoucher()
    }

    fun updatePickAddress(pickAddress: PickAddress) {
        // postValue updates the stored address only after the main thread handles the post, so
        // code that runs right after this call still reads the old address.
        _pickAddress.postValue(pickAddress)
    }

    /**
     * Returns true only with cash selected, a voucher and an address set, and a fee present that
     * is not -1. For example, a fee of 22000 enables the button and -1 disables it; without cash
     * the result is always false.
     */
    fun validateBtnPayment() {
        if (isSelectCash.value == true){
            _isValidBtnPayment.postValue(!(serviceFee.value?.shipFee == -1 || voucherSelected == null || pickAddress.value == null || serviceFee.value == null))
        }else{
            _isValidBtnPayment.postValue(false)
        }

    }

    /**
     * On success the returned shop data and the access and refresh tokens with their expiry are
     * saved; errors go to processError.
     */
    fun getWalletToken(context: Context) {
        shopRepository.loginWallet(object : IServiceCallback<ShopModel> {
            override fun onSuccess(response: ShopModel) {
                Utils.saveEpayData(response)
                DataUtils.saveLoginData(response.accessToken, response.refreshToken, response.expiredTime, context)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }
        })
    }
}
