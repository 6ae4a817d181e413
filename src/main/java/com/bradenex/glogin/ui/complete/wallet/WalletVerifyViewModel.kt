/*
 * Drives the wallet verification screen, from the identity check through to choosing a bank to
 * link. start() either goes straight to getWalletToken() when the wallet is already active, or
 * first calls getShopProfile() and continues only for a confirmed eKYC profile. A successful token
 * fetch saves the login data and then starts both the wallet profile request and the bank list
 * request. The bank list in turn triggers the linked-bank request, which preselects a bank through
 * setSelectedBank(). showPopupNow decides whether loading and failures are shown to the user, and
 * listBank is the shared list behind liveBankLive.
 */
package com.bradenex.glogin.ui.complete.wallet

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.bradenex.common.utils.GsonUtils
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.shopservice.data.model.wallet.ShopInfo
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IShopCWSRepository
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopservice.data.repository.impl.EKYCRepository
import com.bradenex.shopservice.data.utils.DataUtils
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Implements both verify callback interfaces, so the view can drive it through either one. Results
 * reach the view through the LiveData getters and the public ObservableBoolean fields used by data
 * binding.
 */
@HiltViewModel
class WalletVerifyViewModel @Inject constructor(
    private val walletRepository: IWalletRepository,
    private val repository: IShopCWSRepository,
    private val ekycRepository: EKYCRepository,
    @ApplicationContext private val context: Context
) : BaseViewModel(), ILocalVerifyCallback, IRemoteVerifyCallback {

    /**
     * Stays null until setSelectedBank() receives a non-null model, and getActiveButton() checks
     * it.
     */
    private var selectedBank: BankModel? = null
    /**
     * When false, getShopProfile() shows no loading indicator, and the eKYC and token failures
     * only reset loading without showing any message.
     */
    private var showPopupNow = false
    var isVerifyBank = ObservableBoolean(false)
    var bankExpand = ObservableBoolean(true)
    /**
     * The same list instance is re-posted to liveBankLive after each change, so observers receive
     * one reference that is changed in place.
     */
    private val listBank: MutableList<BankModel> = arrayListOf()
    private val liveBankLive: MutableLiveData<List<BankModel>> = MutableLiveData()
    private val error: MutableLiveData<String> = MutableLiveData()
    val errorBank: ObservableBoolean = ObservableBoolean(false)
    private val activeSuccess: MutableLiveData<Boolean> = MutableLiveData()
    private val activedWallet: MutableLiveData<Boolean> = MutableLiveData()
    private val tokenSuccess: MutableLiveData<Boolean> = MutableLiveData()

    var enableSaveButton = ObservableBoolean(false)
    private val linkedBankLive: MutableLiveData<List<BankModel>> = MutableLiveData()

    /**
     * Has side effects as well as returning a result: with no bank chosen it posts a message to
     * error and raises errorBank, otherwise it clears errorBank.
     */
    override fun getActiveButton(): Boolean {
        if (selectedBank == null) {
            error.value = "Chưa chọn ngân hàng để liên kết"
            errorBank.set(true)
            return false
        }
        errorBank.set(false)
        return true
    }

    /**
     * Continues only when ekycId is non-blank and kycStatus equals "confirm_matched". In that case
     * loading is left on and is cleared later by getListBank() on success or by getWalletToken()
     * on failure.
     */
    override fun getShopProfile() {
        if (showPopupNow) {
            setLoading(true)
        }
        ekycRepository.showEkycProfile(object : IServiceCallback<EkycDataModel> {
            override fun onSuccess(response: EkycDataModel) {
                if (!response.ekycId.isNullOrBlank() && response.kycStatus == "confirm_matched") {
                    getWalletToken()
                } else {
                    setLoading(false)
                    if (showPopupNow) {
                        showMessage("Chưa xác thực CMT/CCCD")
                    }
                }
                // Runs after the branch, so an unconfirmed profile is stored as well. The error
                // path below clears the stored profile instead.
                GHTKSharePreferences.saveProfile(GsonUtils.getInstance().toJson(response), response.ekycId)
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                if(showPopupNow){
                    showMessage(errorResponse.message)
                }
                GHTKSharePreferences.saveProfile(null, null)
            }
        })
    }

    /**
     * Stores the wallet profile as JSON under "profile" in encrypted preferences and updates no
     * LiveData.
     */
    override fun getWalletProfile() {
        walletRepository.getUserProfile(object : IServiceCallback<WalletUserModel> {
            override fun onSuccess(response: WalletUserModel) {
                SharedPrefsEncrypted.getInstance(context).saveString("profile", Gson().toJson(response))
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message ?: "", false)
            }
        })
    }

    override fun setStart(isStart: Boolean) {
    }

    /**
     * An already active wallet sets activedWallet and skips the eKYC check.
     */
    override fun start() {
        if (SharedPrefGChat.isActiveWallet()){
            activedWallet.value = true
            getWalletToken()
        }else{
            getShopProfile()
        }
    }

    override fun getSelectedBank() = selectedBank

    override fun getError() = error

    override fun getActiveSuccess() = activeSuccess
    override fun getActiveWallet() = activedWallet

    /**
     * Copies the result into listBank rather than replacing it, then chains getListLinkedBank().
     * Each outcome is logged through setLog() with the serialized list or error.
     */
    override fun getListBank() {
        walletRepository.getListBank(java.util.HashMap<String, String?>(),object : IServiceCallback<List<BankModel>> {
            override fun onSuccess(list: List<BankModel>) {
                listBank.clear()
                list.forEach {
                    listBank.add(it)
                }
                liveBankLive.value = listBank
                getListLinkedBank()
                setLoading(false)
                setLog(data = "", isSuccess = true, response = Gson().toJson(list), touchPointId = "")
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message ?: "", false)
                setLog(data = "", isSuccess = false, response = Gson().toJson(errorResponse), touchPointId = "")
            }
        })
    }

    /**
     * responseStatus is set only when isSuccess is non-null, and responseData only when response
     * is non-null. Otherwise those fields of ExtraInfo are left untouched.
     */
    private fun setLog(
        data: String,
        isSuccess: Boolean? = null,
        response: String? = null,
        touchPointId: String) {
        val extraInfo = ExtraInfo()
        extraInfo.touchPointId = touchPointId
        extraInfo.data = data
        isSuccess?.let {
            extraInfo.responseStatus = if (it) "success" else "failed"

        }
        response?.let {
            extraInfo.responseData = it
        }
        extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
        LogUserUtils.setLogTracingContextAppshop(
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            extraInfo,
            context
        )
    }

    /**
     * The tokens are saved before getWalletProfile() and getListBank() start. Those two requests
     * run independently, and neither waits for the other.
     */
    override fun getWalletToken() {
        repository.loginWallet( object : IServiceCallback<ShopModel> {
            override fun onSuccess(token: ShopModel) {
                DataUtils.saveLoginData(token.accessToken, token.refreshToken, token.expiredTime, context)
                getWalletProfile()
                getListBank()
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                if (showPopupNow) {
                    showMessage(errorResponse.message)
                }
            }
        })
    }

    /**
     * position is not used; matching is by bank code. For example, with listBank codes A, B and C
     * and a linked model B, B becomes selected and linked and isVerifyBank is set to true, while A
     * and C become unselected. A null model clears selectedBank and disables saving.
     */
    override fun setSelectedBank(position: Int, model: BankModel?) {
        selectedBank = model
        model?.let {
            listBank.forEach { b ->
                if (b.code == model.code) {
                    isVerifyBank.set(model.isLinked)
                    b.isLinked = model.isLinked
                }
                b.isSelected = b.code == model.code
            }
        }
        liveBankLive.value = listBank
        enableSaveButton.set(getActiveButton())
    }

    /**
     * Only updates local state and sends no request.
     */
    override fun activeWallet() {
        isVerifyBank.set(true)
        activeSuccess.value = true
    }

    /**
     * Any error is reported as false, so observers cannot tell a failed request apart from an
     * invalid token.
     */
    override fun checkTokenWallet() {
        walletRepository.checkTokenWallet(object : IServiceCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
                tokenSuccess.value = response
            }

            override fun onError(errorResponse: ErrorResponse) {
                tokenSuccess.value = false
                processError(errorResponse.code, errorResponse.message ?: "", false)
            }
        })
    }

    /**
     * The first linked bank is marked isLinked and selected. Because that object comes from this
     * response rather than from listBank, setSelectedBank() copies its linked flag onto the entry
     * in listBank that has the same code.
     */
    override fun getListLinkedBank() {
        walletRepository.getListLinkedBank(java.util.HashMap<String, String?>(),object : IServiceCallback<List<BankModel>> {
            override fun onSuccess(list: List<BankModel>) {
                linkedBankLive.value = list
                if(list.isNotEmpty()) {
                    val bank = list[0]
                    bank.isLinked = true
                    setSelectedBank(0, bank)
                } else {
                    // No linked bank yet: preselect the bank stored in the shop info
                    val prefsEncrypted = SharedPrefsEncrypted.getInstance(context)
                    val data = prefsEncrypted.getString("shop_info", "")
                    // When the stored shop info or its bankName is null, nothing is preselected.
                    val shopInfo: ShopInfo? = Gson().fromJson(data, ShopInfo::class.java)
                    val bankName = shopInfo?.bankName
                    bankName?.let {
                        var index = 0
                        for (it in listBank) {
                            // The comparison ignores case and the first match wins. For example,
                            // codes ["VCB", "TCB"] with bankName "tcb" select index 1, and return
                            // then leaves onSuccess.
                            if(it.code.equals(bankName, ignoreCase = true)) {
                                setSelectedBank(index, it)
                                return
                            } else {
                                index++
                            }
                        }
                    }
                }
            }

            override fun onError(error: ErrorResponse) {
                processError(error.code, error.message ?: "", false)
            }
        })
    }

    override fun setShowPopupSelectBankNow(show: Boolean) {
        showPopupNow = show
    }

    override fun isShowPopupSelectBankNow(): Boolean {
        return showPopupNow
    }

    /**
     * These getters return the mutable LiveData, so callers can also post values to them.
     */
    override fun getBankLive() = liveBankLive
    override fun getLinkedBankLive() = linkedBankLive
    override fun getTokenSuccess() = tokenSuccess

}
