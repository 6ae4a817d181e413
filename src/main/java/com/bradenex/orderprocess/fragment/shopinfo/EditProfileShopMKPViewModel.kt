/*
 * Backs the shop profile edit screen. getShopInfo loads the current Shop into shopLiveData, the
 * form is edited through shopName, tel and email, and saveProfileShop sends only the fields that
 * changed. The save button state in isBtnValidate is recomputed by comparing the edited values
 * with shopLiveData, so until getShopInfo completes those comparisons run against the default
 * Shop(). Each network call is wrapped in showLoading and hideLoading and reports failures through
 * showError.
 */
package com.bradenex.orderprocess.fragment.shopinfo

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.orderprocess.utils.Utils
import gchat.ghtk.gservice.model.RequestParam

class EditProfileShopMKPViewModel(private val repositoryImpl: EditProfileShopMKPRepository) :
    BaseViewModel() {

    val shopLiveData = MutableLiveData<Shop>(Shop())
    val statusSaveProfileLiveData = MutableLiveData<Boolean>(false)
    val isBtnValidate = ObservableBoolean(false)
    val validateShopName = MutableLiveData("")
    val validatePhone = MutableLiveData("")
    val validateMail = MutableLiveData("")

    var shopName: String = ""
        set(value) {
            field = value
            isCheckBtnValidate()
            validateShopName.value = ""
        }
    /**
     * Unlike shopName and email, setting tel clears its error but does not recompute the button
     * state, since tel plays no part in that check.
     */
    var tel: String = ""
        set(value) {
            field = value
            validatePhone.value = ""
        }
    var email: String = ""
        set(value) {
            field = value
            isCheckBtnValidate()
            validateMail.value = ""
        }

    // Enabled only when the input is valid and differs from the loaded shop data
    fun isCheckBtnValidate(): Boolean {
        var isView = false
        // Example: shopName "A" and a valid email that both equal the loaded fullname and email
        // give false, because nothing changed; editing either one makes it true.
        if (shopName.length > 0 && Utils.isValidEmail(email)) {
            shopLiveData.value?.run {
                isView = (this.fullname != this@EditProfileShopMKPViewModel.shopName || this.email != this@EditProfileShopMKPViewModel.email)
            }
        }
        isBtnValidate.set(isView)
        return isView
    }

    fun getShopInfo() {
        showLoading()
        repositoryImpl.getShopInfo(object : GhtkCallback<Shop> {
            override fun onSuccess(data: Shop) {
                shopLiveData.value = data
                hideLoading()
            }

            override fun onFailure(msg: String) {
                showError(msg)
                hideLoading()
            }

        })
    }

    fun saveProfileShop() {
        showLoading()
        val param = RequestParam()
        shopLiveData.value?.run {
            // Fields equal to the loaded values are left out, so an unchanged form sends an empty
            // RequestParam.
            if (this.fullname != this@EditProfileShopMKPViewModel.shopName) {
                param.put("fullname", this@EditProfileShopMKPViewModel.shopName)
            }
            if (this.email != this@EditProfileShopMKPViewModel.email) {
                param.put("email", this@EditProfileShopMKPViewModel.email)
            }
        }
        repositoryImpl.saveShopInfo(param, object : GhtkCallback<String> {
            override fun onSuccess(data: String) {
                statusSaveProfileLiveData.value = true
                hideLoading()
            }

            override fun onFailure(msg: String) {
                showError(msg)
                hideLoading()
            }

        })
    }

    /**
     * Only sets messages; the setters clear them again on the next edit of that field.
     */
    fun checkValidate() {
        if (shopName.length == 0) {
            validateShopName.value = "Tên cửa hàng không được để trống !"
        }
        if (!Utils.isValidEmail(email)) {
            validateMail.value = "Email không hợp lệ !"
        }
    }

}
